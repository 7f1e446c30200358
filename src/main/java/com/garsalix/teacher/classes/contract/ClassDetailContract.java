/*
 * Fixes the roles for the class detail screen. The presenter's requestDetail takes a class id, and
 * the model loads a ClassDetailBean for it through a ResultCallback. The view then receives either
 * showDetail or showDetailError.
 */
package com.garsalix.teacher.classes.contract;

import com.garsalix.teacher.bean.classes.ClassDetailBean;
import com.garsalix.teacher.common.base.BaseMarker;
import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.common.base.PresenterOwner;
import com.garsalix.teacher.common.base.ResultCallback;

/**
 * 班级详情
 */

public interface ClassDetailContract {


    interface Model extends BaseMarker {
        void loadDetail(int classId, ResultCallback<ClassDetailBean> resultCallback);

        /**
         * Drops any pending loadDetail; ClassDetailModel also calls this itself before it starts a
         * new load.
         */
        void cancelRequest();
    }

    interface Presenter extends PresenterOwner {
        void requestDetail(int classId);
    }

    interface View2 extends BaseView {
        void showDetailError();
        void showDetail(ClassDetailBean model);
    }
}
