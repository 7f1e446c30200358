/*
 * Shows in a four-column grid the teachers returned for one grade's school and grade ids, with the
 * grade read from the launch intent. onCreate, pull-to-refresh and the base class's retry all go
 * through loadData. Its reply ends in showPrepareNoUpLoadMoreList or showPageError, and both stop
 * the refresh animation. onDestroy detaches the presenter.
 */
package com.garsalix.teacher.verifyteacher.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.garsalix.teacher.bean.verifyteacher.PrepareNoUpLoadBean;
import com.garsalix.teacher.bean.verifyteacher.PrepareNoUpLoadMoreBean;
import com.garsalix.teacher.binding.PreparNoUploadMoreLayoutBinding;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.common.util.NetworkUtils;
import com.garsalix.teacher.verifyteacher.adapter.VerifyNoUpLoadMoreAdapter;
import com.garsalix.teacher.verifyteacher.contract.PrepareNoUpLoadMoreContract;
import com.garsalix.teacher.verifyteacher.impl.PrepareNoUpLoadMorePresenterImpl;

import java.util.List;

/**
 * 未上传 更多: every teacher of one grade and school who has not uploaded a practice video, in a
 * four-column grid.
 */
public class VerifyNoUploadMoreActivity extends BaseActivity implements PrepareNoUpLoadMoreContract.PrepareNoUpLoadMoreListView,
        OnRefreshListener {

    public static final String EXTRA_GRADE = "grade";

    private PreparNoUploadMoreLayoutBinding binding;
    private PrepareNoUpLoadMorePresenterImpl model;
    private VerifyNoUpLoadMoreAdapter adapter;
    private PrepareNoUpLoadBean.ValueBean grade;

    /**
     * Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
     * activity.
     */
    public static void start(Context context, PrepareNoUpLoadBean.ValueBean valueBean) {
        Intent intent = new Intent(context, VerifyNoUploadMoreActivity.class);
        intent.putExtra(EXTRA_GRADE, valueBean);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PreparNoUploadMoreLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // grade is null when the extra is absent; initView then keeps the default title, and
        // loadData shows the empty page.
        grade = (PrepareNoUpLoadBean.ValueBean) getIntent().getSerializableExtra(EXTRA_GRADE);

        // initView creates the adapter that loadData reads, and the presenter must exist before
        // loadData calls it.
        initView();
        model = new PrepareNoUpLoadMorePresenterImpl();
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

        binding.rv.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new VerifyNoUpLoadMoreAdapter(this);
        binding.rv.setAdapter(adapter);
    }

    private void loadData() {
        if (!NetworkUtils.isConnected(this)) {
            setupErrorView(BaseErrorView.ErrorType.Error);
            binding.refreshLayout.finishRefresh();
            return;
        }
        // Without a grade there are no school and grade ids to query, so the empty page is shown
        // and no request is made.
        if (grade == null) {
            showPageError(BaseErrorView.ErrorType.NoData);
            return;
        }
        // The loading page appears only while the grid is empty, so a refresh over existing items
        // keeps them on screen.
        if (adapter.getData().isEmpty()) {
            setupErrorView(BaseErrorView.ErrorType.Loading);
        }
        // listVerifyNotUploadMore?schoolId=&gradeId=
        model.loadPrepareNoUpLoadMoreList(grade.getSchoolId(), grade.getGradeId(), new ResultCallback<PrepareNoUpLoadMoreBean>() {
            @Override
            public void onSuccess(PrepareNoUpLoadMoreBean result) {
                // isFinishing keeps a late reply from updating the views of a closing activity.
                if (isFinishing()) {
                    return;
                }
                // A missing or unsuccessful body counts as an error. A successful one with a null
                // value list reaches the empty page through showPrepareNoUpLoadMoreList.
                if (result == null || !result.isSuccess()) {
                    showPageError(BaseErrorView.ErrorType.Error);
                } else {
                    showPrepareNoUpLoadMoreList(result.getValue());
                }
            }

            @Override
            public void onError(PrepareNoUpLoadMoreBean result) {
                if (!isFinishing()) {
                    showPageError(BaseErrorView.ErrorType.Error);
                }
            }
        });
    }

    @Override
    public void showPrepareNoUpLoadMoreList(List<PrepareNoUpLoadMoreBean.ValueBean> list) {
        binding.refreshLayout.finishRefresh();
        if (list == null || list.isEmpty()) {
            // Clearing removes items from an earlier load, and the next loadData then shows the
            // loading page again.
            adapter.clear();
            showPageError(BaseErrorView.ErrorType.NoData);
            return;
        }
        hidePageStateView();
        adapter.setData(list);
    }

    @Override
    public void showPageError(BaseErrorView.ErrorType type) {
        // Every path through here ends the pull-to-refresh before the base page is shown; only the
        // offline branch in loadData calls finishRefresh itself.
        binding.refreshLayout.finishRefresh();
        super.showPageError(type);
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

    @Override
    protected void onDestroy() {
        // The presenter is detached before the base teardown.
        if (model != null) {
            model.detach();
        }
        super.onDestroy();
    }
}
