/*
 * Holds one page of classes waiting for approval: the outer bean carries a single ValueBean, which
 * gives a page count and the list of ListBean rows, each a class with its teacher, fees, reason
 * and two flags. The types only store and return values through plain getters and setters; no
 * method checks, copies or derives anything, so whatever a caller sets, including null, is exactly
 * what the next getter returns.
 */
package com.garsalix.teacher.bean.classapproved;

import com.garsalix.teacher.common.base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * 开班审核列表 (one page of the classes waiting for approval)
 */
public class ClassApprovedListBean extends BaseData {

    /**
     * Stays null until setValue is called with something else; readers reach the rows through
     * getValue().getList(), so both steps can yield null.
     */
    private ValueBean value;

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    /**
     * Static nested and Serializable, so it can be written out without the outer bean; with no
     * serialVersionUID declared, Java derives one from the class shape, so adding or removing
     * fields makes earlier serialized copies unreadable.
     */
    public static class ValueBean implements Serializable {

        /**
         * Primitive, so it reads 0 rather than null when never set.
         */
        private int pages;
        /**
         * The list getter and setter hand over the same reference, so changes made through either
         * side show up on the other.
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

        /**
         * One class to approve; the two flags are 1 when set.
         */
        public static class ListBean implements Serializable {

            private long classId;
            private String className;
            private String classTeacherName;
            private int courseFrequency;
            private String openClassNumStr;
            private String openClassReason;
            /**
             * tuitionFee is kept as text while teachingHourFee is a whole number, so the two fees
             * need different handling before any arithmetic.
             */
            private String tuitionFee;
            private long teachingHourFee;
            /**
             * Both flags default to 0 when never set, which reads as not set.
             */
            private int lowPriceClassFlag;
            private int superNumberClassFlag;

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

            public String getClassTeacherName() {
                return classTeacherName;
            }

            public void setClassTeacherName(String classTeacherName) {
                this.classTeacherName = classTeacherName;
            }

            public int getCourseFrequency() {
                return courseFrequency;
            }

            public void setCourseFrequency(int courseFrequency) {
                this.courseFrequency = courseFrequency;
            }

            public String getOpenClassNumStr() {
                return openClassNumStr;
            }

            public void setOpenClassNumStr(String openClassNumStr) {
                this.openClassNumStr = openClassNumStr;
            }

            public String getOpenClassReason() {
                return openClassReason;
            }

            public void setOpenClassReason(String openClassReason) {
                this.openClassReason = openClassReason;
            }

            public String getTuitionFee() {
                return tuitionFee;
            }

            public void setTuitionFee(String tuitionFee) {
                this.tuitionFee = tuitionFee;
            }

            public long getTeachingHourFee() {
                return teachingHourFee;
            }

            public void setTeachingHourFee(long teachingHourFee) {
                this.teachingHourFee = teachingHourFee;
            }

            public int getLowPriceClassFlag() {
                return lowPriceClassFlag;
            }

            public void setLowPriceClassFlag(int lowPriceClassFlag) {
                this.lowPriceClassFlag = lowPriceClassFlag;
            }

            public int getSuperNumberClassFlag() {
                return superNumberClassFlag;
            }

            public void setSuperNumberClassFlag(int superNumberClassFlag) {
                this.superNumberClassFlag = superNumberClassFlag;
            }
        }
    }
}
