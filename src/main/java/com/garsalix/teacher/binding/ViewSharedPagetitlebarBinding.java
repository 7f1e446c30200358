/*
 * Binds the view_shared_pagetitlebar layout, whose RelativeLayout root is exposed twice: through
 * getRoot and through the public titleBarRoot field. bind looks up only the container and the
 * divider by id. The root is not searched for, so titleBarRoot can never be the view reported as
 * missing.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.garsalix.teacher.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for view_shared_pagetitlebar.
 */
public final class ViewSharedPagetitlebarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout pageTitleBarContainer;

  @NonNull
  public final View pageTitleBarDivider;

  @NonNull
  public final RelativeLayout titleBarRoot;

  private ViewSharedPagetitlebarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout pageTitleBarContainer, @NonNull View pageTitleBarDivider,
      @NonNull RelativeLayout titleBarRoot) {
    this.rootView = rootView;
    this.pageTitleBarContainer = pageTitleBarContainer;
    this.pageTitleBarDivider = pageTitleBarDivider;
    this.titleBarRoot = titleBarRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSharedPagetitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must place getRoot in a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSharedPagetitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.view_shared_pagetitlebar, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSharedPagetitlebarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If page_title_bar_container is missing, id stays at that id and the divider is not looked
    // up. If only the divider is missing, id is R.id.page_title_bar_divider.
    missingId: {
      id = R.id.page_title_bar_container;
      LinearLayout pageTitleBarContainer = rootView.findViewById(R.id.page_title_bar_container);
      if (pageTitleBarContainer == null) {
        break missingId;
      }

      id = R.id.page_title_bar_divider;
      View pageTitleBarDivider = rootView.findViewById(R.id.page_title_bar_divider);
      if (pageTitleBarDivider == null) {
        break missingId;
      }

      // rootView is cast twice and passed as both rootView and titleBarRoot. A root that is not a
      // RelativeLayout throws ClassCastException here.
      return new ViewSharedPagetitlebarBinding((RelativeLayout) rootView, pageTitleBarContainer,
          pageTitleBarDivider, (RelativeLayout) rootView);
    }
    // Turns the id left by the break into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
