/*
 * Fills the home screen's class reminder rows. createItemViewHolder inflates each row and wraps it
 * in an ItemHolder, whose fields ButterKnife binds. bindItem then copies the date, subject, class
 * name, lesson number and place from one ListBean into those fields. Headers, footers and item
 * clicks are handled by HeaderFooterAdapter.
 */
package com.garsalix.teacher.main.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.classes.ListBean;
import com.garsalix.teacher.common.base.adapter.HeaderFooterAdapter;
import com.garsalix.teacher.common.util.ViewUtils;
import com.garsalix.teacher.common.view.EduTeacherTitle;

public class RemindAdapter extends HeaderFooterAdapter<ListBean> {

	@Override
	public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
		//inflate layout
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_course_remind, parent, false);
		return new ItemHolder(view);
	}

	@Override
	public void bindItem(RecyclerView.ViewHolder holder, int position, ListBean Item) {
		// Only ItemHolder rows are filled; any other holder type passed in is left as it is.
		if (holder instanceof ItemHolder) {
			ItemHolder ItemHolder = (ItemHolder) holder;
			ItemHolder.mClassDate.setText(Item.classTime);
			ItemHolder.mTitle.setTvTitleTag(Item.subjectName);
			ItemHolder.mTitle.setTvTitleText(Item.className);
			// When courseStage is empty, tv_class_time is cleared.
			if (!TextUtils.isEmpty(Item.courseStage)) {
				// Only the part before the first slash is shown, so a stage of "3/10" gives "3"
				// and the text 第3次课; a stage with no slash is used whole.
				String[] split = Item.courseStage.split("/");
				String time = split[0];
				ViewUtils.setText(ItemHolder.tv_class_time, String.format("第%s次课", time));
			} else {
				ViewUtils.setText(ItemHolder.tv_class_time, "");
			}
			// Joins campus and classroom as "campus-classroom". With only a classroom the text
			// starts with "-", and with neither the field is set to an empty string so a recycled
			// row shows no stale place.
			StringBuffer buffer = new StringBuffer();
			if (!TextUtils.isEmpty(Item.campusName)) {
				buffer.append(Item.campusName);
			}
			if (!TextUtils.isEmpty(Item.classroomName)) {
				buffer.append("-" + Item.classroomName);
			}
			if (!TextUtils.isEmpty(buffer.toString())) {
				ItemHolder.mCampusName.setText(buffer.toString());
			} else {
				ItemHolder.mCampusName.setText("");
			}
		}
	}


	class ItemHolder extends HeaderFooterAdapter.ItemViewHolder {

		@BindView(R.id.class_date)
		TextView mClassDate;
		@BindView(R.id.title)
		EduTeacherTitle mTitle;
		@BindView(R.id.icon_campus)
		ImageView mIconCampus;
		@BindView(R.id.campus_name)
		TextView mCampusName;
		@BindView(R.id.tv_class_time)
		TextView tv_class_time;

		/**
		 * Binding in the constructor means every field is set before bindItem reads it.
		 */
		ItemHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
