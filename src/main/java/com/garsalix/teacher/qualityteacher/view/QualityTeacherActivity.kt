/*
 * Shows one inspected lesson as a status row, a list of violation records and a video player. It
 * starts in the loading state and replaces it with the data or an error type from the presenter. A
 * refresh asks the presenter again. The companion keys name the intent extras that the presenter
 * reads.
 */
package com.garsalix.teacher.qualityteacher.view

import android.annotation.SuppressLint
import com.garsalix.teacher.R
import com.garsalix.teacher.bean.qualityteacher.QualityTeacherBean
import com.garsalix.teacher.bean.verifyteacher.StartPlayVideoPlayBean
import com.garsalix.teacher.binding.ActivityQualityBinding
import com.garsalix.teacher.common.base.basemvp.BaseMvpActivity
import com.garsalix.teacher.common.base.error.BaseErrorView
import com.garsalix.teacher.common.extensions.gone
import com.garsalix.teacher.common.extensions.init
import com.garsalix.teacher.common.extensions.visible
import com.garsalix.teacher.player.view.VideoViewControl
import com.garsalix.teacher.qualityteacher.adapter.QualityVideoResultAdapter
import com.garsalix.teacher.qualityteacher.contract.QualityTeacherContract
import com.garsalix.teacher.qualityteacher.presenter.QualityTeacherPresenter

/**
 * 抽查课件界面
 */
class QualityTeacherActivity:BaseMvpActivity<QualityTeacherContract.View,QualityTeacherContract.Presenter>(), QualityTeacherContract.View {
    private lateinit var qualityAdpter:QualityVideoResultAdapter

    /**
     * Reads binding, so getContentView must already have inflated it.
     */
    override fun initView() {
        super.initView()
        binding.qualityVideo.initPlayerAgent()
        qualityAdpter= QualityVideoResultAdapter()

        binding.rvItem.setHasFixedSize(true)

        binding.rvItem.init(qualityAdpter)
        setupErrorView(binding.container)
        // The loading state stays until showData hides it or showDataError swaps in another type.
        setupErrorView(BaseErrorView.ErrorType.Loading)
    }

    override fun onRefreshData() {
        mPresenter.getData()
    }
    /**
     * 显示数据
     */

    @SuppressLint("WrongConstant")
    override fun showData(data: QualityTeacherBean.Value, videoTitle: String?,violation:Int?,supervisestatus:Int?) {
        hideErrorView()
        // Only status 10 counts as inspected. For example, status 10 with violation 1 shows the
        // red violation label and fills the list with data.recordList. Status 10 with violation 0
        // shows green and hides the list. Any other violation value leaves the row and the list as
        // they were.
        if(supervisestatus==null || supervisestatus !=10){
            binding.qualityStatusView.setData("未质检",R.color.cl_999999)
            binding.rvItem.gone()
        }else{
            if(violation==0){
                binding.qualityStatusView.setData("未违规",R.color.cl_34CF4F)
                binding.rvItem.gone()
            }else if(violation ==1){
                binding.qualityStatusView.setData("违规",R.color.cl_FF3A26)
                binding.rvItem.visible()
                qualityAdpter.resetData(data.recordList)
            }
        }
        // The playable address is host followed directly by path, with no separator added.
        val url:String=data.videoResource.host+data.videoResource.path
        val playBean = StartPlayVideoPlayBean.Builder().setVideoUrl(url).
        setTitle( videoTitle).setVideoType("qulity_video").builde()
        binding.qualityVideo.setData(playBean)
    }

    /**
     * 数据获取失败
     */
    override fun showDataError(type: BaseErrorView.ErrorType) {
        setupErrorView(type)
    }

    override fun createPresenter(): QualityTeacherContract.Presenter = QualityTeacherPresenter()

    override fun getContentView(): Any {
        binding = ActivityQualityBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun getVideoView(): VideoViewControl= binding.qualityVideo

    companion object{
        const val CLASSSOURCE="classSource"
        const val SUPERVISE_CLASS_ID="superviseclassid"
        const val VIDEORESOURCE_ID="videoResourceId"
        const val VIDEO_TITLE="video_title"
        const val VIOLATION="violation"
        const val SUPERVISESTATUS="supervisestatus"
    }
    /**
     * Set in getContentView and used by every other view method.
     */
    private lateinit var binding:ActivityQualityBinding

}
