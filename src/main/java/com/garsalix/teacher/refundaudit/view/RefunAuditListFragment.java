/*
 * Shows one review stage's pending refunds in a paged, refreshable list and lets the user approve
 * or reject each one through a note dialog, or approve a selection in bulk at the second stage.
 * Requests go to RefundPresenter, and its answers come back through showRefundCheck, showPageError
 * and the on...Result methods. pageIndex is shared by every load: a refresh resets it to 1,
 * load-more raises it, and a failed later page lowers it again. A successful decision posts a
 * RefundAuditEvent that makes every registered tab reload from page 1.
 */
package com.garsalix.teacher.refundaudit.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.UserInfoDetail;
import com.garsalix.teacher.bean.refund.RefundCheckBean;
import com.garsalix.teacher.binding.RefundAuditListBinding;
import com.garsalix.teacher.common.base.BaseFragment;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.common.util.Session;
import com.garsalix.teacher.common.util.ToastManager;
import com.garsalix.teacher.common.view.customedialog.CustomDialogs;
import com.garsalix.teacher.eventbus.RefundAuditEvent;
import com.garsalix.teacher.refund.contract.RefundContract;
import com.garsalix.teacher.refund.presenter.RefundPresenter;
import com.garsalix.teacher.refundaudit.adapter.RefundAuditListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One tab of the refund audit: the refunds waiting at one review stage (1 = first review,
 * 2 = second review). Each refund can be approved or rejected with a note; at the second review
 * several can be approved together.
 */
