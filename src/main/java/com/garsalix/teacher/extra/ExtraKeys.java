/*
 * String constants used as keys for values passed between screens. The sender and the receiver
 * must use the same constant, and because the literal text is what gets stored, renaming a value
 * breaks any reader that still uses the old text.
 */
package com.garsalix.teacher.extra;

/**
 * Title:携带参数的key
 */
public class ExtraKeys {

    public static final String studentNameKey = "studentName"; //携带学生名字
    public static final String feedbackStatusKey = "feedbackStatus"; //当前反馈状态
    public static final String show_import = "show_import";
    public static final String maxImageSelectCountKey = "max_image_select_count";
    public static final String selectedImageKey = "selected_image";
    public static final String classIdKey = "classId";
    public static final String courseIdKey = "courseId";
    public static final String studentIdKey = "studentId";
    public static final String titleTagKey = "title_tag";
    public static final String hintKey = "hint";
    public static final String drawableTitleKey = "drawable_title";
    public static final String titleKey = "title";
}
