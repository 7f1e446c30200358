/*
 * Wraps the item_authority_course_add_teacher layout, whose single exposed view is its root
 * LinearLayout. The inflate overloads build the view tree and pass it to bind, which casts the
 * root and creates the holder without looking up any child.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garsalix.teacher.R;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for layout file <code>R.layout.item_authority_course_add_teacher</code>.
 */
public final class AuthorityCourseAddTeacherItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root once and passes it for both fields.
   */
  @NonNull
  public final LinearLayout container;

  private AuthorityCourseAddTeacherItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorityCourseAddTeacherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorityCourseAddTeacherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater give the root layout params from
    // the parent without adding it. Attaching happens below only when asked, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.item_authority_course_add_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorityCourseAddTeacherItemBinding bind(@NonNull View rootView) {
    // An explicit check is needed because casting null succeeds and would otherwise store null in
    // both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout container = (LinearLayout) rootView;

    return new AuthorityCourseAddTeacherItemBinding((LinearLayout) rootView, container);
  }
}
