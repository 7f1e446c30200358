/*
 * Holds one page of lessons not yet signed: the outer bean wraps one ValueBean with a hasNextPage
 * flag and the list of ListBean rows, each naming a class, course, subject, address and start
 * text. Every member is a plain field with a getter and setter that store and return values
 * unchanged.
 */
package com.garsalix.teacher.bean.classes;

import com.garsalix.teacher.common.base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * 未签到列表 (one page of lessons not yet signed)
 */
public class NoneSignBean extends BaseData {

    /**
     * Null until setValue is given a value; getValue().getList() can therefore fail or return null
     * at either step.
     */
    private ValueBean value;

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    public static class ValueBean implements Serializable {

        /**
         * Defaults to false when never set, and its getter follows the bean style for booleans,
         * isHasNextPage.
         */
        private boolean hasNextPage;
        private List<ListBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            /**
             * Ids are int here, so code moving them into beans that hold long ids widens them
             * without loss, but the other way needs a cast.
             */
            private int classId;
            private int courseId;
            private String className;
            private String subjectName;
            private String address;
            /**
             * startClassCourse is kept as text exactly as set; nothing here parses it.
             */
            private String startClassCourse;

            public int getClassId() {
                return classId;
            }

            public void setClassId(int classId) {
                this.classId = classId;
            }

            public int getCourseId() {
                return courseId;
            }

            public void setCourseId(int courseId) {
                this.courseId = courseId;
            }

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public String getSubjectName() {
                return subjectName;
            }

            public void setSubjectName(String subjectName) {
                this.subjectName = subjectName;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getStartClassCourse() {
                return startClassCourse;
            }

            public void setStartClassCourse(String startClassCourse) {
                this.startClassCourse = startClassCourse;
            }
        }
    }
}
