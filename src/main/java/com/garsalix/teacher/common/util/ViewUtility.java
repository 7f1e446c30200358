/*
 * Static navigation helpers that open each screen of the teacher app. Most methods build an
 * explicit Intent for one target Activity, attach extras under string keys the target reads back,
 * add FLAG_ACTIVITY_NEW_TASK when the caller's Context is not an Activity, and call startActivity.
 * The rest pass their arguments to a static start method on the target screen, or to an overload
 * here that fills in a default. The class keeps no state. The login screen and the today-dynamic
 * web page are the exceptions: the first clears the task stack, and the second builds a signed-in
 * URL from the current session.
 */
package com.garsalix.teacher.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.garsalix.teacher.AppUpdateActivity;
import com.garsalix.teacher.MainActivity;
import com.garsalix.teacher.R;
import com.garsalix.teacher.authority.view.AuthorityListActivity;
import com.garsalix.teacher.authority.view.AuthorityMainActivity;
import com.garsalix.teacher.authority.view.AuthorityTeacherListActivity;
import com.garsalix.teacher.bean.UserInfoDetail;
import com.garsalix.teacher.bean.coursefeedback.SaveStudentFeedbackBean;
import com.garsalix.teacher.bean.coursefeedback.StudentBean;
import com.garsalix.teacher.bean.preparecourse.LocalVideoInfo;
import com.garsalix.teacher.bean.preparecourse.UploadParams;
import com.garsalix.teacher.bean.user.ImageBean;
import com.garsalix.teacher.bean.user.TeacherInfo;
import com.garsalix.teacher.bean.verifyteacher.PrepareNoUpLoadBean;
import com.garsalix.teacher.bean.verifyteacher.PreparingBean;
import com.garsalix.teacher.bean.verifyteacher.VerifyTeacherBean;
import com.garsalix.teacher.classes.view.ClassDetailActivity;
import com.garsalix.teacher.classes.view.ClassScheduleSignActivity;
import com.garsalix.teacher.classes.view.SignDetailActivity;
import com.garsalix.teacher.common.view.web.CustomWebViewActivity;
import com.garsalix.teacher.coursedata.view.CourseFeedbackDataActivity;
import com.garsalix.teacher.coursefeedback.view.CourseFeedbackActivity;
import com.garsalix.teacher.coursefeedback.view.EditFeedbackActivity;
import com.garsalix.teacher.coursefeedback.view.FeedBackSuccessActivity;
import com.garsalix.teacher.coursefeedback.view.FeedbackFilterActivity;
import com.garsalix.teacher.coursefeedback.view.StudentFeedbackListActivity;
import com.garsalix.teacher.eventbus.trainingvideo.SaveSpecialTopicEvent;
import com.garsalix.teacher.listSpecialTopic.view.ListSpecialTopicActivity;
import com.garsalix.teacher.main.view.MyClassScheduleActivity;
import com.garsalix.teacher.notification.view.ClassNotificationActivity;
import com.garsalix.teacher.oridinaryTeacher.view.OrdinaryTeacherVideoPlayActivity;
import com.garsalix.teacher.oridinaryTeacher.view.OrdinaryVeriFyPersonActivity;
import com.garsalix.teacher.preparecourse.view.CourseListActivity;
import com.garsalix.teacher.preparecourse.view.CutVideoUploadSuccActivity;
import com.garsalix.teacher.preparecourse.view.LocalVideoListActivity;
import com.garsalix.teacher.preparecourse.view.PrepareCourseActivity;
import com.garsalix.teacher.preparecourse.view.PrepareVideoPlayActivity;
import com.garsalix.teacher.preparecourse.view.SingleUploadProgressActivity;
import com.garsalix.teacher.preparecourse.view.UploadProgressActivity;
import com.garsalix.teacher.qrcode.view.QrLoginActivity;
import com.garsalix.teacher.qualityteacher.view.QualityTeacherActivity;
import com.garsalix.teacher.refundaudit.view.RefundAuditActivity;
import com.garsalix.teacher.config.EnvironmentConfig;
import com.garsalix.teacher.schoolinformation.SchoolInformationActivity;
import com.garsalix.teacher.schoolthreerate.view.SchoolThreeRateActivity;
import com.garsalix.teacher.students.view.MyStudentsActivity;
import com.garsalix.teacher.students.view.StudentAppraiseActivity;
import com.garsalix.teacher.students.view.StudentDetailActivity;
import com.garsalix.teacher.teachersalaries.TeacherSalaryDetailActivity;
import com.garsalix.teacher.teachersalaries.TeachersSalarieActivity;
import com.garsalix.teacher.todaydynamic.TodayDynamicWebActivity;
import com.garsalix.teacher.trainingvideo.view.TrainVideoActivity;
import com.garsalix.teacher.trainingvideo.view.TrainningVideoListActivity;
import com.garsalix.teacher.user.view.AboutCurrentAppActivity;
import com.garsalix.teacher.user.view.FeedbackActivity;
import com.garsalix.teacher.user.view.PickImageActivity;
import com.garsalix.teacher.user.view.PreviewActivity;
import com.garsalix.teacher.user.view.ResetNewPasswordActivity;
import com.garsalix.teacher.user.view.TeacherInfoActivity;
import com.garsalix.teacher.user.view.UserLoginActivity;
import com.garsalix.teacher.user.view.UserRetrievePasswordActivity;
import com.garsalix.teacher.user.view.UserSetPasswordActivity;
import com.garsalix.teacher.verifyteacher.view.NotPassVerifyEditActivity;
import com.garsalix.teacher.verifyteacher.view.VerifyActivity;
import com.garsalix.teacher.verifyteacher.view.VerifyMoreActivity;
import com.garsalix.teacher.verifyteacher.view.VerifyNoUploadMoreActivity;
import com.garsalix.teacher.verifyteacher.view.VerifyVideoPlayActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * View跳转工具类
 *
 * <br/> eg. 用户使用指南： {@link AboutCurrentAppActivity}
 * <br/> 跳转过程 ViewUtility.skipToAboutCurrentAppActivity(Context context);
 */
