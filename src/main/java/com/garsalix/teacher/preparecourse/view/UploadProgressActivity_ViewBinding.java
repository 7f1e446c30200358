/*
 * Wires UploadProgressActivity's header bar, upload list and edit, cancel and delete texts to
 * views found in a layout. It also routes taps on those three texts to the activity's clickEdit,
 * clickCancel and clickDelete. A constructor must run first, on the UI thread, and looks up each
 * view by id. unbind later clears the activity's fields and detaches the three listeners, and it
 * may run only once.
 */
package com.garsalix.teacher.preparecourse.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;

public class UploadProgressActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the bindings as already cleared.
   */
  private UploadProgressActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View viewTvCancel;

  private View viewTvEdit;

  private View viewTvDelete;

  @UiThread
  public UploadProgressActivity_ViewBinding(UploadProgressActivity target) {
    // Uses the window's decor view as the root, so each id is searched for in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadProgressActivity_ViewBinding(final UploadProgressActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field if the id is absent or the view is not of the given
    // type.
    target.headBar = Utils.findRequiredViewAsType(source, R.id.headBar, "field 'headBar'", CommonHeadBar.class);
    target.rv_upload = Utils.findRequiredViewAsType(source, R.id.rv_upload, "field 'rv_upload'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'clickEdit'");
    target.tv_edit = Utils.castView(view, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    viewTvEdit = view;
    // The debouncing listener guards against repeated rapid taps firing clickEdit more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'clickCancel'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'clickDelete'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    viewTvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickDelete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadProgressActivity target = this.target;
    // A second call throws rather than passing silently, because the fields were already nulled by
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBar = null;
    target.rv_upload = null;
    target.tv_edit = null;
    target.tv_cancel = null;
    target.tv_delete = null;

    // Clearing the listeners stops these views from holding the anonymous listeners, which
    // reference the activity.
    viewTvEdit.setOnClickListener(null);
    viewTvEdit = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
  }
}
