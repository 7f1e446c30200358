/*
 * Binds selected_teacher_header, whose LinearLayout root also serves as the container field, plus
 * one index TextView. Because there is only a single lookup, bind reports a missing ID directly
 * instead of breaking out of a labeled block.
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
 * {@link ViewBinding} for {@link R.layout#selected_teacher_header}
 */
public final class SelectedTeacherHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root, since bind assigns the cast root view to both fields.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView indexView;

  private SelectedTeacherHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView indexView) {
    this.rootView = rootView;
    this.container = container;
    this.indexView = indexView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedTeacherHeaderBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before the index view is checked.
    LinearLayout container = (LinearLayout) rootView;

    int id = R.id.index;
    TextView indexView = (TextView) rootView.findViewById(id);
    // A missing index view is reported at once with its full resource name from getResourceName.
    if (indexView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SelectedTeacherHeaderBinding((LinearLayout) rootView, container, indexView);
  }

  @NonNull
  public static SelectedTeacherHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedTeacherHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The header is inflated detached and then added only on request; attachToParent true requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.selected_teacher_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
