package com.garsalix.teacher.schoolthreerate.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garsalix.teacher.bean.schoolthreerate.SeasonOptionBean;
import com.garsalix.teacher.binding.SchoolSeasonItemBinding;
import com.garsalix.teacher.common.base.adapter.HeaderFooterAdapter;

import java.util.List;

/**
 * Year grid; the checked year is shown selected, and binding it hands its seasons to the listener
 * so that the season grid follows the chosen year.
 */
public class SchoolYearAdapter extends HeaderFooterAdapter<SeasonOptionBean.ValueBean> {

    private OnSeasonsSelectedListener listener;

    public void setListener(OnSeasonsSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The item layout also has a nested season list, used elsewhere.
        SchoolSeasonItemBinding binding = SchoolSeasonItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The item shows only the year; its seasons go to the separate season grid.
        binding.recyclerView.setVisibility(View.GONE);
        return new ItemHolder(binding);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, SeasonOptionBean.ValueBean item) {
        if (holder instanceof ItemHolder) {
            SchoolSeasonItemBinding binding = ((ItemHolder) holder).binding;
            // The label is yearId followed by 年.
            binding.schoolYearText.setText(item.getYearId() + "年");
            // The checked look comes only from isYearChecked and is refreshed only on rebinding.
            binding.schoolYearText.setSelected(item.isYearChecked());
            // This runs on every bind of the checked year, including scroll rebinds and notifies,
            // so the listener must tolerate the same list again. If several years are checked, the
            // last one bound wins. If none is checked, the season grid keeps its old list.
            if (item.isYearChecked() && listener != null) {
                listener.onSeasonsSelected(item.getSeasonData());
            }
        }
    }

    public interface OnSeasonsSelectedListener {
        void onSeasonsSelected(List<SeasonOptionBean.ValueBean.SeasonDataBean> list);
    }

    static class ItemHolder extends HeaderFooterAdapter.ItemViewHolder {
        final SchoolSeasonItemBinding binding;

        ItemHolder(SchoolSeasonItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
