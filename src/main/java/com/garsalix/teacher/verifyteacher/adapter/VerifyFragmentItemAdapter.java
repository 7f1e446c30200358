/*
 * Fills each cell of a video grid from a PreparingBean.ValueBean.VideoListBean, showing the
 * teacher name, a cover image and a formatted duration. The context given to the constructor is
 * used both to inflate cells and to start image loads. It must therefore be set before the
 * RecyclerView asks for holders.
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
import com.garsalix.teacher.bean.verifyteacher.PreparingBean;
import com.garsalix.teacher.common.base.adapter.HeaderFooterAdapter;
import com.garsalix.teacher.common.util.AppRes;
import com.garsalix.teacher.common.util.DateTimeUtils;

import lib.image.loader.ImageLoader;

public class VerifyFragmentItemAdapter extends HeaderFooterAdapter<PreparingBean.ValueBean.VideoListBean> {

    private Context context;
    private View view;

    public VerifyFragmentItemAdapter(Context context) {

        this.context = context;

    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

        // Inflates with the constructor's context rather than the parent's. attachToRoot is false,
        // so adding the view is left to the RecyclerView.
        view = LayoutInflater.from(context).inflate(R.layout.item_gride_checkout_status_layout, parent, false);
        return new ItemHolder(view);

    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, final PreparingBean.ValueBean.VideoListBean item) {

        if (holder instanceof ItemHolder) {

            final ItemHolder itemHolder = (ItemHolder) holder;

            // The name is written only when it is non-empty. Otherwise the label keeps its text
            // from an earlier bind.
            if (!TextUtils.isEmpty(item.getTeacherName())) {
                itemHolder.tvTeacherName.setText(item.getTeacherName());
            }

            // Uses the application context rather than the cell's. The same drawable is shown
            // while loading, for retry and on failure.
            ImageLoader.with(context.getApplicationContext()).placeholder(R.drawable.bg_post_image, false)
                .retryImage(R.drawable.bg_post_image).failureImage(R.drawable.bg_post_image)
                .roundedCorners(4, AppRes.getColor(R.color.transparent)).load(String.valueOf(item.getVideoCoverPic()))
                .into(itemHolder.ivHead);

            // The duration text is rewritten on every bind, so it never shows a previous item's
            // value.
            itemHolder.tvVideoTime.setText(DateTimeUtils.longToHMS(item.getVideoTime()));

        }
    }

    class ItemHolder extends ItemViewHolder {
        @BindView(R.id.iv_head)
        SimpleDraweeView ivHead;
        @BindView(R.id.tv_video_time)
        TextView tvVideoTime;
        @BindView(R.id.tv_teacher_name)
        TextView tvTeacherName;
        @BindView(R.id.container)
        View container;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
