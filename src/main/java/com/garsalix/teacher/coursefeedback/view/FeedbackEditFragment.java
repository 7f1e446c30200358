/*
 * Lets the user write feedback text of at most 500 characters and attach up to 6 images, shown in
 * a 6-column grid. All images live in one ImageBean list that the adapter displays: a path
 * starting with "http" is remote, an empty path is the add placeholder, and any other path is a
 * local file. Tapping the trailing placeholder opens a camera/gallery chooser that goes through
 * permission checks. Photos from the camera or PickImageActivity are compressed, uploaded through
 * OssUploader and added back as remote paths. setImages needs the adapter, so it must run after
 * onCreateView.
 */
package com.garsalix.teacher.coursefeedback.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.garsalix.teacher.R;
import com.garsalix.teacher.TeacherApplication;
import com.garsalix.teacher.bean.user.ImageBean;
import com.garsalix.teacher.common.base.BaseFragment;
import com.garsalix.teacher.common.base.adapter2.ItemEventListener;
import com.garsalix.teacher.common.base.adapter2.MultiTypeAdapter;
import com.garsalix.teacher.common.base.adapter2.OnItemClickCallback;
import com.garsalix.teacher.common.util.FileUtil;
import com.garsalix.teacher.common.util.ImageUtils;
import com.garsalix.teacher.common.util.MyLogger;
import com.garsalix.teacher.common.util.ToastManager;
import com.garsalix.teacher.common.util.ViewUtils;
import com.garsalix.teacher.common.view.customedialog.CustomDialogs;
import com.garsalix.teacher.common.view.customedialog.LoadingDialogManager;
import com.garsalix.teacher.config.EnvironmentConfig;
import com.garsalix.teacher.oss.OssUploader;
import com.garsalix.teacher.adapter.FeedbackImageDelegate;
import com.garsalix.teacher.user.view.PickImageActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 课节反馈编辑页面
 */
public class FeedbackEditFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks {

    private static final String CAMERA_RATIONALE = "申请打开相机拍照权限";
    private static final String STORAGE_RATIONALE = "申请访问媒体库权限";

    private static final int CAMERA_PERMISSION_CODE = 1;
    private static final int STORAGE_PERMISSION_CODE = 2;
    /**
     * Both read and write access must be held before the picker opens.
     */
    private static String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Shared by the remaining-count label and the truncation in afterTextChanged.
     */
    private static final int MAX_CONTENT_LENGTH = 500;

    private MultiTypeAdapter<ImageBean> adapter;
    private FeedbackImageDelegate photoItems;
    /**
     * Backing list for the adapter. It holds remote entries, uploaded entries appended in
     * completion order, and usually one trailing placeholder.
     */
    private List<ImageBean> images = new ArrayList<>();
    private Unbinder unbinder;
    private Dialog loadingDialog;
    /**
     * Target file for the camera. It is saved in the instance state so that a recreated fragment
     * can still find the photo in onActivityResult.
     */
    private File captureFile;

