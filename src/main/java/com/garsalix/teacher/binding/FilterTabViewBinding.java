/*
 * Binds the view_filter_tabview layout, whose LinearLayout root holds a single required TextView,
 * grade_text. Both inflate overloads lead into bind, which either finds that view and builds the
 * binding or throws a NullPointerException naming the id.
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

public final class FilterTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gradeText;

  private FilterTabViewBinding(@NonNull LinearLayout rootView, @NonNull TextView gradeText) {
    this.rootView = rootView;
    this.gradeText = gradeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the root get no parent to apply to, and the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the parent only supplies layout
    // params. The addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_filter_tabview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterTabViewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.grade_text;
      TextView gradeText = rootView.findViewById(id);
      if (gradeText == null) {
        break missingId;
      }

      return new FilterTabViewBinding((LinearLayout) rootView, gradeText);
    }
    // This point is reached only through the break. With a single lookup, id here is always
    // R.id.grade_text, so the message ends in its id/grade_text resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
