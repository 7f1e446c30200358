package com.garsalix.teacher.common.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.garsalix.teacher.bean.scheme.EntryItem;
import com.garsalix.teacher.common.view.customedialog.CustomDialog;
import com.garsalix.teacher.common.view.customedialog.CustomDialogs;
import com.garsalix.teacher.schoolthreerate.view.SchoolThreeRateActivity;
import com.umeng.analytics.MobclickAgent;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;

/**
 * 接收 Scheme
 * 根据 Scheme 中跳转至不同页面
 */
public class SchemeFactory {
    /**
     * Marks an in-app link; startByForward tests strings against it and strips it from a wrapped
     * http(s) URL.
     */
    public static final String SCHEME = "lexuepeiyou://";

    public static String getValue(String param, String key) {

        try {
            List<NameValuePair> localList = URLEncodedUtils.parse(new URI(param), "UTF-8");
            for (int i = 0; i < localList.size(); i++) {
                NameValuePair localNameValuePair = (NameValuePair) localList.get(i);
                if (key.equals(localNameValuePair.getName())) {
                    return localNameValuePair.getValue();
                }
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void startByForward(Context context, EntryItem entryItem) {
        if (entryItem == null) {
            return;
        }
        String forward = entryItem.getForward();
        if (forward == null) {
            return;
        }

        if (forward.startsWith(SCHEME + "http://") || forward.startsWith(SCHEME + "https://")) {
            String url = forward.substring(SCHEME.length());
            ViewUtility.skipToWebViewActivity(context, "", url);
        } else if (forward.startsWith("http://") || forward.startsWith("https://")) {
            ViewUtility.skipToWebViewActivity(context, "", forward);
        } else if (forward.startsWith(SCHEME)) { // Scheme 判断
            Uri uri = Uri.parse(forward);
            // Login and splash links fall through with no navigation and no dialog, unlike unknown
            // hosts.
            if ("login".equals(uri.getHost()) || "splash".equals(uri.getHost())) { // 登录页、启动页不处理
            } else if ("productDetail".equals(uri.getHost())) { // 课程详情，仅解析 productID
                String id = uri.getQueryParameter("productID");
                // A missing or non-numeric productID is ignored; the parsed value is not used
                // afterwards.
                try {
                    long productId = Long.parseLong(id);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

            } else if ("myStudent".equals(uri.getHost())) { // 我的学生列表
                MobclickAgent.onEvent(context, "Student_List");
                ViewUtility.skipToMyStudentsActivity(context);
            } else if ("classNotification".equals(uri.getHost())) { // 上课通知
                MobclickAgent.onEvent(context, "Course_Notice");
                ViewUtility.skipToClassNotificationActivity(context, null);
            } else if ("classSchedule".equals(uri.getHost())) { // 查看课表
                MobclickAgent.onEvent(context, "My_schedule");
                ViewUtility.skipToMyClassScheduleActivity(context);
            } else if ("prepareCourseVideo".equals(uri.getHost())) { // 备课视频
                MobclickAgent.onEvent(context, "Preparation_video");
                // Reads schoolId from the Session's cached user info, so this branch, like
                // trainingVideo, needs user info to be loaded.
                ViewUtility.skipToPrepareCourseActivity(context, Session.initInstance().getUserInfo().schoolId);
            } else if ("prepareCourseAudit".equals(uri.getHost())) { // 备课审核
                MobclickAgent.onEvent(context, "Lesson_audit");
                ViewUtility.skipToVerifyActivity(context);
            } else if ("schoolThreeRate".equals(uri.getHost())) { // 校长三率
                MobclickAgent.onEvent(context, "School_Rate");
                // Both three-rate hosts open the same screen and differ only in the RateType value
                // passed.
                ViewUtility.skipToSchoolThreeRate(context, SchoolThreeRateActivity.RateType.TYPE_SCHOOL.getValue());
            } else if ("teacherThreeRate".equals(uri.getHost())) { // 老师三率
                MobclickAgent.onEvent(context, "Three_Teachers");
                ViewUtility.skipToSchoolThreeRate(context, SchoolThreeRateActivity.RateType.TYPE_TEACHER.getValue());
            } else if ("TodayDynamic".equals(uri.getHost())) { // 今日动态
                ViewUtility.skipToTodayDynamicWebActivity(context, "今日动态", false);
            } else if ("classFeedback".equals(uri.getHost())) { // 课堂反馈
                MobclickAgent.onEvent(context, "Classroom_Feedback");
                ViewUtility.skipToCourseFeedbackActivity(context);
            } else if ("feedbackData".equals(uri.getHost())) { // 课堂数据反馈列表
                ViewUtility.skipToFeedBackDataActivity(context);
            } else if ("schoolInfomation".equals(uri.getHost())) { // 学校资料卡
                MobclickAgent.onEvent(context, "School_profile");
                ViewUtility.skipToSchoolInformationActivity(context);
            } else if ("teacherSalaries".equals(uri.getHost())) { // 老师工资
                MobclickAgent.onEvent(context, "Teachers_salaries");
                ViewUtility.skipToTeachersSalarieActivity(context);
            } else if ("specialTopic".equals(uri.getHost())) { // 专题课程
                ViewUtility.skipToListSpecialTopicActivity(context);
            } else if ("studentDetail".equals(uri.getHost())) {
                String classId = uri.getQueryParameter("classId");
                String studentId = uri.getQueryParameter("studentId");
                // An absent or empty id is passed as 0; a non-numeric id is ignored.
                try {
                    // The parse runs before the call, so one non-numeric id stops navigation even
                    // when the other is valid; classId=12 with an empty studentId passes 12 and 0.
                    ViewUtility.skipToStudentDetailActivity(context, TextUtils.isEmpty(classId) ? 0 : Long.parseLong(classId), TextUtils.isEmpty(studentId) ? 0 : Long.parseLong(studentId));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else if ("trainingVideo".equals(uri.getHost())) { // 培训视频
                MobclickAgent.onEvent(context, "Training_video");
                ViewUtility.skipToTrainingVideoListActivity(context, Session.initInstance().getUserInfo().userId);
            } else if ("studentAppraise".equals(uri.getHost())) { // 学生评价
                MobclickAgent.onEvent(context, "Student_appraise");
                ViewUtility.skipToStudentAppraiseActivity(context);
            } else if ("refundAudit".equals(uri.getHost())) { // 退款审核
                ViewUtility.skipToRefundAuditActivity(context);
            } else { // 未知页面，提示升级
                // An unrecognised host shows the upgrade prompt; its listener ignores which button
                // was pressed.
                CustomDialogs.showCheckableCustomDialog(context, "新版本才能体验，请尽快升级", "确定", true, new CustomDialog.CustomDialogListener() {
                    @Override
                    public void onCustomDialogClick(CustomDialog.DialogButton button) {

                    }
                });
            }
        } else {
            // A forward string of any other form, such as a relative path or another scheme, gets
            // the same upgrade prompt.
            CustomDialogs.showCheckableCustomDialog(context, "新版本才能体验，请尽快升级", "确定", true,
                    new CustomDialog.CustomDialogListener() {
                        @Override
                        public void onCustomDialogClick(CustomDialog.DialogButton button) {
                        }
                    });

        }
    }
}
