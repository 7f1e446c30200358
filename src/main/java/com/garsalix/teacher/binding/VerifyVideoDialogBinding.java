/*
 * Binds the view_verify_video_dialog_view layout, rooted in a RelativeLayout, to six child views:
 * a title TextView, a bottom LinearLayout, left and right TextViews and two plain Views. The field
 * names and ids match six of those in CustomDialogViewBinding, but the root type differs, so the
 * two bindings cannot be swapped for each other. inflate builds the tree and passes its root to
 * bind. bind throws a NullPointerException naming the first id it cannot find.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.garsalix.teacher.R;

public final class VerifyVideoDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
   * The two plain View arguments are matched only by position, as are the three TextView ones. The
   * call in bind must keep this order.
   */
  private VerifyVideoDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView customDialogTitle, @NonNull LinearLayout customerDialogBottom,
      @NonNull TextView customerDialogBottomLeft, @NonNull View customerDialogBottomLine,
      @NonNull TextView customerDialogBottomRight, @NonNull View customerDialogCenterLine) {
    this.rootView = rootView;
    this.customDialogTitle = customDialogTitle;
    this.customerDialogBottom = customerDialogBottom;
    this.customerDialogBottomLeft = customerDialogBottomLeft;
    this.customerDialogBottomLine = customerDialogBottomLine;
    this.customerDialogBottomRight = customerDialogBottomRight;
    this.customerDialogCenterLine = customerDialogCenterLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the RelativeLayout root that bind casts to. The
    // parent, when given, only supplies layout params until the add below.
    View root = inflater.inflate(R.layout.view_verify_video_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyVideoDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A break leaves id at the view that was not found. If customer_dialog_bottom_left is missing,
    // the title and bottom lookups have succeeded and the message names
    // customer_dialog_bottom_left.
    missingId: {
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

      // The cast requires the root to be a RelativeLayout, so a layout rooted in a LinearLayout,
      // as in CustomDialogViewBinding, throws ClassCastException here.
      return new VerifyVideoDialogBinding((RelativeLayout) rootView, customDialogTitle,
          customerDialogBottom, customerDialogBottomLeft, customerDialogBottomLine,
          customerDialogBottomRight, customerDialogCenterLine);
    }
    // Resolves the failing id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
