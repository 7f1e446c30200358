/*
 * Holds one page of refund applications: the outer bean wraps one ValueBean, whose list holds
 * ListBean rows with a refund id, the student's name and mobile, class and teachers, time, money,
 * fee parts, course count, reason, a removeFromClass text and a select flag. All types are plain
 * holders; getters return exactly what setters stored, with no parsing, copying or checks.
 */
package com.garsalix.teacher.bean.refund;

import com.garsalix.teacher.common.base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * 退费审核列表 (one page of refund applications)
 */
public class RefundCheckBean extends BaseData {

    /**
     * Null until setValue is called; the rows are reached as getValue().getList().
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
         * The only field of ValueBean; this page carries no pages or hasNextPage value of its own.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * select is kept on the device only (batch selection).
         */
        public static class ListBean implements Serializable {

            /**
             * A primitive long that reads 0 when never set.
             */
            private long refundId;
            private String studentName;
            /**
             * Stored as text as set; no format is checked.
             */
            private String userMobile;
            private String className;
            /**
             * teacherNames is one String, not a list; nothing here splits it.
             */
            private String teacherNames;
            /**
             * Kept as text; nothing here parses the time.
             */
            private String refundTime;
            /**
             * refundMoney is the only amount held as a number, a float, while the three fee parts
             * and the course count stay text, so totals mixing them need parsing first; float
             * keeps about seven significant decimal digits.
             */
            private float refundMoney;
            private String refundClassFee;
            private String refundSchoolFee;
            private String refundEntryFee;
            private String refundCourseCount;
            private String reasonMessage;
            /**
             * removeFromClass is text, not a boolean; its values are not read in this class.
             */
            private String removeFromClass;
            /**
             * Defaults to false, so every row starts unselected.
             */
            private boolean select;

            public long getRefundId() {
                return refundId;
            }

            public void setRefundId(long refundId) {
                this.refundId = refundId;
            }

            public String getStudentName() {
                return studentName;
            }

            public void setStudentName(String studentName) {
                this.studentName = studentName;
            }

            public String getUserMobile() {
                return userMobile;
            }

            public void setUserMobile(String userMobile) {
                this.userMobile = userMobile;
            }

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public String getTeacherNames() {
                return teacherNames;
            }

            public void setTeacherNames(String teacherNames) {
                this.teacherNames = teacherNames;
            }

            public String getRefundTime() {
                return refundTime;
            }

            public void setRefundTime(String refundTime) {
                this.refundTime = refundTime;
            }

            public float getRefundMoney() {
                return refundMoney;
            }

            public void setRefundMoney(float refundMoney) {
                this.refundMoney = refundMoney;
            }

            public String getRefundClassFee() {
                return refundClassFee;
            }

            public void setRefundClassFee(String refundClassFee) {
                this.refundClassFee = refundClassFee;
            }

            public String getRefundSchoolFee() {
                return refundSchoolFee;
            }

            public void setRefundSchoolFee(String refundSchoolFee) {
                this.refundSchoolFee = refundSchoolFee;
            }

            public String getRefundEntryFee() {
                return refundEntryFee;
            }

            public void setRefundEntryFee(String refundEntryFee) {
                this.refundEntryFee = refundEntryFee;
            }

            public String getRefundCourseCount() {
                return refundCourseCount;
            }

            public void setRefundCourseCount(String refundCourseCount) {
                this.refundCourseCount = refundCourseCount;
            }

            public String getReasonMessage() {
                return reasonMessage;
            }

            public void setReasonMessage(String reasonMessage) {
                this.reasonMessage = reasonMessage;
            }

            public String getRemoveFromClass() {
                return removeFromClass;
            }

            public void setRemoveFromClass(String removeFromClass) {
                this.removeFromClass = removeFromClass;
            }

            /**
             * Plain boolean getter; toggling a row for a batch action is just setSelect with the
             * new value, which changes nothing else in the row.
             */
            public boolean getSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
