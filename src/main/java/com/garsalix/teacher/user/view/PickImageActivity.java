/*
 * Image picker grid. It loads external images from the media store, newest first, and keeps only
 * those whose parent folder path ends in Camera or Screenshots. The user toggles selection up to a
 * cap read from the intent. Selection is held in each ImageBean's selected flag in the adapter
 * data; the selectedImages field only holds the images passed in, and their paths are marked
 * selected when the cursor loads. Commit returns the selected images that still exist on disk as
 * the activity result, and preview opens a preview screen with the current selection.
 */
package com.garsalix.teacher.user.view;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.garsalix.teacher.R;
import com.garsalix.teacher.adapter.SelectableImageDelegate;
import com.garsalix.teacher.bean.user.ImageBean;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.common.base.adapter2.MultiTypeAdapter;
import com.garsalix.teacher.common.base.adapter2.OnItemClickCallback;
import com.garsalix.teacher.common.util.ToastManager;
import com.garsalix.teacher.common.util.ViewUtility;
import com.garsalix.teacher.main.view.GridSpacingItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PickImageActivity extends BaseActivity implements OnItemClickCallback<ImageBean> {
    @BindView(R.id.rv_photo)
    RecyclerView rv_photo;
    @BindView(R.id.tv_preview)
    TextView tv_preview;
    @BindView(R.id.tv_commit)
    TextView tv_commit;

    private Unbinder unbinder;
    private MultiTypeAdapter<ImageBean> adapter;


    /**
     * Preselection from the launching intent; selections the user toggles later are not written
     * back here.
     */
    private ArrayList<ImageBean> selectedImages = new ArrayList<>();
    /**
     * Default cap, replaced in onCreate by max_image_select_count, which itself falls back to 6.
     */
    private int maxCount = 6;
    //加载本地相册图片
    private LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks = new LoaderManager.LoaderCallbacks<Cursor>() {

        // Columns requested from the media store; onLoadFinished reads DATA as the file path.
        private final String[] projection = new String[]{
                MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media._ID,
                MediaStore.Images.Media.MINI_THUMB_MAGIC,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME};

        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            // No selection clause, so every external image comes back sorted by DATE_ADDED
            // descending; folder filtering happens in onLoadFinished.
            return new CursorLoader(PickImageActivity.this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection, null, null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
            if (data != null) {
                final List<ImageBean> imageBeans = new ArrayList<>();

                // The count check keeps an empty cursor out of the loop, and moveToFirst is needed
                // because the do-while body reads the current row before it advances.
                if (data.getCount() > 0) {
                    data.moveToFirst();
                    do {
                        String path = data.getString(data.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                        File file = new File(path);
                        // Example: the path /storage/emulated/0/DCIM/Camera/a.jpg has a parent
                        // ending in Camera and is kept, while /sdcard/Download/b.jpg is skipped.
                        // The test matches the end of the whole parent path, so a folder named
                        // MyCamera also passes.
                        if (file.getParent() != null && (file.getParent().endsWith("Camera") || file.getParent().endsWith("Screenshots"))) {//只保留相机和截图目录中的图片
                            ImageBean imageBean = new ImageBean();
                            imageBean.setPath(path);
                            imageBean.setSelected(false);
                            imageBeans.add(imageBean);
                            // Marks the bean selected if any preselected path equals its path.
                            if (selectedImages.size() > 0) {
                                for (ImageBean bean : selectedImages) {
                                    if (bean.getPath().equals(imageBean.getPath())) {
                                        imageBean.setSelected(true);
                                    }
                                }
                            }
                        }
                    } while (data.moveToNext());
                }
                // Replaces the adapter data with new beans, so if the loader delivers again, only
                // the intent's preselection carries over.
                adapter.setData(imageBeans);
                updateCommitButton();
            }
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {

        }
    };

    /**
     * Switches the commit label between two color resources depending on whether any bean is
     * currently selected.
     */
    private void updateCommitButton() {
        tv_commit.setTextColor(getResources().getColor(getSelectedImages().size() > 0 ? R.color.cl_0082F5 : R.color.cl_999999));
    }

    /**
     * Drops selected images whose files no longer exist. It works on a new list from
     * getSelectedImages, so the adapter data is untouched. If every file is missing, an empty list
     * is returned.
     */
    private ArrayList<ImageBean> getValidSelectedImages() {
        //判断选中的图片列表本地是否存在
        ArrayList<ImageBean> selectedImages = getSelectedImages();
        if (selectedImages.size() > 0) {
            ArrayList<ImageBean> removedImages = new ArrayList<>();
            for (ImageBean bean : selectedImages) {
                File file = new File(bean.getPath());
                if (!file.exists()) {
                    removedImages.add(bean);
                }
            }
            selectedImages.removeAll(removedImages);
        }
        return selectedImages;
    }

    /**
     * The list reaches the activity that started this one for a result, under the key
     * selected_image with RESULT_OK.
     */
    private void returnSelectedImages(ArrayList<ImageBean> selectImages) {
        Intent intent = new Intent(this, FeedbackActivity.class);
        intent.putParcelableArrayListExtra("selected_image", selectImages);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Rebuilt by scanning the adapter data on every call, in grid order, so it reflects the
     * current flags.
     */
    private ArrayList<ImageBean> getSelectedImages() {
        List<ImageBean> images = adapter.getData();
        ArrayList<ImageBean> selectedImages = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            if (images.get(i).isSelected()) {
                selectedImages.add(images.get(i));
            }
        }
        return selectedImages;
    }

    private void previewSelectedImages() {
        ViewUtility.skipToPreviewActivity(this, getSelectedImages());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_select);
        //ButterKnife绑定
        unbinder = ButterKnife.bind(this);

        rv_photo.setLayoutManager(new GridLayoutManager(this, 4));
        rv_photo.addItemDecoration(new GridSpacingItemDecoration(DensityUtil.dp2px(2.0F), DensityUtil.dp2px(2.0F)));
        adapter = new MultiTypeAdapter<>(new SelectableImageDelegate());
        adapter.setOnItemClickListener(this);
        rv_photo.setAdapter(adapter);

        // A missing list means nothing is preselected.
        ArrayList<ImageBean> images = getIntent().getParcelableArrayListExtra("selected_image");
        maxCount = getIntent().getIntExtra("max_image_select_count", 6);
        selectedImages.clear();
        if (images != null) {
            selectedImages.addAll(images);
        }

        // Example: two preselected images with a cap of 6 show 预览(2/6).
        tv_preview.setText(String.format(Locale.CHINA, "预览(%d/%d)", selectedImages.size(), maxCount));
        // Loader id 0. The adapter already exists at this point, so onLoadFinished can fill it.
        getSupportLoaderManager().initLoader(0, null, loaderCallbacks);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @OnClick({R.id.tv_preview, R.id.tv_commit, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_preview:
                //生成预览界面
                if (getSelectedImages().size() > 0) {
                    previewSelectedImages();
                }
                break;
            case R.id.tv_commit:
                // The check uses the current selection, but the returned list can be shorter, or
                // empty, once missing files are dropped.
                if (getSelectedImages().size() > 0) {
                    returnSelectedImages(getValidSelectedImages());
                }
                break;
        }
    }

    /**
     * Blocks only the selection of a new image once the cap is reached; deselecting works at any
     * count. Example with a cap of 6: with six selected, tapping a seventh shows the limit toast,
     * and tapping a selected image brings the count to 5.
     */
    @Override
    public void onItemClick(ImageBean imageBean, int position) {

        if (!imageBean.isSelected() && getSelectedImages().size() >= maxCount) {
            // The limit string resource is formatted with maxCount.
            ToastManager.getInstance().showToast(this, String.format(getString(R.string.max_six_picture_allowed), maxCount));
            return;
        }

        imageBean.setSelected(!imageBean.isSelected());
        // Redraws the whole grid, then refreshes the preview counter and the commit color from the
        // adapter flags.
        adapter.notifyDataSetChanged();
        tv_preview.setText(String.format(Locale.CHINA, "预览(%d/%d)", getSelectedImages().size(), maxCount));

        updateCommitButton();
    }
}
