/*
 * Handles password login and the check for an initial password. requestLogin sends the user name,
 * password argument and token to a LoginRepository and reports success or failure. saveLoginInfo
 * takes a login bean, asks the repository whether the password is the initial one, and gives both
 * the bean and that answer to showLoginResult. onDestroyPresenter cancels pending repository work.
 */
package com.garsalix.teacher.login.presenter;

import com.garsalix.teacher.bean.user.CheckInitialPasswordBean;
import com.garsalix.teacher.bean.user.UserLoginBean;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.contract2.LoginContract;
import com.garsalix.teacher.repository.LoginRepository;

public class LoginPresenterImpl implements LoginContract.LoginModel {
	LoginContract.LoginView view;
	LoginContract.LoginPresenter model;

	public LoginPresenterImpl(LoginContract.LoginView view) {
		this.view = view;
		model = new LoginRepository();
	}

	@Override
	public void onDestroyPresenter() {
		if (model != null) {
			model.cancel();
		}
	}

	@Override
	public void requestLogin(String userName, String md5Password, String token) {
		model.login(userName, md5Password, token, new ResultCallback<UserLoginBean>() {
			@Override
			public void onError(UserLoginBean result) {
				if (view != null) {
					view.showLoginFailure(result);
				}
			}

			@Override
			public void onSuccess(UserLoginBean result) {
				// A null result or a non-zero code falls through to showLoginFailure, which may
				// then receive null.
				if (view != null && result != null && result.code == 0) {
					view.showLoginSuccess(result);
				} else {
					if (view != null) {
						view.showLoginFailure(result);
					}
				}
			}
		});
	}

	@Override
	public void saveLoginInfo(final UserLoginBean loginBean) {
		// loginBean is final so the anonymous callback can capture it and pass it on unchanged.
		model.checkInitialPassword(new ResultCallback<CheckInitialPasswordBean>() {
			@Override
			public void onError(CheckInitialPasswordBean result) {
				if (view != null) {
					//获取不到是否初次登录的数据
					view.showLoginResult(loginBean,null);
				}
			}

			@Override
			public void onSuccess(CheckInitialPasswordBean result) {
				if (view != null) {
					view.showLoginResult(loginBean,result);
				}
			}
		});
	}
}
