/*
 * Wraps the activity_feed_success layout: a success icon and text plus three clickable rows (back,
 * next and share), two of which carry their own labels. The two inflate methods funnel into bind.
 * bind looks up all seven children under the root and hands them to the private constructor in a
 * different order from the lookup order. The root is kept separately and returned by getRoot as a
 * LinearLayout.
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

public final class FeedSuccessActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final TextView backText;

  @NonNull
  public final RelativeLayout nextLayout;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final TextView successText;

  private FeedSuccessActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout backLayout, @NonNull TextView backText,
      @NonNull RelativeLayout nextLayout, @NonNull TextView nextText,
      @NonNull RelativeLayout shareLayout, @NonNull ImageView successIcon,
      @NonNull TextView successText) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.backText = backText;
    this.nextLayout = nextLayout;
    this.nextText = nextText;
    this.shareLayout = shareLayout;
    this.successIcon = successIcon;
    this.successText = successText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedSuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the result is detached and its root has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent; when attachToParent is true the root is added manually, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_feed_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedSuccessActivityBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in the order written, which follows the id names rather than the field order, so
    // with both rl_next and tv_next missing the error names rl_next, the first one reached.
    missingId: {
      id = R.id.iv_feed_success;
      // Field names differ from ids here: iv_feed_success becomes successIcon, and likewise each
      // rl_ and tv_ id maps to a descriptive field.
      ImageView successIcon = rootView.findViewById(R.id.iv_feed_success);
      if (successIcon == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout backLayout = rootView.findViewById(R.id.rl_back);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.rl_next;
      RelativeLayout nextLayout = rootView.findViewById(R.id.rl_next);
      if (nextLayout == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout shareLayout = rootView.findViewById(R.id.rl_share);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView backText = rootView.findViewById(R.id.tv_back);
      if (backText == null) {
        break missingId;
      }

      id = R.id.tv_feed_success;
      TextView successText = rootView.findViewById(R.id.tv_feed_success);
      if (successText == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView nextText = rootView.findViewById(R.id.tv_next);
      if (nextText == null) {
        break missingId;
      }

      // The constructor takes arguments in field order, not lookup order, so swapping two
      // same-typed arguments here would compile but bind the wrong views, for example backText and
      // nextText.
      return new FeedSuccessActivityBinding((LinearLayout) rootView, backLayout, backText,
          nextLayout, nextText, shareLayout, successIcon, successText);
    }
    // Reached only through one of the breaks, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
