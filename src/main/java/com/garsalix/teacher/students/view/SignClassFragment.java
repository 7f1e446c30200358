/*
 * Lists one student's classes for a single class status, fetched page by page from
 * ClassListPresenter and shown in a RecyclerView with load-more but no pull-to-refresh.
 * newInstance stores the status and the student id as arguments, onCreate reads them back, and
 * onViewCreated builds the views and the presenter before it requests page 1. Results arrive
 * through showSingClasses or showPageError, and both use pageIndex to tell a first page from a
 * later one; onDestroyView releases the presenter and clears the binding, so callbacks that arrive
 * late are ignored.
 */
package com.garsalix.teacher.students.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.students.SingClassBean;
import com.garsalix.teacher.binding.SignClassFragmentBinding;
import com.garsalix.teacher.common.base.BaseFragment;
import com.garsalix.teacher.common.base.adapter2.MultiTypeAdapter;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.contract.student.SingClassContract;
import com.garsalix.teacher.student.presenter.ClassListPresenter;
import com.garsalix.teacher.ui.adapter.SignClassItemAdapter;

import java.util.List;

/**
 * One tab of the student detail: the student's classes with one class status (1 = in class,
 * 2 = not started), paged by load-more.
 */
public class SignClassFragment extends BaseFragment implements SingClassContract.SingClassView, OnLoadMoreListener {

    public static final String ARG_CLASS_STATUS = "class_status";
    public static final String ARG_STUDENT_ID = "student_id";

    private final int pageSize = 20;

    private SignClassFragmentBinding binding;
    private ClassListPresenter presenter;
    private MultiTypeAdapter<SingClassBean.ValueBean.ListBean> adapter;
    private long classStatus;
    private long studentId;
    /**
     * Pages are 1-based; load-more raises it before the request.
     */
    private int pageIndex = 1;

    /**
     * Fragment arguments survive re-creation, unlike constructor fields, which is why the two ids
     * are read back in onCreate.
     */
    public static SignClassFragment newInstance(long classStatus, long studentId) {
        SignClassFragment fragment = new SignClassFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(ARG_CLASS_STATUS, classStatus);
        bundle.putLong(ARG_STUDENT_ID, studentId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments both ids stay 0.
        if (arguments != null) {
            classStatus = arguments.getLong(ARG_CLASS_STATUS);
            studentId = arguments.getLong(ARG_STUDENT_ID);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SignClassFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        loadData();
    }

    private void initView() {
        setupErrorView(binding.errorContain);
        // The loading state stays on screen until the first page answers.
        setupErrorView(BaseErrorView.ErrorType.Loading);
        // Only load-more is enabled; a fresh first page comes only through onRefreshData.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MultiTypeAdapter<>(new SignClassItemAdapter());
        binding.recyclerView.setAdapter(adapter);

        presenter = new ClassListPresenter();
        presenter.onAttachView(this);
    }

    private void loadData() {
        // Resetting the index to 1 makes the next result replace the list rather than append to
        // it.
        pageIndex = 1;
        // The URL takes classStatus, studentId, pageNum, pageSize in this order.
        presenter.loadClassList(classStatus, studentId, pageIndex, pageSize);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The index is raised before the call, so the response handlers already see the page that
        // was requested; for example, after page 2 has loaded, load-more requests page 3.
        presenter.loadClassList(classStatus, studentId, ++pageIndex, pageSize);
    }

    @Override
    protected void onRefreshData() {
        super.onRefreshData();
        loadData();
    }

    /**
     * total is the page count of the list.
     */
    @Override
    public void showSingClasses(List<SingClassBean.ValueBean.ListBean> list, int total) {
        if (binding == null) {
            return;
        }
        // total counts pages: with a total of 3, page 1 or page 2 leaves load-more open and page 3
        // ends it.
        boolean hasMore = pageIndex < total;
        if (pageIndex == 1) {
            adapter.setData(list);
            // An empty first page shows the no-data state instead of an empty list.
            if (list.size() == 0) {
                setupErrorView(BaseErrorView.ErrorType.NoData);
            } else {
                hideErrorView();
            }
        } else {
            adapter.addData(list);
        }
        if (hasMore) {
            binding.refreshLayout.finishLoadMore();
        } else {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showPageError(BaseErrorView.ErrorType type) {
        if (binding == null) {
            return;
        }
        if (pageIndex > 1) {
            // A failed later page keeps the rows already shown and can be retried.
            pageIndex--;
            // Example: a failed request for page 3 puts pageIndex back to 2, so the next load-more
            // asks for page 3 again.
            binding.refreshLayout.finishLoadMore();
        } else {
            // A failed first page falls through to the base class's error display.
            super.showPageError(type);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.onDestroy();
            presenter.onDestroyPresenter();
        }
        // Once binding is null, showSingClasses and showPageError return at once for any response
        // that arrives after the view is gone.
        binding = null;
    }
}
