/*
 * Declares the MVP contract for the training-video screen. The model fetches one page of videos
 * for a department and reports through a ResultCallback. The presenter drives that load for a
 * View2, which receives the resulting ValueBean.
 */
package com.garsalix.teacher.trainingvideo.contract;

import com.garsalix.teacher.bean.trainingvideo.TrainingVideoBean;
import com.garsalix.teacher.common.base.BaseMarker;
import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.common.base.basemvp.MvpPresenter;

public interface TrainingVideoContract {

	interface Model extends BaseMarker{
		void loadVideos(long deptId, int pageNo, int pageSize, ResultCallback<TrainingVideoBean> callback);

		void cancel();
	}

	interface Presenter extends MvpPresenter<View2> {
		void loadVideos(long deptId, int pageNo, int pageSize);
	}

	interface View2 extends BaseView {
		void showVideos(TrainingVideoBean.ValueBean videos);
	}
}
