package com.garsalix.teacher.common.view.web;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

/**
 * Chrome client that shows a page's HTML5 video fullscreen: onShowCustomView hides the page view
 * and the title view and puts the video view into the given container; onHideCustomView (also
 * called on back) undoes it. The OnFullscreenToggleListener hears each switch. Without a container
 * fullscreen is refused and the video stays inline.
 */
public class FullscreenWebChromeClient extends WebChromeClient {

    public interface OnFullscreenToggleListener {
        void onFullscreenToggle(boolean isFullscreen);
    }

    private final View nonVideoView;
    private final ViewGroup videoContainer;
    private final View titleView;

    private View customView;
    private CustomViewCallback customViewCallback;
    private boolean fullscreen;
    private OnFullscreenToggleListener toggleListener;

    public FullscreenWebChromeClient(View nonVideoView, ViewGroup videoContainer, View titleView,
                                     VideoEnabledWebView webView) {
        this.nonVideoView = nonVideoView;
        this.videoContainer = videoContainer;
        this.titleView = titleView;
        // The web view may be null, in which case isVideoFullscreen cannot ask this client.
        if (webView != null) {
            webView.setFullscreenClient(this);
        }
    }

    public void setOnFullscreenToggleListener(OnFullscreenToggleListener listener) {
        this.toggleListener = listener;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // The callback must still be told the view is gone. A second request while already
        // fullscreen is refused the same way.
        if (videoContainer == null || fullscreen) {
            callback.onCustomViewHidden();
            return;
        }
        customView = view;
        // Both are kept for onHideCustomView.
        customViewCallback = callback;
        fullscreen = true;
        if (nonVideoView != null) {
            // INVISIBLE rather than GONE keeps the page's layout while it is hidden.
            nonVideoView.setVisibility(View.INVISIBLE);
        }
        if (titleView != null) {
            titleView.setVisibility(View.GONE);
        }
        videoContainer.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        videoContainer.setVisibility(View.VISIBLE);
        if (toggleListener != null) {
            toggleListener.onFullscreenToggle(true);
        }
    }

    @Override
    public void onHideCustomView() {
        // Repeated calls are no-ops. videoContainer is non-null here, because fullscreen is only
        // set when it exists.
        if (!fullscreen) {
            return;
        }
        fullscreen = false;
        videoContainer.setVisibility(View.INVISIBLE);
        videoContainer.removeView(customView);
        if (nonVideoView != null) {
            nonVideoView.setVisibility(View.VISIBLE);
        }
        if (titleView != null) {
            titleView.setVisibility(View.VISIBLE);
        }
        if (customViewCallback != null) {
            // The web view is told only after the page and title are visible again.
            customViewCallback.onCustomViewHidden();
        }
        customView = null;
        customViewCallback = null;
        if (toggleListener != null) {
            toggleListener.onFullscreenToggle(false);
        }
    }

    /** File chooser of old WebViews (hidden API before Lollipop); pages override these. */
    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        openFileChooser(uploadMsg, "", "");
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
        openFileChooser(uploadMsg, acceptType, "");
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        // No chooser by default: report "nothing picked" so the page does not wait.
        uploadMsg.onReceiveValue(null);
    }
}
