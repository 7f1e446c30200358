/*
 * Request body for a sign-in remark on one student in one class and course. Builder collects the
 * four values through chained setters and build passes them to the constructor in the order
 * classId, content, courseId, studentId.
 */
package com.garsalix.teacher.bean.classes;

/**
 * 学生签的备注请求bean
 */
public class StudentsSignRemarksBean {

    //班级ID
    public long classId;
    //备注内容
    public String content;
    //课程ID
    public long courseId;
    //学生ID
    public long studentId;
    /**
     * Any setter left uncalled leaves its field at 0 or null, and build passes that value on
     * unchanged.
     */
    public static class Builder{
        public long classId;
        public String content;
        public long courseId;
        public long studentId;

        public Builder setClassId(long classId) {
            this.classId = classId;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setCourseId(long courseId) {
            this.courseId = courseId;
            return this;
        }

        public Builder setStudentId(long studentId) {
            this.studentId = studentId;
            return this;
        }

        /**
         * Each call creates a new bean from the builder's current values, so one builder can
         * produce several requests.
         */
        public StudentsSignRemarksBean build(){
            return new StudentsSignRemarksBean(classId, content, courseId, studentId);
        }
    }


    /**
     * Both ID pairs are longs, so swapping classId and courseId compiles silently; the Builder's
     * named setters avoid that.
     */
    public StudentsSignRemarksBean(long classId, String content, long courseId, long studentId) {
        this.classId = classId;
        this.content = content;
        this.courseId = courseId;
        this.studentId = studentId;
    }
}
