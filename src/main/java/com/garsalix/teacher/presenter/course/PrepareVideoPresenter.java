/*
 * Requests the play data for a prepared-lesson video and tells a PrepareVideoPlayView which page
 * to show. requestVideoPlay passes the four ids to PrepareVideoModel, and the callback shows the
 * video, a NoData page or an Error page. onDestroyPresenter cancels the request and drops both the
 * model and the view.
 */
package com.garsalix.teacher.presenter.course;

import com.garsalix.teacher.bean.preparecourse.PrepareVideoPlayBean;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.prepare.contract.PrepareVideoContract;
import com.garsalix.teacher.prepare.model.PrepareVideoModel;

/**
 * @describe 备课视频
 */
public class PrepareVideoPresenter implements PrepareVideoContract.PrepareVideoSubmitter {
    private PrepareVideoContract.PrepareVideoPlayView view;
    private PrepareVideoContract.PrepareVideoPresenter model;

    public PrepareVideoPresenter(PrepareVideoContract.PrepareVideoPlayView view) {
        this.view = view;
        model = new PrepareVideoModel();
    }

    @Override
    public void onDestroyPresenter() {
        if (model != null) {
            model.cancelRequest();
            // Since model is null afterwards, requestVideoPlay must not be called after
            // onDestroyPresenter.
            model = null;
        }
        if (view != null) {
            view = null;
        }
    }

    @Override
    public void requestVideoPlay(long userCourseId, long bhhCourseId, long subjectId, long typeId) {
        model.loadVideoPlay(userCourseId, bhhCourseId, subjectId, typeId, new ResultCallback<PrepareVideoPlayBean>() {
            @Override
            public void onError(PrepareVideoPlayBean prepareVideoPlayBean) {
                view.showPageError(BaseErrorView.ErrorType.Error);
            }

            @Override
            public void onSuccess(PrepareVideoPlayBean prepareVideoPlayBean) {
                // There are three outcomes. A null bean, or one not flagged as successful, gives
                // Error; success with a null value gives NoData; otherwise the value is shown.
                if (prepareVideoPlayBean != null && prepareVideoPlayBean.isSuccess()) {
                    PrepareVideoPlayBean.ValueBean videoPlay = prepareVideoPlayBean.getValue();
                    if (videoPlay != null) {
                        view.showVideoPlay(videoPlay);
                    } else {
                        view.showPageError(BaseErrorView.ErrorType.NoData);
                    }
                } else {
                    view.showPageError(BaseErrorView.ErrorType.Error);
                }
            }
        });
    }
}
