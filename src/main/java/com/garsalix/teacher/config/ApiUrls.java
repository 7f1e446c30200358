/*
 * Central table of HTTP endpoint addresses for the teacher client. Nearly every entry joins
 * EnvironmentConfig.TEACHER_API_BASE_URL with a service path, and many carry a query template that
 * String.format fills later. The base values are read once, when the class is initialized, so each
 * string keeps whichever base was in effect at that moment. Six entries do not use the API base:
 * three absolute web addresses, and three H5 pages built on EnvironmentConfig.resolveWebBaseUrl(),
 * which is called only during that initialization. Entries without format specifiers are complete
 * addresses. Templated ones must receive their arguments in order, and each argument must match
 * its specifier's type.
 */
package com.garsalix.teacher.config;

/**
 * Holds only static String fields and no methods, so callers read the constants directly. Entries
 * marked final cannot be reassigned. The others are plain mutable statics, so a reader gets
 * whatever value was last assigned to them anywhere in the process. Concatenation adds no
 * separator between the base and the path, so the path joins the base exactly as written. For
 * example, String.format(CLASS_COURSE_LIST_URL, 1, 20, "42") yields the base followed by
 * appEducational/classCourse/getClassCourse?pageNo=1&pageSize=20&teacherId=42. A %d slot given a
 * String throws IllegalFormatConversionException. Too few arguments throws
 * MissingFormatArgumentException, while extra ones are silently ignored.
 */
public class ApiUrls {
    //示例地址
    public static final String PIC_SPY_DOC_URL = "http://pics.school.example/hfile/doc0224.png";

