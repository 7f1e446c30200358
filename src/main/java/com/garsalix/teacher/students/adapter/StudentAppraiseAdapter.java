/*
 * Shows student appraisals in a RecyclerView, one row per ListBean. Callers replace the list with
 * setItems, append a page with addItems, or empty it with clearItems, and each sends the matching
 * change notification. Rows are inflated from item_student_appraise. AppraiseViewHolder looks up
 * its views once, then on bind fills the avatar, name, date, content and course name, a star
 * rating and tags split from a comma-separated label string.
 */
package com.garsalix.teacher.students.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.students.StudentAppraiseBean;
import com.garsalix.teacher.common.util.ViewUtils;
import com.garsalix.teacher.students.widget.AppraiseStarView;
import com.garsalix.teacher.students.widget.LimitRowTagLayout;
import com.garsalix.teacher.students.widget.NormalTagView;

import lib.image.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 我的学生评论列表adapter
 */

public class StudentAppraiseAdapter extends
    RecyclerView.Adapter<StudentAppraiseAdapter.AppraiseViewHolder> {

  /**
   * Starts empty and is only changed in place, never replaced.
   */
  private List<StudentAppraiseBean.ValueBean.ListBean> items = new ArrayList<>();
  private Context context;

  public StudentAppraiseAdapter(Context context) {
    this.context = context;
  }

  /**
   * 清空数据
   */
  public void clearItems() {
    if (items != null) {
      items.clear();
      notifyDataSetChanged();
    }
  }

  public void addItems(List<StudentAppraiseBean.ValueBean.ListBean> list) {
    if (list != null) {
      // The count is taken before addAll, so it is the index where the new rows begin.
      int previewSize = getItemCount();
      items.addAll(list);
      // Notifies the new rows as inserted, e.g. 10 old plus 5 new gives start 10, count 5.
      notifyItemRangeInserted(previewSize, list.size());
    }
  }

  @Override
  public void onBindViewHolder(AppraiseViewHolder holder, int position) {
    final StudentAppraiseBean.ValueBean.ListBean item = items.get(position);
    // For a null entry bind is skipped, so the recycled holder keeps showing what it last
    // displayed.
    if (item != null) {
      holder.bind(item);
    }
  }

  @Override
  public AppraiseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context)
        .inflate(R.layout.item_student_appraise, parent, false);
    return new AppraiseViewHolder(view);
  }

  /**
   * A null argument is ignored and the current rows stay, while an empty list clears them.
   */
  public void setItems(List<StudentAppraiseBean.ValueBean.ListBean> items) {
    if (items != null) {
      this.items.clear();
      this.items.addAll(items);
      notifyDataSetChanged();
    }
  }

  @Override
  public int getItemCount() {
    return items == null ? 0 : items.size();
  }

  class AppraiseViewHolder extends RecyclerView.ViewHolder {

    private SimpleDraweeView avatarView;
    private TextView nameView;
    private TextView dateView;
    private TextView contentView;
    private AppraiseStarView starView;
    private TextView descriptionView;
    private LimitRowTagLayout tagLayout;

    public AppraiseViewHolder(View itemView) {
      super(itemView);

      bindViews(itemView);
    }

    private void bind(StudentAppraiseBean.ValueBean.ListBean bean) {
      // picture_defaultface is shown while loading and again if loading fails, over a transparent
      // background.
      ImageLoader.with(context).placeholder(R.drawable.picture_defaultface, true).backgroundColor(
          context.getResources().getColor(
              R.color.transparent)).failureImage(R.drawable.picture_defaultface).load(bean
          .getHeadPic()).into(avatarView);
      // Null or empty values are set to empty text explicitly, so a recycled row never keeps the
      // previous item's text.
      String studentName = bean.getStudentName();
      if (TextUtils.isEmpty(studentName)) {
        nameView.setText("");
      } else {
        nameView.setText(studentName);
      }
      String createTime = bean.getCreateTime();
      if (TextUtils.isEmpty(createTime)) {
        dateView.setText("");
      } else {
        dateView.setText(createTime);
      }
      String content = bean.getContent();
      if (TextUtils.isEmpty(content)) {
        contentView.setText("");
      } else {
        contentView.setText(content);
      }
      setStars(starView, bean.getScore());
      String labels = bean.getLabels();
      // For example, "a,b" gives two tags. split drops trailing empty strings, so "a," gives one
      // tag and ",," gives none, which fillTags then hides.
      if (!TextUtils.isEmpty(labels)) {
        String[] strings = labels.split(",");
        fillTags(tagLayout, strings);
      } else {
        ViewUtils.goneView(tagLayout);
      }
      String classCourseName = bean.getClassCourseName();
      if (TextUtils.isEmpty(classCourseName)) {
        descriptionView.setText("");
      } else {
        descriptionView.setText(classCourseName);
      }

    }

    /**
     * Views are looked up once per holder and reused on every bind.
     */
    private void bindViews(View itemView) {
      nameView = itemView.findViewById(R.id.tv_name);
      dateView = itemView.findViewById(R.id.tv_date);
      contentView = itemView.findViewById(R.id.tv_content);
      avatarView = itemView.findViewById(R.id.avatar);
      starView = itemView.findViewById(R.id.av_star);
      descriptionView = itemView.findViewById(R.id.tv_description);
      tagLayout = itemView.findViewById(R.id.tagLayout);

    }

    /**
     * A score of 0 hides the stars. Any other value, negatives included, makes them visible and is
     * passed to setLevel unchanged.
     */
    private void setStars(AppraiseStarView starView, int score) {
      if (score == 0) {
        ViewUtils.goneView(starView);
      } else {
        ViewUtils.visibleView(starView);
        starView.setLevel(score);
      }
    }

    private void fillTags(ViewGroup tagLayout, String[] tags) {
      if (tags == null || tags.length == 0) {
        ViewUtils.goneView(tagLayout);
      } else {
        ViewUtils.visibleView(tagLayout);
        // Old tags are removed first because the layout is reused across rows; otherwise tags
        // would pile up.
        tagLayout.removeAllViews();
        for (String tag : tags) {
          // One NormalTagView is created per tag and added in label order, including any empty
          // leading entry.
          TextView tagView = new NormalTagView(tagLayout.getContext());
          tagView.setText(tag);
          tagLayout.addView(tagView);
        }
      }
    }
  }
}
