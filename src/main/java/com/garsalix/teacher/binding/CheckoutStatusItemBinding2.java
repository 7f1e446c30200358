/*
 * Wraps the views of the item_gride_checkout_status_layout layout so callers reach them through
 * typed final fields instead of repeated lookups. Either inflate overload builds the tree and
 * hands its root to bind, which casts the root, finds each child by id and passes everything to
 * the private constructor. bind can also be used alone on a tree inflated elsewhere.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garsalix.teacher.R;
import androidx.viewbinding.ViewBinding;

public final class CheckoutStatusItemBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Same object as the root: bind assigns the cast root view here, so this field has no id lookup
   * of its own.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Filled from R.id.iv_head, and it must be a Fresco SimpleDraweeView or the cast in bind fails.
   */
  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView videoTime;

  private CheckoutStatusItemBinding2(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout contentLayout, @NonNull SimpleDraweeView avatarImage,
      @NonNull TextView teacherName, @NonNull TextView videoTime) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.teacherName = teacherName;
    this.videoTime = videoTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CheckoutStatusItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutStatusItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view. The attach is then done by hand, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_gride_checkout_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutStatusItemBinding2 bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.iv_head;
      SimpleDraweeView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView teacherName = rootView.findViewById(id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      TextView videoTime = rootView.findViewById(id);
      if (videoTime == null) {
        break missingId;
      }

      return new CheckoutStatusItemBinding2((ConstraintLayout) rootView, contentLayout, avatarImage,
          teacherName, videoTime);
    }
    // id still holds the last id tried, so the message names the view whose lookup returned null.
    // For example, a name ending in id/tv_teacher_name appears when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
