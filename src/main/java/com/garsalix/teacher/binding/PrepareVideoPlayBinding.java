/*
 * Binds the prepare_activity_video_play layout, whose root is a RelativeLayout, to typed fields
 * for its six required children. inflate creates the tree and passes it to bind, or bind can wrap
 * an existing tree. bind checks the children in a fixed order and builds the object only when each
 * is present. Otherwise it throws, naming the first id it could not find.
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
import com.garsalix.teacher.player.view.VideoViewControl;

import androidx.viewbinding.ViewBinding;

public final class PrepareVideoPlayBinding implements ViewBinding {
  /**
   * The root is private and exposed through getRoot, which returns the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final RecyclerView prepareList;

  @NonNull
  public final VideoViewControl videoPlayer;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView courseNameText;

  @NonNull
  public final TextView courseTypeText;

  /**
   * The constructor is private, so only bind creates instances, and every field is non-null once
   * it does.
   */
  private PrepareVideoPlayBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout errorLayout, @NonNull RecyclerView prepareList,
      @NonNull VideoViewControl videoPlayer, @NonNull RelativeLayout titleLayout,
      @NonNull TextView courseNameText, @NonNull TextView courseTypeText) {
    this.rootLayout = rootLayout;
    this.errorLayout = errorLayout;
    this.prepareList = prepareList;
    this.videoPlayer = videoPlayer;
    this.titleLayout = titleLayout;
    this.courseNameText = courseNameText;
    this.courseTypeText = courseTypeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PrepareVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrepareVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach forced to false, parent only supplies layout params for the root. A true flag
    // with a null parent fails at the addView call below.
    View root = inflater.inflate(R.layout.prepare_activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrepareVideoPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each id is stored before its lookup, so a break leads to a message naming exactly that view.
    // For example, if both prepare_rv and tv_prepare_course_name are missing, prepare_rv is
    // reported.
    missingId: {
      id = R.id.default_error;
      RelativeLayout errorLayout = rootView.findViewById(R.id.default_error);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.prepare_rv;
      RecyclerView prepareList = rootView.findViewById(R.id.prepare_rv);
      if (prepareList == null) {
        break missingId;
      }

      id = R.id.prepare_video_paly;
      VideoViewControl videoPlayer = rootView.findViewById(R.id.prepare_video_paly);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.rl_prepare_title;
      RelativeLayout titleLayout = rootView.findViewById(R.id.rl_prepare_title);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_prepare_course_name;
      TextView courseNameText = rootView.findViewById(R.id.tv_prepare_course_name);
      if (courseNameText == null) {
        break missingId;
      }

      id = R.id.tv_prepare_course_type;
      TextView courseTypeText = rootView.findViewById(R.id.tv_prepare_course_type);
      if (courseTypeText == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-view exception.
      return new PrepareVideoPlayBinding((RelativeLayout) rootView, errorLayout, prepareList,
          videoPlayer, titleLayout, courseNameText, courseTypeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
