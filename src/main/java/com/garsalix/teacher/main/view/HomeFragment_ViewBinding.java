/*
 * Connects the views of an inflated home layout to fields of a HomeFragment and sends clicks on
 * three of them to the fragment. The constructor finds each view by resource id, casts it to the
 * field's type and stores it on the fragment. For the three clickable views it also keeps its own
 * reference, so unbind can later detach their listeners. unbind undoes the binding once, by
 * clearing the fragment's fields and listeners, and it throws if called a second time.
 */
package com.garsalix.teacher.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.recyclerview.RecyclerViewForScrollView;
import com.garsalix.teacher.main.widget.PannelViewPagerIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until unbind; unbind reads a null here as proof that it
     * already ran.
     */
    private HomeFragment target;
    /**
     * This field and the next two hold the views that carry click listeners, kept only so unbind
     * can remove those listeners.
     */
    private View moreCourseView;
    private View loginOrLoadView;
    private View scanQrcodeView;

    /**
     * Every lookup is required: a missing id throws IllegalStateException whose message includes
     * the description string, and a view of the wrong class fails in the cast, so a layout that
     * lacks any of these ids fails here at bind time rather than later with a NullPointerException
     * in the fragment.
     */
    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment homeFragment, View view) {
        this.target = homeFragment;
        // Found as a plain View and cast separately, instead of using findRequiredViewAsType,
        // because the untyped reference is also needed for the listener and for unbind.
        View moreCourse = Utils.findRequiredView(view, R.id.more_course, "field 'mMoreCourse' and method 'onViewClicked'");
        homeFragment.mMoreCourse = Utils.castView(moreCourse, R.id.more_course, "field 'mMoreCourse'", TextView.class);
        this.moreCourseView = moreCourse;
        // The debouncing listener drops a click that arrives before the main thread re-enables
        // clicks, so a fast double tap calls the handler only once.
        moreCourse.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed through, so the one onViewClicked shared with
                // loginOrLoadTV can tell the two apart.
                homeFragment.onViewClicked(v);
            }
        });
        // From here on, views without listeners are bound by type only; the binding keeps no
        // reference to them, and unbind only nulls the fragment field.
        homeFragment.mRemindContain = Utils.findRequiredViewAsType(view, R.id.remindContain, "field 'mRemindContain'", RelativeLayout.class);
        homeFragment.mRemindRecyclerView = Utils.findRequiredViewAsType(view, R.id.remindRecyclerView, "field 'mRemindRecyclerView'", RecyclerViewForScrollView.class);
        homeFragment.mNestedScrollView = Utils.findRequiredViewAsType(view, R.id.nestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
        homeFragment.mSmartRefreshLayout = Utils.findRequiredViewAsType(view, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        homeFragment.mErrorContain = Utils.findRequiredViewAsType(view, R.id.error_contain, "field 'mErrorContain'", FrameLayout.class);
        homeFragment.emptyLL = Utils.findRequiredViewAsType(view, R.id.emptyLL, "field 'emptyLL'", RelativeLayout.class);
        homeFragment.mRemindHintTV = Utils.findRequiredViewAsType(view, R.id.remindHintTV, "field 'mRemindHintTV'", TextView.class);
        View loginOrLoad = Utils.findRequiredView(view, R.id.loginOrLoadTV, "field 'mLoginOrLoadTV' and method 'onViewClicked'");
        homeFragment.mLoginOrLoadTV = Utils.castView(loginOrLoad, R.id.loginOrLoadTV, "field 'mLoginOrLoadTV'", TextView.class);
        this.loginOrLoadView = loginOrLoad;
        loginOrLoad.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                homeFragment.onViewClicked(v);
            }
        });
        homeFragment.llSignTop = Utils.findRequiredViewAsType(view, R.id.llSignTop, "field 'llSignTop'", RelativeLayout.class);
        homeFragment.indicator = Utils.findRequiredViewAsType(view, R.id.indicator, "field 'indicator'", PannelViewPagerIndicator.class);
        homeFragment.panel_viewpager = Utils.findRequiredViewAsType(view, R.id.panel_viewpager, "field 'panel_viewpager'", ViewPager.class);
        homeFragment.rl_course_feed_back = Utils.findRequiredViewAsType(view, R.id.rl_course_feed_back, "field 'rl_course_feed_back'", RelativeLayout.class);
        homeFragment.has_done_class = Utils.findRequiredViewAsType(view, R.id.has_done_class, "field 'has_done_class'", RelativeLayout.class);
        homeFragment.exit_class = Utils.findRequiredViewAsType(view, R.id.exit_class, "field 'exit_class'", RelativeLayout.class);
        homeFragment.sign_class = Utils.findRequiredViewAsType(view, R.id.sign_class, "field 'sign_class'", RelativeLayout.class);
        homeFragment.tv_done_course = Utils.findRequiredViewAsType(view, R.id.tv_done_course, "field 'tv_done_course'", TextView.class);
        homeFragment.tv_not_sign_course = Utils.findRequiredViewAsType(view, R.id.tv_not_sign_course, "field 'tv_not_sign_course'", TextView.class);
        homeFragment.tv_return_course = Utils.findRequiredViewAsType(view, R.id.tv_return_course, "field 'tv_return_course'", TextView.class);
        homeFragment.tvMonth = Utils.findRequiredViewAsType(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
        // Only a listener is attached: the fragment has no field for this view, and
        // clickScanQRCode takes no view argument.
        View view1 = Utils.findRequiredView(view, R.id.scan_qrcode, "method 'clickScanQRCode'");
        this.scanQrcodeView = view1;
        view1.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                homeFragment.clickScanQRCode();
            }
        });
    }

    /**
     * A subclass that overrides this must call super, or the fragment fields and listeners stay
     * set.
     */
    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        // A second call throws, so each binding must be matched by exactly one unbind.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The local copy keeps the fragment reachable for the clearing below after the
            // binding's own reference is dropped.
            this.target = null;
            target.mMoreCourse = null;
            target.mRemindContain = null;
            target.mRemindRecyclerView = null;
            target.mNestedScrollView = null;
            target.mSmartRefreshLayout = null;
            target.mErrorContain = null;
            target.emptyLL = null;
            target.mRemindHintTV = null;
            target.mLoginOrLoadTV = null;
            target.llSignTop = null;
            target.indicator = null;
            target.panel_viewpager = null;
            target.rl_course_feed_back = null;
            target.has_done_class = null;
            target.exit_class = null;
            target.sign_class = null;
            target.tv_done_course = null;
            target.tv_not_sign_course = null;
            target.tv_return_course = null;
            target.tvMonth = null;
            // Each anonymous listener captures the fragment, so removing it stops these views from
            // keeping the fragment alive after unbinding.
            this.moreCourseView.setOnClickListener(null);
            this.moreCourseView = null;
            this.loginOrLoadView.setOnClickListener(null);
            this.loginOrLoadView = null;
            this.scanQrcodeView.setOnClickListener(null);
            this.scanQrcodeView = null;
        }
    }
}
