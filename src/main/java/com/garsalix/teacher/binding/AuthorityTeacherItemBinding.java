/*
 * Builds typed references to the views of the item_authority_teacher layout. Either inflate
 * creates the view tree and passes it to bind, or a caller passes an already-inflated view to
 * bind. bind looks up each required child by id and returns an object whose public fields and
 * getRoot replace repeated findViewById calls. If a child is missing, binding stops with an
 * exception that names its id.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garsalix.teacher.R;

import androidx.viewbinding.ViewBinding;

public final class AuthorityTeacherItemBinding implements ViewBinding {
  /**
   * This is the same object as container, because bind passes the root view for both.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final SimpleDraweeView headPic;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subjectText;

  @NonNull
  public final View tailView;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private AuthorityTeacherItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView checkImage, @NonNull SimpleDraweeView headPic,
      @NonNull LinearLayout container, @NonNull TextView nameText, @NonNull TextView subjectText,
      @NonNull View tailView) {
    this.rootLayout = rootLayout;
    this.checkImage = checkImage;
    this.headPic = headPic;
    this.container = container;
    this.nameText = nameText;
    this.subjectText = subjectText;
    this.tailView = tailView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AuthorityTeacherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorityTeacherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent without adding the root to it. The add happens separately below, and a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_authority_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorityTeacherItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the return and falls through to the throw, with id still holding the failed
    // lookup. For example, a missing imgHeadPic gives a message ending in imgHeadPic's resource
    // name.
    missingId: {
      id = R.id.imgCheck;
      ImageView checkImage = rootView.findViewById(R.id.imgCheck);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.imgHeadPic;
      SimpleDraweeView headPic = rootView.findViewById(R.id.imgHeadPic);
      if (headPic == null) {
        break missingId;
      }

      // This is not a lookup: the root itself is cast. A root that is not a LinearLayout throws
      // ClassCastException here, but only after imgCheck and imgHeadPic were both found.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tvName;
      TextView nameText = rootView.findViewById(R.id.tvName);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView subjectText = rootView.findViewById(R.id.tvSubject);
      if (subjectText == null) {
        break missingId;
      }

      id = R.id.vTail;
      View tailView = rootView.findViewById(R.id.vTail);
      if (tailView == null) {
        break missingId;
      }

      return new AuthorityTeacherItemBinding((LinearLayout) rootView, checkImage, headPic,
          container, nameText, subjectText, tailView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
