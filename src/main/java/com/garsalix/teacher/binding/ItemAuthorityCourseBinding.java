/*
 * Binds item_authority_course, a LinearLayout row with a teachers container and a course title
 * text. inflate creates the row, optionally attaches it to a parent, and passes it to bind. bind
 * finds both children by ID, throws NullPointerException naming the first missing one, and returns
 * a holder whose fields stay fixed.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for {@code R.layout.item_authority_course}.
 */
public final class ItemAuthorityCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Resolved from R.id.llTeachers, so it is a different LinearLayout from the root, which bind
   * takes from the view passed in rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout teachersLayout;

  @NonNull
  public final TextView courseTitleText;

  private ItemAuthorityCourseBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout teachersLayout, @NonNull TextView courseTitleText) {
    this.root = root;
    this.teachersLayout = teachersLayout;
    this.courseTitleText = courseTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAuthorityCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams built by a parent, and the row is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_authority_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorityCourseBinding bind(@NonNull View rootView) {
    // Body: Get fields.
    LinearLayout teachersLayout = rootView.findViewById(R.id.llTeachers);
    if (teachersLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.llTeachers)));
    }
    TextView courseTitleText = rootView.findViewById(R.id.tvCourseTitle);
    if (courseTitleText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tvCourseTitle)));
    }
    return new ItemAuthorityCourseBinding((LinearLayout) rootView, teachersLayout, courseTitleText);
  }
}
