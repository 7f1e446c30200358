/*
 * Wraps the student_item_layout view tree, a ConstraintLayout with four text views, in typed
 * fields. Both inflate overloads inflate the layout and pass the root to bind. bind resolves
 * tv_left1 to tv_left4 in order and builds the instance only when all exist, so the fields are
 * never null.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garsalix.teacher.R;

public final class StudentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView left1View;

  @NonNull
  public final TextView left2View;

  @NonNull
  public final TextView left3View;

  @NonNull
  public final TextView left4View;

  private StudentItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView left1View,
      @NonNull TextView left2View, @NonNull TextView left3View, @NonNull TextView left4View) {
    this.rootView = rootView;
    this.left1View = left1View;
    this.left2View = left2View;
    this.left3View = left3View;
    this.left4View = left4View;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller adds getRoot to a container and supplies its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the item root. Passing parent still lets the
    // inflater apply the root's layout_ attributes.
    View root = inflater.inflate(R.layout.student_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each result is inferred as TextView, so a view of another class under this ID throws
      // ClassCastException instead of being reported as missing.
      id = R.id.tv_left1;
      TextView left1View = rootView.findViewById(id);
      if (left1View == null) {
        break missingId;
      }

      id = R.id.tv_left2;
      TextView left2View = rootView.findViewById(id);
      if (left2View == null) {
        break missingId;
      }

      id = R.id.tv_left3;
      TextView left3View = rootView.findViewById(id);
      if (left3View == null) {
        break missingId;
      }

      id = R.id.tv_left4;
      TextView left4View = rootView.findViewById(id);
      if (left4View == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for any other root type.
      return new StudentItemBinding((ConstraintLayout) rootView, left1View, left2View, left3View,
          left4View);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
