/*
 * Looks up seven views by resource id inside a root view and stores them into fields of a
 * FeedbackActivity, then sets those fields back to null on unbind. The one-argument constructor
 * searches the activity window's decor view, and the two-argument constructor searches any given
 * root. Each instance can be unbound once.
 */
package com.garsalix.teacher.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.garsalix.teacher.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; setting it to null is what lets a second unbind call be detected.
   */
  private FeedbackActivity target;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    // Each lookup needs the id to be present under source and the view to be of the given class;
    // the quoted text names the field in the failure message.
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
    target.flexBoxLayout = Utils.findRequiredViewAsType(source, R.id.flexBoxLayout, "field 'flexBoxLayout'", FlexboxLayout.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_remainCount = Utils.findRequiredViewAsType(source, R.id.tv_remainCount, "field 'tv_remainCount'", TextView.class);
    target.tv_commit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tv_commit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_root = null;
    target.scrollview = null;
    target.rv_photo = null;
    target.flexBoxLayout = null;
    target.et_content = null;
    target.tv_remainCount = null;
    target.tv_commit = null;
  }
}
