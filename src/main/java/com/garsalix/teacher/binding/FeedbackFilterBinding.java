/*
 * Gives typed access to the thirteen views of the feedback filter screen: three images, cancel and
 * confirm areas with their labels, a head bar, and texts for the student name, the filter and the
 * start and end times. inflate builds activity_feedback_filter and passes the root to bind. bind
 * resolves each id in a fixed order and returns a holder only when every one is found; otherwise
 * it throws, naming the first absent id. The fields are public and final, so callers read views
 * straight from the holder, which keeps no other state.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;

import androidx.viewbinding.ViewBinding;

public final class FeedbackFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView headAddImage;

  @NonNull
  public final ImageView headPicImage;

  @NonNull
  public final RelativeLayout cancelLayout;

  @NonNull
  public final RelativeLayout confirmLayout;

  @NonNull
  public final TextView studentNameText;

  /**
   * Looked up under R.id.title, so renaming either the field or that id means changing the lookup
   * in bind as well.
   */
  @NonNull
  public final CommonHeadBar headBar;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final TextView filterDesText;

  @NonNull
  public final TextView startTimeText;

  private FeedbackFilterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deleteImage,
      @NonNull ImageView headAddImage, @NonNull ImageView headPicImage,
      @NonNull RelativeLayout cancelLayout, @NonNull RelativeLayout confirmLayout,
      @NonNull TextView studentNameText, @NonNull CommonHeadBar headBar,
      @NonNull TextView cancelText, @NonNull TextView confirmText, @NonNull TextView endTimeText,
      @NonNull TextView filterText, @NonNull TextView filterDesText,
      @NonNull TextView startTimeText) {
    this.rootView = rootView;
    this.deleteImage = deleteImage;
    this.headAddImage = headAddImage;
    this.headPicImage = headPicImage;
    this.cancelLayout = cancelLayout;
    this.confirmLayout = confirmLayout;
    this.studentNameText = studentNameText;
    this.headBar = headBar;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.endTimeText = endTimeText;
    this.filterText = filterText;
    this.filterDesText = filterDesText;
    this.startTimeText = startTimeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container. The result stays detached and has no parent layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root, which bind
    // casts. Attaching is done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The order of the lookups decides which id is reported. With iv_delete present and
    // iv_head_add absent, the break leaves id at iv_head_add and the remaining eleven ids are
    // never searched.
    missingId: {
      id = R.id.iv_delete;
      ImageView deleteImage = rootView.findViewById(id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.iv_head_add;
      ImageView headAddImage = rootView.findViewById(id);
      if (headAddImage == null) {
        break missingId;
      }

      id = R.id.iv_head_pic;
      ImageView headPicImage = rootView.findViewById(id);
      if (headPicImage == null) {
        break missingId;
      }

      id = R.id.rl_cancle;
      RelativeLayout cancelLayout = rootView.findViewById(id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.rl_confirme;
      RelativeLayout confirmLayout = rootView.findViewById(id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.student_name;
      TextView studentNameText = rootView.findViewById(id);
      if (studentNameText == null) {
        break missingId;
      }

      id = R.id.title;
      // findViewById takes its target type from the assignment. A view with this id that is not a
      // CommonHeadBar therefore fails with ClassCastException rather than taking the missing-view
      // path.
      CommonHeadBar headBar = rootView.findViewById(id);
      if (headBar == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_confirme;
      TextView confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView endTimeText = rootView.findViewById(id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView filterText = rootView.findViewById(id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.tv_filter_des;
      TextView filterDesText = rootView.findViewById(id);
      if (filterDesText == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView startTimeText = rootView.findViewById(id);
      if (startTimeText == null) {
        break missingId;
      }

      // This cast succeeds only when the layout root is a RelativeLayout.
      return new FeedbackFilterBinding((RelativeLayout) rootView, deleteImage, headAddImage,
          headPicImage, cancelLayout, confirmLayout, studentNameText, headBar, cancelText,
          confirmText, endTimeText, filterText, filterDesText, startTimeText);
    }
    // Reached only through a break, when id holds the id of a missing view. The name comes back in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
