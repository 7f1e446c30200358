/*
 * Runs the teacher's "mine" screen: it shows the avatar and name, replaces the avatar from the
 * camera or gallery, measures and clears the cache, checks for and installs an app update, and
 * logs out. onCreateView keeps rootView, so initView creates the two presenters and starts loading
 * only on the first creation; later returns only rebind views. Avatar replacement is a chain
 * through onActivityResult: capture or pick, then a crop intent writing into tempImageFile, then
 * processAvatarFile uploads it, and presenter callbacks refresh the teacher info. Permission
 * results re-enter the same chains by request code, and AsyncTasks measure or clear the cache and
 * update the clear_cache item.
 */
package com.garsalix.teacher.mastermain.view;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garsalix.teacher.R;
import com.garsalix.teacher.TeacherApplication;
import com.garsalix.teacher.bean.AppUpdateResult;
import com.garsalix.teacher.bean.MenuType;
import com.garsalix.teacher.bean.upload.UploadInfo;
import com.garsalix.teacher.bean.user.TeacherInfo;
import com.garsalix.teacher.classapproved.view.ClassApprovedActivity;
import com.garsalix.teacher.common.base.BaseFragment;
import com.garsalix.teacher.common.util.AppUtils;
import com.garsalix.teacher.common.util.FilePathManager;
import com.garsalix.teacher.common.util.FileUtil;
import com.garsalix.teacher.common.util.ImageUtils;
import com.garsalix.teacher.common.util.MyLogger;
import com.garsalix.teacher.common.util.SDCardUtils;
import com.garsalix.teacher.common.util.Session;
import com.garsalix.teacher.common.util.ToastManager;
import com.garsalix.teacher.common.util.ViewUtility;
import com.garsalix.teacher.common.view.MineCommonItemView;
import com.garsalix.teacher.common.view.customedialog.CustomDialog;
import com.garsalix.teacher.common.view.customedialog.LoadingDialogManager;
import com.garsalix.teacher.common.view.customedialog.CustomDialogs;
import com.garsalix.teacher.config.EnvironmentConfig;
import com.garsalix.teacher.contract.AppUpdateContract;
import com.garsalix.teacher.contract.BaseContract;
import com.garsalix.teacher.contract2.UserInfoContract;
import com.garsalix.teacher.eventbus.base.main.TurnFragmentEvent;
import com.garsalix.teacher.login.presenter.UserInfoPresenterImpl;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedRequest;

import app.net.request.AbstractRequest;
import com.garsalix.teacher.oss.UploadManager;
import com.garsalix.teacher.presenter.AppUpdatePresenter;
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
 * @Description: 我的
 */

public class MasterMineFragment extends BaseFragment implements BaseContract.ViewBase, UserInfoContract.UserInfoView, AppUpdateContract.AppUpdateView {
    /**
     * Request codes for startActivityForResult; onActivityResult branches on them, so they must
     * stay distinct from each other.
     */
    public static final int REQUEST_CAPTURE_IMAGE = 100;
    public static final int REQUEST_PICK_IMAGE = 101;
    protected static final int REQUEST_PICK_BITMAP = 103;
    protected static final int REQUEST_CROP_IMAGE = 102;
    /**
     * Request code shared by checkStoragePermission and onRequestPermissionsResult for the two
     * storage permissions.
     */
    public static final int REQUEST_STORAGE_PERMISSION = 1000;
    /**
     * Kept after the view is destroyed so onCreateView can return the same inflated tree instead
     * of inflating again.
     */
    private View rootView;
    /**
     * Replaced on every bind in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;
    @BindView(R.id.logout)
    TextView mLogout;
    @BindView(R.id.avatar)
    SimpleDraweeView mAvatar;
    @BindView(R.id.teacher_name)
    TextView mTeacherName;
    @BindView(R.id.clear_cache)
    MineCommonItemView clearCache;
    @BindView(R.id.check_version)
    MineCommonItemView checkVersion;
    @BindView(R.id.cl_common_domain)
    ConstraintLayout clCommonDomain;
    @BindView(R.id.v_divider_line)
    View dividerLine;
    @BindView(R.id.ll_refund_review)
    LinearLayout llRefundReview;
    @BindView(R.id.ll_class_approval)
    LinearLayout llClassApproval;
    @BindView(R.id.ll_permission_configuration)
    LinearLayout llPermissionConfiguration;

    /**
     * Set by showNameUpdated and dismissed by showLoading, so showLoading needs showNameUpdated to
     * have run first.
     */
    private Dialog progressDialog;
    /**
     * Null until the first showTeacherInfo; passed as is to the teacher info screen.
     */
    private TeacherInfo teacherInfo;
    private UserInfoPresenterImpl userPresenter;
    private AppUpdatePresenter minePresenter;
    /**
     * Written together with hasNewVersion by the update callbacks, so showUpdateDialog, reached
     * only when hasNewVersion is true, finds it set.
     */
    private AppUpdateResult.AppUpdateBean appUpdateBean;
    /**
     * Set when a download succeeds, so an install-permission grant that arrives later can still
     * find the file.
     */
    private String apkPath;

