/*
 * Connects VerifyVideoView's annotated fields and its click method to views in its inflated
 * layout. The constructor looks up each required id and casts the view to the field's type. For
 * the two verify layouts it also installs a debouncing listener that forwards taps to
 * onViewClicked. unbind reverses all of this and may be called only once per instance.
 */
package com.garsalix.teacher.verifyteacher.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.teacher.R;

public class VerifyVideoView_ViewBinding implements Unbinder {
    private VerifyVideoView target;

    @UiThread
    public VerifyVideoView_ViewBinding(VerifyVideoView target) {
        // Searches the target view itself for the ids, as when VerifyVideoView binds against its
        // own layout root.
        this(target, target);
    }

    @UiThread
    public VerifyVideoView_ViewBinding(VerifyVideoView target, View source) {
        this.target = target;

        target.tvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tvPass'", TextView.class);
        // findRequiredView throws IllegalStateException naming the field and method when the id is
        // absent, so a layout lacking one of these ids fails at bind time rather than on first
        // use.
        View view = Utils.findRequiredView(source, R.id.rl_verify_pass, "field 'rlVerifyPass' and method " + "'onViewClicked'");
        target.rlVerifyPass = Utils.castView(view, R.id.rl_verify_pass, "field 'rlVerifyPass'", RelativeLayout.class);
        // Kept so unbind can still remove the listener after the target's rlVerifyPass field has
        // been nulled.
        verifyPassView = view;
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself through a
        // main-thread post, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.tvNotPass = Utils.findRequiredViewAsType(source, R.id.tv_not_pass, "field 'tvNotPass'", TextView.class);
        View view1 = Utils.findRequiredView(source, R.id.rl_verify_not_pass, "field 'rlVerifyNotPass' and " + "method 'onViewClicked'");
        target.rlVerifyNotPass = Utils.castView(view1, R.id.rl_verify_not_pass, "field 'rlVerifyNotPass'", RelativeLayout.class);
        verifyNotPassView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.tvCourseType = Utils.findRequiredViewAsType(source, R.id.tv_course_type, "field 'tvCourseType'", TextView.class);
        target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.ivVerifyTeacherHeadpic = Utils.findRequiredViewAsType(source, R.id.iv_verify_teacher_headpic, "field " + "'ivVerifyTeacherHeadpic'", ImageView.class);
        target.tvVerifyTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_verify_teacher_name, "field 'tvVerifyTeacherName'", TextView.class);
    }

    @Override @CallSuper public void unbind() {
        VerifyVideoView target = this.target;
        // A second unbind on the same instance throws; VerifyVideoView nulls its Unbinder after
        // unbinding, so it does not make that second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPass = null;
        target.rlVerifyPass = null;
        target.tvNotPass = null;
        target.rlVerifyNotPass = null;
        target.tvCourseType = null;
        target.tvCourseName = null;
        target.rlTitle = null;
        target.ivVerifyTeacherHeadpic = null;
        target.tvVerifyTeacherName = null;

        verifyPassView.setOnClickListener(null);
        verifyPassView = null;
        verifyNotPassView.setOnClickListener(null);
        verifyNotPassView = null;
    }

    private View verifyPassView;
    private View verifyNotPassView;
}
