/*
 * Wraps the dialog_approved_canel_layout layout in one object with a typed, non-null field for
 * each of its eight child views. Either inflate overload builds the view tree and passes its root
 * to bind. bind finds each child by id in a fixed order and calls the private constructor only
 * once all of them are present. The first id not found stops the search and is named in a
 * NullPointerException, so a caller gets a complete object or none.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garsalix.teacher.R;

public final class ApprovedCancelDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etNoteDescContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCheckboxAgree;

  @NonNull
  public final TextView tvCheckboxCanel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNoteDescCount;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvStar;

  /**
   * Private, so every instance comes from bind, and every field has already passed its null check.
   */
  private ApprovedCancelDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etNoteDescContent, @NonNull ImageView ivClose,
      @NonNull TextView tvCheckboxAgree, @NonNull TextView tvCheckboxCanel,
      @NonNull TextView tvContent, @NonNull TextView tvNoteDescCount, @NonNull TextView tvRemarks,
      @NonNull TextView tvStar) {
    this.rootView = rootView;
    this.etNoteDescContent = etNoteDescContent;
    this.ivClose = ivClose;
    this.tvCheckboxAgree = tvCheckboxAgree;
    this.tvCheckboxCanel = tvCheckboxCanel;
    this.tvContent = tvContent;
    this.tvNoteDescCount = tvNoteDescCount;
    this.tvRemarks = tvRemarks;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApprovedCancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovedCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than the parent. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_approved_canel_layout, parent, false);
    // Passing attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovedCancelDialogBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the error.
    int id;
    // A break skips the constructor and falls through to the error, with id still holding the
    // failed lookup. If tv_content is absent, for example, four views are found first, id is
    // R.id.tv_content, and the three later ids are never searched.
    missingId: {
      id = R.id.et_note_desc_content;
      EditText etNoteDescContent = rootView.findViewById(id);
      if (etNoteDescContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_checkbox_agree;
      TextView tvCheckboxAgree = rootView.findViewById(id);
      if (tvCheckboxAgree == null) {
        break missingId;
      }

      id = R.id.tv_checkbox_canel;
      TextView tvCheckboxCanel = rootView.findViewById(id);
      if (tvCheckboxCanel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_note_desc_count;
      TextView tvNoteDescCount = rootView.findViewById(id);
      if (tvNoteDescCount == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = rootView.findViewById(id);
      if (tvStar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type gives a
      // ClassCastException.
      return new ApprovedCancelDialogBinding((RelativeLayout) rootView, etNoteDescContent, ivClose,
          tvCheckboxAgree, tvCheckboxCanel, tvContent, tvNoteDescCount, tvRemarks, tvStar);
    }
    // Turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
