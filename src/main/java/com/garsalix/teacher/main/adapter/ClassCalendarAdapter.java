/*
 * Shows class schedule rows in a RecyclerView from a list of ListBean. setData replaces the
 * adapter's own list and refreshes it. onCreateViewHolder inflates one row layout whose views
 * MyViewHolder binds by id. onBindViewHolder fills in the subject, class name, time range, lesson
 * progress and campus for each position.
 */
package com.garsalix.teacher.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.classes.ListBean;
import com.garsalix.teacher.common.view.EduTeacherTitle;

import java.util.ArrayList;
import java.util.List;

public class ClassCalendarAdapter extends RecyclerView.Adapter<ClassCalendarAdapter.MyViewHolder> {
    private List<ListBean> dataList = new ArrayList<>();
    private Context context;

    public ClassCalendarAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the given entries into the adapter's own list, so later changes to the caller's list
     * don't show until setData runs again. A null list makes addAll throw.
     */
    public void setData(List<ListBean> dataList) {
        this.dataList.clear();
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ListBean bean = dataList.get(position);
        // A null entry leaves the recycled row showing whatever it showed before.
        if (bean != null) {
            holder.mTitle.setTvTitleTag(bean.subjectName);
            holder.mTitle.setTvTitleText(bean.className);
            holder.mClassDate.setText(String.valueOf(bean.classStartTime + "~" + bean.classEndTime));
            // The lesson block is hidden when courseStage is empty.
            holder.mLessonContain.setVisibility(TextUtils.isEmpty(bean.courseStage) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(bean.courseStage)) {
                // courseStage is expected in the form current/total. For example, "3/12" shows "3"
                // and "/12" followed by a fixed suffix. A value without a slash makes result[1]
                // throw.
                String[] result = bean.courseStage.split("/");
                holder.mCurrentLesson.setText(result[0]);
                holder.mTotalLesson.setText("/" + result[1] + "\u8bb2");
            }
            holder.mCampusName.setText(String.valueOf(bean.campusName + "-" + bean.classroomName));
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so its root gets the RecyclerView's default layout
        // params rather than those in the XML.
        View view = LayoutInflater.from(context).inflate(R.layout.view_class_schedule_list, null);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // Both branches return the list size.
        return dataList.size() == 0 ? 0 : dataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        EduTeacherTitle mTitle;
        @BindView(R.id.icon_date)
        ImageView mIconDate;
        @BindView(R.id.class_date)
        TextView mClassDate;
        @BindView(R.id.icon_campus)
        ImageView mIconCampus;
        @BindView(R.id.campus_name)
        TextView mCampusName;
        @BindView(R.id.lesson_contain)
        LinearLayout mLessonContain;
        @BindView(R.id.current_lesson)
        TextView mCurrentLesson;
        @BindView(R.id.total_lesson)
        TextView mTotalLesson;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
