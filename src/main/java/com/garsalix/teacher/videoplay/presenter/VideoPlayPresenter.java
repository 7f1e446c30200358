/*
 * Loads video play info for an activity id through a VerifyVideoPresenterImpl and reports the
 * outcome to the view. onDestroyPresenter detaches and drops both references, so loadPlayInfo must
 * not be called after it.
 */
package com.garsalix.teacher.videoplay.presenter;

import com.garsalix.teacher.bean.verifyteacher.VideoPlayInfo;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.verifyteacher.contract.VerifyVideoContract;
import com.garsalix.teacher.verifyteacher.impl.VerifyVideoPresenterImpl;
import com.garsalix.teacher.videoplay.contract.VideoPlayContract;

public class VideoPlayPresenter implements VideoPlayContract.Presenter {
  private VideoPlayContract.View2 view;
  private VerifyVideoContract.VerifyVideoPresenter model;

  public VideoPlayPresenter(VideoPlayContract.View2 view) {
    this.view = view;
    model = new VerifyVideoPresenterImpl();
  }

  @Override
  public void loadPlayInfo(int activityId) {
    // Maps each outcome to the view. A request error, or a result that is null or not successful,
    // shows ErrorType.Error. A successful result without a value shows NoData. A value is passed
    // to showPlayInfo.
    model.loadVideoPlayInfo(activityId, new ResultCallback<VideoPlayInfo>() {
      @Override
      public void onError(VideoPlayInfo result) {
        view.showPageError(BaseErrorView.ErrorType.Error);
      }

      @Override
      public void onSuccess(VideoPlayInfo result) {
        if (result != null && result.isSuccess()) {
          VideoPlayInfo.ValueBean valueBean = result.getValue();
          if (valueBean != null) {
            view.showPlayInfo(valueBean);
          } else {
            view.showPageError(BaseErrorView.ErrorType.NoData);
          }
        } else {
          view.showPageError(BaseErrorView.ErrorType.Error);
        }

      }
    });
  }

  @Override
  public void onDestroyPresenter() {
    if (model != null) {
      model.detach();
      model = null;
    }
    if (view != null) {
      view = null;
    }
  }
}
