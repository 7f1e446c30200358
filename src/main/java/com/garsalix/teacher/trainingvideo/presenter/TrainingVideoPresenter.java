/*
 * Connects the training-video view to its model. loadVideos asks the model for a page and turns
 * the outcome into a single view call: an Error page on failure, a NoData page when the reply
 * holds no items, and showVideos otherwise. The view is looked up again inside each callback and
 * skipped when absent. onDestroyPresenter cancels the pending request.
 */
package com.garsalix.teacher.trainingvideo.presenter;

import android.os.Bundle;

import com.garsalix.teacher.bean.trainingvideo.TrainingVideoBean;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.common.base.basemvp.BasePresenter;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.trainingvideo.contract.TrainingVideoContract;
import com.garsalix.teacher.trainingvideo.model.TrainingVideoModel;

public class TrainingVideoPresenter extends BasePresenter<TrainingVideoContract.View2>
		implements TrainingVideoContract.Presenter {

	private TrainingVideoModel model = new TrainingVideoModel();
	private TrainingVideoContract.View2 view;

	@Override
	public void loadVideos(long deptId, int pageNo, int pageSize) {

		model.loadVideos(deptId, pageNo, pageSize, new ResultCallback<TrainingVideoBean>() {
			@Override
			public void onError(TrainingVideoBean bean) {
				view = getView();
				if (view != null) {
					view.showPageError(BaseErrorView.ErrorType.Error);
				}
			}

			@Override
			public void onSuccess(TrainingVideoBean bean) {
				view = getView();
				// A null bean, value or list, or an empty list, all count as no data; for example,
				// a reply whose list has 0 items shows NoData rather than an empty screen.
				if (bean == null || bean.getValue() == null || bean.getValue().getList() == null ||
						bean.getValue().getList().size() <= 0) {
					if (view != null) {
						view.showPageError(BaseErrorView.ErrorType.NoData);
					}
				} else {
					if (view != null) {
						view.showVideos(bean.getValue());
					}
				}
			}
		});

	}

	@Override
	public void onCreate(Bundle bundle) {

	}

	@Override
	public void onDestroyPresenter() {
		if (model != null) {
			model.cancel();
		}
	}
}
