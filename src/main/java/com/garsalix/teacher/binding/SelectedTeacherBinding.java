/*
 * Binds selected_teacher_view, a RelativeLayout root holding a WaveSideBar and a RecyclerView, to
 * typed fields. Both inflate overloads end in bind, which looks up select_bar and then teacherRV,
 * and throws NullPointerException naming the first one not found.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.index.WaveSideBar;
import androidx.viewbinding.ViewBinding;

public final class SelectedTeacherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WaveSideBar selectBar;

  /**
   * Found under the ID teacherRV.
   */
  @NonNull
  public final RecyclerView teacherList;

  private SelectedTeacherBinding(@NonNull RelativeLayout rootView, @NonNull WaveSideBar selectBar,
      @NonNull RecyclerView teacherList) {
    this.rootView = rootView;
    this.selectBar = selectBar;
    this.teacherList = teacherList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lends layout parameters to the inflated root. The root is added only when
   * attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static SelectedTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selected_teacher_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedTeacherBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Example: if teacherRV is absent, select_bar is found and id becomes R.id.teacherRV. The
    // break then skips the constructor, so the message names that ID.
    missingId: {
      id = R.id.select_bar;
      WaveSideBar selectBar = rootView.findViewById(R.id.select_bar);
      if (selectBar == null) {
        break missingId;
      }

      id = R.id.teacherRV;
      RecyclerView teacherList = rootView.findViewById(R.id.teacherRV);
      if (teacherList == null) {
        break missingId;
      }

      // The root cast is reached only after both children are found; a root that is not a
      // RelativeLayout throws ClassCastException.
      return new SelectedTeacherBinding((RelativeLayout) rootView, selectBar, teacherList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
