/*
 * Renders one topic in a multi-type list as a row with a cover image, name, formatted duration and
 * creation time, plus a selection mark shown only while selection mode is on. Every item uses this
 * single delegate, and it ignores item listeners.
 */
package com.garsalix.teacher.specialtopic.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.listSpecialTopicBean.ListSpecialTopicBean;
import com.garsalix.teacher.common.base.adapter2.ItemEventListener;
import com.garsalix.teacher.common.base.adapter2.ItemViewDelegate;
import com.garsalix.teacher.common.base.adapter2.MultiTypeViewHolder;
import com.garsalix.teacher.video.util.FormatUtils;

public class SpecialTopicItem implements ItemViewDelegate<ListSpecialTopicBean.ValueBean> {

  /**
   * Read only in convert, so a change appears in rows as they are bound again.
   */
  private boolean selectionMode =false;

  @Override
  public boolean isForViewType(ListSpecialTopicBean.ValueBean ValueBean, int position) {
    // Accepts every item, so this delegate serves the whole list as view type 0.
    return true;
  }

  @Override
  public int getLayoutRes() {
    return R.layout.special_item_layout;
  }

  @Override
  public int getItemViewType() {
    return 0;
  }

  @Override
  public void convert(MultiTypeViewHolder viewHolder, ListSpecialTopicBean.ValueBean valueBean, int position) {
    ImageView imageView = (ImageView) viewHolder.findViewById(R.id.iv_selected);
    SimpleDraweeView simpleDraweeView = (SimpleDraweeView) viewHolder
        .findViewById(R.id.cover_video);
    TextView durationView = (TextView) viewHolder.findViewById(R.id.tv_duration);
    TextView videoNameView = (TextView) viewHolder.findViewById(R.id.tv_videoName);
    TextView createTimeView = (TextView) viewHolder.findViewById(R.id.tv_create_date);

    // In selection mode the mark reflects each item's isChecked flag; otherwise it is removed from
    // layout with GONE.
    if (selectionMode) {
      imageView.setVisibility(View.VISIBLE);
      if(valueBean.isChecked){
        imageView.setImageResource(com.garsalix.teacher.R.drawable.icon_select_coupon);
      }else{
        imageView.setImageResource(com.garsalix.teacher.R.drawable.icon_not_select_coupon);
      }

    } else {
      imageView.setVisibility(View.GONE);
    }
    simpleDraweeView.setImageURI(valueBean.coverPicUrl);
    videoNameView.setText(valueBean.specialTopicName);
    // The raw videoTime is passed to FormatUtils for display, while createTime is shown as
    // received.
    String duration = FormatUtils.formatDuration(valueBean.videoTime);
    durationView.setText(duration);
    createTimeView.setText(valueBean.createTime);
  }

  @Override
  public boolean isEnabledClick() {
    return true;
  }

  @Override
  public void setItemListener(ItemEventListener<ListSpecialTopicBean.ValueBean> itemEventListener) {

  }

  public void setSelectionMode(boolean mode){
    selectionMode = mode;
  }
}
