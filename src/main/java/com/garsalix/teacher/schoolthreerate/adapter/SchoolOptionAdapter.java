/*
 * Binds school options to a RecyclerView grid through the base adapter's create and bind hooks,
 * showing each name and drawing the checked option in the view's selected state.
 */
package com.garsalix.teacher.schoolthreerate.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garsalix.teacher.bean.schoolthreerate.SchoolOptionBean;
import com.garsalix.teacher.binding.SchoolSubItemBinding;
import com.garsalix.teacher.common.base.adapter.HeaderFooterAdapter;

/**
 * School filter grid; the checked school is shown as the selected state of its name.
 */
public class SchoolOptionAdapter extends HeaderFooterAdapter<SchoolOptionBean.ValueBean> {

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent but not attached, because RecyclerView attaches
        // item views itself.
        return new ItemHolder(SchoolSubItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, SchoolOptionBean.ValueBean item) {
        // Holders that createItemViewHolder did not make are left untouched.
        if (holder instanceof ItemHolder) {
            SchoolSubItemBinding binding = ((ItemHolder) holder).binding;
            binding.textView.setText(item.getSchoolName());
            // Selection is set on every bind, true or false, so a recycled view that showed a
            // checked school is set back to unselected when it binds an unchecked one.
            binding.textView.setSelected(item.isSchoolChecked());
        }
    }

    static class ItemHolder extends HeaderFooterAdapter.ItemViewHolder {
        final SchoolSubItemBinding binding;

        ItemHolder(SchoolSubItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
