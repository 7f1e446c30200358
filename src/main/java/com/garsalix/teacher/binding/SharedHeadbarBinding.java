/*
 * Wraps the view_shared_headbar layout in typed final fields: a RelativeLayout root with left and
 * right button groups, a title, and a status bar height view. inflate creates the layout and
 * passes its root to bind, which can also take an existing root. bind resolves the eight child ids
 * in order and throws naming the first missing one. It stores the root twice, as root and as
 * headbarContainer.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.util.statusbar.StatusBarHeightView;
import androidx.viewbinding.ViewBinding;

public final class SharedHeadbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView headbarLeftBtn;

  @NonNull
  public final LinearLayout headbarLeftBtnContainer;

  @NonNull
  public final TextView headbarLeftText;

  @NonNull
  public final ImageView headbarRightBtn;

  @NonNull
  public final LinearLayout headbarRightBtnContainer;

  @NonNull
  public final TextView headbarRightText;

  @NonNull
  public final TextView headbarTitle;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it and getRoot() refer to one
   * object.
   */
  @NonNull
  public final RelativeLayout headbarContainer;

  /**
   * bind needs the view under status_bar_height to be a StatusBarHeightView, else the assignment
   * throws ClassCastException.
   */
  @NonNull
  public final StatusBarHeightView statusBarHeight;

  private SharedHeadbarBinding(@NonNull RelativeLayout root, @NonNull ImageView headbarLeftBtn,
      @NonNull LinearLayout headbarLeftBtnContainer, @NonNull TextView headbarLeftText,
      @NonNull ImageView headbarRightBtn, @NonNull LinearLayout headbarRightBtnContainer,
      @NonNull TextView headbarRightText, @NonNull TextView headbarTitle,
      @NonNull RelativeLayout headbarContainer, @NonNull StatusBarHeightView statusBarHeight) {
    this.root = root;
    this.headbarLeftBtn = headbarLeftBtn;
    this.headbarLeftBtnContainer = headbarLeftBtnContainer;
    this.headbarLeftText = headbarLeftText;
    this.headbarRightBtn = headbarRightBtn;
    this.headbarRightBtnContainer = headbarRightBtnContainer;
    this.headbarRightText = headbarRightText;
    this.headbarTitle = headbarTitle;
    this.headbarContainer = headbarContainer;
    this.statusBarHeight = statusBarHeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SharedHeadbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the header root is neither attached nor sized by a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharedHeadbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is the header root; with attachToParent true it is
    // then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.view_shared_headbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharedHeadbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // Seven lookups come first in fixed order; if both headbar_right_text and headbar_title are
    // absent only headbar_right_text is named.
    missingId: {
      id = R.id.headbar_left_btn;
      ImageView headbarLeftBtn = rootView.findViewById(id);
      if (headbarLeftBtn == null) {
        break missingId;
      }

      id = R.id.headbar_left_btn_container;
      LinearLayout headbarLeftBtnContainer = rootView.findViewById(id);
      if (headbarLeftBtnContainer == null) {
        break missingId;
      }

      id = R.id.headbar_left_text;
      TextView headbarLeftText = rootView.findViewById(id);
      if (headbarLeftText == null) {
        break missingId;
      }

      id = R.id.headbar_right_btn;
      ImageView headbarRightBtn = rootView.findViewById(id);
      if (headbarRightBtn == null) {
        break missingId;
      }

      id = R.id.headbar_right_btn_container;
      LinearLayout headbarRightBtnContainer = rootView.findViewById(id);
      if (headbarRightBtnContainer == null) {
        break missingId;
      }

      id = R.id.headbar_right_text;
      TextView headbarRightText = rootView.findViewById(id);
      if (headbarRightText == null) {
        break missingId;
      }

      id = R.id.headbar_title;
      TextView headbarTitle = rootView.findViewById(id);
      if (headbarTitle == null) {
        break missingId;
      }

      // Cast here, before the status_bar_height lookup, so a root that is not a RelativeLayout
      // throws ClassCastException even when status_bar_height is also missing.
      RelativeLayout headbarContainer = (RelativeLayout) rootView;

      id = R.id.status_bar_height;
      StatusBarHeightView statusBarHeight = rootView.findViewById(id);
      if (statusBarHeight == null) {
        break missingId;
      }

      // Passes rootView for both root and headbarContainer; the second cast cannot fail once the
      // one above has passed.
      return new SharedHeadbarBinding((RelativeLayout) rootView, headbarLeftBtn,
          headbarLeftBtnContainer, headbarLeftText, headbarRightBtn, headbarRightBtnContainer,
          headbarRightText, headbarTitle, headbarContainer, statusBarHeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
