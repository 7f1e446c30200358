/*
 * Wraps the view_class_detail_headbar layout, whose Toolbar root holds back and call buttons, a
 * background view, a divider line and a title. inflate always passes the new view to bind. bind
 * finds each child by ID in order and throws NullPointerException naming the first one that is
 * absent.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsalix.teacher.R;
import androidx.viewbinding.ViewBinding;

public final class ClassDetailHeadbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView callButton;

  @NonNull
  public final View headBarBackground;

  /**
   * This is the same object as the root; bind fills it by casting rootView, not by an ID lookup.
   */
  @NonNull
  public final Toolbar headBar;

  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  private ClassDetailHeadbarBinding(@NonNull Toolbar rootView, @NonNull ImageView backButton,
      @NonNull ImageView callButton, @NonNull Toolbar headBar, @NonNull View headBarBackground,
      @NonNull View line, @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.callButton = callButton;
    this.headBarBackground = headBarBackground;
    this.headBar = headBar;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassDetailHeadbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only for layout parameters. With attachToParent true, parent must
   * be non-null or addView throws.
   */
  @NonNull
  public static ClassDetailHeadbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_class_detail_headbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassDetailHeadbarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // If no view has the ID call, id still holds R.id.call when the break jumps past the return to
    // the exception below.
    missingId: {
      id = R.id.back;
      ImageView backButton = rootView.findViewById(R.id.back);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.call;
      ImageView callButton = rootView.findViewById(R.id.call);
      if (callButton == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException when the layout's root is not a Toolbar,
      // instead of the NullPointerException that names an ID.
      Toolbar headBar = (Toolbar) rootView;

      id = R.id.headBar_bg;
      View headBarBackground = rootView.findViewById(R.id.headBar_bg);
      if (headBarBackground == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new ClassDetailHeadbarBinding((Toolbar) rootView, backButton, callButton,
          headBar, headBarBackground, line, title);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
