/*
 * Fragment base that implements BaseView with the same loading dialog, page state view, toasts and
 * settings-permission dialog as the activity base. It keeps the host activity from onAttach to
 * onDetach and uses it for the keyboard, settings and dialog calls. Subclasses can replace the
 * state view through createErrorView and its top margin through getErrorViewTopMargin, or pass
 * their own layout params. The page state methods here check errorView for null before using it.
 */
package com.garsalix.teacher.common.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.common.base.error.DefaultErrorView;
import com.garsalix.teacher.common.util.ToastManager;
import com.garsalix.teacher.common.view.customedialog.CustomDialog;
import com.garsalix.teacher.common.view.customedialog.CustomDialogs;

/**
 * 描述: fragment基类
 */

public class BaseFragment extends Fragment implements BaseView {

    protected BaseErrorView errorView;
    protected BaseErrorView.ErrorType errorType;
    private Dialog mLoadingDialog;
    /**
     * Set in onAttach and cleared in onDetach. Code that uses it (hideMethodPanel, the settings
     * dialog, openAppSetting) must run only while the fragment is attached.
     */
    protected Activity activity;
    protected CustomDialog customStorageDialog;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the host reference so the fragment does not keep a detached activity alive.
        activity = null;
    }

    protected Activity getActivityContext() {
        return activity;
    }

    public boolean onKeyBack() {
        // The default returns false; subclasses can override it to return true.
        return false;
    }

    /**
     * @see BaseView#showDialogLoading()
     */
    @Override
    public void showDialogLoading() {
        if (mLoadingDialog == null) {
            // getContext() is null while the fragment is detached, so this should be called only
            // while it is attached.
            mLoadingDialog = CustomDialogs.showProgressDialog(getContext(), "加载中...", false, false);
        }
        if (null != mLoadingDialog) {
            mLoadingDialog.show();
        }
    }

    /**
     * @see BaseView#hideDialogLoading()
     */
    @Override
    public void hideDialogLoading() {
        if (null != mLoadingDialog) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showPageLoading() {
        // Does nothing until setupErrorView(parent...) has created the view.
        if (errorView != null) {
            setupErrorView(BaseErrorView.ErrorType.Loading);
        }
    }

    @Override
    public void hidePageStateView() {
        if (errorView != null) {
            hideErrorView();
        }
    }

    @Override
    public void showPageError(BaseErrorView.ErrorType type) {
        if (errorView != null) {
            setupErrorView(type);
        }
    }

    @Override
    public void showToast(String showMsg, ToastManager.TOAST_TYPE type) {
        ToastManager.getInstance().showToastCenter(getContext(), showMsg, type);
    }

    @Override
    public void showToast(@StringRes int resId, ToastManager.TOAST_TYPE type) {
        ToastManager.getInstance().showToastCenter(getContext(), resId, type);
    }

    /**
     * 隐藏软键盘
     */
    protected void hideMethodPanel() {
        // Uses the host activity's window and input method service, so the fragment must be
        // attached.
        View view = getActivityContext().getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getActivityContext().getSystemService(getActivityContext().INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 设置错误提示
     *
     */
    protected void setupErrorView(ViewGroup parent, @Nullable ViewGroup.LayoutParams layoutParams) {

        // Goes through the overridable createErrorView hook, so subclasses can supply another
        // BaseErrorView; each call replaces the field and attaches a new view.
        createErrorView(parent.getContext());

        errorView.setErrorListener(new BaseErrorView.ErrorListener() {
            @Override
            public void onRetry() {
                // Resolves to the public null-checked setupErrorView(type): it shows Loading, then
                // calls the subclass reload hook.
                setupErrorView(BaseErrorView.ErrorType.Loading);
                onRefreshData();
            }
        });

        // With no caller params, the parent type decides the layout: a LinearLayout gets index 1
        // and needs at least one child already, and an unknown parent type gets no view attached.
        if (layoutParams == null) {
            if (parent instanceof LinearLayout) {
                LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                mLayoutParams.gravity = Gravity.CENTER;
                // The margin comes from getErrorViewTopMargin, which subclasses can override.
                mLayoutParams.topMargin = getErrorViewTopMargin();
                parent.addView(errorView, 1, mLayoutParams);
            } else if (parent instanceof RelativeLayout) {
                RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                mLayoutParams.topMargin = getErrorViewTopMargin();
                parent.addView(errorView, mLayoutParams);
            } else if (parent instanceof FrameLayout) {
                FrameLayout.LayoutParams mLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                mLayoutParams.topMargin = getErrorViewTopMargin();
                parent.addView(errorView, mLayoutParams);
            }
        } else {
            //直接使用外部的布局参数
            parent.addView(errorView, layoutParams);
        }
    }

    /**
     * 设置错误提示
     */
    public void setupErrorView(ViewGroup parent) {

        // Uses the default, parent-based layout params.
        setupErrorView(parent, null);
    }

    /**
     * Only replaces the params of an existing view and does not add it to any parent.
     */
    public void setupErrorView(ViewGroup.LayoutParams layoutParams) {
        if (errorView != null) {
            errorView.setLayoutParams(layoutParams);
        }
    }
    /**
     * Sets the empty-state image and text before the view is switched to the given type.
     */
    public void setupErrorView(BaseErrorView.ErrorType type,int emptyImageRes,int emptyStrRes){
        setEmptyErrorView(emptyImageRes,emptyStrRes);
        if (errorView != null) {
            errorType = type;
            errorView.setVisibility(View.VISIBLE);
            errorView.setErrorType(errorType);
        }
    }

    /**
     * 提供用于生成BaseErrorView的方法
     */
    protected void createErrorView(Context context){
        // Default factory; override it to change which view setupErrorView attaches.
        errorView = new DefaultErrorView(context);
    }

    protected int getErrorViewTopMargin() {
        // The default top margin is the dimension resource R.dimen.x0.
        return getResources().getDimensionPixelSize(R.dimen.x0);
    }

    public void setupErrorView(BaseErrorView.ErrorType type) {
        if (errorView != null) {
            errorType = type;
            errorView.setVisibility(View.VISIBLE);
            errorView.setErrorType(errorType);
        }
    }

    /**
     * 隐藏视图
     */
    public void hideErrorView() {
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    /**
     * 处理刷新
     */
    protected void onRefreshData() {

    }


    protected void setEmptyErrorView(int emptyImageRes, int emptyStrRes){
        if (errorView != null) {
            errorView.setEmptyDataImageResId(emptyImageRes);
            errorView.setEmptyDataResId(emptyStrRes);
        }
    }
    /**
     * The dialog is built on the attached host activity, while the Activity argument is the one
     * finished by the left button when isClose is true.
     */
    public void showSettingStoragePermission(boolean isClose,final Activity activity,String message){
        if (customStorageDialog != null && customStorageDialog.isShowing()) {
            return;
        }
        customStorageDialog = CustomDialogs.showTitledThreeFieldDialog(
                getActivityContext(),
                getResources().getString(R.string.permission_request_title),
                message,
                getResources().getString(R.string.cancel_text),
                getResources().getString(R.string.permission_setting),
                new CustomDialog.CustomDialogListener() {
                    @Override
                    public void onCustomDialogClick(CustomDialog.DialogButton dialogButton) {
                        switch (dialogButton){
                            case LEFT:
                                if(isClose){
                                    activity.finish();
                                }
                                break;
                            case RIGHT:
                                openAppSetting();
                                break;
                            default:

                                break;

                        }
                    }
                });
        // Stops back and outside touches from closing the dialog.
        customStorageDialog.setCancelable(false);
    }



    /**
     * Opens this app's detail page in system settings using the host's package name. The first
     * branch covers API 9 and above, and startActivity here needs the fragment to be attached.
     */
    private void openAppSetting() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 9) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", getActivityContext().getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", getActivityContext().getPackageName());
        }
        startActivity(intent);
    }
}
