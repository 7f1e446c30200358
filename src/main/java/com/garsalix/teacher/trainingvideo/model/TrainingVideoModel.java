/*
 * Fetches one page of training videos. It fills the department id, page number and page size into
 * a URL template, sends a signed GET whose reply is parsed into TrainingVideoBean, and passes the
 * outcome to the caller's callback.
 */
package com.garsalix.teacher.trainingvideo.model;

import com.garsalix.teacher.bean.trainingvideo.TrainingVideoBean;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedGetRequest;
import com.garsalix.teacher.trainingvideo.contract.TrainingVideoContract;

import app.net.request.AbstractRequest;

public class TrainingVideoModel implements TrainingVideoContract.Model {
	/**
	 * Holds only the most recent request; each loadVideos call replaces it, so cancel() stops only
	 * the latest load.
	 */
	private AbstractRequest request;

	public TrainingVideoModel() {
	}

	@Override
	public void cancel() {
		// Null until the first loadVideos call, so cancelling before any load does nothing.
		if (request != null) {
			request.cancel();
		}
	}

	@Override
	public void loadVideos(long deptId, int pageNo, int pageSize,
						   final ResultCallback<TrainingVideoBean> callback) {
		String url = String.format(ApiUrls.TRAINING_VIDEO_URL, deptId, pageNo, pageSize);
		request = new SignedGetRequest<>(url, TrainingVideoBean.class)
				.setTag(this).execute(new AuthCallback<TrainingVideoBean>() {
					@Override
					public void onError(TrainingVideoBean bean) {
						if (callback != null) {
							callback.onError(bean);
						}
					}

					@Override
					public void onSuccess(TrainingVideoBean bean) {
						if (callback != null) {
							callback.onSuccess(bean);
						}
					}
				});
	}
}
