/*
 * Row adapter for a list of classes, built on HeaderFooterAdapter. Every item row inflates
 * item_class_course into an ItemHolder. bindItem then fills the title tag and text, the location
 * line, the week-and-time line and the class time from a ListBean.
 */
package com.garsalix.teacher.classes.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.classes.ListBean;
import com.garsalix.teacher.common.base.adapter.HeaderFooterAdapter;
import com.garsalix.teacher.common.util.ViewUtils;
import com.garsalix.teacher.common.view.EduTeacherTitle;

import java.util.Locale;

public class ClassAdapter extends HeaderFooterAdapter<ListBean> {
	private int viewType;

	public ClassAdapter(int viewType) {
		this.viewType = viewType;
	}

	@Override
	public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_course,
				parent, false);
		return new ItemHolder(view);
	}

	@Override
	public void bindItem(RecyclerView.ViewHolder holderItem, int position, ListBean item) {
		// Only ItemHolder instances are filled; any other holder passed in is left untouched.
		if (holderItem instanceof ItemHolder) {
			ItemHolder holder = (ItemHolder) holderItem;
			holder.mTitle.setTvTitleTag(item.subjectName);
			holder.mTitle.setTvTitleText(item.className);
			// With campusName "East" and classroomName "201" this shows "East-201"; a null field
			// is formatted as the text "null".
			ViewUtils.setText(holder.mCampusName, String.format(Locale.getDefault(), "%s-%s",
					item.campusName, item.classroomName));
			// No separator is inserted, so weekName "Mon" and timeName "09:00" give "Mon09:00".
			ViewUtils.setText(holder.tv_week_data, String.format(Locale.getDefault(), "%s%s",
					item.weekName, item.timeName));
			ViewUtils.setText(holder.class_date, item.classTimeName);
		}
	}


	/**
	 * Maps status 1, 2 and 3 to fixed strings and any other value to null.
	 */
	private String statusText(int classStatus) {
		switch (classStatus) {
			case 1: {
				return "In_class";
			}
			case 2: {
				return "No_class";
			}
			case 3: {
				return "Class_closed";
			}
		}
		return null;
	}

	/**
	 * Its fields are filled by ButterKnife.bind in the constructor through the generated
	 * ClassAdapter$ItemHolder_ViewBinding.
	 */
	class ItemHolder extends ItemViewHolder {

		@BindView(R.id.title)
		EduTeacherTitle mTitle;
		@BindView(R.id.campus_name)
		TextView mCampusName;
		@BindView(R.id.tv_week_data)
		TextView tv_week_data;
		@BindView(R.id.class_date)
		TextView class_date;

		public ItemHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