public class ViewUtility {
    /**
     * 跳转到应用指南
     *
     * @param context 上下文
     */
    public static void skipToAboutCurrentAppActivity(Context context) {
        // No flag is added here, so callers should pass an Activity; the framework normally
        // refuses a launch from a non-Activity Context unless FLAG_ACTIVITY_NEW_TASK is set.
        context.startActivity(new Intent(context, AboutCurrentAppActivity.class));
    }

    /**
     * 检查更新页面
     *
     * @param context
     */
    public static void skipToAppUpdateActivity(Context context) {
        Intent skipIntent = new Intent(context, AppUpdateActivity.class);
        // This check recurs in most methods. An Activity launches into its own task, but an
        // application or service Context has no task, so the launch needs FLAG_ACTIVITY_NEW_TASK
        // to start one.
        if (!(context instanceof Activity)) {
            skipIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(skipIntent);
    }


    /**
     * 跳转到权限列表页
     *
     * @param context
     */
    public static void skipToAuthorityListActivity(Context context, long schoolId, long teacherRoleId,
            String teacherRoleName) {
        Intent skipIntent = new Intent(context, AuthorityListActivity.class);
        if (!(context instanceof Activity)) {
            skipIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Both ids go in as long, so AuthorityListActivity must read them with getLongExtra;
        // reading them with getIntExtra would not match the stored type and would return the
        // default value.
        skipIntent.putExtra("schoolId", schoolId);
        skipIntent.putExtra("teacherRoleId", teacherRoleId);
        skipIntent.putExtra("teacherRoleName", teacherRoleName);
        context.startActivity(skipIntent);
    }

    /**
     * 跳转到权限设置首页
     *
     * @param context
     */
    public static void skipToAuthorityMainActivity(Context context) {
        Intent skipIntent = new Intent(context, AuthorityMainActivity.class);
        if (!(context instanceof Activity)) {
            skipIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(skipIntent);
    }

    /**
     * 跳转到班级老师名单List页
     *
     * @param context
     */
    public static void skipToAuthorityTeacherListActivity(Context context, long teacherRoleId, long schoolId,
            long courseId, String teacherChose) {
        // The parameter order here (teacherRoleId, then schoolId) is the reverse of
        // skipToAuthorityListActivity. Both are long, so swapped arguments still compile and only
        // show up as wrong data.
        Intent skipIntent = new Intent(context, AuthorityTeacherListActivity.class);
        if (!(context instanceof Activity)) {
            skipIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        skipIntent.putExtra("teacherRoleId", teacherRoleId);
        skipIntent.putExtra("schoolId", schoolId);
        skipIntent.putExtra("courseId", courseId);
        // teacherChose is passed as given, so a null argument gives a null string extra.
        skipIntent.putExtra("teacherChose", teacherChose);
        context.startActivity(skipIntent);
    }

    /**
     * 班级信息
     * @param context
     * @param classId
     */
    public static void skipToClassDetailActivity(Context context, int classId) {
        Intent skipIntent = new Intent(context, ClassDetailActivity.class);
        if (!(context instanceof Activity)) {
            skipIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Stored as an int under "class_id", unlike the long "classId" keys used by the feedback
        // and salary screens; the receiver must use the matching key and getIntExtra.
        skipIntent.putExtra("class_id", classId);
        context.startActivity(skipIntent);
    }

    /**
     * 跳转到班级通知记录
     *
     * @param context 上下文
     */
    public static void skipToClassNotificationActivity(Context context, String JUMP_KEY) {
        // A null or empty key opens the same screen without any JUMP_KEY extra, so the receiver
        // finds the key absent rather than empty. Apart from that extra, both branches build the
        // same intent.
        if(JUMP_KEY != null && !TextUtils.isEmpty(JUMP_KEY)) {
            Intent skipIntent = new Intent(context, ClassNotificationActivity.class);
            if (!(context instanceof Activity)) {
                skipIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            skipIntent.putExtra("JUMP_KEY", JUMP_KEY);
            context.startActivity(skipIntent);
        }else {
            Intent skipIntent = new Intent(context, ClassNotificationActivity.class);
            if (!(context instanceof Activity)) {
                skipIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(skipIntent);
        }
    }

    /**
     * 跳转到班级课表
     * @param context
     * @param JUMP_KEY
     */
    public static void skipToClassScheduleSignActivity(Context context, String JUMP_KEY){
        // Same two-branch shape as skipToClassNotificationActivity: JUMP_KEY is attached only when
        // it is non-empty.
        if(JUMP_KEY != null && !TextUtils.isEmpty(JUMP_KEY)) {
            Intent skipIntent = new Intent(context, ClassScheduleSignActivity.class);
            if (!(context instanceof Activity)) {
                skipIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            skipIntent.putExtra("JUMP_KEY", JUMP_KEY);
            context.startActivity(skipIntent);
        }else {
            Intent skipIntent = new Intent(context, ClassScheduleSignActivity.class);
            if (!(context instanceof Activity)) {
                skipIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(skipIntent);
        }
    }

    /**
     * 跳转课程反馈 首页
     *
     * @param context 上下文对象
     */
    public static void skipToCourseFeedbackActivity(Context context) {
        Intent skipIntent = new Intent(context, CourseFeedbackActivity.class);
        if (!(context instanceof Activity)) {
            skipIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(skipIntent);
    }

    /**
     * 跳转到课程列表页
     *
     * @param context
     */
    public static void skipToCourseListActivity(Context context, long schoolId, long courseId, int authorityType) {
        Intent skipIntent = new Intent(context, CourseListActivity.class);
        // Extras may be added before or after the flags; both only fill in the intent before
        // startActivity sends it.
        skipIntent.putExtra("schoolId", schoolId);
        skipIntent.putExtra("courseId", courseId);
        // authorityType is an int while the two ids are long, so each must be read back with its
        // own getter type.
        skipIntent.putExtra("authorityType", authorityType);
        if (!(context instanceof Activity)) {
            skipIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(skipIntent);
    }

    /**
     * 跳转到视频上传成功页
     *
     * @param saveSpecialTopicEvent 上传的bean
     */
    public static void skipToCutVideoUploadSuccActivity(Context context, SaveSpecialTopicEvent saveSpecialTopicEvent) {
        Intent skipIntent = new Intent(context, CutVideoUploadSuccActivity.class);
        // The same key, set to true, is also sent by
        // skipToSingleUploadProgressActivityFromCutVideo, so both screens reached from video
        // cutting share this marker.
        skipIntent.putExtra("back_to_delete_upload_from_cutvideo", true);
        // Compiles only if SaveSpecialTopicEvent is Parcelable or Serializable, because that
        // decides which putExtra overload takes the event.
        skipIntent.putExtra("special_topic_bean", saveSpecialTopicEvent);
        if (!(context instanceof Activity)) {
            skipIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(skipIntent);
    }

    /**
     * 教师反馈数据页
     *
     * @param context
     */
    public static void skipToFeedBackDataActivity(Context context) {
        // Building and launching the intent is left to CourseFeedbackDataActivity.start, including
        // any flag handling for non-Activity contexts.
        CourseFeedbackDataActivity.start(context);
    }

    /**
     * 跳转提交成功
     *
     * @param context
     * @param valueBean
     */
    public static void skipToFeedBackSuccessActivity(Context context, SaveStudentFeedbackBean.ValueBean valueBean) {
        // The ValueBean from the save response is handed to the success screen's own start method.
        FeedBackSuccessActivity.start(context, valueBean);
    }

    /**
     * 跳转到意见反馈页
     *
     * @param context 上下文
     */
    public static void skipToFeedbackActivity(Context context) {
        Intent skipIntent = new Intent(context, FeedbackActivity.class);
        if (!(context instanceof Activity)) {
            skipIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(skipIntent);
    }

    /**
     * 跳转到课程反馈 编辑页
     *
     * @param context 上下文对象
     */
    public static void skipToFeedbackEditActivity(Context context, long classId, long courseId, long studentId,
            String studentName, boolean isFeedbackStatus, boolean isShowImport) {
        Intent skipIntent = new Intent(context, EditFeedbackActivity.class);
        skipIntent.putExtra("classId", classId);
        skipIntent.putExtra("courseId", courseId);
        skipIntent.putExtra("studentId", studentId);
        skipIntent.putExtra("studentName", studentName);
        // The boolean arguments go under the keys "feedbackStatus" and "show_import", which differ
        // from the parameter names; EditFeedbackActivity must read those exact keys.
        skipIntent.putExtra("feedbackStatus", isFeedbackStatus);
        skipIntent.putExtra("show_import", isShowImport);
        if (!(context instanceof Activity)) {
            skipIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(skipIntent);
    }

    /**
     * 课程反馈数据列表筛选
     *
     * @param context 上下文对象
     */
    public static void skipToFeedbackFilterActivity(Context context, StudentBean.ValueBean teacherBean, String startime,
            String endTime, String FROM_JUMP_KEY) {
        // Both time strings and FROM_JUMP_KEY are passed through unchanged; how they are checked
        // or stored is up to FeedbackFilterActivity.start.
        FeedbackFilterActivity.start(context, teacherBean, startime, endTime, FROM_JUMP_KEY);
    }

    /**
     * 跳转到图片选择页
     *
     * @param context 上下文
     */
    public static void skipToImageSelectActivity(Context context) {
        Intent skipIntent = new Intent(context, PickImageActivity.class);
        if (!(context instanceof Activity)) {
            skipIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(skipIntent);
    }

    /**
     * 跳转到列表精品专题页面
     *
     * @param context
     */
    public static void skipToListSpecialTopicActivity(Context context) {
        ListSpecialTopicActivity.start(context);
    }

    /**
     * 跳转到本地视频选择列表页面
     *
     * @param context 调用的上下文
     */
    public static void skipToLocalVideoListActivity(Context context, UploadParams uploadParams) {
        Intent skipIntent = new Intent(context, LocalVideoListActivity.class);
        // UploadParams must be Parcelable or Serializable to fit a putExtra overload; the list
        // screen reads it back under "uploadParams".
        skipIntent.putExtra("uploadParams", uploadParams);
        if (!(context instanceof Activity)) {
            skipIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(skipIntent);
    }

    /**
     * 跳转到登录页
     *
     * @param context 上下文
     */
    public static void skipToLoginActivity(Context context) {
        Intent skipIntent = new Intent(context, UserLoginActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK ends every Activity in the target task before login opens, so
        // Back cannot return to screens of the session that ended.
        skipIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Added whatever the Context is, because CLEAR_TASK only takes effect together with
        // NEW_TASK.
        skipIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(skipIntent);
        // overridePendingTransition exists only on Activity and must run right after startActivity
        // to replace the default open animation; for other contexts the default animation is used.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.activity_open, R.anim.activity_stay);
        }
    }

    /**
     * 跳转到首页
     *
     * @param context 上下文
     */
    public static void skipToMainActivity(Context context) {
        // Like skipToAboutCurrentAppActivity, no NEW_TASK flag is added, so an Activity Context is
        // expected.
        context.startActivity(new Intent(context, MainActivity.class));
    }

    /**
     * 跳转到班级课表页
     *
     * @param context 上下文
     */
    public static void skipToMyClassScheduleActivity(Context context) {
        // Opens the schedule with no extras and no flags, so an Activity Context is expected here
        // too.
        context.startActivity(new Intent(context, MyClassScheduleActivity.class));
    }

    /**
     * 跳转到我的学生列表页
     *
     * @param context 上下文
     */
    public static void skipToMyStudentsActivity(Context context) {
        Intent skipIntent = new Intent(context, MyStudentsActivity.class);
        if (!(context instanceof Activity)) {
            skipIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(skipIntent);
    }

    /**
     * 跳转到未通过编辑页
     *
     * @param indexId       数据的Id
     * @param verifyStatus  审核状态
     */
    public static void skipToNotPassVerifyEditActivity(Context context, int indexId, int verifyStatus) {
        // Both ints go to NotPassVerifyEditActivity.start in the same order, index id first and
        // then verify status.
        NotPassVerifyEditActivity.start(context, indexId, verifyStatus);
    }

    /**
     * 跳转到 普通老师视频播放详情页
     *
     * @param context 上下文
     * @param videoId 根据id请求不通状态下的数据
     */
    public static void skipToOrdinaryTeacherVideoPlayActivity(Context context, int videoId, int prepareVideoId) {
        // Both ids are ints and share a type, so swapping videoId and prepareVideoId would compile
        // without error.
        OrdinaryTeacherVideoPlayActivity.start(context, videoId, prepareVideoId);
    }

    /**
     * 跳转到备课中
     *
     * @param context 上下文信息
     */
    public static void skipToPrepareCourseActivity(Context context, long schoolId) {
        Intent skipIntent = new Intent(context, PrepareCourseActivity.class);
        if (!(context instanceof Activity)) {
            skipIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The flag and the extra are independent, so it does not matter that the extra is added
        // after the flag check.
        skipIntent.putExtra("schoolId", schoolId);
        context.startActivity(skipIntent);
    }

    /**
     * 跳转到 备课中更多页
     *
     * @param context 上下文
     */
    public static void skipToPrepareLessonsMoreActivity(Context context, PreparingBean.ValueBean valueBean,
            int verifyType) {
        // The selected ValueBean and verifyType are handed to VerifyMoreActivity.start, which owns
        // the extra keys.
        VerifyMoreActivity.start(context, valueBean, verifyType);
    }

    /**
     * 跳转到 未上传页 更多页面 入口
     *
     * @param preConsultPage 跳转需要的参数
     */
    public static void skipToPrepareNoUpLoadMoreActivity(Context context, PrepareNoUpLoadBean.ValueBean preConsultPage) {
        // The no-upload entry uses a separate screen from skipToPrepareLessonsMoreActivity and
        // takes a different bean type.
        VerifyNoUploadMoreActivity.start(context, preConsultPage);
    }

    /**
     * 跳转到备课中页面的 视频详情页
     *
     * @param context             上下文
     * @param status              状态
     * @param checkStatus         审核状态
     */
    public static void skipToPrepareVideoPlayActivity(Context context, long teacherPrepareId, long teacherPrepareLogId,
            long status, long checkStatus, long schoolId) {
        // Five long values go to startActivity2 in this fixed order: prepare id, log id, status,
        // check status, school id. All are long, so a reordering error would not be caught at
        // compile time.
        PrepareVideoPlayActivity.startActivity2(context, teacherPrepareId, teacherPrepareLogId, status, checkStatus,
                schoolId);
    }

    /**
     * 跳转到图片预览页
     *
     * @param context 上下文
     * @param images  图片的集合
     */
    public static void skipToPreviewActivity(Context context, ArrayList<ImageBean> images) {
        Intent skipIntent = new Intent(context, PreviewActivity.class);
        // putParcelableArrayListExtra requires an ArrayList of Parcelable items, which is why the
        // parameter is ArrayList<ImageBean> and not List.
        skipIntent.putParcelableArrayListExtra("preview_images", images);
        if (!(context instanceof Activity)) {
            skipIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(skipIntent);
    }

    /**
     * 跳转到隐私保护页
     *
     * @param context 上下文信息
     * @param title   标题
     * @param url     地址
     */
    public static void skipToPrivacyPolicyWebViewActivity(Context context, String title, String url) {
        Intent skipIntent = new Intent(context, CustomWebViewActivity.class);
        // Title and URL use the same two keys as the other web helpers, so CustomWebViewActivity
        // reads each of them the same way.
        skipIntent.putExtra("BUNDLE_CUSTOM_WEBKIT_TITLE", title);
        skipIntent.putExtra("BUNDLE_CUSTOM_WEBKIT_URL", url);
        if (!(context instanceof Activity)) {
            // setFlags replaces all flags on the intent instead of adding to them; no flag has
            // been set on this intent yet, so here it has the same effect as addFlags.
            skipIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(skipIntent);
    }


    /**
     * 跳转二维码登录页面
     * @param context
     * @param qrCode
     */
    public static void skipToQrLoginActivity(Context context, String qrCode) {
        Intent skipIntent = new Intent(context, QrLoginActivity.class);
        // The scanned code string is forwarded unchanged under "qrCode".
        skipIntent.putExtra("qrCode", qrCode);
        if (!(context instanceof Activity)) {
            skipIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(skipIntent);
    }

    /**
     * 跳转到质控老师页
     *
     * @param context 上下文
     */
    public static void skipToQualityTeacherActivity(Context context, long superviseclassid,
            String videoResourceId, long classSource, String video_title, int violation, int supervisestatus) {
        Intent skipIntent = new Intent(context, QualityTeacherActivity.class);
        if (!(context instanceof Activity)) {
            skipIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Putting the values in a Bundle and then calling putExtras gives the same extras as
        // separate putExtra calls; the receiver reads them from getExtras or with the typed
        // getters.
        Bundle bundle = new Bundle();
        bundle.putLong("classSource", classSource);
        bundle.putString("videoResourceId", videoResourceId);
        bundle.putLong("superviseclassid", superviseclassid);
        // video_title and videoResourceId are strings and may be null; the other values are
        // primitives.
        bundle.putString("video_title", video_title);
        bundle.putInt("violation", violation);
        bundle.putInt("supervisestatus", supervisestatus);
        // putExtras merges the bundle into the intent's extras, replacing any existing entry with
        // the same key.
        skipIntent.putExtras(bundle);
        context.startActivity(skipIntent);
    }

    /**
     * 退款审核
     *
     * @param context 上下文信息
     */
    public static void skipToRefundAuditActivity(Context context) {
        Intent skipIntent = new Intent(context, RefundAuditActivity.class);
        if (!(context instanceof Activity)) {
            skipIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(skipIntent);
    }

    /**
     * 重置密码
     *
     * @param context
     * @param phone
     */
    public static void skipToResetNewPasswordActivity(Context context, String phone) {
        // Delegates to the three-argument overload with isforcereset set to false, so this path
        // never marks the reset as forced.
        skipToResetNewPasswordActivity(context, phone, false);
    }

    /**
     * 学校资料
     */
    public static void skipToSchoolInformationActivity(Context context) {
        // The intent is built inside SchoolInformationActivity.start.
        SchoolInformationActivity.start(context);
    }

    /**
     * 跳转到学校三率页
     */
    public static void skipToSchoolThreeRate(Context context, String schoolId) {
        // schoolId is a String here, although the other screens take a long; the caller must
        // convert it before calling.
        SchoolThreeRateActivity.start(context, schoolId);
    }

    /**
     * 跳转签到详细页面
     *
     * @param course_id 课程id
     * @param class_id  班级id
     * @param context   上下文
     */
    public static void skipToSignDetailActivity(int course_id, int class_id, Context context) {
        // The context comes last and course_id comes before class_id. Both ids are ints, so
        // callers must keep this order.
        Intent intent = new Intent(context, SignDetailActivity.class);
        intent.putExtra("class_id", class_id);
        intent.putExtra("course_id", course_id);
        // No NEW_TASK handling here, so the caller must pass an Activity.
        context.startActivity(intent);
    }

    /**
     * 跳转单个视频上传页面
     *
     * @param context 调用者上下文
     */
    public static void skipToSingleUploadProgressActivity(Context context) {
        Intent skipIntent = new Intent(context, SingleUploadProgressActivity.class);
        if (!(context instanceof Activity)) {
            skipIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(skipIntent);
    }

    /**
     * 从剪辑视频跳转单个视频上传页面
     *
     * @param context
     */
    public static void skipToSingleUploadProgressActivityFromCutVideo(Context context) {
        Intent skipIntent = new Intent(context, SingleUploadProgressActivity.class);
        // The only difference from skipToSingleUploadProgressActivity is this true marker, which
        // the upload screen can use to tell that it was reached from video cutting.
        skipIntent.putExtra("back_to_delete_upload_from_cutvideo", true);
        if (!(context instanceof Activity)) {
            skipIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(skipIntent);
    }


    /**
     * 跳转学生评价
     *
     * @param context
     */
    public static void skipToStudentAppraiseActivity(Context context) {
        // Same flag pattern as the other no-extra screens.
        Intent skpIntent = new Intent(context, StudentAppraiseActivity.class);
        if (!(context instanceof Activity)) {
            skpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(skpIntent);
    }
    /**
     * 跳转学生详细信息
     *
     * @param context
     */
    public static void skipToStudentDetailActivity(Context context, long classId, long studentId) {
        Intent skipIntent = new Intent(context, StudentDetailActivity.class);
        // These keys are upper case ("CLASSID", "STUDENTID"), unlike the camel-case keys
        // elsewhere, so StudentDetailActivity must use these exact strings.
        skipIntent.putExtra("CLASSID", classId);
        skipIntent.putExtra("STUDENTID", studentId);
        if (!(context instanceof Activity)) {
            skipIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(skipIntent);
    }

    /**
     * 跳转到课程反馈 列表页
     *
     * @param context 上下文对象
     */
    public static void skipToStudentFeedbackListActivity(Context context, long classId, long courseId) {
        Intent skipIntent = new Intent(context, StudentFeedbackListActivity.class);
        // classId and courseId are long here, under the same camel-case keys as in
        // skipToFeedbackEditActivity.
        skipIntent.putExtra("classId", classId);
        skipIntent.putExtra("courseId", courseId);
        skipIntent.putExtra("title_tag", "");
        if (!(context instanceof Activity)) {
            skipIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(skipIntent);
    }

    /**
     * 跳转到老师信息页
     *
     * @param context     上下文信息
     * @param teacherInfo 老师信息
     */
    public static void skipToTeacherInfoActivity(Context context, TeacherInfo teacherInfo) {
        Intent skipIntent = new Intent(context, TeacherInfoActivity.class);
        // TeacherInfo must be Parcelable or Serializable; no NEW_TASK handling is done, so an
        // Activity Context is expected.
        skipIntent.putExtra("teacher_info", teacherInfo);
        context.startActivity(skipIntent);
    }

    /**
     * 跳转到老师工资详情页
     *
     * @param context
     */
    public static void skipToTeacherSalaryDetailActivity(Context context, int year, int month, long classId,
            int personCount, String effectiveClassNum, int effectiveCourseSort, String grade) {
        Intent skipIntent = new Intent(context, TeacherSalaryDetailActivity.class);
        if (!(context instanceof Activity)) {
            skipIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        skipIntent.putExtra("classId", classId);
        // year and month are ints; with month for example 3, the detail screen gets the int value
        // 3 under "month".
        skipIntent.putExtra("year", year);
        skipIntent.putExtra("month", month);
        skipIntent.putExtra("classId", classId);
        skipIntent.putExtra("personCount", personCount);
        // effectiveClassNum is a String while effectiveCourseSort is an int, so each needs its own
        // getter on the receiving side.
        skipIntent.putExtra("effectiveClassNum", effectiveClassNum);
        skipIntent.putExtra("effectiveCourseSort", effectiveCourseSort);
        // The grade argument is stored under the key "className", so the detail screen finds it
        // under that name and not under "grade".
        skipIntent.putExtra("className", grade);
        context.startActivity(skipIntent);
    }

    /**
     * 跳转老师工资列表
     *
     * @param context
     */
    public static void skipToTeachersSalarieActivity(Context context) {
        // TeachersSalarieActivity.start does the launch.
        TeachersSalarieActivity.start(context);
    }

    /**
     * 跳转今日动态web页
     *
     * @param context
     */
    public static void skipToTodayDynamicWebActivity(Context context, String title, boolean isShowRightBtn) {
        // The login check runs first, so the session's user info is read only when a user is
        // signed in.
        if (!Session.initInstance().isLogin()) {
            // Without a session the caller is sent to the login screen, which also clears the
            // task, and the web page is never opened.
            skipToLoginActivity(context);
            return;
        }
        // The returned base is joined straight onto "teacher/today", so it must end with its own
        // path separator.
        String webbaseurl = EnvironmentConfig.resolveWebBaseUrl();
        String deviceid = DeviceUtils.getDeviceId(context);
        UserInfoDetail userInfoDetail = Session.initInstance().getUserInfo();
        String token = userInfoDetail.token;
        // URLEncoder turns reserved characters into escapes and spaces into '+'; for example a
        // token "x/y=" becomes "x%2Fy%3D", so the values cannot break the query string.
        try {
            deviceid = URLEncoder.encode(deviceid, "UTF-8");
            token = URLEncoder.encode(token, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this catch is not reached in
            // practice; if it were, any value not yet encoded would be used raw.
            e.printStackTrace();
        }
        // userId and schoolId fill %d, so they must be integer types or String.format throws. With
        // base "B/", did "d1", userId 5, schoolId 9 and token "t", the result is
        // "B/teacher/today?did=d1&userId=5&schoolId=9&token=t".
        String todaydact = String.format(Locale.getDefault(), "%steacher/today?did=%s&userId=%d&schoolId=%d&token=%s",
                webbaseurl, deviceid, userInfoDetail.userId, userInfoDetail.schoolId, token);
        Intent intent = new Intent(context, TodayDynamicWebActivity.class);
        intent.putExtra("BUNDLE_CUSTOM_WEBKIT_TITLE", title);
        intent.putExtra("BUNDLE_CUSTOM_WEBKIT_URL", todaydact);
        // The same three keys as skipToWebViewActivity, so the web screen reads title, URL and the
        // right-button switch the same way.
        intent.putExtra("SHOW_RIGHT_BTN", isShowRightBtn);
        if (!(context instanceof Activity)) {
            // setFlags is used as in the other web helpers; no earlier flag is lost, since none
            // has been set on this intent.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 跳转到 训练视频页面
     *
     * @param context 上下文
     */
    public static void skipToTrainVideoActivity(Context context) {
        // No extras are sent; the training video screen opens with only the flag handling.
        Intent skipIntent = new Intent(context, TrainVideoActivity.class);
        if (!(context instanceof Activity)) {
            skipIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(skipIntent);
    }

    /**
     * 跳转到训练视频列表页
     *
     * @param context 上下文
     */
    public static void skipToTrainingVideoListActivity(Context context, long teacherId) {
        Intent skipIntent = new Intent(context, TrainningVideoListActivity.class);
        if (!(context instanceof Activity)) {
            skipIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // teacherId is long, so the list screen must read it with getLongExtra.
        skipIntent.putExtra("teacherId", teacherId);
        context.startActivity(skipIntent);
    }

    /**
     * 跳转到视频上传进度页
     *
     * @param context   上下文
     * @param videoInfo 要上传的视频信息，可为空
     */
    public static void skipToUploadProgressActivity(Context context, LocalVideoInfo videoInfo) {
        Intent skipIntent = new Intent(context, UploadProgressActivity.class);
        if (!(context instanceof Activity)) {
            skipIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // A null videoInfo leaves the "videoInfo" key out entirely, so the progress screen opens
        // without a video to upload.
        if (videoInfo != null) {
            skipIntent.putExtra("videoInfo", videoInfo);
        }
        context.startActivity(skipIntent);
    }

    /**
     * 跳转到用户协议页
     *
     * @param context 上下文信息
     * @param title   标题
     * @param url     地址
     */
    public static void skipToUserAgreementWebViewActivity(Context context, String title, String url) {
        // Builds the same intent as skipToPrivacyPolicyWebViewActivity; only the title and URL
        // that callers pass differ.
        Intent skipIntent = new Intent(context, CustomWebViewActivity.class);
        skipIntent.putExtra("BUNDLE_CUSTOM_WEBKIT_TITLE", title);
        skipIntent.putExtra("BUNDLE_CUSTOM_WEBKIT_URL", url);
        if (!(context instanceof Activity)) {
            skipIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(skipIntent);
    }

    /**
     * 跳转到找回密码页
     *
     * @param context 上下文
     * @param type    找回密码的类型
     */
    public static void skipToUserRetrievePasswordActivity(int type, Context context) {
        // Like skipToSignDetailActivity, the context comes last; the int type goes under
        // "find_type" and no NEW_TASK handling is done.
        Intent skipIntent = new Intent(context, UserRetrievePasswordActivity.class);
        skipIntent.putExtra("find_type", type);
        context.startActivity(skipIntent);
    }

    /**
     * 设置新的密码
     */
    public static void skipToUserSetPasswordActivity(Context context, String phone) {
        Intent skipIntent = new Intent(context, UserSetPasswordActivity.class);
        // The phone goes under "teacher_phone", the same key skipToResetNewPasswordActivity uses.
        skipIntent.putExtra("teacher_phone", phone);
        context.startActivity(skipIntent);
    }

    /**
     * 已审核详情页（老师）
     */
    public static void skipToVeriFyPersonActivity(Context context, List<VerifyTeacherBean> verifyTeacherBeanList) {
        // The list of verified-teacher beans goes to OrdinaryVeriFyPersonActivity.start, which
        // decides how it is attached.
        OrdinaryVeriFyPersonActivity.start(context, verifyTeacherBeanList);
    }

    /**
     * 跳转到审核页
     *
     * @param context 上下文
     */
    public static void skipToVerifyActivity(Context context) {
        // Plain launch with no flags, so an Activity Context is expected.
        context.startActivity(new Intent(context, VerifyActivity.class));
    }

    /**
     * 跳转到 审核页面的 视频详情页
     *
     * @param context  上下文
     * @param videoId  根据id请求不通状态下的数据
     */
    public static void skipToVerifyVideoPlayActivity(Context context, int videoId) {
        // Only the video id is sent; VerifyVideoPlayActivity.start builds the intent.
        VerifyVideoPlayActivity.start(context, videoId);
    }

    /**
     * 跳转到Web页面
     *
     * @param context 上下文
     * @param title   标题
     * @param url     地址
     */
    public static void skipToWebViewActivity(Context context, String title, String url) {
        // Delegates with showRight set to true, so this two-argument form always asks for the
        // right-hand button.
        skipToWebViewActivity(context, title, url, true);
    }

    /**
     * 重置密码
     *
     * @param context
     * @param phone
     */
    public static void skipToResetNewPasswordActivity(Context context, String phone, boolean isforcereset) {
        Intent skipIntent = new Intent(context, ResetNewPasswordActivity.class);
        skipIntent.putExtra("teacher_phone", phone);
        // isforcereset goes under "isforce_reset"; the two-argument overload always sends false.
        // No NEW_TASK handling is done here.
        skipIntent.putExtra("isforce_reset", isforcereset);
        context.startActivity(skipIntent);
    }

    /**
     * 跳转到Web页面
     *
     * @param context  上下文
     * @param title    标题
     * @param url      地址
     * @param showRight 是否显示右边按钮
     */
    public static void skipToWebViewActivity(Context context, String title, String url, boolean showRight) {
        Intent skipIntent = new Intent(context, CustomWebViewActivity.class);
        skipIntent.putExtra("BUNDLE_CUSTOM_WEBKIT_TITLE", title);
        skipIntent.putExtra("BUNDLE_CUSTOM_WEBKIT_URL", url);
        // showRight goes under "SHOW_RIGHT_BTN", the same key the today-dynamic page uses.
        skipIntent.putExtra("SHOW_RIGHT_BTN", showRight);
        if (!(context instanceof Activity)) {
            // setFlags here also replaces an empty flag set, so it works the same as addFlags.
            skipIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(skipIntent);
    }
}
