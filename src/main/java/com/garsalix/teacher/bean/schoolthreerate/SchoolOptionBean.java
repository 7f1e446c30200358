/*
 * Holds the school choices for a picker. The value list carries one ValueBean per school, and each
 * ValueBean has an id, a display name and a checked flag. The class only stores and returns what
 * it is given and does no checks.
 */
package com.garsalix.teacher.bean.schoolthreerate;

import com.garsalix.teacher.common.base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * 校区选项
 */
public class SchoolOptionBean extends BaseData {

    /**
     * Null until set. The getter returns the stored list itself, so changes made through it change
     * this bean.
     */
    private List<ValueBean> value;

    public List<ValueBean> getValue() {
        return value;
    }

    public void setValue(List<ValueBean> value) {
        this.value = value;
    }

    /**
     * schoolChecked: the server marks the default school; the screen then keeps the chosen one.
     */
    public static class ValueBean implements Serializable {

        /**
         * An int that defaults to 0 when never set, so 0 cannot be told apart from a missing id.
         */
        private int schoolId;
        private String schoolName;
        private boolean schoolChecked;

        public int getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(int schoolId) {
            this.schoolId = schoolId;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public boolean isSchoolChecked() {
            return schoolChecked;
        }

        public void setSchoolChecked(boolean schoolChecked) {
            this.schoolChecked = schoolChecked;
        }
    }
}
