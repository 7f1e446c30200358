/*
 * Binds the activity_single_upload_progress layout: a head bar, three text views, and an included
 * item view that is wrapped in its own VideoUploadItemBinding. inflate creates the tree and hands
 * its root to bind. bind checks each id in order and delegates the included view to the nested
 * bind. A missing id here ends in a NullPointerException naming it.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;

public final class SingleUploadProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonHeadBar headBar;

  /**
   * Holds a binding object, not a view; its root is the view found under R.id.item_layout.
   */
  @NonNull
  public final VideoUploadItemBinding itemLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  private SingleUploadProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonHeadBar headBar, @NonNull VideoUploadItemBinding itemLayout,
      @NonNull TextView tvCancel, @NonNull TextView tvDelete, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.headBar = headBar;
    this.itemLayout = itemLayout;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleUploadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleUploadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root comes back; a non-null parent only provides layout params.
    View root = inflater.inflate(R.layout.activity_single_upload_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleUploadProgressBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.headBar;
      CommonHeadBar headBar = rootView.findViewById(id);
      if (headBar == null) {
        break missingId;
      }

      id = R.id.item_layout;
      // Looked up as a plain View because the view is passed whole to the nested bind, not used
      // directly.
      View itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a found view. Any
      // exception it raises is not caught here, and the lookups after it do not run.
      VideoUploadItemBinding binditemLayout = VideoUploadItemBinding.bind(itemLayout);

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new SingleUploadProgressBinding((RelativeLayout) rootView, headBar, binditemLayout,
          tvCancel, tvDelete, tvEdit);
    }
    // id holds whichever of the five ids failed, for example R.id.tv_delete if only that one is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
