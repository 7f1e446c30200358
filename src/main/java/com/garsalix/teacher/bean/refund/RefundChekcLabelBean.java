/*
 * Wraps, under BaseData, a ValueBean with two flag-and-count pairs: one for the pre-check and one
 * for the review check. All four are ints, so any value that is never set reads as 0.
 */
package com.garsalix.teacher.bean.refund;

import com.garsalix.teacher.common.base.BaseData;

/**
 * @类说明：退费红标和审核标志bean
 */
public class RefundChekcLabelBean extends BaseData {

    /**
     * Stays null until setValue is called, so read it with a null check.
     */
    private ValueBean value;

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    /**
     * The field names mix case (preCheckFlag against precheckCount, reviewCheckFlag against
     * reviewcheckCount), and each getter and setter follows its own field's spelling, so renames
     * must keep them matched.
     */
    public static class ValueBean {

        private int preCheckFlag;
        private int precheckCount;
        private int reviewCheckFlag;
        private int reviewcheckCount;

        public int getPreCheckFlag() {
            return preCheckFlag;
        }

        public int getPrecheckCount() {
            return precheckCount;
        }


        public int getReviewCheckFlag() {
            return reviewCheckFlag;
        }


        public int getReviewcheckCount() {
            return reviewcheckCount;
        }

        public void setPreCheckFlag(int preCheckFlag) {
            this.preCheckFlag = preCheckFlag;
        }

        public void setPrecheckCount(int precheckCount) {
            this.precheckCount = precheckCount;
        }

        public void setReviewCheckFlag(int reviewCheckFlag) {
            this.reviewCheckFlag = reviewCheckFlag;
        }

        public void setReviewcheckCount(int reviewcheckCount) {
            this.reviewcheckCount = reviewcheckCount;
        }
    }
}
