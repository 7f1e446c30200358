/*
 * Shows in a three-column grid the videos returned for one grade's school and grade ids and one
 * verify status, both read from the launch intent. Every fetch goes through loadData: onCreate,
 * pull-to-refresh, the base class's retry (onRefreshData) and a RefreshVerifyViewEvent with this
 * page's key all call it. Its reply ends in showPreparingMoreList or showPageError, and both stop
 * the refresh animation. The activity registers with EventBus in onCreate, then unregisters and
 * detaches the presenter in onDestroy.
 */
package com.garsalix.teacher.verifyteacher.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.verifyteacher.PreparingBean;
import com.garsalix.teacher.bean.verifyteacher.PreparingMoreBean;
import com.garsalix.teacher.binding.PreparingLessonsMoreBinding;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.common.base.adapter.HeaderFooterAdapter;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.common.util.ClickUtils;
import com.garsalix.teacher.common.util.NetworkUtils;
import com.garsalix.teacher.common.util.ViewUtility;
import com.garsalix.teacher.eventbus.verifyevent.RefreshVerifyViewEvent;
import com.garsalix.teacher.verifyteacher.adapter.VerifyMoreAdapter;
import com.garsalix.teacher.verifyteacher.contract.PreparingMoreContract;
import com.garsalix.teacher.verifyteacher.impl.PreparingMorePresenterImpl;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 备课审核 更多: every video of one grade and school with one verify status (1 = to verify,
 * 2 = passed, 3 = not passed), in a three-column grid; a video opens the verify player.
 */
public class VerifyMoreActivity extends BaseActivity implements PreparingMoreContract.PreparingMoreListView, OnRefreshListener {

    public static final String EXTRA_GRADE = "grade";
    public static final String EXTRA_VERIFY_TYPE = "verify_type";
    /**
     * Key of the RefreshVerifyViewEvent that reloads this page after a verify result.
     */
    public static final String EVENT_KEY = "VerifyMoreActivity";

    private PreparingLessonsMoreBinding binding;
    private PreparingMorePresenterImpl model;
    private VerifyMoreAdapter adapter;
    private PreparingBean.ValueBean grade;
    /**
     * The to-verify status is the fallback when the intent carries no status, and onCreate uses
     * the same default.
     */
    private int verifyType = VerifyFragment.TYPE_TO_VERIFY;

    public static void start(Context context, PreparingBean.ValueBean valueBean, int verifyType) {
        Intent intent = new Intent(context, VerifyMoreActivity.class);
        intent.putExtra(EXTRA_GRADE, valueBean);
        intent.putExtra(EXTRA_VERIFY_TYPE, verifyType);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PreparingLessonsMoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        // grade is null when the extra is absent; initView then keeps the default title, and
        // loadData shows the empty page.
        grade = (PreparingBean.ValueBean) intent.getSerializableExtra(EXTRA_GRADE);
        verifyType = intent.getIntExtra(EXTRA_VERIFY_TYPE, VerifyFragment.TYPE_TO_VERIFY);

        // initView creates the adapter that loadData reads, and the presenter must exist before
        // loadData calls it, so this order has to stay.
        initView();
        model = new PreparingMorePresenterImpl();
        EventBus.getDefault().register(this);
        loadData();
    }

    private void initView() {
        setupErrorView(binding.defaultError);
        if (grade != null && grade.getGradeName() != null) {
            binding.headBar.setTitle(grade.getGradeName());
        }
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this);

        binding.rv.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new VerifyMoreAdapter();
        binding.rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new HeaderFooterAdapter.OnItemClickListener2<PreparingMoreBean.ValueBean>() {
            @Override
            public void onItemClick(View view, int position, PreparingMoreBean.ValueBean item) {
                // The player opens only when ClickUtils.preventRepeatedClick allows this click for
                // the tapped view's id.
                if (ClickUtils.preventRepeatedClick(view.getId())) {
                    ViewUtility.skipToVerifyVideoPlayActivity(VerifyMoreActivity.this, item.getVideoId());
                }
            }
        });
    }

    private void loadData() {
        // When offline, the error page is shown without making a request, and finishRefresh ends a
        // pull-to-refresh that may have started this call.
        if (!NetworkUtils.isConnected(this)) {
            setupErrorView(BaseErrorView.ErrorType.Error);
            binding.refreshLayout.finishRefresh();
            return;
        }
        // Without a grade there are no school and grade ids to query, so the empty page for the
        // current status is shown and no request is sent.
        if (grade == null) {
            showPageError(BaseErrorView.ErrorType.NoData);
            return;
        }
        // The loading page appears only while the grid is empty, so a refresh over existing cards
        // keeps them visible during the request.
        if (adapter.getData().isEmpty()) {
            setupErrorView(BaseErrorView.ErrorType.Loading);
        }
        // listVerifyVideoMore?status=&schoolId=&gradeId=
        model.loadPreparingMoreList(verifyType, grade.getSchoolId(), grade.getGradeId(), new ResultCallback<PreparingMoreBean>() {
            @Override
            public void onSuccess(PreparingMoreBean result) {
                // isFinishing keeps a late reply from updating the views of an activity that is
                // closing.
                if (isFinishing()) {
                    return;
                }
                // A missing or unsuccessful body counts as an error. A successful one with a null
                // value list goes on to showPreparingMoreList and gets the empty page there.
                if (result == null || !result.isSuccess()) {
                    showPageError(BaseErrorView.ErrorType.Error);
                } else {
                    showPreparingMoreList(result.getValue());
                }
            }

            @Override
            public void onError(PreparingMoreBean result) {
                if (!isFinishing()) {
                    showPageError(BaseErrorView.ErrorType.Error);
                }
            }
        });
    }

    @Override
    public void showPreparingMoreList(List<PreparingMoreBean.ValueBean> list) {
        binding.refreshLayout.finishRefresh();
        if (list == null || list.isEmpty()) {
            // Clearing the adapter removes cards left from an earlier load, and it also makes the
            // next loadData show the loading page again.
            adapter.clear();
            showPageError(BaseErrorView.ErrorType.NoData);
            return;
        }
        hidePageStateView();
        adapter.setData(list);
    }

    @Override
    public void showPageError(BaseErrorView.ErrorType type) {
        binding.refreshLayout.finishRefresh();
        if (type == BaseErrorView.ErrorType.NoData) {
            // The same empty pages as the verify tabs.
            switch (verifyType) {
                case VerifyFragment.TYPE_VERIFIED:
                    setupErrorView(BaseErrorView.ErrorType.NoData, R.drawable.emptypage_no_homework, R.string.no_verifyed);
                    break;
                case VerifyFragment.TYPE_NOT_PASSED:
                    setupErrorView(BaseErrorView.ErrorType.NoData, R.drawable.emptypage_no_homework, R.string.no_not_pass_verify);
                    break;
                default:
                    setupErrorView(BaseErrorView.ErrorType.NoData, R.drawable.emptypage_no_homework, R.string.no_to_verify);
                    break;
            }
        } else {
            // Other error types use the base activity's page unchanged.
            super.showPageError(type);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData();
    }

    @Override
    protected void onRefreshData() {
        super.onRefreshData();
        loadData();
    }

    /**
     * Events are delivered on the main thread because loadData changes views. Events with any
     * other key are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshVerifyViewEvent event) {
        if (event != null && EVENT_KEY.equals(event.getEventKey())) {
            loadData();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops further events from reaching this activity,
        // and detach releases the presenter.
        EventBus.getDefault().unregister(this);
        if (model != null) {
            model.detach();
        }
        super.onDestroy();
    }
}
