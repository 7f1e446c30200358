/*
 * Connects the icon and name views of a panel item holder to its fields and clears them again on
 * unbind. A lookup by id fails if the view is missing or is of another type. A second unbind
 * throws IllegalStateException because target is nulled first.
 */
package com.garsalix.teacher.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garsalix.teacher.R;

public class PanelAdapter$ItemHolder_ViewBinding implements Unbinder {
  private PanelAdapter.ItemHolder target;

  @UiThread
  public PanelAdapter$ItemHolder_ViewBinding(PanelAdapter.ItemHolder target, View source) {
    this.target = target;

    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", SimpleDraweeView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PanelAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mName = null;
  }
}
