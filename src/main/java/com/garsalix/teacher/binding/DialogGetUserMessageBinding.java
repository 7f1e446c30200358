/*
 * Wraps the inflated dialog_get_user_message layout and keeps typed references to its three text
 * views, so callers need no repeated lookups. Both inflate methods end in bind. Callers can also
 * call bind directly on a root that is already inflated. bind resolves each child once, and the
 * resulting final fields never change afterwards.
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

public final class DialogGetUserMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreed;

  @NonNull
  public final TextView disagreed;

  @NonNull
  public final TextView textContent;

  private DialogGetUserMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView agreed,
      @NonNull TextView disagreed, @NonNull TextView textContent) {
    this.rootView = rootView;
    this.agreed = agreed;
    this.disagreed = disagreed;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the inflated root gets no parent-derived layout
    // parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent is used only to build matching layout
    // parameters and the returned view is the layout root itself; attaching is done by hand below,
    // which means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_get_user_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetUserMessageBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the error.
    int id;
    // Each step sets id before its lookup, so a labelled break leaves id pointing at the first
    // absent view; for example, if disagreed is missing, text_content is never searched and the
    // error names disagreed.
    missingId: {
      id = R.id.agreed;
      TextView agreed = rootView.findViewById(R.id.agreed);
      if (agreed == null) {
        break missingId;
      }

      id = R.id.disagreed;
      TextView disagreed = rootView.findViewById(R.id.disagreed);
      if (disagreed == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = rootView.findViewById(R.id.text_content);
      if (textContent == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; otherwise this cast throws ClassCastException even
      // though every child was found.
      return new DialogGetUserMessageBinding((LinearLayout) rootView, agreed, disagreed,
          textContent);
    }
    // getResourceName returns the package:type/entry form of the id, which is appended to the
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
