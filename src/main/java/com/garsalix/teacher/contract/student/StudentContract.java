/*
 * Groups the interfaces for fetching the student list. MyStudentsModel implements the presenter
 * and passes results to a ResultCallback. The view interfaces report an error code, or an item
 * position together with a size.
 */
package com.garsalix.teacher.contract.student;

import com.garsalix.teacher.bean.students.MyStudentsBean;
import com.garsalix.teacher.common.base.BaseMarker;
import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.common.base.PresenterOwner;
import com.garsalix.teacher.common.base.ResultCallback;

/**
 * <pre>
 *     @desc  学员
 * </pre>
 */

public interface StudentContract {
    interface MyStudentsPresenter extends BaseMarker {
        /**
         * desc:从server获取学员
         */
        void getMyStudents(int cachePolicy,ResultCallback<MyStudentsBean> callBack);

        /**
         * desc:取消请求
         */
        void detach();
    }

    interface MyStudentsView extends PresenterOwner {

        void showErrorCode(int server);
    }


    interface StudentCountView extends BaseView {
        void onItemChanged(int position, int size);
    }
}
