/*
 * Shows a list of ReasonTypeBean.ValueBean reasons, each row with its name and a blue or grey
 * marker, and keeps one selected position. HeaderFooterAdapter calls createItemViewHolder to build
 * rows and bindItem to fill them. setSelectedPosition stores a new choice and redraws the rows so
 * that only the matching one turns blue. The selection starts at 0, so the first row is marked
 * before any choice is made.
 */
package com.garsalix.teacher.verifyteacher.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.verifyteacher.ReasonTypeBean;
import com.garsalix.teacher.common.base.adapter.HeaderFooterAdapter;
import com.garsalix.teacher.common.util.AppRes;

public class NotPassvErifyDialogAdapter extends HeaderFooterAdapter<ReasonTypeBean.ValueBean> {

    private View view;
    private Context context;
    /**
     * Compared with the position passed to bindItem. It is never checked against the list size, so
     * a value outside the list marks no row.
     */
    private int selectedPosition = 0;

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

        // Overwritten with the parent's context each time a holder is created.
        context = parent.getContext();
        view = LayoutInflater.from(context).inflate(R.layout.layout_item_not_pass_dialog, parent, false);
        return new ItemHolder(view);

    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, final ReasonTypeBean.ValueBean item) {

        if (holder instanceof ItemHolder) {

            final ItemHolder itemHolder = (ItemHolder) holder;

            itemHolder.tvCause.setText(item.getReasonTypeName());

            // Example: with selectedPosition 2, row 2 gets the blue drawable and rows 0, 1 and 3
            // get grey. Both branches set a background, so a reused row never keeps its earlier
            // marker.
            if (selectedPosition == position) {
                itemHolder.ivCauseItem.setBackground(AppRes.getDrawable(R.drawable.selection_blue));
            } else {
                itemHolder.ivCauseItem.setBackground(AppRes.getDrawable(R.drawable.unselection_grey));
            }

        }

    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // The whole list is redrawn because the previously selected position is not kept, so the
        // old row could not be refreshed on its own.
        notifyDataSetChanged();
    }

    class ItemHolder extends ItemViewHolder {
        @BindView(R.id.tv_cause)
        TextView tvCause;
        @BindView(R.id.iv_cause_item)
        ImageView ivCauseItem;
        @BindView(R.id.rl_cause_item)
        RelativeLayout rlCauseItem;
        @BindView(R.id.item_container)
        RelativeLayout itemContainer;

        public ItemHolder(View itemView) {
            super(itemView);
            // The four annotated fields stay null until ButterKnife fills them here.
            ButterKnife.bind(this, itemView);
        }
    }
}
