/*
 * Binds pannel_view, whose root is itself a RecyclerView with no children to look up. bind checks
 * for null, casts the root, and stores that one view as both root and recyclerView, so the two
 * fields always refer to the same object.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garsalix.teacher.R;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

/**
 * View binding for {@code R.layout.pannel_view}.
 */
public final class PannelViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView root;

  @NonNull
  public final RecyclerView recyclerView;

  private PannelViewBinding(@NonNull RecyclerView root, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return root;
  }

  @NonNull
  public static PannelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PannelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the RecyclerView itself rather than the parent.
    View root = inflater.inflate(R.layout.pannel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PannelViewBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException carrying the message rootView, before
    // the cast is reached.
    Objects.requireNonNull(rootView, "rootView");
    RecyclerView recyclerView = (RecyclerView) rootView;
    return new PannelViewBinding(recyclerView, recyclerView);
  }
}
