/*
 * Renders rows of current and past students for a HeaderFooterAdapter, which calls
 * createItemViewHolder and bindItem for data rows. Each row shows a 1-based number, the name, the
 * student code and the class name. The change-tag image is shown only for students of type 2.
 */
package com.garsalix.teacher.students.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.students.StudyAndHistoryBean;
import com.garsalix.teacher.common.base.adapter.HeaderFooterAdapter;

/**
 * 在读学生及历史学生适配器
 */
public class StudyingAdapter extends HeaderFooterAdapter<StudyAndHistoryBean.ValueBean.ListBean> {

  /**
   * 无
   */
  public static final int TYPE_NONE = 0;
  /**
   * 默认学生
   */
  public static final int TYPE_ACTIVE = 1;
  /**
   * 换班学生
   */
  public static final int TYPE_CHANGED = 2;

  @Override
  public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
    // The row is inflated against the parent without attaching it, so the layout's params apply
    // while RecyclerView adds the view itself.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_study_history_layout, parent, false);
    return new ItemHolder(view);
  }

  @Override
  public void bindItem(RecyclerView.ViewHolder holder, final int position,
      final StudyAndHistoryBean.ValueBean.ListBean item) {
    if (holder instanceof ItemHolder) {

      ((ItemHolder) holder).tvNumber.setText(String.valueOf(position + 1));
      ((ItemHolder) holder).tvStudentName.setText(item.getStudentName());
      ((ItemHolder) holder).tvStudentId.setText("学号：" + item.getStudentCode());
      ((ItemHolder) holder).tvStudentClassName.setText("班级：" + item.getClassName());
      // Types 0 and 1 hide the tag. A type outside 0 to 2 matches no case, so the tag keeps
      // whatever visibility the recycled view already had.
      switch (item.getStudentType()) {
        case TYPE_NONE:
        case TYPE_ACTIVE:
          ((ItemHolder) holder).ivStudentChangeTag.setVisibility(View.GONE);
          break;
        // The tag is given its image here and made visible.
        case TYPE_CHANGED:
          ((ItemHolder) holder).ivStudentChangeTag.setImageResource(R.drawable.change);
          ((ItemHolder) holder).ivStudentChangeTag.setVisibility(View.VISIBLE);
          break;
      }
    }
  }

  /**
   * Holder fields are filled by ButterKnife in the constructor; tvStudentNum and ivEnter are bound
   * but not set in bindItem.
   */
  public class ItemHolder extends ItemViewHolder {

    @BindView(R.id.tv_number)
    TextView tvNumber;          //编号
    @BindView(R.id.tv_student_name)
    TextView tvStudentName;      //学生名称
    @BindView(R.id.tv_student_num)
    TextView tvStudentNum;
    @BindView(R.id.tv_student_id)
    TextView tvStudentId;        //学号
    @BindView(R.id.tv_student_class_name)
    TextView tvStudentClassName;   //班级名称
    @BindView(R.id.iv_student_change_tag)
    ImageView ivStudentChangeTag;   //调班标示
    @BindView(R.id.iv_enter)
    ImageView ivEnter;         //箭头

    public ItemHolder(View itemView) {
      super(itemView);
      // ButterKnife binds after super, and the annotated fields are filled by the time the
      // constructor returns.
      ButterKnife.bind(this, itemView);
    }
  }
}
