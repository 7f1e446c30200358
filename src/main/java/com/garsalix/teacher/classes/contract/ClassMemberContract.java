/*
 * Fixes the roles for the class member screen. The model loads one page of a class's members as a
 * ClassMemberBean. The presenter requests or removes members by class id, and the view can show
 * the list, a member's detail, an update or an empty state.
 */
package com.garsalix.teacher.classes.contract;

import com.garsalix.teacher.bean.classes.ClassMemberBean;
import com.garsalix.teacher.common.base.BaseMarker;
import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.common.base.PresenterOwner;
import com.garsalix.teacher.common.base.ResultCallback;

/**
 * 班级成员
 */

public interface ClassMemberContract {

    interface Model extends BaseMarker {
        /**
         * pageNo and pageSize pick the page of members, and the model puts them into the request
         * URL after classId.
         */
        void loadMembers(int classId, int pageNo, int pageSize, ResultCallback<ClassMemberBean> resultCallback);
    }

    interface Presenter extends PresenterOwner {
        void requestMembers(int classId);
        void removeMember(int classId);
    }

    interface View2 extends BaseView {
        void showMembers(ClassMemberBean memberBean);
        void showMemberDetail(ClassMemberBean memberBean);
        void updateMember(ClassMemberBean memberBean);
        void showEmpty();
    }
}
