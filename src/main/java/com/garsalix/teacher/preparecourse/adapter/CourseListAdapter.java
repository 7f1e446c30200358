/*
 * Shows a list of lessons in one of two layouts, chosen by the mode passed to setDisplayMode (0 or
 * 1), and turns taps on each row into navigation, an upload start or an analytics event. The
 * holder binds each row from its ListBean, and every tap goes through one single-click listener.
 * That listener reads the adapter's list, mode and upload listener, which should be set before
 * rows are bound or tapped. Upload state is read from the static UploadInfo params and status. A
 * row whose lesson matches the current upload while that status is 0 shows as in progress, both
 * when it is drawn and when it is tapped.
 */
package com.garsalix.teacher.preparecourse.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garsalix.teacher.R;
import com.garsalix.teacher.TeacherApplication;
import com.garsalix.teacher.bean.preparecourse.CourseBean.ValueBean.ListBean;
import com.garsalix.teacher.bean.upload.UploadInfo;
import com.garsalix.teacher.common.util.ClickUtils;
import com.garsalix.teacher.common.util.DateTimeUtils;
import com.garsalix.teacher.common.util.FrescoLoader;
import com.garsalix.teacher.common.util.ToastManager;
import com.garsalix.teacher.common.util.ViewUtility;
import com.garsalix.teacher.common.util.ViewUtils;
import com.garsalix.teacher.oss.UploadManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class CourseListAdapter extends RecyclerView.Adapter<CourseListAdapter.CourseViewHolder> {

  private List<ListBean> courses = new ArrayList<>();

  private Context mContext;
  /**
   * Read at bind time to pick the layout. Also passed to the preview screen when a row is tapped.
   * Any value other than 0 or 1 binds nothing, so a recycled holder keeps its previous content.
   */
  private int mDisplayMode;

  @Override
  public CourseListAdapter.CourseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    View itemView = LayoutInflater.from(viewGroup.getContext())
      .inflate(R.layout.item_course, viewGroup, false);
    return new CourseViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(CourseListAdapter.CourseViewHolder holder, int i) {
    ListBean item = courses.get(i);
    if (item != null) {
      // Both branches set bottomMargin because holders are recycled. Without the else branch, a
      // holder that last showed the final row would keep its extra bottom margin at another
      // position.
      if (i == courses.size() - 1) {
        //最后一条的 bottomMargin 与 topMargin 相同
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        layoutParams.bottomMargin = layoutParams.topMargin;
      }else{
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        layoutParams.bottomMargin = 0;
      }
      // A null entry skips binding entirely.
      holder.bindItem(item);
    }
  }

  /**
   * A null argument leaves the current rows unchanged. Otherwise the entries are copied into the
   * adapter's own list, so later changes to the caller's list do not show until setCourses is
   * called again.
   */
  public void setCourses(List<ListBean> courses) {
    if (courses != null) {
      this.courses.clear();
      this.courses.addAll(courses);
      notifyDataSetChanged();
    }
  }

  @Override
  public int getItemCount() {
    return courses == null ? 0 : courses.size();
  }


  public interface UploadClickListener {
    void onUploadClick(ListBean mValueBean);
  }

  private UploadClickListener listener;

  /**
   * Linear search that refreshes only the first row whose lesson matches, and does nothing when
   * none matches. For lessons [3, 5, 5] and lesson 5, only index 1 is redrawn.
   */
  public void notifyLessonChanged(int lesson) {
    for (int i = 0; i < courses.size(); i++) {
      if (lesson == courses.get(i).getLesson()) {
        notifyItemChanged(i);
        return;
      }
    }
  }

  class CourseViewHolder extends RecyclerView.ViewHolder {

    private static final int STATE_IDLE = 0;
    private static final int STATE_UPLOADING = 1;
    private static final int STATE_DONE = 2;
    private static final int STATE_FAILED = 3;

    private ImageView markIcon;
    private SimpleDraweeView masterUploadIcon;
    private SimpleDraweeView coverView;
    private SimpleDraweeView shaderView;//渐变遮罩
    private TextView videoTimeText;
    private TextView videoNameText;
    private TextView verifyStatusText;
    private TextView uploadStatusText;
    private TextView waitUploadText;

    /**
     * One instance is shared by the row, the upload-status text, the upload icon and the
     * verify-status text, so each branch below compares the view's identity. The position guard
     * rejects NO_POSITION (-1) and an index left stale after the list shrank.
     */
    private ClickUtils.SingleClickListener clickListener = new ClickUtils.SingleClickListener() {
      @Override
      protected void onSingleClick(View v) {
        if (getAdapterPosition() < 0  || getAdapterPosition() >= courses.size()) {
          return;
        }
        ListBean valueBean = courses.get(getAdapterPosition());
        if (v == uploadStatusText) {
          String statusMsg = uploadStatusText.getText().toString();
          // Dispatches on the text currently shown rather than on the bean, so the labels set in
          // bindOrdinaryCourse decide the action. Any label changed there must be changed in these
          // cases too.
          switch (statusMsg) {
            case "上传中":
              ViewUtility.skipToSingleUploadProgressActivity(v.getContext());
              break;
            case "本节演练上传":
              // The analytics event is logged on every tap of this label. The upload itself starts
              // only when masterUploadStatus is 1. A grey row whose masterUploadStatus is not 1
              // shows this same label and therefore only logs the event.
              if (courses.get(getAdapterPosition()).getMasterUploadStatus() == 1) {
                startUpload();
              }
              MobclickAgent.onEvent(mContext,"Ordinary_upload");
              break;
            case "我的本节演练":
              int myselfVideoId = valueBean.getMyselfVideoId();
              ViewUtility
                .skipToOrdinaryTeacherVideoPlayActivity(v.getContext(), myselfVideoId, valueBean.getVerifyStatus());
              break;
            default:
              break;
          }
        }

        if (v == itemView) {
          // The row opens the preview only when masterUploadStatus is 1. Other rows ignore taps on
          // their body.
          if (valueBean.getMasterUploadStatus() != 1) {
            return;
          }
          //跳转到预览
          int courseId = valueBean.getCourseId();
          int schoolId = valueBean.getSchoolId();
          int prepareVideoId = valueBean.getPrepareVideoId();
          int prepareTeacherId = valueBean.getPrepareTeacherId();
          ViewUtility.skipToPrepareVideoPlayActivity(v.getContext(), courseId, schoolId, mDisplayMode, prepareVideoId, prepareTeacherId);
        }

        if (v == masterUploadIcon) {
          // When courseStatus is 1, a toast is shown and nothing else happens. Otherwise, if this
          // lesson is the one being uploaded with status 0, the progress screen opens instead of a
          // second upload starting. This is the same test bindMyCourse uses to show the animated
          // icon.
          if (valueBean.getCourseStatus() == 1) {
            ToastManager.getInstance().showToast(TeacherApplication.getAppContext(), "课程无效,无法上传!");
            return;
          }
          //上传
          if (UploadInfo.getUploadParams() != null
            && valueBean.getLesson() == UploadInfo.getUploadParams().lesson
            && UploadInfo.getStatus() == 0) {
            ViewUtility.skipToSingleUploadProgressActivity(v.getContext());
          } else {
            startUpload();
          }
        }

        if (v == verifyStatusText) {
          //跳转到本节演练
          ViewUtility.skipToOrdinaryTeacherVideoPlayActivity(v.getContext(), valueBean.getMyselfVideoId(), valueBean.getVerifyStatus());
        }
      }
    };

    /**
     * initViews must run first, because the fields the listener is attached to stay null until it
     * does.
     */
    private CourseViewHolder(View itemView) {
      super(itemView);
      initViews(itemView);
      itemView.setOnClickListener(clickListener);
      uploadStatusText.setOnClickListener(clickListener);
      masterUploadIcon.setOnClickListener(clickListener);
      verifyStatusText.setOnClickListener(clickListener);
    }

    private void initViews(View itemView) {
      markIcon = itemView.findViewById(R.id.iv_mark);
      masterUploadIcon = itemView.findViewById(R.id.iv_master_upload);
      coverView = itemView.findViewById(R.id.cover_video);
      shaderView = itemView.findViewById(R.id.shader);
      videoTimeText = itemView.findViewById(R.id.tv_videoTime);
      videoNameText = itemView.findViewById(R.id.tv_videoName);
      verifyStatusText = itemView.findViewById(R.id.tv_verifyStatus);
      uploadStatusText = itemView.findViewById(R.id.tv_uploadStatus);
      waitUploadText = itemView.findViewById(R.id.tv_wait_master_upload);
    }


    private void bindItem(ListBean valueBean) {
      if (mDisplayMode == 0) {
        bindOrdinaryCourse(valueBean);
      } else if (mDisplayMode == 1) {
        bindMyCourse(valueBean);
      }
    }

    /**
     * Hides the views used only by the other mode. When masterUploadStatus is 1, the cover comes
     * from its URL and the duration is shown; getVideoTime must be a numeric string, or
     * Long.parseLong throws NumberFormatException. Otherwise a default image and the upload icon
     * are shown.
     */
    private void bindMyCourse(ListBean valueBean) {
      ViewUtils.goneView(markIcon, uploadStatusText, verifyStatusText, waitUploadText);
      //主讲老师是否上传
      if (valueBean.getMasterUploadStatus() == 1) {
        ViewUtils.goneView(masterUploadIcon);
        ViewUtils.visibleView(videoTimeText, shaderView);
        coverView.setImageURI(Uri.parse(valueBean.getCoverPicUrl()));
        FrescoLoader.loadImage(shaderView, R.drawable.gray_gradient);
        String timeStr = DateTimeUtils.longToHMS(Long.parseLong(valueBean.getVideoTime()));
        ViewUtils.setText(videoTimeText, timeStr);
        ViewUtils.setText(videoNameText, valueBean.getLessonName());
        ViewUtils.setTextColor(R.color.cl_FF222222, videoNameText);
      } else {
        ViewUtils.visibleView(masterUploadIcon);
        ViewUtils.goneView(videoTimeText, shaderView);
        // Builds a "res" URI whose path is the drawable's id, which Fresco loads as a local
        // resource.
        coverView.setImageURI(new Uri.Builder().scheme("res")
          .path(String.valueOf(R.drawable.lesson_preparation_video_default)).build());
        ViewUtils.setText(videoNameText, valueBean.getLessonName());
        ViewUtils.setTextColor(R.color.cl_FF999999, videoNameText);

        // The animated icon marks the lesson currently being uploaded with status 0. Every other
        // lesson gets the static upload icon.
        if (UploadInfo.getUploadParams() != null
          && valueBean.getLesson() == UploadInfo.getUploadParams().lesson
          && UploadInfo.getStatus() == 0) {
          FrescoLoader.loadGifImage(masterUploadIcon, R.drawable.gif_uploading);
        } else {
          FrescoLoader.loadImage(masterUploadIcon, R.drawable.lesson_preparation_video_upload);
        }
      }
    }

    /**
     * Upload-status text is always visible in this mode. Its label, colours and trailing icon are
     * all reset in every branch, because a recycled holder may still carry another row's styling.
     */
    private void bindOrdinaryCourse(ListBean valueBean) {
      ViewUtils.goneView(masterUploadIcon, verifyStatusText);
      ViewUtils.visibleView(uploadStatusText);

      //上传了主讲老师视频
      if (valueBean.getMasterUploadStatus() == 1) {
        ViewUtils.visibleView(markIcon, videoTimeText, shaderView);
        ViewUtils.goneView(waitUploadText);
        coverView.setImageURI(Uri.parse(valueBean.getCoverPicUrl()));
        FrescoLoader.loadImage(shaderView, R.drawable.gray_gradient);
        String timeStr = DateTimeUtils.longToHMS(Long.parseLong(valueBean.getVideoTime()));
        ViewUtils.setText(videoTimeText, timeStr);
        ViewUtils.setText(videoNameText, valueBean.getLessonName());
        ViewUtils.setTextColor(R.color.cl_FF222222, videoNameText);

        uploadStatusText.setBackgroundResource(R.drawable.shape_rectange_half_circle_140082f5);
        ViewUtils.setTextColor(R.color.cl_0082f5, uploadStatusText);

        // When myselfUploadStatus is 1, the label switches to the one that opens the teacher's own
        // video. The trailing drawable is cleared, and the verify text is shown only for
        // verifyStatus 1 or 2.
        if (valueBean.getMyselfUploadStatus() == 1) {
          ViewUtils.setText(uploadStatusText, "我的本节演练");
          uploadStatusText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
          ViewUtils.visibleView(verifyStatusText);
          if (valueBean.getVerifyStatus() == 1) {
            ViewUtils.setText(verifyStatusText, "待审核");
          } else if (valueBean.getVerifyStatus() == 2) {
            ViewUtils.setText(verifyStatusText, "未通过");
          } else {
            ViewUtils.goneView(verifyStatusText);
          }
        } else {
          // The default upload label is set first. It becomes the in-progress label only when this
          // lesson is the active upload and the status is 0; a status of 1 leaves the default
          // label.
          ViewUtils.setText(uploadStatusText, "本节演练上传");
          if (UploadInfo.getUploadParams() != null && valueBean.getLesson() == UploadInfo
            .getUploadParams().lesson) {
            //状态 0 为上传中, 1 为上传结束
            if (UploadInfo.getStatus() == 0) {
              ViewUtils.setText(uploadStatusText, "上传中");
            }
            if (UploadInfo.getStatus() == 1) {
              ViewUtils.setText(uploadStatusText, "本节演练上传");
            }
          }

          Drawable drawable = uploadStatusText.getContext().getResources().getDrawable(R.drawable.ordinary_teacher_blue_upload);
          // Converts the 4dp drawable padding to pixels for the current screen density.
          uploadStatusText.setCompoundDrawablePadding(com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(4.0F));
          uploadStatusText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        }
      } else {
        // Rows without masterUploadStatus 1 are drawn greyed out with a placeholder cover. They
        // keep the upload label, but a tap on it only logs the analytics event.
        ViewUtils.goneView(markIcon, videoTimeText, shaderView);
        ViewUtils.visibleView(waitUploadText);

        coverView.setImageURI(new Uri.Builder().scheme("res")
          .path(String.valueOf(R.drawable.ordinary_teacher_default)).build());

        ViewUtils.setTextColor(R.color.cl_999999, videoNameText, uploadStatusText);
        ViewUtils.setText(videoNameText, valueBean.getLessonName());

        ViewUtils.setText(uploadStatusText, "本节演练上传");
        uploadStatusText.setBackgroundResource(R.drawable.shape_rectange_half_circle_fff2f2f2);
        Drawable drawable = uploadStatusText.getContext().getResources().getDrawable(R.drawable.ordinary_teacher_grey_upload);
        uploadStatusText.setCompoundDrawablePadding(com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(4.0F));
        uploadStatusText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
      }
    }
    /**
     * Refuses with a long toast while UploadManager reports an active upload. Otherwise it hands
     * the current row's bean to the upload listener, and does nothing when no listener is set or
     * the holder has no adapter position.
     */
    private void startUpload(){
      if (UploadManager.getInstance().hasActiveUploads()) {
        ToastManager.getInstance().showLongToast(TeacherApplication.getAppContext(), "有其他视频正在上传");
      } else {
        if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
          listener.onUploadClick(courses.get(getAdapterPosition()));
        }
      }
    }
  }

  /**
   * The stored context is used only for the analytics event in the click handler.
   */
  public void setContext(Context context) {
    this.mContext = context;
  }

  public void setDisplayMode(int mode) {
    this.mDisplayMode = mode;
  }

  public void setUploadListener(UploadClickListener listener) {
    this.listener = listener;
  }
}
