/*
 * Wraps a response with one day's dashboard counts, such as refunds, payments, orders, students,
 * courses and transfers, mostly as ints with a few strings.
 */
package com.garsalix.teacher.bean.mastermain;

import com.garsalix.teacher.common.base.BaseData;

public class TodyDynamicBean extends BaseData {

    public ValueBean value;

    public static class ValueBean {

        public int accountsPendNum;
        public int adjustClassesToday;
        public int failureOfRefundNum;
        public int firstPaymentOfFreshmenNum;//新生首次缴费数
        public int inRefundNum;  //退费中

        public int newAddInCity;    //新增城市
        public int parentsNum;
        public int paymentOrder;
        public int refundPends; //待退费人数
        public int studentNum;

        /**
         * signRate, totalAmountToBePaid and totalContributions are strings, so they keep the
         * server's text as sent and need parsing before any arithmetic.
         */
        public String signRate;
        public int studentSignCourseNum;
        public int toBeRefundNum;
        public int todayCourseNum;
        public int todayOrderNum;
        public int totalStudentNum;

        public int todayRefund; //今日退费
        public int totalBillToPay;
        public String totalAmountToBePaid;
        public String totalContributions;
        public int transferToday;
    }
}
