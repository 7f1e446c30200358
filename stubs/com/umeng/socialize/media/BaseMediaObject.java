/*
 * Stand-in for Umeng share's com.umeng.socialize.media.BaseMediaObject (no registry serves Umeng
 * share): the common part of the shared media (URL, title, thumbnail, description).
 */
package com.umeng.socialize.media;

public abstract class BaseMediaObject {

    protected String url;
    protected String title;
    protected UMImage thumb;
    protected String description;

    public BaseMediaObject() {
    }

    public BaseMediaObject(String url) {
        this.url = url;
    }

    public String toUrl() {
        return url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public UMImage getThumbImage() {
        return thumb;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
