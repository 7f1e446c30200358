/*
 * Holds one month's done lesson figures: a single ValueBean with the hours as text and the lesson
 * count as an int, stored and returned unchanged.
 */
package com.garsalix.teacher.bean.home;

import com.garsalix.teacher.common.base.BaseData;

import java.io.Serializable;

/**
 * 有效课时 (done hours and lessons of one month)
 */
public class EffectiveClassHoursBean extends BaseData {

    private ValueBean value;

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    /**
     * totalCourseHour is a decimal number as text, e.g. "12.5".
     */
    public static class ValueBean implements Serializable {

        /**
         * Kept as text, so arithmetic needs parsing first; Double.parseDouble gives 12.5 for the
         * documented example and throws on null.
         */
        private String totalCourseHour;
        /**
         * Reads 0 when never set.
         */
        private int totalCourseCount;

        public String getTotalCourseHour() {
            return totalCourseHour;
        }

        public void setTotalCourseHour(String totalCourseHour) {
            this.totalCourseHour = totalCourseHour;
        }

        public int getTotalCourseCount() {
            return totalCourseCount;
        }

        public void setTotalCourseCount(int totalCourseCount) {
            this.totalCourseCount = totalCourseCount;
        }
    }
}
