/*
 * Assigns the edit screen's three view fields by id from a root view and forwards clicks on the
 * commit button to onViewClicked. unbind clears those fields and the click listener. It may run
 * once; a second call throws IllegalStateException.
 */
package com.garsalix.teacher.verifyteacher.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.teacher.R;

public class NotPassVerifyEditActivity_ViewBinding implements Unbinder {
  private NotPassVerifyEditActivity target;

  private View tvCommitView;

  @UiThread
  public NotPassVerifyEditActivity_ViewBinding(NotPassVerifyEditActivity target) {
    // Searches from the window's decor view, so the content view must already be set, as onCreate
    // does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotPassVerifyEditActivity_ViewBinding(final NotPassVerifyEditActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has another type, naming the
    // quoted field in the message.
    target.editCause = Utils.findRequiredViewAsType(source, R.id.edit_cause, "field 'editCause'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    // The debouncing listener drops clicks that arrive in quick succession, then passes the
    // clicked view on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_limit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tv_limit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotPassVerifyEditActivity target = this.target;
    // Clearing target first makes a repeated unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editCause = null;
    target.tvCommit = null;
    target.tv_limit = null;

    // Detaches the listener so the button no longer refers back to the activity.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
