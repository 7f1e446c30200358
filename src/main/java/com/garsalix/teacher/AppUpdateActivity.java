/*
 * Runs the self-update flow on a screen of its own. On creation it makes sure the storage and
 * phone-state permissions are granted, then asks AppUpdatePresenter to check for a new version.
 * The presenter answers through the AppUpdateView callbacks, which show one shared update dialog;
 * its button downloads the package into the update folder behind a progress dialog. On success the
 * file goes to the system installer, after first asking for the install-packages permission on API
 * 26 and later. The path is kept in apkPath so that onRequestPermissionsResult can resume the
 * install, and permissionState marks a storage request started from onCreate.
 */
package com.garsalix.teacher;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.garsalix.teacher.bean.AppUpdateResult;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.common.util.AppUtils;
import com.garsalix.teacher.common.util.FilePathManager;
import com.garsalix.teacher.common.util.MyLogger;
import com.garsalix.teacher.common.util.ToastManager;
import com.garsalix.teacher.common.view.customedialog.CustomDialog;
import com.garsalix.teacher.common.view.customedialog.CustomDialogs;
import com.garsalix.teacher.common.view.customedialog.LoadingDialogManager;
import com.garsalix.teacher.config.EnvironmentConfig;
import com.garsalix.teacher.presenter.AppUpdatePresenter;
import com.garsalix.teacher.contract.AppUpdateContract.AppUpdateView;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedRequest;

