/*
 * Binds the views of the activity_class_schedule_sign layout to typed fields. inflate builds the
 * view tree from the layout and passes its root to bind. bind looks up each required child by id
 * and either returns a binding holding them all or throws, naming the first one it could not find.
 * The root must be a LinearLayout, since bind casts it. All fields are final and are set once in
 * the private constructor, so a binding never exists with a view missing.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import com.garsalix.teacher.common.view.tab.tablayout.CommonTabLayout;

public final class ActivityClassScheduleSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CommonHeadBar headBar;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityClassScheduleSignBinding(@NonNull LinearLayout root,
      @NonNull CommonHeadBar headBar, @NonNull ImageView imgTop,
      @NonNull CommonTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.root = root;
    this.headBar = headBar;
    this.imgTop = imgTop;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityClassScheduleSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassScheduleSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout parameters and attaching is
    // done by hand below. Passing attachToParent true with a null parent therefore throws on
    // addView.
    View root = inflater.inflate(R.layout.activity_class_schedule_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassScheduleSignBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // Ids are checked in field order. If headBar is found but imgTop is not, the break leaves id
    // at R.id.imgTop, and that name is the one reported.
    missingId: {
      id = R.id.headBar;
      CommonHeadBar headBar = rootView.findViewById(id);
      if (headBar == null) {
        break missingId;
      }

      id = R.id.imgTop;
      ImageView imgTop = rootView.findViewById(id);
      if (imgTop == null) {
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

      return new ActivityClassScheduleSignBinding((LinearLayout) rootView, headBar, imgTop,
          tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
