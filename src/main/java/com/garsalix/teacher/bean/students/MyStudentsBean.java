/*
 * Carries two student counts in one ValueBean: how many students are studying now and how many are
 * in history.
 */
package com.garsalix.teacher.bean.students;

import com.garsalix.teacher.common.base.BaseData;

import java.io.Serializable;

/**
 * 我的学生人数 (studying now and history)
 */
public class MyStudentsBean extends BaseData {

    private ValueBean value;

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    public static class ValueBean implements Serializable {

        /**
         * Both counts are plain ints, so a count never set reads as 0 students rather than null.
         */
        private int nowStudents;
        private int historyStudents;

        public int getNowStudents() {
            return nowStudents;
        }

        public void setNowStudents(int nowStudents) {
            this.nowStudents = nowStudents;
        }

        public int getHistoryStudents() {
            return historyStudents;
        }

        public void setHistoryStudents(int historyStudents) {
            this.historyStudents = historyStudents;
        }
    }
}
