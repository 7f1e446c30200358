/*
 * Holds typed references to the views of the activity_student_detail layout: an app bar with
 * toolbar, a tab layout and view pager, an error container, and text fields for student details.
 * inflate creates the layout and passes its root to bind. bind looks up twenty-four required
 * children one after another inside a labeled block. The first lookup that returns null breaks
 * out, and the id recorded just before it becomes the resource name in a NullPointerException.
 * When every child is found, the root is cast to RelativeLayout and all references go to the
 * private constructor, so every public field of an instance is non-null.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;

/**
 * Instances exist only through bind, so holders of a StudentDetailBinding can use any field
 * without null checks.
 */
public final class StudentDetailBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; unlike some other bindings, it is not also
   * exposed as a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Looked up like every other child, so a layout without error_container cannot be bound even if
   * the container is never shown.
   */
  @NonNull
  public final RelativeLayout errorContainer;

  @NonNull
  public final ImageView ivHeadStudent;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final RelativeLayout rlMiddleLayout;

  /**
   * Declared as ConstraintLayout; bind requires the view with id rl_student_detail to be that
   * class or a subclass.
   */
  @NonNull
  public final ConstraintLayout rlStudentDetail;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A CommonHeadBar looked up under the id title; whatever view first carries that id in the tree
   * must be a CommonHeadBar.
   */
  @NonNull
  public final CommonHeadBar title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvInSchool;

  @NonNull
  public final TextView tvInSchoolDes;

  @NonNull
  public final TextView tvRegistrationTime;

  @NonNull
  public final TextView tvRegistrationTimeDes;

  @NonNull
  public final TextView tvSchoolAddress;

  @NonNull
  public final TextView tvSchoolAddressDes;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvStudentNumber;

  @NonNull
  public final TextView tvStudentNumberDes;

  @NonNull
  public final TextView tvTelephone;

  @NonNull
  public final ViewPager viewPager;

  private StudentDetailBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull RelativeLayout errorContainer,
      @NonNull ImageView ivHeadStudent, @NonNull ImageView ivSex,
      @NonNull RelativeLayout rlMiddleLayout, @NonNull ConstraintLayout rlStudentDetail,
      @NonNull RelativeLayout rlTitle, @NonNull TabLayout tabLayout, @NonNull CommonHeadBar title,
      @NonNull Toolbar toolbar, @NonNull ConstraintLayout topLayout, @NonNull TextView tvClass,
      @NonNull TextView tvInSchool, @NonNull TextView tvInSchoolDes,
      @NonNull TextView tvRegistrationTime, @NonNull TextView tvRegistrationTimeDes,
      @NonNull TextView tvSchoolAddress, @NonNull TextView tvSchoolAddressDes,
      @NonNull TextView tvStudentName, @NonNull TextView tvStudentNumber,
      @NonNull TextView tvStudentNumberDes, @NonNull TextView tvTelephone,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.errorContainer = errorContainer;
    this.ivHeadStudent = ivHeadStudent;
    this.ivSex = ivSex;
    this.rlMiddleLayout = rlMiddleLayout;
    this.rlStudentDetail = rlStudentDetail;
    this.rlTitle = rlTitle;
    this.tabLayout = tabLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.tvClass = tvClass;
    this.tvInSchool = tvInSchool;
    this.tvInSchoolDes = tvInSchoolDes;
    this.tvRegistrationTime = tvRegistrationTime;
    this.tvRegistrationTimeDes = tvRegistrationTimeDes;
    this.tvSchoolAddress = tvSchoolAddress;
    this.tvSchoolAddressDes = tvSchoolAddressDes;
    this.tvStudentName = tvStudentName;
    this.tvStudentNumber = tvStudentNumber;
    this.tvStudentNumberDes = tvStudentNumberDes;
    this.tvTelephone = tvTelephone;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind always gets this layout's own root; parent, if given, only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_student_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView is called on
      // null and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The break target: leaving the block early skips the constructor and lands on the error
    // report, with id naming the view that was not found.
    missingId: {
      id = R.id.app_bar;
      // findViewById is generic, so the cast to AppBarLayout happens on assignment; a view with
      // this id of another class throws ClassCastException instead of the missing-id error.
      AppBarLayout appBar = rootView.findViewById(R.id.app_bar);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(R.id.coordinator_layout);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.error_container;
      RelativeLayout errorContainer = rootView.findViewById(R.id.error_container);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.iv_head_student;
      ImageView ivHeadStudent = rootView.findViewById(R.id.iv_head_student);
      if (ivHeadStudent == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(R.id.iv_sex);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.rl_middle_layout;
      RelativeLayout rlMiddleLayout = rootView.findViewById(R.id.rl_middle_layout);
      if (rlMiddleLayout == null) {
        break missingId;
      }

      id = R.id.rl_student_detail;
      // Fetched as a ConstraintLayout; a different view class under rl_student_detail fails the
      // cast on assignment rather than breaking out.
      ConstraintLayout rlStudentDetail = rootView.findViewById(R.id.rl_student_detail);
      if (rlStudentDetail == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      // findViewById checks the root itself and then its descendants, returning the first view
      // with the id title it meets.
      CommonHeadBar title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The declared type is the support-library Toolbar, so a platform android.widget.Toolbar
      // under this id would fail the cast.
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = rootView.findViewById(R.id.top_layout);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = rootView.findViewById(R.id.tv_class);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_in_school;
      TextView tvInSchool = rootView.findViewById(R.id.tv_in_school);
      if (tvInSchool == null) {
        break missingId;
      }

      id = R.id.tv_in_school_des;
      TextView tvInSchoolDes = rootView.findViewById(R.id.tv_in_school_des);
      if (tvInSchoolDes == null) {
        break missingId;
      }

      id = R.id.tv_registration_time;
      TextView tvRegistrationTime = rootView.findViewById(R.id.tv_registration_time);
      if (tvRegistrationTime == null) {
        break missingId;
      }

      id = R.id.tv_registration_time_des;
      TextView tvRegistrationTimeDes = rootView.findViewById(R.id.tv_registration_time_des);
      if (tvRegistrationTimeDes == null) {
        break missingId;
      }

      id = R.id.tv_school_address;
      TextView tvSchoolAddress = rootView.findViewById(R.id.tv_school_address);
      if (tvSchoolAddress == null) {
        break missingId;
      }

      id = R.id.tv_school_address_des;
      TextView tvSchoolAddressDes = rootView.findViewById(R.id.tv_school_address_des);
      if (tvSchoolAddressDes == null) {
        break missingId;
      }

      // Order matters only for reporting. If both tv_student_name and tv_telephone are missing,
      // only tv_student_name is named, because the block is left at the first failure.
      id = R.id.tv_student_name;
      TextView tvStudentName = rootView.findViewById(R.id.tv_student_name);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tv_student_number;
      TextView tvStudentNumber = rootView.findViewById(R.id.tv_student_number);
      if (tvStudentNumber == null) {
        break missingId;
      }

      id = R.id.tv_student_number_des;
      TextView tvStudentNumberDes = rootView.findViewById(R.id.tv_student_number_des);
      if (tvStudentNumberDes == null) {
        break missingId;
      }

      id = R.id.tv_telephone;
      TextView tvTelephone = rootView.findViewById(R.id.tv_telephone);
      if (tvTelephone == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Last lookup; a layout missing only viewPager still runs all twenty-three earlier lookups
      // before the error is raised.
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a wrong root type shows up as
      // ClassCastException instead of a missing-view error.
      return new StudentDetailBinding((RelativeLayout) rootView, appBar, coordinatorLayout,
          errorContainer, ivHeadStudent, ivSex, rlMiddleLayout, rlStudentDetail, rlTitle, tabLayout,
          title, toolbar, topLayout, tvClass, tvInSchool, tvInSchoolDes, tvRegistrationTime,
          tvRegistrationTimeDes, tvSchoolAddress, tvSchoolAddressDes, tvStudentName,
          tvStudentNumber, tvStudentNumberDes, tvTelephone, viewPager);
    }
    // id is definitely assigned here because every break follows an assignment to it;
    // getResourceName turns it into a full name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
