/*
 * Stand-in for Umeng share's com.umeng.socialize.media.UMMin (no registry serves Umeng share): a
 * WeChat mini-program page to share; the URL is the fallback page for old clients.
 */
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {

    private String path;
    private String userName;

    public UMMin(String url) {
        super(url);
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }
}
