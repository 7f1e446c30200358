/*
 * Binds the view_verify_video_not_pass_dialog_view layout. It is a ConstraintLayout dialog with a
 * title, a close icon, a list, and edit and commit text views. The two inflate methods create the
 * tree and call bind. bind checks five ids in the order written and throws at the first missing
 * one. Otherwise it passes the views to the private constructor, whose parameter order differs
 * from the lookup order.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsalix.teacher.R;
import androidx.viewbinding.ViewBinding;

public final class VerifyVideoNotPassDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextView used as the commit control; it is exposed as a TextView, not a Button.
   */
  @NonNull
  public final TextView commitButton;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final RecyclerView notPassList;

  private VerifyVideoNotPassDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commitButton, @NonNull TextView dialogTitle, @NonNull ImageView closeIcon,
      @NonNull TextView editButton, @NonNull RecyclerView notPassList) {
    this.rootView = rootView;
    this.commitButton = commitButton;
    this.dialogTitle = dialogTitle;
    this.closeIcon = closeIcon;
    this.editButton = editButton;
    this.notPassList = notPassList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyVideoNotPassDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyVideoNotPassDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the layout root is returned; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_verify_video_not_pass_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyVideoNotPassDialogBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups go title, close icon, list, edit, then commit; for example, if both the edit and
    // commit views are missing, the error names tv_edit.
    missingId: {
      id = R.id.custom_dialog_title;
      TextView dialogTitle = rootView.findViewById(R.id.custom_dialog_title);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = rootView.findViewById(R.id.iv_close);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.rv_not_pass_verify;
      // The id rv_not_pass_verify maps to notPassList, and the commit id tv_not_pass_verify_commit
      // maps to commitButton.
      RecyclerView notPassList = rootView.findViewById(R.id.rv_not_pass_verify);
      if (notPassList == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView editButton = rootView.findViewById(R.id.tv_edit);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.tv_not_pass_verify_commit;
      TextView commitButton = rootView.findViewById(R.id.tv_not_pass_verify_commit);
      if (commitButton == null) {
        break missingId;
      }

      // The three TextView arguments share a type, so their order must match the constructor
      // exactly or views would be bound to the wrong fields without a compile error; the root must
      // also be a ConstraintLayout.
      return new VerifyVideoNotPassDialogBinding((ConstraintLayout) rootView, commitButton,
          dialogTitle, closeIcon, editButton, notPassList);
    }
    // id still holds the value set before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
