/*
 * Shows a list of lesson videos, each row with a cover image, lesson name, duration and a
 * highlight for the selected entry. The adapter overrides HeaderFooterAdapter's item hooks.
 * createItemViewHolder inflates a row, and bindItem fills it and ends with bindSelectedState,
 * which styles it from selectedPosition. setSelectedPosition only stores an index, so a row's
 * highlight changes only when that row is bound again. Extra spacer views appear on the first and
 * last rows.
 */
package com.garsalix.teacher.preparecourse.adapter;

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
import com.garsalix.teacher.bean.preparecourse.PrepareVideoPlayBean;
import com.garsalix.teacher.common.base.adapter.HeaderFooterAdapter;
import com.garsalix.teacher.common.util.AppRes;
import com.garsalix.teacher.common.util.DateTimeUtils;

public class PrepareVideoPlayAdapter extends
    HeaderFooterAdapter<PrepareVideoPlayBean.ValueBean.LessonVideoListBean> {

  private Context context;
  private View inflatedView;
  /**
   * Index of the highlighted row, compared against each bind position; 0 highlights the first row
   * until changed.
   */
  private long selectedPosition = 0;

  @Override
  public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
    // Captured here and used later in bindItem for loading images.
    context = parent.getContext();
    inflatedView = LayoutInflater.from(context)
        .inflate(R.layout.item_prepare_video_play_layout, parent, false);
    return new ItemHolder(inflatedView);
  }

  @Override
  public void bindItem(RecyclerView.ViewHolder holder, int position, PrepareVideoPlayBean.ValueBean.LessonVideoListBean data) {
    if (holder instanceof ItemHolder) {
      ItemHolder itemHolder = (ItemHolder) holder;
      // Only row 0 shows leftView and only the last row shows rightView, so a one-item list shows
      // both; this.data is the whole list, while the data parameter is the current item.
      if (position == 0) {
        itemHolder.leftView.setVisibility(View.VISIBLE);
      } else {
        itemHolder.leftView.setVisibility(View.GONE);
      }
      if (position == this.data.size() - 1) {
        itemHolder.rightView.setVisibility(View.VISIBLE);
      } else {
        itemHolder.rightView.setVisibility(View.GONE);
      }
      // A null or empty name skips setText, leaving whatever text the row already shows.
      if (!TextUtils.isEmpty(data.getLessonName())) {
        itemHolder.tvPrepareItemName.setText(data.getLessonName());
      }
      // Placeholder, retry and failure images are all the same background, and the cover gets
      // rounded corners of 4 with a transparent color.
      lib.image.loader.ImageLoader.with(context.getApplicationContext()).placeholder(R.drawable.bg_post_image, false)
          .retryImage(R.drawable.bg_post_image).failureImage(R.drawable.bg_post_image).roundedCorners(4, AppRes.getColor(R.color.transparent))
          .load(String.valueOf(data.getCoverPicUrl())).into(itemHolder.ivPrepareItemHeadPic);
      // videoTime must be a numeric string; it is parsed to a long and formatted by longToHMS, and
      // a null or non-numeric value throws NumberFormatException.
      itemHolder.tvPrepareItemTime.setText(DateTimeUtils.longToHMS(Long.parseLong(data.getVideoTime())));
      bindSelectedState(itemHolder, position, data);
    }
  }

  /**
   * Only stores the index; rows pick up the new highlight when they are next bound.
   */
  public void setSelectedPosition(long selectedPosition) {
    this.selectedPosition = selectedPosition;
  }

  public void bindSelectedState(ItemHolder itemHolder, int position, PrepareVideoPlayBean.ValueBean.LessonVideoListBean data) {
    // The selected row gets the highlight color and a visible tvPlayRes, while the others keep
    // tvPlayRes INVISIBLE so its space is kept. With selectedPosition 2, only the row bound at
    // position 2 shows the label.
    if (selectedPosition == position) {
      itemHolder.tvPrepareItemName.setTextColor(AppRes.getColor(R.color.cl_0082F5));
      itemHolder.tvPlayRes.setVisibility(View.VISIBLE);
    } else {
      itemHolder.tvPrepareItemName.setTextColor(AppRes.getColor(R.color.cl_222222));
      itemHolder.tvPlayRes.setVisibility(View.INVISIBLE);
    }
  }

  class ItemHolder extends ItemViewHolder {

    @BindView(R.id.iv_prepare_item_head_pic)
    SimpleDraweeView ivPrepareItemHeadPic;
    @BindView(R.id.tv_prepare_item_name)
    TextView tvPrepareItemName;
    @BindView(R.id.tv_prepare_item_time)
    TextView tvPrepareItemTime;
    @BindView(R.id.tv_play_res)
    TextView tvPlayRes;
    @BindView(R.id.left_view)
    View leftView;
    @BindView(R.id.right_view)
    View rightView;

    public ItemHolder(View itemView) {
      super(itemView);
      // Binding in the constructor fills every field before bindItem reads them.
      ButterKnife.bind(this, itemView);
    }
  }
}
