/*
 * Loads a teacher's profile, changes the mobile number and replaces the avatar through one
 * UserInfoRepository, reporting each outcome to the view. Every callback branches the same way. A
 * bean with code 0 and a usable value takes the main path. Otherwise a non-empty server message is
 * passed on, and failing that an empty string. Replacing the avatar takes two chained calls:
 * uploadAvatar sends the file, and on success updateUserPic stores the returned value for the user
 * through updateHeadPic. The view is checked for null before every call to it.
 */
package com.garsalix.teacher.login.presenter;

import android.text.TextUtils;

import com.garsalix.teacher.bean.user.UpdatePicBean;
import com.garsalix.teacher.bean.user.UpdateUserInfoBean;
import com.garsalix.teacher.bean.user.UserInfoBean;
import com.garsalix.teacher.contract2.UserInfoContract;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.repository.UserInfoRepository;

import java.io.File;

public class UserInfoPresenterImpl implements UserInfoContract.UserInfoModel {


	private UserInfoContract.UserInfoView view;
	/**
	 * Concrete repository type, shared by all requests and passed into updateUserPic for the
	 * second avatar step.
	 */
	private UserInfoRepository model;

	public UserInfoPresenterImpl(UserInfoContract.UserInfoView view) {
		this.view = view;
		model = new UserInfoRepository();
	}

	@Override
	public void requestTeacherInfo(final long userId) {
		model.loadUserInfo(userId, new AuthCallback<UserInfoBean>() {
			@Override
			public void onError(UserInfoBean l) {
				if (null != view) {
					view.showLoading();
				}
				// When the bean or its message is missing, an empty string is sent, so a non-null
				// view is still told about the failure.
				if (null != view && null != l && !TextUtils.isEmpty(l.message)) {
					view.showProfileFieldError(l.message);
				} else if (null != view) {
					view.showProfileFieldError("");
				}
			}

			@Override
			public void onSuccess(UserInfoBean userInfoBean) {
				// Example: code 0 with a null value is not a success, so it falls through to the
				// message branches.
				if (null != userInfoBean && userInfoBean.code == 0 && null != userInfoBean.value) {
					if (null != view) {
						view.showTeacherInfo(userInfoBean.value);
					}
				} else if (null != view && null != userInfoBean && !TextUtils.isEmpty(userInfoBean.message)) {
					view.showProfileFieldError(userInfoBean.message);
				} else if (null != view) {
					view.showProfileFieldError("");
				}
			}
		});
	}

	@Override
	public void updateProfileField(final String mobile) {
		// Call failures go to showMobileUpdated, while rejected responses go to
		// showProfileFieldUpdated.
		model.updateMobile(mobile, new AuthCallback<UpdateUserInfoBean>() {
			@Override
			public void onError(UpdateUserInfoBean l) {
				if (null != view && null != l && !TextUtils.isEmpty(l.message)) {
					view.showMobileUpdated(l.message);
				} else if (null != view) {
					view.showMobileUpdated("");
				}

			}

			@Override
			public void onSuccess(UpdateUserInfoBean updateUserInfoBean) {
				// value is a boolean here and must be true. Code 0 with value false counts as a
				// rejection and goes to the message branches.
				if (null != updateUserInfoBean && updateUserInfoBean.code == 0 && updateUserInfoBean.value) {
					if (null != view) {
						view.showUpdateError();
					}
				} else if (null != view && null != updateUserInfoBean && !TextUtils.isEmpty(updateUserInfoBean.message)) {
					view.showProfileFieldUpdated(updateUserInfoBean.message);
				} else if (null != view) {
					view.showProfileFieldUpdated("");
				}
			}
		});
	}

	/**
	 * Second avatar step: l.value, the non-empty value returned by the upload, is sent to
	 * updateHeadPic for userId, and on success the same value goes to showAvatarUpdated.
	 */
	private void updateUserPic(final UpdatePicBean l, UserInfoRepository r, long userId, final File file) {
		r.updateHeadPic(userId, l.value, new AuthCallback<UpdateUserInfoBean>() {
			@Override
			public void onError(UpdateUserInfoBean l1) {
				if (null != view) {
					view.showLoading();
				}
				if (null != view && null != l1 && !TextUtils.isEmpty(l1.message)) {
					view.showMobileUpdated(l1.message);
				} else if (null != view) {
					view.showMobileUpdated("");
				}
			}

			@Override
			public void onSuccess(UpdateUserInfoBean updateUserInfoBean) {
				if (null != updateUserInfoBean && updateUserInfoBean.code == 0 && updateUserInfoBean.value) {
					if (null != view) {
						view.showAvatarUpdated(l.value);
					}
				} else if (null != view && null != updateUserInfoBean && !TextUtils.isEmpty(updateUserInfoBean.message)) {
					view.showMobileUpdated(updateUserInfoBean.message);
				} else if (null != view) {
					view.showMobileUpdated("");
				}
				// Runs after whichever branch above was taken.
				if (null != view) {
					view.showLoading();
				}
			}
		});
	}

	@Override
	public void uploadAvatar(final File f, final long userId) {
		if (null != view) {
			// A fixed progress text goes to the view before the upload starts, covering both
			// chained requests.
			view.showNameUpdated("加载中");
		}
		model.uploadAvatar(f, new AuthCallback<UpdatePicBean>() {
			@Override
			public void onError(UpdatePicBean l) {
				if (null != view) {
					view.showLoading();
				}
				if (null != view && null != l && !TextUtils.isEmpty(l.message)) {
					view.showMobileUpdated(l.message);
				} else if (null != view) {
					view.showMobileUpdated("");
				}
			}

			@Override
			public void onSuccess(UpdatePicBean updatePicBean) {
				// The upload succeeds only with code 0 and a non-empty value, because that value
				// is what updateUserPic stores. For example, code 0 with an empty value goes to
				// the message branches and no second request is made.
				if (null != updatePicBean && updatePicBean.code == 0 && !TextUtils.isEmpty(updatePicBean.value)) {
					if (null != view) {
						// Chains the second request, handing over the shared repository and the
						// userId captured from this call.
						updateUserPic(updatePicBean, model, userId, f);
					}
				} else if (null != view && null != updatePicBean && !TextUtils.isEmpty(updatePicBean.message)) {
					view.showLoading();
					view.showMobileUpdated(updatePicBean.message);
				} else if (null != view) {
					view.showLoading();
					view.showMobileUpdated("");
				}
			}
		});
	}

	@Override
	public void onDestroyPresenter() {

	}
}
