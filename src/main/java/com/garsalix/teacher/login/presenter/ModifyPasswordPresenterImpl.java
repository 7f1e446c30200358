/*
 * Checks an SMS code for a mobile number and token through a VerifyCodeRepository and reports the
 * outcome to the view. Failed calls go to showVerifyFailure. Completed calls go to
 * showVerifyResult with the bean unexamined, so the view must read the bean for the verdict.
 */
package com.garsalix.teacher.login.presenter;

import com.garsalix.teacher.bean.BooleanValueBean;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.contract2.VerifyCodeContract;
import com.garsalix.teacher.repository.VerifyCodeRepository;

public class ModifyPasswordPresenterImpl implements VerifyCodeContract.VerifyCodeModel {
	VerifyCodeContract.VerifyCodeView view;
	VerifyCodeContract.VerifyCodePresenter model;

	public ModifyPasswordPresenterImpl(VerifyCodeContract.VerifyCodeView view){
		this.view = view;
		model = new VerifyCodeRepository();
	}

	/**
	 * Nothing is cancelled here; the repository keeps any call already in flight.
	 */
	@Override
	public void onDestroyPresenter() {
	}

	@Override
	public void requestVerifyCode(String mobile, String code, String token) {
		model.verifyCode(mobile, code, token, new ResultCallback<BooleanValueBean>() {
			@Override
			public void onError(BooleanValueBean result) {
				if (view != null){
					view.showVerifyFailure(result);
				}
			}

			@Override
			public void onSuccess(BooleanValueBean result) {
				if (view != null){
					view.showVerifyResult(result);
				}
			}
		});
	}
}
