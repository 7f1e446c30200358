package com.garsalix.teacher.contract;

import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.common.base.PresenterOwner;

/**
 * MVP 基础契约，View/Presenter 分层。
 */
public interface BaseContract {

	/** View 层基础接口。 */
	interface ViewBase extends BaseView {}

	/** Presenter 层基础接口。 */
	interface PresenterBase extends PresenterOwner {}
}
