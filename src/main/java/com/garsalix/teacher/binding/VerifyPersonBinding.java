/*
 * Binds the verifyperson_layout tree: a RelativeLayout root with a CommonHeadBar and a
 * RecyclerView. inflate creates the tree and may attach it before calling bind. bind finds both
 * children by id and throws, naming the first missing one.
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
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for layout file <code>R.layout.verifyperson_layout</code>.
 */
public final class VerifyPersonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonHeadBar headBar;

  @NonNull
  public final RecyclerView rv;

  private VerifyPersonBinding(@NonNull RelativeLayout rootView, @NonNull CommonHeadBar headBar,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.headBar = headBar;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. Attaching happens below only when asked, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.verifyperson_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyPersonBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.headBar;
      // findViewById returns a generic type, so this assignment casts. A view of another type with
      // this id throws ClassCastException.
      CommonHeadBar headBar = rootView.findViewById(id);
      if (headBar == null) {
        break missingId;
      }

      id = R.id.rv;
      // If headBar was found but this lookup fails, id now equals R.id.rv, so the message names
      // rv.
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root that is not a RelativeLayout
      // fails here.
      return new VerifyPersonBinding((RelativeLayout) rootView, headBar, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