    //查询班级课程
    public static final String CLASS_COURSE_LIST_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appEducational/classCourse/getClassCourse?pageNo=%d&pageSize=%d&teacherId=%s";
    //老师快捷登录
    public static final String FAST_LOGIN_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appTeacher/teacher/fastLogin";
    //老师登录
    public static final String TEACHER_LOGIN_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appTeacher/teacher/teacherLogin";
    //教师验证码
    public static final String CHECK_CODE_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appTeacher/teacher/getCheckCode";
    //老师设置密码
    public static final String SET_PASSWORD_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appTeacher/teacher/setPassword";
    //老师验证验证码
    public static final String VERIFICATION_CODE_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appTeacher/teacher/verificationCode";
    //老师排课的日期列表
    public static final String LIST_CLASS_DATE_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appEducational/classCourse/listClassDate?teacherId=%s";
    //老师的课程列表
    public static final String MY_COURSE_LIST_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appEducational/classCourse/getMyCourseList?teacherId=%s&classDate=%s";
    //获取更新信息
    public static final String VERSION_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appCommonBase/version/teacher/getVersion?source=0";
    //班级学员/列表
    public static String CLASS_STUDENT_PAGE_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appEducational/students/listClassStudentfindPage?pageNum=%d&pageSize=%d&teacherId=%d&type=%d";
    //获取学员信息
    public static String STUDENT_BY_ID_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appEducational/students/getStudentById?classId=%s&studentId=%s";
    //查询班级信息列表
    public static final String CLASS_BASE_PAGE_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appEducational/classBase/listClassBasefindPage?pageNum=%d&pageSize=%d&teacherId=%d&classStatus=%d";
    //获取城市字母列表
    public static final String NAV_BY_CITY_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appTeacher/teacher/listNavByCityV2?cityId=%d";
    //上传图片
    public static final String UPLOAD_PIC_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appTeacher/teacher/uploadPic";
    //上传头像
    public static final String UPLOAD_HEAD_PIC_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appTeacher/teacher/uploadHeadPic";
    //修改老师
    public static final String UPDATE_TEACHER_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appTeacher/teacher/updateTeacherById";
    //根据id获取班级基本信息
    public static final String CLASS_BASE_BY_ID_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appEducational/classBase/getClassBaseById?classId=%d";
    //班级学员(老师从班级进入)
    public static final String CLASS_STUDENT_BY_CLASS_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appEducational/classBase/listClassStudentfindPage?pageNum=%d&pageSize=%d&classId=%d";
    //班级人数
    public static String STUDENT_NUMBER_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appEducational/students/getStudentNumber?teacherId=%d";
    //查询班级课程
    public static final String CLASS_COURSE_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appEducational/classBase/listClassCourse?classId=%d";
    //激活tab
    public static final String ACTIVE_TAB_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appEducational/classCourse/getActiveTab";
    //课程提醒
    public static final String COURSE_NOTICE_URL = EnvironmentConfig.TEACHER_API_BASE_URL+"appEducational/classCourse/getCourseNotice?pageNum=%d&pageSize=%d&teacherId=%s&noticeType=%d";
    //获得老师的信息
    public static final String TEACHER_DETAILS_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appTeacher/teacher/getTeacherDetailsById?teacherId=%s";
    //用户注销
    public static final String LOGOUT_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appTeacher/teacher/logout";
    //教师端获取用户签到集合
    public static final String NEW_SIGN_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "commonSign/sign/getNewSign";
    //教师端获取签到数据
    public static final String NEWEST_SIGN_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "commonSign/sign/getNewestSign";
    //教师端获取当天未签到记录
    public static final String NOT_SIGN_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "commonSign/sign/getNotSign?pageNum=%d&pageSize=%d";
    //教师端获取历史签到记录
    public static final String HISTORY_SIGN_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "commonSign/sign/getHistorySign?pageNum=%d&pageSize=%d";
    //教师端获取历史签到记录详情（按照课程-单个课程）
    public static final String HISTORY_SIGN_DETAIL_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "commonSign/sign/getHistorySignDetail?classId=%d&courseId=%d";
    //更新签到
    public static final String UPDATE_SIGN_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "commonSign/sign/updateSign";
    //更新签到备注
    public static final String UPDATE_STUDENTS_SIGN_REMARKS_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "commonSign/sign/updateStudentsSignRemarks";
    //小气球接口
    public static final String NOTIFICATION_BALLOONS_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appEducational/classCourse/getNotificationBalloons";
    //更新通知为已读
    public static final String UPDATE_NOTICE_READ_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appEducational/classCourse/updateNoticeReadStatus";
    //录播课质检-查找列表
    public static  String LIST_VERIFY_VIDEO_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appTeacher/verify/listVerifyVideoByStatus?status=%s";
    /**
     * Template with three %s slots, filled in order as status, schoolId and gradeId. It extends
     * the single-slot status template on the line above with two more query parameters. %s accepts
     * any object through String.valueOf, so numbers and strings both work, and a null argument
     * becomes the literal text null in the query. String.format does no URL encoding, so a value
     * containing & or = would split into extra parameters, and spaces pass through unchanged. For
     * example, String.format(LIST_VERIFY_VIDEO_MORE_URL, 1, 5, 3) ends with
     * listVerifyVideoMore?status=1&schoolId=5&gradeId=3.
     */
    public static  String LIST_VERIFY_VIDEO_MORE_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appTeacher/verify/listVerifyVideoMore?status=%s&schoolId=%s&gradeId=%s";
    //获取需上传,未上传的条数
    public static String LIST_VERIFY_NOT_UPLOAD_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appTeacher/verify/listVerifyNotUpload";
    //获取需上传,未上传的展示列表
    public static String LIST_VERIFY_NOT_UPLOAD_MORE_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appTeacher/verify/listVerifyNotUploadMore?schoolId=%s&gradeId=%s";
    //根据校区id查询录播课列表
    public static final String PREPARE_COURSE_VIDEO_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appTeacher/prepare/listPrepareCourseVideo?schoolId=%d";
    //查询角色列表
    public static final String TEACHER_ROLE_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appTeacher/authority/listTeacherRole";
    //查询角色对应的课程列表
    public static final String TEACHER_ROLE_COURSE_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appTeacher/authority/listTeacherRoleCourse?teacherRoleId=%s&schoolId=%s&courseName=%s&pageNum=%d&pageSize=%d";
    //根据课程查询老师列表
    public static final String COURSE_TEACHER_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appTeacher/authority/listCourseTeacher?teacherRoleId=%s&schoolId=%s&courseId=%s";
    //保存课程的老师列表
    public static final String SAVE_COURSE_TEACHERS_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appTeacher/authority/saveCourseTeachers";
    //删除课程的老师列表
    public static final String DELETE_COURSE_TEACHERS_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appTeacher/authority/deleteCourseTeachers";
    //获取权限按钮
    public static final String AUTHORITY_BTN_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appTeacher/authority/listAuthorityBtn";
    //获取录播课列表视频
    public static final String LESSON_VIDEO_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "teacher/prepare/listLessonVideo?schoolId=%d&courseId=%d&authorityType=%d&pageNum=%d&pageSize=%d";
    //根据id获取视频
    public static  String VIDEO_BY_ID_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appTeacher/prepare/getVideoById?prepareVideoId=%d";
    //保存质检信息
    public static  String SAVE_VERIFY_INFO_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appTeacher/verify/saveVerifyInfo";
    //获取不通过原因类型
    public static  String REASON_TYPE_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appTeacher/verify/listReasonType";
    //保存录播课视频
    public static String SAVE_PREPARE_VIDEO_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appTeacher/prepare/savePrepareCourseVideo";
    //上传课程封面
    public static String UPLOAD_COVER_PIC_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appTeacher/prepare/uploadCoverPic";
    //根据课程/老师id获取视频列表
    public static String COURSE_VIDEO_URL = EnvironmentConfig.TEACHER_API_BASE_URL+"appTeacher/prepare/listCourseVideo?courseId=%s&schoolId=%s&authorityType=%s&prepareTeacherId=%s";
    //保存视频进度
    public static String SAVE_VIDEO_PROGRESS_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appTeacher/prepare/saveVideoProgress";
    //获取STS Token
    public static String STS_TOKEN_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appCommonBase/common/getTeacherSTSToken?durationSecond=%s";
    //获取校区下拉数据
    public static String SCHOOL_OPTION_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appEducational/rate/getSchoolOption";
    //获取学季下拉数据
    public static String SEASON_OPTION_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appEducational/rate/getSeasonOption";
    //注册协议
    public static String REGISTRATION_AGREEMENT_URL = "http://www.school.example/peiyou/agreement/registration";
    //隐私政策
    public static String PRIVACY_PAGE_URL = "https://files.school.example/share/20181017/create_privacy.html";
    //教研校区H5
    public static String SCHOOL_H5_URL = EnvironmentConfig.resolveWebBaseUrl() + "teacher/school?did=%s&seasonId=%s&yearId=%s&schoolId=%s&userId=%s&token=%s";
    //教研国家H5
    public static String COUNTRY_H5_URL = EnvironmentConfig.resolveWebBaseUrl() + "teacher/country?did=%s&seasonId=%s&yearId=%s&schoolId=%s&userId=%s&token=%s";
    //教研老师H5
    public static String TEACHER_H5_URL = EnvironmentConfig.resolveWebBaseUrl() + "teacher/teacher?did=%s&seasonId=%s&yearId=%s&schoolId=%s&userId=%s&token=%s";

