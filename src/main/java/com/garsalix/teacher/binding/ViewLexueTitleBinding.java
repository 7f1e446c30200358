/*
 * Binds view_lexue_title, a ConstraintLayout with a LinearLayout under classTypeLL and a title
 * text under titleTV. inflate creates the tree, optionally adds it to a parent, and hands it to
 * bind. bind resolves both children, throws NullPointerException naming the first missing ID, and
 * builds a holder with final fields.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for {@code R.layout.view_lexue_title}.
 */
public final class ViewLexueTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Looked up by ID, unlike root, which is the view passed to bind. Both must exist for the holder
   * to be built.
   */
  @NonNull
  public final LinearLayout classTypeLayout;

  @NonNull
  public final TextView titleText;

  private ViewLexueTitleBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout classTypeLayout, @NonNull TextView titleText) {
    this.root = root;
    this.classTypeLayout = classTypeLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewLexueTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLexueTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_lexue_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLexueTitleBinding bind(@NonNull View rootView) {
    // Body: Get fields.
    LinearLayout classTypeLayout = rootView.findViewById(R.id.classTypeLL);
    // getResourceName turns the int ID into text of the form package:id/classTypeLL, so the
    // message names the layout entry rather than a number.
    if (classTypeLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.classTypeLL)));
    }
    TextView titleText = rootView.findViewById(R.id.titleTV);
    if (titleText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.titleTV)));
    }
    return new ViewLexueTitleBinding((ConstraintLayout) rootView, classTypeLayout, titleText);
  }
}
