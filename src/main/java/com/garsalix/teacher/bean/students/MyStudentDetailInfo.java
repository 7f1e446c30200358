/*
 * Holds a student's profile (identity, contact, city, school, grade, sex) plus two lists: class
 * changes and historical classes. Both element types are Serializable, as this class's own
 * Serializable marker requires. Either list may be null.
 */
package com.garsalix.teacher.bean.students;

import java.io.Serializable;
import java.util.List;

public class MyStudentDetailInfo implements Serializable{

    public String classId;
    public String className;
    public int cityId;
    public String cityName;
    public String currentSchool;
    public int grade;
    public String gradeName;
    public String headPic;
    public String mobile;
    public int schoolId;
    public String schoolName;
    public int sex;
    public String startTime;
    public String studentCode;
    public int studentId;
    public String studentName;
    public int userId;
    public List<ClassChangeInfoBean> classChangeInfo;
    public List<HistoryClassBaseBean> historyClassBase;
}
