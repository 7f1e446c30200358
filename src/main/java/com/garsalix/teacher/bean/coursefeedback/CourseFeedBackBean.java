/*
 * Holds a school's feedback statistics: one ValueBean carries the page count, the two overall
 * rates and a list of ListBean rows, one per teacher with a student count and the same two rates.
 * Each member is a plain stored field behind a getter and setter, with no conversion, so the rates
 * stay text from setter to getter.
 */
package com.garsalix.teacher.bean.coursefeedback;

import com.garsalix.teacher.common.base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * 课堂反馈统计 (response rates of one school, overall and per teacher)
 */
public class CourseFeedBackBean extends BaseData {

    /**
     * Null until setValue is called; the overall rates and the per-teacher list all hang off it.
     */
    private ValueBean value;

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    /**
     * The rates are decimal numbers as text, shown with a "%" after them.
     */
    public static class ValueBean implements Serializable {

        private int pages;
        /**
         * Both rate fields are String, so any numeric use means parsing them first, and a null
         * rate stays null rather than 0.
         */
        private String classroomResponseRate;
        private String personTimeResponseRate;
        /**
         * The getter returns the stored list itself, so changes made through it alter this bean.
         */
        private List<ListBean> list;

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public String getClassroomResponseRate() {
            return classroomResponseRate;
        }

        public void setClassroomResponseRate(String classroomResponseRate) {
            this.classroomResponseRate = classroomResponseRate;
        }

        public String getPersonTimeResponseRate() {
            return personTimeResponseRate;
        }

        public void setPersonTimeResponseRate(String personTimeResponseRate) {
            this.personTimeResponseRate = personTimeResponseRate;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One teacher's row; it repeats the two rate fields of ValueBean under the same names but
         * holds its own values.
         */
        public static class ListBean implements Serializable {

            private String teacherName;
            /**
             * Primitive, so it reads 0 when never set.
             */
            private int studentNum;
            private String classroomResponseRate;
            private String personTimeResponseRate;

            public String getTeacherName() {
                return teacherName;
            }

            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
            }

            public int getStudentNum() {
                return studentNum;
            }

            public void setStudentNum(int studentNum) {
                this.studentNum = studentNum;
            }

            public String getClassroomResponseRate() {
                return classroomResponseRate;
            }

            public void setClassroomResponseRate(String classroomResponseRate) {
                this.classroomResponseRate = classroomResponseRate;
            }

            public String getPersonTimeResponseRate() {
                return personTimeResponseRate;
            }

            public void setPersonTimeResponseRate(String personTimeResponseRate) {
                this.personTimeResponseRate = personTimeResponseRate;
            }
        }
    }
}
