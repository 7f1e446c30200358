/*
 * Binds StudentListActivity's search, list, container and bottom-button views by id, searching
 * from the window's decor view by default, and forwards bottom-button clicks to the activity's
 * onViewClicked. Each lookup fails if the view is missing or of the wrong type. unbind nulls the
 * fields, then detaches the listener from the kept button view, and it throws if called a second
 * time.
 */
package com.garsalix.teacher.coursefeedback.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;

public class StudentListActivity_ViewBinding implements Unbinder {
  private StudentListActivity target;

  /**
   * Kept apart from target.btnBottom because that field is nulled before the listener is removed.
   */
  private View btnBottomView;

  @UiThread
  public StudentListActivity_ViewBinding(StudentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentListActivity_ViewBinding(final StudentListActivity target, View source) {
    this.target = target;

    target.headBar = Utils.findRequiredViewAsType(source, R.id.headBar, "field 'headBar'", CommonHeadBar.class);
    // viewSearch is bound as a plain View, so no type check or cast applies.
    target.viewSearch = Utils.findRequiredView(source, R.id.view_search, "field 'viewSearch'");
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    View view;
    // A single lookup gives both the btnBottom field, cast to RelativeLayout, and the view that
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.btn_bottom, "field 'btnBottom' and method 'onViewClicked'");
    target.btnBottom = Utils.castView(view, R.id.btn_bottom, "field 'btnBottom'", RelativeLayout.class);
    btnBottomView = view;
    // Debounced, so a burst of taps sends only one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvConfirme = Utils.findRequiredViewAsType(source, R.id.tv_confirme, "field 'tvConfirme'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBar = null;
    target.viewSearch = null;
    target.ivSearch = null;
    target.etSearch = null;
    target.search = null;
    target.recyclerView = null;
    target.container = null;
    target.btnBottom = null;
    target.tvConfirme = null;

    // Removing the listener drops its reference to the activity.
    btnBottomView.setOnClickListener(null);
    btnBottomView = null;
  }
}
