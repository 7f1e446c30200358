/*
 * Wraps the view_teacher_detail_headbar tree, whose root is a Toolbar, in typed fields for a back
 * icon and a title text. inflate builds the tree and calls bind. bind looks up the two children by
 * ID and reuses the root itself as the toolbar field.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garsalix.teacher.R;

public final class TeacherDetailHeadbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView backIcon;

  /**
   * The same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView;

  private TeacherDetailHeadbarBinding(@NonNull Toolbar rootView, @NonNull ImageView backIcon,
      @NonNull Toolbar toolbar, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.toolbar = toolbar;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherDetailHeadbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherDetailHeadbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_teacher_detail_headbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherDetailHeadbarBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      // The root is taken as the toolbar with no lookup and no null check. id is not changed, so a
      // later failure still reports the title ID.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // A non-Toolbar root has already failed at the earlier cast, so this cast is never the first
      // to throw.
      return new TeacherDetailHeadbarBinding((Toolbar) rootView, backIcon, toolbar, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
