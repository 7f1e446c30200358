/*
 * Binds the activity_refund_audit layout, whose LinearLayout root is also exposed as the container
 * field. bind resolves the head bar, tab layout and view pager by ID in that order and throws
 * naming the first one missing. The inflate overloads create the view and hand it to bind. A
 * returned instance therefore holds the root twice, once behind getRoot and once as container,
 * next to three looked-up views.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import com.garsalix.teacher.common.view.tab.tablayout.CommonTabLayout;
import androidx.viewbinding.ViewBinding;

public final class RefundAuditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonHeadBar headBar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private RefundAuditBinding(@NonNull LinearLayout rootView, @NonNull CommonHeadBar headBar,
      @NonNull LinearLayout container, @NonNull CommonTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.headBar = headBar;
    this.container = container;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_refund_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundAuditBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.headBar;
      CommonHeadBar headBar = rootView.findViewById(R.id.headBar);
      if (headBar == null) {
        break missingId;
      }

      // container is not looked up by ID: it is the root cast to LinearLayout, so container and
      // getRoot() return the same object and this step can never break out of the block.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast a second time here. Both casts need the inflated root to be a
      // LinearLayout; otherwise bind fails with ClassCastException at the first cast, before
      // tabLayout is searched.
      return new RefundAuditBinding((LinearLayout) rootView, headBar, container, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
