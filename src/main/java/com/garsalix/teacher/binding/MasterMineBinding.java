/*
 * Wraps the views of the fragment_master_mine layout, a ConstraintLayout root plus 24 required
 * child views, in typed final fields. inflate builds the layout and passes its root to bind, and
 * bind can also be called on a root created elsewhere. bind looks up every id in a fixed order,
 * stops at the first one that is missing and throws with its resource name. Otherwise it hands all
 * 24 views and the root to the private constructor, so an instance always has every field set.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.MineCommonItemView;
import androidx.viewbinding.ViewBinding;

public final class MasterMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MineCommonItemView about;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final MineCommonItemView checkVersion;

  @NonNull
  public final ConstraintLayout clCommonDomain;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final MineCommonItemView clearCache;

  @NonNull
  public final ImageView ivClassApproval;

  @NonNull
  public final ImageView ivPermissionConfiguration;

  @NonNull
  public final ImageView ivRefundReview;

  @NonNull
  public final LinearLayout llClassApproval;

  @NonNull
  public final LinearLayout llEntrance;

  @NonNull
  public final LinearLayout llPermissionConfiguration;

  @NonNull
  public final LinearLayout llRefundReview;

  /**
   * A TextView rather than a MineCommonItemView, unlike several entries here; if the layout
   * changes its type, the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final TextView logout;

  @NonNull
  public final MineCommonItemView myInfo;

  @NonNull
  public final FrameLayout relHeadImg;

  @NonNull
  public final MineCommonItemView rlFeedback;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final MineCommonItemView trainingVideo;

  @NonNull
  public final TextView tvClassApproval;

  @NonNull
  public final TextView tvPermissionConfiguration;

  @NonNull
  public final TextView tvRefundReview;

  @NonNull
  public final MineCommonItemView updatePwd;

  /**
   * Declared as plain View, so whatever view type the layout uses for v_divider_line is accepted.
   */
  @NonNull
  public final View vDividerLine;

  /**
   * Arguments match the fields one-to-one and in declaration order, and the return at the end of
   * bind passes them in the same order. Adding a view therefore means adding a field, a parameter,
   * an assignment, a lookup and an argument in matching positions.
   */
  private MasterMineBinding(@NonNull ConstraintLayout root, @NonNull MineCommonItemView about,
      @NonNull SimpleDraweeView avatar, @NonNull MineCommonItemView checkVersion,
      @NonNull ConstraintLayout clCommonDomain, @NonNull ConstraintLayout clHeader,
      @NonNull MineCommonItemView clearCache, @NonNull ImageView ivClassApproval,
      @NonNull ImageView ivPermissionConfiguration, @NonNull ImageView ivRefundReview,
      @NonNull LinearLayout llClassApproval, @NonNull LinearLayout llEntrance,
      @NonNull LinearLayout llPermissionConfiguration, @NonNull LinearLayout llRefundReview,
      @NonNull TextView logout, @NonNull MineCommonItemView myInfo,
      @NonNull FrameLayout relHeadImg, @NonNull MineCommonItemView rlFeedback,
      @NonNull TextView teacherName, @NonNull MineCommonItemView trainingVideo,
      @NonNull TextView tvClassApproval, @NonNull TextView tvPermissionConfiguration,
      @NonNull TextView tvRefundReview, @NonNull MineCommonItemView updatePwd,
      @NonNull View vDividerLine) {
    this.root = root;
    this.about = about;
    this.avatar = avatar;
    this.checkVersion = checkVersion;
    this.clCommonDomain = clCommonDomain;
    this.clHeader = clHeader;
    this.clearCache = clearCache;
    this.ivClassApproval = ivClassApproval;
    this.ivPermissionConfiguration = ivPermissionConfiguration;
    this.ivRefundReview = ivRefundReview;
    this.llClassApproval = llClassApproval;
    this.llEntrance = llEntrance;
    this.llPermissionConfiguration = llPermissionConfiguration;
    this.llRefundReview = llRefundReview;
    this.logout = logout;
    this.myInfo = myInfo;
    this.relHeadImg = relHeadImg;
    this.rlFeedback = rlFeedback;
    this.teacherName = teacherName;
    this.trainingVideo = trainingVideo;
    this.tvClassApproval = tvClassApproval;
    this.tvPermissionConfiguration = tvPermissionConfiguration;
    this.tvRefundReview = tvRefundReview;
    this.updatePwd = updatePwd;
    this.vDividerLine = vDividerLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MasterMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout parameters from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value the layout root itself; attaching afterwards
    // with addView, only when asked, needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_master_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // Lookups run from about to v_divider_line, 24 in all, and stop at the first null. If
    // iv_class_approval (the seventh) and logout (the fourteenth) are both absent, only
    // iv_class_approval is reported and logout is never looked up.
    missingId: {
      id = R.id.about;
      // findViewById is generic, so a view with this id but of a class other than
      // MineCommonItemView throws ClassCastException on assignment rather than taking the
      // missing-view path; the same holds for each typed lookup below.
      MineCommonItemView about = rootView.findViewById(id);
      if (about == null) {
        break missingId;
      }

      id = R.id.avatar;
      SimpleDraweeView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.check_version;
      MineCommonItemView checkVersion = rootView.findViewById(id);
      if (checkVersion == null) {
        break missingId;
      }

      id = R.id.cl_common_domain;
      // findViewById checks rootView's own id before its children, so if the root carried this id
      // the root itself would be returned here.
      ConstraintLayout clCommonDomain = rootView.findViewById(id);
      if (clCommonDomain == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clear_cache;
      MineCommonItemView clearCache = rootView.findViewById(id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.iv_class_approval;
      ImageView ivClassApproval = rootView.findViewById(id);
      if (ivClassApproval == null) {
        break missingId;
      }

      id = R.id.iv_permission_configuration;
      ImageView ivPermissionConfiguration = rootView.findViewById(id);
      if (ivPermissionConfiguration == null) {
        break missingId;
      }

      id = R.id.iv_refund_review;
      ImageView ivRefundReview = rootView.findViewById(id);
      if (ivRefundReview == null) {
        break missingId;
      }

      id = R.id.ll_class_approval;
      LinearLayout llClassApproval = rootView.findViewById(id);
      if (llClassApproval == null) {
        break missingId;
      }

      id = R.id.ll_entrance;
      LinearLayout llEntrance = rootView.findViewById(id);
      if (llEntrance == null) {
        break missingId;
      }

      id = R.id.ll_permission_configuration;
      LinearLayout llPermissionConfiguration = rootView.findViewById(id);
      if (llPermissionConfiguration == null) {
        break missingId;
      }

      id = R.id.ll_refund_review;
      LinearLayout llRefundReview = rootView.findViewById(id);
      if (llRefundReview == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.my_info;
      MineCommonItemView myInfo = rootView.findViewById(id);
      if (myInfo == null) {
        break missingId;
      }

      id = R.id.rel_head_img;
      FrameLayout relHeadImg = rootView.findViewById(id);
      if (relHeadImg == null) {
        break missingId;
      }

      id = R.id.rl_feedback;
      MineCommonItemView rlFeedback = rootView.findViewById(id);
      if (rlFeedback == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = rootView.findViewById(id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.training_video;
      MineCommonItemView trainingVideo = rootView.findViewById(id);
      if (trainingVideo == null) {
        break missingId;
      }

      id = R.id.tv_class_approval;
      TextView tvClassApproval = rootView.findViewById(id);
      if (tvClassApproval == null) {
        break missingId;
      }

      id = R.id.tv_permission_configuration;
      TextView tvPermissionConfiguration = rootView.findViewById(id);
      if (tvPermissionConfiguration == null) {
        break missingId;
      }

      id = R.id.tv_refund_review;
      TextView tvRefundReview = rootView.findViewById(id);
      if (tvRefundReview == null) {
        break missingId;
      }

      id = R.id.update_pwd;
      MineCommonItemView updatePwd = rootView.findViewById(id);
      if (updatePwd == null) {
        break missingId;
      }

      id = R.id.v_divider_line;
      // The last lookup; reaching the return means all 24 views were found.
      View vDividerLine = rootView.findViewById(id);
      if (vDividerLine == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup, so a root that is not a ConstraintLayout
      // surfaces as ClassCastException, not as a missing id.
      return new MasterMineBinding((ConstraintLayout) rootView, about, avatar, checkVersion,
          clCommonDomain, clHeader, clearCache, ivClassApproval, ivPermissionConfiguration,
          ivRefundReview, llClassApproval, llEntrance, llPermissionConfiguration, llRefundReview,
          logout, myInfo, relHeadImg, rlFeedback, teacherName, trainingVideo, tvClassApproval,
          tvPermissionConfiguration, tvRefundReview, updatePwd, vDividerLine);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // the package:type/entry form used in the message, e.g. ending in id/logout when that view is
    // the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
