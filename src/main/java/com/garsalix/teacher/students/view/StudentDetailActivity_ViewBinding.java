/*
 * Looks up sixteen views of a StudentDetailActivity by id, writes them into its package-visible
 * fields, and nulls every field again in unbind. Every lookup is required, so the layout must hold
 * each id with the matching view type, or the constructor throws.
 */
package com.garsalix.teacher.students.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;

public class StudentDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null here marks the binding as cleared.
     */
    private StudentDetailActivity target;

    @UiThread
    public StudentDetailActivity_ViewBinding(StudentDetailActivity target) {
        // Uses the window's decor view as the search root, which covers the content view that
        // setContentView installed before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StudentDetailActivity_ViewBinding(StudentDetailActivity target, View source) {
        this.target = target;

        // The quoted string names the field in the exception message if the view is missing or has
        // the wrong type.
        target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tvStudentName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_school_address, "field 'tvAddress'", TextView.class);
        target.ivHeadStudent = Utils.findRequiredViewAsType(source, R.id.iv_head_student, "field 'ivHeadStudent'", ImageView.class);
        target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
        target.tvStudentNumber = Utils.findRequiredViewAsType(source, R.id.tv_student_number, "field 'tvStudentNumber'", TextView.class);
        target.tvRegistrationTime = Utils.findRequiredViewAsType(source, R.id.tv_registration_time, "field 'tvRegistrationTime'", TextView.class);
        target.tvInSchool = Utils.findRequiredViewAsType(source, R.id.tv_in_school, "field 'tvInSchool'", TextView.class);
        target.tvTelephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'tvTelephone'", TextView.class);
        // The view with id title lands in rl_title, which the activity reads for its height, back
        // button, title text and colours.
        target.rl_title = Utils.findRequiredViewAsType(source, R.id.title, "field 'rl_title'", CommonHeadBar.class);
        target.coordinator_layout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinator_layout'", CoordinatorLayout.class);
        target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        target.rl_middle_layout = Utils.findRequiredViewAsType(source, R.id.rl_middle_layout, "field 'rl_middle_layout'", RelativeLayout.class);
        target.top_layout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'top_layout'", ConstraintLayout.class);
        // error_container is the host that showPageError shows and repositions under the header.
        target.error_container = Utils.findRequiredViewAsType(source, R.id.error_container, "field 'error_container'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudentDetailActivity target = this.target;
        // Because target is read and cleared first, a repeated unbind throws instead of nulling
        // the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled in the order they were bound, so any activity code that touches them
        // after unbind sees null.
        target.tvStudentName = null;
        target.tvAddress = null;
        target.ivHeadStudent = null;
        target.ivSex = null;
        target.tvStudentNumber = null;
        target.tvRegistrationTime = null;
        target.tvInSchool = null;
        target.tvTelephone = null;
        target.rl_title = null;
        target.coordinator_layout = null;
        target.tab_layout = null;
        target.viewPager = null;
        target.appBar = null;
        target.rl_middle_layout = null;
        target.top_layout = null;
        target.error_container = null;
    }
}
