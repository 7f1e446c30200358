/*
 * Binds the activity_image_select layout: a LinearLayout root holding a CommonHeadBar, a
 * RecyclerView and three TextViews, all required. inflate creates the view tree and hands it to
 * bind, and bind also accepts a root inflated elsewhere. Views are found in a fixed order, and the
 * first missing one aborts with a NullPointerException that names it.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import androidx.viewbinding.ViewBinding;

public final class ImageSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonHeadBar headBar;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvPreview;

  private ImageSelectBinding(@NonNull LinearLayout rootView, @NonNull CommonHeadBar headBar,
      @NonNull RecyclerView rvPhoto, @NonNull TextView tvCancel, @NonNull TextView tvCommit,
      @NonNull TextView tvPreview) {
    this.rootView = rootView;
    this.headBar = headBar;
    this.rvPhoto = rvPhoto;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
    this.tvPreview = tvPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, so attachToParent alone decides whether addView
    // runs. Passing parent still lets layout_ attributes on the root take effect.
    View root = inflater.inflate(R.layout.activity_image_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSelectBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // The order is headBar, rv_photo, tv_cancel, tv_commit, tv_preview. For example, if rv_photo
    // is absent, the break leaves id = R.id.rv_photo and the message ends with its
    // package:id/rv_photo name. The three TextViews are then never looked up.
    missingId: {
      id = R.id.headBar;
      CommonHeadBar headBar = rootView.findViewById(id);
      if (headBar == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = rootView.findViewById(id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = rootView.findViewById(id);
      if (tvPreview == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of another type that has all five children
      // fails with ClassCastException.
      return new ImageSelectBinding((LinearLayout) rootView, headBar, rvPhoto, tvCancel, tvCommit,
          tvPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
