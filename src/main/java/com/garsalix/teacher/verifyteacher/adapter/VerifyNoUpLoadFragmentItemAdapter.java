/*
 * Fills each cell of a list of PrepareNoUpLoadBean.ValueBean.TeacherListBean teachers with a name
 * and a head picture. Both are set on every bind: the name is written or cleared, and the picture
 * is loaded or reset to the default face. A recycled cell therefore shows nothing from its
 * previous teacher. The constructor's context is used for both inflation and image loading.
 */
package com.garsalix.teacher.verifyteacher.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.verifyteacher.PrepareNoUpLoadBean;
import com.garsalix.teacher.common.base.adapter.HeaderFooterAdapter;
import com.garsalix.teacher.common.util.AppRes;

import lib.image.loader.ImageLoader;

public class VerifyNoUpLoadFragmentItemAdapter extends HeaderFooterAdapter<PrepareNoUpLoadBean.ValueBean.TeacherListBean> {

    private Context context;
    private View view;

    public VerifyNoUpLoadFragmentItemAdapter(Context context) {

        this.context = context;

    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

        // The view is inflated with a null parent, so the layout parameters on the XML root are
        // not applied. The RecyclerView's layout manager gives the view default parameters when it
        // is added.
        view = LayoutInflater.from(context).inflate(R.layout.check_item_no_upload_layout, null, false);
        return new ItemHolder(view);

    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, final PrepareNoUpLoadBean.ValueBean.TeacherListBean item) {

        if (holder instanceof ItemHolder) {

            final ItemHolder itemHolder = (ItemHolder) holder;

            // When the name is empty the text is cleared, so a recycled row keeps no stale name.
            if (!TextUtils.isEmpty(item.getTeacherName())) {
                itemHolder.tvNoUploadTeacherHeadName.setText(item.getTeacherName());
            } else {
                itemHolder.tvNoUploadTeacherHeadName.setText("");
            }
            // The picture is loaded only when a URL is present. Otherwise the default face is shown.
            if (item.getHeadPic() != null && !TextUtils.isEmpty(item.getHeadPic())) {

                // The default face is both the placeholder and the failure image, so a failed load
                // ends on the same picture as a missing URL.
                ImageLoader.with(context.getApplicationContext()).placeholder(R.drawable.picture_defaultface, true)
                    .backgroundColor(AppRes.getColor(R.color.transparent)).failureImage(R.drawable.picture_defaultface)
                    .load(item.getHeadPic()).into(itemHolder.ivNoUploadTeacherHead);

            } else {
                // Sets the default face directly on the view, replacing whatever picture was shown
                // before.
                itemHolder.ivNoUploadTeacherHead.setActualImageResource(R.drawable.picture_defaultface);
            }


        }
    }

    class ItemHolder extends ItemViewHolder {

        @BindView(R.id.iv_no_upload_teacher_head)
        SimpleDraweeView ivNoUploadTeacherHead;
        @BindView(R.id.tv_no_upload_teacher_head_name)
        TextView tvNoUploadTeacherHeadName;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
