/*
 * One lesson in a class timetable, holding date, time, room, sign-in and course state, plus
 * details of the lesson's video. The VideoStatus annotation marks videoStatus as holding one of
 * four codes: 0 not transcoded, 1 transcoded, 2 transcoding failed, 3 transcoding in progress.
 */
package com.garsalix.teacher.bean.classes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 课次bean
 */
public class LessonBean {
    /**
     * With CLASS retention the annotation is kept in the class file but cannot be read by
     * reflection at runtime. It only marks the field and checks nothing: videoStatus can still
     * hold any int, and its constants are implicitly public static final.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface  VideoStatus{
        /**
         * 未转码
         */
        int NOT_TRANSCODING = 0;
        /**
         * 已转码
         */
        int HAS_TRANSCODING = 1;
        /**
         * 转码失败
         */
        int TRANSCODING_FAILURE = 2;
        /**
         * 转码中
         */
        int TRANSCODING_IN = 3;

    }
    /**
     * 上课日期
     */
    public String classDate;
    /**
     * 教室名称
     */
    public String classroomName;
    /**
     * 结束时间
     */
    public String classEndTime;
    /**
     * 课次
     */
    public int courseSort;
    /**
     * 开始时间
     */
    public String classStartTime;
    /**
     * 星期
     */
    public String weekName;
    /**
     * 课次ID
     */
    public int classCourseId;
    /**
     * 上课校区
     */
    public String campusName;
    /**
     * 视频名
     */
    public String videoName;
    /**
     * 视频url
     */
    public String videoUrl;
    /**
     * 视频持续时间
     */
    public int videoDuration;
    /**
     * 视频大小
     */
    public long videoSize;
    /**
     * 视频状态 0.未转码,1.已转码,2.转码失败,3.转码中
     */
    @VideoStatus
    public int videoStatus;
    /**
     * 签到状态
     */
    public String signStatus;
    /**
     * 课程状态
     */
    public int courseStatus;
    /**
     * 学生ID
     */
    public String stdentId;
}
