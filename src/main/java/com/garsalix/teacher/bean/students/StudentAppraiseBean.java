/*
 * Holds one page of student evaluations. ValueBean wraps only the rows and has no page count. Each
 * ListBean gives the student's picture and name, a class or course name, the text, the time, the
 * labels and a score. Unlike SingClassBean or StudyAndHistoryBean, nothing here gives the number
 * of pages, so the end of the list can only be judged from the rows returned.
 */
package com.garsalix.teacher.bean.students;

import com.garsalix.teacher.common.base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * 学生评价列表 (one page)
 */
public class StudentAppraiseBean extends BaseData {

    private ValueBean value;

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    public static class ValueBean implements Serializable {

        /**
         * Null when never set, which is different from an empty page.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * labels are comma separated; score counts the stars (0 hides them).
         */
        public static class ListBean implements Serializable {

            private String headPic;
            private String studentName;
            private String classCourseName;
            private String content;
            /**
             * Kept as text and not parsed into a date here, so its format is whatever was
             * received.
             */
            private String createTime;
            /**
             * One string, not a list. For example, "a,b" stands for two labels.
             */
            private String labels;
            /**
             * An int, so a score never set reads as 0 and looks the same as a row given no stars.
             */
            private int score;

            public String getHeadPic() {
                return headPic;
            }

            public void setHeadPic(String headPic) {
                this.headPic = headPic;
            }

            public String getStudentName() {
                return studentName;
            }

            public void setStudentName(String studentName) {
                this.studentName = studentName;
            }

            public String getClassCourseName() {
                return classCourseName;
            }

            public void setClassCourseName(String classCourseName) {
                this.classCourseName = classCourseName;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getLabels() {
                return labels;
            }

            public void setLabels(String labels) {
                this.labels = labels;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }
        }
    }
}
