/*
 * Records one student's class change, pairing the original and the current class and course ids
 * and names with a change time. It is Serializable so it can travel inside MyStudentDetailInfo.
 */
package com.garsalix.teacher.bean.students;

import java.io.Serializable;

public class ClassChangeInfoBean implements Serializable{

    public int studentId;
    public String studentName;
    public int originalClassId;
    public String originalClassName;
    public int nowClassId;
    public String nowClassName;
    public String changeTime;
    public String content;
    public String originalCourseId;
    public String nowCourseId;
    public int nowCourseName;
    public String originalCourseName;
}
