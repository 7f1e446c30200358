/*
 * Gives typed access to the four TextViews of the feedback item layout and to its ConstraintLayout
 * root. inflate builds the tree and hands it to bind. bind resolves the text views by ID in a
 * fixed order and throws a NullPointerException naming the first missing ID, so a returned binding
 * always has all four views.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garsalix.teacher.R;

import androidx.viewbinding.ViewBinding;

public final class MasterFeedBackItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rateCourse;

  /**
   * Bound from R.id.tv_rate_persion; the ID's spelling differs from the field name, so search the
   * layout by ID.
   */
  @NonNull
  public final TextView ratePerson;

  /**
   * Bound from R.id.tv_totla_student, again spelled differently from the field.
   */
  @NonNull
  public final TextView totalStudent;

  private MasterFeedBackItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
      @NonNull TextView rateCourse, @NonNull TextView ratePerson, @NonNull TextView totalStudent) {
    this.rootView = rootView;
    this.name = name;
    this.rateCourse = rateCourse;
    this.ratePerson = ratePerson;
    this.totalStudent = totalStudent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterFeedBackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterFeedBackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below attaches, so the ConstraintLayout
    // itself is what bind receives.
    View root = inflater.inflate(R.layout.master_feed_back_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterFeedBackItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; stops at the first one that is missing.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_rate_course;
      TextView rateCourse = rootView.findViewById(id);
      if (rateCourse == null) {
        break missingId;
      }

      id = R.id.tv_rate_persion;
      TextView ratePerson = rootView.findViewById(id);
      if (ratePerson == null) {
        break missingId;
      }

      id = R.id.tv_totla_student;
      TextView totalStudent = rootView.findViewById(id);
      if (totalStudent == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException after all four
      // lookups if the root is of another type.
      return new MasterFeedBackItemBinding((ConstraintLayout) rootView, name, rateCourse,
          ratePerson, totalStudent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
