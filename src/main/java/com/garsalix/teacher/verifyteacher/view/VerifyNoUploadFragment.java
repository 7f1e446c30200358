/*
 * Lists per grade the teachers returned by PrepareNoUpLoadPresenterImpl, in a vertical list inside
 * a pull-to-refresh layout. Every load goes through loadData: first view creation, pull-to-refresh
 * and the base fragment's retry all call it. The reply reaches showPrepareNoUpLoadList or
 * showPageError, and both stop the refresh animation. The binding exists only from onCreateView to
 * onDestroyView, and a null binding is how late replies are recognised and dropped.
 */
package com.garsalix.teacher.verifyteacher.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.garsalix.teacher.bean.verifyteacher.PrepareNoUpLoadBean;
import com.garsalix.teacher.binding.FragmentPreparingLessonsBinding;
import com.garsalix.teacher.common.base.BaseFragment;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.common.util.NetworkUtils;
import com.garsalix.teacher.verifyteacher.adapter.VerifyNoUploadFragmentAdapter;
import com.garsalix.teacher.verifyteacher.contract.PrepareNoUpLoadContract;
import com.garsalix.teacher.verifyteacher.impl.PrepareNoUpLoadPresenterImpl;

import java.util.List;
import java.util.ListIterator;

/**
 * 备课审核 未上传: per grade, the teachers who have not uploaded their practice video; a grade with
 * more teachers than its preview shows links to VerifyNoUploadMoreActivity.
 */
public class VerifyNoUploadFragment extends BaseFragment implements PrepareNoUpLoadContract.PrepareNoUpLoadListView,
        OnRefreshListener {

    public static final String ARG_FRAGMENT_TYPE = "fragment_type";
    public static final int TYPE_NOT_UPLOADED = 4;

    private FragmentPreparingLessonsBinding binding;
    private PrepareNoUpLoadPresenterImpl model;
    private VerifyNoUploadFragmentAdapter adapter;
    /**
     * The type is read from the arguments, but the request in loadData takes no type, so it does
     * not change what is loaded.
     */
    private int fragmentType = TYPE_NOT_UPLOADED;

    public static Fragment newInstance(int fragmentType) {
        Fragment fragment = new VerifyNoUploadFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_FRAGMENT_TYPE, fragmentType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPreparingLessonsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments is null when the fragment was made without newInstance, and the default
        // type then stays.
        if (getArguments() != null) {
            fragmentType = getArguments().getInt(ARG_FRAGMENT_TYPE, TYPE_NOT_UPLOADED);
        }
        // initView creates the adapter and the error view that loadData uses, so it must run
        // first.
        initView();
        model = new PrepareNoUpLoadPresenterImpl();
        loadData();
    }

    private void initView() {
        setupErrorView((ViewGroup) binding.getRoot());
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new VerifyNoUploadFragmentAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this);
    }

    private void loadData() {
        // When offline, the error page is shown without a request, and finishRefresh ends a
        // pull-to-refresh that may have started this call.
        if (!NetworkUtils.isConnected(getActivityContext())) {
            setupErrorView(BaseErrorView.ErrorType.Error);
            binding.refreshLayout.finishRefresh();
            return;
        }
        // The loading page appears only while the list is empty, so a refresh keeps the current
        // rows visible.
        if (adapter.getData().isEmpty()) {
            setupErrorView(BaseErrorView.ErrorType.Loading);
        }
        model.loadPrepareNoUpLoadList(new ResultCallback<PrepareNoUpLoadBean>() {
            @Override
            public void onSuccess(PrepareNoUpLoadBean result) {
                // binding is null after onDestroyView, so a reply that arrives once the view is
                // gone is dropped instead of touching the released layout.
                if (binding == null) {
                    return;
                }
                if (result == null || !result.isSuccess()) {
                    showPageError(BaseErrorView.ErrorType.Error);
                } else {
                    showPrepareNoUpLoadList(result.getValue());
                }
            }

            @Override
            public void onError(PrepareNoUpLoadBean result) {
                if (binding != null) {
                    showPageError(BaseErrorView.ErrorType.Error);
                }
            }
        });
    }

    @Override
    public void showPrepareNoUpLoadList(List<PrepareNoUpLoadBean.ValueBean> gradeList) {
        binding.refreshLayout.finishRefresh();
        // Grades without teachers are left out, as on the other verify tabs.
        if (gradeList != null) {
            // Removing through the iterator avoids a ConcurrentModificationException, and it edits
            // the reply's own value list in place. Example: grade A with two teachers, B with an
            // empty list and C with a null list leave only A.
            ListIterator<PrepareNoUpLoadBean.ValueBean> it = gradeList.listIterator();
            while (it.hasNext()) {
                List<PrepareNoUpLoadBean.ValueBean.TeacherListBean> teachers = it.next().getTeacherList();
                if (teachers == null || teachers.isEmpty()) {
                    it.remove();
                }
            }
        }
        // A list that is empty after filtering, for example when no grade has teachers, clears the
        // old rows and shows the empty page.
        if (gradeList == null || gradeList.isEmpty()) {
            adapter.clear();
            showPageError(BaseErrorView.ErrorType.NoData);
            return;
        }
        hideErrorView();
        adapter.setData(gradeList);
    }

    @Override
    public void showPageError(BaseErrorView.ErrorType type) {
        // The refresh layout is touched only while the binding exists, because this override can
        // run without one; the base method is called either way.
        if (binding != null) {
            binding.refreshLayout.finishRefresh();
        }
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
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is detached and the binding dropped together. A later view gets a new
        // presenter in onViewCreated.
        if (model != null) {
            model.detach();
        }
        binding = null;
    }
}
