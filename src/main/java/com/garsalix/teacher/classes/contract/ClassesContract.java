/*
 * Fixes the roles for the paged class list. The model loads a ClassesBean page filtered by a date
 * and a status code. The presenter loads or updates by that same time and status pair, and the
 * view shows a first page, further pages, a detail or an empty state.
 */
package com.garsalix.teacher.classes.contract;

import com.garsalix.teacher.bean.classes.ClassesBean;
import com.garsalix.teacher.common.base.BaseMarker;
import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.common.base.PresenterOwner;
import com.garsalix.teacher.common.base.ResultCallback;

public interface ClassesContract {


    interface Model extends BaseMarker {
        /**
         * The date travels as a long and status as an int, and both reach the request unchanged
         * alongside the paging values.
         */
        void loadClasses(int pageNo, int pageSize, long date, int status, ResultCallback<ClassesBean> resultCallback);
    }

    interface Presenter extends PresenterOwner {
        void loadClassStatus(long time, int status);
        void updateClassStatus(long time, int status);
    }

    interface View2 extends BaseView {
        void showClasses(ClassesBean bean);

        void showMoreClasses(ClassesBean bean);

        void showClassDetail(ClassesBean bean);


        void showEmpty();

    }
}
