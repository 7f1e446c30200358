/*
 * Holds the shared string keys that callers use to put and read values such as school, course,
 * authority, QR code and names under matching names.
 */
package com.garsalix.teacher.common.base;

/**
 * 参数通用常量
 *
 */

public class IntentExtraKeys {

  //学校编号
  public static final String SCHOOL_ID = "schoolId";
  //课程编号
  public static final String COURSE_ID = "courseId";

  //权限类型
  public static final String AUTHORITY_TYPE = "authorityType";
  /**
   * Key under which upload parameters are stored; the type of the value is decided by the code
   * that puts and reads it.
   */
  public static final String UPLOAD_PARAMS = "uploadParams";
  //二维码内容
  public static final String QR_CODE = "qrCode";
  /** 课程名称 */
  public static final String COURSE_NAME = "courseName";
  /** 科目名称 */
  public static final String SUBJECT_NAME = "subjectName";
}
