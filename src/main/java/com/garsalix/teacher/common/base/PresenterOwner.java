package com.garsalix.teacher.common.base;

/**
 * Description: Presenter创建者接口
 */
public interface PresenterOwner<T> {

	/**
	 * 销毁Presenter
	 */
	public void onDestroyPresenter();

}
