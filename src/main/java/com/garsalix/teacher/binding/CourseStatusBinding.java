/*
 * Gives typed access to the views of the course_status layout. The inflate overloads create the
 * tree and delegate to bind. bind looks up five children by id, casts the root to ConstraintLayout
 * and stores them all in final fields. If any child is absent, bind throws instead of returning a
 * partly filled binding.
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

public final class CourseStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Filled from R.id.center. A Guideline is a View subclass, so findViewById finds it like any
   * other child.
   */
  @NonNull
  public final Guideline centerGuideline;

  /**
   * Filled from R.id.llSignTop. The generic findViewById result is cast on assignment, so a view
   * of another type there throws ClassCastException before the null check.
   */
  @NonNull
  public final RelativeLayout signTopLayout;

  @NonNull
  public final RelativeLayout feedBackLayout;

  @NonNull
  public final TextView feedBackTitle;

  @NonNull
  public final TextView returnCourseTop;

  private CourseStatusBinding(@NonNull ConstraintLayout root, @NonNull Guideline centerGuideline,
      @NonNull RelativeLayout signTopLayout, @NonNull RelativeLayout feedBackLayout,
      @NonNull TextView feedBackTitle, @NonNull TextView returnCourseTop) {
    this.root = root;
    this.centerGuideline = centerGuideline;
    this.signTopLayout = signTopLayout;
    this.feedBackLayout = feedBackLayout;
    this.feedBackTitle = feedBackTitle;
    this.returnCourseTop = returnCourseTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CourseStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because an attaching inflate returns parent rather than the new view,
    // and bind would then be handed the wrong root.
    View root = inflater.inflate(R.layout.course_status, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseStatusBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.center;
      Guideline centerGuideline = rootView.findViewById(id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.llSignTop;
      RelativeLayout signTopLayout = rootView.findViewById(id);
      if (signTopLayout == null) {
        break missingId;
      }

      id = R.id.rl_course_feed_back;
      RelativeLayout feedBackLayout = rootView.findViewById(id);
      if (feedBackLayout == null) {
        break missingId;
      }

      id = R.id.tv_feed_back_title;
      TextView feedBackTitle = rootView.findViewById(id);
      if (feedBackTitle == null) {
        break missingId;
      }

      id = R.id.tv_return_course_top;
      TextView returnCourseTop = rootView.findViewById(id);
      if (returnCourseTop == null) {
        break missingId;
      }

      // Unlike bindings that read the root first, the root cast here happens only after all five
      // lookups succeed. So a wrongly typed root is noticed only once every child was found.
      return new CourseStatusBinding((ConstraintLayout) rootView, centerGuideline, signTopLayout,
          feedBackLayout, feedBackTitle, returnCourseTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
