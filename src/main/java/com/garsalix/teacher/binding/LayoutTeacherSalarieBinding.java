/*
 * Gathers the views of layout_teacher_salarie into one object: a ConstraintLayout root with a head
 * bar, a top LinearLayout, two CommonPercentView widgets, date and title text, a RecyclerView, a
 * SmartRefreshLayout and an error container. inflate creates the tree and defers to bind. bind
 * resolves all nine children before constructing anything, so a returned binding never has a null
 * field. If an id is absent, the caller gets a NullPointerException naming it and no partial
 * binding.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.CommonPercentView;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;

import androidx.viewbinding.ViewBinding;

public final class LayoutTeacherSalarieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same CommonPercentView class as payTheFees; the two are told apart only by the id they are
   * found under, cpv_effectClass_nums here.
   */
  @NonNull
  public final CommonPercentView effectClassNums;

  @NonNull
  public final RelativeLayout errorContainer;

  @NonNull
  public final CommonHeadBar headBar;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final CommonPercentView payTheFees;

  /**
   * Found under the id rv_items.
   */
  @NonNull
  public final RecyclerView items;

  /**
   * Found under the id smr, which differs from the field name.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView title;

  private LayoutTeacherSalarieBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonPercentView effectClassNums, @NonNull RelativeLayout errorContainer,
      @NonNull CommonHeadBar headBar, @NonNull LinearLayout topLayout,
      @NonNull CommonPercentView payTheFees, @NonNull RecyclerView items,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView date, @NonNull TextView title) {
    this.rootView = rootView;
    this.effectClassNums = effectClassNums;
    this.errorContainer = errorContainer;
    this.headBar = headBar;
    this.topLayout = topLayout;
    this.payTheFees = payTheFees;
    this.items = items;
    this.refreshLayout = refreshLayout;
    this.date = date;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeacherSalarieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeacherSalarieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; adding to it happens below when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_teacher_salarie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeacherSalarieBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // The nine lookups run in field order. For example, with every view present except ll_top, the
    // first three checks pass, id is set to R.id.ll_top, the lookup returns null, and the break
    // leaves id pointing at ll_top for the message.
    missingId: {
      id = R.id.cpv_effectClass_nums;
      CommonPercentView effectClassNums = rootView.findViewById(R.id.cpv_effectClass_nums);
      if (effectClassNums == null) {
        break missingId;
      }

      id = R.id.error_container;
      RelativeLayout errorContainer = rootView.findViewById(R.id.error_container);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.headBar;
      CommonHeadBar headBar = rootView.findViewById(R.id.headBar);
      if (headBar == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout topLayout = rootView.findViewById(R.id.ll_top);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.pay_the_fees;
      CommonPercentView payTheFees = rootView.findViewById(R.id.pay_the_fees);
      if (payTheFees == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView items = rootView.findViewById(R.id.rv_items);
      if (items == null) {
        break missingId;
      }

      id = R.id.smr;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.smr);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      // R.id.tv_date is an app-wide id also used by the item_student_appraise binding. The lookup
      // only searches this root's subtree, so it finds this layout's view.
      TextView date = rootView.findViewById(R.id.tv_date);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = rootView.findViewById(R.id.tv_title);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException after all
      // lookups have passed.
      return new LayoutTeacherSalarieBinding((ConstraintLayout) rootView, effectClassNums,
          errorContainer, headBar, topLayout, payTheFees, items, refreshLayout, date, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
