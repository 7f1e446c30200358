package com.garsalix.teacher.common.base;

import android.support.annotation.StringRes;

import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.common.util.ToastManager;

/**
 * 描述: 视图基础接口
 */

public interface BaseView<T> {

    /**
     * Show dialog loading.
     */
    void showDialogLoading();

    /**
     * Hide dialog loading.
     */
    void hideDialogLoading();

    /**
     * Show page loading.
     */
    void showPageLoading();

    /**
     * Hide page state view.
     */
    void hidePageStateView();

    /**
     * Show page error.
     *
     * @param errorType the error type
     */
    void showPageError(BaseErrorView.ErrorType errorType);

    /**
     * Show toast.
     *
     * @param showMsg the show msg
     * @param type    the type
     */
    void showToast(String showMsg, ToastManager.TOAST_TYPE type);

    /**
     * Show toast.
     *
     * @param resId the res id
     * @param type  the type
     */
    void showToast(@StringRes int resId, ToastManager.TOAST_TYPE type);


}
