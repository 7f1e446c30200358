/*
 * Lists the device's videos so the user can pick one to upload, and hands the choice on to the
 * upload progress screen. onCreate starts LoadVideosTask, which shows a loading dialog, queries
 * the media store off the main thread, then passes the list to showVideoList on the main thread. A
 * tap on the upload button runs validateVideo on the adapter's selected video. If it passes, the
 * handler stores the upload parameters, path, duration and a VodInfo through UploadInfo's static
 * setters, closes this screen and opens the progress screen.
 */
package com.garsalix.teacher.preparecourse.view;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.garsalix.teacher.R;
import com.garsalix.teacher.TeacherApplication;
import com.garsalix.teacher.bean.preparecourse.LocalVideoInfo;
import com.garsalix.teacher.bean.preparecourse.UploadParams;
import com.garsalix.teacher.bean.upload.UploadInfo;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.common.util.ClickUtils;
import com.garsalix.teacher.common.util.ToastManager;
import com.garsalix.teacher.common.util.ViewUtility;
import com.garsalix.teacher.common.util.ViewUtils;
import com.garsalix.teacher.preparecourse.adapter.LocalVideoAdapter;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * @description 本地列表列表
 */
public class LocalVideoListActivity extends BaseActivity {

    @BindView(R.id.rv_local_video)
    RecyclerView rv_local_video;
    @BindView(R.id.btn_upload)
    TextView btn_upload;
    @BindView(R.id.fl_container)
    FrameLayout fl_container;
    private Unbinder unbinder;
    private LocalVideoAdapter videoAdapter;
    private LoadVideosTask loadTask;
    private UploadParams uploadParams;

    /**
     * Returns false after a toast on the first failed check, in this order: nothing selected, file
     * gone from disk, unsupported extension, size over the limit. Only the missing-file case also
     * drops the video from the adapter, so it stops being offered.
     */
    private boolean validateVideo(LocalVideoInfo videoInfo) {
        if (videoInfo == null) {
            ToastManager.getInstance().showToast(TeacherApplication.getAppContext(), "您还没有选择要上传的视频");
            return false;
        }

        if (!new File(videoInfo.getVideoPath()).exists()) {
            ToastManager.getInstance().showToast(TeacherApplication.getAppContext(), "该视频不存在!");
            videoAdapter.removeVideo(videoInfo);
            return false;
        }

        long size = videoInfo.getVideoSize();
        // Lowercasing makes the suffix check ignore case: "Lesson.MP4" becomes "lesson.mp4" and
        // passes.
        String videoName = videoInfo.getVideoName().toLowerCase(Locale.ROOT);
        // 只允许上传mp4、mov、3gp视频
        if (!videoName.endsWith("mp4") && !videoName.endsWith("mov") && !videoName.endsWith("3gp")) {
            ToastManager.getInstance().showToast(TeacherApplication.getAppContext(), "此视频格式不支持上传");
            return false;
        }

        // The L on the last factor makes the product a long: 4 * 1024 * 1024 = 4194304 still fits
        // in an int, and times 1024L gives 4294967296 bytes.
        if (size > 4 * 1024 * 1024 * 1024L) {
            ToastManager.getInstance().showToast(TeacherApplication.getAppContext(), "最大支持上传4G视频");
            return false;
        }

        return true;
    }

