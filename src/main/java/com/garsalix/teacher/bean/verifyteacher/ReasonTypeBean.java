/*
 * Holds the list of reasons a review can be rejected with. Each reason has an id and a display
 * name.
 */
package com.garsalix.teacher.bean.verifyteacher;

import com.garsalix.teacher.common.base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * 审核不通过原因类型
 */
public class ReasonTypeBean extends BaseData {

    private List<ValueBean> value;

    public List<ValueBean> getValue() {
        return value;
    }

    public void setValue(List<ValueBean> value) {
        this.value = value;
    }

    public static class ValueBean implements Serializable {

        /**
         * Defaults to 0 when never set, so 0 cannot be told apart from a missing id.
         */
        private int id;
        private String reasonTypeName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getReasonTypeName() {
            return reasonTypeName;
        }

        public void setReasonTypeName(String reasonTypeName) {
            this.reasonTypeName = reasonTypeName;
        }
    }
}
