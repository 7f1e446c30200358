/*
 * Connects the four @BindView fields of UserSetPasswordActivity to their views by id, and sets
 * them back to null on unbind.
 */
package com.garsalix.teacher.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import com.garsalix.teacher.common.view.edittext.EditTextWithDel;

public class UserSetPasswordActivity_ViewBinding implements Unbinder {
  private UserSetPasswordActivity target;

  @UiThread
  public UserSetPasswordActivity_ViewBinding(UserSetPasswordActivity target) {
    // Searches for the views under the window's decor view, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSetPasswordActivity_ViewBinding(UserSetPasswordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted field name appears in that error.
    target.headBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'headBar'", CommonHeadBar.class);
    target.new_password = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'new_password'", EditTextWithDel.class);
    target.newimgShowPassWord = Utils.findRequiredViewAsType(source, R.id.newimgShowPassWord, "field 'newimgShowPassWord'", ImageView.class);
    target.login_ok = Utils.findRequiredViewAsType(source, R.id.login_ok, "field 'login_ok'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSetPasswordActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBar = null;
    target.new_password = null;
    target.newimgShowPassWord = null;
    target.login_ok = null;
  }
}
