/*
 * Defines the three roles of the spot-check courseware screen. The presenter asks the model for
 * data with a URL and a callback, then pushes either the loaded value or an error type to the
 * view, and drives the view's video control on lifecycle events.
 */
package com.garsalix.teacher.qualityteacher.contract

import com.garsalix.teacher.bean.qualityteacher.QualityTeacherBean
import com.garsalix.teacher.common.base.BaseMarker
import com.garsalix.teacher.common.base.BaseView
import com.garsalix.teacher.common.base.basemvp.MvpPresenter
import com.garsalix.teacher.common.base.error.BaseErrorView
import com.garsalix.teacher.net.AuthCallback
import com.garsalix.teacher.player.view.VideoViewControl

/**
 * 抽查课件 契约
 */
interface QualityTeacherContract {
    interface View : BaseView<Any> {
        /**
         * 显示数据
         */
        fun showData(data: QualityTeacherBean.Value,videoTitle:String?,violation:Int?,supervisestatus:Int?)

        /**
         * 根据ErrorType显示不同类型的错误
         * @param type 错误类型
         */
        fun showDataError(type: BaseErrorView.ErrorType)

        /**
         * 获取video
         */
        fun getVideoView():VideoViewControl

    }

    /**
     * getData reports its result through the callback instead of returning one, and destory is
     * paired with it for cleanup.
     */
    interface Model : BaseMarker {

        /**
         * 获取数据
         */
        fun getData(url: String, callback: AuthCallback<QualityTeacherBean>)

        /**
         * 释放资源
         */
        fun destory()

    }

    /**
     * The view calls getData again to reload after an error.
     */
    interface Presenter : MvpPresenter<View> {
        /**
         * 获取数据
         */
        fun getData()


    }
}
