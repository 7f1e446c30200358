/*
 * Response holding class-change audit records. Unlike the other beans here, every field is private
 * and reached only through getter and setter pairs: value holds a list of ValueBean records, each
 * with audit text, a numeric status, and the creator name and creation time.
 */
package com.garsalix.teacher.bean.classapproved;

import com.garsalix.teacher.common.base.BaseData;

import java.util.List;

/**
 * 换班记录数据实体类
 */


public class ClassApprovedRecordBean extends BaseData {
    /**
     * Null until setValue is called or the field is filled from a response.
     */
    private List<ValueBean> value;

    /**
     * Returns the stored list itself rather than a copy, so changes made by the caller show up in
     * this bean.
     */
    public List<ValueBean> getValue() {
        return value;
    }

    /**
     * Stores the reference it is given; later changes to that list are seen here.
     */
    public void setValue(List<ValueBean> value) {
        this.value = value;
    }

    /**
     * Static nested class, so records can be built on their own; each getter simply returns the
     * field its setter last stored.
     */
    public static class ValueBean {

        private String auditingData;

        private String auditingProcess;

        private String auditingRemarks;

        /**
         * Kept as a raw int; no named states are defined for it here.
         */
        private int auditingStatus;

        private String createName;

        /**
         * Kept as text exactly as received; nothing here parses it as a date.
         */
        private String createTime;

        public String getAuditingData() {
            return auditingData;
        }

        public String getAuditingProcess() {
            return auditingProcess;
        }

        public String getAuditingRemarks() {
            return auditingRemarks;
        }

        public int getAuditingStatus() {
            return auditingStatus;
        }

        public String getCreateName() {
            return createName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setAuditingData(String auditingData) {
            this.auditingData = auditingData;
        }

        public void setAuditingProcess(String auditingProcess) {
            this.auditingProcess = auditingProcess;
        }

        public void setAuditingRemarks(String auditingRemarks) {
            this.auditingRemarks = auditingRemarks;
        }

        public void setAuditingStatus(int auditingStatus) {
            this.auditingStatus = auditingStatus;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
