/*
 * Binds the view_coustom_dialog_view layout to typed fields. inflate builds the view tree from
 * that layout and hands its root to bind, which looks up eight child views by id and passes them,
 * with the root, to the private constructor. bind can also be called alone on a tree that was
 * inflated elsewhere. Every field is final and set once, so a binding either holds all eight views
 * or is never created; the first id that is not found ends bind with a NullPointerException naming
 * that id.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.garsalix.teacher.R;

public final class CustomDialogViewBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type narrows the ViewBinding contract
   * to LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customDialogMessage;

  @NonNull
  public final TextView customDialogMessageAttached;

  @NonNull
  public final TextView customDialogTitle;

  @NonNull
  public final LinearLayout customerDialogBottom;

  @NonNull
  public final TextView customerDialogBottomLeft;

  @NonNull
  public final View customerDialogBottomLine;

  @NonNull
  public final TextView customerDialogBottomRight;

  @NonNull
  public final View customerDialogCenterLine;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling it.
   */
  private CustomDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customDialogMessage, @NonNull TextView customDialogMessageAttached,
      @NonNull TextView customDialogTitle, @NonNull LinearLayout customerDialogBottom,
      @NonNull TextView customerDialogBottomLeft, @NonNull View customerDialogBottomLine,
      @NonNull TextView customerDialogBottomRight, @NonNull View customerDialogCenterLine) {
    this.rootView = rootView;
    this.customDialogMessage = customDialogMessage;
    this.customDialogMessageAttached = customDialogMessageAttached;
    this.customDialogTitle = customDialogTitle;
    this.customerDialogBottom = customerDialogBottom;
    this.customerDialogBottomLeft = customerDialogBottomLeft;
    this.customerDialogBottomLine = customerDialogBottomLine;
    this.customerDialogBottomRight = customerDialogBottomRight;
    this.customerDialogCenterLine = customerDialogCenterLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the returned
    // root carries none until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. The inflater still uses parent to
    // build the root's layout params, but it returns the layout's own root instead of parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.view_coustom_dialog_view, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, since the add is done here rather
      // than by the inflater.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming exactly the view that
    // was absent. For example, if custom_dialog_title is missing, the two earlier lookups have
    // succeeded, id holds R.id.custom_dialog_title, and the message names that entry.
    missingId: {
      id = R.id.custom_dialog_message;
      TextView customDialogMessage = rootView.findViewById(id);
      if (customDialogMessage == null) {
        break missingId;
      }

      id = R.id.custom_dialog_message_attached;
      TextView customDialogMessageAttached = rootView.findViewById(id);
      if (customDialogMessageAttached == null) {
        break missingId;
      }

      id = R.id.custom_dialog_title;
      TextView customDialogTitle = rootView.findViewById(id);
      if (customDialogTitle == null) {
        break missingId;
      }

      id = R.id.customer_dialog_bottom;
      LinearLayout customerDialogBottom = rootView.findViewById(id);
      if (customerDialogBottom == null) {
        break missingId;
      }

      id = R.id.customer_dialog_bottom_left;
      TextView customerDialogBottomLeft = rootView.findViewById(id);
      if (customerDialogBottomLeft == null) {
        break missingId;
      }

      id = R.id.customer_dialog_bottom_line;
      View customerDialogBottomLine = rootView.findViewById(id);
      if (customerDialogBottomLine == null) {
        break missingId;
      }

      id = R.id.customer_dialog_bottom_right;
      TextView customerDialogBottomRight = rootView.findViewById(id);
      if (customerDialogBottomRight == null) {
        break missingId;
      }

      id = R.id.customer_dialog_center_line;
      View customerDialogCenterLine = rootView.findViewById(id);
      if (customerDialogCenterLine == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null. The cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new CustomDialogViewBinding((LinearLayout) rootView, customDialogMessage,
          customDialogMessageAttached, customDialogTitle, customerDialogBottom,
          customerDialogBottomLeft, customerDialogBottomLine, customerDialogBottomRight,
          customerDialogCenterLine);
    }
    // Turns the numeric id into its full resource name, in the package:type/entry form, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
