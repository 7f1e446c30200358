/*
 * Carries the fields of one feedback submission as plain properties, with a nested bean for each
 * attached picture. Callers fill it through the setters, and nothing validates or links the
 * fields, so unset numbers stay 0 and unset strings and the list stay null. toString prints every
 * field, the picture list included.
 */
package com.garsalix.teacher.bean.user;

import java.util.List;

/**
 * 意见与反馈请求参数
 */

public class FeedBackParams {

    private String content;
    /**
     * A primitive long, so an unset creator reads as 0 rather than null.
     */
    private long createUser;
    private String deviceType;
    private String feedbackLabel;
    /**
     * Both ints default to 0 when never set; no range is checked here.
     */
    private int feedbackResource;
    private int feedbackTypeId;
    private String nickName;
    private String userMobile;
    private String version;
    /**
     * Null until setDetailPicList is called; the setter stores the caller's list itself and the
     * getter hands back that same list, so later changes to it show in this bean.
     */
    private List<DetailPicListBean> detailPicList;

    public String getContent() {
        return content;
    }

    public long getCreateUser() {
        return createUser;
    }

    public List<DetailPicListBean> getDetailPicList() {
        return detailPicList;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getFeedbackLabel() {
        return feedbackLabel;
    }

    public int getFeedbackResource() {
        return feedbackResource;
    }

    public int getFeedbackTypeId() {
        return feedbackTypeId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getVersion() {
        return version;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateUser(long createUser) {
        this.createUser = createUser;
    }

    public void setDetailPicList(List<DetailPicListBean> detailPicList) {
        this.detailPicList = detailPicList;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setFeedbackLabel(String feedbackLabel) {
        this.feedbackLabel = feedbackLabel;
    }

    public void setFeedbackResource(int feedbackResource) {
        this.feedbackResource = feedbackResource;
    }

    public void setFeedbackTypeId(int feedbackTypeId) {
        this.feedbackTypeId = feedbackTypeId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and numbers are not, so a null string prints as
        // 'null'; the list prints through its own toString, which for standard lists calls
        // DetailPicListBean.toString on each element, and a null list prints as null.
        return "FeedBackParams{" +
                "content='" + content + '\'' +
                ", createUser=" + createUser +
                ", deviceType='" + deviceType + '\'' +
                ", feedbackLabel='" + feedbackLabel + '\'' +
                ", feedbackResource=" + feedbackResource +
                ", feedbackTypeId=" + feedbackTypeId +
                ", nickName='" + nickName + '\'' +
                ", userMobile='" + userMobile + '\'' +
                ", version='" + version + '\'' +
                ", detailPicList=" + detailPicList +
                '}';
    }

    /**
     * One attached picture, a url plus int width and height copied from the caller with no checks;
     * being static, it can be created without a FeedBackParams.
     */
    public static class DetailPicListBean {

        private int height;
        private String url;
        private int width;

        public int getHeight() {
            return height;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        @Override
        public String toString() {
            return "DetailPicListBean{" +
                    "height=" + height +
                    ", url='" + url + '\'' +
                    ", width=" + width +
                    '}';
        }
    }
}
