/*
 * Holds one page of class rows. ValueBean pairs the total page count with the rows of the page
 * asked for. Each ListBean row has only display strings for the class, subject, weekday and times.
 * A caller can compare the page it asked for with pages to tell whether more pages remain.
 */
package com.garsalix.teacher.bean.students;

import com.garsalix.teacher.common.base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * 学生的班级列表 (one page)
 */
public class SingClassBean extends BaseData {

    private ValueBean value;

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    public static class ValueBean implements Serializable {

        /**
         * The total number of pages, not the number of rows. It is 0 when never set, which reads
         * the same as an empty result.
         */
        private int pages;
        /**
         * Only this page's rows. It may be null when never set.
         */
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
             * All five fields are plain text with no id, so a row can be shown but not looked up
             * again from this bean alone.
             */
            private String className;
            private String subjectName;
            private String weekName;
            private String timeName;
            private String classTimeName;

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

            public String getWeekName() {
                return weekName;
            }

            public void setWeekName(String weekName) {
                this.weekName = weekName;
            }

            public String getTimeName() {
                return timeName;
            }

            public void setTimeName(String timeName) {
                this.timeName = timeName;
            }

            public String getClassTimeName() {
                return classTimeName;
            }

            public void setClassTimeName(String classTimeName) {
                this.classTimeName = classTimeName;
            }
        }
    }
}
