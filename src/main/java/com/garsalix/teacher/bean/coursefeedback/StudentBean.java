/*
 * Holds a list of students a picker can choose from: value is a list of ValueBean entries, each
 * with an id, a name, a head picture and a selected flag, all stored and returned unchanged.
 */
package com.garsalix.teacher.bean.coursefeedback;

import com.garsalix.teacher.common.base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * 可筛选的学生列表
 */
public class StudentBean extends BaseData {

    /**
     * Unlike most beans here, value is the list itself, with no page wrapper; it is null until
     * set.
     */
    private List<ValueBean> value;

    public List<ValueBean> getValue() {
        return value;
    }

    public void setValue(List<ValueBean> value) {
        this.value = value;
    }

    /**
     * selected is kept on the device only (the picker's choice).
     */
    public static class ValueBean implements Serializable {

        private long studentId;
        private String studentName;
        private String studentHeadPic;
        /**
         * Defaults to false, so every entry starts unselected until setSelected(true).
         */
        private boolean selected;

        public long getStudentId() {
            return studentId;
        }

        public void setStudentId(long studentId) {
            this.studentId = studentId;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public String getStudentHeadPic() {
            return studentHeadPic;
        }

        public void setStudentHeadPic(String studentHeadPic) {
            this.studentHeadPic = studentHeadPic;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
