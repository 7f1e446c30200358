package com.garsalix.teacher.coursedata;

/**
 * 课程数据
 */

public class CourseData {
}
