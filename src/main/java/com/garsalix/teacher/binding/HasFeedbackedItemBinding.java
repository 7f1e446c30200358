/*
 * Binds the item_course_has_feedbacked layout, a LinearLayout root holding a profile image, four
 * RelativeLayout sections and nine TextViews, to typed fields. inflate always hands the new view
 * to bind, and bind also accepts a view inflated elsewhere. bind first takes the root itself as
 * rootLayout, then runs fourteen ID lookups in order. The first that fails ends in a
 * NullPointerException with that view's resource name. When all succeed, the constructor receives
 * the root twice plus the fourteen children.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import androidx.viewbinding.ViewBinding;

public final class HasFeedbackedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout evaluationLayout;

  @NonNull
  public final RelativeLayout homeworkLayout;

  /**
   * rootLayout is not found by ID: bind assigns the root view itself, so rootLayout and getRoot()
   * refer to one object.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView allText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView contentLeftText;

  @NonNull
  public final TextView evaluationText;

  @NonNull
  public final TextView evaluationLeftText;

  @NonNull
  public final TextView homeworkText;

  @NonNull
  public final TextView homeworkLeftText;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView timeText;

  /**
   * The parameter order differs from the field order, with rootLayout second, and the assignments
   * below map each argument by name. A caller must keep this parameter order, as bind does.
   */
  private HasFeedbackedItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootLayout,
      @NonNull ImageView profileImage, @NonNull RelativeLayout contentLayout,
      @NonNull RelativeLayout evaluationLayout, @NonNull RelativeLayout homeworkLayout,
      @NonNull RelativeLayout topLayout, @NonNull TextView allText, @NonNull TextView contentText,
      @NonNull TextView contentLeftText, @NonNull TextView evaluationText,
      @NonNull TextView evaluationLeftText, @NonNull TextView homeworkText,
      @NonNull TextView homeworkLeftText, @NonNull TextView nickNameText,
      @NonNull TextView timeText) {
    this.root = root;
    this.profileImage = profileImage;
    this.contentLayout = contentLayout;
    this.evaluationLayout = evaluationLayout;
    this.homeworkLayout = homeworkLayout;
    this.rootLayout = rootLayout;
    this.topLayout = topLayout;
    this.allText = allText;
    this.contentText = contentText;
    this.contentLeftText = contentLeftText;
    this.evaluationText = evaluationText;
    this.evaluationLeftText = evaluationLeftText;
    this.homeworkText = homeworkText;
    this.homeworkLeftText = homeworkLeftText;
    this.nickNameText = nickNameText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HasFeedbackedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout parameters to the inflated root; the inflater never attaches. addView
   * runs when attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static HasFeedbackedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_has_feedbacked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HasFeedbackedItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // A break exits this block without reaching the return, leaving id on the ID that failed. For
    // example, a view lacking tv_nickName passes twelve lookups and reports R.id.tv_nickName, the
    // thirteenth.
    missingId: {
      // This cast runs before id is ever set, so a root that is not a LinearLayout throws
      // ClassCastException at once and no lookup is attempted.
      LinearLayout rootLayout = (LinearLayout) rootView;
      id = R.id.iv_profile;
      ImageView profileImage = rootView.findViewById(R.id.iv_profile);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout contentLayout = rootView.findViewById(R.id.rl_content);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rl_evaluation;
      RelativeLayout evaluationLayout = rootView.findViewById(R.id.rl_evaluation);
      if (evaluationLayout == null) {
        break missingId;
      }

      id = R.id.rl_homework;
      RelativeLayout homeworkLayout = rootView.findViewById(R.id.rl_homework);
      if (homeworkLayout == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout topLayout = rootView.findViewById(R.id.top);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_all_text;
      TextView allText = rootView.findViewById(R.id.tv_all_text);
      if (allText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = rootView.findViewById(R.id.tv_content);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_content_left;
      TextView contentLeftText = rootView.findViewById(R.id.tv_content_left);
      if (contentLeftText == null) {
        break missingId;
      }

      id = R.id.tv_evaluation;
      TextView evaluationText = rootView.findViewById(R.id.tv_evaluation);
      if (evaluationText == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_left;
      TextView evaluationLeftText = rootView.findViewById(R.id.tv_evaluation_left);
      if (evaluationLeftText == null) {
        break missingId;
      }

      id = R.id.tv_homework;
      TextView homeworkText = rootView.findViewById(R.id.tv_homework);
      if (homeworkText == null) {
        break missingId;
      }

      id = R.id.tv_homework_left;
      TextView homeworkLeftText = rootView.findViewById(R.id.tv_homework_left);
      if (homeworkLeftText == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView nickNameText = rootView.findViewById(R.id.tv_nickName);
      if (nickNameText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = rootView.findViewById(R.id.tv_time);
      if (timeText == null) {
        break missingId;
      }

      // The first and second arguments are the same root view, once as the private root and once
      // as the public rootLayout.
      return new HasFeedbackedItemBinding((LinearLayout) rootView, rootLayout, profileImage,
          contentLayout, evaluationLayout, homeworkLayout, topLayout, allText, contentText,
          contentLeftText, evaluationText, evaluationLeftText, homeworkText, homeworkLeftText,
          nickNameText, timeText);
    }
    // Every break follows an assignment to id, which keeps id definitely assigned so it can be
    // read after the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
