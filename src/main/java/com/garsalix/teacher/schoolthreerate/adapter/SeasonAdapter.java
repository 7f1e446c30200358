/*
 * Binds season options to a RecyclerView grid through the base adapter's create and bind hooks,
 * showing each season's name and drawing the checked one in the view's selected state.
 */
package com.garsalix.teacher.schoolthreerate.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garsalix.teacher.bean.schoolthreerate.SeasonOptionBean;
import com.garsalix.teacher.binding.SeassonSubItemBinding;
import com.garsalix.teacher.common.base.adapter.HeaderFooterAdapter;

/**
 * Season grid of the selected year; the checked season is shown as the selected state of its name.
 */
public class SeasonAdapter extends HeaderFooterAdapter<SeasonOptionBean.ValueBean.SeasonDataBean> {

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent but not attached, because RecyclerView attaches
        // item views itself.
        return new ItemHolder(SeassonSubItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, SeasonOptionBean.ValueBean.SeasonDataBean item) {
        // Any holder that this adapter did not create is skipped.
        if (holder instanceof ItemHolder) {
            SeassonSubItemBinding binding = ((ItemHolder) holder).binding;
            binding.text.setText(item.getSeasonName());
            // Selection is set on every bind, whether true or false, so a recycled view drops a
            // highlight left over from an earlier season.
            binding.text.setSelected(item.isSeasonChecked());
        }
    }

    static class ItemHolder extends HeaderFooterAdapter.ItemViewHolder {
        final SeassonSubItemBinding binding;

        ItemHolder(SeassonSubItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
