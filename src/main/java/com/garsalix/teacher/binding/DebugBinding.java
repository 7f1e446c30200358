/*
 * Inflates or wraps the R.layout.activity_debug tree, whose root must be a LinearLayout, and
 * exposes two buttons, a CommonHeadBar, a SwitchCompat and two text views as final fields. The
 * inflate overloads create the tree and pass it to bind. Callers with an existing tree may call
 * bind themselves. bind resolves ids in declaration order and throws on the first one missing.
 * Only bind calls the private constructor, so no public field of an instance is ever null.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;

public final class DebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btChangeEnvironment;

  @NonNull
  public final Button btNetLog;

  @NonNull
  public final CommonHeadBar headBar;

  @NonNull
  public final SwitchCompat switchViewNameShow;

  @NonNull
  public final TextView tvAppVersionName;

  @NonNull
  public final TextView tvSelectEnvironment;

  /**
   * Stores the already verified views. It is private so that the null checks in bind cannot be
   * bypassed.
   */
  private DebugBinding(@NonNull LinearLayout root, @NonNull Button btChangeEnvironment,
      @NonNull Button btNetLog, @NonNull CommonHeadBar headBar,
      @NonNull SwitchCompat switchViewNameShow, @NonNull TextView tvAppVersionName,
      @NonNull TextView tvSelectEnvironment) {
    this.root = root;
    this.btChangeEnvironment = btChangeEnvironment;
    this.btNetLog = btNetLog;
    this.headBar = headBar;
    this.switchViewNameShow = switchViewNameShow;
    this.tvAppVersionName = tvAppVersionName;
    this.tvSelectEnvironment = tvSelectEnvironment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * The root is built without a parent, so its layout_ attributes are discarded and it is returned
   * detached.
   */
  @NonNull
  public static DebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself. addView does so only when the flag is true, and a
   * null parent then throws NullPointerException.
   */
  @NonNull
  public static DebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching, so when a search returns null the shared exit knows
   * which resource to name. For example, a missing bt_net_log leaves id equal to R.id.bt_net_log
   * and the later views are not searched.
   */
  @NonNull
  public static DebugBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_change_environment;
      Button btChangeEnvironment = rootView.findViewById(id);
      if (btChangeEnvironment == null) {
        break missingId;
      }

      id = R.id.bt_net_log;
      Button btNetLog = rootView.findViewById(id);
      if (btNetLog == null) {
        break missingId;
      }

      // The generic findViewById casts on assignment, so a view under this id of another class
      // throws ClassCastException here.
      id = R.id.headBar;
      CommonHeadBar headBar = rootView.findViewById(id);
      if (headBar == null) {
        break missingId;
      }

      id = R.id.switch_view_name_show;
      SwitchCompat switchViewNameShow = rootView.findViewById(id);
      if (switchViewNameShow == null) {
        break missingId;
      }

      id = R.id.tv_app_version_name;
      TextView tvAppVersionName = rootView.findViewById(id);
      if (tvAppVersionName == null) {
        break missingId;
      }

      id = R.id.tv_select_environment;
      TextView tvSelectEnvironment = rootView.findViewById(id);
      if (tvSelectEnvironment == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed, and a root of another
      // type throws ClassCastException.
      return new DebugBinding((LinearLayout) rootView, btChangeEnvironment, btNetLog, headBar,
          switchViewNameShow, tvAppVersionName, tvSelectEnvironment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
