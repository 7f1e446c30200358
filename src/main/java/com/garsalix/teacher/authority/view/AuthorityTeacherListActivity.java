/*
 * Shows the teachers of one course for a campus and teacher role, lets the user tick teachers who
 * are not yet linked, and saves the ticked ids through the presenter. onCreate reads the ids and
 * the linked-teacher list from the intent, binds the views, wires the listeners in initView and
 * asks the presenter to load. The presenter answers through the show* callbacks. The loaded bean's
 * Teacher objects are shared with displayedTeachers, so the ticks made in the filtered list are
 * the ones the save button reads.
 */
package com.garsalix.teacher.authority.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garsalix.teacher.R;
import com.garsalix.teacher.authority.adapter.AuthorityTeacherListAdapter;
import com.garsalix.teacher.authority.contract.CourseTeacherContract;
import com.garsalix.teacher.authority.presenter.CourseTeacherPresenterImpl;
import com.garsalix.teacher.bean.authority.ListCourseTeacherBean;
import com.garsalix.teacher.bean.authority.SaveCourseTeachersBean;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.common.base.adapter.HeaderFooterAdapter;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.common.util.ClickUtils;
import com.garsalix.teacher.common.util.ToastManager;
import com.garsalix.teacher.common.view.edittext.EditTextWithDel;
import com.garsalix.teacher.eventbus.authority.AuthoritySaveEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 关联老师列表
 */

