/*
 * Wraps the dialog_approved_agree_layout view tree in typed fields so callers reach its seven
 * child views without their own lookups. Both inflate overloads build the tree and pass its root
 * to bind. bind looks up each child by ID and only then calls the private constructor, so an
 * instance exists only when every field is non-null. All fields are final and set once, and
 * nothing else is stored.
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

public final class ApprovedAgreeDialogBinding implements ViewBinding {
  /**
   * Private and read through getRoot, which narrows the View return type of ViewBinding to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText noteDescContent;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView agreeCheckboxText;

  @NonNull
  public final TextView cancelCheckboxText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView noteDescCount;

  @NonNull
  public final TextView remarksText;

  private ApprovedAgreeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText noteDescContent, @NonNull ImageView closeIcon,
      @NonNull TextView agreeCheckboxText, @NonNull TextView cancelCheckboxText,
      @NonNull TextView contentText, @NonNull TextView noteDescCount,
      @NonNull TextView remarksText) {
    this.rootView = rootView;
    this.noteDescContent = noteDescContent;
    this.closeIcon = closeIcon;
    this.agreeCheckboxText = agreeCheckboxText;
    this.cancelCheckboxText = cancelCheckboxText;
    this.contentText = contentText;
    this.noteDescCount = noteDescCount;
    this.remarksText = remarksText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApprovedAgreeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes in the XML are not applied until the caller adds the view with params of
    // its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovedAgreeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here: parent only supplies layout params, and attaching is done
    // by hand just below.
    View root = inflater.inflate(R.layout.dialog_approved_agree_layout, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovedAgreeDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block and skips the constructor. Control falls through to
    // the throw with id still holding the ID that failed.
    missingId: {
      id = R.id.et_note_desc_content;
      EditText noteDescContent = rootView.findViewById(id);
      if (noteDescContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tv_checkbox_agree;
      TextView agreeCheckboxText = rootView.findViewById(id);
      if (agreeCheckboxText == null) {
        break missingId;
      }

      id = R.id.tv_checkbox_canel;
      TextView cancelCheckboxText = rootView.findViewById(id);
      if (cancelCheckboxText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_note_desc_count;
      TextView noteDescCount = rootView.findViewById(id);
      if (noteDescCount == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView remarksText = rootView.findViewById(id);
      if (remarksText == null) {
        break missingId;
      }

      return new ApprovedAgreeDialogBinding((RelativeLayout) rootView, noteDescContent, closeIcon,
          agreeCheckboxText, cancelCheckboxText, contentText, noteDescCount, remarksText);
    }
    // Example: if iv_close is absent, id equals R.id.iv_close and the message ends with its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
