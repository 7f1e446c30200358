/*
 * Collects a class-feedback filter, made of one optional student plus a start and an end date, and
 * hands it back by posting a FilterStudentEvent on the default EventBus before closing. start()
 * packs the caller's current filter into the intent, and initView restores it into the student row
 * and the two date labels. Date picks come back through CalendarFilterDialog callbacks, and a
 * student pick comes back from StudentListActivity under REQUEST_CODE_SELECT_STUDENT. Both only
 * change the fields student, startTime and endTime until confirm is pressed. Cancel closes without
 * posting, so the caller's filter stays as it was.
 */
package com.garsalix.teacher.coursefeedback.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.coursefeedback.StudentBean;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.common.util.AppRes;
import com.garsalix.teacher.common.util.ClickUtils;
import com.garsalix.teacher.common.util.NetworkUtils;
import com.garsalix.teacher.common.util.ToastManager;
import com.garsalix.teacher.common.util.ViewUtils;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import com.garsalix.teacher.common.view.customedialog.CustomDialogs;
import com.garsalix.teacher.coursedata.view.CourseFeedbackDataActivity;
import com.garsalix.teacher.eventbus.coursefeedback.FilterStudentEvent;
import com.garsalix.teacher.calendar.dialog.CalendarFilterDialog;

import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;

/**
 * FileName: FeedbackFilterActivity
 * Description: 课堂反馈筛选
 */

