package com.garsalix.teacher.bean.classes;

import com.google.gson.annotations.SerializedName;

/**
 * 历史签到列表bean
 */
public class HistorySignListBean {

    /**
     * 课程ID
     */
    public int courseId;
    /**
     * 班级ID
     */
    public int classId;
    /**
     * 地址
     */
    public String address;
    /**
     * 科目名称
     */
    public String subjectName;
    /**
     * 班级名称
     */
    public String className;
    /**
     * 当前课次
     */
    public String courseStage;
    /**
     * 正常签到数量
     */
    @SerializedName("signNumber")
    public String signNum;
    /**
     * 开班时间+开课次序
     */
    public String startClassCourse;
}
