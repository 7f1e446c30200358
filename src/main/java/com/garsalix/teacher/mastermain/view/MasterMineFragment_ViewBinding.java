/*
 * Binds the views of a MasterMineFragment's inflated layout to the fragment's fields, routes
 * clicks on twelve of them to the fragment's single onViewClicked handler, and undoes all of this
 * in unbind. The constructor finds each required view by id inside the source view. Where the
 * fragment has a field for the view, it casts the view to that field's type and assigns it. For
 * every clickable view it keeps a private reference and attaches a debouncing click listener.
 * unbind clears the fragment's ten fields, detaches every listener and drops the held views; a
 * second call throws.
 */
package com.garsalix.teacher.mastermain.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.MineCommonItemView;

@SuppressWarnings("unchecked")
public class MasterMineFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, so a null here marks the bindings as already released and makes a
     * repeated unbind fail instead of running twice.
     */
    private MasterMineFragment target;
    
    /**
     * This field and the eleven that follow hold the clickable views only so that unbind can
     * remove their listeners, including views such as my_info that have no field on the fragment.
     */
    private View checkVersionView;
    
    private View clearCacheView;
    
    private View avatarView;
    
    private View logoutView;
    
    private View classApprovalView;
    
    private View refundReviewView;
    
    private View permissionConfigurationView;
    
    private View myInfoView;
    
    private View trainingVideoView;
    
    private View updatePwdView;
    
    private View aboutView;
    
    private View feedbackView;
    
    @UiThread
    public MasterMineFragment_ViewBinding(final MasterMineFragment target, View source) {
        this.target = target;
        
        // One local is reused for each lookup, because the view must be both cast into the
        // fragment field and kept for its listener.
        View view;
        // ButterKnife's findRequiredView throws when the id is absent from source, and the
        // description string names the field and method in that error, so a layout missing any of
        // these ids fails at bind time.
        view = Utils.findRequiredView(source, R.id.check_version, "field 'checkVersion' and method 'onViewClicked'");
        // castView fails with the field description if the found view is not a MineCommonItemView,
        // rather than leaving a mistyped field.
        target.checkVersion = Utils.castView(view, R.id.check_version, "field 'checkVersion'", MineCommonItemView.class);
        checkVersionView = view;
        // The debouncing listener drops a repeated click until the main thread re-enables it, so a
        // quick double tap does not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view shares this one handler and passes the clicked view, so the
                // fragment must tell the items apart from v.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.clear_cache, "field 'clearCache' and method 'onViewClicked'");
        target.clearCache = Utils.castView(view, R.id.clear_cache, "field 'clearCache'", MineCommonItemView.class);
        clearCacheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.avatar, "field 'mAvatar' and method 'onViewClicked'");
        target.mAvatar = Utils.castView(view, R.id.avatar, "field 'mAvatar'", SimpleDraweeView.class);
        avatarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Teacher name is display-only: it gets a field but no listener, so no private reference
        // is kept for it.
        target.mTeacherName = Utils.findRequiredViewAsType(source, R.id.teacher_name, "field 'mTeacherName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.logout, "field 'mLogout' and method 'onViewClicked'");
        target.mLogout = Utils.castView(view, R.id.logout, "field 'mLogout'", TextView.class);
        logoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound for the fragment to use, with no click handling.
        target.clCommonDomain = Utils.findRequiredViewAsType(source, R.id.cl_common_domain, "field 'clCommonDomain'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_class_approval, "field 'llClassApproval' and method 'onViewClicked'");
        target.llClassApproval = Utils.castView(view, R.id.ll_class_approval, "field 'llClassApproval'", LinearLayout.class);
        classApprovalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_refund_review, "field 'llRefundReview' and method 'onViewClicked'");
        target.llRefundReview = Utils.castView(view, R.id.ll_refund_review, "field 'llRefundReview'", LinearLayout.class);
        refundReviewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_permission_configuration, "field 'llPermissionConfiguration' and method 'onViewClicked'");
        target.llPermissionConfiguration = Utils.castView(view, R.id.ll_permission_configuration, "field 'llPermissionConfiguration'", LinearLayout.class);
        permissionConfigurationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Typed as a plain View, so no cast is needed.
        target.dividerLine = Utils.findRequiredView(source, R.id.v_divider_line, "field 'dividerLine'");
        // The remaining five views have a click handler but no fragment field; the private
        // reference is the only thing that keeps them for unbind.
        view = Utils.findRequiredView(source, R.id.my_info, "method 'onViewClicked'");
        myInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.training_video, "method 'onViewClicked'");
        trainingVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.update_pwd, "method 'onViewClicked'");
        updatePwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.about, "method 'onViewClicked'");
        aboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_feedback, "method 'onViewClicked'");
        feedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }
    
    @Override
    @CallSuper
    public void unbind() {
        // Read into a local first so the fields can be cleared through it after this.target is
        // nulled.
        MasterMineFragment target = this.target;
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");
            
        // Nulling the reference first means any later unbind call hits the guard above.
        this.target = null;
        target.checkVersion = null;
        target.clearCache = null;
        target.mAvatar = null;
        target.mTeacherName = null;
        target.mLogout = null;
        target.clCommonDomain = null;
        target.llClassApproval = null;
        target.llRefundReview = null;
        target.llPermissionConfiguration = null;
        target.dividerLine = null;
        
        // The anonymous listeners capture the fragment, so removing them lets the fragment be
        // released even while these views live on.
        checkVersionView.setOnClickListener(null);
        checkVersionView = null;
        clearCacheView.setOnClickListener(null);
        clearCacheView = null;
        avatarView.setOnClickListener(null);
        avatarView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
        classApprovalView.setOnClickListener(null);
        classApprovalView = null;
        refundReviewView.setOnClickListener(null);
        refundReviewView = null;
        permissionConfigurationView.setOnClickListener(null);
        permissionConfigurationView = null;
        myInfoView.setOnClickListener(null);
        myInfoView = null;
        trainingVideoView.setOnClickListener(null);
        trainingVideoView = null;
        updatePwdView.setOnClickListener(null);
        updatePwdView = null;
        aboutView.setOnClickListener(null);
        aboutView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
    }
}
