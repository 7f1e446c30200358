/*
 * Resets the password for a mobile number through a ResetPasswordRepository, passing the password
 * argument on as received. It then reports the outcome to the view. Failed calls go to
 * showResetFailure. Completed calls go to showResetSuccess without examining the bean, so the view
 * has to read the bean to learn whether the reset was accepted.
 */
package com.garsalix.teacher.login.presenter;

import com.garsalix.teacher.bean.BooleanValueBean;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.contract2.ResetPasswordContract;
import com.garsalix.teacher.repository.ResetPasswordRepository;

public class ValidatePresenterImpl implements ResetPasswordContract.ResetPasswordModel {
	ResetPasswordContract.ResetPasswordView view;
	ResetPasswordContract.ResetPasswordPresenter model;

	public ValidatePresenterImpl(ResetPasswordContract.ResetPasswordView view){
		this.view = view;
		model = new ResetPasswordRepository();
	}

	@Override
	public void onDestroyPresenter() {
	}

	@Override
	public void requestResetPassword(String mobile, String md5Password) {
		model.resetPassword(mobile, md5Password, new ResultCallback<BooleanValueBean>() {
			@Override
			public void onError(BooleanValueBean result) {
				if (view != null){
					view.showResetFailure(result);
				}
			}

			@Override
			public void onSuccess(BooleanValueBean result) {
				if(view != null){
					view.showResetSuccess(result);
				}
			}
		});
	}
}
