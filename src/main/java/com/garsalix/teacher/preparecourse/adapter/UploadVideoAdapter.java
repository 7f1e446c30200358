/*
 * Lists upload videos, each with a check icon whose visibility and state come from its bean. The
 * holder listens only to the icon. A tap flips the bean's checked flag and redraws the list, so
 * bindData picks the red or grey icon from the new value.
 */
package com.garsalix.teacher.preparecourse.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.preparecourse.UploadVideoBean;
import com.garsalix.teacher.common.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class UploadVideoAdapter extends RecyclerView.Adapter<UploadVideoAdapter.UploadVideoViewHolder> {

  private List<UploadVideoBean> videos = new ArrayList<>();

  public UploadVideoAdapter() {
  }

  @Override
  public UploadVideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext())
      .inflate(R.layout.item_video_upload, parent, false);
    return new UploadVideoViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(UploadVideoViewHolder holder, int position) {
    UploadVideoBean bean = videos.get(position);
    holder.bindData(bean);
  }

  @Override
  public int getItemCount() {
    return videos == null ? 0 : videos.size();
  }

  /**
   * A null argument is ignored. Otherwise the entries are copied into the adapter's own list.
   */
  public void setVideos(List<UploadVideoBean> videos) {
    if (videos != null) {
      this.videos.clear();
      this.videos.addAll(videos);
    }
  }

  /**
   * The holder is its own click listener and is registered only on checkIcon.
   */
  class UploadVideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private ImageView checkIcon;
    private SimpleDraweeView coverView;
    private TextView durationText;
    private TextView nameText;
    private ProgressBar progressBar;
    private TextView uploadStatusText;
    private TextView sizeText;

    private UploadVideoViewHolder(View itemView) {
      super(itemView);
      initViews();
      checkIcon.setOnClickListener(this);
    }

    private void initViews() {
      checkIcon = itemView.findViewById(R.id.iv_checkStaus);
      coverView = itemView.findViewById(R.id.cover_video);
      durationText = itemView.findViewById(R.id.tv_duration);
      nameText = itemView.findViewById(R.id.tv_videoName);
      progressBar = itemView.findViewById(R.id.progress);
      uploadStatusText = itemView.findViewById(R.id.tv_uploadStatus);
      sizeText = itemView.findViewById(R.id.tv_size);
    }

    private void bindData(UploadVideoBean bean) {
      // A null bean returns early, leaving the recycled holder's views unchanged.
      if (bean == null) {
        return;
      }
      ViewUtils.setVisibility(checkIcon, bean.isVis1ble());
      // The image is set only when the icon is visible; a hidden icon keeps its old image until it
      // is next bound as visible.
      if (bean.isVis1ble()) {
        int iconResource = bean.isChecked() ? R.drawable.icon_checked_red_circle : R.drawable.icon_unchecked_grey_circle;
        checkIcon.setImageResource(iconResource);
      }
    }

    @Override
    public void onClick(View v) {
      if (v == checkIcon) {
        // A tap during a pending layout gives NO_POSITION and is ignored.
        int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
          return;
        }
        UploadVideoBean uploadVideoBean = videos.get(position);
        // Flips the flag in place, so a bean that was unchecked becomes checked and its icon turns
        // red on the redraw below.
        uploadVideoBean.setChecked(!uploadVideoBean.isChecked());
        notifyDataSetChanged();
      }
    }
  }
}
