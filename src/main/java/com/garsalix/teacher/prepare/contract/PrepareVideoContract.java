package com.garsalix.teacher.prepare.contract;

import com.garsalix.teacher.bean.preparecourse.PrepareVideoPlayBean;
import com.garsalix.teacher.common.base.BaseMarker;
import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.common.base.PresenterOwner;
import com.garsalix.teacher.common.base.ResultCallback;

/**
 * 播放视频的契约操作
 */
public interface PrepareVideoContract {

    /**
     *  视频播放的请求操作
     */
    interface PrepareVideoPresenter extends BaseMarker {
        /**
         * 加载播放视频
         *
         * @param courseId 课程ID
         * @param classId  班级的ID
         * @param teacherId 老师的ID
         * @param specialTopicId 专题的ID
         * @param prepareVideoPlayLoadListener 结果的监听器
         */
        void loadVideoPlay(long courseId,long classId,long teacherId,long specialTopicId,
                           final ResultCallback<PrepareVideoPlayBean> prepareVideoPlayLoadListener);

        /**
         * 取消对象的请求
         */
        void cancelRequest();
    }

    /**
     * The view-side trigger for fetching the playback info of one course video.
     */
    interface PrepareVideoSubmitter extends PresenterOwner {
        /**
         * 请求播放视频
         *
         * @param courseId 课程ID
         * @param classId  班级的ID
         * @param teacherId 老师的ID
         * @param specialTopicId 专题的ID
         */
        void requestVideoPlay(final long courseId, final long classId, final long teacherId, final long specialTopicId);
    }

    /**
     *  视图的接口
     */
    interface PrepareVideoPlayView extends BaseView {
        /**
         *
         * 显示视频的内容
         *
         * @param value 资源内容
         */
        void showVideoPlay(PrepareVideoPlayBean.ValueBean value);

    }

}
