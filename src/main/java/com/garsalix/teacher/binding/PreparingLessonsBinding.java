/*
 * Binds activity_preparing_lessons, a LinearLayout root holding a head bar, a tab layout and a
 * ViewPager. bind finds the three children by ID in that order and throws with the name of the
 * first one missing. inflate builds the tree and feeds it to bind. Linking the tabs to the pager
 * is not done here; the binding only exposes the references.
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

/**
 * {@link ViewBinding} for {@link R.layout#activity_preparing_lessons}
 */
public final class PreparingLessonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonHeadBar headBar;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private PreparingLessonsBinding(@NonNull LinearLayout rootView, @NonNull CommonHeadBar headBar,
      @NonNull CommonTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.headBar = headBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreparingLessonsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the three lookups. If headBar and tabLayout exist but viewPager
    // does not, the break leaves id equal to R.id.viewPager.
    missingId: {
      id = R.id.headBar;
      CommonHeadBar headBar = (CommonHeadBar) rootView.findViewById(id);
      if (headBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = (CommonTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new PreparingLessonsBinding((LinearLayout) rootView, headBar, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PreparingLessonsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and root layout parameters from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreparingLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and then added only on request; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_preparing_lessons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
