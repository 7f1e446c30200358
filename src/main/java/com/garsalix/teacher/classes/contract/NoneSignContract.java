/*
 * Fixes the roles for the list of courses not yet signed for. The presenter requests a page by
 * number and size, and the model loads a NoneSignBean and can cancel the load. The view shows the
 * entries with a hasNext flag, or an empty state.
 */
package com.garsalix.teacher.classes.contract;

import com.garsalix.teacher.bean.classes.NoneSignBean;
import com.garsalix.teacher.common.base.BaseMarker;
import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.common.base.PresenterOwner;
import com.garsalix.teacher.net.AuthCallback;

import java.util.List;

public interface NoneSignContract {


    interface Model extends BaseMarker {
        /**
         * Unlike the other contracts' models, this one takes the network layer's AuthCallback
         * directly rather than a ResultCallback, so the caller handles the raw request result.
         */
        void loadNoneSigns(int pageNo,int pageSize, AuthCallback<NoneSignBean> callback);
        void cancelRequest();
    }

    interface Presenter extends PresenterOwner {
        void requestNoneSigns(int pageNo, int pageSize);

    }

    interface View2 extends BaseView {

        void showEmpty();
        void showNoneSigns(List<NoneSignBean.ValueBean.ListBean> dataList, boolean hasNext);
    }
}
