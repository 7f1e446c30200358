/*
 * Inflates or wraps the R.layout.student_title tree, whose root must be a RelativeLayout, and
 * exposes an ImageView and a TextView as final fields. The inflate overloads build the tree and
 * pass it to bind. bind looks the two views up in order and throws NullPointerException naming the
 * first id not found. Only bind reaches the private constructor, so both fields are non-null.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.garsalix.teacher.R;

public final class StudentTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  private StudentTitleBinding(@NonNull RelativeLayout root, @NonNull ImageView ivBack,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the root's layout_ attributes are ignored and the view is returned detached.
   */
  @NonNull
  public static StudentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params only. A true flag adds the root afterwards and throws
   * NullPointerException if parent is null.
   */
  @NonNull
  public static StudentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.student_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ivBack is filled from R.id.back, so the field and the id do not share a name. Search by the
   * R.id constants when tracing a view.
   */
  @NonNull
  public static StudentTitleBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_tite;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast is reached only when both views exist, and it fails with ClassCastException for a
      // root that is not a RelativeLayout.
      return new StudentTitleBinding((RelativeLayout) rootView, ivBack, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
