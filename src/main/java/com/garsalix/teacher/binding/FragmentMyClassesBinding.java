/*
 * Binds the my-classes fragment layout to its head bar, tab strip and pager, with a LinearLayout
 * as root. The inflate overloads create the tree and pass it to bind, which can also wrap a tree
 * that is already inflated. bind fetches the three children by id in a fixed order, then builds
 * the holder or throws with the resource name of the first one that is missing.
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

public final class FragmentMyClassesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonHeadBar headBar;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentMyClassesBinding(@NonNull LinearLayout rootView,
      @NonNull CommonHeadBar headBar, @NonNull CommonTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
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
  public static FragmentMyClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate uses parent only for layout parameters. This keeps control
    // over attaching in the caller's flag, and a null parent is acceptable only when that flag is
    // false.
    View root = inflater.inflate(R.layout.fragment_my_classes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyClassesBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    // headBar, tabLayout and viewPager are checked in that order, and a missing one breaks to the
    // throw with id still set to it. When the whole chain passes, the return inside the block ends
    // bind.
    missingId: {
      id = R.id.headBar;
      CommonHeadBar headBar = rootView.findViewById(id);
      if (headBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentMyClassesBinding((LinearLayout) rootView, headBar, tabLayout, viewPager);
    }
    // Reports the first absent view by resource name rather than by integer id, which lets a
    // mismatch between layout and fields be found from the message alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
