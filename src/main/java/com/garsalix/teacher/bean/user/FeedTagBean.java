/*
 * Holds the feedback type choices as a list of TagBean entries. Each entry is an id with its
 * display name.
 */
package com.garsalix.teacher.bean.user;

import com.garsalix.teacher.common.base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * 意见反馈类型
 */
public class FeedTagBean extends BaseData {

    private List<TagBean> value;

    public List<TagBean> getValue() {
        return value;
    }

    public void setValue(List<TagBean> value) {
        this.value = value;
    }

    public static class TagBean implements Serializable {

        /**
         * Defaults to 0 when never set, so 0 cannot be told apart from a missing id.
         */
        private int typeId;
        private String typeName;

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
