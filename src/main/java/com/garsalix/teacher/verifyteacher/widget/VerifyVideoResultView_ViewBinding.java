/*
 * Fills the thirteen bound fields of VerifyVideoResultView by id from the view tree and clears
 * them on unbind. The one-argument form searches the target view itself, so its layout must
 * already be inflated into it. Each lookup fails with a message naming the field when the view is
 * missing, and the typed lookups also fail when the view has another class.
 */
package com.garsalix.teacher.verifyteacher.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.teacher.R;

public class VerifyVideoResultView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a second unbind finds it null and throws
     * IllegalStateException.
     */
    private VerifyVideoResultView target;

    @UiThread
    public VerifyVideoResultView_ViewBinding(VerifyVideoResultView target) {
        // The view is both the target and the search root, because its inflated children sit under
        // it.
        this(target, target);
    }

    @UiThread
    public VerifyVideoResultView_ViewBinding(VerifyVideoResultView target, View source) {
        this.target = target;
        target.tvAuditStatus = Utils.findRequiredViewAsType(source, R.id.tv_audit_status, "field 'tvAuditStatus'", TextView.class);
        // Fields declared as plain View are looked up without a class check; only their visibility
        // is changed elsewhere.
        target.viewAuditStatus = Utils.findRequiredView(source, R.id.view_audit_status, "field 'viewAuditStatus'");
        target.tvAuditResult = Utils.findRequiredViewAsType(source, R.id.tv_audit_result, "field 'tvAuditResult'", TextView.class);
        target.tvAuditCause = Utils.findRequiredViewAsType(source, R.id.tv_audit_cause, "field 'tvAuditCause'", TextView.class);
        target.tvAuditCauseDes = Utils.findRequiredViewAsType(source, R.id.tv_audit_cause_des, "field 'tvAuditCauseDes'", TextView.class);
        target.viewAuditStatusLine = Utils.findRequiredView(source, R.id.view_audit_status_line, "field 'viewAuditStatusLine'");
        target.tvAuditPerson = Utils.findRequiredViewAsType(source, R.id.tv_audit_person, "field 'tvAuditPerson'", TextView.class);
        target.viewAuditPerson = Utils.findRequiredView(source, R.id.view_audit_person, "field 'viewAuditPerson'");
        target.llAuditPersonHeadpic = Utils.findRequiredViewAsType(source, R.id.ll_audit_person_headpic, "field 'llAuditPersonHeadpic'", VerifyTeacherView.class);
        target.viewAuditPersionLine = Utils.findRequiredView(source, R.id.view_audit_persion_line, "field 'viewAuditPersionLine'");
        target.tvAuditTime = Utils.findRequiredViewAsType(source, R.id.tv_audit_time, "field 'tvAuditTime'", TextView.class);
        target.viewAuditTime = Utils.findRequiredView(source, R.id.view_audit_time, "field 'viewAuditTime'");
        target.tvAuditTimeDes = Utils.findRequiredViewAsType(source, R.id.tv_audit_time_des, "field 'tvAuditTimeDes'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VerifyVideoResultView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // After this point, code reading any of the thirteen fields sees null, including the
        // setVerifyResult paths that touch them.
        this.target = null;
        target.tvAuditStatus = null;
        target.viewAuditStatus = null;
        target.tvAuditResult = null;
        target.tvAuditCause = null;
        target.tvAuditCauseDes = null;
        target.viewAuditStatusLine = null;
        target.tvAuditPerson = null;
        target.viewAuditPerson = null;
        target.llAuditPersonHeadpic = null;
        target.viewAuditPersionLine = null;
        target.tvAuditTime = null;
        target.viewAuditTime = null;
        target.tvAuditTimeDes = null;
    }
}
