/*
 * A RecyclerView adapter, built on HeaderFooterAdapter, that shows school rows from
 * TeacherSchoolBean.Value.School items. Each row has one TextView holding the school name. Its
 * selected state follows the bean's checked flag, so a state-based drawable or color on that view
 * can mark chosen schools.
 */
package com.garsalix.teacher.common.view.filterview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.qualityteacher.TeacherSchoolBean;
import com.garsalix.teacher.common.base.adapter.HeaderFooterAdapter;

public class TeacherSchoolAdapter extends HeaderFooterAdapter<TeacherSchoolBean.Value.School> {

    private Context context;

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Saves the parent's context for later use; it is set again on every holder creation.
        context = parent.getContext();
        // The row is inflated without a parent, so the root's layout parameters from XML are not
        // applied during inflation.
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_item_school_sub, null, false);
        return new ItemHolder(contentView);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, TeacherSchoolBean.Value.School bean) {
        // Skips holders of other types, which HeaderFooterAdapter may also pass in for header or
        // footer rows.
        if (!(holder instanceof ItemHolder)) {
            return;
        }

        ItemHolder itemHolder = (ItemHolder) holder;
        // A null bean leaves the recycled holder's earlier name and selected state in place.
        if (bean != null) {
            String schooName = bean.getSchoolName();
            itemHolder.tvSchool.setText(schooName);
            // Selected is set in both branches, so a recycled row never keeps the previous item's
            // highlight.
            if(bean.getSchoolChecked()){
                itemHolder.tvSchool.setSelected(true);
            }else{
                itemHolder.tvSchool.setSelected(false);
            }
        }

    }
    static class ItemHolder extends HeaderFooterAdapter.ItemViewHolder{

        @BindView(R.id.tv_school)
        TextView tvSchool;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
