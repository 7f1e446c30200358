/*
 * Binds item_un_feedbacked_course, a RelativeLayout row with four text views. bind reuses the root
 * itself as the container field, then resolves the four texts by ID in order, throws on the first
 * absent one, and builds a holder with final fields. The inflate overloads only create the tree
 * and delegate to bind.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for {@code R.layout.item_un_feedbacked_course}.
 */
public final class ItemUnFeedbackedCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Same object as root, since no separate view is looked up. A listener or background set on
   * container therefore applies to the whole row.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeDurationTitleText;

  @NonNull
  public final TextView unFeedbackText;

  private ItemUnFeedbackedCourseBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout container, @NonNull TextView descText, @NonNull TextView statusText,
      @NonNull TextView timeDurationTitleText, @NonNull TextView unFeedbackText) {
    this.root = root;
    this.container = container;
    this.descText = descText;
    this.statusText = statusText;
    this.timeDurationTitleText = timeDurationTitleText;
    this.unFeedbackText = unFeedbackText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemUnFeedbackedCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnFeedbackedCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_un_feedbacked_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnFeedbackedCourseBinding bind(@NonNull View rootView) {
    // The root view is also exposed as the container.
    RelativeLayout container = (RelativeLayout) rootView;

    // Body: Get fields.
    TextView descText = rootView.findViewById(R.id.tv_des);
    // The four IDs are checked in the order tv_des, tv_status, tv_timedurition_title,
    // tv_un_feedback. A row missing only the last two therefore reports tv_timedurition_title
    // alone.
    if (descText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tv_des)));
    }
    TextView statusText = rootView.findViewById(R.id.tv_status);
    if (statusText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tv_status)));
    }
    TextView timeDurationTitleText = rootView.findViewById(R.id.tv_timedurition_title);
    if (timeDurationTitleText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tv_timedurition_title)));
    }
    TextView unFeedbackText = rootView.findViewById(R.id.tv_un_feedback);
    if (unFeedbackText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tv_un_feedback)));
    }
    // rootView is cast a second time for the root field. Both casts yield the same reference, so
    // root and container are identical.
    return new ItemUnFeedbackedCourseBinding((RelativeLayout) rootView, container, descText, statusText, timeDurationTitleText, unFeedbackText);
  }
}
