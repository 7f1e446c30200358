/*
 * Loads the teacher's student counts through MyStudentsModel for a given type and passes the
 * current and history counts to the count view. Failed loads, unsuccessful results and a null
 * value all leave the view untouched.
 */
package com.garsalix.teacher.student.presenter;

import com.garsalix.teacher.bean.students.MyStudentsBean;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.contract.student.StudentContract;
import com.garsalix.teacher.model.student.MyStudentsModel;

public class StudentsPresenter implements StudentContract.MyStudentsView {

    private final StudentContract.MyStudentsPresenter model;
    private final StudentContract.StudentCountView view;


    public StudentsPresenter(StudentContract.StudentCountView view) {
        this.view = view;
        this.model = new MyStudentsModel();
    }

    /**
     * 显示我的学生列表
     */
    @Override
    public void showErrorCode(int type) {
        model.getMyStudents(type, new ResultCallback<MyStudentsBean>() {

            @Override
            public void onSuccess(MyStudentsBean result) {
                if (result != null && result.isSuccess()) {
                    MyStudentsBean.ValueBean value = result.getValue();
                    if (value != null) {
                        int historyStudents = value.getHistoryStudents();
                        int nowStudents = value.getNowStudents();

                        // The argument order is current students first, then history students,
                        // which is the reverse of how they are read above.
                        view.onItemChanged(nowStudents, historyStudents);

                    }
                }
            }

            @Override
            public void onError(MyStudentsBean defaultBean) {
            }

        });
    }

    @Override
    public void onDestroyPresenter() {
        // model is final and set in the constructor, so it is never null here.
        model.detach();
    }
}
