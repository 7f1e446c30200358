/*
 * Binds the student feedback list item layout. inflate builds item_student_feedback and bind
 * resolves seven child views into one holder: a button, two images, a divider view and three
 * texts. The lookup runs in a fixed order and stops at the first absent id, which becomes a
 * resource name in the thrown exception. A returned holder therefore has every field non-null.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;

import androidx.viewbinding.ViewBinding;

public final class FeedbackItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button feedbackDetailButton;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ImageView rightArrow;

  /**
   * Typed as a plain View, so a view of any class under the id line satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView feedbackContentText;

  @NonNull
  public final TextView feedbackStatusText;

  @NonNull
  public final TextView nameText;

  private FeedbackItemBinding(@NonNull LinearLayout rootView, @NonNull Button feedbackDetailButton,
      @NonNull ImageView profileImage, @NonNull ImageView rightArrow, @NonNull View divider,
      @NonNull TextView feedbackContentText, @NonNull TextView feedbackStatusText,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.feedbackDetailButton = feedbackDetailButton;
    this.profileImage = profileImage;
    this.rightArrow = rightArrow;
    this.divider = divider;
    this.feedbackContentText = feedbackContentText;
    this.feedbackStatusText = feedbackStatusText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater returns the item's own root rather than parent, so bind always
    // receives the item. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_student_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Example: if iv_profile is absent, id was set to it just before the search, the break leaves
    // it there, and the exception names iv_profile. The remaining five ids are never searched.
    missingId: {
      id = R.id.bt_feedback_detail;
      Button feedbackDetailButton = rootView.findViewById(id);
      if (feedbackDetailButton == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView rightArrow = rootView.findViewById(id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.line;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_feedbackContent;
      TextView feedbackContentText = rootView.findViewById(id);
      if (feedbackContentText == null) {
        break missingId;
      }

      id = R.id.tv_feedbackStatus;
      TextView feedbackStatusText = rootView.findViewById(id);
      if (feedbackStatusText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // As with every lookup here, a view under this id of another class throws ClassCastException
      // on assignment instead of breaking out.
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here.
      return new FeedbackItemBinding((LinearLayout) rootView, feedbackDetailButton, profileImage,
          rightArrow, divider, feedbackContentText, feedbackStatusText, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