    /**
     * One shared destination for camera output, crop output and saved bitmaps; processAvatarFile
     * resets it to null after uploading, and onDestroy deletes the file.
     */
    protected File tempImageFile = null;

    /**
     * Crop output size in pixels, passed as outputX and outputY to cropImage.
     */
    protected int cropWidth = 300;
    protected int cropHeight = 300;

    /**
     * Decides the temp file extension and, in cropImage, the output format: a value ending in
     * "jpg" selects JPEG, anything else PNG.
     */
    private String imageFormat = "jpg";

    /**
     * An AsyncTask can execute only once, so clearCache and resetCacheSize create and drop this
     * reference between runs.
     */
    private ClearCacheTask clearCacheTask;

    /**
     * Request codes for the camera permission and the install-packages permission, matched in
     * onRequestPermissionsResult.
     */
    private int cameraPermissionRequestCode = 10000;
    public int installPermissionRequestCode = 10011;

    /**
     * Both storage permissions are requested together, and both must be held before the gallery
     * opens.
     */
    private String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Created on the first update prompt and shown again on later clicks.
     */
    private Dialog updateDialog;

    /**
     * False until an update callback arrives; decides whether the check_version click opens the
     * update dialog or only shows a toast.
     */
    private boolean hasNewVersion = false;

    /**
     * Created by the first download progress callback and then updated in place; the update
     * dialog's confirm handler clears it before a new download.
     */
    LoadingDialogManager.LoadingDialog downloadDialog;


    private void loadAvatar(String path) {
        // Uses the default face picture both as placeholder and as failure image, so an empty or
        // unloadable headPic still shows a face.
        ImageLoader.with(getActivityContext()).placeholder(R.drawable.picture_defaultface, true)
                .backgroundColor(getActivityContext().getResources().getColor(R.color.transparent))
                .failureImage(R.drawable.picture_defaultface)
                .load(path)
                .into(mAvatar);
    }

