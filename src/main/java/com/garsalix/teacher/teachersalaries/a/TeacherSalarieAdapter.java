/*
 * Adapter for a RecyclerView list of class salary rows, where each row can also open a section
 * header. setItems copies a new list in and redraws everything. onBindViewHolder then fills one
 * row from its bean. The bean's course series picks the header title, icon and background, and
 * also the colour of the hours text. A tap on the row content hands the bean to the listener, if
 * one is set.
 */
package com.garsalix.teacher.teachersalaries.a;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.teachersalariebean.TeacherSalarieBean2;
import com.garsalix.teacher.common.util.AppRes;
import com.garsalix.teacher.common.util.DigitUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 教师工资明细的adapter
 */

public class TeacherSalarieAdapter extends RecyclerView.Adapter<TeacherSalarieAdapter.SalarieViewHolder> {

    private Context context;
    /**
     * Owned by the adapter and never null. setItems copies entries into it, so changes to the
     * caller's list show only after the next setItems call.
     */
    private List<TeacherSalarieBean2.ValueBean.ListBean> items = new ArrayList<>();
    /**
     * May be null, in which case row taps do nothing.
     */
    private OnItemClickListener2 listener;

    public TeacherSalarieAdapter(Context context) {
        this.context = context;
    }

    public OnItemClickListener2 getListener() {
        return listener;
    }

    @Override
    public SalarieViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_teachersalarie_layout_item, parent, false);
        return new SalarieViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SalarieViewHolder holder, int position) {
        TeacherSalarieBean2.ValueBean.ListBean bean = items.get(position);
        // A null entry leaves the holder's views as they were, including from an earlier bind.
        if (bean != null) {
            int courseSeries = bean.getCourseSeries();
            // Holders are reused, so both branches must set visibility. Without the GONE branch, a
            // plain row could keep a header from the row it last showed.
            if (bean.isHeaderRanks()) {
                holder.titleView.setVisibility(View.VISIBLE);
                holder.subtitleLayout.setVisibility(View.VISIBLE);
                // Only series 1 takes this branch. Any other value, such as 0 or 2, gets the
                // online title, icon and background.
                if (courseSeries == 1) {
                    holder.subtitleLayout.setBackgroundColor(AppRes.getColor(R.color.cl_1a0082f5));
                    holder.titleView.setText("面授详情");
                    holder.titleView.setCompoundDrawablesWithIntrinsicBounds(AppRes.getDrawable(R.drawable.face_to_face_teaching), null, null, null);
                } else {
                    holder.subtitleLayout.setBackgroundColor(AppRes.getColor(R.color.cl_1aff6835));
                    holder.titleView.setText("在线详情");
                    holder.titleView.setCompoundDrawablesWithIntrinsicBounds(AppRes.getDrawable(R.drawable.online), null, null, null);
                }
            } else {
                holder.titleView.setVisibility(View.GONE);
                holder.subtitleLayout.setVisibility(View.GONE);
            }

            // This test runs for every row, header or not, so each row's hours colour matches its
            // series.
            if (courseSeries == 1) {
                holder.effectiveHoursView.setTextColor(AppRes.getColor(R.color.cl_0082F5));
            } else {
                holder.effectiveHoursView.setTextColor(AppRes.getColor(R.color.cl_FF6835));
            }

            // Adding an empty string turns the value into text, so setText gets a CharSequence and
            // not a number.
            holder.classIdView.setText(bean.getClassId() + "");
            holder.classNameView.setText(bean.getClassName());
            holder.effectiveHoursView.setText(DigitUtils.getPointDigit(bean.getEffectiveCourseHours(), 1, false));
            holder.effectiveNumView.setText(bean.getEffectiveCourseCourt()+"");

            // A new listener is set on every bind, so the captured bean is always the one now
            // shown at this position.
            holder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(bean);
                    }
                }
            });
        }

    }

    /**
     * A null list is ignored and the old rows stay. An empty list clears the adapter.
     */
    public void setItems(List<TeacherSalarieBean2.ValueBean.ListBean> list) {
        if (list != null) {
            items.clear();
            items.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void setListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // items is set at construction and never reassigned, so the null check only guards.
        return items == null ? 0 : items.size();
    }

    /**
     * Looks up each child view once per holder, so binding does no view searches.
     */
    public class SalarieViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView,classIdView,classNameView,effectiveHoursView,effectiveNumView;
        public LinearLayout subtitleLayout,contentLayout;

        public SalarieViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            subtitleLayout = (LinearLayout) itemView.findViewById(R.id.ll_subtitle);
            classIdView = (TextView) itemView.findViewById(R.id.tv_classid);
            classNameView = (TextView) itemView.findViewById(R.id.tv_class_name);
            effectiveHoursView = (TextView) itemView.findViewById(R.id.tv_effective_classHour);
            effectiveNumView = (TextView) itemView.findViewById(R.id.tv_effective_classNum);
            contentLayout = (LinearLayout) itemView.findViewById(R.id.ll_content);
        }
    }

    /**
     * Called with the bean of the tapped row.
     */
    public interface OnItemClickListener2 {
        void onItemClick(TeacherSalarieBean2.ValueBean.ListBean bean);
    }
}