public class FeedbackFilterActivity extends BaseActivity {
    /**
     * Extra key under which the student picker returns the chosen StudentBean.ValueBean in its
     * result intent; onActivityResult reads it.
     */
    public static final String DATA_KEY = "DATA_KEY";
    /**
     * Lets onActivityResult pick out the student-list result from any other result this activity
     * receives.
     */
    public static final int REQUEST_CODE_SELECT_STUDENT = 1000;
    /**
     * These keys are written by start() and read back by initView, so both sides must use the same
     * constants.
     */
    private static final String FILTER_STUDENT_KEY = "filter_student";
    private static final String FILTER_START_TIME_KEY = "filter_starttime";
    private static final String FILTER_END_TIME_KEY = "filter_endtime";
    private static final String JUMP_TAG_KEY = "JUMP_TAG";
    /**
     * Comes from ButterKnife.bind in onCreate and is released in onDestroy, which clears the bound
     * view fields.
     */
    private Unbinder unbinder;
    @BindView(R.id.title)
    CommonHeadBar title;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_filter_des)
    TextView tvFilterDes;
    @BindView(R.id.iv_head_pic)
    ImageView ivHeadPic;
    @BindView(R.id.iv_head_add)
    ImageView ivHeadAdd;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.rl_cancle)
    RelativeLayout rlCancle;
    @BindView(R.id.tv_confirme)
    TextView tvConfirme;
    @BindView(R.id.student_name)
    TextView studentName;
    @BindView(R.id.rl_confirme)
    RelativeLayout rlConfirme;
    /**
     * Tag of the launching screen. initView compares it with HasFeedbackedFragment.TAG and
     * CourseFeedbackDataActivity.TAG to decide whether the student row is shown, and it is passed
     * on to the date dialog.
     */
    private String jumpTag;

    /*选中的学生*/
    private StudentBean.ValueBean student;
    /**
     * An empty value means no bound, and the show methods then display the grey hint. initView
     * overwrites both with intent extras that may be null; TextUtils.isEmpty treats null the same
     * as an empty string.
     */
    private String startTime = "";
    private String endTime = "";

    /**
     * Writes to bound views, so it must run after ButterKnife.bind.
     */
    private void initView() {
        Intent intent = getIntent();
        student = (StudentBean.ValueBean) intent.getSerializableExtra(FILTER_STUDENT_KEY);
        startTime = intent.getStringExtra(FILTER_START_TIME_KEY);
        endTime = intent.getStringExtra(FILTER_END_TIME_KEY);
        jumpTag = intent.getStringExtra(JUMP_TAG_KEY);
        showStartTime(startTime);
        showEndTime(endTime);

        // The JUMP_TAG extra must be present, because equals on a null tag would throw. From the
        // feedback list, a student chosen earlier who has a name is shown again; otherwise the row
        // keeps its layout default.
        if (jumpTag.equals(HasFeedbackedFragment.TAG)) {

            if (student != null && !TextUtils.isEmpty(student.getStudentName())) {
                showStudent();
            }

        }
        // From the course-data screen the filter is by date only, so the avatar, add icon, name
        // and description are all hidden.
        if (jumpTag.equals(CourseFeedbackDataActivity.TAG)) {
            //隐藏学生
            ViewUtils.goneView(ivHeadPic, ivHeadAdd, studentName, tvFilterDes);
        }

    }

    /**
     * Opens the screen pre-filled with the caller's filter; student may be null, and initView then
     * leaves the row empty. A non-Activity context such as the application context gets
     * FLAG_ACTIVITY_NEW_TASK, which Android needs to start an activity from outside a task.
     */
    public static void start(Context context, StudentBean.ValueBean student, String
            startTime, String endTime, String jumpTag) {
        Intent intent = new Intent(context, FeedbackFilterActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(FILTER_STUDENT_KEY, student);
        intent.putExtra(FILTER_START_TIME_KEY, startTime);
        intent.putExtra(FILTER_END_TIME_KEY, endTime);
        intent.putExtra(FILTER_END_TIME_KEY, endTime);
        intent.putExtra(JUMP_TAG_KEY, jumpTag);
        context.startActivity(intent);

    }

    private boolean isValid() {
        return true;
    }

    /**
     * Returns the row to the add state: the add icon shows, the avatar and delete icon hide, and
     * the name is blank. Because student becomes null, a later confirm posts an event with no
     * student.
     */
    private void clearStudent() {
        ivHeadAdd.setVisibility(View.VISIBLE);
        ivHeadPic.setVisibility(View.GONE);
        ivDelete.setVisibility(View.GONE);
        studentName.setVisibility(View.VISIBLE);
        studentName.setText("");
        student = null;

    }

    /**
     * Needs a non-null student. Glide loads the avatar URL cropped to a circle and shows
     * default_portrait both while loading and if the load fails.
     */
    private void showStudent() {
        /*显示学生的头像*/
        ivHeadAdd.setVisibility(View.GONE);
        ivHeadPic.setVisibility(View.VISIBLE);
        ivDelete.setVisibility(View.VISIBLE);

        Glide.with(this).load(student.getStudentHeadPic()).placeholder(R.drawable
                .default_portrait).error(R.drawable.default_portrait).circleCrop().into(ivHeadPic);
        studentName.setVisibility(View.VISIBLE);
        studentName.setText(student.getStudentName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the student picker is handled, so a cancelled pick keeps the
        // current student. An OK result without the DATA_KEY extra clears the row.
        if (requestCode == REQUEST_CODE_SELECT_STUDENT) {
            if (resultCode == RESULT_OK) {
                student = (StudentBean.ValueBean) data.getSerializableExtra(DATA_KEY);
                if (student != null) {
                    showStudent();
                } else {
                    clearStudent();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before bind so the ids resolve, and bind must happen before
        // initView touches the views.
        setContentView(R.layout.activity_feedback_filter);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Built anew on each confirm and then posted.
     */
    private FilterStudentEvent filterEvent;

    /**
     * One handler serves all six clickable views; the binding class wraps each one in a debouncing
     * listener.
     */
    @OnClick({R.id.rl_cancle, R.id.rl_confirme, R.id.tv_start_time, R.id.tv_end_time, R.id.iv_head_add, R
            .id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_cancle:
                finish();
                break;
            case R.id.rl_confirme:
                // With no connection a toast shows and the screen stays open, so no event is
                // posted and the caller's filter is unchanged.
                if(!NetworkUtils.isConnected(getApplicationContext())){
                    ToastManager.getInstance().showToast(getApplicationContext(),R.string.ppplugin_network_exception_prompt);
                    return;
                }

                // Both branches carry the current start and end strings. Subscribers such as
                // HasFeedbackedFragment.onFilterEvent read a null student as "no student filter".
                if (student == null) {
                    filterEvent = new FilterStudentEvent(null, startTime, endTime);
                } else {
                    filterEvent = new FilterStudentEvent(student, startTime, endTime);
                }
                // The event is posted before finish, so subscribers receive it while this screen
                // is still closing.
                EventBus.getDefault().post(filterEvent);
                finish();
                break;
            case R.id.tv_start_time:
                /*选择开始结束时间*/
                if (ClickUtils.preventRepeatedClick(R.id.tv_start_time)) {
                    // Opens the date dialog with true as the second argument and both current
                    // bounds plus jumpTag. Only a confirmed pick stores the returned start string
                    // and refreshes its label; the clearButton and endTimeStr values are not used
                    // here.
                    CustomDialogs.showOptionDialog(this, true, startTime, endTime, AppRes.getString(R.string.cancel_text), AppRes.getString
                            (R.string.confirm), jumpTag, new CalendarFilterDialog.OnConfirmListener
                            () {
                        @Override
                        public void onConfirm(CalendarFilterDialog.ButtonSide clearButton, String startTimeStr, String endTimeStr, boolean isConfirmClicked) {
                            if (isConfirmClicked) {
                                startTime = startTimeStr;
                                showStartTime(startTime);
                            }
                        }
                    });
                }

                break;
            case R.id.tv_end_time:
                /*选择开始结束时间*/
                if (ClickUtils.preventRepeatedClick(R.id.tv_start_time)) {
                    // Opens the same dialog with false as the second argument; its callback can
                    // write endTimeStr into endTime and refresh the end label, and it leaves
                    // startTime untouched.
                    CustomDialogs.showOptionDialog(this, false, startTime,
                            endTime, AppRes.getString(R.string.cancel_text), AppRes
                                    .getString(R.string.confirm), jumpTag, new CalendarFilterDialog.OnConfirmListener() {
                                @Override
                                public void onConfirm(CalendarFilterDialog.ButtonSide clearButton, String startTimeStr, String endTimeStr, boolean isConfirmClicked) {
                                    if (!isConfirmClicked) {
                                        endTime = endTimeStr;
                                        showEndTime(endTime);
                                    }
                                }
                            });
                }
                break;
            case R.id.iv_head_add:
                /*点击了添加学生*/
                if (ClickUtils.preventRepeatedClick(R.id.tv_start_time)) {
                    // The chosen student comes back through onActivityResult under
                    // REQUEST_CODE_SELECT_STUDENT.
                    Intent intent = new Intent(this, StudentListActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_SELECT_STUDENT);
                }

                break;
            case R.id.iv_delete:
                if (ClickUtils.preventRepeatedClick(R.id.tv_start_time)) {
                    clearStudent();
                }

                break;
        }
    }

    /**
     * A null or empty value shows the filter_end_time hint in grey (cl_ff999999). Any other value
     * is shown as it is in dark text (cl_ff131313).
     */
    public void showEndTime(String endTime) {
        if (TextUtils.isEmpty(endTime)) {
            tvEndTime.setText(AppRes.getString(R.string.filter_end_time));
            tvEndTime.setTextColor(AppRes.getColor(R.color.cl_ff999999));
        }else {
            tvEndTime.setText(endTime);
            tvEndTime.setTextColor(AppRes.getColor(R.color.cl_ff131313));
        }

    }

    /**
     * Works the same as showEndTime but for the start label, using the filter_start_time hint.
     */
    public void showStartTime(String startTime) {
        if (TextUtils.isEmpty(startTime)) {
            tvStartTime.setText(AppRes.getString(R.string.filter_start_time));
            tvStartTime.setTextColor(AppRes.getColor(R.color.cl_ff999999));
        } else {
            tvStartTime.setText(startTime);
            tvStartTime.setTextColor(AppRes.getColor(R.color.cl_ff131313));
        }
    }
}
