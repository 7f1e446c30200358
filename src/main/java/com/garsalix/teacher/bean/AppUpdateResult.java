/*
 * Response to an app upgrade check: the common fields come from BaseData and the upgrade details
 * sit in value, a plain holder of public fields with no logic of its own.
 */
package com.garsalix.teacher.bean;

import com.garsalix.teacher.common.base.BaseData;

/**
 * APP升级bean
 */

public class AppUpdateResult extends BaseData {
    /**
     * Null until assigned; AppUpdateBean is a non-static inner class, so each instance is tied to
     * an enclosing AppUpdateResult.
     */
    public AppUpdateBean value;

    /**
     * APP升级内容
     */
    public class AppUpdateBean {
        // 最小支持小版本
        public String miniVersion;
        // 下载URL
        public String path;
        // 发布时间
        public String pubTime;
        // 更新内容
        public String updateLog;
        // 更新原因
        public String updateReason;
        // 更新类型
        public int updateType;
        // 版本信息
        public String versionCode;
    }
}
