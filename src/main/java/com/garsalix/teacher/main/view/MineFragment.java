/*
 * Runs the teacher's "Mine" profile screen: avatar, name, version label, cache size and links to
 * other screens, with avatar change, cache clearing and in-app update built in. On first
 * inflation, initView creates the two presenters and starts loading; their replies come back
 * through the view callbacks (showTeacherInfo, showOptionalUpdate, showAvatarUpdated and the
 * rest), which fill the bound views. An avatar change runs through several steps that share
 * tempImageFile: showAvatarSelector, then the permission check, then camera or album, then
 * onActivityResult, then cropImage, then handleCroppedImage and finally uploadAvatar. Cache work
 * runs on two AsyncTasks: CacheSizeTask sums the cache directory, and ClearCacheTask deletes it
 * and then triggers a new size count. An update flows from showOptionalUpdate to the check_version
 * tap, then the confirm dialog, downloadApk and installApk; on Android 8.0 and later an install
 * permission may be requested first.
 */
package com.garsalix.teacher.main.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garsalix.teacher.R;
import com.garsalix.teacher.TeacherApplication;
import com.garsalix.teacher.contract.BaseContract;
import com.garsalix.teacher.contract.AppUpdateContract.AppUpdateView;
import com.garsalix.teacher.presenter.AppUpdatePresenter;
import com.garsalix.teacher.bean.AppUpdateResult;
import com.garsalix.teacher.bean.MenuType;
import com.garsalix.teacher.bean.upload.UploadInfo;
import com.garsalix.teacher.bean.user.TeacherInfo;
import com.garsalix.teacher.classapproved.view.ClassApprovedActivity;
import com.garsalix.teacher.common.base.BaseFragment;
import com.garsalix.teacher.common.util.AppUtils;
import com.garsalix.teacher.common.util.ClickUtils;
import com.garsalix.teacher.common.util.FilePathManager;
import com.garsalix.teacher.common.util.FileUtil;
import com.garsalix.teacher.common.util.ImageUtils;
import com.garsalix.teacher.common.util.MyLogger;
import com.garsalix.teacher.common.util.SDCardUtils;
import com.garsalix.teacher.common.util.Session;
import com.garsalix.teacher.common.util.ToastManager;
import com.garsalix.teacher.common.util.ViewUtility;
import com.garsalix.teacher.common.view.customedialog.CustomDialog;
import com.garsalix.teacher.common.view.customedialog.CustomDialogs;
import com.garsalix.teacher.common.view.customedialog.LoadingDialogManager;
import com.garsalix.teacher.config.EnvironmentConfig;
import com.garsalix.teacher.eventbus.base.main.TurnFragmentEvent;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedRequest;
import com.garsalix.teacher.oss.UploadManager;
import com.garsalix.teacher.contract2.UserInfoContract;
import com.garsalix.teacher.login.presenter.UserInfoPresenterImpl;
import com.umeng.analytics.MobclickAgent;

import lib.image.loader.ImageLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 我的 主页Fragment
 */
public class MineFragment extends BaseFragment implements BaseContract.ViewBase, UserInfoContract.UserInfoView, AppUpdateView {

    /**
     * 拍照request
     */
    public static final int REQUEST_CAPTURE_IMAGE = 100;
    /**
     * 图片选取request
     */
    public static final int REQUEST_PICK_IMAGE = 101;

    /**
     * bitmap图片选取request
     */
    protected static final int REQUEST_PICK_BITMAP = 103;

    /**
     * 图片裁剪request
     */
    protected static final int REQUEST_CROP_IMAGE = 102;

    private static final int REQUEST_RESERVED = 1001;

    /**
     * Request code for the album storage prompt; onRequestPermissionsResult uses it to route the
     * result to the album branch.
     */
    public static final int REQUEST_STORAGE_PERMISSION = 1000;

    public static final String TAG = MineFragment.class.getSimpleName();

    /**
     * ButterKnife binds these views from R.layout.fragment_mine in onCreateView; they are only
     * usable until unbinder.unbind() in onDestroyView.
     */
    @BindView(R.id.avatar)
    SimpleDraweeView mAvatar;
    @BindView(R.id.arrow)
    ImageView mArrow;
    @BindView(R.id.teacher_name)
    TextView mTeacherName;
    @BindView(R.id.my_info)
    RelativeLayout mMyInfo;
    @BindView(R.id.arrow1)
    ImageView mArrow1;
    @BindView(R.id.version_name)
    TextView mVersionName;
    @BindView(R.id.check_version)
    RelativeLayout mCheckVersion;
    @BindView(R.id.cache_size)
    TextView mCacheSize;
    @BindView(R.id.clear_cache)
    RelativeLayout mClearCache;
    @BindView(R.id.update_pwd)
    RelativeLayout mUpdatePwd;
    @BindView(R.id.about)
    RelativeLayout mAbout;
    @BindView(R.id.logout)
    TextView mLogout;

    /**
     * Shown or hidden together by initView according to the session user's roleId.
     */
    @BindView(R.id.v_divider_line)
    View dividerLine;
    @BindView(R.id.cl_common_domain)
    ConstraintLayout clCommonDomain;
    @BindView(R.id.ll_permission_configuration)
    LinearLayout llPermissionConfiguration;
    @BindView(R.id.ll_refund_review)
    LinearLayout llRefundReview;
    @BindView(R.id.ll_class_approval)
    LinearLayout llClassApproval;

