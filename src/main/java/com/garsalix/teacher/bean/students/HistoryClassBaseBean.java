/*
 * A Serializable record of one historical class. It holds mostly display strings (year, season,
 * school, subject, times, room) plus numeric class, teacher, school and status values. Because it
 * is Serializable, MyStudentDetailInfo, which lists these records, can be serialized whole.
 */
package com.garsalix.teacher.bean.students;

import java.io.Serializable;

public class HistoryClassBaseBean implements Serializable {

    public String yearName;
    public String seasonName;
    public String weekName;
    public String schoolName;
    public String gradeName;
    public int courseFrequency;
    public String subjectName;
    public int teacherId;
    public String teacherName;
    public String courseTypeName;
    public String levelName;
    public String startTime;
    public String endTime;
    public int classId;
    public String className;
    public String classTimeName;
    public String classroomName;
    public String sectionName;
    public int classStatus;
    public int schoolId;
    public String campusName;
    public String content;
}
