/*
 * Holds a teacher's profile as public mutable fields and turns each of its three string lists into
 * one display string. Every get...String method delegates to listConverseString, so all three
 * share one join format.
 */
package com.garsalix.teacher.bean.user;

import java.io.Serializable;
import java.util.List;

public class TeacherInfo implements Serializable {

    public int age;
    public String currentCourseNum;
    public String email;
    public String gradeId;
    public String graduateFrom;
    public String headPic;
    public String introduction;
    public String mobile;
    public int mobileShow;
    public String name;
    public String nameInitials;
    public String nickName;
    public String schoolName;
    public int sex;
    public String subjectId;
    public List<String> teacherGradeList;
    public long teacherId;
    public List<String> teacherLabelList;
    public String teacherScore;
    public int teacherStatus;
    public List<String> teacherSubjectList;

    /**
     * Joins items with '、' between them and none after the last: ["A","B","C"] gives "A、B、C", and
     * a single item gives just that item. A null or empty list gives "", and a null element is
     * appended as "null".
     */
    private String listConverseString(List<String> list) {
        if (null != list && list.size() >= 1) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < list.size(); i++) {
                if (i != list.size() - 1) {
                    stringBuffer.append(list.get(i) + "、");
                } else {
                    stringBuffer.append(list.get(i));
                }
            }
            return stringBuffer.toString();
        } else {
            return "";
        }
    }

    public String getTeacherGradeString() {
        return listConverseString(teacherGradeList);
    }

    public String getTeacherLabelString() {
        return listConverseString(teacherLabelList);
    }

    public String getTeacherSubjectString() {
        return listConverseString(teacherSubjectList);
    }
}
