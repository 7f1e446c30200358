/*
 * Describes one scheduled class with ids, class, teacher, room, campus and student names, date and
 * time strings, and an int isComment code; it has no base class.
 */
package com.garsalix.teacher.bean.main;

public class ClassScheduleBean {
    public long classId;
    public String className;
    public String courseStage;
    public String subjectName;
    public long teacherId;
    public String teacherName;
    public String classDate;
    public String weekName;
    public String classStartTime;
    public String classEndTime;
    public String classroomName;
    public String studentName;
    public long classroomId;
    public String headPic;
    public long campusId;
    public String campusName;
    public int isComment;
}
