/*
 * Binds R.layout.view_my_starview, a LinearLayout holding five star ImageViews. inflate builds the
 * row and calls bind, which returns a binding only when all five ids are present and otherwise
 * throws with the first missing id's name. Fields and lookups run in the order fifth, first,
 * fourth, second, third, not in star order.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garsalix.teacher.R;
import androidx.viewbinding.ViewBinding;

public final class ViewMyStarviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Field order is fifth, first, fourth, second, third, matching the constructor's parameters.
   * Positional arguments must keep that order, or stars end up in the wrong fields.
   */
  @NonNull
  public final ImageView starFifth;

  @NonNull
  public final ImageView starFirst;

  @NonNull
  public final ImageView starFourth;

  @NonNull
  public final ImageView starSecond;

  @NonNull
  public final ImageView starThird;

  private ViewMyStarviewBinding(@NonNull LinearLayout root, @NonNull ImageView starFifth,
      @NonNull ImageView starFirst, @NonNull ImageView starFourth, @NonNull ImageView starSecond,
      @NonNull ImageView starThird) {
    this.root = root;
    this.starFifth = starFifth;
    this.starFirst = starFirst;
    this.starFourth = starFourth;
    this.starSecond = starSecond;
    this.starThird = starThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewMyStarviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyStarviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_my_starview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyStarviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups follow the same fifth, first, fourth, second, third order. With first and third both
    // missing, the block breaks at starview_icon_first, the second check.
    missingId: {
      id = R.id.starview_icon_fifth;
      ImageView starFifth = rootView.findViewById(id);
      if (starFifth == null) {
        break missingId;
      }

      id = R.id.starview_icon_first;
      ImageView starFirst = rootView.findViewById(id);
      if (starFirst == null) {
        break missingId;
      }

      id = R.id.starview_icon_fourth;
      ImageView starFourth = rootView.findViewById(id);
      if (starFourth == null) {
        break missingId;
      }

      id = R.id.starview_icon_second;
      ImageView starSecond = rootView.findViewById(id);
      if (starSecond == null) {
        break missingId;
      }

      id = R.id.starview_icon_third;
      ImageView starThird = rootView.findViewById(id);
      if (starThird == null) {
        break missingId;
      }

      // All five stars were found. The arguments must line up with the constructor's order, and
      // the root must be a LinearLayout for the cast to succeed.
      return new ViewMyStarviewBinding((LinearLayout) rootView, starFifth, starFirst, starFourth,
          starSecond, starThird);
    }
    // Names the missing star's id in the message, for example a name ending in
    // starview_icon_first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
