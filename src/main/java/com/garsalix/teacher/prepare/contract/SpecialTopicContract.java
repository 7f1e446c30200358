package com.garsalix.teacher.prepare.contract;

import com.garsalix.teacher.bean.trainingvideo.SpecialTopicBean;
import com.garsalix.teacher.common.base.BaseMarker;
import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.common.base.PresenterOwner;
import com.garsalix.teacher.net.AuthCallback;

/**
 * 专题的上传的契约类
 */
public interface SpecialTopicContract {

    /**
     * Implemented by SpecialTopicModel; despite "load" in the name, this submits the topic video
     * data.
     */
    interface SpecialTopicPresenter extends BaseMarker {
        /**
         *  上传专题的视频
         *
         * @param specialTopicId   专题的ID
         * @param coverPicUrl      封面图片的地址
         * @param videoUrl       视频的地址
         * @param specialTopicName 专题的名字
         * @param courseId 课程ID
         * @param teacherId 老师ID
         * @param classId 班级ID
         * @param videoTime 视频时间
         * @param resultListener 回调
         */
        void loadSpecialTopic(int specialTopicId, String coverPicUrl, String videoUrl, String specialTopicName,
                              int courseId, int teacherId, int classId, int videoTime,
                              final AuthCallback<SpecialTopicBean> resultListener);

        /**
         * 取消对象的请求
         */
        void cancelRequest();
    }

    /**
     * 专题的视频上传保存
     */
    interface SpecialTopicUploadView extends PresenterOwner {
        /**
         * 专题的视频上传
         *
         * @param specialTopicId   专题的ID
         * @param coverPicUrl      封面图片的地址
         * @param videoUrl       视频的地址
         * @param specialTopicName 专题的名字
         * @param courseId 课程ID
         * @param teacherId 老师ID
         * @param classId 班级ID
         * @param videoTime 时间
         */
        void loadSpecialTopics(int specialTopicId, String coverPicUrl, String videoUrl, String specialTopicName,
                int courseId, int teacherId, int classId, int videoTime);
    }

    /**
     *  视图的接口
     */
    interface SpecialTopicListView extends BaseView {

        /**
         *  显示专题的内容
         *
         */
        void onModifyTopicSuccess();

        /**
         *  加载错误
         */
        void onModifyTopicFailed();

    }

}
