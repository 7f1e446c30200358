/*
 * Holds one notification's details in public, mutable fields with no accessors or checks. Every
 * field is a String except type and nowStatus, which are ints and read 0 when never assigned.
 */
package com.garsalix.teacher.bean.notification;

public class NotificationBean {

    public String classId;
    public String className;
    public String courseCountNum;
    public String courseId;
    public String courseName;
    public String courseSorts;
    public String createTime;
    public String mobile;
    public String reason;
    public String studentId;
    public String studentName;
    public String time;
    public String title;
    public int type;
    public String changeNum;
    public String userName;
    public int nowStatus;
}
