/*
 * Lists local videos so the user can pick exactly one. The pick is held twice: as selectedPosition
 * and as each LocalVideoInfo's selected flag. A tap on a row's selection icon sets the flag,
 * clears it on the old pick, moves the index, redraws and reports the new index to the optional
 * listener. removeVideo shifts the index so it keeps pointing at the same video, and
 * getSelectedVideo reads the pick back through that index.
 */
package com.garsalix.teacher.preparecourse.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.preparecourse.LocalVideoInfo;
import com.garsalix.teacher.common.util.ClickUtils;
import com.garsalix.teacher.common.util.DateTimeUtils;
import com.garsalix.teacher.common.util.FrescoLoader;
import com.garsalix.teacher.common.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description:    选择视频界面的 adapter
 */

public class LocalVideoAdapter extends RecyclerView.Adapter<LocalVideoAdapter.LocalVideoViewHolder> {

  private List<LocalVideoInfo> videos = new ArrayList<>();

  /**
   * -1 means nothing is selected; the value is an index into videos and is moved when rows are
   * removed.
   */
  private int selectedPosition = -1;

  public LocalVideoAdapter() {
  }

  @Override
  public LocalVideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext())
      .inflate(R.layout.item_local_video, parent, false);
    return new LocalVideoViewHolder(itemView);
  }

  /**
   * 获取被选中的视频
   *
   * @return 被选中的视频
   */
  public LocalVideoInfo getSelectedVideo() {
    // Range check covers the unselected state and a stale index left after the list shrinks.
    if (selectedPosition < 0 || selectedPosition >= videos.size()) {
      return null;
    }
    return videos.get(selectedPosition);
  }

  @Override
  public void onBindViewHolder(LocalVideoViewHolder holder, int i) {
    LocalVideoInfo item = videos.get(i);
    holder.bindData(item);
  }

  @Override
  public int getItemCount() {
    return videos == null ? 0 : videos.size();
  }

  /**
   * 设置要显示的数据
   */
  public void setVideos(List<LocalVideoInfo> videos) {
    // A null argument keeps the old rows but still triggers a full redraw.
    if (videos != null) {
      this.videos.clear();
      this.videos.addAll(videos);
    }
    notifyDataSetChanged();
  }


  /**
   * 从列表中移除视频
   *
   * @param info 要删除的视频
   */
  public void removeVideo(LocalVideoInfo info) {
    // indexOf and remove(Object) both use equals, so the removed element is the one at index. With
    // selectedPosition 4, removing index 2 makes it 3, removing index 4 makes it -1, and removing
    // index 6 leaves it at 4.
    int index = videos.indexOf(info);
    if (index < 0) {
      return;
    }
    videos.remove(info);
    if (index == selectedPosition) {
      selectedPosition = -1;
    } else if (index < selectedPosition) {
      selectedPosition--;
    }
    notifyDataSetChanged();
  }

  class LocalVideoViewHolder extends RecyclerView.ViewHolder {

    private SimpleDraweeView coverView;
    private SimpleDraweeView shaderView;

    private TextView nameText;
    private TextView dateText;
    private TextView durationText;
    private ImageView selectedIcon;

    private LocalVideoViewHolder(final View itemView) {
      super(itemView);
      coverView = itemView.findViewById(R.id.cover_video);
      shaderView = itemView.findViewById(R.id.shader);
      nameText = itemView.findViewById(R.id.tv_videoName);
      dateText = itemView.findViewById(R.id.tv_create_date);
      durationText = itemView.findViewById(R.id.tv_duration);
      selectedIcon = itemView.findViewById(R.id.iv_selected);

      selectedIcon.setOnClickListener(new ClickUtils.SingleClickListener() {
        @Override
        protected void onSingleClick(View v) {
          if (v != selectedIcon) {
            return;
          }
          int position = getAdapterPosition();
          if (position < 0) {
            return;
          }
          LocalVideoInfo infoBean = videos.get(position);
          // Tapping the already selected video does nothing, so a pick can only be moved, never
          // cleared, from the list.
          if (infoBean.isSelected()) {
            return;
          }
          // The new flag is set before the old one is cleared. The two never refer to the same
          // item, because a second tap on the current pick returned above.
          infoBean.setSelected(true);
          // This assumes selectedPosition is still a valid index; removeVideo keeps it in step with
          // removed rows.
          if (selectedPosition >= 0) {
            videos.get(selectedPosition).setSelected(false);
          }
          selectedPosition = position;
          // A full refresh redraws both the old and the new selected rows.
          notifyDataSetChanged();
          if (selectionListener != null) {
            selectionListener.onVideoSelected(selectedPosition);
          }
        }
      });
    }

    private void bindData(LocalVideoInfo localVideoInfo) {
      // The icon comes from the item's own flag, not from selectedPosition, which is why the click
      // handler keeps both in step.
      int selectionRes = localVideoInfo.isSelected() ? R.drawable.selection_blue : R.drawable.unselection_grey;
      selectedIcon.setImageResource(selectionRes);
      coverView.setImageURI(Uri.parse("file://" + localVideoInfo.getVideoPath()));
      FrescoLoader.loadImage(shaderView, R.drawable.gray_gradient);
      ViewUtils.setText(nameText, localVideoInfo.getVideoName());
      // getCreateDate holds seconds as a numeric string and is scaled to milliseconds; "60"
      // becomes 60000. A non-numeric value makes Long.parseLong throw.
      String timeStr = DateTimeUtils.getTimeStr(Long.parseLong(localVideoInfo.getCreateDate()) * 1000);
      ViewUtils.setText(dateText, timeStr);
      String duration = DateTimeUtils.longToHMS(localVideoInfo.getDuration());
      ViewUtils.setText(durationText, duration);
    }

  }

  private VideoSelectListener selectionListener;

  public void setSelectionListener(VideoSelectListener listener) {
    this.selectionListener = listener;
  }

  public interface VideoSelectListener {

    void onVideoSelected(int position);
  }
}
