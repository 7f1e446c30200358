/*
 * Row adapter for a class's students, built on HeaderFooterAdapter. Each row inflates
 * view_class_member into an ItemHolder. bindItem fills the row number, a round avatar loaded with
 * Glide, the name, a phone line, and an optional type badge from a StudentBean.
 */
package com.garsalix.teacher.classes.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.classes.StudentBean;
import com.garsalix.teacher.common.base.adapter.HeaderFooterAdapter;

import com.bumptech.glide.Glide;

import java.util.Locale;

public class ClassMemberAdapter extends HeaderFooterAdapter<StudentBean> {

	@Override
	public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_class_member,
				parent, false);
		return new ItemHolder(view);
	}

	@Override
	public void bindItem(RecyclerView.ViewHolder holderItem, int position, StudentBean
			item) {
		if (holderItem instanceof ItemHolder) {
			ItemHolder holder = (ItemHolder) holderItem;
			// The number shown is position + 1, so position 0 shows "1".
			holder.tvNum.setText(String.valueOf(position + 1));
			// The avatar is cropped to a circle, and default_portrait shows while the image loads
			// and when loading fails.
			Glide.with(holder.ivHead.getContext())
							.load(item.studentHeadPic)
							.placeholder(R.drawable.default_portrait)
							.error(R.drawable.default_portrait)
							.circleCrop()
							.into(holder.ivHead);
			holder.mMemberName.setText(item.studentName);
			// The number is prefixed with a Chinese phone-number label.
			holder.mStudentNum.setText(String.format(Locale.getDefault(), "手机号：%s", item
					.studentMobile));
			// studentType 1 shows the transfer icon and 2 shows the change icon; any other value
			// hides the badge. Setting GONE matters because holders are recycled and would
			// otherwise keep an earlier row's icon.
			if (item.studentType == 1) {
				holder.mType.setVisibility(View.VISIBLE);
				holder.mType.setImageResource(R.drawable.transfer);
			} else if (item.studentType == 2) {
				holder.mType.setVisibility(View.VISIBLE);
				holder.mType.setImageResource(R.drawable.change);
			} else {
				holder.mType.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Its fields are filled by ButterKnife.bind through the generated
	 * ClassMemberAdapter$ItemHolder_ViewBinding.
	 */
	class ItemHolder extends ItemViewHolder {

		@BindView(R.id.member_name)
		TextView mMemberName;
		@BindView(R.id.type)
		ImageView mType;
		@BindView(R.id.student_num)
		TextView mStudentNum;
		@BindView(R.id.iv_head)
		ImageView ivHead;
		@BindView(R.id.tv_num)
		TextView tvNum;

		public ItemHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
