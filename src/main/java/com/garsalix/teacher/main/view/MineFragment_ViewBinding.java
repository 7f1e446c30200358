/*
 * Binds the views of an inflated profile layout to fields of a MineFragment and routes clicks to
 * it. The constructor looks up each view by id, casts it where the field needs a specific type,
 * and assigns it. For each of the ten clickable views it attaches a debouncing listener that
 * forwards the clicked view to the fragment's single onViewClicked handler, and it keeps its own
 * reference to that view. unbind must run at most once per binding: it nulls the eighteen fragment
 * fields assigned here, then detaches and forgets all ten listener views.
 */
package com.garsalix.teacher.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garsalix.teacher.R;

/**
 * Lives for one bind/unbind cycle; the fragment keeps it so unbind can be called when the views go
 * away.
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value makes a repeated unbind throw.
     */
    private MineFragment target;
    /**
     * This field and the nine below it are the only views this binding keeps, because each one has
     * a listener that unbind must remove.
     */
    private View avatarView;
    private View myInfoView;
    private View updatePwdView;
    private View checkVersionView;
    private View clearCacheView;
    private View aboutView;
    private View logoutView;
    private View classApprovalView;
    private View refundReviewView;
    private View feedbackView;

    /**
     * Must run on the UI thread. view is the root that every id is searched under. A missing id or
     * wrong view class throws at once, and the description string in each call names the field or
     * method that needed the view.
     */
    @UiThread
    public MineFragment_ViewBinding(final MineFragment mineFragment, View view) {
        this.target = mineFragment;
        // Located untyped and then cast, so the same reference can serve the fragment field, the
        // listener and unbind.
        View avatar = Utils.findRequiredView(view, R.id.avatar, "field 'mAvatar' and method 'onViewClicked'");
        mineFragment.mAvatar = Utils.castView(avatar, R.id.avatar, "field 'mAvatar'", SimpleDraweeView.class);
        this.avatarView = avatar;
        // The debouncing listener ignores a click that comes before the main thread re-enables
        // clicks, so a double tap triggers the handler once.
        avatar.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor forwards to this same onViewClicked with the
                // clicked view, so the fragment must branch on that view to tell the ten targets
                // apart.
                mineFragment.onViewClicked(v);
            }
        });
        // Views bound this way get no listener and no reference kept here, so unbind only clears
        // the fragment field.
        mineFragment.mTeacherName = Utils.findRequiredViewAsType(view, R.id.teacher_name, "field 'mTeacherName'", TextView.class);
        View myInfo = Utils.findRequiredView(view, R.id.my_info, "field 'mMyInfo' and method 'onViewClicked'");
        mineFragment.mMyInfo = Utils.castView(myInfo, R.id.my_info, "field 'mMyInfo'", RelativeLayout.class);
        this.myInfoView = myInfo;
        myInfo.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                mineFragment.onViewClicked(v);
            }
        });
        View updatePwd = Utils.findRequiredView(view, R.id.update_pwd, "field 'mUpdatePwd' and method 'onViewClicked'");
        mineFragment.mUpdatePwd = Utils.castView(updatePwd, R.id.update_pwd, "field 'mUpdatePwd'", RelativeLayout.class);
        this.updatePwdView = updatePwd;
        updatePwd.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                mineFragment.onViewClicked(v);
            }
        });
        mineFragment.mArrow = Utils.findRequiredViewAsType(view, R.id.arrow, "field 'mArrow'", ImageView.class);
        mineFragment.mVersionName = Utils.findRequiredViewAsType(view, R.id.version_name, "field 'mVersionName'", TextView.class);
        View checkVersion = Utils.findRequiredView(view, R.id.check_version, "field 'mCheckVersion' and method 'onViewClicked'");
        mineFragment.mCheckVersion = Utils.castView(checkVersion, R.id.check_version, "field 'mCheckVersion'", RelativeLayout.class);
        this.checkVersionView = checkVersion;
        checkVersion.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                mineFragment.onViewClicked(v);
            }
        });
        mineFragment.mArrow1 = Utils.findRequiredViewAsType(view, R.id.arrow1, "field 'mArrow1'", ImageView.class);
        mineFragment.mCacheSize = Utils.findRequiredViewAsType(view, R.id.cache_size, "field 'mCacheSize'", TextView.class);
        View clearCache = Utils.findRequiredView(view, R.id.clear_cache, "field 'mClearCache' and method 'onViewClicked'");
        mineFragment.mClearCache = Utils.castView(clearCache, R.id.clear_cache, "field 'mClearCache'", RelativeLayout.class);
        this.clearCacheView = clearCache;
        clearCache.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                mineFragment.onViewClicked(v);
            }
        });
        View about = Utils.findRequiredView(view, R.id.about, "field 'mAbout' and method 'onViewClicked'");
        mineFragment.mAbout = Utils.castView(about, R.id.about, "field 'mAbout'", RelativeLayout.class);
        this.aboutView = about;
        about.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                mineFragment.onViewClicked(v);
            }
        });
        View logout = Utils.findRequiredView(view, R.id.logout, "field 'mLogout' and method 'onViewClicked'");
        mineFragment.mLogout = Utils.castView(logout, R.id.logout, "field 'mLogout'", TextView.class);
        this.logoutView = logout;
        logout.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                mineFragment.onViewClicked(v);
            }
        });
        mineFragment.tvNewVersionTag = Utils.findRequiredViewAsType(view, R.id.tv_new_version_tag, "field 'tvNewVersionTag'", TextView.class);
        // Bound as ConstraintLayout, so the layout must declare this id with that class, or the
        // cast in the lookup throws.
        mineFragment.clCommonDomain = Utils.findRequiredViewAsType(view, R.id.cl_common_domain, "field 'clCommonDomain'", ConstraintLayout.class);
        View classApproval = Utils.findRequiredView(view, R.id.ll_class_approval, "field 'llClassApproval' and method 'onViewClicked'");
        mineFragment.llClassApproval = Utils.castView(classApproval, R.id.ll_class_approval, "field 'llClassApproval'", LinearLayout.class);
        this.classApprovalView = classApproval;
        classApproval.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                mineFragment.onViewClicked(v);
            }
        });
        View refundReview = Utils.findRequiredView(view, R.id.ll_refund_review, "field 'llRefundReview' and method 'onViewClicked'");
        mineFragment.llRefundReview = Utils.castView(refundReview, R.id.ll_refund_review, "field 'llRefundReview'", LinearLayout.class);
        this.refundReviewView = refundReview;
        refundReview.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                mineFragment.onViewClicked(v);
            }
        });
        mineFragment.llPermissionConfiguration = Utils.findRequiredViewAsType(view, R.id.ll_permission_configuration, "field 'llPermissionConfiguration'", LinearLayout.class);
        // No cast is done, so the fragment field receives the view as a plain View, whatever its
        // class in the layout.
        mineFragment.dividerLine = Utils.findRequiredView(view, R.id.v_divider_line, "field 'dividerLine'");
        // Only a listener is attached: no fragment field receives this view, and the binding's
        // reference exists only for unbind.
        View view1 = Utils.findRequiredView(view, R.id.rl_feedback, "method 'onViewClicked'");
        this.feedbackView = view1;
        view1.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                mineFragment.onViewClicked(v);
            }
        });
    }

    /**
     * Subclasses overriding this must call super, or the fields and listeners below are never
     * cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        MineFragment target = this.target;
        // Calling unbind twice throws, so the caller must pair each constructed binding with
        // exactly one unbind.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulled before the clearing so the binding no longer points at the fragment; the
            // local copy is used for the field resets.
            this.target = null;
            target.mAvatar = null;
            target.mTeacherName = null;
            target.mMyInfo = null;
            target.mUpdatePwd = null;
            target.mArrow = null;
            target.mVersionName = null;
            target.mCheckVersion = null;
            target.mArrow1 = null;
            target.mCacheSize = null;
            target.mClearCache = null;
            target.mAbout = null;
            target.mLogout = null;
            target.tvNewVersionTag = null;
            target.clCommonDomain = null;
            target.llClassApproval = null;
            target.llRefundReview = null;
            target.llPermissionConfiguration = null;
            target.dividerLine = null;
            // Listeners are removed after the fields are nulled. Each anonymous listener holds the
            // fragment, so detaching it keeps the views from keeping the fragment alive, and
            // nulling the reference lets the binding drop the view.
            this.avatarView.setOnClickListener(null);
            this.avatarView = null;
            this.myInfoView.setOnClickListener(null);
            this.myInfoView = null;
            this.updatePwdView.setOnClickListener(null);
            this.updatePwdView = null;
            this.checkVersionView.setOnClickListener(null);
            this.checkVersionView = null;
            this.clearCacheView.setOnClickListener(null);
            this.clearCacheView = null;
            this.aboutView.setOnClickListener(null);
            this.aboutView = null;
            this.logoutView.setOnClickListener(null);
            this.logoutView = null;
            this.classApprovalView.setOnClickListener(null);
            this.classApprovalView = null;
            this.refundReviewView.setOnClickListener(null);
            this.refundReviewView = null;
            // The feedback view is detached here like the others, although the fragment never had
            // a field for it.
            this.feedbackView.setOnClickListener(null);
            this.feedbackView = null;
        }
    }
}
