/*
 * Binds the course_hour layout, a ConstraintLayout holding three RelativeLayout sections, two
 * Guidelines and seven TextViews, to typed fields. Both inflate overloads end in bind, so every
 * binding comes from the same twelve ID lookups, done in the order the fields are declared. The
 * first lookup that returns null stops the sequence and becomes a NullPointerException carrying
 * that view's resource name. Otherwise the root and all twelve references go to the private
 * constructor, so no field is ever null.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import androidx.viewbinding.ViewBinding;

public final class CourseHourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout exitClassLayout;

  @NonNull
  public final RelativeLayout hasDoneClassLayout;

  /**
   * Guidelines are layout-only helpers of ConstraintLayout and are not drawn, yet they carry IDs
   * like any child. findViewById finds them, and a missing one fails bind like any other view.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final RelativeLayout signClassLayout;

  @NonNull
  public final TextView doneCourseText;

  @NonNull
  public final TextView doneCourseTopText;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView notSignCourseText;

  @NonNull
  public final TextView notSignCourseTopText;

  @NonNull
  public final TextView returnCourseText;

  @NonNull
  public final TextView returnCourseTopText;

  private CourseHourBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout exitClassLayout, @NonNull RelativeLayout hasDoneClassLayout,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull RelativeLayout signClassLayout, @NonNull TextView doneCourseText,
      @NonNull TextView doneCourseTopText, @NonNull TextView monthText,
      @NonNull TextView notSignCourseText, @NonNull TextView notSignCourseTopText,
      @NonNull TextView returnCourseText, @NonNull TextView returnCourseTopText) {
    this.rootView = rootView;
    this.exitClassLayout = exitClassLayout;
    this.hasDoneClassLayout = hasDoneClassLayout;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.signClassLayout = signClassLayout;
    this.doneCourseText = doneCourseText;
    this.doneCourseTopText = doneCourseTopText;
    this.monthText = monthText;
    this.notSignCourseText = notSignCourseText;
    this.notSignCourseTopText = notSignCourseTopText;
    this.returnCourseText = returnCourseText;
    this.returnCourseTopText = returnCourseTopText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without layout parameters from a container and is not
   * attached.
   */
  @NonNull
  public static CourseHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only so the root's layout attributes are read against it; the
   * inflater never attaches. When attachToParent is true the view is added with addView, so a null
   * parent then throws.
   */
  @NonNull
  public static CourseHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseHourBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // The labeled block lets every failed check share one exit: break leaves the block, skipping
    // the return, and id keeps the ID whose lookup failed. For example, if tv_month is absent, the
    // first seven lookups succeed, id is R.id.tv_month at the break, and the message names that
    // entry.
    missingId: {
      id = R.id.exit_class;
      RelativeLayout exitClassLayout = rootView.findViewById(R.id.exit_class);
      if (exitClassLayout == null) {
        break missingId;
      }

      id = R.id.has_done_class;
      RelativeLayout hasDoneClassLayout = rootView.findViewById(R.id.has_done_class);
      if (hasDoneClassLayout == null) {
        break missingId;
      }

      id = R.id.left;
      Guideline leftGuideline = rootView.findViewById(R.id.left);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right;
      Guideline rightGuideline = rootView.findViewById(R.id.right);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.sign_class;
      RelativeLayout signClassLayout = rootView.findViewById(R.id.sign_class);
      if (signClassLayout == null) {
        break missingId;
      }

      id = R.id.tv_done_course;
      TextView doneCourseText = rootView.findViewById(R.id.tv_done_course);
      if (doneCourseText == null) {
        break missingId;
      }

      id = R.id.tv_done_course_top;
      TextView doneCourseTopText = rootView.findViewById(R.id.tv_done_course_top);
      if (doneCourseTopText == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView monthText = rootView.findViewById(R.id.tv_month);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.tv_not_sign_course;
      TextView notSignCourseText = rootView.findViewById(R.id.tv_not_sign_course);
      if (notSignCourseText == null) {
        break missingId;
      }

      id = R.id.tv_not_sign_course_top;
      TextView notSignCourseTopText = rootView.findViewById(R.id.tv_not_sign_course_top);
      if (notSignCourseTopText == null) {
        break missingId;
      }

      id = R.id.tv_return_course;
      TextView returnCourseText = rootView.findViewById(R.id.tv_return_course);
      if (returnCourseText == null) {
        break missingId;
      }

      id = R.id.tv_return_course_top;
      TextView returnCourseTopText = rootView.findViewById(R.id.tv_return_course_top);
      if (returnCourseTopText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout; it
      // runs only after all twelve lookups pass.
      return new CourseHourBinding((ConstraintLayout) rootView, exitClassLayout, hasDoneClassLayout,
          leftGuideline, rightGuideline, signClassLayout, doneCourseText, doneCourseTopText,
          monthText, notSignCourseText, notSignCourseTopText, returnCourseText, returnCourseTopText);
    }
    // getResourceName gives the full package:type/entry form of the ID, and throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
