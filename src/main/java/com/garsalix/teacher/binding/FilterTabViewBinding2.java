/*
 * Holds typed references into the filter_tab_view layout: the root LinearLayout, an image, a text
 * and an inner LinearLayout. inflate builds the tree, can attach it to a parent, and then calls
 * bind. bind looks each child up by id in a fixed order and fails on the first one it cannot find.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for layout file <code>R.layout.filter_tab_view</code>.
 */
public final class FilterTabViewBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout viewContainer;

  private FilterTabViewBinding2(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView image, @NonNull TextView text, @NonNull LinearLayout viewContainer) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.text = text;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterTabViewBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterTabViewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The addView below attaches the root, and it
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.filter_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterTabViewBinding2 bind(@NonNull View rootView) {
    // The root doubles as container, so no lookup is needed and it cannot be missing. A root that
    // is not a LinearLayout fails here with ClassCastException.
    LinearLayout container = (LinearLayout) rootView;
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image;
      // findViewById is generic, so this assignment casts the match. A view with this id but of
      // another type throws ClassCastException instead of breaking out.
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout viewContainer = rootView.findViewById(id);
      if (viewContainer == null) {
        break missingId;
      }

      return new FilterTabViewBinding2((LinearLayout) rootView, container, image, text,
          viewContainer);
    }
    // id still holds the last id tried, so the message names the first view not found. For
    // example, if image is present but text is absent, the message names the text id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
