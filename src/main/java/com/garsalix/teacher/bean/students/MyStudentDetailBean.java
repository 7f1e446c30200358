/*
 * Pairs the BaseData fields with one MyStudentDetailInfo value, which is null until it is
 * assigned.
 */
package com.garsalix.teacher.bean.students;

import com.garsalix.teacher.common.base.BaseData;

import java.io.Serializable;

/**
 * 学生详情data数据结构
 */
public class MyStudentDetailBean extends BaseData implements Serializable{

    public MyStudentDetailInfo value;
}
