/*
 * Gives typed access to the views of R.layout.activity_upload_progress: a head bar, a RecyclerView
 * list and three text controls. The inflate overloads build the tree and pass it to bind. bind
 * looks up the five children in order and either wraps them with the RelativeLayout root or
 * throws, naming the first id that was not found.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import androidx.viewbinding.ViewBinding;

public final class ActivityUploadProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CommonHeadBar headBar;

  @NonNull
  public final RecyclerView uploadList;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView editText;

  private ActivityUploadProgressBinding(@NonNull RelativeLayout root,
      @NonNull CommonHeadBar headBar, @NonNull RecyclerView uploadList,
      @NonNull TextView cancelText, @NonNull TextView deleteText, @NonNull TextView editText) {
    this.root = root;
    this.headBar = headBar;
    this.uploadList = uploadList;
    this.cancelText = cancelText;
    this.deleteText = deleteText;
    this.editText = editText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityUploadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding afterwards means the returned root is always this layout's own
    // RelativeLayout, never the parent.
    View root = inflater.inflate(R.layout.activity_upload_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run headBar, rv_upload, tv_cancel, tv_delete, tv_edit. If both tv_cancel and tv_edit
    // were missing, the block breaks at tv_cancel, and only that id appears in the message.
    missingId: {
      id = R.id.headBar;
      CommonHeadBar headBar = rootView.findViewById(id);
      if (headBar == null) {
        break missingId;
      }

      id = R.id.rv_upload;
      RecyclerView uploadList = rootView.findViewById(id);
      if (uploadList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView deleteText = rootView.findViewById(id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The root cast fails if the layout's
      // top view is not a RelativeLayout.
      return new ActivityUploadProgressBinding((RelativeLayout) rootView, headBar, uploadList,
          cancelText, deleteText, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
