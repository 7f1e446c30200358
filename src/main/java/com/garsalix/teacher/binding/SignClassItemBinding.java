/*
 * Binds the sign_class_item layout, a RelativeLayout root with a time icon, a title and a time
 * text view, to typed fields. inflate creates the view tree and forwards its root to bind. bind
 * looks up the three ids in order and throws a NullPointerException naming the first one that is
 * not found.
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
import com.garsalix.teacher.common.view.EduTeacherTitle;

public final class SignClassItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final EduTeacherTitle title;

  @NonNull
  public final TextView tvTime;

  private SignClassItemBinding(@NonNull RelativeLayout root, @NonNull ImageView ivTime,
      @NonNull EduTeacherTitle title, @NonNull TextView tvTime) {
    this.root = root;
    this.ivTime = ivTime;
    this.title = title;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SignClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and leaves the view detached, without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sign_class_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignClassItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_time;
      ImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      // Uses the same R.id.title as item_none_sign_coure. Only the subtree of rootView is
      // searched, so the two layouts do not clash.
      id = R.id.title;
      EduTeacherTitle title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Constructed only after all three lookups succeed, so every public field is non-null, as
      // its annotation states.
      return new SignClassItemBinding((RelativeLayout) rootView, ivTime, title, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
