/*
 * Holds the result of a feedback picture upload as a list of entries, each carrying one picture
 * URL.
 */
package com.garsalix.teacher.bean.user;

import com.garsalix.teacher.common.base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * 意见反馈图片上传结果
 */
public class SaveFeedbackPicResult extends BaseData {

    /**
     * One entry per returned picture. It is null when never set.
     */
    private List<ValueBean> value;

    public List<ValueBean> getValue() {
        return value;
    }

    public void setValue(List<ValueBean> value) {
        this.value = value;
    }

    public static class ValueBean implements Serializable {

        private String picUrl;

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }
}
