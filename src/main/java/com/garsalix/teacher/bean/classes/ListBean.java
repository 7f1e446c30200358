/*
 * Flat schedule entry mixing class, course, room and time fields, most of them kept as strings.
 */
package com.garsalix.teacher.bean.classes;

public class ListBean{

    public String classTime;
    public String classDateEnd;
    public String classroomName;
    public String subjectName;
    public String courseStage;
    public String className;
    /**
     * Declared as Object, so its runtime type is whatever the filler supplies; callers must check
     * before casting.
     */
    public Object startCourseTime;
    public String classDateStart;
    public String classEndTime;
    public String timeName;
    public String classTimeName;
    public String campusName;
    public String classDate;
    public String weekName;
    public String classStartTime;
    public int classId;
    public int courseId;
    /**
     * A long, unlike the int IDs above.
     */
    public long courseTotal;
}
