/*
 * Gives callers the logged-in user's id as a string from Session, or an empty string when no user
 * info is stored. It also creates a HomeRemoteModel and keeps the view. onDestroyPresenter does
 * nothing.
 */
package com.garsalix.teacher.presenter;

import com.garsalix.teacher.bean.UserInfoDetail;
import com.garsalix.teacher.common.util.Session;
import com.garsalix.teacher.contract.BaseContract;
import com.garsalix.teacher.contract.HomeContract;
import com.garsalix.teacher.model.HomeRemoteModel;

public class UserPresenter implements BaseContract.PresenterBase {
    private BaseContract.ViewBase view;
    private HomeContract.HomeModel model;
    private String cachedValue;
    private String pendingValue;

    public UserPresenter(BaseContract.ViewBase view) {
        model = new HomeRemoteModel();
        this.view = view;
    }

    public String getUserId() {
        UserInfoDetail userInfoDetail = Session.initInstance().getUserInfo();
        if (userInfoDetail != null) {
            // Appending "" turns the id into text whatever its declared type.
            return userInfoDetail.userId + "";
        } else {
            return "";
        }
    }

    @Override
    public void onDestroyPresenter() {
    }
}
