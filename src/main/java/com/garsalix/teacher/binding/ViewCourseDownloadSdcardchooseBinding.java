/*
 * Binds a storage-choice layout with two buttons and exposes the root LinearLayout a second time
 * as the container. inflate inflates the layout and calls bind, which looks up the external card
 * button and then the card button by id. bind throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.garsalix.teacher.R;
import androidx.viewbinding.ViewBinding;

public final class ViewCourseDownloadSdcardchooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button extSdcardButton;

  @NonNull
  public final Button sdcardButton;

  @NonNull
  public final LinearLayout container;

  private ViewCourseDownloadSdcardchooseBinding(@NonNull LinearLayout rootView,
      @NonNull Button extSdcardButton, @NonNull Button sdcardButton,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.extSdcardButton = extSdcardButton;
    this.sdcardButton = sdcardButton;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCourseDownloadSdcardchooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCourseDownloadSdcardchooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. The root joins the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_course_download_sdcardchoose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCourseDownloadSdcardchooseBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Looked up first, so if both buttons are absent the message names this id.
      id = R.id.btExtSDcard;
      Button extSdcardButton = rootView.findViewById(id);
      if (extSdcardButton == null) {
        break missingId;
      }

      id = R.id.btSDcard;
      Button sdcardButton = rootView.findViewById(id);
      if (sdcardButton == null) {
        break missingId;
      }

      // The container is the root itself, not found by id, so only the two buttons can be reported
      // as missing. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      return new ViewCourseDownloadSdcardchooseBinding((LinearLayout) rootView, extSdcardButton,
          sdcardButton, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
