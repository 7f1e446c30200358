/*
 * Gives typed access to the student list screen: a head bar, a search field with its icon and
 * surrounding layouts, a RecyclerView, and a bottom area with a confirm text. inflate builds
 * activity_student_list and passes the root to bind, which finds nine views by id in a fixed
 * order. The first absent view stops the lookup and is reported by resource name in a
 * NullPointerException, so a returned holder has no null fields. The holder keeps only these final
 * references and adds no behaviour of its own.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;

import androidx.viewbinding.ViewBinding;

public final class StudentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomButtonLayout;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final CommonHeadBar headBar;

  @NonNull
  public final ImageView searchIconImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView confirmText;

  /**
   * Typed as a plain View, so a widget of any class under view_search passes the lookup.
   */
  @NonNull
  public final View searchView;

  private StudentListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomButtonLayout, @NonNull RelativeLayout containerLayout,
      @NonNull EditText searchEditText, @NonNull CommonHeadBar headBar,
      @NonNull ImageView searchIconImage, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout searchLayout, @NonNull TextView confirmText,
      @NonNull View searchView) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.containerLayout = containerLayout;
    this.searchEditText = searchEditText;
    this.headBar = headBar;
    this.searchIconImage = searchIconImage;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.confirmText = confirmText;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentListBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container. The root comes back detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which bind casts. Attaching is a
    // separate step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_student_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Example: if btn_bottom and container are found but et_search is not, id stays at et_search
    // after the break. The exception names it, and the six later ids are not searched.
    missingId: {
      id = R.id.btn_bottom;
      RelativeLayout bottomButtonLayout = rootView.findViewById(id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText searchEditText = rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.headBar;
      CommonHeadBar headBar = rootView.findViewById(id);
      if (headBar == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView searchIconImage = rootView.findViewById(id);
      if (searchIconImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The expected class is the support RecyclerView imported above. A view under this id of
      // another class throws ClassCastException on assignment rather than breaking out.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      RelativeLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tv_confirme;
      TextView confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.view_search;
      View searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new StudentListBinding((RelativeLayout) rootView, bottomButtonLayout, containerLayout,
          searchEditText, headBar, searchIconImage, recyclerView, searchLayout, confirmText,
          searchView);
    }
    // Reached only by a break. The id's full package:type/entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