    private void setListeners() {
        btn_upload.setOnClickListener(new ClickUtils.SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {

                // The selection may be null when nothing is picked; validateVideo handles that
                // before any field is read.
                LocalVideoInfo videoInfo = videoAdapter.getSelectedVideo();
                if (!validateVideo(videoInfo)) {
                    return;
                }

                Intent i = getIntent();
                // The upload parameters come from the intent extra "uploadParams" that started
                // this screen, and are read again on each tap.
                uploadParams = (UploadParams) i.getSerializableExtra("uploadParams");
                Log.e("TAG","mUploadParams == "+uploadParams.toString());
                UploadInfo.setUploadParams(uploadParams);
                UploadInfo.setDuration(videoInfo.getDuration());
                UploadInfo.setVideoPath(videoInfo.getVideoPath());

                VodInfo vodInfo = new VodInfo();
                vodInfo.setFileName(videoInfo.getVideoName());
                vodInfo.setFileSize(String.valueOf(videoInfo.getVideoSize()));
                UploadInfo.setVodInfo(vodInfo);

                //关闭当前界面
                finish();
                //跳转至上传进度界面
                ViewUtility.skipToSingleUploadProgressActivity(LocalVideoListActivity.this);

                // Only authority types 0 and 1 record an analytics event; any other value records
                // none.
                if(uploadParams.authorityType == 0){
                    MobclickAgent.onEvent(LocalVideoListActivity.this, "Ordinary_upload");
                }else if(uploadParams.authorityType == 1){
                    MobclickAgent.onEvent(LocalVideoListActivity.this, "Master_upload");
                }
            }
        });
        videoAdapter.setSelectionListener(new LocalVideoAdapter.VideoSelectListener() {
            @Override
            public void onVideoSelected(int position) {
                // Any selection, whatever its position, switches the upload button to its active
                // background.
                btn_upload.setBackgroundResource(R.drawable.shape_rectange_half_circle_ff0082f5);
            }
        });
    }

    /**
     * A null or empty list shows the no-local-video error page and hides the upload button, so
     * upload can't be pressed with nothing to choose.
     */
    private void showVideoList(List<LocalVideoInfo> videos) {
        if (videos == null || videos.size() == 0) {
            showPageError(BaseErrorView.ErrorType.NoLocalVideo);
            ViewUtils.goneView(btn_upload);
        } else {
            hideErrorView();
            ViewUtils.visibleView(btn_upload);
            videoAdapter.setVideos(videos);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_video);
        unbinder = ButterKnife.bind(this);
        // The error view must be set up before the task starts, because showVideoList may show an
        // error page in it.
        setupErrorView(fl_container);
        rv_local_video.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created before setListeners, which registers the selection listener on
        // it.
        videoAdapter = new LocalVideoAdapter();
        rv_local_video.setAdapter(videoAdapter);
        setListeners();
        loadTask = new LoadVideosTask(this);
        loadTask.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (loadTask != null) {
            // Cancelling the task means onPostExecute does not run, so it won't touch this
            // activity after destroy.
            loadTask.cancel(true);
        }
    }

    /**
     * Static, and holds the activity only through a WeakReference, so a running query does not
     * keep a destroyed activity in memory.
     */
    private static class LoadVideosTask extends AsyncTask<Void, Void, List<LocalVideoInfo>> {

        private WeakReference<LocalVideoListActivity> activityRef;

        private LoadVideosTask(LocalVideoListActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        /**
         * Reads path, duration, display name, date added and size for each row of the external
         * video table, newest first by DATE_ADDED. A null cursor gives an empty list, which
         * showVideoList shows as the no-video page. getColumnIndexOrThrow throws
         * IllegalArgumentException if a column is absent.
         */
        private List<LocalVideoInfo> queryVideos(Context context) {
            List<LocalVideoInfo> videos = new ArrayList<>();
            ContentResolver resolver = context.getContentResolver();
            Cursor cursor = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
            if (cursor == null) {
                return videos;
            }

            while (cursor.moveToNext()) {
                LocalVideoInfo video = new LocalVideoInfo();
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                int duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                String display = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                String date = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED));
                long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));

                video.setVideoPath(path);
                video.setDuration(duration);
                video.setVideoName(display);
                video.setCreateDate(date);
                video.setVideoSize(size);

                videos.add(video);
            }

            cursor.close();
            return videos;
        }

        @Override
        protected List<LocalVideoInfo> doInBackground(Void... voids) {
            // Runs on a background thread, passing the activity, if still alive, as the Context
            // for the query.
            return queryVideos(activityRef.get());
        }

        @Override
        protected void onPostExecute(List<LocalVideoInfo> localVideoInfos) {
            super.onPostExecute(localVideoInfos);

            // Runs on the main thread; if the activity has been collected it drops the result and
            // leaves the UI alone.
            if (activityRef.get() != null) {
                activityRef.get().hideDialogLoading();
                activityRef.get().showVideoList(localVideoInfos);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            if (activityRef.get() != null) {
                // Runs on the main thread before doInBackground, so the dialog is up while the
                // query runs.
                activityRef.get().showDialogLoading();
            }

        }
    }
}