public class RefunAuditListFragment extends BaseFragment implements RefundContract.ViewContract,
        OnRefreshListener, OnLoadMoreListener {

    /**
     * Bundle key for the review stage; a missing argument falls back to the first review.
     */
    public static final String ARG_AUDIT_TYPE = "audit_type";
    public static final int TYPE_FIRST_REVIEW = 1;
    public static final int TYPE_SECOND_REVIEW = 2;
    /**
     * Key of the event posted after a refund was handled; every tab reloads on it.
     */
    public static final String EVENT_KEY = "RefunAuditListFragment";

    /**
     * Receives the note typed in the approve or reject dialog.
     */
    public interface ReasonCallback {
        void onReasonSelected(String reason);
    }

    /**
     * Rows asked for per page; a page shorter than this is taken as the last one.
     */
    private final int pageSize = 20;

    private RefundAuditListBinding binding;
    private RefundPresenter presenter;
    private RefundAuditListAdapter adapter;
    private int auditType = TYPE_FIRST_REVIEW;
    /**
     * Stays 0 when no user is in the session, and is sent unchanged with every request.
     */
    private long teacherId;
    /**
     * Pages are 1-based; a refresh resets it to 1 and load-more raises it before the request.
     */
    private int pageIndex = 1;

    public static RefunAuditListFragment newInstance(Integer auditType) {
        RefunAuditListFragment fragment = new RefunAuditListFragment();
        Bundle bundle = new Bundle();
        // A null stage is stored as the first review, so the bundle always carries an int.
        bundle.putInt(ARG_AUDIT_TYPE, auditType == null ? TYPE_FIRST_REVIEW : auditType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            auditType = getArguments().getInt(ARG_AUDIT_TYPE, TYPE_FIRST_REVIEW);
        }
        UserInfoDetail userInfo = Session.initInstance().getUserInfo();
        if (userInfo != null) {
            teacherId = userInfo.userId;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = RefundAuditListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView builds the adapter before the first load, and the presenter must exist before
        // onRefresh calls it; the register here pairs with the unregister in onDestroyView.
        initView();
        presenter = new RefundPresenter();
        presenter.onAttachView(this);
        EventBus.getDefault().register(this);
        // The loading state stays until showRefundCheck hides it or showPageError replaces it.
        setupErrorView(BaseErrorView.ErrorType.Loading);
        onRefresh(binding.refreshLayout);
    }

    private void initView() {
        setupErrorView((ViewGroup) binding.getRoot());
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        adapter = new RefundAuditListAdapter(getActivityContext(), auditType);
        adapter.setListener(auditListener);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        // Only the second review approves several refunds at once.
        if (auditType == TYPE_SECOND_REVIEW) {
            binding.batchLayout.setVisibility(View.VISIBLE);
            binding.selectAllIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: with 3 rows all selected, a tap clears them; with any row
                    // unselected, or with no rows, it selects all.
                    boolean selectAll = !(adapter.getItemCount() > 0 && adapter.isAllSelected());
                    adapter.selectAll(selectAll);
                    updateSelection();
                }
            });
            binding.batchAgreeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String ids = adapter.getSelectedIds();
                    // An empty or null id string stops the request and shows an error toast
                    // instead.
                    if (TextUtils.isEmpty(ids)) {
                        ToastManager.getInstance().showToastCenter(getActivityContext(), "请选择退费记录", ToastManager.TOAST_TYPE.ERROR);
                        return;
                    }
                    presenter.batchCancelRefund(teacherId, ids);
                }
            });
            // Draws the bar once before data arrives, with the button disabled while nothing is
            // selected.
            updateSelection();
        } else {
            binding.batchLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the selected count and amount and the select-all state of the batch bar.
     */
    private void updateSelection() {
        boolean hasSelected = !TextUtils.isEmpty(adapter.getSelectedIds());
        // allSelected needs at least one selection, so an empty list shows the unchecked icon.
        boolean allSelected = hasSelected && adapter.isAllSelected();
        binding.selectAllIcon.setImageResource(allSelected ? R.drawable.icon_select_checkbox : R.drawable.icon_unselect_checkbox);
        binding.descText.setText("已选" + adapter.getSelectedCount() + "笔，合计" + adapter.getSelectedMoney() + "元");
        // The batch button is usable only while something is selected.
        binding.batchAgreeText.setEnabled(hasSelected);
    }

    private final RefundAuditListAdapter.RefundAuditListener auditListener = new RefundAuditListAdapter.RefundAuditListener() {
        @Override
        public void onAgreeClick(final long refundId, String courseCount, String refundClassFee, String refundEntryFee,
                String refundSchoolFee, String removeFromClass) {
            CustomDialogs.showRefundAuditSuccessDialog(getActivityContext(), courseCount, refundClassFee, refundEntryFee,
                    refundSchoolFee, removeFromClass, new ReasonCallback() {
                        @Override
                        public void onReasonSelected(String reason) {
                            // The note from the dialog is sent as the approval reason; the answer
                            // arrives in onAgreeResult.
                            presenter.agreeRefund(teacherId, refundId, reason);
                        }
                    });
        }

        @Override
        public void onCancelClick(final long refundId) {
            CustomDialogs.showRefundCancelDialog(getActivityContext(), new ReasonCallback() {
                @Override
                public void onReasonSelected(String reason) {
                    // The answer arrives in onRejectResult.
                    presenter.rejectRefund(teacherId, refundId, reason);
                }
            });
        }

        @Override
        public void onDialogDismissed() {
        }

        @Override
        public void onSelectionChanged(Boolean hasSelected, Boolean isAllItem) {
            // The adapter's flags are ignored; the bar is recomputed from the adapter itself.
            updateSelection();
        }
    };

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always restarts at page 1, which showRefundCheck reads to replace the rows
        // rather than append them.
        pageIndex = 1;
        presenter.loadCheckList(teacherId, auditType, pageIndex, pageSize);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: after pages 1 and 2 this asks for page 3; if that fails, showPageError lowers
        // pageIndex back to 2, so the next load-more asks for page 3 again.
        presenter.loadCheckList(teacherId, auditType, ++pageIndex, pageSize);
    }

    @Override
    protected void onRefreshData() {
        super.onRefreshData();
        onRefresh(binding.refreshLayout);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefundAuditEvent event) {
        // Only events with this class's key count, and only while the view exists; the tab that
        // posted the event reloads too.
        if (event != null && EVENT_KEY.equals(event.getEventKey()) && binding != null) {
            onRefresh(binding.refreshLayout);
        }
    }

    @Override
    public void showRefundCheck(RefundCheckBean.ValueBean value) {
        // A response that arrives after onDestroyView finds binding null and is dropped.
        if (binding == null) {
            return;
        }
        List<RefundCheckBean.ValueBean.ListBean> list = value.getList();
        hideErrorView();
        if (pageIndex == 1) {
            // Page 1 replaces the rows, so old selections are cleared first; setNoMoreData(false)
            // turns load-more back on after an earlier end.
            adapter.clearSelection();
            adapter.setItems(list);
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.setNoMoreData(false);
        } else {
            adapter.appendItems(list);
        }
        // A short page is the last one.
        if (list.size() < pageSize) {
            // Example: with pageSize 20, a page of 7 rows ends loading, while a page of 20 leaves
            // load-more on.
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        if (auditType == TYPE_SECOND_REVIEW) {
            // Totals are redrawn because the rows behind the selection changed.
            updateSelection();
        }
    }

    @Override
    public void showPageError(BaseErrorView.ErrorType type) {
        if (binding == null) {
            return;
        }
        // A pageIndex above 1 means the failed request was a load-more.
        if (pageIndex > 1) {
            // No more rows (or a failed later page) keeps the rows already shown.
            pageIndex--;
            if (type == BaseErrorView.ErrorType.NoData) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
            return;
        }
        binding.refreshLayout.finishRefresh();
        // A failed first page empties the list, so old rows do not sit under the error view.
        adapter.setItems(new ArrayList<RefundCheckBean.ValueBean.ListBean>());
        if (auditType == TYPE_SECOND_REVIEW) {
            updateSelection();
        }
        super.showPageError(type);
    }

    /**
     * After a refund was handled every tab reloads, since it leaves this stage.
     */
    private void onAuditResult(boolean result, String message, String successText) {
        // Success shows the given text and posts the reload event; failure shows the server
        // message, or the no-connection text when that message is empty.
        if (result) {
            ToastManager.getInstance().showToastCenter(getActivityContext(), successText, ToastManager.TOAST_TYPE.DONE);
            EventBus.getDefault().post(RefundAuditEvent.build(EVENT_KEY));
        } else {
            ToastManager.getInstance().showToastCenter(getActivityContext(),
                    TextUtils.isEmpty(message) ? getString(R.string.no_internet_available) : message, ToastManager.TOAST_TYPE.ERROR);
        }
    }

    @Override
    public void onAgreeResult(boolean result, String message) {
        onAuditResult(result, message, "审核通过");
    }

    @Override
    public void onRejectResult(boolean result, String message) {
        onAuditResult(result, message, "已驳回");
    }

    @Override
    public void onBatchCancelResult(boolean result, String message) {
        // Bulk approval uses the same success text as single approval.
        onAuditResult(result, message, "审核通过");
    }

    @Override
    public void onCancelResult(boolean result, String message) {
        onAuditResult(result, message, "已撤销");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here matches the register in onViewCreated, so a recreated view can
        // register again.
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.onDestroyView();
            presenter.onDestroy();
        }
        // Clearing binding makes late presenter answers return early.
        binding = null;
    }
}
