/*
 * Binds the activity's tvAppVersion field to the TextView with id tv_app_version. When no root
 * view is given, it searches the window's decor view. On unbind it clears that field and its own
 * target.
 */
package com.garsalix.teacher.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.teacher.R;

public class AboutCurrentAppActivity_ViewBinding implements Unbinder {
  private AboutCurrentAppActivity target;

  @UiThread
  public AboutCurrentAppActivity_ViewBinding(AboutCurrentAppActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutCurrentAppActivity_ViewBinding(AboutCurrentAppActivity target, View source) {
    this.target = target;

    target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tvAppVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutCurrentAppActivity target = this.target;
    // Unbinding twice fails fast, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAppVersion = null;
  }
}
