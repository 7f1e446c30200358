/*
 * Holds a list of teachers, each given only by a name and a head picture, with no id.
 */
package com.garsalix.teacher.bean.verifyteacher;

import com.garsalix.teacher.common.base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * 未上传老师 更多
 */
public class PrepareNoUpLoadMoreBean extends BaseData {

    private List<ValueBean> value;

    public List<ValueBean> getValue() {
        return value;
    }

    public void setValue(List<ValueBean> value) {
        this.value = value;
    }

    public static class ValueBean implements Serializable {

        /**
         * There is no id field, so two teachers with the same name cannot be told apart in this
         * list.
         */
        private String teacherName;
        private String headPic;

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getHeadPic() {
            return headPic;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }
    }
}
