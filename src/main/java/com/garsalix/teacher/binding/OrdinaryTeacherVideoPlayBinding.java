/*
 * Binds the activity_ordinary_teacher_video_play layout into five required views: an audit result
 * view, a default error layout, an upload-again layout with its text, and a VideoViewControl. The
 * inflate overloads and a direct bind call all end in the same ordered lookup. That lookup either
 * returns a binding holding every view or throws naming the first missing id. getRoot hands back
 * the RelativeLayout root, which is what a screen would set as its content view.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.player.view.VideoViewControl;
import com.garsalix.teacher.verifyteacher.widget.VerifyVideoResultView;

public final class OrdinaryTeacherVideoPlayBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VerifyVideoResultView auditView;

  @NonNull
  public final RelativeLayout defaultError;

  @NonNull
  public final RelativeLayout uploadAgainLayout;

  @NonNull
  public final TextView uploadAgainText;

  @NonNull
  public final VideoViewControl videoPlayControl;

  private OrdinaryTeacherVideoPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull VerifyVideoResultView auditView, @NonNull RelativeLayout defaultError,
      @NonNull RelativeLayout uploadAgainLayout, @NonNull TextView uploadAgainText,
      @NonNull VideoViewControl videoPlayControl) {
    this.rootView = rootView;
    this.auditView = auditView;
    this.defaultError = defaultError;
    this.uploadAgainLayout = uploadAgainLayout;
    this.uploadAgainText = uploadAgainText;
    this.videoPlayControl = videoPlayControl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdinaryTeacherVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdinaryTeacherVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps layout params correct and leaves
    // attaching to the flag below.
    View root = inflater.inflate(R.layout.activity_ordinary_teacher_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdinaryTeacherVideoPlayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run audit_view, default_error, rl_upload_agin, tv_upload_agin, video_paly, stopping
    // at the first null; for example, a layout lacking only video_paly passes four checks and then
    // reports that id.
    missingId: {
      VerifyVideoResultView auditView = rootView.findViewById(R.id.audit_view);
      if (auditView == null) {
        id = R.id.audit_view;
        break missingId;
      }
      RelativeLayout defaultError = rootView.findViewById(R.id.default_error);
      if (defaultError == null) {
        id = R.id.default_error;
        break missingId;
      }
      RelativeLayout uploadAgainLayout = rootView.findViewById(R.id.rl_upload_agin);
      if (uploadAgainLayout == null) {
        id = R.id.rl_upload_agin;
        break missingId;
      }
      TextView uploadAgainText = rootView.findViewById(R.id.tv_upload_agin);
      if (uploadAgainText == null) {
        id = R.id.tv_upload_agin;
        break missingId;
      }
      // findViewById returns the view already typed as VideoViewControl by assignment; a view with
      // this id but of another class throws ClassCastException rather than taking the missing-id
      // path.
      VideoViewControl videoPlayControl = rootView.findViewById(R.id.video_paly);
      if (videoPlayControl == null) {
        id = R.id.video_paly;
        break missingId;
      }
      // This point is reached only when all five lookups returned non-null, which keeps every
      // field's @NonNull promise.
      return new OrdinaryTeacherVideoPlayBinding((RelativeLayout) rootView, auditView, defaultError,
          uploadAgainLayout, uploadAgainText, videoPlayControl);
    }
    // Every break leaves id set, so this line always has a real id to name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
