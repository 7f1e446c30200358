/*
 * Adapter for selectable teacher rows. Each ListCourseTeacherBean.Teacher becomes a row with an
 * avatar loaded through ImageLoader, the name, a one-character subject badge, and a check icon
 * whose image shows whether the teacher is already bound, checked or neither. For a non-null bean
 * every field branch writes its view, so a recycled holder does not keep the previous teacher's
 * avatar, name, badge or icon.
 */
package com.garsalix.teacher.authority.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.authority.ListCourseTeacherBean;
import com.garsalix.teacher.common.base.adapter.HeaderFooterAdapter;

import lib.image.loader.ImageLoader;

public class AuthorityTeacherListAdapter extends HeaderFooterAdapter<ListCourseTeacherBean.Teacher> {
    /**
     * 默认的上下文信息
     */
    Context context;

    public AuthorityTeacherListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_authority_teacher, parent, false);
        return new ItemHolder(itemLayout);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, ListCourseTeacherBean.Teacher bean) {
        if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;

            // A null bean leaves every view as it was, so the row keeps whatever the holder last
            // displayed.
            if (bean != null) {

                // When headPic is empty, no image request is made for this row and the view is cleared.
                if (!TextUtils.isEmpty(bean.headPic)) {
                    // A white placeholder and background fill the avatar area while the image
                    // loads.
                    ImageLoader.with(context)
                            .placeholder(R.color.white)
                            .backgroundColor(context.getResources().getColor(R.color.white))
                            .load(bean.headPic)
                            .into(itemHolder.imgHeadPic);
                } else {
                    itemHolder.imgHeadPic.setImageURI((Uri) null);
                }

                // A null or empty name sets an empty text, so a reused row does not keep the old
                // name.
                if (!TextUtils.isEmpty(bean.teacherName)) {
                    itemHolder.tvName.setText(bean.teacherName);
                } else {
                    itemHolder.tvName.setText("");
                }

                // Shows only the first character of the first subject; for example, a first entry
                // of Math gives M. The null, size and empty checks come first because substring(0,
                // 1) would fail on an empty string.
                if (bean.teacherSubjectList != null && bean.teacherSubjectList.size() > 0 && !TextUtils.isEmpty(bean.teacherSubjectList.get(0))) {
                    itemHolder.tvSubject.setVisibility(View.VISIBLE);
                    itemHolder.tvSubject.setText(bean.teacherSubjectList.get(0).substring(0, 1));
                } else {
                    itemHolder.tvSubject.setVisibility(View.GONE);
                }

                // 按钮选中状态处理
                if (bean.binded) {
                    // A bound teacher always gets the grey selected icon, whatever checked says; a
                    // checked unbound one gets the blue icon below, and anything else gets the
                    // unselected icon.
                    itemHolder.imgCheck.setImageResource(R.drawable.selection_grey);
                } else if (bean.checked) {
                    itemHolder.imgCheck.setImageResource(R.drawable.selection_blue);
                } else {
                    itemHolder.imgCheck.setImageResource(R.drawable.unselection_grey);
                }
            }
        }
    }

    class ItemHolder extends HeaderFooterAdapter.ItemViewHolder {
        @BindView(R.id.llRoot)
        LinearLayout llRoot;
        @BindView(R.id.imgHeadPic)
        SimpleDraweeView imgHeadPic;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvSubject)
        TextView tvSubject;
        @BindView(R.id.imgCheck)
        ImageView imgCheck;
        @BindView(R.id.vTail)
        View vTail;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