import g.i.a.m.e_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class AppUpdateActivity extends BaseActivity implements AppUpdateView {

    /**
     * Created by whichever show...Update call comes first and reused afterwards, so later calls
     * only show it again rather than build a new one.
     */
    private Dialog updateDialog;
    private AppUpdatePresenter presenter;
    /**
     * Set in the download success callback. Until then it is null, and onRequestPermissionsResult
     * treats an empty value as nothing to install.
     */
    private String apkPath;

    /**
     * Progress dialog for the download, created on the first progress callback and reused after
     * that. While it is showing, checkPermissions and the storage result skip starting another
     * update check.
     */
    LoadingDialogManager.LoadingDialog progressBuilder;
    /**
     * Set to 1 when onCreate starts a storage check and reset to 0 when any storage result
     * arrives. onRestart checks permissions again only at 0, so a request from onCreate that is
     * still pending is not repeated.
     */
    private int permissionState = 0;
    /**
     * Request codes passed to requestPermissions and matched again in onRequestPermissionsResult,
     * to tell the install request from the storage request.
     */
    public int installRequestCode = 100;

    public int storageRequestCode = 1001;

    /**
     * All three must be held for hasPermissions to pass; granting only some counts as missing and
     * re-requests the full set.
     */
    private String[] requiredPermissions =
            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * When every permission is already held, it calls checkUpdate only if isFragmentCreate is true
     * and no progress dialog is visible. Otherwise it requests the whole set, and the answer
     * arrives in onRequestPermissionsResult. The onRestart and denial paths pass false, so they
     * only request permissions again and never start a second update check.
     */
    private void checkPermissions(boolean isFragmentCreate) {
        // 检测是否有SD卡读写权限。
        if (EasyPermissions.hasPermissions(this, requiredPermissions)) {
            if (progressBuilder == null || !progressBuilder.isShowing()) {
                // 检测程序版本并升级。
                if (presenter != null && isFragmentCreate) {
                    presenter.checkUpdate();
                }

            }
        } else {
            // 没有存储权限，进行权限申请。
            ActivityCompat.requestPermissions(this, requiredPermissions, storageRequestCode);
        }
    }


    @Override
    public void showOptionalUpdate(final AppUpdateResult.AppUpdateBean bean) {
        if (updateDialog == null) {
            // The true flag marks this as the optional dialog, unlike the forced one below. height
            // is the decor view height that onCreate measures after layout.
            updateDialog = CustomDialogs.showAppUpdateDialog(AppUpdateActivity.this,height, bean.updateReason, true, new CustomDialog.CustomDialogListener() {
                @Override
                public void onCustomDialogClick(CustomDialog.DialogButton btn) {
                    // Every click, whatever btn is, downloads bean.path into the update folder as
                    // app.apk and then dismisses the dialog.
                    fileDownload(AppUpdateActivity.this, bean.path, FilePathManager.getUpdatePath(), "app.apk");
                    updateDialog.dismiss();
                }
            });
        } else {
            // A repeat call only shows the existing dialog again, and that dialog keeps the bean
            // it captured when it was created.
            if (!updateDialog.isShowing()) {
                updateDialog.show();
            }
        }
    }

    @Override
    public void showForceUpdate(final AppUpdateResult.AppUpdateBean bean) {
        if (updateDialog == null) {
            // Same as the optional path, except for the false flag passed to the dialog factory.
            updateDialog = CustomDialogs.showAppUpdateDialog(AppUpdateActivity.this, height, bean.updateReason, false, new CustomDialog.CustomDialogListener() {
                @Override
                public void onCustomDialogClick(CustomDialog.DialogButton btn) {
                    fileDownload(AppUpdateActivity.this, bean.path, FilePathManager.getUpdatePath(), "app.apk");
                    updateDialog.dismiss();
                }
            });
        } else {
            if (!updateDialog.isShowing()) {
                updateDialog.show();
            }
        }
    }

    @Override
    public void fileDownload(final Context context, String downUrl, String filePath, final String fileName) {
        // The request is tagged with this activity. The callbacks below run the rest of the flow:
        // progress text, installing on success, and closing the screen on failure.
        new SignedRequest(downUrl, filePath, fileName).setTag(AppUpdateActivity.this).execute(new AuthCallback() {
            @Override
            public void downloadProgress(e_2 progress) {
                // The label shows progress.f multiplied by 100 and truncated to an int before it
                // is joined to the text.
                if (progressBuilder == null) {
                    progressBuilder = LoadingDialogManager.getInstance(AppUpdateActivity.this).showLoading(true, "已下载" + (int) (progress.f * 100) + "%");
                } else {
                    progressBuilder.setContent(true, "已下载" + (int) (progress.f * 100) + "%");

                }
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(Object data) {
                // isFolderExists creates the update folder if needed. If that fails, no install is
                // tried, but the progress dialog is still dismissed below.
                if (isFolderExists(FilePathManager.getUpdatePath())) {
                    // A plain string join, so getUpdatePath must end with a separator for the file
                    // to sit inside the folder.
                    apkPath = FilePathManager.getUpdatePath() + fileName;
                    // From API 26 installing packages needs the user's permission. When it is
                    // missing, the install waits for onRequestPermissionsResult, which reads the
                    // apkPath set above.
                    if (Build.VERSION.SDK_INT >= 26) {
                        PackageManager pm = getPackageManager();
                        boolean haveInstallPermission = pm.canRequestPackageInstalls();
                        if(!haveInstallPermission){
                            //没权限则申请安装app权限
                            ActivityCompat.requestPermissions(AppUpdateActivity.this, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, installRequestCode);
                        }else{
                            installApk(apkPath);
                        }

                    } else {
                        installApk(apkPath);
                    }
                }
                // Runs after the install has started or been deferred, so the progress dialog
                // closes on every success path.
                if (progressBuilder != null) {
                    progressBuilder.dismiss();
                }
            }

            @Override
            public void onError(Object error) {
                // After the toast, a failed download closes the whole screen.
                ToastManager.getInstance().showToast(context, "下载失败");
                if (progressBuilder != null) {
                    progressBuilder.dismiss();
                }
                finish();
            }
        });

    }

    /**
     * Returns true when the folder already exists or mkdirs has just created it, and false only
     * when creation fails.
     */
    boolean isFolderExists(String strFolder) {
        File file = new File(strFolder);

        if (!file.exists()) {
            if (file.mkdirs()) {
                return true;
            } else
                return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_update);
        presenter = new AppUpdatePresenter(this);
        // 适配Android M权限。
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            permissionState = 1;
            checkPermissions(true);
        } else {
            presenter.checkUpdate();
        }
        // 获取AppUpdateActivity显示的屏幕区域高度。
        (getWindow().getDecorView()).post(new Runnable() {
            @Override
            public void run() {
                height = getWindow().getDecorView().getHeight();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The install resumes only with both a granted result and an apkPath from a finished
        // download.
        if(requestCode == installRequestCode){
            if(!TextUtils.isEmpty(apkPath) && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                installApk(apkPath);
            } else {
                ToastManager.getInstance().showToast(AppUpdateActivity.this, "无法安装应用程序");
            }
        } else if (requestCode == storageRequestCode) {
            // Any storage result clears the pending flag, so onRestart may check again.
            permissionState = 0;
            // Needs the first result granted and the full set held, because grantResults[0] covers
            // only the first permission.
            if ((grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && EasyPermissions.hasPermissions(this, requiredPermissions))) {
                hideSettingStoragePermission();
                // Initialises the HTTP manager again with the app's request header before the
                // update check.
                net.garrobex.HttpManager.getInstance().init(getApplication(), AppUtils.getRequestHeader(), EnvironmentConfig.IS_DEBUG_BUILD);
                if (progressBuilder == null || !progressBuilder.isShowing()) {
                    // 检测程序版本并升级。
                    if (presenter != null) {
                        presenter.checkUpdate();
                    }
                }
            } else {
                // 判断用户是否拒绝了SD卡权限。
                List<String> permissions1 = new ArrayList<>();
                for (int i = 0; i < requiredPermissions.length; i++) {
                    permissions1.add(requiredPermissions[i]);
                }

                // Permanently denied permissions can no longer be requested from the app, so the
                // user gets a settings prompt instead. Otherwise checkPermissions(false) asks
                // again without starting an update check.
                if (EasyPermissions.somePermissionPermanentlyDenied(this, permissions1)) {
                    // 用户拒绝了SD卡权限，弹出手机设置权限提醒。
                    showSettingStoragePermission(true, this,
                            getResources().getString(R.string.first_open_read_phone_state_permission));
                } else {
                    // 没有存储权限，进行权限申请。
                    checkPermissions(false);
                }
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Checks again only when no storage request from onCreate is still pending.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M && permissionState == 0) {
            checkPermissions(false);
        }
    }

    public void installApk(String path) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            File file = new File(path);

            if (!file.exists()) {
                file.mkdir();
            }
            MyLogger.e("FileProvider", file.getAbsolutePath());
            Uri uri = FileProvider.getUriForFile(this, (getPackageName() + ".fileprovider"), file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            startActivity(intent);
        } else {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            File file = new File(path);

            // Before API 24 the installer is started only for a non-empty regular file; otherwise
            // nothing happens.
            if (file.length() > 0 && file.exists() && file.isFile()) {
                intent.setDataAndType(Uri.parse("file://" + path), "application/vnd.android.package-archive");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

        }

    }
}
