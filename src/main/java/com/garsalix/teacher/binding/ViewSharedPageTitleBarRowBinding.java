/*
 * Binds one title-bar entry from R.layout.view_shared_pagetitlebarrow: two images, a LinearLayout
 * and a TextView under a RelativeLayout root. The inflate overloads build the entry and hand it to
 * bind. bind can also wrap a view that already exists. bind resolves the four children by id and
 * constructs the holder, or throws naming the first id it could not find.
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

public final class ViewSharedPageTitleBarRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView indicatorSelectedImageview;

  @NonNull
  public final ImageView indicatorTitleIcon;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleTextview;

  private ViewSharedPageTitleBarRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView indicatorSelectedImageview, @NonNull ImageView indicatorTitleIcon,
      @NonNull LinearLayout titleLayout, @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.indicatorSelectedImageview = indicatorSelectedImageview;
    this.indicatorTitleIcon = indicatorTitleIcon;
    this.titleLayout = titleLayout;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSharedPageTitleBarRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSharedPageTitleBarRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout parameters while the entry stays unattached. The next step adds it
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_shared_pagetitlebarrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSharedPageTitleBarRowBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    // Order of checks: indicator_selected_imageview, indicator_title_icon, title_layout,
    // title_textview. For example, if only title_layout is missing, the first two lookups pass,
    // the third breaks out, and title_textview is never searched.
    missingId: {
      id = R.id.indicator_selected_imageview;
      ImageView indicatorSelectedImageview = rootView.findViewById(id);
      if (indicatorSelectedImageview == null) {
        break missingId;
      }

      id = R.id.indicator_title_icon;
      ImageView indicatorTitleIcon = rootView.findViewById(id);
      if (indicatorTitleIcon == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = rootView.findViewById(id);
      if (titleTextview == null) {
        break missingId;
      }

      // All four children exist here. The root must be a RelativeLayout, otherwise this cast
      // throws ClassCastException.
      return new ViewSharedPageTitleBarRowBinding((RelativeLayout) rootView,
          indicatorSelectedImageview, indicatorTitleIcon, titleLayout, titleTextview);
    }
    // id holds the first missing view's id, so the message ends in its entry name, such as
    // id/title_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
