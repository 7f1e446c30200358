package com.garsalix.teacher.common.view.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView whose HTML5 videos can go fullscreen through FullscreenWebChromeClient; it asks that
 * client whether a video is shown fullscreen.
 */
public class VideoEnabledWebView extends WebView {

    private FullscreenWebChromeClient fullscreenClient;

    public VideoEnabledWebView(Context context) {
        super(context);
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Package-private: only FullscreenWebChromeClient's constructor sets it.
     */
    void setFullscreenClient(FullscreenWebChromeClient client) {
        this.fullscreenClient = client;
    }

    public boolean isVideoFullscreen() {
        // False until a FullscreenWebChromeClient has been built with this view.
        return fullscreenClient != null && fullscreenClient.isFullscreen();
    }
}