    //获取意见反馈类型
    public static String FEEDBACK_TYPE_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appUser/feedback/listFeedbackType?feedbackResource=%d";
    //保存意见反馈信息
    public static String SAVE_FEEDBACK_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appUser/feedback/saveFeedback";
    //上传图片
    public static String FEEDBACK_UPLOAD_PIC_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appUser/feedback/uploadPic";
    //批量上传图片
    public static String FEEDBACK_BATCH_UPLOAD_PIC_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appUser/feedback/batchUploadPic";
    //检查二维码
    public static String CHECK_QR_CODE_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appTeacher/qrcode/checkQrCode?qrCode=%s";
    //老师扫码登录接口
    public static String QR_LOGIN_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appTeacher/qrcode/qrLogin?qrCode=%s";
    //待初评列表
    public static String NOT_FEEDBACK_LIST_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appUser/studentFeedback/listNotFeedback?userId=%s&pageNum=%d&pageSize=%d";
    //已初评列表
    public static String FINISH_FEEDBACK_PAGE_URL = EnvironmentConfig.TEACHER_API_BASE_URL+"appUser/studentFeedback/listFinishFeedbackPage?pageNum=%d&pageSize=%d&startTime=%s&endTime=%s&studentIds=%s";
    //查找学生点评初评的列表
    public static String FEEDBACK_STUDENT_LIST_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appUser/studentFeedback/listStudent?userId=%s";
    //查找前一次点评
    public static String PREV_STUDENT_FEEDBACK_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appUser/studentFeedback/getPrevStudentFeedback?userId=%d&classId=%d&courseId=%d";
    //保存学员点评
    public static String SAVE_STUDENT_FEEDBACK_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appUser/studentFeedback/saveStudentFeedback";
    //查看该课程的学员点评列表
    public static String STUDENT_FEEDBACK_LIST_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appUser/studentFeedback/listStudentFeedback?userId=%d&classId=%d&courseId=%s";
    //查看点评详情
    public static String STUDENT_FEEDBACK_DETAIL_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appUser/studentFeedback/getStudentFeedbackDetail?code=%d";
    //查询班级课程信息列表
    public static String STUDENT_CLASS_COURSE_PAGE_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appEducational/students/listStudentClassCoursefindPage?classStatus=%d&studentId=%d&pageNum=%d&pageSize=%d";
    //教研点评统计
    public static String FEEDBACK_STATISTICS_URL =  EnvironmentConfig.TEACHER_API_BASE_URL + "appUser/studentFeedback/getFeedbackStatistics?dateStartTime=%s&dateEndTime=%s&pageNum=%d&pageSize=%d&schoolId=%d&sortType=%d";
    //老师薪酬统计
    public static String TEACHER_SALARIES_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "commonSign/sign/teacherSalaries?userId=%s";
    //教研薪资详情
    @Deprecated
    public static String TEACHER_SALARIES_DETAIL_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "commonSign/sign/teacherSalariesDetail?classId=%d";
    //筛选教研今日发展内容
    public static String TODAY_DEVELOPMENTS_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appEducational/rate/todayDevelopments?schoolId=%d";
    //教研今日发展页面可视数据
    public static String TODAY_DEVELOPMENTS_OUTLINE_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appEducational/rate/todayDevelopmentsOutline?schoolId=%d";
    //统计
    public static String DATA_STATISTICS_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "commonSign/sign/dataStatistics";
    //培训视频列表
    public static String TRAINING_VIDEO_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appTeacher/training/listTrainingVideo?teacherId=%d&pageNum=%d&pageSize=%d";
    //学员点评查询
    public static String STUDENT_COMMENT_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appUser/studentComment/listStudentComment?commentCriterion=%d&pageNum=%d&pageSize=%d";
    //查找专题
    public static String SPECIAL_TOPIC_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appTeacher/training/listSpecialTopic?teacherId=%d&pageNum=%d&pageSize=%d";
    //删除专题
    public static String DELETE_SPECIAL_TOPIC_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appTeacher/training/deleteSpecialTopic?specialTopicIds=%s";
    //修改专题(参数拼在地址中)
    public static String UPDATE_SPECIAL_TOPIC_QUERY_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appTeacher/training/updateSpecialTopic?specialTopicName=%s&classId=%s&courseId=%s&teacherId=%s&sourseVideoUrl=%s&videoUrl=%s&videoTime=%s&tags=%s";
    //保存专题
    public static String SAVE_SPECIAL_TOPIC_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appTeacher/training/saveSpecialTopic";
    //修改专题
    public static String UPDATE_SPECIAL_TOPIC_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appTeacher/training/updateSpecialTopic";

