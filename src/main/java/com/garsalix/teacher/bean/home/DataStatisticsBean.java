/*
 * Wraps a response carrying statistics: a salary month and year, plus counts of classes waiting
 * for a refund, courses not yet signed, and classes already finished.
 */
package com.garsalix.teacher.bean.home;

import com.garsalix.teacher.common.base.BaseData;

public class DataStatisticsBean extends BaseData {

    private ValueBean value;

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    public static class ValueBean{

        /**
         * salaryMonth and salaryYear are separate ints, so nothing here checks that the month lies
         * between 1 and 12.
         */
        private int salaryMonth;
        private int waitRefundClassNum;
        private int notSignCourseNum;
        /**
         * Unlike the other counts this is a double, so a fractional value such as 1.5 finished
         * classes is kept rather than truncated.
         */
        private double alreadyFinishClassNum;
        private int salaryYear;

        public int getSalaryMonth() {
            return salaryMonth;
        }

        public void setSalaryMonth(int salaryMonth) {
            this.salaryMonth = salaryMonth;
        }

        public int getWaitRefundClassNum() {
            return waitRefundClassNum;
        }

        public void setWaitRefundClassNum(int waitRefundClassNum) {
            this.waitRefundClassNum = waitRefundClassNum;
        }

        public int getNotSignCourseNum() {
            return notSignCourseNum;
        }

        public void setNotSignCourseNum(int notSignCourseNum) {
            this.notSignCourseNum = notSignCourseNum;
        }

        public double getAlreadyFinishClassNum() {
            return alreadyFinishClassNum;
        }

        public void setAlreadyFinishClassNum(double alreadyFinishClassNum) {
            this.alreadyFinishClassNum = alreadyFinishClassNum;
        }

        public int getSalaryYear() {
            return salaryYear;
        }

        public void setSalaryYear(int salaryYear) {
            this.salaryYear = salaryYear;
        }
    }
}
