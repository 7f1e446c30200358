/*
 * Wires the views of a SchoolThreeRateActivity layout into twelve of the activity's fields and
 * later clears them. The one-argument constructor uses the window's decor view as the root. The
 * two-argument constructor accepts any root view and does the actual lookups by id. unbind nulls
 * the same twelve fields and may run only once: a second call throws because target is already
 * cleared.
 */
package com.garsalix.teacher.schoolthreerate.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import com.garsalix.teacher.common.view.web.VideoEnabledWebView;

/**
 * Description: 校三率
 */

public class SchoolThreeRateActivity_ViewBinding implements Unbinder {

  /**
   * Held only between construction and unbind; its null state is how a repeated unbind is
   * detected.
   */
  private SchoolThreeRateActivity target;

  @UiThread
  public SchoolThreeRateActivity_ViewBinding(SchoolThreeRateActivity target) {
    // The decor view is the root here, so the activity's content view must already be set, or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolThreeRateActivity_ViewBinding(SchoolThreeRateActivity target, View source) {
    this.target = target;

    // Each lookup is required. If the id is missing from source, or the view is not the given
    // class, it throws, and the quoted field name appears in the error message.
    target.headBar = Utils.findRequiredViewAsType(source, R.id.headBar, "field 'headBar'", CommonHeadBar.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.customWebview = Utils.findRequiredViewAsType(source, R.id.custom_webview, "field 'customWebview'", VideoEnabledWebView.class);
    // The field name and the id differ here: defaultError is bound to the error_container view.
    target.defaultError = Utils.findRequiredViewAsType(source, R.id.error_container, "field 'defaultError'", RelativeLayout.class);
    target.llSeason = Utils.findRequiredViewAsType(source, R.id.ll_season, "field 'llSeason'", LinearLayout.class);
    target.llSchool = Utils.findRequiredViewAsType(source, R.id.ll_school, "field 'llSchool'", LinearLayout.class);
    target.tvSeason = Utils.findRequiredViewAsType(source, R.id.tv_season, "field 'tvSeason'", TextView.class);
    target.ivSeason = Utils.findRequiredViewAsType(source, R.id.iv_season, "field 'ivSeason'", ImageView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.ivSchool = Utils.findRequiredViewAsType(source, R.id.iv_school, "field 'ivSchool'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local so it can be cleared first and the views then nulled through
    // the local.
    SchoolThreeRateActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing this before the fields makes the check above fire on any later call.
    this.target = null;

    target.headBar = null;
    target.viewLine = null;
    target.customWebview = null;
    target.defaultError = null;
    target.llSeason = null;
    target.llSchool = null;
    target.tvSeason = null;
    target.ivSeason = null;
    target.tvSchool = null;
    target.ivSchool = null;
    target.tvTitle = null;
    target.iv_close = null;
  }
}
