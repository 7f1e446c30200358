/*
 * Feeds a RecyclerView of training videos from an internal list that callers fill with setItems
 * for the first page and appendItems for later pages. Each row shows a fixed cover image, a
 * formatted duration, the title and a school/teacher line. Tapping a row records its index in
 * selectedPosition, logs an analytics event and opens TrainingVideoPlayActivity with the whole
 * list and that index. When the player returns, scrollToItem compares the reported position with
 * selectedPosition to decide whether to scroll.
 */
package com.garsalix.teacher.trainingvideo.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.trainingvideo.TrainingVideoBean.ValueBean.ListBean;
import com.garsalix.teacher.common.util.ClickUtils;
import com.garsalix.teacher.common.util.DateTimeUtils;
import com.garsalix.teacher.common.util.ViewUtils;
import com.garsalix.teacher.trainingvideo.view.TrainingVideoPlayActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * TrainingVideoAdapter
 *
 * @des 培训视频RecyclerView的适配器类
 */
public class TrainingVideoAdapter extends RecyclerView.Adapter<TrainingVideoAdapter.VideoViewHolder> {
	/**
	 * Never reassigned, so it is never null and stays the ArrayList that the click handler casts
	 * and hands to the player.
	 */
	private List<ListBean> videos = new ArrayList<>();
	private Context context;
	/**
	 * Index of the last tapped row; it starts at 0, so before any tap scrollToItem also skips
	 * position 0.
	 */
	private int selectedPosition;

	public TrainingVideoAdapter(Context context) {
		this.context = context;
	}

	public void appendItems(List<ListBean> items) {
		if (items != null) {
			// Taken before addAll so the insert notification starts at the first new row; for
			// example, 20 existing rows plus 20 new ones notifies the range 20..39.
			int startPosition = getItemCount();
			videos.addAll(items);
			notifyItemRangeInserted(startPosition, items.size());
		}
	}

	public void scrollToItem(LinearLayoutManager layoutManager, RecyclerView recyclerView, int position) {
		// No scroll is done when the player reports the same row that was tapped.
		if (selectedPosition == position) {
			return;
		} else {
			int firstItem = layoutManager.findFirstVisibleItemPosition();
			int lastItem = layoutManager.findLastVisibleItemPosition();
			// Rows at or above the first visible one are brought into view with scrollToPosition.
			if (position <= firstItem) {
				recyclerView.scrollToPosition(position);
			} else if (position <= lastItem) {
				// getChildAt takes an index relative to the first visible child, so first=5 and
				// position=7 uses child 2; scrolling by its top offset aligns that row with the
				// top of the list.
				int top = recyclerView.getChildAt(position - firstItem).getTop();
				recyclerView.scrollBy(0, top);
			} else {
				recyclerView.scrollToPosition(position);
			}
		}
	}

	@Override
	public void onBindViewHolder(VideoViewHolder holder, int position) {
		ListBean bean = videos.get(position);
		if (bean != null) {

			// Recycled holders keep their old layout params, so the margin is set on the last row
			// and reset on every other row; the last row gets a bottom margin equal to its top
			// margin.
			if (position == videos.size() - 1) {
				//最后一个item,设置bottomMargin
				RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
				layoutParams.bottomMargin = layoutParams.topMargin;
			} else {
				//重置bottomMargin
				RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
				layoutParams.bottomMargin = 0;
			}

			holder.bindData(bean);
		}
	}

	@Override
	public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(context).inflate(R.layout.item_training_video, parent, false);
		return new VideoViewHolder(itemView);
	}

	@Override
	public int getItemCount() {
		return videos != null ? videos.size() : 0;
	}


	class VideoViewHolder extends RecyclerView.ViewHolder {
		private SimpleDraweeView coverImage;
		private TextView durationText;
		private TextView titleText;
		private TextView infoText;
		private StringBuilder infoBuilder;

		public VideoViewHolder(View itemView) {
			super(itemView);
			bindViews(itemView);
			// clickListener is a field initializer, which runs before this constructor body, so it
			// is already set here.
			itemView.setOnClickListener(clickListener);
		}

		private ClickUtils.SingleClickListener clickListener = new ClickUtils.SingleClickListener() {
			@Override
			protected void onSingleClick(View v) {
				// getAdapterPosition can return NO_POSITION (-1) while the adapter is updating,
				// and the range check filters that out.
				int position = getAdapterPosition();
				if(position >= 0 && position < videos.size()) {
					if (v == VideoViewHolder.this.itemView) {
						selectedPosition = position;
						MobclickAgent.onEvent(context, "Training_broadcast");
						// The raw cast holds because videos is created as an ArrayList; the player
						// gets the full list so it can move on to the next video itself.
						TrainingVideoPlayActivity.launch(context, (ArrayList) videos, position);
					}
				}
			}
		};

		private void bindData(ListBean bean) {
			coverImage.setImageURI(new Uri.Builder().scheme("res").path(String.valueOf(R.drawable.cover_training_video)).build());
			// The stored duration is multiplied by 1000 before formatting, so 90 becomes 90000 for
			// longToHMS.
			String videoDuration = DateTimeUtils.longToHMS(bean.getVideoDuration() * 1000);
			ViewUtils.setText(durationText, videoDuration);
			ViewUtils.setText(titleText, bean.getVideoName());
			// Joins school and teacher as "school-teacher". With only a teacher the text starts
			// with "-", with only a school there is no dash, and with neither the text is empty.
			infoBuilder = new StringBuilder();
			String schoolName = bean.getSchoolName();
			if (!TextUtils.isEmpty(schoolName)) {
				infoBuilder.append(schoolName);
			}

			String teacherName = bean.getTeacherName();
			if (!TextUtils.isEmpty(teacherName)) {
				infoBuilder.append("-");
				infoBuilder.append(teacherName);
			}

			ViewUtils.setText(infoText, infoBuilder.toString());
		}

		private void bindViews(View rootView) {
			coverImage = (SimpleDraweeView) rootView.findViewById(R.id.cover_video);
			durationText = (TextView) rootView.findViewById(R.id.tv_video_time);
			titleText = (TextView) rootView.findViewById(R.id.tv_video_name);
			infoText = (TextView) rootView.findViewById(R.id.tv_video_info);
		}
	}

	/**
	 * A null list is ignored and the current rows stay; otherwise the contents are replaced and
	 * the whole list is redrawn.
	 */
	public void setItems(List<ListBean> items) {
		if (items != null) {
			videos.clear();
			videos.addAll(items);
			notifyDataSetChanged();
		}
	}
}
