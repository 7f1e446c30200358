/*
 * Binds the shared error layout, whose RelativeLayout root holds two buttons, three further
 * containers, one image and three texts, and exposes each as a typed field. As in the other
 * bindings, both inflate overloads defer to bind, which resolves the children in a fixed order and
 * constructs the binding only when every one is found. Unlike the looked-up children, rootLayout
 * comes from casting the root itself, so getRoot() and rootLayout return the same object.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;

import androidx.viewbinding.ViewBinding;

public final class DefaultErrorViewBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, typed as RelativeLayout; it is the same instance as the
   * public rootLayout field.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button errorviewButton;

  @NonNull
  public final RelativeLayout errorviewCustomCenterContainer;

  @NonNull
  public final LinearLayout errorviewCustomCenterNonetwork;

  @NonNull
  public final Button errorviewCustomCenterNonetworkButton;

  @NonNull
  public final TextView errorviewCustomCenterText;

  @NonNull
  public final LinearLayout errorviewErrorContainer;

  @NonNull
  public final ImageView errorviewImage;

  @NonNull
  public final LinearLayout errorviewLoadingContainer;

  @NonNull
  public final TextView errorviewText;

  @NonNull
  public final TextView errorviewTextPart;

  /**
   * Assigned in bind from a direct cast of rootView rather than a findViewById lookup, so it never
   * fails as missing and always equals root.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * rootLayout is the third parameter even though it is declared last among the fields. The call
   * in bind must follow this parameter order, and because several parameters share a type (three
   * RelativeLayouts, three LinearLayouts, two Buttons, three TextViews), a swapped argument still
   * compiles while binding the wrong view.
   */
  private DefaultErrorViewBinding(@NonNull RelativeLayout root, @NonNull Button errorviewButton,
      @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout errorviewCustomCenterContainer,
      @NonNull LinearLayout errorviewCustomCenterNonetwork,
      @NonNull Button errorviewCustomCenterNonetworkButton,
      @NonNull TextView errorviewCustomCenterText, @NonNull LinearLayout errorviewErrorContainer,
      @NonNull ImageView errorviewImage, @NonNull LinearLayout errorviewLoadingContainer,
      @NonNull TextView errorviewText, @NonNull TextView errorviewTextPart) {
    this.root = root;
    this.errorviewButton = errorviewButton;
    this.rootLayout = rootLayout;
    this.errorviewCustomCenterContainer = errorviewCustomCenterContainer;
    this.errorviewCustomCenterNonetwork = errorviewCustomCenterNonetwork;
    this.errorviewCustomCenterNonetworkButton = errorviewCustomCenterNonetworkButton;
    this.errorviewCustomCenterText = errorviewCustomCenterText;
    this.errorviewErrorContainer = errorviewErrorContainer;
    this.errorviewImage = errorviewImage;
    this.errorviewLoadingContainer = errorviewLoadingContainer;
    this.errorviewText = errorviewText;
    this.errorviewTextPart = errorviewTextPart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DefaultErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false so the parent only shapes the layout parameters; attaching
    // is handled separately by addView.
    View root = inflater.inflate(R.layout.view_shared_error_defaulterrorview, parent, false);
    // A true flag requires a non-null parent; a null parent throws NullPointerException at
    // addView, before bind is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultErrorViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.errorview_button;
      Button errorviewButton = rootView.findViewById(id);
      if (errorviewButton == null) {
        break missingId;
      }

      // This cast runs after the errorview_button check, so a non-RelativeLayout root whose button
      // is also absent reports the missing id, while one with the button present throws
      // ClassCastException here before any later lookup.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.errorview_custom_center_container;
      // findViewById searches the whole subtree beneath rootView, so each child is found whether
      // or not it is nested inside another container; only its id and type matter.
      RelativeLayout errorviewCustomCenterContainer = rootView.findViewById(id);
      if (errorviewCustomCenterContainer == null) {
        break missingId;
      }

      id = R.id.errorview_custom_center_nonetwork;
      LinearLayout errorviewCustomCenterNonetwork = rootView.findViewById(id);
      if (errorviewCustomCenterNonetwork == null) {
        break missingId;
      }

      id = R.id.errorview_custom_center_nonetwork_button;
      Button errorviewCustomCenterNonetworkButton = rootView.findViewById(id);
      if (errorviewCustomCenterNonetworkButton == null) {
        break missingId;
      }

      id = R.id.errorview_custom_center_text;
      TextView errorviewCustomCenterText = rootView.findViewById(id);
      if (errorviewCustomCenterText == null) {
        break missingId;
      }

      id = R.id.errorview_error_container;
      LinearLayout errorviewErrorContainer = rootView.findViewById(id);
      if (errorviewErrorContainer == null) {
        break missingId;
      }

      id = R.id.errorview_image;
      ImageView errorviewImage = rootView.findViewById(id);
      if (errorviewImage == null) {
        break missingId;
      }

      id = R.id.errorview_loading_container;
      LinearLayout errorviewLoadingContainer = rootView.findViewById(id);
      if (errorviewLoadingContainer == null) {
        break missingId;
      }

      id = R.id.errorview_text;
      TextView errorviewText = rootView.findViewById(id);
      if (errorviewText == null) {
        break missingId;
      }

      id = R.id.errorview_text_part;
      TextView errorviewTextPart = rootView.findViewById(id);
      if (errorviewTextPart == null) {
        break missingId;
      }

      // The root cast already succeeded when rootLayout was assigned, so it cannot fail here, and
      // the root and rootLayout arguments are the same object.
      return new DefaultErrorViewBinding((RelativeLayout) rootView, errorviewButton, rootLayout,
          errorviewCustomCenterContainer, errorviewCustomCenterNonetwork,
          errorviewCustomCenterNonetworkButton, errorviewCustomCenterText, errorviewErrorContainer,
          errorviewImage, errorviewLoadingContainer, errorviewText, errorviewTextPart);
    }
    // Reached only through a break, so id holds the last id tried, the one that was not found;
    // getResourceName renders it as a package-qualified name such as one ending in
    // ":id/errorview_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