public class AuthorityTeacherListActivity extends BaseActivity implements CourseTeacherContract.CourseTeacherView {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.etSearch)
    EditTextWithDel etSearch;
    @BindView(R.id.defaultErrorView)
    RelativeLayout defaultErrorView;
    @BindView(R.id.btSave)
    Button btSave;

    /**
     * Holds the view bindings made in onCreate and is released in onDestroy.
     */
    private Unbinder unbinder;
    private CourseTeacherContract.CourseTeacherPresenter presenter;

    public static final String SCHOOL_ID_KEY = "schoolId";//校区id
    public static final String TEACHER_ROLE_ID_KEY = "teacherRoleId";//老师角色id
    public static final String COURSE_ID_KEY = "courseId";//课程id
    public static final String TEACHER_CHOSE_KEY = "teacherChose";// 已选老师列表

    /**
     * Filled from the intent in onCreate, falling back to 0 when an extra is absent, and sent
     * unchanged with every load and save request.
     */
    public long schoolId;
    public long teacherRoleId;
    public long courseId;
    public String chosenIdsText;
    public List<String> chosenTeacherIds = new ArrayList<>();//已选老师Ids

    AuthorityTeacherListAdapter teacherAdapter;
    /**
     * The last response passed to showCourseTeachers, kept even when it is null or unsuccessful;
     * the search filter and the save button read its courseTeachers list as the full set of
     * teachers.
     */
    ListCourseTeacherBean courseTeacherBean;
    List<ListCourseTeacherBean.Teacher> displayedTeachers = new ArrayList<>();//当前显示老师的列表

    private void initView() {
        // The button starts disabled and stays that way until at least one teacher is ticked; its
        // label then shows the count, e.g. three ticks give "确定(3)".
        btSave.setClickable(false);
        btSave.setEnabled(false);
        btSave.setText("确定");
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Filtering is skipped until a non-empty teacher list has loaded, so typing before
                // then leaves the list as it is.
                if (null != courseTeacherBean
                        && null != courseTeacherBean.value
                        && null != courseTeacherBean.value.courseTeachers
                        && courseTeacherBean.value.courseTeachers.size() > 0) {

                    if (displayedTeachers == null) {
                        displayedTeachers = new ArrayList<>();
                    } else {
                        displayedTeachers.clear();
                    }
                    // The count covers only teachers that match the filter, so checked teachers
                    // hidden by the search are not counted.
                    int chosenCount = 0;
                    for (int i = 0; i < courseTeacherBean.value.courseTeachers.size(); i++) {
                        if (!TextUtils.isEmpty(courseTeacherBean.value.courseTeachers.get(i).teacherName)) {
                            // A teacher matches when the name contains the trimmed query or the
                            // query contains the name: with the name "张三", both "张" and "张三丰"
                            // match, and an empty query matches every named teacher. Teachers
                            // without a name never appear once the filter runs.
                            if (courseTeacherBean.value.courseTeachers.get(i).teacherName.contains(editable.toString().trim())
                                    || editable.toString().trim().contains(courseTeacherBean.value.courseTeachers.get(i).teacherName)) {
                                displayedTeachers.add(courseTeacherBean.value.courseTeachers.get(i));
                                if (courseTeacherBean.value.courseTeachers.get(i).checked) {
                                    chosenCount++;
                                }
                            }
                        }
                    }
                    if (chosenCount > 0) {
                        btSave.setClickable(true);
                        btSave.setEnabled(true);
                        btSave.setText("确定("+chosenCount+")");
                    } else {
                        btSave.setClickable(false);
                        btSave.setEnabled(false);
                        btSave.setText("确定");
                    }
                    // The adapter is emptied before the filtered list is appended, so rows from
                    // the previous query do not remain.
                    teacherAdapter.clear();
                    teacherAdapter.appendData(displayedTeachers);
                    teacherAdapter.notifyDataSetChanged();
                }
            }
        });
        // Pull-to-refresh and load-more are both off; the whole list arrives in one load and is
        // reloaded only through the error view's retry.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        teacherAdapter = new AuthorityTeacherListAdapter(this);
        recyclerView.setAdapter(teacherAdapter);

        teacherAdapter.setOnItemClickListener(new HeaderFooterAdapter.OnItemClickListener2<ListCourseTeacherBean.Teacher>() {
            @Override
            public void onItemClick(View view, int position, ListCourseTeacherBean.Teacher teacher) {
                // position indexes displayedTeachers, which holds the rows currently shown; the
                // size check drops clicks on positions past its end.
                if (null != displayedTeachers && displayedTeachers.size() > position) {
                    // Teachers already linked (binded, set in showCourseTeachers) cannot be
                    // toggled, but the count below is still recomputed over the visible rows.
                    if (!displayedTeachers.get(position).binded) {
                        displayedTeachers.get(position).checked = !displayedTeachers.get(position).checked;
                        teacherAdapter.notifyDataSetChanged();
                    }
                    int chosenCount = 0;
                    for (ListCourseTeacherBean.Teacher chosenTeacher : displayedTeachers) {
                        if (chosenTeacher.checked){
                            chosenCount++;
                        }
                    }
                    if (chosenCount > 0) {
                        btSave.setClickable(true);
                        btSave.setEnabled(true);
                        btSave.setText("确定("+chosenCount+")");
                    } else {
                        btSave.setClickable(false);
                        btSave.setEnabled(false);
                        btSave.setText("确定");
                    }
                }
            }
        });

        setupErrorView(defaultErrorView);
        // Retry reloads with the same three ids, and the error view stays hidden until a load
        // fails.
        errorView.setErrorListener(new BaseErrorView.ErrorListener() {
            @Override
            public void onRetry() {
                presenter.loadCourseTeachers(teacherRoleId, schoolId, courseId);
            }
        });
        hideErrorView();

        btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The save runs only when ClickUtils.preventRepeatedClick returns true for the
                // button's id.
                if (ClickUtils.preventRepeatedClick(view.getId())) {
                    String newChosenIds = "";
                    // All checked teachers are joined, including those hidden by the search, e.g.
                    // ids 5 and 9 give "5,9" once the trailing comma is cut.
                    for (ListCourseTeacherBean.Teacher chosenTeacher : courseTeacherBean.value.courseTeachers) {
                        if (chosenTeacher.checked){
                            newChosenIds = newChosenIds + chosenTeacher.teacherId+",";
                        }
                    }
                    if (!TextUtils.isEmpty(newChosenIds)){
                        newChosenIds = newChosenIds.substring(0, newChosenIds.length() -1);
                    }else {
                        // Nothing is sent when no teacher is checked.
                        return;
                    }
                    presenter.saveCourseTeachers(teacherRoleId, schoolId, courseId, newChosenIds);
                }
            }
        });

    }

    @Override
    public void showSaveTeachersSuccess(SaveCourseTeachersBean bean) {
        // The screen closes before the save event is posted; subscribers receive an
        // AuthoritySaveEvent tagged "authoritySave".
        finish();
        EventBus.getDefault().post(AuthoritySaveEvent.build("authoritySave"));
    }

    @Override
    public void showSaveTeachersError(SaveCourseTeachersBean bean) {
        // A null bean gets the generic failure text; otherwise the server's message is shown.
        if (null == bean) {
            ToastManager.getInstance().showToastCenter(this, "请求失败", ToastManager.TOAST_TYPE.ERROR);
        } else {
            ToastManager.getInstance().showToastCenter(this, "" + bean.message, ToastManager.TOAST_TYPE.ERROR);
        }
    }

    @Override
    public void showCourseTeachers(ListCourseTeacherBean bean) {
        courseTeacherBean = bean;
        // A null or unsuccessful response only replaces courseTeacherBean, and a null value is
        // ignored; only a successful, empty list shows the empty page.
        if (bean != null && bean.isSuccess()) {
            if (null != courseTeacherBean.value) {
                if (null != courseTeacherBean.value.courseTeachers
                        && courseTeacherBean.value.courseTeachers.size() > 0) {

                    //处理已关联关系
                    for (String chosenId : chosenTeacherIds) {
                        // Every teacher whose id is in chosenTeacherIds is marked binded so it
                        // cannot be toggled; each chosen id must be a decimal long, as
                        // Long.parseLong throws otherwise.
                        for (int i = 0; i < courseTeacherBean.value.courseTeachers.size(); i++) {
                            if (courseTeacherBean.value.courseTeachers.get(i).teacherId == Long.parseLong(chosenId)) {
                                courseTeacherBean.value.courseTeachers.get(i).binded = true;
                            }
                        }
                    }
                    // The loaded teachers are added after any rows displayedTeachers already holds
                    // and are handed to the adapter with appendData.
                    if (displayedTeachers == null) {
                        displayedTeachers = new ArrayList<>();
                    }
                    for (ListCourseTeacherBean.Teacher courseTeacher : bean.value.courseTeachers) {
                        displayedTeachers.add(courseTeacher);
                    }
                    hideErrorView();
                    teacherAdapter.appendData(displayedTeachers);
                } else {
                    setEmptyErrorView(R.drawable.emptypage_no_homework, R.string.authorityTeacherEmpty);
                }
            }
        }
    }

    @Override
    public void showCourseTeachersError(ListCourseTeacherBean bean) {
        // A null bean is taken as no network; a non-null bean that failed shows the generic error
        // page.
        if (null == bean) {
            setupErrorView(BaseErrorView.ErrorType.NetworkNotAvailable);
        } else {
            setupErrorView(BaseErrorView.ErrorType.Error);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authority_teacher_list);
        schoolId = getIntent().getLongExtra(SCHOOL_ID_KEY, 0);
        teacherRoleId = getIntent().getLongExtra(TEACHER_ROLE_ID_KEY, 0);
        courseId = getIntent().getLongExtra(COURSE_ID_KEY, 0);
        chosenIdsText = getIntent().getStringExtra(TEACHER_CHOSE_KEY);
        // The linked ids arrive as one comma-separated string: "3,7" becomes ["3","7"], and a null
        // or empty extra leaves the list empty. String.split drops trailing empty entries, so
        // "3,7," gives the same two ids.
        if (!TextUtils.isEmpty(chosenIdsText)) {
            String[] Ids = chosenIdsText.split(",");
            for (int i = 0; i < Ids.length; i++) {
                chosenTeacherIds.add(Ids[i]);
            }
        }
        // Views must be bound after setContentView and before initView, which uses them; the load
        // starts last because its callback fills the adapter built in initView.
        unbinder = ButterKnife.bind(this);
        presenter = new CourseTeacherPresenterImpl(this);
        initView();
        presenter.loadCourseTeachers(teacherRoleId, schoolId, courseId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields; unbinding a second time throws IllegalStateException.
        unbinder.unbind();
    }

}