    /**
     * Kept across view recreation, so onCreateView inflates the layout and runs initView only once
     * per fragment instance; on later calls it only rebinds the views.
     */
    private View rootView;

    private Unbinder unbinder;

    /**
     * loadingDialog is created by showNameUpdated and dismissed by showLoading. updateDialog is
     * built once by showUpdateDialog and reused on every later tap.
     */
    private Dialog loadingDialog, updateDialog;
    /**
     * Progress dialog for the APK download; the first progress callback creates it, and later
     * callbacks only change its text.
     */
    LoadingDialogManager.LoadingDialog downloadDialogBuilder;
    /**
     * Shared file for the avatar flow: it receives the camera output, is the crop destination and
     * is the file that gets uploaded. showAvatarSelector creates it, onActivityResult recreates it
     * when null, handleCroppedImage clears the reference, and onDestroy deletes whatever file is
     * still referenced.
     */
    protected File tempImageFile = null;
    /**
     * Passed to the crop intent as outputX/outputY, with the aspect ratio fixed at 1:1, so the
     * default crop result is 300x300.
     */
    protected int cropWidth = 300;
    protected int cropHeight = 300;
    /**
     * Extension used for the temp file; cropImage also uses it to choose the output format,
     * picking JPEG when it ends with "jpg" and PNG otherwise.
     */
    private String imageFormat = "jpg";
    /**
     * The three permission request codes (this one, REQUEST_STORAGE_PERMISSION and
     * installPermissionRequestCode) differ, so onRequestPermissionsResult can tell which flow a
     * result belongs to.
     */
    private int cameraPermissionRequestCode = 10000;
    public int installPermissionRequestCode = 10011;
    /**
     * Read and write are requested together; the album opens only when both are held.
     */
    private String[] storagePermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest
            .permission.WRITE_EXTERNAL_STORAGE};

    /**
     * presenter handles teacher info, avatar upload and the logout confirmation call;
     * userInfoPresenter is the AppUpdatePresenter that runs checkUpdate.
     */
    private UserInfoPresenterImpl presenter;
    private AppUpdatePresenter userInfoPresenter;
    /**
     * The last info from showTeacherInfo; it is passed to the info screen on a my_info tap, and it
     * is null until the first reply arrives.
     */
    private TeacherInfo teacherInfo;
    private ClearCacheTask clearCacheTask;
    /**
     * Set only by showOptionalUpdate or showForceUpdate, together with hasNewVersion. The update
     * dialog reads it, which is why onViewClicked opens that dialog only when hasNewVersion is
     * true.
     */
    private AppUpdateResult.AppUpdateBean appUpdateBean;
    private boolean hasNewVersion = false;

    /**
     * 下载APK路径
     */
    private String apkPath;

    /**
     * Badge made visible by updateNewVersionTag when an update has been reported.
     */
    @BindView(R.id.tv_new_version_tag)
    TextView tvNewVersionTag;

    /**
     * The default face serves as both placeholder and failure image, so a null path or a failed
     * load leaves the default avatar showing; the background is transparent.
     */
    private void loadAvatar(String path) {
        ImageLoader.with(getActivityContext()).placeholder(R.drawable.picture_defaultface, true).backgroundColor(getActivityContext().getResources().getColor(R
                .color.transparent)).failureImage(R.drawable.picture_defaultface).load(path)
                .into
                        (mAvatar);
    }

    /**
     * 从相册选择图片
     */
    private void pickImageFromAlbum() {
        try {
            // The intent is created without data and then given the external images URI and an
            // image MIME type; the picked item comes back as REQUEST_PICK_IMAGE.
            Intent intent = new Intent(Intent.ACTION_PICK, (android.net.Uri) null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, REQUEST_PICK_IMAGE);
        } catch (Exception e) {
            if (EnvironmentConfig.IS_DEBUG_BUILD) {
                e.printStackTrace();
            }
            // Any failure to start the picker shows an error toast instead of crashing.
            ToastManager.getInstance().showToastCenter(getActivityContext(), "打开相册失败", ToastManager
                    .TOAST_TYPE.ERROR);
        }
    }

    /**
     * 拍照
     */
    private void openCamera() {
        try {
            // The camera writes the full-size photo to tempImageFile through EXTRA_OUTPUT, so
            // showAvatarSelector must have created that file before this runs.
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // 将拍照结果保存至临时文件的Uri中
            Uri imageUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //通过FileProvider创建一个content类型的Uri
                imageUri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileprovider",
                        tempImageFile);
            } else {
                imageUri = Uri.fromFile(tempImageFile);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            intent.putExtra("android.intent.extra.screenOrientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
        } catch (Exception e) {
            if (EnvironmentConfig.IS_DEBUG_BUILD) {
                e.printStackTrace();
            }
            // Every exception here, including a missing FileProvider path, ends in the same
            // camera-disabled toast.
            ToastManager.getInstance().showToastCenter(getActivity(), "相机权限已关闭", ToastManager.TOAST_TYPE.ERROR);
        }
    }

    /**
     * 拍照权限检测
     */
    private void takePhotoWithPermission() {
        // When the camera permission is granted, the camera opens at once; otherwise
        // EasyPermissions asks for it, and the answer arrives in onRequestPermissionsResult under
        // cameraPermissionRequestCode.
        if (ContextCompat.checkSelfPermission(getActivityContext(), Manifest.permission.CAMERA) == PackageManager
                .PERMISSION_GRANTED) {
            openCamera();
        } else {
            EasyPermissions.requestPermissions(this, getResources().getString(R.string
                    .permission_access), cameraPermissionRequestCode, Manifest.permission.CAMERA);
        }

    }

    /**
     * 从相册选取图片权限检测
     */
    private void pickImageWithPermission() {
        // Opens the album only when both storage permissions are held; otherwise it requests both
        // under REQUEST_STORAGE_PERMISSION.
        if (EasyPermissions.hasPermissions(getActivityContext(), storagePermissions)) {
            pickImageFromAlbum();
        } else {
            EasyPermissions.requestPermissions(this, getResources().getString(R
                    .string
                    .permission_access), REQUEST_STORAGE_PERMISSION, storagePermissions);
        }
    }

    /**
     * 更新news versiontag
     */
    private void updateNewVersionTag() {
        // The badge follows hasNewVersion, which only the update callbacks set to true.
        if (hasNewVersion) {
            tvNewVersionTag.setVisibility(View.VISIBLE);
        } else {
            tvNewVersionTag.setVisibility(View.GONE);
        }
    }

    /**
     * Records the update so a later check_version tap shows the download dialog, then shows the
     * badge and writes the reported versionCode into the about_app_new_version format.
     */
    @Override
    public void showOptionalUpdate(AppUpdateResult.AppUpdateBean appUpdateBean) {
        hasNewVersion = true;
        this.appUpdateBean = appUpdateBean;
        updateNewVersionTag();
        mVersionName.setText(String.format(getActivityContext().getResources().getString(R.string.about_app_new_version),
                appUpdateBean.versionCode));
    }

    /**
     * Handled exactly like showOptionalUpdate: it shows no blocking dialog, only the same badge
     * and version label.
     */
    @Override
    public void showForceUpdate(AppUpdateResult.AppUpdateBean appUpdateBean) {
        hasNewVersion = true;
        this.appUpdateBean = appUpdateBean;
        updateNewVersionTag();
        mVersionName.setText(String.format(getActivityContext().getResources().getString(R.string.about_app_new_version),
                appUpdateBean.versionCode));
    }

    /**
     * Clears the session, finishes the host activity and opens the login screen, then clears
     * pending upload files and resets UploadInfo.
     */
    @Override
    public void showUpdateError() {
        Session.initInstance().clearUserInfo();
        getActivityContext().finish();
        ViewUtility.skipToLoginActivity(getActivityContext());
        UploadManager.getInstance().clearUploadFiles();
        UploadInfo.reset();
    }

    /**
     * 显示更新版本弹窗
     */
    private void showUpdateDialog() {
        // Built on first use only, so its title keeps the versionCode of the appUpdateBean current
        // at that time. Later taps just re-show it if it is hidden.
        if (updateDialog == null) {
            updateDialog = CustomDialogs.showSimpleCustomDialog(getActivityContext(), String.format(getActivityContext().getResources()
                    .getString(R.string.about_app_version_title), appUpdateBean.versionCode), getActivityContext().getResources()
                    .getString(R.string.my_btn_cancel), getActivityContext().getResources().getString(R
                    .string.my_btn_confirm), new CustomDialog.CustomDialogListener() {
                @Override
                public void onCustomDialogClick(CustomDialog.DialogButton button) {
                    switch (button) {
                        // RIGHT is the confirm button. It starts the download of
                        // appUpdateBean.path into the update directory as "app.apk". downloadApk
                        // only starts the request, so the cancel below clears a progress dialog
                        // left from an earlier download, and the next progress callback builds a
                        // new one.
                        case RIGHT:
                            downloadApk(getActivityContext(), appUpdateBean.path, FilePathManager.getUpdatePath(),
                                    "app.apk");
                            if (downloadDialogBuilder != null) {
                                downloadDialogBuilder.cancel();
                                downloadDialogBuilder = null;
                            }
                            break;
                        default:
                            break;
                    }

                }
            });
            updateDialog.show();
        } else if (updateDialog != null && !updateDialog.isShowing()) {
            updateDialog.show();
        }
    }

    /**
     * 清楚缓存弹窗
     */
    private void showClearCacheDialog() {
        // A new dialog is built on every tap; confirming runs clearCache, and cancelling does
        // nothing.
        CustomDialogs.showSimpleCustomDialog(getActivityContext(), getActivityContext().getResources().getString(R.string
                .my_clear_cache_msg), getActivityContext().getResources().getString(R.string.my_btn_cancel), getActivityContext().getResources().getString
                (R.string
                .my_btn_confirm), new CustomDialog.CustomDialogListener() {
            @Override
            public void onCustomDialogClick(CustomDialog.DialogButton button) {
                switch (button) {
                    case RIGHT:
                        clearCache();
                        break;
                    default:
                        break;
                }
            }
        }).show();
    }

    /**
     * 显示版本详情弹窗
     */
    private void showVersionDialog(String cancel) {
        CustomDialogs.showSimpleCustomDialog(getActivityContext(), String.format(getActivityContext().getResources()
                .getString(R.string.about_app_version), appUpdateBean.versionCode), getActivityContext().getResources()
                .getString(R
                .string.my_btn_cancel), getActivityContext().getResources().getString(R.string.my_btn_confirm), new CustomDialog
                .CustomDialogListener() {
            @Override
            public void onCustomDialogClick(CustomDialog.DialogButton button) {
                switch (button) {
                    case RIGHT:
                        break;
                    default:
                        break;
                }
            }
        }).show();
    }

    /**
     * 显示退出登录狂
     */
    private void showLogoutDialog() {
        // Confirming passes the session's loginMobile to presenter.updateProfileField; nothing
        // else happens locally, and any result arrives through the presenter's view callbacks.
        CustomDialogs.showSimpleCustomDialog(getActivityContext(), getActivityContext().getResources().getString(R.string
                .my_setting_confirm_logout), getActivityContext().getResources().getString(R
                .string
                .my_btn_cancel), getActivityContext().getResources().getString(R.string.my_btn_confirm), new
                CustomDialog.CustomDialogListener() {
                    @Override
                    public void onCustomDialogClick(CustomDialog.DialogButton button) {
                        switch (button) {
                            case RIGHT:
                                if (presenter != null) {
                                    presenter.updateProfileField(Session.initInstance().getUserInfo()
                                            .loginMobile);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }).show();
    }

    /**
     * 选择照片（相机、相册）
     */
    private void showAvatarSelector() {

        // The temp file is prepared before the chooser opens so both the camera and the crop step
        // have a destination. The parent directories are created when the file is missing so later
        // writes can succeed.
        tempImageFile = FileUtil.getTempImageFile(getActivityContext(), imageFormat);
        if (!tempImageFile.exists()) {
            tempImageFile.getParentFile().mkdirs();
        }

        CustomDialogs.showPhotoSelectDialog(getActivityContext(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.view_custom_selector_first:   //相机
                        // Runtime permissions exist only from API 23, so older devices open the
                        // camera without a check.
                        if (Build.VERSION.SDK_INT >= 23) {
                            takePhotoWithPermission();
                        } else {
                            openCamera();
                        }
                        break;
                    case R.id.view_custom_selector_second:  //相册
                        pickImageWithPermission();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 初始化view
     */
    private void initView() {
        // Runs only on the first inflation, so each fragment instance gets exactly one pair of
        // presenters.
        presenter = new UserInfoPresenterImpl(this);
        userInfoPresenter = new AppUpdatePresenter(this);
        refreshCacheSize();
        // Until an update is reported, the label shows the installed version name in the same
        // format that the update callbacks use for the new version.
        mVersionName.setText(String.format(getResources().getString(R.string.about_app_new_version), AppUtils.getVersionName
                (getActivityContext())));

        // Only roleId 4 or 63 sees the common-domain section, and its configuration listener is
        // attached only in that branch.
        int roleId = Session.initInstance().getUserInfo().roleId;
        // 设置全局参数、审核退款（仅部分角色可见）
        if (roleId == 4 || roleId == 63) {

            dividerLine.setVisibility(View.VISIBLE);
            clCommonDomain.setVisibility(View.VISIBLE);

            // 设置全局参数
            llPermissionConfiguration.setOnClickListener(new ClickUtils.SingleClickListener() {
                @Override
                protected void onSingleClick(View view) {
                    // 全局配置页面
                    ViewUtility.skipToAuthorityMainActivity(getActivity());
                }
            });
        } else {
            dividerLine.setVisibility(View.GONE);
            clCommonDomain.setVisibility(View.GONE);
        }

        // Runs last, so both presenters already exist when loadData checks them.
        loadData();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Requests the teacher info for the session userId and checks for an update. The null
        // checks matter because onEvent can call this, and presenters exist only after initView.
        if (presenter != null) {
            presenter.requestTeacherInfo(Session.initInstance().getUserInfo().userId);
        }

        if (userInfoPresenter != null) {
            userInfoPresenter.checkUpdate();
        }
    }

    /**
     * 计算缓存大小
     *
     * @param cacheTextView 文本显示的view
     */
    private void calculateCacheSize(TextView cacheTextView) {
        // The cache directory is wrapped in a one-element array for CacheSizeTask; the total is
        // written to cacheTextView on the main thread when the task finishes.
        File file = new File(AppUtils.getCacheAbsolutePath(getActivityContext()));

        File[] files = {file};
        CacheSizeTask mTask = new CacheSizeTask(cacheTextView);
        mTask.execute(files);
    }

    /**
     * Profile-field errors are not shown anywhere on this screen.
     */
    @Override
    public void showProfileFieldError(String message) {

    }

    @Override
    public void showNameUpdated(String msg) {
        // Used by ClearCacheTask.onPreExecute to show "msg..." as a progress dialog. It stores the
        // dialog in loadingDialog so showLoading can dismiss it later.
        loadingDialog = CustomDialogs.showProgressDialog(getActivityContext(), (msg + "..."), false, true);
    }

    @Override
    public void showMobileUpdated(String msg) {
        // A null or empty message falls back to the avatar-update failure string; both branches
        // show an error toast.
        if (msg == null || TextUtils.isEmpty(msg)) {
            ToastManager.getInstance().showToastCenter(getActivityContext(), getActivityContext().getResources().getString(R
                    .string.my_update_user_header_fail), ToastManager.TOAST_TYPE.ERROR);
        } else {
            ToastManager.getInstance().showToastCenter(getActivityContext(), msg, ToastManager.TOAST_TYPE.ERROR);
        }
    }

    @Override
    public void showAvatarUpdated(String success) {
        // After the success toast, the teacher info is fetched again so showTeacherInfo loads the
        // new headPic.
        ToastManager.getInstance().showToastCenter(getActivityContext(), getActivityContext().getResources().getString(R.string
                .my_update_user_header_success), ToastManager.TOAST_TYPE.DONE);

        if (presenter != null) {
            presenter.requestTeacherInfo(Session.initInstance().getUserInfo().userId);
        }
    }

    @Override
    public void showLoading() {
        // Dismisses the dialog saved by showNameUpdated, so it must run after that call; before
        // it, loadingDialog is null.
        loadingDialog.dismiss();
    }

    @Override
    public void showTeacherInfo(TeacherInfo info) {
        // A null reply is ignored. The name is only replaced when it is non-empty, otherwise the
        // previous text stays.
        if (info != null) {
            teacherInfo = info;
            loadAvatar(info.headPic);

            if (!TextUtils.isEmpty(info.name)) {
                mTeacherName.setText(String.format(getActivityContext().getResources().getString(R.string.about_app_teacher_name), info.name));
            }
        }
    }

    /**
     * Sums file sizes on a background thread and writes the formatted total to the given TextView
     * in onPostExecute.
     */
    class CacheSizeTask extends AsyncTask<File, Long, Long> {

        private final TextView textView;

        public CacheSizeTask(TextView textView) {
            this.textView = textView;
        }

        @Override
        protected void onPreExecute() {
        }

        /**
         * @param targetFile
         * @return 计算大小
         */
        private long calculateFileSize(File targetFile) {
            // Recurses depth-first. A null file counts as 0, and so does a directory whose
            // listFiles returns null. For example, a directory with a 1000-byte file and a
            // subdirectory holding a 500-byte file gives 1500.
            if (targetFile == null) {
                return 0;
            }
            long size = 0;
            /* 目录下的所有文件(夹)列表 */
            if (targetFile.isDirectory()) {
                final File[] childFile = targetFile.listFiles();
                if (childFile != null) {
                    for (File aChildFile : childFile) {
                        // 递归计算子目录的大小
                        size += calculateFileSize(aChildFile);
                    }
                }
            } else {
                // 如果是文件的话直接进行累加
                size += targetFile.length();
            }
            return size;
        }

        @Override
        protected Long doInBackground(File... files) {
            try {
                File file;
                long total = 0;
                for (int i = 0, j = files.length; i < j; i++) {
                    file = files[i];
                    this.publishProgress(total);
                    // 根据当前的路径算出文件的大小
                    total += this.calculateFileSize(file);
                }
                return total;
            } catch (RuntimeException e) {
                return 0L;
            }
        }

        @Override
        protected void onProgressUpdate(Long... progress) {
        }

        @Override
        protected void onPostExecute(Long aLong) {
            // Runs on the main thread, so the view can be updated here.
            textView.setText(FileUtil.formatFileSize(aLong));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with no parent. initView runs only with the first inflation; a
        // rebuilt view reuses rootView, and new data then comes from onEvent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_mine, null);
            unbinder = ButterKnife.bind(this, rootView);
            initView();
        } else {
            unbinder = ButterKnife.bind(this, rootView);
        }
        // Registered on every view creation and unregistered in onDestroyView, so registrations
        // stay paired across view recreation.
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes a leftover capture or crop file that was never uploaded; after an upload the
        // reference is already null, so the uploaded file is left in place.
        if (tempImageFile != null && tempImageFile.exists()) {
            tempImageFile.delete();
        }

        if (clearCacheTask != null) {
            clearCacheTask = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound views must not be touched, so the presenter is destroyed here
        // as well.
        unbinder.unbind();

        if (presenter != null) {
            presenter.onDestroyPresenter();
        }

        // Pairs with the register call in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * event
     *
     * @param event event
     */
    @Subscribe
    public void onEvent(TurnFragmentEvent event) {
        // Reloads the teacher info and the update check each time the main screen switches to the
        // Me tab.
        if (event != null && event.getType() == MenuType.Me) {
            loadData();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // When granted, the camera opens. When the permission is permanently denied, a dialog
        // points the user to settings. Otherwise the request is repeated, so the prompt returns
        // until the user grants it or denies it permanently.
        if (requestCode == cameraPermissionRequestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                if (EasyPermissions.permissionPermanentlyDenied(this, Manifest.permission.CAMERA)) {
                    showSettingStoragePermission(false, getActivityContext(), getResources().getString(R.string
                            .first_open_read_camera));
                } else {
                    takePhotoWithPermission();
                }
            }
        } else if (requestCode == REQUEST_STORAGE_PERMISSION) {
            // Only the first result is checked. On denial, both permissions are copied into a list
            // so EasyPermissions can check whether either one is permanently denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickImageFromAlbum();
            } else {
                List<String> denyPermission = new ArrayList<>();
                for (int i = 0; i < storagePermissions.length; i++) {
                    denyPermission.add(storagePermissions[i]);
                }
                boolean b = EasyPermissions.somePermissionPermanentlyDenied(getActivityContext(), denyPermission);
                if (b) {
                    showSettingStoragePermission(false, getActivityContext(), getResources().getString(R.string
                            .first_open_storage_permission));
                } else {
                    EasyPermissions.requestPermissions(this, getResources().getString(R
                            .string
                            .permission_access), REQUEST_STORAGE_PERMISSION, storagePermissions);
                }
            }
        } else if (requestCode == installPermissionRequestCode) {
            // Installs only when onSuccess has already set apkPath and the permission was granted;
            // otherwise a toast reports that the install cannot proceed.
            if (!TextUtils.isEmpty(apkPath) && grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                installApk(apkPath);
            } else {
                ToastManager.getInstance().showToast(getActivityContext(), "无法安装应用程序");
            }
        }
    }

    /**
     * 处理截取后的图片
     *
     * @param file
     */
    protected void handleCroppedImage(File file) {
        // The bitmap is read and written back over the same file, then uploaded. Clearing
        // tempImageFile afterwards makes the next avatar flow create a new file, and it stops
        // onDestroy from deleting the uploaded one.
        if (file != null && file.exists()) {
            Bitmap bitmap = ImageUtils.readBitMap(file.getAbsolutePath());
            if (bitmap != null) {
                ImageUtils.storeImage(bitmap, file);
                MyLogger.e("footfile", file.getAbsolutePath());
                uploadAvatar(file);
                tempImageFile = null;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showProfileFieldUpdated(String message) {
        if (TextUtils.isEmpty(message)) {
            showToast(getActivityContext().getResources().getString(R.string.view_shared_errorview_message_error), ToastManager.TOAST_TYPE.SUCCESS);
        } else {
            showToast(message, ToastManager.TOAST_TYPE.SUCCESS);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Uri tempFileUri;
        // Every branch below reads or writes tempImageFile, so it is recreated here if an earlier
        // upload cleared it.
        if (tempImageFile == null) {
            tempImageFile = FileUtil.getTempImageFile(getActivityContext(), imageFormat);
        }
        if (requestCode == REQUEST_CAPTURE_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                // 修复拍照图片信息方向问题。
                ImageUtils.fixImageRotate(getActivityContext(), tempImageFile, tempImageFile, new ImageUtils.RotateImage() {
                    @Override
                    public void finishRotate(File fixImg) {
                        Uri fromPathUri = Uri.fromFile(tempImageFile);
                        Uri toPathUri = Uri.fromFile(fixImg);
                        cropImage(toPathUri, fromPathUri, cropWidth, cropHeight, REQUEST_CROP_IMAGE);
                    }
                });
            }
        } else if (requestCode == REQUEST_PICK_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    // The gallery URI is the crop source and the temp file is the destination. The
                    // catch handles the case where no activity can handle the crop intent, which
                    // cropImage starts.
                    tempFileUri = data.getData();
                    if (tempFileUri != null) {
                        cropImage(tempFileUri, Uri.fromFile(tempImageFile), cropWidth, cropHeight, REQUEST_CROP_IMAGE);
                    }
                } catch (ActivityNotFoundException ex) {
                    ToastManager.getInstance().showToastCenter(getActivityContext(), "没有发现图片剪切的应用");
                }
            }
        } else if (requestCode == REQUEST_CROP_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                // The crop activity wrote its result into tempImageFile through EXTRA_OUTPUT, so
                // that file is the one to process and upload.
                handleCroppedImage(tempImageFile);
            }
        } else if (requestCode == REQUEST_PICK_BITMAP) {
            if (Activity.RESULT_OK == resultCode) {
                // Loads the picked image as a Bitmap, writes it into the temp file, then crops
                // that file onto itself. A bitmap that fails to load ends with the failure toast.
                ContentResolver resolver = getActivityContext().getContentResolver();
                Bitmap bitmap = null;
                if (data != null) {
                    Uri originalUri = data.getData();
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(resolver, originalUri);
                    } catch (FileNotFoundException e) {
                        if (MyLogger.isDebug) {
                            e.printStackTrace();
                        }
                    } catch (IOException e) {
                        if (MyLogger.isDebug) {
                            e.printStackTrace();
                        }
                    }
                    if (bitmap != null) {
                        //写入到临时文件
                        saveBitmapToTempFile(bitmap);

                        try {
                            cropImage(Uri.fromFile(tempImageFile), Uri.fromFile(tempImageFile),
                                    cropWidth, cropHeight, REQUEST_CROP_IMAGE);
                        } catch (Exception e) {
                            if (MyLogger.isDebug) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        ToastManager.getInstance().showToastCenter(getActivityContext(), "获取图片失败！", ToastManager.TOAST_TYPE.ERROR);
                    }
                }
            }
        }
    }

    /**
     * 保存bitmap到临时文件
     *
     * @param bitmap
     */
    public void saveBitmapToTempFile(Bitmap bitmap) {
        try {
            //输出文件
            if (tempImageFile == null) {
                tempImageFile = FileUtil.getTempImageFile(getActivityContext(), imageFormat);
            } else {
                tempImageFile.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(tempImageFile);
            // The bitmap is written as PNG, so the quality value 70 has no effect for that format.
            // compressImage then shrinks the same file in place with 600x600 as the limits.
            bitmap.compress(Bitmap.CompressFormat.PNG, 70, fos);
            //图片压缩
            ImageUtils.compressImage(tempImageFile.getAbsolutePath(), tempImageFile.getAbsolutePath(), 600, 600);
        } catch (Exception e) {
            if (EnvironmentConfig.IS_DEBUG_BUILD) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 上传头像
     *
     * @param file
     */
    public void uploadAvatar(File file) {
        // Uploads only while a session is logged in, otherwise opens the login screen; success is
        // reported through showAvatarUpdated.
        if (Session.initInstance().isLogin()) {
            //Request上传
            presenter.uploadAvatar(file, Session.initInstance().getUserInfo().userId);
        } else {
            //未登录
            ViewUtility.skipToLoginActivity(getActivityContext());
        }
    }

    @OnClick({R.id.about, R.id.my_info, R.id.rl_feedback, R.id.avatar, R.id.logout, R.id.update_pwd, R.id.check_version,
            R.id.clear_cache, R.id.ll_refund_review, R.id.ll_class_approval})
    public void onViewClicked(View view) {
        // Most taps first record an analytics event through MobclickAgent and then navigate;
        // logout, refund review and class approval record none.
        switch (view.getId()) {
            case R.id.about:
                MobclickAgent.onEvent(getActivity(), "about");
                ViewUtility.skipToAboutCurrentAppActivity(getActivityContext());
                break;
            case R.id.my_info:
                MobclickAgent.onEvent(getActivity(), "My_message");
                ViewUtility.skipToTeacherInfoActivity(getActivityContext(), teacherInfo);

                break;
            case R.id.rl_feedback:
                MobclickAgent.onEvent(getActivity(), "feedback");
                ViewUtility.skipToFeedbackActivity(getActivityContext());
                break;
            case R.id.avatar:
                MobclickAgent.onEvent(getActivity(), "My_Avatar");
                showAvatarSelector();
                break;
            case R.id.logout:
                showLogoutDialog();
                break;
            case R.id.update_pwd: //修改密码
                MobclickAgent.onEvent(getActivity(), "Change_Password");
                ViewUtility.skipToUserRetrievePasswordActivity(2, getActivityContext());
                break;
            case R.id.check_version:
                MobclickAgent.onEvent(getActivity(), "new_version");
                // The download dialog needs appUpdateBean, so it is offered only after an update
                // callback; otherwise a toast says the app is already current.
                if (hasNewVersion) {
                    showUpdateDialog();
                } else {
                    showToast(getActivityContext().getResources().getString(R.string.my_app_update_already_new_version), ToastManager.TOAST_TYPE.SUCCESS);
                }
                break;
            case R.id.clear_cache:
                MobclickAgent.onEvent(getActivity(), "Clear_Cache");
                showClearCacheDialog();
                break;
            // 退款审核
            case R.id.ll_refund_review:
                ViewUtility.skipToRefundAuditActivity(getActivity());
                break;
            // 课程申请审核
            case R.id.ll_class_approval:
                ClassApprovedActivity.start(getActivity());
                break;
            default:
                break;
        }
    }

    /**
     * 清除缓存
     */
    public void clearCache() {
        // An AsyncTask can execute only once. refreshCacheSize, which runs at the end of each
        // clear, cancels and nulls this field, so the next confirmation builds a new task.
        if (clearCacheTask == null) {
            clearCacheTask = new ClearCacheTask();
        }
        if (!clearCacheTask.isCancelled()) {
            clearCacheTask.execute();
        } else {
            showToast("清除成功", ToastManager.TOAST_TYPE.SUCCESS);
            refreshCacheSize();
        }
    }

    /**
     * 裁切图片（跳转原生相册）
     *
     * @param srcUri  srcUri
     * @param destUri destUri
     * @param width   width
     * @param height  height
     * @param reqCode reqCode
     */
    public void cropImage(Uri srcUri, Uri destUri, int width, int height, int reqCode) {
        // Asks an external activity that handles "com.android.camera.action.CROP" for a square
        // crop of width x height, written to destUri. If no activity handles it,
        // startActivityForResult throws ActivityNotFoundException to the caller; onActivityResult
        // catches it on the album path.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(srcUri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, destUri);
        intent.putExtra("android.intent.extra.screenOrientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // With the default "jpg" this asks for JPEG output; any other extension asks for PNG.
        if (imageFormat.endsWith("jpg")) {
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        } else {
            intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
        }
        intent.putExtra("noFaceDetection", true); // no face detection
        startActivityForResult(intent, reqCode);
    }

    /**
     * 清除文件
     *
     * @param filePath      filePath
     * @param deleteThisPpa deleteThisPpa
     * @throws IOException IOException
     */
    public void deleteFiles(String filePath, boolean deleteThisPpa) throws IOException {
        // An empty path is ignored. Children are deleted first, so a directory is empty by the
        // time it is checked and can be removed. For example, cache/a/b.txt deletes b.txt, then a,
        // then cache itself when deleteThisPpa is true; with false the top directory stays.
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (file.isDirectory()) {// 处理目录
                File files[] = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    deleteFiles(files[i].getAbsolutePath(), true);
                }
            }
            if (deleteThisPpa) {
                if (!file.isDirectory()) {// 如果是文件，删除
                    file.delete();
                } else {// 目录
                    if (file.listFiles().length == 0) {// 目录下没有文件或者目录，删除
                        file.delete();
                    }
                }
            }
        }
    }

    /**
     * onPreExecute shows the progress dialog through showNameUpdated, and onPostExecute dismisses
     * it through showLoading. That order is required, because showLoading needs the loadingDialog
     * created first.
     */
    public final class ClearCacheTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                // Deletes the app cache directory and, with true, the directory itself once it is
                // empty. It then clears the headimg folder under the first extra storage path.
                deleteFiles(AppUtils.getCacheAbsolutePath(getActivityContext()), true);
                FileUtil.deleteFolderFile(SDCardUtils.getFirstExtraPath() + "/pyteacher/headimg", false);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showNameUpdated("正在清除");
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            showLoading();
            // Runs on the main thread after deletion, so the recount sees the emptied directory.
            showToast("清除成功", ToastManager.TOAST_TYPE.SUCCESS);
            refreshCacheSize();
        }

    }

    /**
     * 刷新缓存
     */
    public void refreshCacheSize() {
        // Drops any clearCacheTask before counting, which leaves the field null for the next
        // clearCache call. It then starts a new CacheSizeTask.
        if (clearCacheTask != null && !clearCacheTask.isCancelled()) {
            clearCacheTask.cancel(true);
            clearCacheTask = null;
        }
        getActivityContext().getPackageName();
        try {
            calculateCacheSize(mCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 下载安装包
     */
    public void downloadApk(final Context context, String url, String apkSaveDir, final String apkSaveFileName) {
        // The request is tagged with this fragment. All callbacks below report into the same
        // downloadDialogBuilder field.
        new SignedRequest(url, apkSaveDir, apkSaveFileName).setTag(this).execute
                (new AuthCallback() {
                    @Override
                    public void downloadProgress(g.i.a.m.e_2 e) {
                        if (downloadDialogBuilder == null) {
                            // The value is scaled by 100 and truncated by the int cast, so 0.375
                            // shows as "已下载37%".
                            downloadDialogBuilder = LoadingDialogManager.getInstance(getActivityContext()).showLoading(true, "已下载" + (int) (e.f * 100.0F) + "%");
                        } else {
                            downloadDialogBuilder.setContent(true, "已下载" + (int) (e.f * 100.0F) + "%");
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();


                    }

                    @Override
                    public void onSuccess(Object o) {

                        // The APK is handled only when the update directory exists or can be
                        // created. The file name is appended directly to getUpdatePath(), so with
                        // "app.apk" from showUpdateDialog, apkPath is that path string followed by
                        // app.apk.
                        if (ensureDirectory(FilePathManager.getUpdatePath())) {
                            apkPath = FilePathManager.getUpdatePath() + apkSaveFileName;
                            // From Android 8.0, installing packages also requires the app to be
                            // allowed to request installs. Without that, REQUEST_INSTALL_PACKAGES
                            // is requested, and onRequestPermissionsResult installs apkPath if it
                            // is granted.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                // 兼容Android 8.0
                                boolean hasInstallPermission = TeacherApplication.getAppContext().getPackageManager()
                                        .canRequestPackageInstalls();
                                if (hasInstallPermission) {
                                    installApk(apkPath);
                                } else {
                                    requestPermissions(new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES},
                                            installPermissionRequestCode);
                                }
                            } else {
                                installApk(apkPath);
                            }
                        }
                        // The progress dialog is dismissed whether or not the install started; the
                        // field keeps its reference.
                        if (downloadDialogBuilder != null) {
                            downloadDialogBuilder.dismiss();
                        }
                    }

                    @Override
                    public void onError(Object o) {
                        // On failure, a toast is shown and the progress dialog is dismissed;
                        // apkPath stays unchanged.
                        ToastManager.getInstance().showToast(context, "下载失败");

                        if (downloadDialogBuilder != null) {
                            downloadDialogBuilder.dismiss();
                        }
                    }
                });
    }

    /**
     * 安装APK
     */
    public void installApk(String path) {
        Intent intent;
        // From 7.0, the APK is handed over through a FileProvider content URI with a temporary
        // read grant. FLAG_ACTIVITY_NEW_TASK lets the installer start as its own task.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判断版本大于等于7.0
            File file = new File(path);
            if (!file.exists()) file.mkdir();
            MyLogger.e("FileProvider", file.getAbsolutePath());
            Uri apkUri = FileProvider.getUriForFile(getActivityContext(), getActivityContext().getPackageName() + ".fileprovider", file);
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            getActivityContext().startActivity(intent);
        } else {
            intent = new Intent(Intent.ACTION_VIEW);
            File apkFile = new File(path);
            if (apkFile.length() > 0 && apkFile.exists() && apkFile.isFile()) {
                intent.setDataAndType(Uri.parse("file://" + path), "application/vnd.android.package-archive");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivityContext().startActivity(intent);
            }
        }
    }

    /**
     * 确保目录已被创建，如果没有则创建
     *
     * @param dirName 目录的路径
     *
     */
    boolean ensureDirectory(String dirName) {
        // Returns true when the path already exists or mkdirs succeeds, and false only when
        // creating it fails.
        File dir = new File(dirName);
        if (!dir.exists()) {
            boolean success = dir.mkdirs();
            if (!success) {
                return false;
            }

        }
        return true;
    }
}
