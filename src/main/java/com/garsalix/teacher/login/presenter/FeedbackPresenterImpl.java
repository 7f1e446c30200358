/*
 * Drives the feedback screen through a FeedbackRepository. It loads tag options for a type,
 * uploads picture files, and submits the feedback form, and each call reports back to the view
 * through its own callback. onDestroyPresenter cancels the repository's pending work, so it should
 * be called when the view goes away.
 */
package com.garsalix.teacher.login.presenter;

import com.garsalix.teacher.bean.user.FeedBackParams;
import com.garsalix.teacher.bean.user.FeedTagBean;
import com.garsalix.teacher.bean.user.SaveFeedbackPicResult;
import com.garsalix.teacher.bean.user.SaveFeedbackResult;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.contract2.FeedbackContract;
import com.garsalix.teacher.repository.FeedbackRepository;

import java.io.File;
import java.util.List;

public class FeedbackPresenterImpl implements FeedbackContract.FeedbackModel {

	private FeedbackContract.FeedbackView view;
	private FeedbackContract.FeedbackPresenter model;

	public FeedbackPresenterImpl(FeedbackContract.FeedbackView view) {
		this.view = view;
		model = new FeedbackRepository();
	}

	@Override
	public void onDestroyPresenter() {
		// The null check keeps destroy from failing, even though the constructor always sets
		// model.
		if (null != model) {
			model.cancel();
		}
	}

	@Override
	public void requestFeedTags(int type) {
		model.requestFeedTags(type,new ResultCallback<FeedTagBean>() {
			@Override
			public void onError(FeedTagBean result) {

			}

			@Override
			public void onSuccess(FeedTagBean result) {
				// Tags reach the view only when both the bean and its value are present. An error,
				// or a response without a value, leaves the view unchanged.
				if (null != result) {
					if (null != result.getValue()) {
						view.showFeedTags(result.getValue());
					}
				}
			}
		});
	}

	@Override
	public void uploadPictures(List<File> pictureFiles) {
		model.uploadPictures(pictureFiles,new ResultCallback<SaveFeedbackPicResult>() {
			@Override
			public void onError(SaveFeedbackPicResult result) {
				// The same fixed message is shown for every failed upload, whatever bean comes
				// back.
				view.showError("反馈图片上传失败");
			}

			@Override
			public void onSuccess(SaveFeedbackPicResult result) {
				// Pictures are shown only for a successful result that has at least one entry.
				// Otherwise a response with code 1 shows the server message, and any other code is
				// dropped with no call to the view.
				if (result.isSuccess() && (null != result.getValue()) && (result.getValue().size() > 0)) {
					view.showPictures(result.getValue());
				} else if (result.code == 1) {
					view.showError(result.message);
				}
			}
		});
	}

	@Override
	public void submitFeedback(FeedBackParams params) {
		model.submitFeedback(params,new ResultCallback<SaveFeedbackResult>() {
			@Override
			public void onError(SaveFeedbackResult result) {
				view.showLoading();
			}

			@Override
			public void onSuccess(SaveFeedbackResult result) {
				// Loading is hidden only when a non-null result reports success.
				if ((null != result) && result.isSuccess()) {
					view.hideLoading();
				} else {
					view.showLoading();
				}
			}
		});
	}

}
