/*
 * Connects the activity's RecyclerView field to the view with id rv and clears it again on unbind.
 * The one-argument constructor searches the window's decor view. unbind may run only once: a
 * second call finds target null and throws.
 */
package com.garsalix.teacher.oridinaryTeacher.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.teacher.R;

public class OrdinaryVeriFyPersonActivity_ViewBinding implements Unbinder {
  private OrdinaryVeriFyPersonActivity target;

  @UiThread
  public OrdinaryVeriFyPersonActivity_ViewBinding(OrdinaryVeriFyPersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrdinaryVeriFyPersonActivity_ViewBinding(OrdinaryVeriFyPersonActivity target, View source) {
    this.target = target;

    // This is a required lookup: ButterKnife throws if no view with this id exists under source,
    // and the quoted field description appears in the message.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdinaryVeriFyPersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
