/*
 * Requests an SMS code for a mobile number and token through a SmsCodeRepository created in the
 * constructor, then routes the outcome to the view. A failed call goes to showSmsFailure. Any
 * completed call goes to showSmsSent with the bean unexamined, so the view has to read the bean
 * itself.
 */
package com.garsalix.teacher.login.presenter;

import com.garsalix.teacher.bean.BooleanValueBean;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.contract2.SmsCodeContract;
import com.garsalix.teacher.repository.SmsCodeRepository;

public class CheckPresenterImpl implements SmsCodeContract.SmsCodeModel {
	SmsCodeContract.SmsCodeView view;
	SmsCodeContract.SmsCodePresenter model;

	public CheckPresenterImpl(SmsCodeContract.SmsCodeView view){
		this.view = view;
		model = new SmsCodeRepository();
	}

	@Override
	public void requestSmsCode(String mobile, String token) {
		model.sendSmsCode(mobile, token, new ResultCallback<BooleanValueBean>() {
			@Override
			public void onError(BooleanValueBean result) {
				// The constructor accepts any view without checking it, so each callback tests for
				// null before using it.
				if(view!= null){
					view.showSmsFailure(result);
				}
			}

			@Override
			public void onSuccess(BooleanValueBean result) {
				if (view != null){
					view.showSmsSent(result);
				}
			}
		});
	}

	/**
	 * No teardown here, so nothing is cancelled on destroy.
	 */
	@Override
	public void onDestroyPresenter() {
	}
}
