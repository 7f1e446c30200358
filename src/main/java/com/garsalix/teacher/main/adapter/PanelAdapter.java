/*
 * Renders panel entries as icon-and-title cells for HeaderFooterAdapter, which calls
 * createItemViewHolder and bindItem for item rows. Each cell inflates view_panel into an
 * ItemHolder whose two views are bound by id.
 */
package com.garsalix.teacher.main.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garsalix.teacher.R;
import com.garsalix.teacher.TeacherApplication;
import com.garsalix.teacher.bean.home.PanelBean;
import com.garsalix.teacher.common.base.adapter.HeaderFooterAdapter;

import lib.image.loader.ImageLoader;

public class PanelAdapter extends HeaderFooterAdapter<PanelBean.ValueBean> {

  @Override
  public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
    // Inflating against parent without attaching keeps the XML layout params, and the RecyclerView
    // attaches the view itself later.
    final View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_panel, parent, false);
    return new ItemHolder(layout);
  }

  @Override
  @SuppressWarnings("deprecation")
  public void bindItem(RecyclerView.ViewHolder holder, int position, PanelBean.ValueBean item) {
    // Holders of other types are left untouched. The image loads item.pic over a transparent
    // background and shows none_bg while loading and on failure.
    if (holder instanceof ItemHolder) {
      ItemHolder viewHolder = (ItemHolder) holder;
      viewHolder.mName.setText(item.title);
      ImageLoader.with(TeacherApplication.getAppContext()).backgroundColor(TeacherApplication.getAppContext().getResources().getColor(R.color
          .transparent)).load(item.pic).placeholder(R.drawable.none_bg, false).failureImage(R.drawable.none_bg).into(viewHolder.mIcon);
    }
  }

  class ItemHolder extends HeaderFooterAdapter.ItemViewHolder {

    @BindView(R.id.icon)
    SimpleDraweeView mIcon;
    @BindView(R.id.name)
    TextView mName;

    public ItemHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