    // 退款待审核列表
    public static String REFUND_CHECK_LIST_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appTeacher/teacher/refund/checkList?teacherId=%d&reviewStatus=%d&pageNum=%d&pageSize=%d";
    // 审核类型汇总（红点）
    public  static String REFUND_CHECK_LABEL_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appTeacher/teacher/refund/checkLabel?teacherId=%d";
    /**
     * Refund cancel address with no query string and no format specifiers, so it can be used as-is
     * without String.format. Nothing here gives request data a slot, so that data has to travel
     * outside the URL. Passing it through String.format with arguments still returns it unchanged,
     * because surplus arguments are ignored. Like the other non-final fields, it can be reassigned
     * at runtime, and it is built from the API base captured at class initialization.
     */
    public static String REFUND_CANCEL_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appTeacher/teacher/refund/cancel";
    /**
     * Refund check address under the same appTeacher/teacher/refund/ prefix as the neighbouring
     * entries, differing only in its final segment, checkRefund. It has no placeholders, so
     * callers supply nothing through formatting. The prefix is repeated literally on each of these
     * refund lines rather than held in its own constant, so changing it means editing every one of
     * them. Unlike the templated checkList and checkLabel entries above, which take teacherId and
     * paging values as %d integers, this one carries no identifiers in its URL.
     */
    public static String CHECK_REFUND_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appTeacher/teacher/refund/checkRefund";
    /**
     * Recheck address ending in the recheck segment, and placeholder-free like its neighbours. Its
     * segment differs from checkRefund on the line above, so the two point at separate server
     * paths even though both concern reviewing a refund. Swapping them would send a request to the
     * other operation, and the string handling would raise no error. As a non-final static, its
     * value at call time is whatever was last assigned to it.
     */
    public static String RECHECK_REFUND_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appTeacher/teacher/refund/recheck";
    /**
     * Batch variant of checkRefund, told apart only by the checkRefundBatch segment. The address
     * holds no list of identifiers, so any batch of items has to be carried in the request rather
     * than in the URL. With no format specifiers, the string can be used unchanged. If a template
     * were ever added here, a literal percent sign would need to be written as %%.
     */
    public static String CHECK_REFUND_BATCH_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appTeacher/teacher/refund/checkRefundBatch";

