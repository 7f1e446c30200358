/*
 * Gives typed access to the views of the fragment_master_home layout. Its root is a
 * RelativeLayout, and its children include a NestedScrollView, custom percent and description
 * views, a CheckBox and an EditText. The inflate overloads build the view tree and pass it to
 * bind, which resolves every id in a fixed order. bind calls the private constructor only after
 * all of them resolve; otherwise it throws, naming the first id it could not find. The instance
 * then holds nothing but final references, so fields can be read without repeating lookups.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.CommonPercentView;
import com.garsalix.teacher.common.view.MasterDesView;
import androidx.viewbinding.ViewBinding;

public final class MasterHomeBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, which is the layout's own root when it comes from
   * inflate; any other root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under the id center_lien, which is spelled differently from this field; a rename of
   * the layout id must be matched in bind.
   */
  @NonNull
  public final View centerLine;

  @NonNull
  public final ConstraintLayout classRate;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * One of three CommonPercentView fields, with returnMoney and singUpRate; callers get the
   * project type directly, without a cast.
   */
  @NonNull
  public final CommonPercentView payTheFees;

  @NonNull
  public final TextView reportDes;

  @NonNull
  public final ConstraintLayout reportEnroll;

  @NonNull
  public final CommonPercentView returnMoney;

  @NonNull
  public final RelativeLayout rlRv;

  @NonNull
  public final RelativeLayout rlSchoolRate;

  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final CommonPercentView singUpRate;

  @NonNull
  public final TextView titleAllFeedBackRate;

  @NonNull
  public final ConstraintLayout titleFeedBack;

  /**
   * Found under title_master_des. bind casts to this project class, so replacing that layout
   * element with a stock view breaks binding.
   */
  @NonNull
  public final MasterDesView titleMasterDes;

  @NonNull
  public final ConstraintLayout titleTodayDynamic;

  @NonNull
  public final ConstraintLayout titleTop;

  @NonNull
  public final ConstraintLayout totalFeedBack;

  @NonNull
  public final ConstraintLayout totalMoney;

  /**
   * A CheckBox rather than a TextView, so it carries a checked state as well as text.
   */
  @NonNull
  public final CheckBox totalMoneyDes;

  /**
   * Fields tv1, tv11, tv13 and tv14 come from ids tv_1, tv_11, tv_13 and tv_14; the field name
   * drops the underscore.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  /**
   * Despite the tv prefix this is a RelativeLayout, a container without text, because bind assigns
   * it as one from tv_12.
   */
  @NonNull
  public final RelativeLayout tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tvClassFullRate;

  @NonNull
  public final TextView tvClassReturnRateDes;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvEnrollStudent;

  @NonNull
  public final TextView tvEnrollStudentDes;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTodyDynamic;

  @NonNull
  public final TextView tvTodyDynamicMore;

  @NonNull
  public final TextView tvTotalCourseRate;

  @NonNull
  public final TextView tvTotalCourseRateDes;

  @NonNull
  public final TextView tvTotalFeedBackRate;

  /**
   * An EditText, not a TextView, so its text can change through user input after it is set.
   */
  @NonNull
  public final EditText tvTotalMoney;

  /**
   * Found under tv_tv_class_return_rate, whose doubled tv carries into the field name.
   */
  @NonNull
  public final TextView tvTvClassReturnRate;

  @NonNull
  public final View viewTopLine;

  /**
   * Private, so bind is the only route in and every argument has passed its null check first. The
   * parameter order must match the argument order in bind.
   */
  private MasterHomeBinding(@NonNull RelativeLayout rootView, @NonNull View centerLine,
      @NonNull ConstraintLayout classRate, @NonNull ImageView ivRank,
      @NonNull NestedScrollView nestedScrollView, @NonNull CommonPercentView payTheFees,
      @NonNull TextView reportDes, @NonNull ConstraintLayout reportEnroll,
      @NonNull CommonPercentView returnMoney, @NonNull RelativeLayout rlRv,
      @NonNull RelativeLayout rlSchoolRate, @NonNull ConstraintLayout rlTitle,
      @NonNull CommonPercentView singUpRate, @NonNull TextView titleAllFeedBackRate,
      @NonNull ConstraintLayout titleFeedBack, @NonNull MasterDesView titleMasterDes,
      @NonNull ConstraintLayout titleTodayDynamic, @NonNull ConstraintLayout titleTop,
      @NonNull ConstraintLayout totalFeedBack, @NonNull ConstraintLayout totalMoney,
      @NonNull CheckBox totalMoneyDes, @NonNull TextView tv1, @NonNull TextView tv11,
      @NonNull RelativeLayout tv12, @NonNull TextView tv13, @NonNull TextView tv14,
      @NonNull TextView tvClassFullRate, @NonNull TextView tvClassReturnRateDes,
      @NonNull TextView tvDes, @NonNull TextView tvEnrollStudent,
      @NonNull TextView tvEnrollStudentDes, @NonNull TextView tvReport,
      @NonNull TextView tvTodyDynamic, @NonNull TextView tvTodyDynamicMore,
      @NonNull TextView tvTotalCourseRate, @NonNull TextView tvTotalCourseRateDes,
      @NonNull TextView tvTotalFeedBackRate, @NonNull EditText tvTotalMoney,
      @NonNull TextView tvTvClassReturnRate, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.centerLine = centerLine;
    this.classRate = classRate;
    this.ivRank = ivRank;
    this.nestedScrollView = nestedScrollView;
    this.payTheFees = payTheFees;
    this.reportDes = reportDes;
    this.reportEnroll = reportEnroll;
    this.returnMoney = returnMoney;
    this.rlRv = rlRv;
    this.rlSchoolRate = rlSchoolRate;
    this.rlTitle = rlTitle;
    this.singUpRate = singUpRate;
    this.titleAllFeedBackRate = titleAllFeedBackRate;
    this.titleFeedBack = titleFeedBack;
    this.titleMasterDes = titleMasterDes;
    this.titleTodayDynamic = titleTodayDynamic;
    this.titleTop = titleTop;
    this.totalFeedBack = totalFeedBack;
    this.totalMoney = totalMoney;
    this.totalMoneyDes = totalMoneyDes;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.tvClassFullRate = tvClassFullRate;
    this.tvClassReturnRateDes = tvClassReturnRateDes;
    this.tvDes = tvDes;
    this.tvEnrollStudent = tvEnrollStudent;
    this.tvEnrollStudentDes = tvEnrollStudentDes;
    this.tvReport = tvReport;
    this.tvTodyDynamic = tvTodyDynamic;
    this.tvTodyDynamicMore = tvTodyDynamicMore;
    this.tvTotalCourseRate = tvTotalCourseRate;
    this.tvTotalCourseRateDes = tvTotalCourseRateDes;
    this.tvTotalFeedBackRate = tvTotalFeedBackRate;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTvClassReturnRate = tvTvClassReturnRate;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot turn the root's layout attributes into layout params,
    // so the root has none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the layout's own root; if the inflater
    // attached, it would return the parent instead, and the cast in bind would apply to the wrong
    // view. The parent still supplies layout params. A true attachToParent with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_master_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterHomeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      // The id variable is overwritten before each lookup so that, when a break leaves the block,
      // it still holds the id that failed.
      id = R.id.center_lien;
      View centerLine = rootView.findViewById(id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.class_rate;
      ConstraintLayout classRate = rootView.findViewById(id);
      if (classRate == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = rootView.findViewById(id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // findViewById searches rootView and its descendants and returns a single match; if the
      // layout repeated an id, only that one view would be bound.
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pay_the_fees;
      // A wrong type here throws ClassCastException at once, so the message below covers only ids
      // that are absent, not ids bound to another class.
      CommonPercentView payTheFees = rootView.findViewById(id);
      if (payTheFees == null) {
        break missingId;
      }

      id = R.id.report_des;
      TextView reportDes = rootView.findViewById(id);
      if (reportDes == null) {
        break missingId;
      }

      id = R.id.report_enroll;
      ConstraintLayout reportEnroll = rootView.findViewById(id);
      if (reportEnroll == null) {
        break missingId;
      }

      id = R.id.return_money;
      CommonPercentView returnMoney = rootView.findViewById(id);
      if (returnMoney == null) {
        break missingId;
      }

      id = R.id.rl_rv;
      RelativeLayout rlRv = rootView.findViewById(id);
      if (rlRv == null) {
        break missingId;
      }

      id = R.id.rl_school_rate;
      RelativeLayout rlSchoolRate = rootView.findViewById(id);
      if (rlSchoolRate == null) {
        break missingId;
      }

      id = R.id.rl_title;
      ConstraintLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sing_up_rate;
      CommonPercentView singUpRate = rootView.findViewById(id);
      if (singUpRate == null) {
        break missingId;
      }

      id = R.id.title_all_feed_back_rate;
      TextView titleAllFeedBackRate = rootView.findViewById(id);
      if (titleAllFeedBackRate == null) {
        break missingId;
      }

      id = R.id.title_feed_back;
      ConstraintLayout titleFeedBack = rootView.findViewById(id);
      if (titleFeedBack == null) {
        break missingId;
      }

      id = R.id.title_master_des;
      MasterDesView titleMasterDes = rootView.findViewById(id);
      if (titleMasterDes == null) {
        break missingId;
      }

      id = R.id.title_today_dynamic;
      ConstraintLayout titleTodayDynamic = rootView.findViewById(id);
      if (titleTodayDynamic == null) {
        break missingId;
      }

      id = R.id.title_top;
      ConstraintLayout titleTop = rootView.findViewById(id);
      if (titleTop == null) {
        break missingId;
      }

      id = R.id.total_feed_back;
      ConstraintLayout totalFeedBack = rootView.findViewById(id);
      if (totalFeedBack == null) {
        break missingId;
      }

      id = R.id.total_money;
      ConstraintLayout totalMoney = rootView.findViewById(id);
      if (totalMoney == null) {
        break missingId;
      }

      id = R.id.total_money_des;
      // Must be a CheckBox in the layout; a TextView under total_money_des would pass the null
      // check but fail the cast.
      CheckBox totalMoneyDes = rootView.findViewById(id);
      if (totalMoneyDes == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_11;
      TextView tv11 = rootView.findViewById(id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv_12;
      // Assigned as a RelativeLayout, so the element at tv_12 must be one or extend it.
      RelativeLayout tv12 = rootView.findViewById(id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv_13;
      TextView tv13 = rootView.findViewById(id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv_14;
      TextView tv14 = rootView.findViewById(id);
      if (tv14 == null) {
        break missingId;
      }

      id = R.id.tv_class_full_rate;
      TextView tvClassFullRate = rootView.findViewById(id);
      if (tvClassFullRate == null) {
        break missingId;
      }

      id = R.id.tv_class_return_rate_des;
      TextView tvClassReturnRateDes = rootView.findViewById(id);
      if (tvClassReturnRateDes == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_enroll_student;
      TextView tvEnrollStudent = rootView.findViewById(id);
      if (tvEnrollStudent == null) {
        break missingId;
      }

      id = R.id.tv_enroll_student_des;
      TextView tvEnrollStudentDes = rootView.findViewById(id);
      if (tvEnrollStudentDes == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_tody_dynamic;
      TextView tvTodyDynamic = rootView.findViewById(id);
      if (tvTodyDynamic == null) {
        break missingId;
      }

      id = R.id.tv_tody_dynamic_more;
      TextView tvTodyDynamicMore = rootView.findViewById(id);
      if (tvTodyDynamicMore == null) {
        break missingId;
      }

      id = R.id.tv_total_course_rate;
      TextView tvTotalCourseRate = rootView.findViewById(id);
      if (tvTotalCourseRate == null) {
        break missingId;
      }

      id = R.id.tv_total_course_rate_des;
      TextView tvTotalCourseRateDes = rootView.findViewById(id);
      if (tvTotalCourseRateDes == null) {
        break missingId;
      }

      id = R.id.tv_total_feed_back_rate;
      TextView tvTotalFeedBackRate = rootView.findViewById(id);
      if (tvTotalFeedBackRate == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      // Assigned as an EditText. EditText extends TextView, but not the other way round, so a
      // plain TextView here fails the cast.
      EditText tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_tv_class_return_rate;
      TextView tvTvClassReturnRate = rootView.findViewById(id);
      if (tvTvClassReturnRate == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View viewTopLine = rootView.findViewById(id);
      if (viewTopLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Many neighbouring parameters share the TextView
      // or ConstraintLayout type, so two swapped arguments here would compile yet bind the wrong
      // views.
      return new MasterHomeBinding((RelativeLayout) rootView, centerLine, classRate, ivRank,
          nestedScrollView, payTheFees, reportDes, reportEnroll, returnMoney, rlRv, rlSchoolRate,
          rlTitle, singUpRate, titleAllFeedBackRate, titleFeedBack, titleMasterDes, titleTodayDynamic,
          titleTop, totalFeedBack, totalMoney, totalMoneyDes, tv1, tv11, tv12, tv13, tv14,
          tvClassFullRate, tvClassReturnRateDes, tvDes, tvEnrollStudent, tvEnrollStudentDes, tvReport,
          tvTodyDynamic, tvTodyDynamicMore, tvTotalCourseRate, tvTotalCourseRateDes,
          tvTotalFeedBackRate, tvTotalMoney, tvTvClassReturnRate, viewTopLine);
    }
    // With several ids missing, only the first in lookup order is named: if both iv_rank and
    // tv_des were absent, the message names iv_rank, since iv_rank is checked earlier.
    String missingIdName = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing was dereferenced, so callers catching by
    // type must expect it for an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
