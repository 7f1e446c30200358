/*
 * Holds typed references to the RelativeLayout root and twenty-eight named children of the
 * fragment_mine layout. Both inflate overloads build the tree and call bind. bind fetches the
 * children one by one and stops at the first absent id. Otherwise it hands them all, with the root
 * cast to RelativeLayout, to the private constructor in the same order as the fields. Many
 * parameters share a type, so the constructor signature and the argument list in bind must stay
 * aligned: a swap would still compile but wire the wrong view into a field.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garsalix.teacher.R;
import androidx.viewbinding.ViewBinding;

public final class MineFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Filled from R.id.about. Most fields below are named differently from their ids, so check bind
   * for the id behind each one.
   */
  @NonNull
  public final RelativeLayout aboutLayout;

  /**
   * Filled from R.id.arrow, while secondArrow below comes from R.id.arrow1.
   */
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView secondArrow;

  /**
   * Must be a Fresco SimpleDraweeView. A plain ImageView at R.id.avatar would fail the cast in
   * bind.
   */
  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView cacheSize;

  @NonNull
  public final RelativeLayout checkVersionLayout;

  /**
   * The only ConstraintLayout child, looked up by R.id.cl_common_domain.
   */
  @NonNull
  public final ConstraintLayout commonDomainLayout;

  @NonNull
  public final RelativeLayout clearCacheLayout;

  /**
   * Class approval, permission configuration and refund review each have an icon, a layout and a
   * text. These come from ids with the prefixes iv_, ll_ and tv_ and a shared suffix, such as
   * iv_refund_review, ll_refund_review and tv_refund_review.
   */
  @NonNull
  public final ImageView classApprovalIcon;

  @NonNull
  public final ImageView permissionConfigIcon;

  @NonNull
  public final ImageView refundReviewIcon;

  @NonNull
  public final LinearLayout classApprovalLayout;

  @NonNull
  public final LinearLayout permissionConfigLayout;

  @NonNull
  public final LinearLayout refundReviewLayout;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Typed as TextView, so whatever sits at R.id.logout must be a TextView or a subclass.
   */
  @NonNull
  public final TextView logoutButton;

  @NonNull
  public final RelativeLayout myInfoLayout;

  /**
   * A FrameLayout found at R.id.rel_head_img. The field type, not the id, decides the cast applied
   * in bind.
   */
  @NonNull
  public final FrameLayout headImageLayout;

  @NonNull
  public final RelativeLayout feedbackLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView classApprovalText;

  @NonNull
  public final TextView newVersionTag;

  @NonNull
  public final TextView permissionConfigText;

  @NonNull
  public final TextView refundReviewText;

  @NonNull
  public final RelativeLayout updatePwdLayout;

  /**
   * Typed as plain View, so any view at R.id.v_divider_line passes the cast.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView versionName;

  private MineFragmentBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout aboutLayout,
      @NonNull ImageView arrow, @NonNull ImageView secondArrow, @NonNull SimpleDraweeView avatar,
      @NonNull TextView cacheSize, @NonNull RelativeLayout checkVersionLayout,
      @NonNull ConstraintLayout commonDomainLayout, @NonNull RelativeLayout clearCacheLayout,
      @NonNull ImageView classApprovalIcon, @NonNull ImageView permissionConfigIcon,
      @NonNull ImageView refundReviewIcon, @NonNull LinearLayout classApprovalLayout,
      @NonNull LinearLayout permissionConfigLayout, @NonNull LinearLayout refundReviewLayout,
      @NonNull LinearLayout topLayout, @NonNull TextView logoutButton,
      @NonNull RelativeLayout myInfoLayout, @NonNull FrameLayout headImageLayout,
      @NonNull RelativeLayout feedbackLayout, @NonNull RelativeLayout headerLayout,
      @NonNull TextView teacherName, @NonNull TextView classApprovalText,
      @NonNull TextView newVersionTag, @NonNull TextView permissionConfigText,
      @NonNull TextView refundReviewText, @NonNull RelativeLayout updatePwdLayout,
      @NonNull View dividerLine, @NonNull TextView versionName) {
    this.root = root;
    this.aboutLayout = aboutLayout;
    this.arrow = arrow;
    this.secondArrow = secondArrow;
    this.avatar = avatar;
    this.cacheSize = cacheSize;
    this.checkVersionLayout = checkVersionLayout;
    this.commonDomainLayout = commonDomainLayout;
    this.clearCacheLayout = clearCacheLayout;
    this.classApprovalIcon = classApprovalIcon;
    this.permissionConfigIcon = permissionConfigIcon;
    this.refundReviewIcon = refundReviewIcon;
    this.classApprovalLayout = classApprovalLayout;
    this.permissionConfigLayout = permissionConfigLayout;
    this.refundReviewLayout = refundReviewLayout;
    this.topLayout = topLayout;
    this.logoutButton = logoutButton;
    this.myInfoLayout = myInfoLayout;
    this.headImageLayout = headImageLayout;
    this.feedbackLayout = feedbackLayout;
    this.headerLayout = headerLayout;
    this.teacherName = teacherName;
    this.classApprovalText = classApprovalText;
    this.newVersionTag = newVersionTag;
    this.permissionConfigText = permissionConfigText;
    this.refundReviewText = refundReviewText;
    this.updatePwdLayout = updatePwdLayout;
    this.dividerLine = dividerLine;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Every field is reached by findViewById starting from this view, so each is this view or one
    // of its descendants.
    return root;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the new RelativeLayout rather than
    // parent. With attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, the code below the block can name
      // exactly the view that came back null.
      id = R.id.about;
      RelativeLayout aboutLayout = rootView.findViewById(id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrow1;
      ImageView secondArrow = rootView.findViewById(id);
      if (secondArrow == null) {
        break missingId;
      }

      id = R.id.avatar;
      SimpleDraweeView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cache_size;
      TextView cacheSize = rootView.findViewById(id);
      if (cacheSize == null) {
        break missingId;
      }

      id = R.id.check_version;
      RelativeLayout checkVersionLayout = rootView.findViewById(id);
      if (checkVersionLayout == null) {
        break missingId;
      }

      id = R.id.cl_common_domain;
      ConstraintLayout commonDomainLayout = rootView.findViewById(id);
      if (commonDomainLayout == null) {
        break missingId;
      }

      id = R.id.clear_cache;
      RelativeLayout clearCacheLayout = rootView.findViewById(id);
      if (clearCacheLayout == null) {
        break missingId;
      }

      id = R.id.iv_class_approval;
      ImageView classApprovalIcon = rootView.findViewById(id);
      if (classApprovalIcon == null) {
        break missingId;
      }

      id = R.id.iv_permission_configuration;
      ImageView permissionConfigIcon = rootView.findViewById(id);
      if (permissionConfigIcon == null) {
        break missingId;
      }

      id = R.id.iv_refund_review;
      ImageView refundReviewIcon = rootView.findViewById(id);
      if (refundReviewIcon == null) {
        break missingId;
      }

      id = R.id.ll_class_approval;
      LinearLayout classApprovalLayout = rootView.findViewById(id);
      if (classApprovalLayout == null) {
        break missingId;
      }

      id = R.id.ll_permission_configuration;
      LinearLayout permissionConfigLayout = rootView.findViewById(id);
      if (permissionConfigLayout == null) {
        break missingId;
      }

      id = R.id.ll_refund_review;
      LinearLayout refundReviewLayout = rootView.findViewById(id);
      if (refundReviewLayout == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logoutButton = rootView.findViewById(id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.my_info;
      RelativeLayout myInfoLayout = rootView.findViewById(id);
      if (myInfoLayout == null) {
        break missingId;
      }

      id = R.id.rel_head_img;
      FrameLayout headImageLayout = rootView.findViewById(id);
      if (headImageLayout == null) {
        break missingId;
      }

      id = R.id.rl_feedback;
      RelativeLayout feedbackLayout = rootView.findViewById(id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = rootView.findViewById(id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.tv_class_approval;
      TextView classApprovalText = rootView.findViewById(id);
      if (classApprovalText == null) {
        break missingId;
      }

      id = R.id.tv_new_version_tag;
      TextView newVersionTag = rootView.findViewById(id);
      if (newVersionTag == null) {
        break missingId;
      }

      id = R.id.tv_permission_configuration;
      TextView permissionConfigText = rootView.findViewById(id);
      if (permissionConfigText == null) {
        break missingId;
      }

      id = R.id.tv_refund_review;
      TextView refundReviewText = rootView.findViewById(id);
      if (refundReviewText == null) {
        break missingId;
      }

      id = R.id.update_pwd;
      RelativeLayout updatePwdLayout = rootView.findViewById(id);
      if (updatePwdLayout == null) {
        break missingId;
      }

      id = R.id.v_divider_line;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = rootView.findViewById(id);
      if (versionName == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root is cast to RelativeLayout
      // only here, after all twenty-eight lookups have returned non-null.
      return new MineFragmentBinding((RelativeLayout) rootView, aboutLayout, arrow, secondArrow,
          avatar, cacheSize, checkVersionLayout, commonDomainLayout, clearCacheLayout,
          classApprovalIcon, permissionConfigIcon, refundReviewIcon, classApprovalLayout,
          permissionConfigLayout, refundReviewLayout, topLayout, logoutButton, myInfoLayout,
          headImageLayout, feedbackLayout, headerLayout, teacherName, classApprovalText,
          newVersionTag, permissionConfigText, refundReviewText, updatePwdLayout, dividerLine,
          versionName);
    }
    // getResourceName turns the int id into a readable name, such as one ending in id/logout. It
    // throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
