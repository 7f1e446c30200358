/*
 * Binds the views of ClassScheduleSignNewFragment's layout to that fragment's fields, and later
 * clears them. The constructor looks up each id in the given root view and writes the result
 * straight into the fragment's package-visible fields. unbind() then sets those same fields to
 * null and drops the reference to the fragment. The two methods must stay in step: every field
 * assigned in the constructor is cleared in unbind(), so a field added to one must also be added
 * to the other.
 */
package com.garsalix.teacher.classes.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.EduTeacherTitle;

public class ClassScheduleSignNewFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind(). A null value marks the bindings as already
   * cleared.
   */
  private ClassScheduleSignNewFragment target;

  /**
   * Runs on the UI thread, with source being the inflated root. Utils.findRequiredViewAsType
   * throws IllegalStateException when an id is absent or the view is not of the given class, and
   * the quoted field name appears in that message. So a layout missing any of these ids fails at
   * bind time, not later with a null field.
   */
  @UiThread
  public ClassScheduleSignNewFragment_ViewBinding(ClassScheduleSignNewFragment target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'",
        EduTeacherTitle.class);
    target.classDate = Utils.findRequiredViewAsType(source, R.id.class_date, "field 'classDate'",
        TextView.class);
    target.campusName = Utils.findRequiredViewAsType(source, R.id.campus_name,
        "field 'campusName'", TextView.class);
    target.imgSignAll = Utils.findRequiredViewAsType(source, R.id.imgSignAll,
        "field 'imgSignAll'", ImageView.class);
    target.tvSignAll = Utils.findRequiredViewAsType(source, R.id.tvSignAll, "field 'tvSignAll'",
        TextView.class);
    target.llSignAll = Utils.findRequiredViewAsType(source, R.id.llSignAll, "field 'llSignAll'",
        LinearLayout.class);
    target.tvButtonCancel = Utils.findRequiredViewAsType(source, R.id.tvButtonCancel,
        "field 'tvButtonCancel'", TextView.class);
    target.tvButtonConfirm = Utils.findRequiredViewAsType(source, R.id.tvButtonConfirm,
        "field 'tvButtonConfirm'", TextView.class);
    target.llBottomView = Utils.findRequiredViewAsType(source, R.id.llBottomView,
        "field 'llBottomView'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView,
        "field 'mRecyclerView'", RecyclerView.class);
    target.mErrorContain = Utils.findRequiredViewAsType(source, R.id.error_contain,
        "field 'mErrorContain'", RelativeLayout.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view,
        "field 'refreshView'", SmartRefreshLayout.class);
    target.relStudentList = Utils.findRequiredViewAsType(source, R.id.relStudentList,
        "field 'relStudentList'", LinearLayout.class);
    target.llNoneLogin = Utils.findRequiredViewAsType(source, R.id.llNoneLogin,
        "field 'llNoneLogin'", RelativeLayout.class);
    target.rlRemarkInput = Utils.findRequiredViewAsType(source,R.id.rl_remark_input,"field 'rlRemarkInput'",RelativeLayout.class);
    target.etRemarkContent = Utils.findRequiredViewAsType(source,R.id.et_remark_content,"field 'etRemarkContent'",EditText.class);
    target.tvComp = Utils.findRequiredViewAsType(source,R.id.tv_comp,"field 'tvComp'",TextView.class);
    // viewTouch is looked up with findRequiredView, so it must exist but may be any View subclass.
    target.viewTouch = Utils.findRequiredView(source,R.id.view_touch,"field 'viewTouch'");
  }

  /**
   * Reads this.target and sets it to null before clearing the fields. A second call therefore
   * finds null and throws instead of silently doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    ClassScheduleSignNewFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.title = null;
    target.classDate = null;
    target.campusName = null;
    target.imgSignAll = null;
    target.tvSignAll = null;
    target.llSignAll = null;
    target.tvButtonCancel = null;
    target.tvButtonConfirm = null;
    target.llBottomView = null;
    target.mRecyclerView = null;
    target.mErrorContain = null;
    target.refreshView = null;
    target.relStudentList = null;
    target.llNoneLogin = null;
    target.rlRemarkInput = null;
    target.etRemarkContent = null;
    target.tvComp = null;
    target.viewTouch = null;
  }
}
