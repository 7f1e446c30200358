/*
 * Groups the interfaces for a class's paged study history. StudyHistoryModel implements the
 * presenter and returns a StudyAndHistoryBean per page through a ResultCallback. The view
 * interfaces cover loading, empty, list, load-more and no-more states.
 */
package com.garsalix.teacher.contract.student;

import com.garsalix.teacher.bean.students.StudyAndHistoryBean;
import com.garsalix.teacher.common.base.BaseMarker;
import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.common.base.PresenterOwner;
import com.garsalix.teacher.common.base.ResultCallback;

import java.util.List;

public interface StudyHistoryContract {
    interface StudyHistoryPresenter extends BaseMarker {
        /**
         * StudyHistoryModel formats the fourth argument into the URL as a page size, after
         * classId, the course or subject id and pageIndex.
         */
        void loadStudyHistory(int classId, int courseId, int pageIndex, int status,ResultCallback<StudyAndHistoryBean> callBack);
        void detach();
    }

    interface StudyHistoryView extends PresenterOwner {
        void showLoading();
        void showEmpty();
    }

    interface StudyHistoryListView extends BaseView {
        void showHistory(List<StudyAndHistoryBean.ValueBean.ListBean> list);

        void showLoadMoreComplete();
        void appendHistory(List<StudyAndHistoryBean.ValueBean.ListBean> list);

        void showNoMore();
    }
}
