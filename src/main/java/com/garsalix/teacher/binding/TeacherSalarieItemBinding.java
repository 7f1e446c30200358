/*
 * Binds the view_teachersalarie_layout_item layout under a LinearLayout root. Its twelve children
 * are an arrow image, two inner LinearLayouts, and nine text views, most of them paired as a value
 * and its title. inflate builds the tree and passes the root to bind. bind looks up every id in
 * order, returns the object only when all twelve are found, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garsalix.teacher.R;

public final class TeacherSalarieItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.iv_arraw_right. contentLayout and subtitleLayout come from ll_content and
   * ll_subtitle, so field names do not match ids here.
   */
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout subtitleLayout;

  /**
   * Each value view has a matching title view below, such as className and classNameTitle. The two
   * are separate ids and must both exist.
   */
  @NonNull
  public final TextView className;

  @NonNull
  public final TextView classNameTitle;

  @NonNull
  public final TextView classId;

  @NonNull
  public final TextView classIdTitle;

  @NonNull
  public final TextView effectiveClassHour;

  @NonNull
  public final TextView effectiveClassHourTitle;

  @NonNull
  public final TextView effectiveClassNum;

  @NonNull
  public final TextView effectiveClassNumTitle;

  @NonNull
  public final TextView title;

  /**
   * Nine of the parameters are TextView, so the order of arguments in bind's call must match this
   * list exactly; a swap would compile but cross-wire titles and values.
   */
  private TeacherSalarieItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout subtitleLayout,
      @NonNull TextView className, @NonNull TextView classNameTitle, @NonNull TextView classId,
      @NonNull TextView classIdTitle, @NonNull TextView effectiveClassHour,
      @NonNull TextView effectiveClassHourTitle, @NonNull TextView effectiveClassNum,
      @NonNull TextView effectiveClassNumTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.contentLayout = contentLayout;
    this.subtitleLayout = subtitleLayout;
    this.className = className;
    this.classNameTitle = classNameTitle;
    this.classId = classId;
    this.classIdTitle = classIdTitle;
    this.effectiveClassHour = effectiveClassHour;
    this.effectiveClassHourTitle = effectiveClassHourTitle;
    this.effectiveClassNum = effectiveClassNum;
    this.effectiveClassNumTitle = effectiveClassNumTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherSalarieItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherSalarieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root that bind expects.
    View root = inflater.inflate(R.layout.view_teachersalarie_layout_item, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherSalarieItemBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the error.
    int id;
    // If tv_classid is missing, for example, five views (iv_arraw_right, ll_content, ll_subtitle,
    // tv_class_name, tv_class_name_title) are found first. id then ends as R.id.tv_classid, and
    // the six later ids are never searched.
    missingId: {
      id = R.id.iv_arraw_right;
      // The result is cast to the declared type, so a different view class under this id throws
      // ClassCastException instead of breaking out.
      ImageView arrowIcon = rootView.findViewById(id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ll_subtitle;
      LinearLayout subtitleLayout = rootView.findViewById(id);
      if (subtitleLayout == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView className = rootView.findViewById(id);
      if (className == null) {
        break missingId;
      }

      id = R.id.tv_class_name_title;
      TextView classNameTitle = rootView.findViewById(id);
      if (classNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_classid;
      TextView classId = rootView.findViewById(id);
      if (classId == null) {
        break missingId;
      }

      id = R.id.tv_classid_title;
      TextView classIdTitle = rootView.findViewById(id);
      if (classIdTitle == null) {
        break missingId;
      }

      id = R.id.tv_effective_classHour;
      TextView effectiveClassHour = rootView.findViewById(id);
      if (effectiveClassHour == null) {
        break missingId;
      }

      id = R.id.tv_effective_classHour_title;
      TextView effectiveClassHourTitle = rootView.findViewById(id);
      if (effectiveClassHourTitle == null) {
        break missingId;
      }

      id = R.id.tv_effective_classNum;
      TextView effectiveClassNum = rootView.findViewById(id);
      if (effectiveClassNum == null) {
        break missingId;
      }

      id = R.id.tv_effective_classNum_title;
      TextView effectiveClassNumTitle = rootView.findViewById(id);
      if (effectiveClassNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new TeacherSalarieItemBinding((LinearLayout) rootView, arrowIcon, contentLayout,
          subtitleLayout, className, classNameTitle, classId, classIdTitle, effectiveClassHour,
          effectiveClassHourTitle, effectiveClassNum, effectiveClassNumTitle, title);
    }
    // Reached only through a break, so id always names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
