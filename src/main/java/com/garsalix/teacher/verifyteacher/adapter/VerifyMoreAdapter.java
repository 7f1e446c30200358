/*
 * Shows a list of PreparingMoreBean.ValueBean videos, each cell with a teacher name, a cover image
 * and a duration. A top spacer appears only at positions 0 to 2. The context is taken from the
 * parent in createItemViewHolder, and bindItem uses it. RecyclerView creates a holder before
 * binding it, so the context is set by then.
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
import com.garsalix.teacher.bean.verifyteacher.PreparingMoreBean;
import com.garsalix.teacher.common.base.adapter.HeaderFooterAdapter;
import com.garsalix.teacher.common.util.AppRes;
import com.garsalix.teacher.common.util.DateTimeUtils;

import lib.image.loader.ImageLoader;

public class VerifyMoreAdapter extends HeaderFooterAdapter<PreparingMoreBean.ValueBean> {

    private Context context;

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_prepare_more_layout, parent, false);
        return new ItemHolder(view);

    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, final PreparingMoreBean.ValueBean item) {

        if (holder instanceof ItemHolder) {

            ItemHolder itemHolder = (ItemHolder) holder;

            // The name is written only when it is non-null and non-empty. Otherwise the label
            // keeps its text from an earlier bind.
            if (item.getTeacherName() != null && !TextUtils.isEmpty(item.getTeacherName())) {
                itemHolder.tvPreMoreTeacherName.setText(item.getTeacherName());
            }

            // Loads through the application context. The same drawable serves as placeholder,
            // retry image and failure image.
            ImageLoader.with(context.getApplicationContext()).placeholder(R.drawable.bg_post_image, false)
                .retryImage(R.drawable.bg_post_image).failureImage(R.drawable.bg_post_image)
                .roundedCorners(4, AppRes.getColor(R.color.transparent)).load(String.valueOf(item.getVideoCoverPic()))
                .into(itemHolder.ivPreMoreHead);

            itemHolder.tvPreMoreVideoTime.setText(DateTimeUtils.longToHMS(item.getVideoTime()));

            // only the first row of three items shows the top spacer
            if (position == 0 || position == 1 || position == 2) {

                itemHolder.viewPreMoreTop.setVisibility(View.VISIBLE);

            } else {
                // GONE removes the spacer's height, not just its pixels. For example, position 3
                // gets no spacer and positions 0 to 2 keep theirs. Both branches set visibility,
                // so a recycled cell never carries the wrong state.
                itemHolder.viewPreMoreTop.setVisibility(View.GONE);
            }

        }

    }

    class ItemHolder extends ItemViewHolder {

        @BindView(R.id.view_pre_more_top)
        View viewPreMoreTop;
        @BindView(R.id.iv_pre_more_head)
        SimpleDraweeView ivPreMoreHead;
        @BindView(R.id.tv_pre_more_video_time)
        TextView tvPreMoreVideoTime;
        @BindView(R.id.tv_pre_more_teacher_name)
        TextView tvPreMoreTeacherName;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
