/*
 * Wraps the item_authority_home layout so callers reach its title text through a typed final field
 * instead of repeated lookups. Either inflate overload creates the view tree and passes it to
 * bind, which resolves the one looked-up child and throws naming its id if it is absent. bind can
 * also be called directly on a tree that was inflated elsewhere.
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

public final class AuthorityHomeItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  private AuthorityHomeItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorityHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorityHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit that parent, while false
    // keeps it from attaching the view, so attaching happens only when asked for just below.
    View root = inflater.inflate(R.layout.item_authority_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorityHomeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself serves as container, so this step needs no lookup and cannot hit the
      // missing-id path; a root that is not a LinearLayout throws ClassCastException instead.
      LinearLayout container = (LinearLayout) rootView;

      TextView title = rootView.findViewById(R.id.tvTitle);
      if (title == null) {
        id = R.id.tvTitle;
        break missingId;
      }
      return new AuthorityHomeItemBinding((LinearLayout) rootView, container, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
