/*
 * Holds one page of lessons still waiting for feedback, grouped by date: one ValueBean carries a
 * hasNextPage flag and a list of ListBean groups, each with a date title and its
 * ClassCourseListBean lessons. A lesson bean also carries its own type and dateTitle, so one flat
 * list can mix date title rows and lesson rows. Every member is a plain field with a getter and
 * setter, and nothing converts or checks a value.
 */
package com.garsalix.teacher.bean.coursefeedback;

import com.garsalix.teacher.common.base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * 未反馈课程列表 (one page of lessons grouped by date)
 */
public class UnFeedbackBean extends BaseData {

    /**
     * Null until setValue is called; the groups, and the lessons inside them, are reached through
     * it.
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
         * A primitive that reads false when never set.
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
             * The group's title; each lesson row also has its own dateTitle field, which nothing
             * here fills from this one.
             */
            private String dateTitle;
            /**
             * Getter and setter share the stored reference, with no copy.
             */
            private List<ClassCourseListBean> classCourseList;

            public String getDateTitle() {
                return dateTitle;
            }

            public void setDateTitle(String dateTitle) {
                this.dateTitle = dateTitle;
            }

            public List<ClassCourseListBean> getClassCourseList() {
                return classCourseList;
            }

            public void setClassCourseList(List<ClassCourseListBean> classCourseList) {
                this.classCourseList = classCourseList;
            }

            /**
             * type is set on the device: 1 = date title row, 2 = lesson row (the default, for the rows the
             * server sends).
             */
            public static class ClassCourseListBean implements Serializable {

                /**
                 * Set by a field initializer, so a bean made with the no-argument constructor
                 * starts at 2 and only setType(1) turns it into a title row; for example a title
                 * row is new ClassCourseListBean(), then setType(1) and setDateTitle with the
                 * group's title.
                 */
                private int type = 2;
                /**
                 * Null unless setDateTitle is called.
                 */
                private String dateTitle;
                /**
                 * Both ids are long and read 0 when never set.
                 */
                private long classId;
                private long classCourseId;
                private String className;
                private String classCourseName;
                /**
                 * The three date fields are kept as text; none is parsed or compared here.
                 */
                private String classDate;
                private String classStartDate;
                private String classEndDate;
                /**
                 * A count that reads 0 when never set.
                 */
                private int notFeedbackNumber;
                /**
                 * An int flag that reads 0 when never set; its other values are not interpreted in
                 * this class.
                 */
                private int existAnswerResultFlag;

                public int getType() {
                    return type;
                }

                /**
                 * The only way to change type after construction; any int is accepted, including
                 * values other than 1 and 2.
                 */
                public void setType(int type) {
                    this.type = type;
                }

                public String getDateTitle() {
                    return dateTitle;
                }

                public void setDateTitle(String dateTitle) {
                    this.dateTitle = dateTitle;
                }

                public long getClassId() {
                    return classId;
                }

                public void setClassId(long classId) {
                    this.classId = classId;
                }

                public long getClassCourseId() {
                    return classCourseId;
                }

                public void setClassCourseId(long classCourseId) {
                    this.classCourseId = classCourseId;
                }

                public String getClassName() {
                    return className;
                }

                public void setClassName(String className) {
                    this.className = className;
                }

                public String getClassCourseName() {
                    return classCourseName;
                }

                public void setClassCourseName(String classCourseName) {
                    this.classCourseName = classCourseName;
                }

                public String getClassDate() {
                    return classDate;
                }

                public void setClassDate(String classDate) {
                    this.classDate = classDate;
                }

                public String getClassStartDate() {
                    return classStartDate;
                }

                public void setClassStartDate(String classStartDate) {
                    this.classStartDate = classStartDate;
                }

                public String getClassEndDate() {
                    return classEndDate;
                }

                public void setClassEndDate(String classEndDate) {
                    this.classEndDate = classEndDate;
                }

                public int getNotFeedbackNumber() {
                    return notFeedbackNumber;
                }

                public void setNotFeedbackNumber(int notFeedbackNumber) {
                    this.notFeedbackNumber = notFeedbackNumber;
                }

                public int getExistAnswerResultFlag() {
                    return existAnswerResultFlag;
                }

                public void setExistAnswerResultFlag(int existAnswerResultFlag) {
                    this.existAnswerResultFlag = existAnswerResultFlag;
                }
            }
        }
    }
}
