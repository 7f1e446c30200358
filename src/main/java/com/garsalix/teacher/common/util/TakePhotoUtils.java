/*
 * Drives picking a photo for the hosting activity: showSelectPhotoDialog offers two choices, where
 * the first leads to the camera and the second to the in-app image picker. Each route checks its
 * runtime permission through EasyPermissions first, and only then opens the camera or picker with
 * startActivityForResult on the same activity. That activity gets permission results under the two
 * REQUEST_CODE_PERMISSIONS codes and picture results under REQUEST_CODE_CAMERA or
 * REQUEST_CODE_PHOTO. The camera writes into the caller's tempFile, so the caller must keep that
 * file to read the picture.
 */
package com.garsalix.teacher.common.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.customedialog.CustomDialogs;
import com.garsalix.teacher.config.EnvironmentConfig;
import com.garsalix.teacher.user.view.PickImageActivity;

import java.io.File;

import pub.devrel.easypermissions.EasyPermissions;

public class TakePhotoUtils {

    /**
     * 拍摄照片时调用的requestCode
     */
    public static final int REQUEST_CODE_CAMERA = 100;

    /**
     * 选择照片时调用的requestCode
     */
    public static final int REQUEST_CODE_PHOTO = 101;

    /**
     * 权限检查相机调用的requestCode
     */
    public static final int REQUEST_CODE_PERMISSIONS_CAMERA = 1;

    /**
     * 权限检查媒体库调用的requestCode
     */
    public static final int REQUEST_CODE_PERMISSIONS_MEDIA_STORAGE = 2;

    /**
     * Every dialog, permission request and startActivityForResult goes through this activity, so
     * all results return to it.
     */
    private Activity context;

    /**
     * 权限检查相机调用的tips
     */
    private final String TIPS_PERMISSIONS_CAMERA = "申请打开相机拍照权限";

    private final String TIPS_MEDIA_STORAGE = "申请访问媒体库权限";


    /**
     * Both storage permissions must be held together before the picker opens.
     */
    private String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission
            .WRITE_EXTERNAL_STORAGE};


    public TakePhotoUtils(Activity context) {
        this.context = context;
    }

    /**
     * 显示选择头像diagle
     */
    public void showSelectPhotoDialog(final File tempFile) {
        CustomDialogs.showPhotoSelectDialog(context, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.view_custom_selector_first:
                        // Below Android 6.0 permissions are granted at install, so the camera
                        // opens directly.
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            checkCameraPermission(tempFile);
                        } else {
                            openCamera(tempFile);
                        }
                        break;

                    case R.id.view_custom_selector_second:
                        checkMediaPermission();
                        break;

                    default:
                        break;
                }
            }
        });
    }

    /**
     * android 6.0以上动态获取权限相机
     */
    public void checkCameraPermission(final File tempFile) {
        // When CAMERA is missing this only asks for it, so the activity's permission callback for
        // REQUEST_CODE_PERMISSIONS_CAMERA must call openCamera again with the same file.
        if (EasyPermissions.hasPermissions(context, Manifest.permission.CAMERA)) {
            openCamera(tempFile);
        } else {
            EasyPermissions.requestPermissions(context, TIPS_PERMISSIONS_CAMERA,
                            REQUEST_CODE_PERMISSIONS_CAMERA,
                            Manifest.permission.CAMERA);
        }
    }

    /**
     * android 6.0以上动态获取权限访问媒体库
     */
    public void checkMediaPermission() {
        if (EasyPermissions.hasPermissions(context, PERMISSIONS_STORAGE)) {
            openAlbum();
        } else {
            EasyPermissions.requestPermissions(context, TIPS_MEDIA_STORAGE,
                             REQUEST_CODE_PERMISSIONS_MEDIA_STORAGE,
                             PERMISSIONS_STORAGE);
        }
    }


    /**
     * 打开图片选择页
     */
    public void openAlbum() {
        Intent intent = new Intent(context, PickImageActivity.class);
        // Gives the picker a limit of 10 selectable images under this key.
        intent.putExtra("max_image_select_count", 10);
        context.startActivityForResult(intent, REQUEST_CODE_PHOTO);
    }


    /**
     * 打开系统自带的相机
     */
    public void openCamera(File tempFile) {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // 从文件中创建uri
            Uri uri;
            int currentapiVersion = Build.VERSION.SDK_INT;
            if (currentapiVersion >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", tempFile);
            } else {
                uri = Uri.fromFile(tempFile);
            }
            // EXTRA_OUTPUT makes the camera app write the full picture into tempFile instead of
            // returning a thumbnail.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.putExtra("android.intent.extra.screenOrientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            context.startActivityForResult(intent, REQUEST_CODE_CAMERA);
        } catch (Exception e) {
            if (EnvironmentConfig.IS_DEBUG_BUILD) {
                e.printStackTrace();
            }
            ToastManager.getInstance().showToastCenter(context,"相机权限已关闭", ToastManager.TOAST_TYPE.ERROR);

        }
    }
}