    private static final int REQUEST_CODE_CAPTURE = 100;
    private static final int REQUEST_CODE_PICK = 101;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_remainCount)
    TextView tv_remainCount;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.rv_photo)
    RecyclerView rv_photo;

    /**
     * The argument keys must match the ones applyArguments reads.
     */
    public static FeedbackEditFragment newInstance(String title, @DrawableRes int drawable, String hint) {
        FeedbackEditFragment fragment = new FeedbackEditFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("drawable_title", drawable);
        args.putString("hint", hint);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns trimmed text, or "" when the view is not bound or has no text.
     */
    public String getContent() {
        if (et_content != null) {
            Editable editable = et_content.getText();
            if (editable != null) {
                return editable.toString().trim();
            }
        }
        return "";
    }

    /**
     * Keeps only paths starting with "http", in list order, so placeholders and local files are
     * left out.
     */
    public List<String> getRemoteImagePaths() {
        List<String> remoteImages = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            ImageBean imageBean = images.get(i);
            if (imageBean.getPath().startsWith("http")) {
                remoteImages.add(imageBean.getPath());
            }
        }
        return remoteImages;
    }

    /**
     * Moves the cursor to the end so that typing continues after the restored text.
     */
    public void setContent(String content) {
        ViewUtils.setText(et_content, content);
        if (et_content != null) {
            Editable editable = et_content.getText();
            if (editable != null) {
                et_content.setSelection(editable.length());
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The path is restored only when the field is empty, so a value this instance still holds
        // is not replaced.
        if (savedInstanceState != null && captureFile == null) {
            String capturePath = savedInstanceState.getString("capture_file");
            if (capturePath != null) {
                captureFile = new File(capturePath);
            }
        }
        // Views are already bound at this point because onCreateView runs before
        // onActivityCreated.
        applyArguments();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (captureFile != null) {
            outState.putString("capture_file", captureFile.getAbsolutePath());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICK && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            // Placeholders and local entries are cleared first, so the picker's selection replaces
            // them while remote images stay.
            removeLocalImages();
            // A null extra reaches uploadImages, which then only restores the placeholder.
            List<ImageBean> selectedImageBeans = data.getParcelableArrayListExtra("selected_image");
            uploadImages(selectedImageBeans);
        }
        if (requestCode == REQUEST_CODE_CAPTURE) {
            // Asks the media scanner to index the capture file whatever the result code is.
            MediaScannerConnection.scanFile(TeacherApplication.getAppContext(),
                    new String[]{captureFile.getAbsolutePath()}, null, null);
            if (resultCode == Activity.RESULT_OK) {
                // Rotation is corrected in place, because the source and target are the same file.
                // Only then is the photo uploaded as a one-item selection.
                ImageUtils.fixImageRotate(getActivityContext(), captureFile, captureFile, new ImageUtils.RotateImage() {
                    @Override
                    public void finishRotate(File file) {
                        ImageBean imageBean = new ImageBean();
                        imageBean.setPath(captureFile.getAbsolutePath());
                        imageBean.setSelected(true);
                        List<ImageBean> selectedImageBeans = new ArrayList<>();
                        selectedImageBeans.add(imageBean);
                        removeLocalImages();
                        uploadImages(selectedImageBeans);
                    }
                });
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_feedback_edit, container, false);
        // Order matters: initView creates the adapter and photoItems, and bindListeners
        // dereferences both.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        bindListeners();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            // Sets the bound view fields back to null.
            unbinder.unbind();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Each request code resumes the action that asked for the permission.
        switch (requestCode) {
            case CAMERA_PERMISSION_CODE:
                openCamera();
                break;
            case STORAGE_PERMISSION_CODE:
                openImagePicker();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    /**
     * Replaces every entry with the given URLs, and no cap is applied. A placeholder is appended
     * when fewer than 6 remain. For example, 3 URLs give 4 items and 6 URLs give 6 items with no
     * add slot.
     */
    public void setImages(List<String> urls) {

        images.clear();

        if (urls != null && urls.size() > 0) {

            images.addAll(toImageBeans(urls));
        }

        if (images.size() < 6) {

            addPlaceholder();
        }

        adapter.setData(images);
    }

    private void applyArguments() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        String title = bundle.getString("title");
        String hint = bundle.getString("hint");
        // Falls back to the default drawable when the key is absent.
        int drawableId = bundle.getInt("drawable_title", R.drawable.feedback_content);
        ViewUtils.setText(tv_title, title);
        tv_title.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(drawableId),
                null, null, null);
        et_content.setHint(hint);
    }

    private void bindListeners() {
        adapter.setOnItemClickListener(new OnItemClickCallback<ImageBean>() {
            @Override
            public void onItemClick(ImageBean data, int position) {
                // Only a tap on the last item with an empty path, the placeholder, opens the
                // chooser; taps on real images are ignored.
                if (position == adapter.getItemCount() - 1
                        && "".equals(data.getPath())) {
                    showSelectorDialog();
                }
            }
        });

        photoItems.setItemListener(new ItemEventListener<ImageBean>() {
            @Override
            public void onItemEvent(View v, ImageBean data, int position) {
                // The position indexes images directly. If the list was full and had no
                // placeholder, one is appended so that adding becomes possible again.
                images.remove(position);
                if (!hasEmptyImage()) {
                    addPlaceholder();
                }
                adapter.setData(images);
            }
        });

        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, 480 characters show "20". The label can briefly show a negative
                // value until afterTextChanged truncates the text.
                int length = s.length();
                tv_remainCount.setText(String.valueOf(MAX_CONTENT_LENGTH - length));
            }

            @Override
            public void afterTextChanged(Editable s) {

                // The host activity re-evaluates its commit button on every edit.
                notifyParentActivity();

                if (s.length() > MAX_CONTENT_LENGTH) {
                    // Over-long input, such as a paste, is cut to the first 500 characters.
                    // setText fires the watcher again, and that pass stays within the limit.
                    String text = s.toString().substring(0, MAX_CONTENT_LENGTH);
                    et_content.setText(text);
                    et_content.setSelection(text.length());
                    ToastManager.getInstance().showToast(
                            TeacherApplication.getAppContext(), String.format(Locale.getDefault(), "字数最多输入%d字", MAX_CONTENT_LENGTH)
                    );
                }
            }
        });
    }

    public void showSelectorDialog() {
        CustomDialogs.showPhotoSelectDialog(getActivityContext(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.view_custom_selector_first:
                        // The camera runtime permission is only requested on M and later. Storage
                        // always goes through EasyPermissions.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            requestCameraPermission();
                        } else {
                            openCamera();
                        }
                        break;
                    case R.id.view_custom_selector_second:
                        requestStoragePermission();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void requestCameraPermission() {
        String[] permissions = new String[]{Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(getActivityContext(), permissions)) {
            openCamera();
        } else {
            //没有权限
            EasyPermissions.requestPermissions(this, CAMERA_RATIONALE, CAMERA_PERMISSION_CODE, permissions);
        }
    }

    private void requestStoragePermission() {
        if (EasyPermissions.hasPermissions(getActivityContext(), STORAGE_PERMISSIONS)) {
            openImagePicker();
        } else {
            //没有权限
            EasyPermissions.requestPermissions(this, STORAGE_RATIONALE, STORAGE_PERMISSION_CODE, STORAGE_PERMISSIONS);
        }
    }

    private void addPlaceholder() {
        // An empty path is what marks this entry as the add slot everywhere else in this class.
        ImageBean imageBean = new ImageBean();
        imageBean.setPath("");
        images.add(imageBean);
    }

    private boolean hasEmptyImage() {
        for (int i = 0; i < images.size(); i++) {
            ImageBean imageBean = images.get(i);
            // TextUtils.isEmpty treats null and "" alike.
            if (TextUtils.isEmpty(imageBean.getPath())) {
                return true;
            }
        }
        return false;
    }

    private void notifyParentActivity() {
        // Does nothing when the host is another activity.
        if (getActivity() instanceof EditFeedbackActivity) {
            EditFeedbackActivity activity = (EditFeedbackActivity) getActivity();
            activity.refreshCommitButton();
        }
    }

    private void openCamera() {
        // The file is assigned before launching the camera so that onActivityResult and
        // onSaveInstanceState can read it.
        captureFile = FileUtil.createCaptureFile();
        try {
            Intent getImageByCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Uri uri;
            // From N on, a file URI cannot be handed to the camera app, so a content URI is built
            // from the "<package>.fileprovider" authority.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(getActivityContext(), getActivity().getPackageName() + ".fileprovider", captureFile);
            } else {
                uri = Uri.fromFile(captureFile);
            }
            getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            getImageByCamera.putExtra(MediaStore.EXTRA_SCREEN_ORIENTATION, 1);
            startActivityForResult(getImageByCamera, REQUEST_CODE_CAPTURE);
        } catch (Exception e) {
            // Any failure, including no camera app or a FileProvider error, ends in the same error
            // toast.
            if (EnvironmentConfig.IS_DEBUG_BUILD) {
                e.printStackTrace();
            }
            ToastManager.getInstance().showToastCenter(getActivityContext(), "相机权限已关闭",
                    ToastManager.TOAST_TYPE.ERROR);
        }
    }

    public void openImagePicker() {
        Intent intent = new Intent(getActivityContext(), PickImageActivity.class);
        // Current local paths are passed as the preselection. The limit leaves room for remote
        // images: with 2 remote images the picker allows 4.
        intent.putParcelableArrayListExtra("selected_image", toImageBeans(getLocalImagePaths()));
        intent.putExtra("max_image_select_count", 6 - getRemoteImagePaths().size());
        startActivityForResult(intent, REQUEST_CODE_PICK);
    }

    private void removeLocalImages() {
        // Uses the iterator's remove so that entries can be deleted while iterating. Only remote
        // entries survive.
        Iterator<ImageBean> iterator = images.iterator();
        while (iterator.hasNext()) {
            ImageBean imageBean = iterator.next();
            String path = imageBean.getPath();
            if (TextUtils.isEmpty(path) || !path.startsWith("http")) {
                iterator.remove();
            }
        }
    }

    private List<String> getLocalImagePaths() {
        List<String> localImages = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            ImageBean imageBean = images.get(i);
            String path = imageBean.getPath();
            if (TextUtils.isEmpty(path)) {
                // Skips placeholders and remote URLs, so only local files are returned.
                continue;
            }
            if (path.startsWith("http")) {
                continue;
            }
            localImages.add(imageBean.getPath());
        }
        return localImages;
    }

    private void showLoading() {
        // The dialog is created once and then re-shown on later uploads.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogManager.getInstance(getActivityContext())
                    .showNewLoading(true, "上传图片中...");
        } else {
            loadingDialog.show();
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void uploadImages(final List<ImageBean> selectedImageBeans) {
        // An empty selection only restores the placeholder and refreshes the grid, without showing
        // a loading dialog.
        if (selectedImageBeans == null || selectedImageBeans.isEmpty()) {
            if (images.size() < 6) {
                addPlaceholder();
            }
            adapter.setData(images);
            return;
        }
        showLoading();
        // A one-element array lets the anonymous callbacks increment the shared count. When it
        // reaches the selection size, every image has finished, whether uploaded, failed or not
        // compressed, and the grid is refreshed once.
        final int[] counter = new int[]{0};

        for (int i = 0; i < selectedImageBeans.size(); i++) {
            String path = selectedImageBeans.get(i).getPath();
            Bitmap compressedBitmap = ImageUtils.compressImage(path, 1);
            File localCompressFile = FileUtil.saveBitmapToLocal(compressedBitmap);
            // The uploaded object name is the current time in milliseconds with a .jpg suffix.
            final String fileName = System.currentTimeMillis() + ".jpg";

            if (localCompressFile != null) {
                OssUploader.getInstance().upload(fileName, localCompressFile.getAbsolutePath(), new OssUploader.UploadCallback() {
                    @Override
                    public void onUploadSuccess(PutObjectRequest request, PutObjectResult result, String filenamePrefix) {
                        counter[0]++;
                        MyLogger.e("OssService", "上传成功");
                        ImageBean uploadImage = new ImageBean();
                        // The stored path is the prefix supplied by the uploader joined to the
                        // object name. This yields a remote entry once it starts with "http".
                        uploadImage.setPath(filenamePrefix + fileName);
                        MyLogger.e("OssService", "path == " + uploadImage.getPath());
                        uploadImage.setSelected(true);
                        images.add(uploadImage);
                        if (counter[0] == selectedImageBeans.size()) {
                            if (images.size() < 6) {
                                // The placeholder is appended after the uploaded entries, so it
                                // stays last.
                                addPlaceholder();
                            }
                            Activity activity = getActivity();
                            if (activity == null) {
                                return;
                            }
                            // The dialog and adapter are touched through runOnUiThread. If the
                            // fragment is detached, the refresh is skipped.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissLoading();
                                    adapter.setData(images);
                                }
                            });
                        }
                    }

                    @Override
                    public void onUploadFailure(PutObjectRequest request, ClientException clientException,
                                                ServiceException serviceException) {
                        // Failures still count toward completion so that loading can end, but the
                        // failed image is not added.
                        counter[0]++;
                        if (counter[0] == selectedImageBeans.size()) {
                            if (images.size() < 6) {
                                addPlaceholder();
                            }
                            Activity activity = getActivity();
                            if (activity == null) {
                                return;
                            }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissLoading();
                                    adapter.setData(images);
                                }
                            });
                        }
                    }
                });
            } else {
                // When compression or saving yields no file, the image counts as finished without
                // an upload, and the UI is updated directly on the calling thread.
                counter[0]++;
                if (counter[0] == selectedImageBeans.size()) {
                    if (images.size() < 6) {
                        addPlaceholder();
                    }
                    dismissLoading();
                    adapter.setData(images);
                }
            }
        }
    }

    private void initView() {
        // The 6 columns match the 6-image limit, so a full set fits in one row.
        rv_photo.setLayoutManager(new GridLayoutManager(getContext(), 6));
        photoItems = new FeedbackImageDelegate();
        adapter = new MultiTypeAdapter<>(photoItems);
        rv_photo.setAdapter(adapter);
        // A fresh view starts with only the add slot.
        addPlaceholder();
        adapter.setData(images);
    }

    /**
     * Builds beans that carry only a path, leaving other fields at their defaults. A null or empty
     * input gives an empty mutable list.
     */
    public ArrayList<ImageBean> toImageBeans(List<String> paths) {
        ArrayList<ImageBean> imageBeans = new ArrayList<>();
        if (paths == null || paths.size() == 0) {
            return imageBeans;
        }

        for (int i = 0; i < paths.size(); i++) {
            ImageBean imageBean = new ImageBean();
            imageBean.setPath(paths.get(i));
            imageBeans.add(imageBean);
        }
        return imageBeans;
    }
}
