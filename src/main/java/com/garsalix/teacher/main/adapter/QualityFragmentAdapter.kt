/*
 * Binds each quality-inspection course item into a QualityFragmentItemBinding row for a
 * BaseNormalAdapter. getViewBinding inflates the row and bindViewHolder fills it from one
 * ListBean: the top view shows only for position 0, the title tag text and background are chosen
 * by courseSeries, then the teacher name and time range are set, and a status label appears only
 * when superviseStatus is 10.
 */
package com.garsalix.teacher.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garsalix.teacher.R
import com.garsalix.teacher.bean.qualityteacher.QualityInspectionCourseBean
import com.garsalix.teacher.binding.QualityFragmentItemBinding
import com.garsalix.teacher.common.extensions.gone
import com.garsalix.teacher.common.extensions.visible
import com.garsalix.teacher.common.ktbase.adapter.BaseNormalAdapter
import com.garsalix.teacher.common.ktbase.adapter.ViewHolder
import com.garsalix.teacher.common.util.AppRes

class QualityFragmentAdapter :
    BaseNormalAdapter<QualityFragmentItemBinding, QualityInspectionCourseBean.Value.ListBean>() {
    override fun bindViewHolder(
        viewHolder: ViewHolder<QualityFragmentItemBinding>,
        data: QualityInspectionCourseBean.Value.ListBean,
        position: Int
    ) {
        viewHolder.viewBinding {
            // only the first item shows the top view
            if (position != 0) {
                topView.gone();
            } else {
                topView.visible();
            }
            // Only courseSeries 1 gets the second tag; 0, 2 or any other value falls into this
            // first branch.
            if (data.courseSeries != 1) {
                title.setTvTitleTag("在线");
                title.setTvTitleTagBg(R.drawable.shape_rectangle_zaixian);
            } else {
                title.setTvTitleTag("面授");
                title.setTvTitleTagBg(R.drawable.shape_rectangle_coner16_cl_ffff6835);
            }
            title.setTvTitleText(data.classCourseName);
            tvTeacherName.text = data.teacherName;
            // Joins both times with "~", so a start of "08:00" and an end of "08:45" show as
            // "08:00~08:45".
            tvTime.text = data.classStartTime + "~" + data.classEndTime;
            if (data.superviseStatus == 10) {
                tvQualityStatus.visible();
                // This when has no else branch, so a violation other than 0 or 1 leaves the label
                // visible with the text and color it had when the row was last bound.
                when (data.violation) {
                    0 -> {
                        tvQualityStatus.text = "未违规";
                        tvQualityStatus.setTextColor(AppRes.getColor(com.garsalix.teacher.R.color.cl_34CF4F));
                    }
                    1 -> {
                        // For violation 1 with violationScore 3, the label reads the prefix
                        // followed by 3, in the red color.
                        tvQualityStatus.text = "违规: " + data.violationScore;
                        tvQualityStatus.setTextColor(AppRes.getColor(com.garsalix.teacher.R.color.cl_FF3A26));
                    }
                }
            } else {
                tvQualityStatus.gone();
            }
        }
    }

    /**
     * Passing false keeps the row from being added to parent here; parent only supplies layout
     * parameters.
     */
    override fun getViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): QualityFragmentItemBinding {
        return QualityFragmentItemBinding.inflate(layoutInflater, parent, false);
    }
}
