/*
 * Binds info_dialog_layout: from a LinearLayout root it pulls a TextView and a second LinearLayout
 * by id and stores all three views for callers. inflate builds the tree and defers to bind, which
 * checks both children before any binding exists, so callers never see a partly filled instance.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import androidx.viewbinding.ViewBinding;

public final class InfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loadedMessageTextView;

  /**
   * This field is typed as LinearLayout, so the view carrying loading_progressbar must be a
   * LinearLayout. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout loadingProgressBar;

  private InfoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView loadedMessageTextView, @NonNull LinearLayout loadingProgressBar) {
    this.rootView = rootView;
    this.loadedMessageTextView = loadedMessageTextView;
    this.loadingProgressBar = loadingProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so the parent only lends layout params. The optional addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.info_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoDialogBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // loaded_message_textview is checked before loading_progressbar, so when both are missing only
    // the former is named.
    missingId: {
      id = R.id.loaded_message_textview;
      TextView loadedMessageTextView = rootView.findViewById(id);
      if (loadedMessageTextView == null) {
        break missingId;
      }

      id = R.id.loading_progressbar;
      LinearLayout loadingProgressBar = rootView.findViewById(id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      return new InfoDialogBinding((LinearLayout) rootView, loadedMessageTextView,
          loadingProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
