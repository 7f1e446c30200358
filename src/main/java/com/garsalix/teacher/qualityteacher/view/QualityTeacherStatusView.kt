/*
 * Builds a fixed status row in code with an icon, the label 质检状态 and a result text on the right
 * that defaults to 未质检 in grey. All sizes are given in dp and converted to pixels. Callers change
 * only the result text and its colour, through setData.
 */
package com.garsalix.teacher.qualityteacher.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.garsalix.teacher.R
import com.garsalix.teacher.common.util.AppRes
import com.garsalix.teacher.common.util.DisplayUtils

class QualityTeacherStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): RelativeLayout(context, attrs, defStyleAttr) {

    /** 上下文  */
    private val mContext: Context
    /** 质检图标 */
    private var ivIcon: ImageView? = null
    /** 质检小标题 */
    private var tvQualityDes: TextView? = null
    /** 质检结果 */
    private var tvQualityResult: TextView? = null

    init {
        mContext = context
        setBackgroundColor(AppRes.getColor(R.color.cl_f8f8f8))

        ivIcon = ImageView(mContext)
        ivIcon?.scaleType = ImageView.ScaleType.CENTER_CROP
        ivIcon?.setBackgroundResource(R.drawable.quality_status_icon)
        // A 12dp square icon, 20dp from the start edge and centred vertically.
        val iconLayoutParams = LayoutParams(DisplayUtils.dpToPx(mContext, 12), DisplayUtils.dpToPx(mContext, 12))
        iconLayoutParams.marginStart= DisplayUtils.dpToPx(mContext, 20)
        iconLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
        addView(ivIcon, iconLayoutParams)

        tvQualityDes = TextView(mContext)

        val desLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        desLayoutParams.marginStart= DisplayUtils.dpToPx(mContext, 42)
        // When the row wraps its content, the label's 20dp top and bottom margins give the row its
        // height. Its 42dp start margin places it after the icon: 20dp plus 12dp leaves a 10dp
        // gap.
        desLayoutParams.topMargin= DisplayUtils.dpToPx(mContext, 20)
        desLayoutParams.bottomMargin= DisplayUtils.dpToPx(mContext, 20)
        tvQualityDes?.apply {
            includeFontPadding=false
            text="质检状态"
            // The size is converted to pixels and set in pixel units, so it is not scaled by the
            // user's font size setting.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.dpToPx(mContext, 15).toFloat())
            setTextColor(AppRes.getColor(R.color.cl_222222))
        }

        addView(tvQualityDes, desLayoutParams)

        tvQualityResult = TextView(mContext)
        tvQualityResult?.apply {
            text = "未质检"
            includeFontPadding=false
            setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.dpToPx(mContext, 15).toFloat())
            setTextColor(AppRes.getColor(R.color.cl_999999))
        }
        val resultLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // Pinned to the right edge with a 20dp end margin, independent of the label.
        resultLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        resultLayoutParams.marginEnd= DisplayUtils.dpToPx(mContext, 20)
        resultLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
        addView(tvQualityResult, resultLayoutParams)
    }


    /**
     * color is a colour resource id, resolved through AppRes.getColor before it is applied.
     */
    fun setData(qualityResult:String,color:Int){
        tvQualityResult?.text = qualityResult
        tvQualityResult?.setTextColor(AppRes.getColor(color))
    }
}
