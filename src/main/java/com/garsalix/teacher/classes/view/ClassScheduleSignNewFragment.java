/*
 * Shows the sign-in roster for one class session, where a teacher can sign or unsign single
 * students, batch-sign selected students, and attach a short remark to a student. onCreateView
 * reads the class id, course id and type from the arguments, and initView wires the adapter,
 * refresh control, buttons and keyboard tracking before the first load. loadSignList asks the
 * presenter for the list, and the View2 callbacks such as showNewSign, showMessage,
 * showNewSignEmpty and showNetworkError update the screen. Each submit goes through
 * presenter.showAllSigns or presenter.showRemarks, and the success callbacks reload the list. The
 * fields signedCount, isSignAllMode, hasSelectedStudents, isCancelingSign and selectedStudentId
 * carry state between these callbacks and the click handlers.
 */
package com.garsalix.teacher.classes.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.classes.AllSignResponse;
import com.garsalix.teacher.bean.classes.NewSignListResult;
import com.garsalix.teacher.bean.classes.NewSignListStudentBean;
import com.garsalix.teacher.bean.classes.SignStudentBean;
import com.garsalix.teacher.bean.classes.StudentsSignRemarksBean;
import com.garsalix.teacher.classes.adapter.NewSignStudentAdapter;
import com.garsalix.teacher.common.base.BaseFragment;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.common.util.AppRes;
import com.garsalix.teacher.common.util.DeviceUtils;
import com.garsalix.teacher.common.util.NetworkUtils;
import com.garsalix.teacher.common.util.ToastManager;
import com.garsalix.teacher.common.view.EduTeacherTitle;
import com.garsalix.teacher.common.view.customedialog.CustomDialogs;
import com.garsalix.teacher.eventbus.student.RepairSignSuccessEvent;
import com.garsalix.teacher.classes.contract.SignContract;
import com.garsalix.teacher.presenter.classes.SignPresenter;
import com.garsalix.teacher.verifyteacher.widget.ConfirmDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class ClassScheduleSignNewFragment extends BaseFragment implements SignContract.View2, View.OnClickListener {

    /**
     * Bundle keys that newInstance writes and onCreateView reads back, so the two must stay in
     * step.
     */
    public static final String ARG_CLASS_TYPE = "class_type";
    public static final String ARG_CLASS_ID = "class_id";
    public static final String ARG_COURSE_ID = "course_id";
    /**
     * Values of classType; initView, loadSignList and the analytics and event branches only handle
     * these two, and any other value falls through every switch without action.
     */
    public static final int TYPE_MANUAL = 1;
    public static final int TYPE_REPLENISH = 2;

    private Unbinder unbinder;
    private ViewGroup rootView;
    /**
     * Set once from the arguments when the view is first built, and read by every type-dependent
     * switch afterwards.
     */
    public int classType;
    /**
     * Starts as the argument value, but showNewSign replaces it and courseId with the ids the
     * server returns, so later submits use the server's ids.
     */
    private int classId;
    private int courseId;
    private boolean isSignAllMode = true; // true = 全部签到模式(可切换), false = 选中模式
    /**
     * Reset to zero in loadSignList and counted up in showNewSign, so a list load that skips
     * loadSignList would add to the old count.
     */
    private int signedCount = 0; // 未签到且未锁定的学生数量
    /**
     * Starts true and only changes when the adapter reports a new selection count; the confirm
     * button checks it before submitting.
     */
    private boolean hasSelectedStudents = true; // 是否有选中的学生
    /**
     * Set only when a cancel is submitted, so that showNewSignEmpty, which serves both sign and
     * cancel results, can tell them apart.
     */
    private boolean isCancelingSign = false; // 是否正在取消签到

    @BindView(R.id.title)
    EduTeacherTitle title;
    @BindView(R.id.campus_name)
    TextView campusName;
    @BindView(R.id.class_date)
    TextView classDate;
    @BindView(R.id.llBottomView)
    LinearLayout llBottomView;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout refreshView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.error_contain)
    RelativeLayout mErrorContain;
    @BindView(R.id.llSignAll)
    LinearLayout llSignAll;
    @BindView(R.id.imgSignAll)
    ImageView imgSignAll;
    @BindView(R.id.tvSignAll)
    TextView tvSignAll;
    @BindView(R.id.tvButtonCancel)
    TextView tvButtonCancel;
    @BindView(R.id.tvButtonConfirm)
    TextView tvButtonConfirm;
    @BindView(R.id.relStudentList)
    LinearLayout relStudentList;
    @BindView(R.id.llNoneLogin)
    RelativeLayout llNoneLogin;
    @BindView(R.id.rl_remark_input)
    RelativeLayout rlRemarkInput;
    @BindView(R.id.et_remark_content)
    EditText etRemarkContent;
    @BindView(R.id.tv_comp)
    TextView tvComp;
    @BindView(R.id.view_touch)
    View viewTouch;
    private SignPresenter presenter;
    NewSignStudentAdapter adapter;

    /**
     * Stores the three ints in the arguments Bundle instead of fields, so the fragment framework
     * can restore them when it recreates the fragment.
     */
    public static ClassScheduleSignNewFragment newInstance(int classId, int courseId, int classType) {
        ClassScheduleSignNewFragment fragment = new ClassScheduleSignNewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_CLASS_TYPE, classType);
        bundle.putInt(ARG_CLASS_ID, classId);
        bundle.putInt(ARG_COURSE_ID, courseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated root is cached in a field, so when the view is torn down and built again
        // the same tree comes back with its list and state intact, and initView runs only once.
        if (rootView == null) {
            rootView = (ViewGroup) inflater.inflate(R.layout.fragment_class_schedule_sign_new, container, false);
            unbinder = ButterKnife.bind(this, rootView);
            classType = getArguments().getInt(ARG_CLASS_TYPE);
            classId = getArguments().getInt(ARG_CLASS_ID);
            courseId = getArguments().getInt(ARG_COURSE_ID);
            initView();
            unbinder = ButterKnife.bind(this, rootView);
        } else {
            // A view can have only one parent, and adding a view that still has one throws, so the
            // cached root is detached from its old container first.
            ViewGroup viewGroup = (ViewGroup) rootView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(rootView);
            }
            unbinder = ButterKnife.bind(this, rootView);
            // onDestroyView removed the keyboard layout listener, so it has to be added again
            // whenever the cached view is reused.
            registerKeyboardListener(getActivity());
        }
        return rootView;
    }

    private void initView() {
        setupErrorView(mErrorContain);
        hideErrorView();
        llBottomView.setVisibility(View.GONE);
        // The adapter's sign mode follows the class type; for any other type the adapter keeps its
        // own default.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new NewSignStudentAdapter();
        switch (classType) {
            case TYPE_MANUAL:
                adapter.setSignMode(TYPE_MANUAL);
                break;
            case TYPE_REPLENISH:
                adapter.setSignMode(TYPE_REPLENISH);
                break;
        }
        mRecyclerView.setAdapter(adapter);
        presenter = new SignPresenter(this);
        refreshView.setEnableLoadMore(false);
        // Pull-to-refresh reloads without the full-page loading view, because the refresh header
        // already shows progress.
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshView.setNoMoreData(false);
                loadSignList(false);
            }
        });

        adapter.setOnSignListener(new NewSignStudentAdapter.OnSignListener() {
            @Override
            public void onRepair(final long studentId) {
                if (!checkNetworkConnected()) {
                    return;
                }
                if (presenter != null) {
                    CustomDialogs.showTitledConfirmDialog(getContext(), "是否取消签到?", "否", "是", new ConfirmDialog.ButtonClickListener() {
                        @Override
                        public void onButtonClick(ConfirmDialog.ButtonType buttonType) {
                            if (buttonType == ConfirmDialog.ButtonType.RIGHT) {
                                AllSignResponse allSignResponse = new AllSignResponse();
                                List<SignStudentBean> mStudentList = new ArrayList<>();
                                SignStudentBean signStudentBean = new SignStudentBean();
                                signStudentBean.signStatus = 1;
                                signStudentBean.studentId = studentId;
                                mStudentList.add(signStudentBean);
                                allSignResponse.classId = classId;
                                allSignResponse.courseId = courseId;
                                allSignResponse.signList = mStudentList;
                                // Must be set before the request goes out, so the shared success
                                // callback shows the cancel toast and skips the sign flow.
                                isCancelingSign = true;
                                presenter.showAllSigns(allSignResponse);
                                switch (classType) {
                                    case TYPE_MANUAL:
                                        MobclickAgent.onEvent(getActivity(), "Manual_check");
                                        break;
                                    case TYPE_REPLENISH:
                                        MobclickAgent.onEvent(getActivity(), "Replenishment_Check");
                                        break;
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onSelectedCountChanged(int selectedCount) {
                // 更新是否有选中学生
                hasSelectedStudents = (selectedCount > 0);
            }

            @Override
            public void onRemarkModify(String remark, long studentId) { // 显示输入框
                // 更新当前选中的学生ID
                selectedStudentId = studentId;
                // 输入框获取焦点并弹出软键盘
                etRemarkContent.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(etRemarkContent, 0);
                }
            }

            @Override
            public void onSign(long studentId) {
                if (!checkNetworkConnected()) {
                    return;
                }
                if (presenter != null) {
                    AllSignResponse allSignResponse = new AllSignResponse();
                    List<SignStudentBean> mStudentList = new ArrayList<>();
                    SignStudentBean signStudentBean = new SignStudentBean();
                    signStudentBean.signStatus = 2;
                    signStudentBean.studentId = studentId;
                    mStudentList.add(signStudentBean);
                    allSignResponse.classId = classId;
                    allSignResponse.courseId = courseId;
                    allSignResponse.signList = mStudentList;
                    presenter.showAllSigns(allSignResponse);
                    switch (classType) {
                        case TYPE_MANUAL:
                            MobclickAgent.onEvent(getActivity(), "Manual_check");
                            break;
                        case TYPE_REPLENISH:
                            MobclickAgent.onEvent(getActivity(), "Replenishment_Check");
                            break;
                    }
                }
            }
        });

        llSignAll.setOnClickListener(this);
        tvButtonCancel.setOnClickListener(this);
        tvButtonConfirm.setOnClickListener(this);
        tvComp.setOnClickListener(this);
        registerKeyboardListener(getActivity());
        etRemarkContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // The submit label is marked selected only while the field has text. Clearing the
            // field when the keyboard closes switches it back to unselected.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    tvComp.setSelected(false);
                } else {
                    tvComp.setSelected(true);
                }
            }
        });
        setRemarkInputFilters(etRemarkContent);
        loadSignList(true);
        // The touch layer only closes an open keyboard and returns false, so the touch is not
        // consumed.
        viewTouch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (isKeyboardVisible) {
                    hideKeyboard(getActivity(), viewTouch);
                }
                return false;
            }
        });
    }

    /**
     * Shows the shared network error toast and returns false when offline. Every submit path
     * except the remark submit checks this before building a request.
     */
    private boolean checkNetworkConnected() {
        if (!NetworkUtils.isConnected(getActivityContext())) {
            showToast(getContext().getResources().getString(R.string.view_shared_errorview_message_error), ToastManager.TOAST_TYPE.ERROR);
            return false;
        }
        return true;
    }

    /**
     * The counter is reset here because showNewSign only adds to it. Manual sessions load through
     * showHistoryEmpty and replenish sessions through updateSignCount with the current ids.
     */
    private void loadSignList(boolean showLoading) {
        if (showLoading) {
            hideLoading();
        }
        signedCount = 0; // 重置可签到学生数量
        if (presenter != null) {
            switch (classType) {
                case TYPE_MANUAL:
                    presenter.showHistoryEmpty();
                    break;
                case TYPE_REPLENISH:
                    presenter.updateSignCount(classId, courseId);
                    break;
            }
        }
    }

    /**
     * Ends any running pull-to-refresh, shows the message only if it is non-empty, and switches
     * the page to the error state.
     */
    @Override
    public void showMessage(String msg) {
        if (refreshView != null) {
            refreshView.finishRefresh();
        }
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg, ToastManager.TOAST_TYPE.ERROR);
        }
        setupErrorView(BaseErrorView.ErrorType.Error);
    }

    /**
     * An empty class name is treated as no session and shows the empty page without touching ids
     * or the list. Otherwise the list is shown, or llNoneLogin is shown when the roster is null or
     * empty.
     */
    @Override
    public void showNewSign(NewSignListResult.NewSignListValueBean bean) {
        if (refreshView != null) {
            refreshView.finishRefresh();
        }
        if (TextUtils.isEmpty(bean.signResponse.className)) {
            showSubmitSuccess();
        } else {
            classId = bean.signResponse.classId;
            courseId = bean.signResponse.courseId;
            if (bean.newestClassSignResponseList == null || bean.newestClassSignResponseList.size() <= 0) {
                if (relStudentList != null) {
                    relStudentList.setVisibility(View.GONE);
                }
                setNoneLoginVisible(true);
            } else {
                // Any earlier select mode is left when fresh data arrives, which matches
                // bindClassInfo resetting the mode from the new count below.
                adapter.setSelectMode(false);
                adapter.setData(bean.newestClassSignResponseList);
                // 计算未签到且未锁定的学生数量
                for (int i = 0; i < bean.newestClassSignResponseList.size(); i++) {
                    // For example, three students with (signStatus, signLock) of (1,0), (1,1) and
                    // (2,0) give signedCount 1, since only the first is unsigned and unlocked.
                    if (bean.newestClassSignResponseList.get(i).signStatus == 1 && bean.newestClassSignResponseList.get(i).signLock == 0) { // 未签到且未锁定
                        signedCount++;
                    }
                }
                if (relStudentList != null) {
                    relStudentList.setVisibility(View.VISIBLE);
                }
                setNoneLoginVisible(false);
            }
            // Runs after counting, because bindClassInfo picks the button mode from signedCount.
            bindClassInfo(bean);
        }
    }

    @Override
    public void showNewSignEmpty() { // 签到或取消签到提交成功
        // The flag is cleared after the reload is requested, so a later sign result is treated as
        // a sign again.
        if (isCancelingSign) {
            showToast(getContext().getResources().getString(R.string.cancle_single_success), ToastManager.TOAST_TYPE.DEFAULT);
            onRefreshData();
            isCancelingSign = false;
            return;
        }
        // 根据当前操作模式显示不同的提示信息
        if (isSignAllMode) {
            // 全部签到模式下的签到成功提示
            showToast(getContext().getResources().getString(R.string.class_schedule_sign_success), ToastManager.TOAST_TYPE.DEFAULT);
        } else {
            // 选中模式下的签到成功提示
            showToast(getContext().getResources().getString(R.string.class_schedule_sign_all_success), ToastManager.TOAST_TYPE.DEFAULT);
        }

        // Only replenish sessions post RepairSignSuccessEvent, so other screens can react to a
        // completed make-up sign-in.
        switch (classType) {
            case TYPE_REPLENISH: //补签
                EventBus.getDefault().post(RepairSignSuccessEvent.build());
                break;
        }
        // 签到成功后，隐藏底部视图
        llBottomView.setVisibility(View.GONE);
        // Hiding the bottom bar also drops the list's extra bottom margin, so the last row is not
        // left padded.
        updateRecyclerMargin(false);
        // 刷新列表数据
        onRefreshData();
    }

    @Override
    public void showLoading() {
        hideErrorView();
    }

    @Override
    public void hideLoading() {
        setupErrorView(BaseErrorView.ErrorType.Loading);
    }

    @Override
    public void showSubmitSuccess() {
        // Empty page with a fixed image and message, used when the session data has no class name.
        setupErrorView(BaseErrorView.ErrorType.NoData, R.drawable.emptypage_no_homework, R.string.class_schedule_sign_new_empty_msg);
    }

    @Override
    public void showRefreshDone() {
        // Only hides the keyboard of the remark field.
        hideKeyboard(getActivity(), etRemarkContent);
    }

    @Override
    public void showSubmitError(String msg) {
        // Submit failures only show a toast, and the list and mode stay as they were.
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg, ToastManager.TOAST_TYPE.ERROR);
        }
    }

    // 根据底部视图更新RecyclerView的底部间距
    private void updateRecyclerMargin(boolean hasBottomView) {
        // The cast needs the RecyclerView's parent in the layout to be a RelativeLayout. The
        // margin is added only when the bar is shown and there are more than five rows: six rows
        // give a 40dp bottom margin converted to pixels by dip2px, while five or fewer give zero.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mRecyclerView.getLayoutParams();
        if (hasBottomView && adapter != null && adapter.getData() != null && adapter.getData().size() > 5) { // 添加底部间距
            params.setMargins(0, 0, 0, DeviceUtils.dip2px(getActivityContext(), 40));
        } else { // 移除底部间距
            params.setMargins(0, 0, 0, 0);
        }
        mRecyclerView.setLayoutParams(params);
    }

    /**
     * Clears the error or loading overlay first, so the no-student panel or the list is what stays
     * on screen.
     */
    private void setNoneLoginVisible(boolean isShow) {
        hideErrorView();
        if (isShow && llNoneLogin != null) {
            llNoneLogin.setVisibility(View.VISIBLE);
        } else if (llNoneLogin != null) {
            llNoneLogin.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads the list without the loading view, and for replenish sessions also posts the same
     * success event as a completed sign.
     */
    @Override
    public void showEmptyState() {
        loadSignList(false);
        switch (classType) {
            case TYPE_REPLENISH: //补签
                EventBus.getDefault().post(RepairSignSuccessEvent.build());
                break;
        }
    }

    /**
     * With one or more signable students the sign-all button is active (blue), otherwise it is
     * grey. For example, signedCount 0 gives isSignAllMode false and no bottom bar.
     */
    private void bindClassInfo(NewSignListResult.NewSignListValueBean bean) {
        // 在加载数据后自动更新按钮状态
        if (signedCount > 0) {
            isSignAllMode = true;
        } else {
            isSignAllMode = false;
        }
        updateSignAllButton();
        // Address and date fall back to an empty string, so values from an earlier session do not
        // stay on screen.
        if (!TextUtils.isEmpty(bean.signResponse.address)) {
            campusName.setText(bean.signResponse.address);
        } else {
            campusName.setText("");
        }
        if (!TextUtils.isEmpty(bean.signResponse.startClassCourse)) {
            classDate.setText(bean.signResponse.startClassCourse);
        } else {
            classDate.setText("");
        }
        // 标题
        if (!TextUtils.isEmpty(bean.signResponse.subjectName)) {
            title.setTvTitleTag(bean.signResponse.subjectName);
        }
        if (!TextUtils.isEmpty(bean.signResponse.className)) {
            title.setTvTitleText(bean.signResponse.className);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llSignAll: // 全部签到或切换
                // The button only acts in sign-all mode. It switches the adapter to selection, and
                // updateSignAllButton then shows the cancel and confirm bar if signedCount is
                // above zero.
                if (isSignAllMode) {
                    if (adapter != null) {
                        adapter.setSelectMode(true);
                        isSignAllMode = false;
                        // 点击事件
                        MobclickAgent.onEvent(getActivity(), "One_click");
                        // 更新按钮UI
                        updateSignAllButton();
                    }
                }
                break;
            case R.id.tvButtonCancel: // 取消
                // Leaves selection mode and goes back to sign-all mode, which hides the bottom bar
                // again.
                if (adapter != null) {
                    adapter.setSelectMode(false);
                    adapter.toggleSelect(-1);
                    // 切换到全部签到模式
                    isSignAllMode = true;
                    // 更新按钮UI
                    updateSignAllButton();
                }
                break;
            case R.id.tvButtonConfirm: // 选中学生并签到
                // hasSelectedStudents comes only from the adapter callback, so the confirm button
                // relies on the adapter reporting its count.
                if (hasSelectedStudents) {
                    submitSignAll();
                } else {
                    showToast(getContext().getResources().getString(R.string.class_schedule_sign_select_student), ToastManager.TOAST_TYPE.ERROR);
                }
                break;
            case R.id.tv_comp: // 提交备注
                // The text has already passed the input filters, so it holds at most 20 characters
                // and none of the filtered symbols. The student id is the one stored by the last
                // onRemarkModify.
                String remarkText = etRemarkContent.getText().toString();
                StudentsSignRemarksBean studentsSignRemarksBean = new StudentsSignRemarksBean.Builder().setClassId(classId).setContent(remarkText).setStudentId(selectedStudentId).setCourseId(courseId).build();
                presenter.showRemarks(studentsSignRemarksBean);
                break;
        }
    }

    private long selectedStudentId;

    /**
     * 更新签到按钮状态
     */
    public void updateSignAllButton() {
        // Blue, active style in sign-all mode and grey style in select mode. In select mode the
        // bottom bar and its list margin appear only while there are signable students.
        if (isSignAllMode) {
            llBottomView.setVisibility(View.GONE);
            updateRecyclerMargin(false);
            llSignAll.setBackground(getContext().getResources().getDrawable(R.drawable.signin_blue_button));
            imgSignAll.setImageDrawable(getContext().getResources().getDrawable(R.drawable.signin_whtite_pencile));
            tvSignAll.setTextColor(getContext().getResources().getColor(R.color.cl_ffffff));
        } else {
            if (signedCount > 0) {
                llBottomView.setVisibility(View.VISIBLE);
                updateRecyclerMargin(true);
            } else {
                llBottomView.setVisibility(View.GONE);
                updateRecyclerMargin(false);
            }
            llSignAll.setBackground(getContext().getResources().getDrawable(R.drawable.signin_gray_button));
            imgSignAll.setImageDrawable(getContext().getResources().getDrawable(R.drawable.signin_gray_pencile));
            tvSignAll.setTextColor(getContext().getResources().getColor(R.color.cl_b5b5b5));
        }
    }

    // 提交签到所有
    public void submitSignAll() {
        // Only rows that are selected, unsigned (signStatus 1) and unlocked (signLock 0) are sent,
        // each with signStatus 2. More than 100 such rows shows the failure toast and sends
        // nothing; exactly 100 is sent.
        if (!checkNetworkConnected()) {
            return;
        }
        AllSignResponse allSignResponse = new AllSignResponse();
        List<SignStudentBean> mStudentList = new ArrayList<>();
        // Each element is cast to NewSignListStudentBean, so the adapter's data must hold only
        // that type.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (((NewSignListStudentBean) adapter.getData().get(i)).isSelect && ((NewSignListStudentBean) adapter.getData().get(i)).signStatus == 1 && ((NewSignListStudentBean) adapter.getData().get(i)).signLock == 0) {
                SignStudentBean signStudentBean = new SignStudentBean();
                signStudentBean.studentId = ((NewSignListStudentBean) adapter.getData().get(i)).studentId;
                signStudentBean.signStatus = 2;
                mStudentList.add(signStudentBean);
            }
        }
        if (mStudentList.size() > 100) {
            showToast(getContext().getResources().getString(R.string.class_schedule_sign_all_fail), ToastManager.TOAST_TYPE.ERROR);
            return;
        }
        allSignResponse.classId = classId;
        allSignResponse.courseId = courseId;
        allSignResponse.signList = mStudentList;
        if (presenter != null) {
            presenter.showAllSigns(allSignResponse);
        }
    }

    /**
     * The listener is registered on the activity's decor view, which lives longer than this view.
     * Removing it here stops it from calling into views that ButterKnife is about to unbind.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (keyboardDecorView != null && keyboardListener != null) {
            keyboardDecorView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
        }
        unbinder.unbind();
    }

    /**
     * Uses the window token of the given view, so the view must be attached to a window;
     * HIDE_NOT_ALWAYS leaves a keyboard that the user opened explicitly.
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    protected void onRefreshData() {
        super.onRefreshData();
        loadSignList(true);
    }

    /**
     * 备注提交成功回调
     */
    @Override
    public void showNetworkError() {
        // Closes the keyboard first; the layout listener then hides the remark row and clears its
        // text before the list reloads.
        hideKeyboard(getActivity(), etRemarkContent);
        loadSignList(true);
        showToast(AppRes.getString(R.string.remark_success), ToastManager.TOAST_TYPE.DEFAULT);
    }

    @Override
    public void showRemarksFailed() {
        showToast(AppRes.getString(R.string.remark_failed), ToastManager.TOAST_TYPE.ERROR);
    }

    /**
     * Last keyboard state seen by the layout listener. The touch layer uses it to decide whether
     * to hide the keyboard.
     */
    boolean isKeyboardVisible = false;
    private View keyboardDecorView;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardListener;

    public void registerKeyboardListener(Activity activity) {
        //首先得到decorView
        final View decorView = activity.getWindow().getDecorView();
        //然后给decorView添加布局监听
        keyboardDecorView = decorView;
        // Runs on every global layout pass of the window. It compares the visible frame height
        // with the decor view height to decide whether the keyboard is open, and only acts when
        // that state changes.
        keyboardListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //创建一个rect接收当前界面的可显示的坐标点
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int visibleHeight = rect.bottom - rect.top;
                int height = decorView.getHeight();
                int navigationKeyboardHeight = height - visibleHeight;
                //当前界面可见区域高度与整个界面高度的占比进行计算来获取虚拟键盘是否弹出的状态
                boolean visible = ((double) visibleHeight / height < 0.8);
                //虚拟键盘状态发生改变
                if (visible != isKeyboardVisible) {
                    if (visible) {
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.bottomMargin = navigationKeyboardHeight; // 设置底部距离为虚拟键盘高度
                        layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM); // 底部对齐
                        // The remark row is shown only while the keyboard is open.
                        rlRemarkInput.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE keeps the row's space in the layout. Clearing the text drops
                        // any unsent remark, and the text watcher then resets the submit label.
                        rlRemarkInput.setVisibility(View.INVISIBLE);
                        etRemarkContent.setText("");
                    }
                }
                // Stored on every pass, changed or not, so the next pass compares against the
                // latest measurement.
                isKeyboardVisible = visible;
            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
    }

    /**
     * Replaces any filters the field already had. The filters run in array order on each inserted
     * chunk, and the length cap comes last.
     */
    public static void setRemarkInputFilters(EditText editText) {
        if (editText == null) {
            return;
        }
        // 第一个过滤器过滤表情符号
        InputFilter spaceLineFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                // Any character outside the Basic Multilingual Plane arrives as a UTF-16 surrogate
                // pair, and other-symbol characters are also caught. A single hit returns an empty
                // string, which drops the whole inserted chunk, while null keeps the input
                // unchanged.
                for (int i = start; i < end; i++) {
                    int type = Character.getType(source.charAt(i));
                    if (type == Character.SURROGATE ||
                            type == Character.OTHER_SYMBOL) {
                        return "";
                    }
                }
                return null;
            }
        };

        // 第二个过滤器过滤特殊字符
        InputFilter specialCharsFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                //特殊字符正则表达式
                String chinaRegex = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~@#￥%……&*（）——+|{}【】‘；：”“'、？]";
                // The pattern is compiled again on every input event. A match anywhere drops the
                // whole chunk, so pasting "ab!" inserts nothing at all.
                Pattern pattern = Pattern.compile(chinaRegex);
                Matcher matcher = pattern.matcher(source.toString());
                if (matcher.find()) {
                    return "";
                }
                return null;
            }
        };

        // 设置三个过滤器：表情符号、特殊字符、20字限制
        editText.setFilters(new InputFilter[]{spaceLineFilter, specialCharsFilter, new InputFilter.LengthFilter(20)});
    }
}
