/*
 * Logs in with a mobile number, SMS check code and token through a CheckCodeLoginRepository and
 * reports the outcome to the view. Unlike the SMS-sending presenter, it inspects a completed
 * response before calling it a success.
 */
package com.garsalix.teacher.login.presenter;

import com.garsalix.teacher.bean.user.UserLoginBean;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.contract2.CheckCodeLoginContract;
import com.garsalix.teacher.repository.CheckCodeLoginRepository;

public class CredentialLoginPresenterImpl implements CheckCodeLoginContract.CheckCodeLoginModel {
	CheckCodeLoginContract.CheckCodeLoginView view;
	CheckCodeLoginContract.CheckCodeLoginPresenter model;

	public CredentialLoginPresenterImpl(CheckCodeLoginContract.CheckCodeLoginView view) {
		this.view = view;
		model = new CheckCodeLoginRepository();
	}

	@Override
	public void onDestroyPresenter() {
	}

	@Override
	public void requestCheckCode(String mobile, String checkCode, String token) {
		// The three arguments are passed through as received, with no checks in this class.
		model.loginWithCode(mobile, checkCode, token, new ResultCallback<UserLoginBean>() {
			@Override
			public void onError(UserLoginBean result) {
				if(view!= null){
					view.showLoginFailure(result);
				}
			}

			@Override
			public void onSuccess(UserLoginBean result) {
				if (view != null) {
					// Success needs both code 0 and a non-null value. For example, code 0 with a
					// null value, or any non-zero code, is sent to showLoginFailure with the same
					// bean.
					if (result.code == 0&&result.value!=null) {
						view.showLoginSuccess(result);
					} else {
						view.showLoginFailure(result);
					}
				}
			}
		});
	}
}
