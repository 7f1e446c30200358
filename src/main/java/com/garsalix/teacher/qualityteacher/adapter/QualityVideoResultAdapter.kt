package com.garsalix.teacher.qualityteacher.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garsalix.teacher.bean.qualityteacher.QualityTeacherBean
import com.garsalix.teacher.binding.ItemQualityResultBinding
import com.garsalix.teacher.common.extensions.load
import com.garsalix.teacher.common.ktbase.adapter.BaseNormalAdapter
import com.garsalix.teacher.common.ktbase.adapter.ViewHolder

class QualityVideoResultAdapter :
    BaseNormalAdapter<ItemQualityResultBinding, QualityTeacherBean.Value.Record>() {
    override fun bindViewHolder(
        viewHolder: ViewHolder<ItemQualityResultBinding>,
        data: QualityTeacherBean.Value.Record,
        position: Int
    ) {
        viewHolder.viewBinding {
            tvOutLine.text = data.violationDegree
            // Appends the unit "分" to the score, so 5 is shown as "5分".
            tvOutLintMinute.text = "${data.superviseScore}分"
            // Shows a 1-based index: position 0 is displayed as "1".
            tvCount.text = "${position + 1}"
            tvOutLineReason.text = data.violationTypeDesc
            tvVideoTime.text = data.videoTime
            tvRemarkReason.text=data.remark
            // With a null URL nothing is loaded, so a recycled row can keep the previous item's
            // cover image.
            if (data.picUrl != null) {
                videoCoverImg.load(data.picUrl)
            }
        }
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemQualityResultBinding = ItemQualityResultBinding.inflate(layoutInflater, parent, false)
}
