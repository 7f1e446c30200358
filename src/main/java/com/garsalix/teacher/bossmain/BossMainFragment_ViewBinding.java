/*
 * Binds the views of BossMainFragment using Butterknife. The constructor looks up each layout id
 * under source and stores the view in the matching fragment field, and unbind later sets those
 * fields back to null. A constructed binding can be unbound only once. If any id is missing from
 * source, or its view has a different type, the lookup fails while the binding is being built and
 * no field is assigned after it.
 */
package com.garsalix.teacher.bossmain;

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

public class BossMainFragment_ViewBinding implements Unbinder {
  private BossMainFragment target;

  @UiThread
  public BossMainFragment_ViewBinding(BossMainFragment target, View source) {
    // The target is kept so that unbind can clear the same fragment later.
    this.target = target;

    // The quoted field text is used only in the error message that Butterknife raises when the id
    // is missing or the view has the wrong type.
    target.headBar = Utils.findRequiredViewAsType(source, R.id.headBar, "field 'headBar'", CommonHeadBar.class);
    // This lookup has no cast because viewLine is used as a plain View.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.customWebview = Utils.findRequiredViewAsType(source, R.id.custom_webview, "field 'customWebview'", VideoEnabledWebView.class);
    target.defaultError = Utils.findRequiredViewAsType(source, R.id.error_container, "field 'defaultError'", RelativeLayout.class);
    target.llSeason = Utils.findRequiredViewAsType(source, R.id.ll_season, "field 'llSeason'", LinearLayout.class);
    target.llSchool = Utils.findRequiredViewAsType(source, R.id.ll_school, "field 'llSchool'", LinearLayout.class);
    target.tvSeason = Utils.findRequiredViewAsType(source, R.id.tv_season, "field 'tvSeason'", TextView.class);
    target.ivSeason = Utils.findRequiredViewAsType(source, R.id.iv_season, "field 'ivSeason'", ImageView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.ivSchool = Utils.findRequiredViewAsType(source, R.id.iv_school, "field 'ivSchool'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Each field matches its id one to one, and unbind clears the same twelve fields.
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossMainFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a later call fails the check above.
    this.target = null;

    // Clearing the fields drops the fragment's references to the views.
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
