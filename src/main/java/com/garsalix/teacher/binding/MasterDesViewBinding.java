/*
 * Binds the master description header layout, whose ConstraintLayout root holds a back image, a
 * head image, a StatusBarHeightView, and name and school texts. inflate builds
 * master_des_view_layout and forwards its root to bind. bind resolves these five ids in order and
 * throws with the first missing one's name instead of returning a partial holder.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.util.statusbar.StatusBarHeightView;

import androidx.viewbinding.ViewBinding;

public final class MasterDesViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView masterHeadImage;

  @NonNull
  public final StatusBarHeightView statusBarHeight;

  @NonNull
  public final TextView masterNameText;

  @NonNull
  public final TextView masterSchoolText;

  private MasterDesViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImage,
      @NonNull ImageView masterHeadImage, @NonNull StatusBarHeightView statusBarHeight,
      @NonNull TextView masterNameText, @NonNull TextView masterSchoolText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.masterHeadImage = masterHeadImage;
    this.statusBarHeight = statusBarHeight;
    this.masterNameText = masterNameText;
    this.masterSchoolText = masterSchoolText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterDesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container. The root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterDesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root for bind. attachToParent
    // set to true then needs a non-null parent.
    View root = inflater.inflate(R.layout.master_des_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterDesViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step stores its id before the lookup. For example, if tv_name_master is absent, the
    // exception names tv_name_master and tv_school_master is never searched.
    missingId: {
      id = R.id.iv_back;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_master_head;
      ImageView masterHeadImage = rootView.findViewById(id);
      if (masterHeadImage == null) {
        break missingId;
      }

      id = R.id.status_bar_height;
      StatusBarHeightView statusBarHeight = rootView.findViewById(id);
      if (statusBarHeight == null) {
        break missingId;
      }

      id = R.id.tv_name_master;
      TextView masterNameText = rootView.findViewById(id);
      if (masterNameText == null) {
        break missingId;
      }

      id = R.id.tv_school_master;
      TextView masterSchoolText = rootView.findViewById(id);
      if (masterSchoolText == null) {
        break missingId;
      }

      // The cast needs the layout root to be the support ConstraintLayout imported above.
      return new MasterDesViewBinding((ConstraintLayout) rootView, backImage, masterHeadImage,
          statusBarHeight, masterNameText, masterSchoolText);
    }
    // The message uses the full resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
