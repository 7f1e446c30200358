/*
 * Abstract activity base that implements BaseView and gives subclasses these shared pieces: a
 * loading dialog, an in-page state view, centred toasts, an app update download and install flow,
 * and a dialog that sends the user to the app settings for permissions. The page state calls do
 * nothing until a subclass calls setupErrorView(parent...) to create and attach the state view.
 * Its retry action shows Loading and then calls onRefreshData, which subclasses override to
 * reload. The update methods build one shared updateDialog whose button calls fileDownload. On
 * success that method calls install, or on API 26+ first asks for the install-unknown-apps
 * permission.
 */
package com.garsalix.teacher.common.base;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.garsalix.teacher.R;
import com.garsalix.teacher.TeacherApplication;
import com.garsalix.teacher.bean.AppUpdateResult;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.common.base.error.DefaultErrorView;
import com.garsalix.teacher.common.util.AppRes;
import com.garsalix.teacher.common.util.DisplayUtils;
import com.garsalix.teacher.common.util.FilePathManager;
import com.garsalix.teacher.common.util.MyLogger;
import com.garsalix.teacher.common.util.ToastManager;
import com.garsalix.teacher.common.util.statusbar.StatusBarCompat;
import com.garsalix.teacher.common.view.customedialog.CustomDialog;
import com.garsalix.teacher.common.view.customedialog.CustomDialogs;
import com.garsalix.teacher.common.view.customedialog.LoadingDialogManager;
import com.garsalix.teacher.config.CommonSpUtil;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedRequest;
import com.garsalix.teacher.presenter.AppUpdatePresenter;
import com.umeng.socialize.UMShareAPI;

import java.io.File;

import g.i.a.m.e_2;

/**
 * 描述: activity基类
 */

