/*
 * Declares the feedback flow in three roles: the presenter side, implemented by
 * FeedbackRepository, fetches tag lists, submits feedback, uploads pictures and can cancel them;
 * the model side starts the same three requests without callbacks; the view side shows tags, a
 * loading state, errors and the uploaded picture results.
 */
package com.garsalix.teacher.contract2;

import com.garsalix.teacher.bean.user.FeedBackParams;
import com.garsalix.teacher.bean.user.FeedTagBean;
import com.garsalix.teacher.bean.user.SaveFeedbackPicResult;
import com.garsalix.teacher.bean.user.SaveFeedbackResult;
import com.garsalix.teacher.common.base.BaseMarker;
import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.common.base.PresenterOwner;
import com.garsalix.teacher.common.base.ResultCallback;

import java.io.File;
import java.util.List;

/**
 * 意见反馈
 */
public interface FeedbackContract {


    interface FeedbackPresenter extends BaseMarker {

        /**
         * 查询反馈类型标签
         *
         * @param type
         * @param callback
         */
        void requestFeedTags(int type, final ResultCallback<FeedTagBean> callback);


        /**
         * 提交反馈
         *
         * @param params
         * @param callback
         */
        void submitFeedback(FeedBackParams params, final ResultCallback<SaveFeedbackResult> callback);

        /**
         * All files go in one request, and the result comes back as a single
         * SaveFeedbackPicResult.
         */
        void uploadPictures(List<File> paths, final ResultCallback<SaveFeedbackPicResult> callback);


        /**
         * Cancels whichever tag, submit and upload requests were most recently started and are
         * still held.
         */
        void cancel();
    }

    interface FeedbackModel extends PresenterOwner {
        void requestFeedTags(int type);

        void submitFeedback(FeedBackParams params);

        void uploadPictures(List<File> paths);
    }

    interface FeedbackView extends BaseView {


        void showFeedTags(List<FeedTagBean.TagBean> tags);

        void showLoading();

        void hideLoading();

        void showError(String error);

        /**
         * 展示上传的图片结果
         *
         * @param list
         */
        void showPictures(List<SaveFeedbackPicResult.ValueBean> list);


    }

}
