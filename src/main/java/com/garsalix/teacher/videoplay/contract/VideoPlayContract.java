/*
 * Pairs a view that shows video play info or a page error with a presenter that loads that info
 * for an activity id.
 */
package com.garsalix.teacher.videoplay.contract;

import com.garsalix.teacher.bean.verifyteacher.VideoPlayInfo;
import com.garsalix.teacher.common.base.PresenterOwner;
import com.garsalix.teacher.common.base.BaseView;

public interface VideoPlayContract {
    interface View2 extends BaseView {
        void showPlayInfo(VideoPlayInfo.ValueBean playInfo);
    }
    interface Presenter extends PresenterOwner {
        void loadPlayInfo(int activityId);
    }
}
