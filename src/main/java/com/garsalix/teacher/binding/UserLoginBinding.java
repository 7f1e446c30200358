/*
 * Binds the user login screen layout, activity_userlogin, to fields for a
 * NoScrollHorizontalViewPager, a weixinIcon image, a back icon and the LinearLayout around it.
 * Either inflate overload creates the tree and hands it to bind. bind looks up the four views by
 * ID, stops at the first absent one and throws naming it, and otherwise builds a binding whose
 * fields are fixed.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.viewpagerscroller.NoScrollHorizontalViewPager;
import androidx.viewbinding.ViewBinding;

public final class UserLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as NoScrollHorizontalViewPager, so the view with this ID must be that type or a subclass;
   * otherwise the implicit cast in bind throws.
   */
  @NonNull
  public final NoScrollHorizontalViewPager viewPager;

  @NonNull
  public final ImageView weixinIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout backLayout;

  private UserLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull NoScrollHorizontalViewPager viewPager, @NonNull ImageView weixinIcon,
      @NonNull ImageView backIcon, @NonNull LinearLayout backLayout) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.weixinIcon = weixinIcon;
    this.backIcon = backIcon;
    this.backLayout = backLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the addView call below attaches the root when
    // asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_userlogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLoginBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks with id still set, so the reported ID is the first missing one in
    // order. For example, if login_back and login_back_lay are both missing, login_back is
    // reported.
    missingId: {
      id = R.id.a_user_login_rl_viewpager;
      NoScrollHorizontalViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.a_user_login_rl_weixin;
      ImageView weixinIcon = rootView.findViewById(id);
      if (weixinIcon == null) {
        break missingId;
      }

      id = R.id.login_back;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.login_back_lay;
      LinearLayout backLayout = rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }

      return new UserLoginBinding((RelativeLayout) rootView, viewPager, weixinIcon, backIcon,
          backLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
