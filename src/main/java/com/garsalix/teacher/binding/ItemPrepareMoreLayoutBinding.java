/*
 * Binds a list item layout with a head image, two text views for teacher name and video time, and
 * a plain top view. inflate inflates the item and calls bind, which looks the four views up in
 * that order and fails fast on the first one it cannot find. The root must be a ConstraintLayout,
 * and a failed lookup throws a NullPointerException naming the missing id.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garsalix.teacher.R;
import androidx.viewbinding.ViewBinding;

public final class ItemPrepareMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView headImage;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView videoTime;

  @NonNull
  public final View topView;

  private ItemPrepareMoreLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView headImage, @NonNull TextView teacherName,
      @NonNull TextView videoTime, @NonNull View topView) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.teacherName = teacherName;
    this.videoTime = videoTime;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrepareMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrepareMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The root is added to the parent only when attachToParent is
    // true, so a list adapter can pass its parent with false and still get correct layout
    // parameters.
    View root = inflater.inflate(R.layout.item_prepare_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrepareMoreLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_pre_more_head;
      SimpleDraweeView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.tv_pre_more_teacher_name;
      TextView teacherName = rootView.findViewById(id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.tv_pre_more_video_time;
      TextView videoTime = rootView.findViewById(id);
      if (videoTime == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view type with this id is accepted.
      id = R.id.view_pre_more_top;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the item's root is not a ConstraintLayout.
      return new ItemPrepareMoreLayoutBinding((ConstraintLayout) rootView, headImage, teacherName,
          videoTime, topView);
    }
    // If, for example, the head image is found but the teacher name is not, id still holds the
    // teacher name's id, so that resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
