/*
 * Fills the four view fields of FeedbackEditFragment from the inflated root; binding fails if an
 * id is missing or has the wrong view type. unbind clears the fields again.
 */
package com.garsalix.teacher.coursefeedback.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.teacher.R;

public class FeedbackEditFragment_ViewBinding implements Unbinder {
  private FeedbackEditFragment target;

  @UiThread
  public FeedbackEditFragment_ViewBinding(FeedbackEditFragment target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_remainCount = Utils.findRequiredViewAsType(source, R.id.tv_remainCount, "field 'tv_remainCount'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackEditFragment target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so the binding no longer
    // holds the fragment.
    this.target = null;

    target.tv_title = null;
    target.tv_remainCount = null;
    target.et_content = null;
    target.rv_photo = null;
  }
}