    //本月有效课时
    public static String EFFECTIVE_CLASS_HOURS_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appTeacher/teacher/effectiveClassHours?teacherId=%d&year=%d&month=%d";
    //班级信息列表
    public static String CLASS_INFO_LIST_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appTeacher/teacher/teacherClassInfoList?teacherId=%d&year=%d&month=%d";
    //班级信息详情
    public static String CLASS_INFO_DETAIL_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appTeacher/teacher/teacherClassInfoDetail?teacherId=%d&classId=%d&year=%d&month=%d";
    //班级审核信息列表
    public static String CLASS_AUDIT_INFO_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appTeacher/teacher/listClassAuditInfoPage?schoolId=%d&pageNum=%d&pageSize=%d";
    //更新班级审核状态
    public static String UPDATE_CLASS_AUDITING_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appTeacher/teacher/updateClassAuditingStatus?classId=%d&auditingStatus=%d&openClassReason=%s&auditingRemarks=%s&teachingHourFee=%d";
    //班级审核记录
    public static String CLASS_AUDITING_RECORD_URL = EnvironmentConfig.TEACHER_API_BASE_URL+"appTeacher/teacher/listClassAuditingRecord?classId=%d";
    //验证初始密码
    public static String CHECK_INITIAL_PASSWORD_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "appTeacher/teacher/checkInitialPassword";

    /**
     * 教研质检 - 课程质检详情
     */
    public static String QUALITY_INSPECTION_DETAIL_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "app-teacher/principal/getQualityInspectionCourseDetail?superviseClassId=%d&resourceId=%s&classSource=%d";
    /**
     * 教研质检 - 获取教研老师可查看的校区
     */
    public static String TEACHER_SCHOOL_URL = EnvironmentConfig.TEACHER_API_BASE_URL + "app-teacher/principal/listTeacherSchool?teacherId=%d";
    /**
     * 教研质检 - 列表文本展示
     */
    public static String CONDITION_LIST_URL = EnvironmentConfig.TEACHER_API_BASE_URL+"app-teacher/principal/getConditionList?schoolId=%d&classDate=%s";
    /**
     * 教研质检 - 列表
     */
    public static String QUALITY_INSPECTION_COURSE_URL = EnvironmentConfig.TEACHER_API_BASE_URL+"app-teacher/principal/listQualityInspectionCourse?schoolId=%d&classDate=%s&pageNum=%d&pageSize=%d";
}
