/*
 * A clickable row that opens the teacher picker for one course. When tapped, it joins the ids of
 * that course's current teachers into a comma-separated string. It then passes that string, with
 * the course's role, school and course ids, to the teacher list screen. setData must run before
 * the first tap, because the click handler reads course directly.
 */
package com.garsalix.teacher.authority.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.authority.ListTeacherRoleCourseBean;
import com.garsalix.teacher.common.util.ViewUtility;

/**
 * 权限-课程-添加老师按钮
 */
public class AuthorityAddTeacherView extends LinearLayout {

	/**
	 * Assigned after initView in every constructor; the click listener reads it only when the view
	 * is tapped, by which time the assignment has happened.
	 */
	private Context context;
	private LinearLayout rootLayout;
	String teacherIds = "";

	public AuthorityAddTeacherView(Context context) {
		super(context);
		initView(context);
		this.context = context;
	}

	public AuthorityAddTeacherView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initView(context);
		this.context = context;
	}

	public AuthorityAddTeacherView(Context context, @Nullable AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
		this.context = context;

	}

	ListTeacherRoleCourseBean.Course course;

	private void initView(Context context) {
		LayoutInflater.from(context).inflate(
				R.layout.item_authority_course_add_teacher, this, true);
		this.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// 拼接当前课程已有老师的id，以逗号分隔
				teacherIds = "";
				for (ListTeacherRoleCourseBean.Teacher teacher : course.courseTeachers) {
					teacherIds += teacher.teacherId + ",";
				}

				// Example: teachers 5 and 9 build "5,9," and the trailing comma is cut to give
				// "5,9"; with no teachers the string stays empty and is passed on empty.
				if (!TextUtils.isEmpty(teacherIds)) {
					teacherIds = teacherIds.substring(0, teacherIds.length() - 1);
				}

				ViewUtility
						.skipToAuthorityTeacherListActivity(AuthorityAddTeacherView.this.context, course.teacherRoleId,
								course.schoolId, course.courseId, teacherIds);
			}
		});

	}

	public void setData(ListTeacherRoleCourseBean.Course course){
		this.course = course;
	}
}
