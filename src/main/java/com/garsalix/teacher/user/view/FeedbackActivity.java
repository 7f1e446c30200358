/*
 * Collects a feedback entry. The user selects one tag from those the presenter delivers, writes up
 * to 500 characters, and attaches photos from the camera or a picker, then submits. The images
 * list backs a five-column grid and, while there is room, ends in an empty-path placeholder that
 * opens the photo chooser. When photos are attached, submission first uploads compressed copies on
 * a worker thread and sends the entry with their URLs in showPictures; otherwise it sends the text
 * alone. The presenter's callbacks report the outcome by toast and close the loading dialog.
 */
package com.garsalix.teacher.user.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.garsalix.teacher.R;
import com.garsalix.teacher.TeacherApplication;
import com.garsalix.teacher.adapter.FeedbackImageDelegate;
import com.garsalix.teacher.bean.user.FeedBackParams;
import com.garsalix.teacher.bean.user.FeedTagBean;
import com.garsalix.teacher.bean.user.ImageBean;
import com.garsalix.teacher.bean.user.SaveFeedbackPicResult;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.common.base.adapter2.ItemEventListener;
import com.garsalix.teacher.common.base.adapter2.MultiTypeAdapter;
import com.garsalix.teacher.common.base.adapter2.OnItemClickCallback;
import com.garsalix.teacher.common.util.AppUtils;
import com.garsalix.teacher.common.util.ClickUtils;
import com.garsalix.teacher.common.util.FileUtil;
import com.garsalix.teacher.common.util.ImageUtils;
import com.garsalix.teacher.common.util.Session;
import com.garsalix.teacher.common.util.ToastManager;
import com.garsalix.teacher.common.util.ViewUtils;
import com.garsalix.teacher.common.view.customedialog.CustomDialogs;
import com.garsalix.teacher.common.view.customedialog.LoadingDialogManager;
import com.garsalix.teacher.common.view.widget.TagView;
import com.garsalix.teacher.config.EnvironmentConfig;
import com.garsalix.teacher.contract2.FeedbackContract;
import com.garsalix.teacher.login.presenter.FeedbackPresenterImpl;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pub.devrel.easypermissions.EasyPermissions;

