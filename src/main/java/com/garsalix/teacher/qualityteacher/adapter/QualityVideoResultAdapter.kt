/*
 * Shows inspection records as numbered result rows. For each row it fills the text fields from the
 * record and loads a cover image when a URL is present.
 */
package com.garsalix.teacher.qualityteacher.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garsalix.teacher.bean.qualityteacher.QualityTeacherBean
import com.garsalix.teacher.binding.QualityResultItemBinding
import com.garsalix.teacher.common.extensions.load
import com.garsalix.teacher.common.ktbase.adapter.BaseNormalAdapter
import com.garsalix.teacher.common.ktbase.adapter.ViewHolder

class QualityVideoResultAdapter :
    BaseNormalAdapter<QualityResultItemBinding, QualityTeacherBean.Value.Record>() {
    override fun bindViewHolder(
        viewHolder: ViewHolder<QualityResultItemBinding>,
        data: QualityTeacherBean.Value.Record,
        position: Int
    ) {
        viewHolder.viewBinding {
            tvOutLine.text = data.violationDegree
            // The score gets a "分" suffix, so a score of 5 shows as "5分".
            tvOutLintMinute.text = "${data.superviseScore}分"
            // Rows are numbered from one, so position 0 shows "1".
            tvCount.text = "${position + 1}"
            tvOutLineReason.text = data.violationTypeDesc
            tvVideoTime.text = data.videoTime
            tvRemarkReason.text=data.remark
            // When picUrl is null, no load happens and the image view keeps whatever it held
            // before.
            if (data.picUrl != null) {
                videoCoverImg.load(data.picUrl)
            }
        }
    }

    /**
     * Passing false means the parent only supplies layout parameters and is not attached to.
     */
    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): QualityResultItemBinding = QualityResultItemBinding.inflate(layoutInflater, parent, false)
}