abstract public class BaseActivity extends FragmentActivity implements BaseView {
    /**
     * Request code passed with the REQUEST_INSTALL_PACKAGES request in fileDownload, so the answer
     * reaches the activity's permission-result callback under this code.
     */
    protected static int INSTALL_PACKAGES_REQUESTCODE = 100;
    /**
     * Null until setupErrorView(ViewGroup...) creates it; every public page state method checks it
     * before use.
     */
    protected BaseErrorView errorView;
    /**
     * Records the state most recently shown in errorView.
     */
    protected BaseErrorView.ErrorType errorType;
    protected AppUpdatePresenter presenter;
    /**
     * Shared by baseShowForceUpdate and baseShowNoticeUpdate. Once it exists, later calls only
     * re-show it, so its text and dismiss behaviour come from whichever method built it first.
     */
    protected Dialog updateDialog;
    /**
     * 圈圈窗口
     */
    private Dialog mLoadingDialog;
    /**
     * Holds the single settings-permission dialog, so showSettingStoragePermission can skip
     * building a second one while it is visible.
     */
    protected CustomDialog customStorageDialog;
    //动态权限数组
    protected String[] myPermission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,};


    //Toolbar 高度
    protected int height = 0;
    /**
     * 下载对话框
     */
    protected LoadingDialogManager.LoadingDialog waitingDialog;

    /**
     * Set on a successful download to the update directory path joined with the file name, and
     * used as the path handed to install.
     */
    protected String myFileName;

    @Override
    protected void onStart() {
        super.onStart();

    }


    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result to the share SDK, so share and login flows started from any
        // subclass get their callbacks; subclasses that override this must call super.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStop() {
        super.onStop();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives every subclass a white immersive status bar on creation; a subclass can change it
        // after calling super.onCreate.
        StatusBarCompat.setImmersiveStatusBarWithColor(this, AppRes.getColor(R.color.white), true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the soft keyboard whenever the activity leaves the foreground, so it does not
        // stay open over the next screen.
        hideMethodPanel();
    }

    @Override
    public void showToast(@StringRes int resId, ToastManager.TOAST_TYPE type) {
        ToastManager.getInstance().showToastCenter(this, resId, type);
    }


    @Override
    public void showToast(String showMsg, ToastManager.TOAST_TYPE type) {
        ToastManager.getInstance().showToastCenter(this, showMsg, type);
    }




    /**
     * @see BaseView#showDialogLoading()
     */
    @Override
    public void showDialogLoading() {
        // The dialog is created on the first call and then reused, so repeated show/hide pairs
        // never stack up dialogs.
        if (mLoadingDialog == null) {
            mLoadingDialog = CustomDialogs.showProgressDialog(this, "加载中...", false, false);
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
        // This method and the two after it do nothing while errorView is null, so a subclass with
        // no state view can call them safely.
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


    protected void hideMethodPanel() {
        // peekDecorView returns null if the window has no decor view yet; in that case there is no
        // window token and nothing to hide.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 设置错误提示，使用默认的topMargin
     */
    protected void setupErrorView(ViewGroup parent) {
        // Uses the dimension resource R.dimen.x0 as the default top margin.
        setupErrorView(parent, parent.getContext().getResources().getDimensionPixelSize(R.dimen.x0));
    }

    /**
     * 设置错误提示
     *
     * @param errorLayoutTopDimension 错误视图的topMargin
     */
    protected void setupErrorView(ViewGroup parent, int errorLayoutTopDimension) {
        // Each call creates and attaches a new view and overwrites the field, so calling it twice
        // leaves the earlier view in the layout.
        errorView = new DefaultErrorView(parent.getContext());
        errorView.setErrorListener(new BaseErrorView.ErrorListener() {
            @Override
            public void onRetry() {
                // The view is switched to Loading before the subclass reload begins, so the user
                // sees progress and not the old error.
                BaseActivity.this.setupErrorView(BaseErrorView.ErrorType.Loading);
                onRefreshData();
            }
        });

        // For a LinearLayout the view goes in at child index 1, directly after the first child.
        // addView throws IndexOutOfBoundsException if the parent has no children yet.
        if (parent instanceof LinearLayout) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.topMargin = errorLayoutTopDimension;
            parent.addView(errorView, 1, layoutParams);
        } else if (parent instanceof RelativeLayout) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            layoutParams.topMargin = errorLayoutTopDimension;
            parent.addView(errorView, layoutParams);
        } else if (parent instanceof FrameLayout) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            layoutParams.topMargin = errorLayoutTopDimension;
            // Any other parent type gets no view added, but the errorView field is still set, so
            // later state calls act on a view that is not attached.
            parent.addView(errorView, layoutParams);
        }
    }

    /**
     * Expects errorView to exist already; the public callers check it, but a subclass calling this
     * directly must ensure setupErrorView(parent...) ran first.
     */
    protected void setupErrorView(BaseErrorView.ErrorType type) {
        errorType = type;
        errorView.setVisibility(View.VISIBLE);
        errorView.setErrorType(errorType);
    }


    /**
     * 隐藏视图
     */
    protected void hideErrorView() {
        errorView.setVisibility(View.GONE);
    }

    /**
     * 处理刷新
     */
    protected void onRefreshData() {

    }


    /**
     * Opens this app's detail page in system settings. The first branch covers every API level of
     * 9 or above, and the second is used only on 8 and below.
     */
    private void openAppSetting() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 9) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
        }
        startActivity(intent);
    }


    /**
     * 显示强制更新弹窗
     */
    protected void baseShowForceUpdate(Context context, AppUpdateResult.AppUpdateBean updateBean) {

        // The action bar height is measured once, cached in the height field for later dialogs,
        // and passed into the update dialog.
        if (height == 0) {
            height = DisplayUtils.getActionBarHeight(context);
        }
        if (updateDialog == null) {
            // Built with false here and true in the notice variant. The button starts downloading
            // the package as app.apk into the update directory and then closes the dialog.
            updateDialog = CustomDialogs.showAppUpdateDialog(this, height, updateBean.updateReason, false, new CustomDialog.CustomDialogListener() {
                @Override
                public void onCustomDialogClick(CustomDialog.DialogButton button) {
                    fileDownload(context, updateBean.path, FilePathManager.getUpdatePath(), "app.apk");
                    updateDialog.dismiss();
                }
            });
        } else if (!updateDialog.isShowing()) {
            updateDialog.show();
        }


    }

    /**
     * 显示默认更新弹窗
     */
    public void baseShowNoticeUpdate(Context context, AppUpdateResult.AppUpdateBean updateBean) {

        if (height == 0) {
            height = DisplayUtils.getActionBarHeight(context);
        }
        // The notice dialog appears only when the stored "app_update_dialog_show" flag is true.
        // Its default is false, so without a stored value nothing is shown.
        Boolean isShowDialog = (Boolean) CommonSpUtil
                .getDefault(TeacherApplication.getAppContext(), "app_update_dialog_show", false);

        if (!isShowDialog) return;
        if (updateDialog == null) {
            updateDialog = CustomDialogs.showAppUpdateDialog(this, height, updateBean.updateReason, true, new CustomDialog.CustomDialogListener() {
                @Override
                public void onCustomDialogClick(CustomDialog.DialogButton button) {
                    fileDownload(context, updateBean.path, FilePathManager.getUpdatePath(), "app.apk");
                    // Clears the flag after the user starts the download, so the notice does not
                    // return until something stores true again.
                    CommonSpUtil.putDefault(TeacherApplication.getAppContext(), "app_update_dialog_show", false);
                    updateDialog.dismiss();
                }
            });
        } else if (!updateDialog.isShowing()) {
            updateDialog.show();
        }
    }

    //文件下载
    public void fileDownload(Context context, String urlBase, String filePath, String fileName) {

        // The request saves the downloaded body under filePath with the name fileName.
        SignedRequest request = new SignedRequest(urlBase, filePath, fileName);

        request.setTag(this).execute(new AuthCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(Object result) {
                //判断下载目录是否存在
                if (isFolderExists(FilePathManager.getUpdatePath())) {
                    // The name is joined straight onto the update path with no separator added, so
                    // that path has to end with one.
                    myFileName = FilePathManager.getUpdatePath() + fileName;
                    //判断版本是否是8.0高版本
                    if (Build.VERSION.SDK_INT >= 26) {
                        //先判断手机是否有安装未知来源应用的权限
                        boolean haveInstallPermission = getPackageManager().canRequestPackageInstalls();
                        // On API 26+, install runs now only if the permission is already granted.
                        // Otherwise only the permission request is made, and the file waits at
                        // myFileName. The context must be an Activity or the cast throws.
                        if (haveInstallPermission) {
                            install(context, myFileName);
                        } else {
                            //申请安装未知应用的权限
                            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, INSTALL_PACKAGES_REQUESTCODE);
                        }
                    } else {
                        // Below API 26 there is no per-app install permission, so the package is
                        // installed straight away.
                        install(context, myFileName);
                    }
                }
                //关闭窗体
                if (null != waitingDialog) {
                    // The progress dialog closes after every successful download, even when the
                    // folder check failed and no install was tried.
                    waitingDialog.dismiss();
                }
            }

            @Override
            public void downloadProgress(e_2 progress) {
                if (waitingDialog == null) {
                    // The dialog is created on the first progress callback and updated after that.
                    // The value is multiplied by 100 and then truncated by the int cast, so 0.999
                    // shows 99%.
                    waitingDialog = LoadingDialogManager.getInstance(context).showLoading(true, "已下载" + (int) (100 * progress.f) + "%");
                } else {
                    waitingDialog.setContent(true, "已下载" + (int) (100 * progress.f) + "%");
                }
            }

            @Override
            public void onError(Object error) {
                // On failure the toast goes to the given context, but finish() closes this
                // activity.
                ToastManager.getInstance().showToast(context, "下载失败");
                //关闭窗体
                if (null != waitingDialog) {
                    waitingDialog.dismiss();
                }
                //下载失败，就把当前activity finish()
                finish();
            }
        });

    }


    //文件安装
    public void install(Context context, String path) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            File file = new File(path);
            if (!file.exists()) {
                file.mkdir();
            }
            // Logs the resolved package path at error level before the FileProvider lookup.
            MyLogger.e("FileProvider", file.getAbsolutePath());

            //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致   参数3  共享的文件
            Uri apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            //通过Intent安装APK文件
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The authority used above is the package name plus ".fileprovider", and it must match
            // the provider declared in the manifest.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Lets the package installer read the content URI for this one intent.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            context.startActivity(intent);

        } else {
            Intent i = new Intent(Intent.ACTION_VIEW);
            File file = new File(path);
            // Below API 24 the installer starts only for an existing regular file that is not
            // empty; in any other case the method returns without telling the user.
            if (file.length() > 0 && file.exists() && file.isFile()) {
                i.setDataAndType(Uri.parse("file://" + path),
                        "application/vnd.android.package-archive");
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            } else {
                return;
            }
        }
    }


    /**
     * Returns true if the folder already exists or mkdirs created it along with any missing
     * parents. It returns false only when the folder was missing and could not be created.
     */
    boolean isFolderExists(String strFolder) {
        File file = new File(strFolder);
        if (!file.exists()) {
            if (file.mkdirs()) {
                return true;
            } else {
                return false;
            }
        }
        return true;
    }


    /**
     * Sets the empty-state image and text; does nothing if no state view exists yet.
     */
    protected void setEmptyErrorView(int emptyImageRes, int emptyStrRes) {
        if (errorView != null) {
            errorView.setEmptyDataImageResId(emptyImageRes);
            errorView.setEmptyDataResId(emptyStrRes);
        }
    }

    /**
     * A public version of setupErrorView(type) that also sets the empty-state resources and does
     * nothing when errorView is null.
     */
    public void setupErrorView(BaseErrorView.ErrorType type, int emptyImageRes, int emptyStrRes) {
        setEmptyErrorView(emptyImageRes, emptyStrRes);
        if (errorView != null) {
            errorType = type;
            errorView.setVisibility(View.VISIBLE);
            errorView.setErrorType(errorType);
        }
    }

    /**
     * Returns early while a settings dialog is already visible. Otherwise it builds a new one: the
     * left button finishes the given activity only when isClose is true, and the right button
     * opens this app's settings page.
     */
    public void showSettingStoragePermission(boolean isClose, final Activity activity, String message) {
        if (customStorageDialog != null && customStorageDialog.isShowing()) {
            return;
        }
        customStorageDialog = CustomDialogs.showTitledThreeFieldDialog(
                this,
                getResources().getString(R.string.permission_request_title),
                message,
                getResources().getString(R.string.cancel_text),
                getResources().getString(R.string.permission_setting),
                new CustomDialog.CustomDialogListener() {
                    @Override
                    public void onCustomDialogClick(CustomDialog.DialogButton dialogButton) {
                        switch (dialogButton) {
                            case LEFT:
                                if (isClose) {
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
        // Back and outside touches cannot close the dialog, so the user has to pick one of its
        // buttons.
        customStorageDialog.setCancelable(false);
    }

    protected void hideSettingStoragePermission() {

        // Closes the settings dialog only if it is currently showing; the reference is kept.
        if (customStorageDialog != null && customStorageDialog.isShowing()) {
            customStorageDialog.dismiss();
        }

    }
}
