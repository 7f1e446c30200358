/*
 * Shows the current user's special-topic videos as a paged list with pull-to-refresh and
 * load-more, and lets the user check several rows and delete them. initView wires the refresh
 * layout, the adapter and the click handlers, then calls reload; loadTopics asks the presenter for
 * page pageIndex, and the presenter answers through showSpecialTopics or onDeleteSuccess.
 * pageIndex, loadedPageIndex and editMode are shared by these paths: pageIndex decides whether a
 * reply replaces or extends the rows, and editMode decides whether a tap toggles a check or opens
 * the player. A tap outside edit mode builds a play list from the loaded rows and starts the
 * player at the tapped topic.
 */
package com.garsalix.teacher.listSpecialTopic.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.a1;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.listSpecialTopicBean.ListSpecialTopicBean;
import com.garsalix.teacher.bean.trainingvideo.CommonVideoPlayListBean;
import com.garsalix.teacher.common.base.adapter2.MultiTypeAdapter;
import com.garsalix.teacher.common.base.basemvp.BaseMvpActivity;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.common.util.AppRes;
import com.garsalix.teacher.common.util.NetworkUtils;
import com.garsalix.teacher.common.util.Session;
import com.garsalix.teacher.common.util.ToastManager;
import com.garsalix.teacher.common.util.ViewUtils;
import com.garsalix.teacher.specialtopic.item.SpecialTopicItem;
import com.garsalix.teacher.specialtopic.contract.SpecialTopicContract;
import com.garsalix.teacher.specialtopic.presenter.SpecialTopicPresenter;

import java.util.ArrayList;
import java.util.List;

/**
* @Description: 专题视频列表
 */
