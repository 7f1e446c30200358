/*
 * Holds four strings for a share: a local image, a path, a title and a wxAppId. They are exposed
 * through plain getters and setters, and each is null until set.
 */
package com.garsalix.teacher.bean.share;

public class ShareMinBean {
   private String imagelocal;
    private String path;
    private String title;
    private String wxAppId;
    public String getImagelocal() {
        return imagelocal;
    }
    public String getPath() {
        return path;
    }
    public String getTitle() {
        return title;
    }
    public String getWxAppId() {
        return wxAppId;
    }
    public void setImagelocal(String imagelocal) {
        this.imagelocal = imagelocal;
    }
    public void setPath(String path) {
        this.path = path;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public void setWxAppId(String wxAppId) {
        this.wxAppId = wxAppId;
    }
}
