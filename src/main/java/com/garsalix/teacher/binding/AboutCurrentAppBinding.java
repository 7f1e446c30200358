/*
 * Holds direct references to the views of the about-screen layout so callers can reach them
 * without repeated lookups. Either inflate overload creates the layout and hands it to bind. bind
 * finds each required child by ID, builds the instance, and throws if any child is absent. bind
 * can also wrap a view that was inflated elsewhere. The fields are fixed at construction, and
 * getRoot returns the view that every lookup started from.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import androidx.viewbinding.ViewBinding;

public final class AboutCurrentAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonHeadBar headBar;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appVersion;

  private AboutCurrentAppBinding(@NonNull ConstraintLayout rootView, @NonNull CommonHeadBar headBar,
      @NonNull ImageView appIcon, @NonNull TextView appName, @NonNull TextView appVersion) {
    this.rootView = rootView;
    this.headBar = headBar;
    this.appIcon = appIcon;
    this.appName = appName;
    this.appVersion = appVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutCurrentAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutCurrentAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can work out layout parameters for the root.
    // Attaching is done separately below, and a null parent with attachToParent true fails there
    // at addView.
    View root = inflater.inflate(R.layout.activity_about_current_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutCurrentAppBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the error.
    int id;
    // Each lookup that returns null leaves this block with id still naming that view, so only the
    // first missing ID in this order is reported. For example, if both tv_app_name and
    // tv_app_version are absent, the error names tv_app_name.
    missingId: {
      id = R.id.headBar;
      CommonHeadBar headBar = rootView.findViewById(id);
      if (headBar == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView appIcon = rootView.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView appVersion = rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }

      return new AboutCurrentAppBinding((ConstraintLayout) rootView, headBar, appIcon, appName,
          appVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
