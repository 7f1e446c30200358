/*
 * Binds the student detail list item, exposing four text views under a ConstraintLayout root.
 * inflate creates the item and defers to bind. bind looks up the course feed, name, person feed
 * and total number views in that order and stops at the first one absent. In that case it throws a
 * NullPointerException naming the absent id; otherwise it returns the holder.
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

public final class StudentDetailItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView courseFeed;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView personFeed;

  @NonNull
  public final TextView totalNum;

  private StudentDetailItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView courseFeed, @NonNull TextView name, @NonNull TextView personFeed,
      @NonNull TextView totalNum) {
    this.rootView = rootView;
    this.courseFeed = courseFeed;
    this.name = name;
    this.personFeed = personFeed;
    this.totalNum = totalNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here. The root is attached to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.student_detail_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentDetailItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_course_feed;
      TextView courseFeed = rootView.findViewById(id);
      if (courseFeed == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The id is looked up exactly as spelled in the layout, so renaming the field does not
      // change which view is found.
      id = R.id.tv_persion_feed;
      TextView personFeed = rootView.findViewById(id);
      if (personFeed == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView totalNum = rootView.findViewById(id);
      if (totalNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new StudentDetailItemLayoutBinding((ConstraintLayout) rootView, courseFeed, name,
          personFeed, totalNum);
    }
    // If only the total number view is absent, id holds R.id.tv_total_num at this point, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
