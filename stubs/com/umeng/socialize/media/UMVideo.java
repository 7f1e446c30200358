/*
 * Stand-in for Umeng share's com.umeng.socialize.media.UMVideo (no registry serves Umeng share): a
 * video link to share, with the low-bandwidth link WeChat may use instead.
 */
package com.umeng.socialize.media;

public class UMVideo extends BaseMediaObject {

    private String lowBandUrl;

    public UMVideo(String url) {
        super(url);
    }

    public void setLowBandUrl(String lowBandUrl) {
        this.lowBandUrl = lowBandUrl;
    }

    public String getLowBandUrl() {
        return lowBandUrl;
    }
}
