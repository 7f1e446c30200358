/*
 * Reads the lesson, resource and display fields from the launching intent, builds the detail URL
 * from them and asks the model for data once onCreate runs. A successful response with a value
 * goes to the view along with the intent's title, violation and supervise status. Every other
 * outcome ends in onError, which picks the error type by connectivity. Lifecycle callbacks forward
 * pause, resume and release to the view's video control.
 */
package com.garsalix.teacher.qualityteacher.presenter

import android.content.Intent
import android.os.Bundle
import com.garsalix.teacher.TeacherApplication
import com.garsalix.teacher.bean.qualityteacher.QualityTeacherBean
import com.garsalix.teacher.common.base.basemvp.BasePresenter
import com.garsalix.teacher.common.base.error.BaseErrorView
import com.garsalix.teacher.common.util.NetworkUtils
import com.garsalix.teacher.config.ApiUrls
import com.garsalix.teacher.net.AuthCallback
import com.garsalix.teacher.qualityteacher.contract.QualityTeacherContract
import com.garsalix.teacher.qualityteacher.model.QualityTeacherModel
import com.garsalix.teacher.qualityteacher.view.QualityTeacherActivity

/**
 * 质检课件 presenter
 */
open class QualityTeacherPresenter : BasePresenter<QualityTeacherContract.View>(), QualityTeacherContract.Presenter {

    /**
     * Assigned in onCreate, so calling getData before that throws because the property is
     * lateinit.
     */
    protected lateinit var model: QualityTeacherContract.Model

    private var classSource: Long? = 0

    private var superviseClassId: Long? = 0

    private var resourceId: String? = ""

    private var videoTitle: String? = ""

    private var violation: Int? = 0

    private var supervisestatus: Int? = 0





    override fun getData() {
        // Arguments fill the format in the order supervise class id, resource id, class source. If
        // getIntentData ran on an intent with no extras, these fields are null and format writes
        // "null" into the URL.
        var url = String.format(ApiUrls.QUALITY_INSPECTION_DETAIL_URL, superviseClassId, resourceId, classSource)
        model.getData(url, object : AuthCallback<QualityTeacherBean>() {
            override fun onSuccess(data: QualityTeacherBean?) {
                // A null bean, a bean that is not successful, or a successful bean with a null
                // value all fall through to onError with whatever bean arrived.
                if (data != null && data.isSuccess) {
                    if (data.value != null) {
                        view.showData(data.value,videoTitle,violation,supervisestatus)
                    } else {
                        onError(data)
                    }
                } else {
                    onError(data)
                }
            }

            override fun onError(errorData: QualityTeacherBean?) {
                // If the device is connected, the server gave nothing usable and the view shows
                // NoData; otherwise the view shows the missing-network state.
                if (NetworkUtils.isConnected(TeacherApplication.getAppContext())) {
                    view.showDataError(BaseErrorView.ErrorType.NoData)
                } else {
                    view.showDataError(BaseErrorView.ErrorType.NetworkNotAvailable)
                }
            }
        })
    }

    override fun getIntentData(intent: Intent) {
        super.getIntentData(intent)
        classSource = intent.extras?.getLong(QualityTeacherActivity.CLASSSOURCE,0L)
        superviseClassId = intent.extras?.getLong(QualityTeacherActivity.SUPERVISE_CLASS_ID,0L)
        resourceId = intent.extras?.getString(QualityTeacherActivity.VIDEORESOURCE_ID)
        videoTitle = intent.extras?.getString(QualityTeacherActivity.VIDEO_TITLE)
        // getInt without a default yields 0 when the key is absent, which the view treats as no
        // violation.
        violation = intent.extras?.getInt(QualityTeacherActivity.VIOLATION)
        supervisestatus = intent.extras?.getInt(QualityTeacherActivity.SUPERVISESTATUS)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        model = QualityTeacherModel()
        // The model must exist before this request, so the assignment comes first.
        getData()
    }

    override fun onDestroy() {
        view.getVideoView().release()
        super.onDestroy()
    }

    override fun onDestroyPresenter() {
        model.destory()
    }

    override fun onPause() {
        view.getVideoView().pause()
        super.onPause()
    }

    override fun onResume() {
        view.getVideoView().resume()
        super.onResume()
    }

}