    /**
     * 从相册选择图片
     */
    private void pickImageFromGallery() {
        // The picked image comes back to onActivityResult under REQUEST_PICK_IMAGE with its
        // content URI in the result data; any failure to start the picker only shows a toast.
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, REQUEST_PICK_IMAGE);
        } catch (Exception e) {
            if (EnvironmentConfig.IS_DEBUG_BUILD) {
                e.printStackTrace();
            }
            ToastManager.getInstance().showToastCenter(getActivityContext(), "打开相册失败", ToastManager.TOAST_TYPE.ERROR);
        }
    }

    /**
     * 照相
     */
    private void takePhoto() {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Uri mUri = null;
            if (Build.VERSION.SDK_INT >= 24) {
                mUri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileprovider", tempImageFile);
            } else {
                mUri = Uri.fromFile(tempImageFile);
            }
            // Asks the camera app for portrait orientation; apps that do not read this extra
            // ignore it.
            intent.putExtra("android.intent.extra.screenOrientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // With EXTRA_OUTPUT the camera writes the full image into tempImageFile, so
            // onActivityResult reads that file and not the returned data.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
            startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
        } catch (Exception e) {
            if (EnvironmentConfig.IS_DEBUG_BUILD) {
                e.printStackTrace();
            }
            // Any exception while building or starting the intent is reported with the
            // camera-permission message.
            ToastManager.getInstance().showToastCenter(getActivity(), "相机权限已关闭", ToastManager.TOAST_TYPE.ERROR);
        }
    }

    /**
     * 获取相机的权限
     */
    private void checkCameraPermission() {
        // With the permission already held the camera opens at once; otherwise the request result
        // comes back to onRequestPermissionsResult under cameraPermissionRequestCode.
        boolean hasPermission = (ContextCompat.checkSelfPermission(getActivityContext(),
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
        if (hasPermission) {
            takePhoto();
        } else {
            EasyPermissions.requestPermissions(this, getResources().getString(R.string.permission_access), cameraPermissionRequestCode, Manifest
                    .permission.CAMERA);
        }
    }

    /**
     * 申请文件读写权限
     */
    private void checkStoragePermission() {
        // Only when both entries of storagePermissions are held does the gallery open directly;
        // otherwise the request goes out under REQUEST_STORAGE_PERMISSION.
        if (EasyPermissions.hasPermissions(getActivityContext(), storagePermissions)) {
            pickImageFromGallery();
        } else {
            EasyPermissions.requestPermissions(this, getResources().getString(R.string.permission_access),
                    REQUEST_STORAGE_PERMISSION, storagePermissions);
        }
    }

    /**
     * 版本更新的dialog
     */
    private void showUpdateDialog() {
        if (updateDialog == null) {
            // The title is formatted from appUpdateBean.versionCode once, when the dialog is first
            // built; later calls reshow the same dialog with that title.
            updateDialog = CustomDialogs.showSimpleCustomDialog(getActivityContext(),
                    String.format(getActivityContext().getResources().getString(R.string.about_app_version_title), appUpdateBean.versionCode),
                    getActivityContext().getResources().getString(R.string.my_btn_cancel),
                    getActivityContext().getResources().getString(R.string.my_btn_confirm), new CustomDialog.CustomDialogListener() {
                        @Override
                        public void onCustomDialogClick(CustomDialog.DialogButton position) {
                            switch (position) {
                                case RIGHT:
                                    // The confirm button starts an asynchronous download into the
                                    // update path as "app.apk" and drops any earlier progress
                                    // dialog, so the first progress callback of this download
                                    // creates a new one.
                                    downloadApk(getActivityContext(), appUpdateBean.path, FilePathManager.getUpdatePath(), "app.apk");
                                    if (downloadDialog != null) {
                                        downloadDialog.cancel();
                                        downloadDialog = null;
                                    }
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
     * 清理缓存的dialog
     */
    private void showClearCacheDialog() {
        // Only the right button starts clearCache; the left button just closes the dialog.
        CustomDialogs.showSimpleCustomDialog(getActivityContext(),
                getActivityContext().getResources().getString(R.string.my_clear_cache_msg),
                getActivityContext().getResources().getString(R.string.my_btn_cancel),
                getActivityContext().getResources().getString(R.string.my_btn_confirm), new CustomDialog.CustomDialogListener() {
                    @Override
                    public void onCustomDialogClick(CustomDialog.DialogButton position) {
                        switch (position) {
                            case RIGHT:
                                clearCache();
                                break;
                        }
                    }
                }).show();
    }


    /**
     * 已经是最新版的dialog
     */
    private void showVersionDialog(String newVersion) {
        CustomDialogs.showSimpleCustomDialog(getActivityContext(),
                String.format(getActivityContext().getResources().getString(R.string.about_app_version), appUpdateBean.versionCode),
                getActivityContext().getResources().getString(R.string.my_btn_cancel),
                getActivityContext().getResources().getString(R.string.my_btn_confirm), new CustomDialog.CustomDialogListener() {
                    @Override
                    public void onCustomDialogClick(CustomDialog.DialogButton position) {
                        switch (position) {
                            case LEFT:
                                break;
                            case RIGHT:
                                break;
                        }
                    }
                }).show();
    }


    /**
     * 注销的dialog
     */
    private void showLogoutDialog() {
        // Confirming calls updateProfileField with the session's login mobile; the outcome returns
        // through showProfileFieldUpdated.
        CustomDialogs.showSimpleCustomDialog(getActivityContext(),
                getActivityContext().getResources().getString(R.string.my_setting_confirm_logout),
                getActivityContext().getResources().getString(R.string.my_btn_cancel),
                getActivityContext().getResources().getString(R.string.my_btn_confirm), new CustomDialog.CustomDialogListener() {
                    @Override
                    public void onCustomDialogClick(CustomDialog.DialogButton position) {
                        switch (position) {
                            case RIGHT:
                                if (userPresenter != null) {
                                    userPresenter.updateProfileField(Session.initInstance().getUserInfo().loginMobile);
                                }
                                break;
                        }
                    }
                }).show();
    }

    /**
     * 头像上传dialog
     */
    private void showAvatarSelector() {
        // Each time the selector opens, a fresh temp file is taken and its parent directories are
        // created so the camera or cropper can write into it.
        tempImageFile = FileUtil.getTempImageFile(getActivityContext(), imageFormat);
        if (!tempImageFile.exists() && tempImageFile.getParentFile() != null) {
            tempImageFile.getParentFile().mkdirs();
        }
        CustomDialogs.showPhotoSelectDialog(getActivityContext(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.view_custom_selector_first:
                        // Runtime permission checks exist only from Android M; on older versions
                        // the camera permission is granted at install time, so the camera opens
                        // directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            checkCameraPermission();
                        } else {
                            takePhoto();
                        }
                        break;
                    case R.id.view_custom_selector_second:
                        checkStoragePermission();
                        break;
                    default:
                        break;
                }
            }
        });
    }


    private void initView() {
        // Both presenters receive this fragment as their view and report back through the show...
        // callbacks below.
        userPresenter = new UserInfoPresenterImpl(this);
        minePresenter = new AppUpdatePresenter(this);

        // Users whose roleId is 85 get the common-domain block and its divider hidden; all others
        // see them.
        if (Session.initInstance().getUserInfo().roleId == 85) {
            clCommonDomain.setVisibility(View.GONE);
            dividerLine.setVisibility(View.GONE);
        } else {
            clCommonDomain.setVisibility(View.VISIBLE);
            dividerLine.setVisibility(View.VISIBLE);
        }

        // Starts the asynchronous cache size count; clearCacheTask is still null here, so nothing
        // is cancelled.
        resetCacheSize();
        // Shows the installed version name until showForceUpdate or showOptionalUpdate replaces it
        // with the server's versionCode.
        checkVersion.setCacheSizeInfo(String.format(getResources().getString(R.string.about_app_new_version), AppUtils.getVersionName(getActivityContext())), hasNewVersion);
        loadData();
    }

    /**
     * Called on first creation and whenever a TurnFragmentEvent selects the Me tab; the null
     * checks skip requests if initView has not run.
     */
    private void loadData() {
        if (userPresenter != null) {
            userPresenter.requestTeacherInfo(Session.initInstance().getUserInfo().userId);
        }

        if (minePresenter != null) {
            minePresenter.checkUpdate();
        }
    }

    /**
     * 计算缓存的大小
     */
    private void calculateCacheSize() {
        // AsyncTask 计算文件大小。
        // 需要计算的文件路径
        final File[] fileList = {new File(AppUtils.getCacheAbsolutePath(getActivityContext()))};
        // Measures only the app cache directory; the SD-card head image folder that ClearCacheTask
        // also deletes is not part of this total.
        new CacheSizeTask().execute(fileList);
    }

    @Override
    public void showNameUpdated(String newName) {
        // ClearCacheTask uses this to show its progress text; the dialog is kept in progressDialog
        // so showLoading can close it.
        progressDialog = CustomDialogs.showProgressDialog(getActivityContext(), newName + "...", false, true);
    }

    @Override
    public void showProfileFieldUpdated(String resultMessage) {
        // An empty result message falls back to the generic error string, shown with the same
        // toast type as a non-empty message.
        if (TextUtils.isEmpty(resultMessage)) {
            showToast(getActivityContext().getResources().getString(R.string.view_shared_errorview_message_error), ToastManager.TOAST_TYPE.SUCCESS);
        } else {
            showToast(resultMessage, ToastManager.TOAST_TYPE.SUCCESS);
        }
    }

    @Override
    public void showProfileFieldError(String errorMessage) {
    }

    /**
     * The image is read and stored back into the same file before upload; if it can't be decoded,
     * nothing is uploaded and tempImageFile stays set.
     */
    protected void processAvatarFile(File file) {
        if (file != null && file.exists()) {
            Bitmap mBitmap = ImageUtils.readBitMap(file.getAbsolutePath());
            if (mBitmap != null) {
                ImageUtils.storeImage(mBitmap, file);
                MyLogger.e("footfile", file.getAbsolutePath());
                uploadAvatar(file);
                // Clearing the reference makes onActivityResult or saveBitmapAsTempFile take a new
                // temp file for the next avatar.
                tempImageFile = null;
            }
        }
    }

    @Override
    public void showMobileUpdated(String mobile) {
        // An empty message shows the avatar-update failure string; any other text is shown as
        // given, both as error toasts.
        if (TextUtils.isEmpty(mobile)) {
            ToastManager.getInstance().showToastCenter(getActivityContext(),
                    getActivityContext().getResources().getString(R.string.my_update_user_header_fail),
                    ToastManager.TOAST_TYPE.ERROR);
        } else {
            ToastManager.getInstance().showToastCenter(getActivityContext(), mobile, ToastManager.TOAST_TYPE.ERROR);
        }
    }

    /**
     * Writes the bitmap as PNG, which ignores the quality value 70, then compressImage rewrites
     * the same path with the limits 600 and 600; exceptions are swallowed, and the caller goes on
     * to crop.
     */
    public void saveBitmapAsTempFile(Bitmap bp) {
        try {
            // With no current temp file a new one is taken; otherwise createNewFile makes sure the
            // existing path exists before writing.
            if (null == tempImageFile) {
                tempImageFile = FileUtil.getTempImageFile(getActivityContext(), imageFormat);
            } else {
                tempImageFile.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(tempImageFile);
            bp.compress(Bitmap.CompressFormat.PNG, 70, fos);
            ImageUtils.compressImage(tempImageFile.getAbsolutePath(), tempImageFile.getAbsolutePath(), 600, 600);// 压缩
        } catch (Exception e) {
            if (EnvironmentConfig.IS_DEBUG_BUILD) {
                e.printStackTrace();
            }
        }
    }

    public void uploadAvatar(File avatar) {
        // A user who is not logged in is sent to login and nothing is uploaded; a successful
        // upload returns through showAvatarUpdated.
        if (Session.initInstance().isLogin()) {
            userPresenter.uploadAvatar(avatar, Session.initInstance().getUserInfo().userId);
        } else {
            ViewUtility.skipToLoginActivity(getActivityContext());
        }
    }

    @Override
    public void showAvatarUpdated(String avatarUrl) {
        ToastManager.getInstance().showToastCenter(getActivityContext(),
                getActivityContext().getResources().getString(R.string.my_update_user_header_success),
                ToastManager.TOAST_TYPE.DONE);
        // Asks for the teacher info again so showTeacherInfo reloads the avatar from the new
        // headPic.
        if (userPresenter != null) {
            userPresenter.requestTeacherInfo(Session.initInstance().getUserInfo().userId);
        }
    }

    @Override
    public void showLoading() {
        // Closes the dialog that showNameUpdated opened; ClearCacheTask calls these two in that
        // order around its background work.
        progressDialog.dismiss();
    }

    @Override
    public void showTeacherInfo(TeacherInfo teacherInfo) {
        // A null result keeps the previous teacherInfo and display; an empty name leaves the name
        // text as it was.
        if (teacherInfo != null) {
            this.teacherInfo = teacherInfo;
            //头像
            loadAvatar(teacherInfo.headPic);

            if (!TextUtils.isEmpty(teacherInfo.name)) {
                //教师名称
                mTeacherName.setText(String.format(
                        getActivityContext().getResources().getString(R.string.about_app_teacher_name), teacherInfo.name));
            }
        }
    }

    @Override
    public void showForceUpdate(AppUpdateResult.AppUpdateBean info) {
        // Forced and optional updates are handled the same way here: flag set, bean stored, and
        // the check_version item shows the new versionCode.
        hasNewVersion = true;
        appUpdateBean = info;
        checkVersion.setCacheSizeInfo(String.format(getActivityContext()
                .getResources().getString(R.string.about_app_new_version), info.versionCode), hasNewVersion);
    }

    @Override
    public void showOptionalUpdate(AppUpdateResult.AppUpdateBean info) {
        hasNewVersion = true;
        appUpdateBean = info;
        checkVersion.setCacheSizeInfo(String.format(getActivityContext().
                getResources().getString(R.string.about_app_new_version), info.versionCode), hasNewVersion);
    }

    @Override
    public void showUpdateError() {
        // Clears the session, finishes the host activity, opens login, and empties pending uploads
        // and the UploadInfo state.
        Session.initInstance().clearUserInfo();
        getActivityContext().finish();
        ViewUtility.skipToLoginActivity(getActivityContext());
        UploadManager.getInstance().clearUploadFiles();
        UploadInfo.reset();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // tempImageFile can be null after processAvatarFile cleared it, so a new one is taken so
        // that every branch below has a destination file.
        if (null == tempImageFile)
            tempImageFile = FileUtil.getTempImageFile(getActivityContext(), imageFormat);
        if (requestCode == REQUEST_CAPTURE_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                // fixImageRotate writes the corrected image into tempImageFile and calls back with
                // the rotated file, which then goes to the crop intent as its source.
                ImageUtils.fixImageRotate(getActivityContext(), tempImageFile, tempImageFile, new ImageUtils.RotateImage() {
                    @Override
                    public void finishRotate(File rotatedFile) {
                        Uri uriCrop = Uri.fromFile(tempImageFile);
                        cropImage(Uri.fromFile(rotatedFile), uriCrop, cropWidth, cropHeight, REQUEST_CROP_IMAGE);
                    }
                });
            }
        } else if (requestCode == REQUEST_PICK_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {

                try {
                    // The gallery result carries the picked image URI in data; crop output goes to
                    // tempImageFile.
                    Uri uriNew = data.getData();
                    if (uriNew != null) {
                        cropImage(uriNew, Uri.fromFile(tempImageFile), cropWidth, cropHeight, REQUEST_CROP_IMAGE);
                    }
                } catch (ActivityNotFoundException e) {
                    ToastManager.getInstance().showToastCenter(getActivityContext(), "没有发现图片剪切的应用");
                }
            }
        } else if (requestCode == REQUEST_CROP_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                // The crop app wrote into tempImageFile through EXTRA_OUTPUT, so the result data
                // is not needed here.
                processAvatarFile(tempImageFile);
            }

        } else if (requestCode == REQUEST_PICK_BITMAP && resultCode == Activity.RESULT_OK) {

            // For REQUEST_PICK_BITMAP the picked image is decoded to a bitmap, saved into
            // tempImageFile, and cropped in place, with source and destination being the same
            // file.
            ContentResolver resolver = getActivityContext().getContentResolver();
            if (data != null) {
                Uri originalUri = data.getData();
                Bitmap bm = null;
                try {
                    bm = MediaStore.Images.Media.getBitmap(resolver, originalUri);
                } catch (FileNotFoundException e) {
                    if (MyLogger.isDebug) {
                        e.printStackTrace();
                    }
                } catch (IOException e) {
                    if (MyLogger.isDebug) {
                        e.printStackTrace();
                    }
                }
                // A failed decode (missing file or IO error) leaves bm null and ends in an error
                // toast instead of a crop.
                if (bm != null) {
                    saveBitmapAsTempFile(bm);
                    try {
                        cropImage(Uri.fromFile(tempImageFile), Uri.fromFile(tempImageFile), cropWidth, cropHeight, REQUEST_CROP_IMAGE);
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

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The first call inflates and runs initView; later calls reuse rootView and only rebind,
        // because onDestroyView unbinds every time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_master_mine, null);
            unbinder = ButterKnife.bind(this, rootView);
            initView();
        } else {
            unbinder = ButterKnife.bind(this, rootView);
        }
        // Registered on every view creation and unregistered in onDestroyView, so the two calls
        // stay paired.
        EventBus.getDefault().register(this);
        return rootView;
    }


    @Override
    public void onDestroy() {

        super.onDestroy();
        // Deletes any leftover temp image when the fragment itself is destroyed.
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
        // Releases the view bindings, detaches the user presenter and unregisters from EventBus,
        // undoing what onCreateView set up.
        unbinder.unbind();
        if (userPresenter != null) {
            userPresenter.onDestroyPresenter();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(TurnFragmentEvent event) {
        // Only a tab switch to MenuType.Me reloads teacher info and the update check; other types
        // are ignored.
        if (event != null) {
            if (event.getType() == MenuType.Me) {
                loadData();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == cameraPermissionRequestCode) {
            // Only the first grant result is checked, because only the camera permission was
            // requested under this code.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePhoto();
            } else {
                // A permanent denial leads to the settings prompt; otherwise checkCameraPermission
                // asks again, which repeats until the user grants or permanently denies.
                boolean isShowSetting = EasyPermissions.permissionPermanentlyDenied(this, Manifest.permission.CAMERA);
                if (isShowSetting) {
                    showSettingStoragePermission(false, getActivityContext(), getResources().getString(R.string.first_open_read_camera));
                } else {
                    checkCameraPermission();
                }
            }
        } else if (requestCode == REQUEST_STORAGE_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickImageFromGallery();
            } else {
                // The array is copied into a list to pass to somePermissionPermanentlyDenied; if
                // any storage permission is permanently denied the settings prompt is shown,
                // otherwise both are requested again.
                List<String> permission = new ArrayList<>();
                for (int i = 0; i < storagePermissions.length; i++) {
                    permission.add(storagePermissions[i]);
                }
                boolean isShowSetting = EasyPermissions.somePermissionPermanentlyDenied(getActivityContext(), permission);
                if (isShowSetting) {
                    showSettingStoragePermission(false, getActivityContext(), getResources().getString(R.string.first_open_storage_permission));
                } else {
                    EasyPermissions.requestPermissions(this, getResources().getString(R.string.permission_access),
                            REQUEST_STORAGE_PERMISSION, storagePermissions);
                }
            }
        } else if (requestCode == installPermissionRequestCode) {
            // Installing needs both a downloaded apkPath and a granted first result; anything else
            // shows a toast.
            if (!TextUtils.isEmpty(apkPath) && grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                installApk(apkPath);
            } else {
                ToastManager.getInstance().showToast(getActivityContext(), "无法安装应用程序");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * One handler for all menu rows; most rows log an analytics event before opening their screen.
     */
    @OnClick({R.id.my_info, R.id.avatar, R.id.update_pwd, R.id.training_video, R.id.logout, R.id.rl_feedback, R.id
            .about, R.id.clear_cache, R.id.check_version,R.id.ll_refund_review,R.id.ll_class_approval,R.id.ll_permission_configuration})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.about:
                MobclickAgent.onEvent(getActivity(), "about");
                ViewUtility.skipToAboutCurrentAppActivity(getActivityContext());
                break;
            case R.id.avatar:
                MobclickAgent.onEvent(getActivity(), "My_Avatar");
                showAvatarSelector();
                break;
            case R.id.check_version:
                MobclickAgent.onEvent(getActivity(), "new_version");
                // hasNewVersion chooses between the update dialog and the "already newest" toast.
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
            case R.id.logout:
                showLogoutDialog();
                break;
            case R.id.my_info:
                MobclickAgent.onEvent(getActivity(), "My_message");
                ViewUtility.skipToTeacherInfoActivity(getActivityContext(), teacherInfo);
                break;
            case R.id.update_pwd:
                MobclickAgent.onEvent(getActivity(), "Change_Password");
                ViewUtility.skipToUserRetrievePasswordActivity(2, getActivityContext());
                break;
            case R.id.training_video:
                ViewUtility.skipToTrainVideoActivity(getActivityContext().getApplicationContext());
                break;
            case R.id.rl_feedback:
                MobclickAgent.onEvent(getActivity(), "feedback");
                ViewUtility.skipToFeedbackActivity(getActivityContext());
                break;
            case R.id.ll_refund_review: //退票审核
                ViewUtility.skipToRefundAuditActivity(getActivity());
                break;
            case R.id.ll_class_approval: //课堂审核
                ClassApprovedActivity.start(getActivity());
                break;
            case R.id.ll_permission_configuration: //权限配置
                MobclickAgent.onEvent(getActivity(), "Permission_configuration");
                ViewUtility.skipToAuthorityMainActivity(getActivity());
                break;
        }
    }

    /**
     * 删除文件
     */
    public void deleteFiles(String filePath, boolean deleteThisPath)
            throws IOException {
        // Recursively empties a directory; empty paths are ignored, and a directory is deleted
        // only when listFiles finds it empty, so a child that fails to delete keeps its parents.
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (file.isDirectory()) {
                File files[] = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    deleteFiles(files[i].getAbsolutePath(), true);
                }
            }
            // For example, cache/a/b.txt with deleteThisPath true deletes b.txt, then the now
            // empty a, then cache; with false at the top, cache is emptied but kept.
            if (deleteThisPath) {
                if (!file.isDirectory()) {
                    file.delete();
                } else {
                    if (0 == file.listFiles().length) {
                        file.delete();
                    }
                }
            }
        }
    }


    /**
     * 下载 apk
     */
    public void downloadApk(Context mContext, String url, String path, final String fileName) {
        // The request is tagged with this fragment; progress, error and success come back through
        // the callback below.
        AbstractRequest task = new SignedRequest(url, path, fileName)
                .setTag(this);
        task.execute(new AuthCallback() {
            @Override
            public void downloadProgress(g.i.a.m.e_2 progress) {
                if (downloadDialog == null) {
                    // The value of progress.f times 100 is cut to an int, so 0.456 shows 45; the
                    // first callback creates the dialog and later ones update its text.
                    downloadDialog = LoadingDialogManager.getInstance(getActivityContext()).showLoading(true, "已下载" + (int) (progress.f * 100.0F) + "%");
                } else {
                    downloadDialog.setContent(true, "已下载" + (int) (progress.f * 100.0F) + "%");
                }
            }

            @Override
            public void onError(Object t) {
                // On failure the dialog is dismissed but the reference is kept; the update
                // dialog's confirm handler clears it before the next download.
                ToastManager.getInstance().showToast(mContext, "下载失败");
                if (downloadDialog != null) {
                    downloadDialog.dismiss();
                }
            }

            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            public void onSuccess(Object t) {
                // apkPath joins the update directory string and fileName directly, so that string
                // must end with a separator.
                if (ensureDirectory(FilePathManager.getUpdatePath())) {
                    apkPath = FilePathManager.getUpdatePath() + fileName;
                    // From Android O, installing needs the install-packages permission; without it
                    // the request's result is handled under installPermissionRequestCode in
                    // onRequestPermissionsResult.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        if (TeacherApplication.getAppContext().getPackageManager().canRequestPackageInstalls()) {
                            installApk(apkPath);
                        } else {
                            requestPermissions(new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, installPermissionRequestCode);
                        }
                    } else {
                        installApk(apkPath);
                    }
                }

                // The progress dialog closes whether or not the directory check passed.
                if (downloadDialog != null) {
                    downloadDialog.dismiss();
                }

            }
        });
    }


    /**
     * 安装 apk
     */
    public void installApk(String path) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            File file = new File(path);
            if (!file.exists()) {
                file.mkdir();
            }
            MyLogger.e("FileProvider", file.getAbsolutePath());
            Uri apkUri = FileProvider.getUriForFile(getActivityContext(), getActivityContext().getPackageName() + ".fileprovider", file);//在AndroidManifest中的android:authorities值
            final Intent install = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK is set, and the installer is started from the activity context.
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(apkUri, "application/vnd.android.package-archive");
            getActivityContext().startActivity(install);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            File file = new File(path);
            // Before N, the installer starts only for an existing non-empty regular file;
            // otherwise nothing happens.
            if (file.length() > 0 && file.exists() && file.isFile()) {
                intent.setDataAndType(Uri.parse("file://" + path),
                        "application/vnd.android.package-archive");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivityContext().startActivity(intent);
            }
        }

    }

    /**
     * Returns true when the directory already exists or mkdirs creates it, and false when it can't
     * be created.
     */
    boolean ensureDirectory(String path) {
        File mfile = new File(path);
        if (!mfile.exists()) {
            if (mfile.mkdirs()) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }


    public void clearCache() {
        // A new task is created only when the reference is null; resetCacheSize drops it after
        // each run because an AsyncTask can execute only once.
        if (null == clearCacheTask) {
            clearCacheTask = new ClearCacheTask();
        }
        // A task whose isCancelled is true is not run again; the success toast shows and the size
        // is recounted instead.
        if (!clearCacheTask.isCancelled()) {
            clearCacheTask.execute(new Void[0]);
        } else {
            showToast("清除成功", ToastManager.TOAST_TYPE.SUCCESS);
            resetCacheSize();
        }
    }

    public void resetCacheSize() {
        // Cancels and drops any task still referenced; when reached from
        // ClearCacheTask.onPostExecute, the task has finished and only the reference is dropped,
        // so the next clearCache builds a new task.
        if (null != clearCacheTask && !clearCacheTask.isCancelled()) {
            clearCacheTask.cancel(true);
            clearCacheTask = null;
        }

        String packageName = getActivityContext().getPackageName();
        try {
            calculateCacheSize();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * onPreExecute opens the progress dialog, doInBackground deletes, and onPostExecute closes the
     * dialog, shows a toast and recounts the cache size, with the first and last steps on the main
     * thread.
     */
    public final class ClearCacheTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showNameUpdated("正在清除");
        }

        @Override
        protected Void doInBackground(Void... v) {
            // Deletes the whole app cache directory, itself included, and the head image folder on
            // external storage; an IOException is only printed, and the success toast still
            // follows.
            try {
                // 删除应用缓存目录及SD卡上的头像目录
                deleteFiles(AppUtils.getCacheAbsolutePath(getActivityContext()), true);
                FileUtil.deleteFolderFile(SDCardUtils.getFirstExtraPath()+ "/pyteacher/headimg", false);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            super.onPostExecute(v);
            showLoading();
            showToast("清除成功", ToastManager.TOAST_TYPE.SUCCESS);
            resetCacheSize();
        }

    }


    /**
     * Adds up the sizes of the given files or directories off the main thread and shows the
     * formatted total in the clear_cache item.
     */
    class CacheSizeTask extends AsyncTask<File, Long, Long> {
        public CacheSizeTask() {
        }

        @Override
        protected Long doInBackground(File... params) {
            try {
                // publishProgress sends the running total before each file, but onProgressUpdate
                // does nothing with it; a RuntimeException makes the result 0.
                long size = 0;

                for (File file : params) {
                    publishProgress(size);
                    long temp = calculateSize(file);
                    size += temp;
                }
                return size;
            } catch (RuntimeException e) {
                return 0L;
            }
        }

        @Override
        protected void onProgressUpdate(Long... progress) {
        }

        @Override
        protected void onPostExecute(Long result) {
            clearCache.setCacheSize(FileUtil.formatFileSize(result));
        }

        @Override
        protected void onPreExecute() {
        }

        /**
         * A plain file counts its length; a directory sums its children recursively, and an
         * unreadable one (null listFiles) counts 0. For example, files of 100 and 250 bytes plus a
         * subfolder holding 50 give 400.
         */
        private long calculateSize(File file) {
            long size = 0;
            if (file == null) {
                return 0;
            }
            if (!file.isDirectory()) {
                return file.length();
            } else {
                File[] list = file.listFiles();
                if (list != null) {
                    for (File f : list) {
                        size += calculateSize(f);
                    }
                }
                return size;
            }
        }

    }

    public void cropImage(Uri originalUri, Uri desUri, int outputX, int outputY, int requestCode) {
        // Builds the system crop intent with a 1:1 aspect ratio scaled to outputX by outputY (300
        // by 300 by default) and writes the result to desUri through EXTRA_OUTPUT;
        // startActivityForResult throws ActivityNotFoundException when no app handles it.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(originalUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, desUri);
        intent.putExtra("android.intent.extra.screenOrientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (imageFormat.endsWith("jpg")) {
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        } else {
            intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
        }
        intent.putExtra("noFaceDetection", true); // no face detection
        startActivityForResult(intent, requestCode);
    }
}
