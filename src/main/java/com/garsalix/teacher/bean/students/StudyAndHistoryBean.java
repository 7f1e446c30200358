/*
 * Holds one page of students for the current and history lists. ValueBean gives the page count and
 * the rows. Each ListBean row ties one student to one class, by both id and name. The same row
 * type serves both lists. Apart from the names and codes, studentType is the only field that tells
 * rows apart by kind.
 */
package com.garsalix.teacher.bean.students;

import com.garsalix.teacher.common.base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * 在读和历史学生列表 (one page)
 */
public class StudyAndHistoryBean extends BaseData {

    private ValueBean value;

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    public static class ValueBean implements Serializable {

        /**
         * The total number of pages for the query. It is 0 when never set.
         */
        private int pages;
        private List<ListBean> list;

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            /**
             * These ids are long, while the school and grade beans use int. Keep them long when
             * passing them on so that large values are not cut.
             */
            private long studentId;
            private String studentName;
            private String studentCode;
            /**
             * An int code kept exactly as received. No value is checked or mapped here.
             */
            private int studentType;
            /**
             * Pairs with className. Use this field to find the class, since the name is only for
             * display.
             */
            private long classId;
            private String className;

            public long getStudentId() {
                return studentId;
            }

            public void setStudentId(long studentId) {
                this.studentId = studentId;
            }

            public String getStudentName() {
                return studentName;
            }

            public void setStudentName(String studentName) {
                this.studentName = studentName;
            }

            public String getStudentCode() {
                return studentCode;
            }

            public void setStudentCode(String studentCode) {
                this.studentCode = studentCode;
            }

            public int getStudentType() {
                return studentType;
            }

            public void setStudentType(int studentType) {
                this.studentType = studentType;
            }

            public long getClassId() {
                return classId;
            }

            public void setClassId(long classId) {
                this.classId = classId;
            }

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }
        }
    }
}
