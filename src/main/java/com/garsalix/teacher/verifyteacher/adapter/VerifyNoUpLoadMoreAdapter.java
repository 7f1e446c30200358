/*
 * Fills a list of teacher rows, each with a name and a head picture, from
 * PrepareNoUpLoadMoreBean.ValueBean items handed over by the HeaderFooterAdapter base. The base
 * calls createItemViewHolder to inflate a row and bindItem to fill it, and each row's views are
 * attached by ButterKnife inside ItemHolder.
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
import com.garsalix.teacher.bean.verifyteacher.PrepareNoUpLoadMoreBean;
import com.garsalix.teacher.common.base.adapter.HeaderFooterAdapter;
import com.garsalix.teacher.common.util.AppRes;

import lib.image.loader.ImageLoader;

public class VerifyNoUpLoadMoreAdapter extends HeaderFooterAdapter<PrepareNoUpLoadMoreBean.ValueBean> {
    /**
     * Used both to inflate rows and, through its application context, to load pictures.
     */
    private Context context;

    public VerifyNoUpLoadMoreAdapter(Context context) {
        this.context = context;
    }

    /**
     * Overwritten on every inflation, so it holds only the most recently created row.
     */
    private View rootView;


    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // With a null parent the root's layout_ attributes in the row layout are not applied,
        // since there is no parent to build layout params from.
        rootView = LayoutInflater.from(context)
                .inflate(R.layout.check_item_no_upload_layout, null, false);
        ItemHolder viewHolder = new ItemHolder(rootView);
        return viewHolder;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, int position, PrepareNoUpLoadMoreBean.ValueBean valueBean) {
        if (viewHolder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) viewHolder;
            // An empty name clears the text view.
            if (!TextUtils.isEmpty(valueBean.getTeacherName())) {
                itemHolder.tvNoUploadTeacherHeadName.setText(valueBean.getTeacherName());
            } else {
                itemHolder.tvNoUploadTeacherHeadName.setText("");
            }
            // An empty or null picture URL skips loading and shows the default face. On other rows
            // the placeholder and error image are both the default face, so failures fall back to it.
            if (valueBean.getHeadPic() != null && !TextUtils.isEmpty(valueBean.getHeadPic())) {
                ImageLoader
                        .with(context.getApplicationContext())
                        .placeholder(R.drawable.picture_defaultface, true)
                        .backgroundColor(AppRes.getColor(R.color.transparent))
                        .failureImage(R.drawable.picture_defaultface)
                        .load(valueBean.getHeadPic())
                        .into(itemHolder.ivNoUploadTeacherHead);
            } else {
                // Setting the default face here also replaces any picture a recycled row showed
                // for an earlier teacher.
                itemHolder.ivNoUploadTeacherHead.setImageResource(R.drawable.picture_defaultface);
            }
        }

    }


    /**
     * The two fields are set by ButterKnife.bind in the constructor through the matching
     * ViewBinding class, so they are usable once the holder exists.
     */
    class ItemHolder extends ItemViewHolder {
        @BindView(R.id.iv_no_upload_teacher_head)
        SimpleDraweeView ivNoUploadTeacherHead;
        @BindView(R.id.tv_no_upload_teacher_head_name)
        TextView tvNoUploadTeacherHeadName;


        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }
}
