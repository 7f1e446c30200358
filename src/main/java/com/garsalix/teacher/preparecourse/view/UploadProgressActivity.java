/*
 * Lists the files that UploadManager reports as active in a RecyclerView, wrapping each
 * UploadFileInfo in an UploadVideoBean with its flag set to false. onCreate binds the views, reads
 * an optional LocalVideoInfo extra and registers for EventBus upload events. It then builds the
 * adapter through initRecyclerView before handing it the list. Edit, cancel and delete are wired
 * by ButterKnife @OnClick, and edit toggles the visibility of cancel and delete.
 */
package com.garsalix.teacher.preparecourse.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.preparecourse.LocalVideoInfo;
import com.garsalix.teacher.bean.preparecourse.UploadVideoBean;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.common.util.ViewUtils;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import com.garsalix.teacher.eventbus.upload.UploadFailedEvent;
import com.garsalix.teacher.eventbus.upload.UploadProgressEvent;
import com.garsalix.teacher.eventbus.upload.UploadSucceedEvent;
import com.garsalix.teacher.oss.UploadManager;
import com.garsalix.teacher.preparecourse.adapter.UploadVideoAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * description： 上传视频备课
 */

public class UploadProgressActivity extends BaseActivity{

    @BindView(R.id.headBar)
    CommonHeadBar headBar;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.rv_upload)
    RecyclerView rv_upload;

    /**
     * Flipped by clickEdit and cleared by clickCancel; it decides whether cancel and delete are
     * visible.
     */
    private boolean inEditMode;



    private Unbinder unbinder;
    /**
     * Stays null unless the intent carries a parcelable under EXTRA_VIDEO_INFO.
     */
    private LocalVideoInfo localVideoInfo;
    /**
     * Created in initRecyclerView; null until that runs.
     */
    private UploadVideoAdapter uploadAdapter;
    public static final String EXTRA_VIDEO_INFO = "videoInfo";


    /**
     * 点击取消
     */
    @OnClick(R.id.tv_cancel)
    void clickCancel() {
        // Leaves edit mode, restores the edit label and hides both edit controls.
        inEditMode = false;
        tv_edit.setText("编辑");
        ViewUtils.goneView(tv_cancel, tv_delete);
    }

    /**
     * 点击删除按钮
     */
    @OnClick(R.id.tv_delete)
    void clickDelete() {

        Toast.makeText(this, "删除", Toast.LENGTH_SHORT).show();

    }

    /**
     * 进入编辑模式
     */
    @OnClick(R.id.tv_edit)
    void clickEdit() {
        // tv_edit doubles as the cancel control: its text reads "取消" while edit mode is on.
        inEditMode = !inEditMode;
        tv_edit.setText(inEditMode ? "取消" : "编辑");
        ViewUtils.setVisibility(tv_cancel, inEditMode);
        ViewUtils.setVisibility(tv_delete, inEditMode);

    }

    @Subscribe
    public void onUploadFailed(UploadFailedEvent event) {
    }


    @Subscribe()
    public void onUploadProgress(UploadProgressEvent event) {
        UploadFileInfo info = event.info;
        long uploadedSize = event.uploadedSize;
        long totalSize = event.totalSize;

    }

    @Subscribe
    public void onUploadSucceed(UploadSucceedEvent event) {

    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_progress);
        unbinder = ButterKnife.bind(this);
        // Assigned only when the extra is present; without it localVideoInfo stays null.
        if(getIntent()!=null&&getIntent().getParcelableExtra(EXTRA_VIDEO_INFO)!=null){
            localVideoInfo = getIntent().getParcelableExtra(EXTRA_VIDEO_INFO);
        }
        // Registered here and unregistered in onDestroy, so upload events reach this instance only
        // while it exists.
        EventBus.getDefault().register(this);
        // Takes the manager's active files at creation time and wraps each one; an empty list
        // gives an empty list view.
        List<UploadFileInfo> list = UploadManager.getInstance().getActiveUploadFiles();
        List<UploadVideoBean> uploadVideos = new ArrayList<>();
        for (int i=0;i<list.size();i++){
            UploadFileInfo uploadFileInfo = list.get(i);
            UploadVideoBean videoBean = new UploadVideoBean(uploadFileInfo,false);
            uploadVideos.add(videoBean);
        }
        // Must run before setVideos, because uploadAdapter is created there and is null before.
        initRecyclerView();
        uploadAdapter.setVideos(uploadVideos);
        Log.e("UploadProgressActivity","list.size == "+list.size());



    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }

        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 初始化recycleView
     */
    public void initRecyclerView() {

        //设置布局管理器
        rv_upload.setLayoutManager(new LinearLayoutManager(this));
        //设置adapter
        uploadAdapter = new UploadVideoAdapter();
        // A vertical linear list; the adapter starts empty and gets its data from onCreate.
        rv_upload.setAdapter(uploadAdapter);

    }



}
