/*
 * Inflates a row with a teacher's avatar, name and delete button into this LinearLayout. bindData
 * stores a course and a teacher and fills in the avatar and name. The delete button posts an
 * AuthorityDeleteEvent on EventBus that carries the course's role, campus and course ids plus the
 * teacher id. That click reads course and teacher when it happens, so bindData must have run
 * before the button is pressed.
 */
package com.garsalix.teacher.authority.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.authority.ListTeacherRoleCourseBean;
import com.garsalix.teacher.eventbus.authority.AuthorityDeleteEvent;

import lib.image.loader.ImageLoader;

import org.greenrobot.eventbus.EventBus;

/**
 * 老师头像和姓名
 */

public class AuthorityTeacherView extends LinearLayout {
    private Context context;

    private SimpleDraweeView avatarView;
    private TextView nameView;
    private Button deleteButton;

    private ListTeacherRoleCourseBean.Course course;
    private ListTeacherRoleCourseBean.Teacher teacher;

    public AuthorityTeacherView(Context context) {
        super(context);
        // initViews uses getContext(), so it can run before the context field is set; refreshViews
        // reads that field later.
        initViews(context);
        this.context = context;
    }

    public AuthorityTeacherView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
        this.context = context;
    }

    public AuthorityTeacherView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        this.context = context;
    }

    private void initViews(Context context) {
        // Passing this as root attaches the inflated layout to this view, so the returned view is
        // this layout itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_authority_course_teacher,this);
        this.avatarView = (SimpleDraweeView) view.findViewById(R.id.imgHeadPic);
        this.nameView = (TextView) view.findViewById(R.id.tvName);
        deleteButton = (Button) view.findViewById(R.id.btDelete);
        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(AuthorityDeleteEvent.build("authorityDelete",
                        course.teacherRoleId, course.schoolId, course.courseId, teacher.teacherId));
            }
        });
    }

    public void bindData(ListTeacherRoleCourseBean.Course course, ListTeacherRoleCourseBean.Teacher teacher) {
        this.course = course;
        this.teacher = teacher;

        refreshViews();
    }

    public void refreshViews() {
        // A null teacher leaves the views as they were. An empty headPic skips loading and keeps
        // any image already shown, while an empty name clears the text.
        if (null != teacher) {
            if (!TextUtils.isEmpty(teacher.headPic)) {
                // White serves as both placeholder and background while the image loads.
                ImageLoader.with(context)
                        .placeholder(R.color.white)
                        .backgroundColor(context.getResources().getColor(R.color.white))
                        .load(teacher.headPic)
                        .into(avatarView);
            }
            if (!TextUtils.isEmpty(teacher.teacherName)) {
                nameView.setText(teacher.teacherName);
            } else {
                nameView.setText("");
            }
        }
    }

}
