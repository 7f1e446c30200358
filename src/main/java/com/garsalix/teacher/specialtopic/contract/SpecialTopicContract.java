/*
 * Declares the presenter and view sides of the topic-list screen: the presenter loads a list for a
 * subject, grade and class and deletes a topic by id, and the view receives one page of items with
 * a next-page flag or a delete confirmation.
 */
package com.garsalix.teacher.specialtopic.contract;

import com.garsalix.teacher.bean.listSpecialTopicBean.ListSpecialTopicBean;
import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.common.base.basemvp.MvpPresenter;

import java.util.List;

public interface SpecialTopicContract {

    interface Presenter extends MvpPresenter<View> {

        void loadSpecialTopicList(long subjectId, long gradeId, long classId);

        void deleteTopic(String topicId);
    }

    interface View extends BaseView {

        void showSpecialTopics(List<ListSpecialTopicBean.ValueBean> beanList, boolean hasNextPage);

        void onDeleteSuccess();

    }
}