public class ListSpecialTopicActivity extends BaseMvpActivity<SpecialTopicContract.View, SpecialTopicContract.Presenter>
    implements SpecialTopicContract.View {
    @BindView(R.id.tv_edit)
    TextView tv_edit;

    @BindView(R.id.tv_delete)
    TextView tv_delete;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.rl_cancel_and_delete)
    LinearLayout rl_cancel_and_delete;

    @BindView(R.id.fl_error)
    FrameLayout fl_error;

    @BindView(R.id.rv)
    RecyclerView recyclerView;
    /**
     * Holds the rows; clearSelection, getSelectedIds and the click handler all read getData, so
     * the checked state lives on the beans themselves.
     */
    private MultiTypeAdapter<ListSpecialTopicBean.ValueBean> adapter;
    /**
     * The same item instance is handed to the adapter; refreshEditMode passes editMode to it
     * through setSelectionMode.
     */
    private SpecialTopicItem topicAdapter;
    // 当前页
    private int pageIndex = 1;
    // 最近一次成功加载的页
    private int loadedPageIndex = 1;
    // 默认不是编辑模式
    private boolean editMode = false;
    /**
     * Refreshed from the adapter on each tap outside edit mode and read by buildPlayList.
     */
    private List<ListSpecialTopicBean.ValueBean> topicList;
    /**
     * buildPlayList clears and refills this one list on every tap and returns it, so each call
     * replaces the previous contents.
     */
    private ArrayList<CommonVideoPlayListBean> playList = new ArrayList<>();
    /**
     * Position of the tapped topic inside playList, set by buildPlayList and passed to the player.
     */
    private int playIndex = 0;

    private void loadTopics() {
        long userId = Session.initInstance().getUserInfo().userId;
        // The page size is fixed at 20, and the user id is read from the session on every call.
        mPresenter.loadSpecialTopicList(userId, pageIndex, 20);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, ListSpecialTopicActivity.class);
        // A context that is not an Activity, such as an application context, can only start an
        // activity in a new task, so the flag is added in that case.
        if (!(context instanceof Activity)) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }

    /**
     * 刷新列表
     */
    private void reload() {
        // Resetting to 1 makes showSpecialTopics replace the rows instead of appending to them.
        pageIndex = 1;
        loadTopics();
    }

    /**
     * 清除多选的选中状态
     */
    private void clearSelection() {
        // Unchecks every loaded row without redrawing; refreshEditMode calls notifyDataSetChanged
        // afterwards.
        List<ListSpecialTopicBean.ValueBean> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            ListSpecialTopicBean.ValueBean bean = data.get(i);
            if (bean.isChecked) {
                bean.isChecked = false;
            }
        }
    }

    /**
     * 更新编辑模式
     */
    private void refreshEditMode() {
        if (editMode) {
            ViewUtils.setText(tv_edit, AppRes.getString(R.string.cancel));
        } else {
            ViewUtils.setText(tv_edit, AppRes.getString(R.string.edit));
        }
        topicAdapter.setSelectionMode(editMode);
        // Checks are cleared both on entering and on leaving edit mode, so each edit session
        // starts with nothing selected.
        clearSelection();
        adapter.notifyDataSetChanged();
        // The cancel/delete bar is visible only while in edit mode.
        ViewUtils.setVisibility(rl_cancel_and_delete, editMode);
    }

    private void toggleEditMode() {
        editMode = !editMode;
        refreshEditMode();
    }

    /**
     * Joins the ids of the checked rows with commas, in list order. For example, checked ids 12
     * and 40 give "12,40". With nothing checked it returns an empty string, which callers treat as
     * no selection.
     */
    private String getSelectedIds() {
        StringBuilder sb = new StringBuilder();
        List<ListSpecialTopicBean.ValueBean> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            ListSpecialTopicBean.ValueBean bean = data.get(i);
            if (bean.isChecked) {
                sb.append(bean.specialTopicId);
                sb.append(",");
            }
        }
        String str = sb.toString();
        // Drops the comma that follows the last id.
        if (str.endsWith(",")) {
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }

    @Override
    public void showSpecialTopics(List<ListSpecialTopicBean.ValueBean> topics, boolean more) {
        // pageIndex still holds the page that was requested. Any page after 1 is appended and ends
        // the load-more. Page 1 replaces the rows, ends the refresh and sets the no-more state
        // from this reply.
        if (pageIndex != 1) {
            adapter.addData(topics);
            if (more) {
                refreshLayout.finishLoadMore();
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            adapter.setData(topics);
            refreshLayout.finishRefresh();
            refreshLayout.setNoMoreData(!more);
        }
        // Updated only here, on a successful reply, so onLoadMore always computes the next page
        // from the last page that arrived.
        loadedPageIndex = pageIndex;
        hidePageStateView();
    }

    @Override
    public void onDeleteSuccess() {
        a1.H("删除成功！");
        // Leaves edit mode, which unchecks the rows and hides the delete bar, then reloads page 1.
        editMode = false;
        refreshEditMode();
        reload();
    }

    @Override
    protected Object getContentView() {
        return R.layout.list_special_topic_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        setupErrorView(fl_error);
        // Starts in the loading state; showSpecialTopics hides it once a page arrives.
        showPageError(BaseErrorView.ErrorType.Loading);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageIndex is set from the last page that loaded, so a failed request is
                // asked for again on the next load-more.
                pageIndex = loadedPageIndex + 1;
                loadTopics();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down refresh always goes back to page 1.
                reload();
            }
        });
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        topicAdapter = new SpecialTopicItem();
        adapter = new MultiTypeAdapter<>(topicAdapter);
        recyclerView.setAdapter(adapter);
        // In edit mode a tap toggles the row's check and recolours the delete button. It uses one
        // background when no id is selected and another once any row is checked.
        adapter.setOnItemClickListener((value, position) -> {
            if (editMode) {
                value.isChecked = !value.isChecked;
                adapter.notifyItemChanged(position);

                String ids = getSelectedIds();
                if (TextUtils.isEmpty(ids)) {
                    tv_delete.setBackgroundResource(R.drawable.shape_rectange_half_circle_fff2f2f2);
                } else {
                    tv_delete.setBackgroundResource(R.drawable.shape_rectange_half_circle_ffff3a26);
                }
                // Returning here keeps a tap in edit mode from also opening the player.
                return;
            }
            // Java evaluates arguments left to right, so buildPlayList(position) sets playIndex
            // before playIndex is read in the same call.
            topicList = adapter.getData();
            SpecialTopicVideoPlayActivity.start(this, buildPlayList(position), playIndex, false);
        });
        // A long press toggles edit mode in either direction and sets the delete button's
        // background.
        adapter.setOnItemLongClickListener((value, position) -> {
            toggleEditMode();
            tv_delete.setBackgroundResource(R.drawable.shape_rectange_half_circle_ffff3a26);
        });
        // First load of page 1 once the views and listeners exist.
        reload();
    }

    @Override
    @NonNull
    protected SpecialTopicContract.Presenter createPresenter() {
        return new SpecialTopicPresenter();
    }

    @Override
    protected void onRefreshData() {
        // Reloads from page 1 whenever the base activity asks for fresh data.
        reload();
    }

    /**
     * Cancel leaves edit mode without deleting. Delete first checks the network, then rejects an
     * empty selection, and only then sends the comma-joined ids to the presenter, whose success
     * path is onDeleteSuccess.
     */
    @OnClick({R.id.tv_edit, R.id.tv_delete, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_edit:
                toggleEditMode();
                break;
            case R.id.tv_cancel:
                editMode = false;
                refreshEditMode();
                break;
            case R.id.tv_delete:
                if (!NetworkUtils.isConnected(this)) {
                    ToastManager.getInstance().showLongToast(this, AppRes.getString(R.string.no_net));
                    return;
                }
                String ids = getSelectedIds();
                if (TextUtils.isEmpty(ids)) {
                    ToastManager.getInstance().showLongToast(this, AppRes.getString(R.string.delete_movie_none_tip));
                    return;
                }
                mPresenter.deleteTopic(ids);
                break;
        }
    }

    /**
     * Builds the play list from topicList, skipping null rows and rows without a video URL, and
     * sets playIndex to the tapped topic's place in that filtered list. For example, rows A (no
     * URL), B and C with C tapped give [B, C] and playIndex 1. If the tapped row has no URL,
     * playIndex stays 0.
     */
    public ArrayList<CommonVideoPlayListBean> buildPlayList(int position) {
        if (playList != null) {
            playList.clear();
            playIndex = 0;
            ListSpecialTopicBean.ValueBean topicBean = topicList.get(position);
            for (int i = 0, count = topicList.size(); i < count; i++) {
                ListSpecialTopicBean.ValueBean valueBean = topicList.get(i);
                if (valueBean == null || TextUtils.isEmpty(valueBean.videoUrl)) {
                    // 过滤视频地址为空的专题
                    continue;
                }
                CommonVideoPlayListBean listBean = new CommonVideoPlayListBean.Builder()
                        .courseId(valueBean.courseId)
                        .videoName(valueBean.specialTopicName)
                        .videoSize(valueBean.videoSize)
                        .videoDuration(valueBean.videoTime)
                        .videoUrl(valueBean.videoUrl)
                        .build();
                playList.add(listBean);

                int currPlaySize = playList.size();
                if (topicBean != null && currPlaySize > 0) {
                    // Rows are matched by specialTopicId, so playIndex counts positions in the
                    // filtered list, not adapter positions.
                    if (topicBean.specialTopicId == valueBean.specialTopicId) {
                        // add之后角标要-1
                        playIndex = currPlaySize - 1;
                    }
                }
            }
        }
        return playList;
    }
}
