/*
 * Binds the ten child views of the item_quality_result layout under a RelativeLayout root: nine
 * text views and one cover image view. inflate builds the tree and passes its root to bind, which
 * looks each child up by id in declaration order. A complete set produces the object; the first
 * missing id produces a NullPointerException naming it.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garsalix.teacher.R;

public final class QualityResultItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvOutLine;

  @NonNull
  public final TextView tvOutLineReason;

  @NonNull
  public final TextView tvOutLineReasonDes;

  /**
   * Bound from R.id.tv_out_lint_minute; the field keeps the same spelling as that id.
   */
  @NonNull
  public final TextView tvOutLintMinute;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkReason;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final TextView tvVideoTimeDes;

  @NonNull
  public final ImageView videoCoverImg;

  /**
   * The first nine view parameters are all TextView, so argument order here must match the call in
   * bind exactly; the compiler cannot catch a swap.
   */
  private QualityResultItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvOutLine, @NonNull TextView tvOutLineReason,
      @NonNull TextView tvOutLineReasonDes, @NonNull TextView tvOutLintMinute,
      @NonNull TextView tvRemark, @NonNull TextView tvRemarkReason, @NonNull TextView tvVideoTime,
      @NonNull TextView tvVideoTimeDes, @NonNull ImageView videoCoverImg) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvOutLine = tvOutLine;
    this.tvOutLineReason = tvOutLineReason;
    this.tvOutLineReasonDes = tvOutLineReasonDes;
    this.tvOutLintMinute = tvOutLintMinute;
    this.tvRemark = tvRemark;
    this.tvRemarkReason = tvRemarkReason;
    this.tvVideoTime = tvVideoTime;
    this.tvVideoTimeDes = tvVideoTimeDes;
    this.videoCoverImg = videoCoverImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QualityResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QualityResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.item_quality_result, parent, false);
    // A true attachToParent requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QualityResultItemBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the error.
    int id;
    // If tv_video_time_des is missing, for example, the eight earlier views are found and
    // discarded, id ends as R.id.tv_video_time_des, and video_cover_img is never searched.
    missingId: {
      id = R.id.tv_count;
      // findViewById's result is cast to the declared type, so a view of another class under this
      // id throws ClassCastException rather than taking the null path.
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_out_line;
      TextView tvOutLine = rootView.findViewById(id);
      if (tvOutLine == null) {
        break missingId;
      }

      id = R.id.tv_out_line_reason;
      TextView tvOutLineReason = rootView.findViewById(id);
      if (tvOutLineReason == null) {
        break missingId;
      }

      id = R.id.tv_out_line_reason_des;
      TextView tvOutLineReasonDes = rootView.findViewById(id);
      if (tvOutLineReasonDes == null) {
        break missingId;
      }

      id = R.id.tv_out_lint_minute;
      TextView tvOutLintMinute = rootView.findViewById(id);
      if (tvOutLintMinute == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_reason;
      TextView tvRemarkReason = rootView.findViewById(id);
      if (tvRemarkReason == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      TextView tvVideoTime = rootView.findViewById(id);
      if (tvVideoTime == null) {
        break missingId;
      }

      id = R.id.tv_video_time_des;
      TextView tvVideoTimeDes = rootView.findViewById(id);
      if (tvVideoTimeDes == null) {
        break missingId;
      }

      id = R.id.video_cover_img;
      ImageView videoCoverImg = rootView.findViewById(id);
      if (videoCoverImg == null) {
        break missingId;
      }

      // The cast requires the item root to be a RelativeLayout.
      return new QualityResultItemBinding((RelativeLayout) rootView, tvCount, tvOutLine,
          tvOutLineReason, tvOutLineReasonDes, tvOutLintMinute, tvRemark, tvRemarkReason,
          tvVideoTime, tvVideoTimeDes, videoCoverImg);
    }
    // Only reached by a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