public class FeedbackActivity extends BaseActivity implements
        FeedbackContract.FeedbackView, EasyPermissions.PermissionCallbacks {
    /**
     * Limit on the feedback text length; it is also the starting value of the remaining-count
     * label.
     */
    private static final int MAX_CONTENT_LENGTH = 500;
    private static final int REQUEST_CAPTURE = 100;
    private static final int REQUEST_PICK_IMAGE = 101;
    private static final String CAMERA_PERMISSION_RATIONALE = "申请打开相机拍照权限";
    private static final String STORAGE_PERMISSION_RATIONALE = "申请访问媒体库权限";
    /**
     * Request codes that onPermissionsGranted uses to tell which action to resume after a grant.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 0x01;
    private static final int REQUEST_STORAGE_PERMISSION = 0x02;
    private static String[] storagePermissions = {"android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"};
    private Unbinder unbinder;

    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.flexBoxLayout)
    FlexboxLayout flexBoxLayout;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    @BindView(R.id.rv_photo)
    RecyclerView rv_photo;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.tv_remainCount)
    TextView tv_remainCount;

    private MultiTypeAdapter<ImageBean> imageAdapter;

    /**
     * Backing list for the photo grid: selected images followed, while there are fewer than six of
     * them, by one placeholder whose path is empty.
     */
    private List<ImageBean> images = new ArrayList<>();
    FeedbackPresenterImpl feedbackPresenter;
    private Dialog loadingDialog;
    /**
     * File the camera writes into; it is kept across recreation through the saved instance state
     * so onActivityResult can still read it.
     */
    private File captureFile;

    /**
     * The empty path marks the add-photo cell; getSelectedImages and the item click handler both
     * tell it apart by that.
     */
    private void addPlaceholderImage() {
        ImageBean imageBean = new ImageBean();
        imageBean.setPath("");
        images.add(imageBean);
    }

    private void bindTagClickListeners() {
        // The child count is taken once, so only tags present at this point get a listener.
        final int childCount = flexBoxLayout.getChildCount();

        int i = 0;
        while (i < childCount) {
            final TagView tagView = (TagView) flexBoxLayout.getChildAt(i);
            final TagView tempTagView = tagView;
            tempTagView.setOnClickListener(new View.OnClickListener() {
                           @Override
                           public void onClick(View v) {
                               // Checking an unchecked tag unchecks every other tag, so at most
                               // one stays checked; tapping the already checked tag leaves it
                               // checked.
                               if (!tempTagView.isChecked()) {
                                   tempTagView.setChecked(true);
                                   int index = flexBoxLayout.indexOfChild(tagView);
                                   for(int i = 0 ;i < childCount;i++){
                                       if(i != index){
                                           ((TagView)(flexBoxLayout.getChildAt(i))).setChecked(false);
                                       }
                                   }
                               }
                               // Runs on every tap, because the selected tag is part of
                               // hasContent.
                               updateCommitButton();
                           }
                       }

            );
            i++;
        }
    }

    private void showTags(List<FeedTagBean.TagBean> tags) {
        // With no tags, the tag area is hidden and nothing is added.
        if (tags == null || tags.size() == 0) {
            ViewUtils.goneView(flexBoxLayout);
            return;
        }
        ViewUtils.visibleView(flexBoxLayout);
        int tagSize = tags.size();
        for (int index = 0; index < tagSize; ++index) {
            String tag = tags.get(index).getTypeName();
            int typeId = tags.get(index).getTypeId();
            final TagView feedTag = new TagView(this);
            int horizontalPadding = DensityUtil.dp2px(10.0F);
            int verticalPadding = DensityUtil.dp2px(6.0F);
            feedTag.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            // -2 is WRAP_CONTENT for both width and height.
            FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(-2, -2);
            lp.rightMargin = DensityUtil.dp2px(10.0F);
            lp.topMargin = DensityUtil.dp2px(10.0F);
            feedTag.setText(tag);
            // Each TagView carries its type id, so the selected tag's id can be sent with the
            // entry.
            feedTag.setTypeId(typeId);
            feedTag.setGravity(Gravity.CENTER);
            flexBoxLayout.addView(feedTag, lp);
        }
    }
    private void updateCommitButton() {
        int backgroundResId;
        // Switches between two background drawables depending on hasContent; the click handler
        // checks hasContent again, so this only changes the look.
        if (hasContent()) {
            backgroundResId = R.drawable.shape_rectange_half_circle_ff0082f5;
        } else {
            backgroundResId = R.drawable.shape_rectange_half_circle_660082f5;
        }
        tv_commit.setBackgroundResource(backgroundResId);
    }
    private void requestCameraPermission() {
        final String permission = "android.permission.CAMERA";

        // Opens the camera at once when the permission is held; otherwise the result callback
        // onPermissionsGranted opens it after the grant.
        if (EasyPermissions.hasPermissions(this, permission)) {
            // Already have permission, do the thing
            openCamera();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, CAMERA_PERMISSION_RATIONALE,
                REQUEST_CAMERA_PERMISSION, permission);
        }
    }

    /**
     * The gallery needs both the read and the write storage permission; with both held it opens at
     * once, otherwise onPermissionsGranted opens it after the grant.
     */
    private void requestStoragePermission() {
        if (EasyPermissions.hasPermissions(this, storagePermissions)) {
            // Already have permission, do the thing
            openGallery();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, STORAGE_PERMISSION_RATIONALE,
                REQUEST_STORAGE_PERMISSION, storagePermissions);
        }
    }
        private void submitFeedback() {
            // The loading dialog is shown before either path; it is closed in showLoading,
            // hideLoading or showError.
            showLoading2();
            if (getSelectedImages() != null && getSelectedImages().size() > 0) {
                // Photos go up first; the presenter hands back their URLs through showPictures,
                // which then sends the entry.
                uploadPictures();
            } else {
                submitWithoutPictures();
            }
        }

        private void submitWithoutPictures() {
            feedbackPresenter.submitFeedback(buildFeedbackParams());
        }

        private void dismissLoading() {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }

        /**
         * Recompresses each selected image from its path and writes the bitmap to a local file,
         * keeping selection order; it runs on the pool thread started in uploadPictures.
         */
        private List<File> compressPictures() {
            List<File> pictures = new ArrayList<>();
            ArrayList<ImageBean> selectedImages = getSelectedImages();
            for (int i = 0; i < selectedImages.size(); i++) {
                Bitmap compressedImage = ImageUtils.compressImage(
                    selectedImages.get(i).getPath(), 1);
                File savedFile = FileUtil.saveBitmapToLocal(compressedImage);
                pictures.add(savedFile);
            }
            return pictures;
        }

        /**
         * 获取选中的标签
         *
         * @return
         *         TagView - 选中的标签，没有则为 null
         */
        private TagView getSelectedTag() {
            int count = flexBoxLayout.getChildCount();
            for (int i = 0; i < count; i++) {
                TagView tag = (TagView) flexBoxLayout.getChildAt(i);
                if (tag.isChecked()) {
                    return tag;
                }
            }
            return null;
        }

        /**
         * 是否有内容
         *
         * @return
         *         boolean - true, 有内容
         */
        private boolean hasContent() {
            // A tag is required; after that, either non-empty text or one photo is enough. For
            // example, a tag plus one photo and no text returns true, while text without a tag
            // returns false.
            TagView tag = getSelectedTag();
            if (tag == null) {
                return false;
            }

            return !TextUtils.isEmpty(et_content.getText().toString())
                || getSelectedImages().size() != 0;
        }

        private FeedBackParams buildFeedbackParams() {
            FeedBackParams params = new FeedBackParams();

            params.setContent(et_content.getText().toString());
            params.setCreateUser(Session.initInstance().getUserInfo().userId);
            params.setDeviceType(AppUtils.getMobileType());
            // The label and type id are set only when a tag is checked.
            if (getSelectedTag() != null) {

                params.setFeedbackLabel(getSelectedTag().getText().toString());
                params.setFeedbackTypeId(getSelectedTag().getTypeId());
            }

            params.setFeedbackResource(4);

            params.setNickName(Session.initInstance().getUserInfo().realName);
            params.setUserMobile(Session.initInstance().getUserInfo().loginMobile);
            params.setVersion(AppUtils.getVersionName(this));
            return params;
        }

        private ArrayList<ImageBean> getSelectedImages() {
            // Skips entries with an empty path, which drops the placeholder.
            ArrayList<ImageBean> paths = new ArrayList<>();

            List<ImageBean> items = imageAdapter.getData();
            for (int i = 0; i < items.size(); i++) {
                if (!TextUtils.isEmpty(items.get(i).getPath())) {
                    paths.add(items.get(i));
                }
            }

            return paths;
        }

        private boolean isLastPlaceholder() {
            // True when the last entry is the placeholder; the list must not be empty.
            return TextUtils.isEmpty(images.get(images.size() - 1).getPath());
        }

        private void initPhotoGrid() {
            // Starts the remaining count at the full limit of 500.
            tv_remainCount.setText(String.valueOf(MAX_CONTENT_LENGTH));

            rv_photo.setLayoutManager(new GridLayoutManager(this, 5));

            FeedbackImageDelegate imageViewItem = new FeedbackImageDelegate();
            imageAdapter = new MultiTypeAdapter<>(imageViewItem);
            rv_photo.setAdapter(imageAdapter);

            // The grid starts with only the placeholder, so the first cell opens the chooser.
            addPlaceholderImage();

            imageAdapter.setData(images);

            imageViewItem.setItemListener(new ItemEventListener<ImageBean>() {
                @Override
                public void onItemEvent(View view, ImageBean obj, int position) {
                    // Deleting a photo can free a slot. For example, six photos and no placeholder
                    // become five photos; the last entry is then a photo, so a placeholder is
                    // appended again.
                    images.remove(position);
                    if (!isLastPlaceholder()) {
                        addPlaceholderImage();
                    }

                    imageAdapter.setData(images);

                    updateCommitButton();
                }
            });
            imageAdapter.setOnItemClickListener(new OnItemClickCallback<ImageBean>() {
                @Override
                public void onItemClick(ImageBean item, int position) {
                    // Only the trailing empty-path cell opens the chooser; taps on photos do
                    // nothing here.
                    if (position == imageAdapter.getItemCount() - 1
                        && "".equals(item.getPath())) {
                        showPhotoSelector();
                    }
                }
            });
            // The presenter is created here, before initListeners, and tags are requested at once;
            // they arrive in showFeedTags.
            feedbackPresenter = new FeedbackPresenterImpl(this);
            feedbackPresenter.requestFeedTags(0);
        }

        private void openCamera() {
            // A new file is created for each capture and replaces the previous one.
            captureFile = FileUtil.createCaptureFile();

            // 拍照
            try {
                Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                Uri uri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(this,
                        getPackageName() + ".fileprovider", captureFile);
                } else {
                    uri = Uri.fromFile(captureFile);
                }
                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                openCameraIntent.putExtra("android.intent.extra.screenOrientation",
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                startActivityForResult(openCameraIntent, REQUEST_CAPTURE);
            } catch (Exception exception) {
                if (EnvironmentConfig.IS_DEBUG_BUILD) {
                    exception.printStackTrace();
                }
                ToastManager.getInstance().showToastCenter(this, "相机权限已关闭",
                    ToastManager.TOAST_TYPE.ERROR);
            }
        }

        private void initListeners() {
            et_content.setFilters(new InputFilter[]{new InputFilter() {
                // Surrogate-pair ranges plus U+2600 to U+27FF; any inserted text that contains one
                // of them is rejected whole.
                String emojiRegex = "[\\ud83c\\udc00-\\ud83c\\udfff]|" +
                    "[\\ud83d\\udc00-\\ud83d\\udfff]|" +
                    "[\\u2600-\\u27ff]|" +
                    "[\\ud83e\\udc00-\\ud83e\\udfff]";
                Pattern emojiPattern = Pattern.compile(emojiRegex, Pattern.UNICODE_CASE |
                    Pattern.CASE_INSENSITIVE);
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                           int dstart, int dend) {
                    Matcher emojiMatcher = emojiPattern.matcher(source);
                    // Returning an empty string drops the entire insertion, so pasting text with a
                    // single matching symbol inserts nothing.
                    if (emojiMatcher.find()) {
                        return "";
                    }
                    return source;
                }
            }});

            et_content.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The count can briefly go negative. For example, a paste that reaches 520
                    // characters shows -20 until the truncation in afterTextChanged fires the
                    // watcher again and shows 0.
                    int contentRemainCount = MAX_CONTENT_LENGTH - s.length();
                    tv_remainCount.setText((String.valueOf(contentRemainCount)));
                }

                @Override
                public void afterTextChanged(Editable s) {
                    updateCommitButton();

                    // Truncates to the first 500 characters and moves the cursor to the end. The
                    // setText call re-enters this watcher, but the length is then 500, so it does
                    // not loop.
                    if (s.length() > MAX_CONTENT_LENGTH) {
                        String subSequence = s.toString().substring(0, MAX_CONTENT_LENGTH);
                        et_content.setText(subSequence);
                        et_content.setSelection(subSequence.length());
                        ToastManager.getInstance().showToast(TeacherApplication.getAppContext(),
                            String.format(Locale.CHINA, "字数最多输入%d字", MAX_CONTENT_LENGTH));
                    }
                }
            });

            // Submits only when hasContent holds, since the button stays clickable whatever its
            // background.
            tv_commit.setOnClickListener(new ClickUtils.SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    if (hasContent()) {
                        submitFeedback();
                    }
                }
            });

        }

        private void showLoading2() {
            // Creates the dialog once and shows the same instance again on later submits.
            if (loadingDialog == null) {
                loadingDialog = LoadingDialogManager.getInstance(this)
                    .showNewLoading(true, "正在提交...");
            } else {
                loadingDialog.show();
            }
        }

        private void uploadPictures() {
            // Compression and the upload call run on the app thread pool rather than on the UI
            // thread.
            TeacherApplication.getThreadPool().execute(new Runnable() {
                @Override
                public void run() {
                    feedbackPresenter.uploadPictures(compressPictures());
                }
            });

        }

        @Override
        public void showPictures(List<SaveFeedbackPicResult.ValueBean> valueBeans) {
            // Params are rebuilt at this point, so the text and tag current when the upload
            // finishes are sent, with one DetailPicListBean per returned URL in the order
            // returned.
            FeedBackParams params = buildFeedbackParams();
            ArrayList<FeedBackParams.DetailPicListBean> detailPicListBeens = new ArrayList<>();
            FeedBackParams.DetailPicListBean detailPicListBean;
            for (int i = 0; i < valueBeans.size(); i++) {
                detailPicListBean = new FeedBackParams.DetailPicListBean();
                detailPicListBean.setUrl(valueBeans.get(i).getPicUrl());
                detailPicListBeens.add(detailPicListBean);
            }
            params.setDetailPicList(detailPicListBeens);

            feedbackPresenter.submitFeedback(params);
        }

    @Override
    public void showLoading() {
        // Reports a failed submission and closes the loading dialog; the screen stays open for
        // another try.
        ToastManager.getInstance().showToast(TeacherApplication.getAppContext(), "提交失败");
        dismissLoading();
    }

    @Override
    public void hideLoading() {
        // Reports success, closes the dialog and finishes the activity.
        ToastManager.getInstance().showToast(TeacherApplication.getAppContext(), "提交成功");
        dismissLoading();
        finish();
    }

    public void openGallery() {
            Intent intent = new Intent(this, PickImageActivity.class);
            // Passes the current non-placeholder images to the picker, which returns its result
            // under the same key.
            intent.putParcelableArrayListExtra("selected_image", getSelectedImages());
            startActivityForResult(intent, REQUEST_PICK_IMAGE);
        }

        @Override
        public void showError(String error) {
            ToastManager.getInstance().showToast(TeacherApplication.getAppContext(), error);
            dismissLoading();

        }

        public void showPhotoSelector() {
            CustomDialogs.showPhotoSelectDialog(this, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        //拍照
                        case R.id.view_custom_selector_first:
                            // Runtime permissions exist from API 23; below that, the camera opens
                            // directly.
                            if (Build.VERSION.SDK_INT >= 23) {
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

        @Override
        public void showFeedTags(List<FeedTagBean.TagBean> tags) {
            showTags(tags);
            // Tags must be added before listeners are bound, because binding walks the current
            // children.
            bindTagClickListeners();
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // A picker result replaces the whole list with the returned images, then adds the
            // placeholder only when fewer than six came back.
            if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    return;
                }

                images.clear();
                ArrayList<ImageBean> selectedImages = data.getParcelableArrayListExtra(
                    "selected_image");
                images.addAll(selectedImages);
                if (images.size() < 6) {
                    addPlaceholderImage();
                }

                imageAdapter.setData(images);
                updateCommitButton();
            }

            if (requestCode == REQUEST_CAPTURE) {
                // Asks the media scanner to index the capture file for any result code.
                MediaScannerConnection.scanFile(TeacherApplication.getAppContext(),
                        new String[]{captureFile.getAbsolutePath()}, null, null);

                if (resultCode == Activity.RESULT_OK) {
                    // 插入拍照的文件
                    ImageBean bean = new ImageBean();
                    bean.setPath(captureFile.getAbsolutePath());
                    bean.setSelected(true);
                    // Inserts before the last entry, where the placeholder sits, then caps the
                    // list at six. For example, five photos plus the placeholder become six photos
                    // plus the placeholder, and subList(0, 6) drops the placeholder.
                    images.add(images.size() - 1, bean);
                    if (images.size() >= 6) {
                        images = images.subList(0, 6);
                    }
                    imageAdapter.setData(images);

                    updateCommitButton();
                }
            }
        }
        @Override
        protected void onCreate(Bundle savedInstanceState){
            super.onCreate(savedInstanceState);
            if (savedInstanceState != null) {
                // Restores the camera's target file when the activity was recreated while the
                // camera app was open.
                captureFile = (File) savedInstanceState.getSerializable("capture_file");
            }
            setContentView(R.layout.activity_feedback);
            unbinder = ButterKnife.bind(this);
            initPhotoGrid();
            initListeners();
        }

        @Override
        protected void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            // Saved so the pending capture path survives recreation; File is Serializable.
            outState.putSerializable("capture_file", captureFile);
        }

        @Override
        protected void onDestroy() {
            super.onDestroy();
            if (unbinder != null) {
                unbinder.unbind();
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);

                // EasyPermissions handles the request result.
                EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
            }
        }  @Override
        public void onPermissionsGranted(int requestCode,@NonNull List<String> perms) {
            // Resumes the action that triggered the request: the camera code opens the camera and
            // the storage code opens the gallery.
            switch (requestCode) {
                case REQUEST_CAMERA_PERMISSION:
                    openCamera();
                    break;
                case REQUEST_STORAGE_PERMISSION:
                    openGallery();
                    break;
                default:
                    break;
            }
        }

        /**
         * Denials are ignored; the user can open the chooser again to retry.
         */
        @Override
        public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

        }

}
