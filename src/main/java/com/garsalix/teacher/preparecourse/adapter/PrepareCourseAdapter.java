/*
 * Lists courses, each with a lesson text and a "more" text. bindData caches the bound item's ids
 * on the holder; tapping "more" passes those ids to the course list screen. Tapping the lesson
 * text reads the item at the current position and checks that item's upload status and then the
 * global UploadInfo status. Only if both checks pass is the item handed to the optional click
 * listener. The master tag is visible only when authorityType is 1.
 */
package com.garsalix.teacher.preparecourse.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.TeacherApplication;
import com.garsalix.teacher.bean.preparecourse.PrepareCourseInfo.ValueBean;
import com.garsalix.teacher.bean.upload.UploadInfo;
import com.garsalix.teacher.common.util.ClickUtils;
import com.garsalix.teacher.common.util.ToastManager;
import com.garsalix.teacher.common.util.ViewUtility;
import com.garsalix.teacher.common.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description:    选择课程适配器
 */

public class PrepareCourseAdapter extends
    RecyclerView.Adapter<PrepareCourseAdapter.PrepareCourseViewHolder> {

  private List<ValueBean> items = new ArrayList<>();

  public PrepareCourseAdapter() {
  }

  @Override
  public void onBindViewHolder(PrepareCourseViewHolder holder, int position) {
    ValueBean valueBean = items.get(position);
    // A null entry skips binding, leaving whatever the recycled holder showed before.
    if (valueBean != null) {
      holder.bindData(valueBean);
    }
  }

  @Override
  public PrepareCourseAdapter.PrepareCourseViewHolder onCreateViewHolder(
      ViewGroup viewGroup, int i) {
    View itemView = LayoutInflater.from(viewGroup.getContext())
        .inflate(R.layout.item_prepare_coure, viewGroup, false);
    return new PrepareCourseViewHolder(itemView);
  }

  /**
   * A null argument is ignored. Otherwise the entries are copied into the adapter's own list and
   * every row is redrawn.
   */
  public void setItems(List<ValueBean> items) {
    if (items != null) {
      this.items.clear();
      this.items.addAll(items);
      notifyDataSetChanged();
    }
  }

  public void setItemClickListener(CourseClickListener listener) {
    this.itemClickListener = listener;
  }

  @Override
  public int getItemCount() {
    return items == null ? 0 : items.size();
  }

  class PrepareCourseViewHolder extends RecyclerView.ViewHolder {

    private TextView subjectNameView;
    private TextView courseNameView;
    private TextView lessonFrequencyView;
    private TextView masterTagView;
    /**
     * These fields hold values from the item most recently bound to this holder. The "more" tap
     * reads them instead of looking the item up by position.
     */
    private String subjectName;
    private String courseName;
    private int schoolId;
    private int courseId;
    private int authorityType;

    private PrepareCourseViewHolder(View itemView) {
      super(itemView);
      initViews();
    }

    private void bindData(ValueBean item) {
      subjectName = item.getSubjectName();
      courseName = item.getCourseName();
      String prepareLesson = item.getPrepareLesson();
      ViewUtils.setText(subjectNameView, subjectName);
      ViewUtils.setText(courseNameView, courseName);
      ViewUtils.setText(lessonFrequencyView, prepareLesson);
      ViewUtils.setVisibility(masterTagView, item.getAuthorityType() == 1);

      this.schoolId = item.getSchoolId();
      this.courseId = item.getCourseId();
      this.authorityType = item.getAuthorityType();
    }

    private void initViews() {
      subjectNameView = itemView.findViewById(R.id.tv_subjectName);
      lessonFrequencyView = itemView.findViewById(R.id.tv_lessonFrequency);
      courseNameView = itemView.findViewById(R.id.tv_courseName);
      masterTagView = itemView.findViewById(R.id.tv_isMaster);
      TextView moreCourseView = itemView.findViewById(R.id.tv_more_course);

      // One listener serves both texts and tells them apart by view id.
      ClickUtils.SingleClickListener listener = new ClickUtils.SingleClickListener() {
        @Override
        protected void onSingleClick(View v) {
          int id = v.getId();
          switch (id) {
            case R.id.tv_more_course:
              ViewUtility.skipToCourseListActivity(v.getContext(), schoolId, courseId, authorityType);
              break;
            case R.id.tv_lessonFrequency:
              // A tap while the holder is detached (NO_POSITION) is ignored.
              if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                break;
              }
              ValueBean valueBean = items.get(getAdapterPosition());
              // An uploadStatus of 0 blocks the tap and shows the item's own uploadReason as a
              // toast.
              if (valueBean.getUploadStatus() == 0) {
                String uploadReason = valueBean.getUploadReason();
                ToastManager.getInstance().showToast(v.getContext(), uploadReason);
                return;
              }
              //状态 0 为上传中
              if (UploadInfo.getStatus() == 0) {
                ToastManager.getInstance().showLongToast(TeacherApplication.getAppContext(),"有其他视频正在上传");
              } else {
                if (itemClickListener != null) {
                  itemClickListener.onCourseClick(valueBean);
                }
              }
              break;
            default:
              break;
          }
        }
      };
      lessonFrequencyView.setOnClickListener(listener);
      moreCourseView.setOnClickListener(listener);
    }
  }

  public interface CourseClickListener {

    void onCourseClick(ValueBean valueBean);
  }

  private CourseClickListener itemClickListener;

}
