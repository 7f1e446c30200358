/*
 * Extends BaseData with a list of grade entries, each with grade and school ids, a grade name, a
 * total and a list of teachers. All three levels are Serializable with plain getters and setters,
 * and the getters return the stored objects, so edits made through them change this bean.
 */
package com.garsalix.teacher.bean.verifyteacher;

import com.garsalix.teacher.common.base.BaseData;

import java.io.Serializable;
import java.util.List;

public class PrepareNoUpLoadBean extends BaseData implements Serializable {

    /**
     * Java serialization of this field also needs the runtime List implementation to be
     * Serializable; the element classes below are.
     */
    private List<ValueBean> value;

    public List<ValueBean> getValue() {
        return value;
    }

    public void setValue(List<ValueBean> value) {
        this.value = value;
    }

    public static class ValueBean implements Serializable{
        private int gradeId;
        private String gradeName;
        private int schoolId;
        /**
         * Stored as given and not computed from teacherList, so the two can disagree; nothing here
         * keeps them in step.
         */
        private int total;
        private List<TeacherListBean> teacherList;

        public int getGradeId() {
            return gradeId;
        }

        public String getGradeName() {
            return gradeName;
        }

        public int getSchoolId() {
            return schoolId;
        }

        public List<TeacherListBean> getTeacherList() {
            return teacherList;
        }

        public int getTotal() {
            return total;
        }

        public void setGradeId(int gradeId) {
            this.gradeId = gradeId;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public void setSchoolId(int schoolId) {
            this.schoolId = schoolId;
        }

        public void setTeacherList(List<TeacherListBean> teacherList) {
            this.teacherList = teacherList;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One teacher in a grade, with id, name, mobile and head picture; teacherId is an int
         * here, while TeacherInfo.teacherId is a long.
         */
        public static class TeacherListBean implements Serializable{

            private String headPic;
            private String mobile;
            private int teacherId;
            private String teacherName;

            public String getHeadPic() {
                return headPic;
            }

            public String getMobile() {
                return mobile;
            }

            public int getTeacherId() {
                return teacherId;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public void setHeadPic(String headPic) {
                this.headPic = headPic;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setTeacherId(int teacherId) {
                this.teacherId = teacherId;
            }

            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
            }
        }
    }
}
