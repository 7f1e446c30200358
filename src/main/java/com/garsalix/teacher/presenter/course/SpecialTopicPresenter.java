/*
 * Sends a special-topic request, with its paging and filter values, through SpecialTopicModel and
 * reports success or failure to the list view attached to BasePresenter. Each callback fetches the
 * view again with getView and does nothing if none is attached. onDestroyPresenter cancels the
 * model's request, and onCreate has nothing to set up.
 */
package com.garsalix.teacher.presenter.course;

import android.os.Bundle;

import com.garsalix.teacher.bean.trainingvideo.SpecialTopicBean;
import com.garsalix.teacher.common.base.basemvp.BasePresenter;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.prepare.contract.SpecialTopicContract;
import com.garsalix.teacher.prepare.model.SpecialTopicModel;

public class SpecialTopicPresenter extends BasePresenter<SpecialTopicContract.SpecialTopicListView> implements SpecialTopicContract.SpecialTopicUploadView {
    private SpecialTopicModel model = new SpecialTopicModel();
    /**
     * Fetched again from getView in each callback rather than kept from construction.
     */
    private SpecialTopicContract.SpecialTopicListView view;

    @Override
    public void onCreate(Bundle bundle) {

    }

    @Override
    public void loadSpecialTopics(int pageSize, String subjectName, String editionName, String lessonName, int pageIndex, int courseId, int type, int packageTypeId) {
        // The arguments go to the model in the same order they arrive.
        model.loadSpecialTopic(pageSize, subjectName, editionName, lessonName, pageIndex, courseId, type, packageTypeId, new AuthCallback<SpecialTopicBean>() {
            @Override
            public void onError(SpecialTopicBean specialTopicBean) {
                view = getView();
                //如果获取不到UI层，不予更新
                if (view == null) {
                    return;
                }
                // With a view attached, an error always reports a failed change.
                view.onModifyTopicFailed();
            }

            @Override
            public void onSuccess(SpecialTopicBean specialTopicBean) {
                view = getView();
                //如果获取不到UI层，不予更新
                if (view == null) {
                    return;
                }
                // A failed or null result on the success path is shown as a failed change.
                if (specialTopicBean != null && specialTopicBean.isSuccess()) {
                    view.onModifyTopicSuccess();
                } else {
                    view.onModifyTopicFailed();
                }
            }
        });
    }

    @Override
    public void onDestroyPresenter() {
        if (model != null) {
            model.cancelRequest();
        }
    }
}
