/*
 * Student record that extends BaseData directly and keeps its fields at top level, not inside a
 * value wrapper.
 */
package com.garsalix.teacher.bean.classes;

import com.garsalix.teacher.common.base.BaseData;

public class StudentBean extends BaseData {

    public int studentType;
    public int studentStatus;
    public String studentMobile;
    public String studentHeadPic;
    public String studentName;
    public int studentId;
    public String className;
    public int classId;
    public String studentCode;


}
