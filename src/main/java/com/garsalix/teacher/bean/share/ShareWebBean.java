/*
 * Public fields for a web share; isShow defaults to false.
 */
package com.garsalix.teacher.bean.share;

public class ShareWebBean {

    public String shareUrl;
    public String imageUrl;
    public String title;
    public String description;
    public boolean isShow;
}
