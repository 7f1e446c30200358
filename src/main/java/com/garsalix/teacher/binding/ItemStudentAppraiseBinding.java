/*
 * Binds the item_student_appraise layout, a ConstraintLayout holding an AppraiseStarView, an
 * avatar image, a LimitRowTagLayout and four text views, to one object of final references.
 * inflate builds the view tree and passes its root to bind. bind looks the seven children up in a
 * fixed order and either returns a complete binding or throws naming the first id it could not
 * find, so no binding is ever built with a null field.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garsalix.teacher.R;
import com.garsalix.teacher.students.widget.AppraiseStarView;
import com.garsalix.teacher.students.widget.LimitRowTagLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemStudentAppraiseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppraiseStarView appraiseStar;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final LimitRowTagLayout tagLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  private ItemStudentAppraiseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppraiseStarView appraiseStar, @NonNull SimpleDraweeView avatar,
      @NonNull LimitRowTagLayout tagLayout, @NonNull TextView content, @NonNull TextView date,
      @NonNull TextView description, @NonNull TextView name) {
    this.rootView = rootView;
    this.appraiseStar = appraiseStar;
    this.avatar = avatar;
    this.tagLayout = tagLayout;
    this.content = content;
    this.date = date;
    this.description = description;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params suited to that parent; when
    // attachToParent is true the view is added below instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_student_appraise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentAppraiseBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in field order: av_star, avatar, tagLayout, then the four text views.
    // findViewById searches the root and its descendants, so an id anywhere in the subtree passes
    // the check. If tv_content were absent, id would hold R.id.tv_content when the break lands
    // after this block.
    missingId: {
      id = R.id.av_star;
      // A view found under this id but of another class fails the assignment with
      // ClassCastException rather than reaching the null check.
      AppraiseStarView appraiseStar = rootView.findViewById(R.id.av_star);
      if (appraiseStar == null) {
        break missingId;
      }

      id = R.id.avatar;
      SimpleDraweeView avatar = rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      LimitRowTagLayout tagLayout = rootView.findViewById(R.id.tagLayout);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = rootView.findViewById(R.id.tv_content);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView date = rootView.findViewById(R.id.tv_date);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView description = rootView.findViewById(R.id.tv_description);
      if (description == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = rootView.findViewById(R.id.tv_name);
      if (name == null) {
        break missingId;
      }

      return new ItemStudentAppraiseBinding((ConstraintLayout) rootView, appraiseStar, avatar,
          tagLayout, content, date, description, name);
    }
    // Reached only through a break, so id always holds the id that failed; getResourceName turns
    // that int back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
