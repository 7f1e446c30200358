/*
 * Inflates or wraps the R.layout.activity_cut_video_success tree, whose root must be a
 * ConstraintLayout, and exposes eight descendants plus the root as typed fields. Both inflate
 * overloads pass the new root to bind, which can also be called on a tree inflated elsewhere. bind
 * checks each id in turn. It jumps to a shared exit that throws NullPointerException naming the
 * first id it could not find. The root view appears twice in the instance: as the value getRoot
 * returns and as the public contentLayout field. The private constructor is reached only from bind
 * after every lookup has succeeded.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.garsalix.teacher.R;

public final class CutVideoSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View bgView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText inputEditView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivModifyTopicName;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final TextView sendTextView;

  @NonNull
  public final TextView tvTitle;

  /**
   * root and contentLayout receive the same object from bind, so changes made through either
   * reference act on one view.
   */
  private CutVideoSuccessBinding(@NonNull ConstraintLayout root, @NonNull View bgView,
      @NonNull ConstraintLayout contentLayout, @NonNull EditText inputEditView,
      @NonNull ImageView ivClose, @NonNull ImageView ivModifyTopicName,
      @NonNull ImageView ivShare, @NonNull LinearLayout llInput,
      @NonNull TextView sendTextView, @NonNull TextView tvTitle) {
    this.root = root;
    this.bgView = bgView;
    this.contentLayout = contentLayout;
    this.inputEditView = inputEditView;
    this.ivClose = ivClose;
    this.ivModifyTopicName = ivModifyTopicName;
    this.ivShare = ivShare;
    this.llInput = llInput;
    this.sendTextView = sendTextView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Because no parent is given, layout params declared on the root element are ignored and nothing
   * is attached.
   */
  @NonNull
  public static CutVideoSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout params during inflation; when attachToParent is true the root
   * is added with addView, which requires a non-null parent.
   */
  @NonNull
  public static CutVideoSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cut_video_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven child lookups and one root cast build the binding. The first child id that yields null
   * is turned into its package:type/entry name for the exception message.
   */
  @NonNull
  public static CutVideoSuccessBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // bg_view is checked before the root is cast. A tree lacking bg_view therefore reports the
      // missing id even if its root is not a ConstraintLayout.
      id = R.id.bg_view;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      // The content layout is the root view itself.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.input_edit_view;
      EditText inputEditView = rootView.findViewById(id);
      if (inputEditView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_modify_topic_name;
      ImageView ivModifyTopicName = rootView.findViewById(id);
      if (ivModifyTopicName == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.send_text_view;
      TextView sendTextView = rootView.findViewById(id);
      if (sendTextView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // contentLayout fills both the private root slot and the public contentLayout field, so
      // getRoot() and contentLayout return the same view.
      return new CutVideoSuccessBinding(contentLayout, bgView, contentLayout,
          inputEditView, ivClose, ivModifyTopicName, ivShare, llInput, sendTextView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
