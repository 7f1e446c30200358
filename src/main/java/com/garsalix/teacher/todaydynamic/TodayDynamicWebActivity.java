/*
 * Hosts a web page in a video-capable WebView and connects it to native screens, sharing, image
 * saving and file upload. onCreate reads the URL and flags from the launching Intent, adds
 * version, os and client query parameters to network URLs, configures the WebView, installs both
 * clients and then calls loadPage. The WebViewClient handles every navigation itself: custom
 * prefixes such as share, saveimage and webaction become native actions, and other links are
 * loaded again in the same view. Share data parsed from these URLs is kept in shareData for the
 * share dialogs, and file chooser results return through onActivityResult to whichever upload
 * callback is pending.
 */
package com.garsalix.teacher.todaydynamic;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebIconDatabase;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.scheme.EntryItem;
import com.garsalix.teacher.bean.scheme.WebUserProfileData;
import com.garsalix.teacher.bean.share.ShareWebBean;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.common.base.error.DefaultErrorView;
import com.garsalix.teacher.common.util.AppUtils;
import com.garsalix.teacher.common.util.MyLogger;
import com.garsalix.teacher.common.util.NetworkUtils;
import com.garsalix.teacher.common.util.SchemeFactory;
import com.garsalix.teacher.common.util.ToastManager;
import com.garsalix.teacher.common.util.statusbar.StatusBarCompat;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import com.garsalix.teacher.common.view.customedialog.CustomDialogs;
import com.garsalix.teacher.common.view.share.CustomSharedView;
import com.garsalix.teacher.common.view.web.VideoEnabledWebView;
import com.garsalix.teacher.common.view.web.FullscreenWebChromeClient;
import com.garsalix.teacher.eventbus.share.ShareEvent;
import com.umeng.socialize.media.UMImage;

import lib.image.loader.ImageLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Registers itself with the default EventBus in onCreate and unregisters in onDestroy, so those
 * two calls must stay paired.
 */
public class TodayDynamicWebActivity extends BaseActivity {

    /**
     * webkit的标题
     */
    public static final String EXTRA_TITLE = "BUNDLE_CUSTOM_WEBKIT_TITLE";

    /**
     * Webkit的地址
     */
    public static final String EXTRA_URL = "BUNDLE_CUSTOM_WEBKIT_URL";

    /**
     * 是否显示右侧按钮
     */
    public static final String EXTRA_SHOW_RIGHT_BTN = "SHOW_RIGHT_BTN";

    /**
     * 是否显示底部按钮
     */
    public static final String EXTRA_BOTTOM_BUTTON = "CUSTOM_WEBKIT_BOTTOM_BUTTON";

    /**
     * 是否同意服务协议
     */
    public static final String EXTRA_BOTTOM_BUTTON_AGREE = "CUSTOM_WEBKIT_BOTTOM_BUTTON_AGREE";

    /**
     * Package-private and used by lifecycle methods, so callers check it for null even though
     * onCreate always assigns it.
     */
    VideoEnabledWebView webView;
    private DefaultErrorView errorView;
    /**
     * Holds the URL after the extra query parameters are appended. onPageProgressChanged compares
     * the WebView's current URL against it.
     */
    private String url;
    private static final String TAG = TodayDynamicWebActivity.class.getSimpleName();
    private ViewGroup fullVideoContainer;
    private FullscreenWebChromeClient chromeClient;
    private CommonHeadBar headBar;
    private boolean showBottomButtons = false;
    /**
     * Defaults to true when the launching Intent has no agree extra. It is sent back as "isAgree"
     * when the bottom buttons are shown.
     */
    private boolean agreeChecked = false;
    /**
     * Set by onReceivedError and cleared by onPageStarted. While it is set, progress updates keep
     * the error view and page titles are ignored.
     */
    private boolean hasLoadError = false;
    /**
     * Replaced every time a share-type URL is intercepted. Both share dialogs read it later, from
     * their image-load callbacks.
     */
    ShareWebBean shareData;
    /**
     * Last decoded image link from a saveimage URL, kept so a granted permission (request 111) can
     * retry the download.
     */
    String imageUrl;
    public String titleText;
    public String urlText;
    /**
     * Upload callback for the older openFileChooser overloads. onActivityResult only uses it when
     * fileUploadCallbackArray is null.
     */
    private ValueCallback<Uri> fileUploadCallback;
    /**
     * Upload callback from onShowFileChooser. It is answered at most once and then cleared.
     */
    private ValueCallback<Uri[]> fileUploadCallbackArray;
    /**
     * Set by openImageChooser before the chooser starts. It is the fallback answer whenever no
     * other URI comes back.
     */
    private Uri cameraImageUri;
    /**
     * Both onActivityResult and handleFileChooserResult ignore results with any other request
     * code.
     */
    private final static int REQUEST_CODE_FILE_CHOOSER = 1;

    /**
     * Back goes through onBackPressed, so fullscreen exit, history navigation and the isAgree
     * result all still apply. Right and Share both open the share dialog, which does nothing until
     * shareData is set.
     */
    private CommonHeadBar.OnHeadBarClickListener headBarListener = new CommonHeadBar.OnHeadBarClickListener() {
        @Override
        public void onButtonClick(CommonHeadBar.ButtonType buttonType) {
            switch (buttonType) {
                case Back:
                    TodayDynamicWebActivity.this.onBackPressed();
                    break;
                case Right:
                case Share: {
                    showShareDialog();
                    break;
                }

            }
        }
    };

    /**
     * Entering fullscreen video forces landscape and hides the head bar. Leaving restores portrait
     * and shows the head bar again.
     */
    private FullscreenWebChromeClient.OnFullscreenToggleListener fullscreenListener = new FullscreenWebChromeClient.OnFullscreenToggleListener() {
        @Override
        public void onFullscreenToggle(boolean isFullscreen) {
            if (isFullscreen) {
                AppUtils.setFullscreen(TodayDynamicWebActivity.this);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                headBar.setVisibility(View.GONE);
            } else {
                AppUtils.quitFullScreen(TodayDynamicWebActivity.this);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                headBar.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * data is placed into the script as a raw expression, not a quoted string, so it must already
     * be valid JavaScript. For example, ("ready", "{a:1}") gives e.data={a:1}, and the event named
     * ready is then dispatched on document.
     */
    private static String dispatchJsEvent(String eventName, String data) {
        return "javascript:{ var e = document.createEvent('Event');e.data=" + data + ";e.initEvent('" + eventName + "',false,true);document.dispatchEvent(e);}";
    }

    /**
     * webkit 加载进度回调
     *
     * @param webView
     */
    private void onPageProgressChanged(WebView webView) {
        // Both onProgressChanged and onPageFinished call this, so it may run many times per page.
        // Above 85 percent, the loading view that loadPage showed is hidden unless an error was
        // recorded.
        if (webView.getProgress() > 85) {
            updateErrorVisibility(webView, url, hasLoadError);

        }

        // Runs the page's getShareData only when the current URL equals url exactly. Pages reached
        // through links or redirects are not asked.
        if (webView.getProgress() >= 100) {
            //执行js脚本,请求分享数据
            if (webView.getUrl().equals(url)) {
                webView.loadUrl("javascript:getShareData()");
            }
        }

    }

    /**
     * Called from onReceivedError, together with setting hasLoadError, so that later progress
     * updates leave this view visible.
     */
    private void showErrorView() {
        errorView.setVisibility(View.VISIBLE);
        errorView.setErrorType(BaseErrorView.ErrorType.Error);
    }

    /**
     * 显示隐藏错误界面
     *
     * @param webView
     * @param url
     * @param hasError
     */
    private void updateErrorVisibility(WebView webView, String url, boolean hasError) {
        // This method only ever hides the view; it never shows it. The webView and url arguments
        // do not affect the result.
        if (!hasError) {
            errorView.setVisibility(View.GONE);
        }
    }

    /**
     * When the result is OK with no Intent, the camera app wrote to cameraImageUri, so that URI is
     * returned. With an Intent, each clip item fills the array, but a non-null data string then
     * replaces the whole array with that single URI. A null result, which includes a cancelled
     * chooser, still delivers cameraImageUri. The field is cleared after delivery so the callback
     * is never answered twice.
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != REQUEST_CODE_FILE_CHOOSER || fileUploadCallbackArray == null)
            return;

        Uri[] result = null;

        if (resultCode == RESULT_OK) {
            if (intent == null) {
                result = new Uri[]{cameraImageUri};
            } else {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();

                if (clipData != null) {
                    result = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        result[i] = item.getUri();
                    }
                }

                if (dataString != null)
                    result = new Uri[]{Uri.parse(dataString)};
            }
        }

        if (result != null) {
            fileUploadCallbackArray.onReceiveValue(result);
            fileUploadCallbackArray = null;
        } else {
            result = new Uri[]{cameraImageUri};
            fileUploadCallbackArray.onReceiveValue(result);
            fileUploadCallbackArray = null;
        }
    }

    /**
     * Runs on the UI thread because it ends with a toast. The file is recorded in three ways:
     * through insertImage, through a direct insert with its DATA path, and through a media scan
     * broadcast. A FileNotFoundException from the first step is only logged, and the remaining
     * steps and the success toast still run.
     */
    private void insertImageToMediaStore(File file) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    android.provider.MediaStore.Images.Media.insertImage(getContentResolver(),
                            file.getAbsolutePath(), file.getName(), null);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

                getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                ToastManager.getInstance().showLongToast(TodayDynamicWebActivity.this, "保存成功");

            }
        });
    }


    private void saveBitmapToFile(Bitmap bitmap, String path) {
        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "peiyou");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String[] strings = path.split("/");
        String imageName = strings[strings.length - 1];
        File file = new File(dir, imageName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            if (Build.VERSION.SDK_INT >= 24) {
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
            }

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            insertImageToMediaStore(file);
        } catch (IOException e) {
            // The failure toast must be posted to the UI thread because this method runs off it.
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastManager.getInstance().showLongToast(TodayDynamicWebActivity.this, "保存失败" + e.toString());

                }
            });

            e.printStackTrace();


        }
    }

    /**
     * 分享弹窗
     */
    private void showShareDialog() {
        // Does nothing while shareData is null. The dialog appears only after the share image
        // loads, so a failed load shows nothing. Appending "" turns null fields into the text
        // "null". For example, a missing imageUrl loads "null".
        if (shareData != null) {
            ImageLoader.with(this).load(shareData.imageUrl + "").asBitmap(new ImageLoader.BitmapCallback() {
                @Override
                public void onFailure() {
                }

                @Override
                public void onSuccess(Bitmap bitmap) {
                    UMImage image = new UMImage(TodayDynamicWebActivity.this, bitmap);
                    CustomDialogs.showShareDialog(TodayDynamicWebActivity.this, shareData.title + "", shareData.description + "", shareData.shareUrl + "", image, CustomSharedView.ShareContentType.wap).show();
                }
            });
        }

    }

    /**
     * Also serves as the error view's retry action. With no network it only shows the network
     * error and loads nothing. Otherwise it shows the loading state, stops any load in progress,
     * and sends lexuepeiyou URLs to SchemeFactory instead of the WebView.
     */
    private void loadPage() {
        // 首先检测是否存在网络
        if (!NetworkUtils.isConnected(this)) {
            errorView.setVisibility(View.VISIBLE);
            errorView.setErrorType(BaseErrorView.ErrorType.NetworkNotAvailable);
        } else {
            errorView.setVisibility(View.VISIBLE);
            errorView.setErrorType(BaseErrorView.ErrorType.Loading);
            webView.stopLoading();
            if (url != null && url.startsWith("lexuepeiyou")) {//跳转到应用
                EntryItem item=new EntryItem();
                item.setForward(url);
                SchemeFactory.startByForward(this,item);
            }else{
                webView.loadUrl(url);
            }


        }
    }

    private void openImageChooser() {
        File imageStorageDir = new File(
                Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES)
                , "MyApp");
        if (!imageStorageDir.exists()) {
            imageStorageDir.mkdirs();
        }
        File file = new File(imageStorageDir + File.separator + "IMG_"
                + String.valueOf(System.currentTimeMillis())
                + ".jpg");

        cameraImageUri = Uri.fromFile(file);
        List<Intent> cameraIntents = new ArrayList<Intent>();
        final Intent captureIntent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        final PackageManager packageManager = getPackageManager();
        final List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        for (ResolveInfo res : listCam) {
            final String packageName = res.activityInfo.packageName;
            final Intent intent = new Intent(captureIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(packageName);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
            cameraIntents.add(intent);
        }

        final Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
        galleryIntent.setType("image/*");

        final Intent chooserIntent = Intent.createChooser(galleryIntent, "Image Chooser");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[]{}));
        startActivityForResult(chooserIntent, REQUEST_CODE_FILE_CHOOSER);

    }

    /**
     * Returns early for other request codes and when no upload is pending. The array callback
     * takes priority. The single callback gets the returned data URI, or cameraImageUri when the
     * result was cancelled or had no Intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode != REQUEST_CODE_FILE_CHOOSER)
            return;

        if (this.fileUploadCallback == null && this.fileUploadCallbackArray == null)
            return;

        Uri result = (intent == null || resultCode != RESULT_OK) ? null : intent.getData();

        if (fileUploadCallbackArray != null) {    // >= LOLLIPOP
            handleFileChooserResult(requestCode, resultCode, intent);

        } else if (this.fileUploadCallback != null) { // < LOLLIPOP
            if (result == null) {
                this.fileUploadCallback.onReceiveValue(cameraImageUri);
                this.fileUploadCallback = null;
            } else {
                this.fileUploadCallback.onReceiveValue(result);
                this.fileUploadCallback = null;
            }
        }
    }

    /**
     * The isAgree result is set first, so it is already in place even when this press only leaves
     * fullscreen or goes back in history. Leaving fullscreen comes before history navigation, and
     * the activity finishes only when neither applies. chromeClient must have been created in
     * onCreate.
     */
    @Override
    public void onBackPressed() {
        //返回时处理底部按钮
        if (showBottomButtons) {
            Intent intent = getIntent();
            if (intent != null) {
                intent.putExtra("isAgree", agreeChecked);
                setResult(RESULT_OK, intent);
            }
        }
        if (chromeClient.isFullscreen()) { //全屏回退
            chromeClient.onHideCustomView();
            return;
        } else if (webView != null && webView.canGoBack()) { //网页回退
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    /**
     * The order matters: views and settings are prepared, both clients are attached, and only then
     * is loadPage called.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_webviewactivity);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.cl_0082F5));
        EventBus.getDefault().register(this);
        // Opens the favicon store in the app-private "icons" directory.
        WebIconDatabase.getInstance().open(getDir("icons", MODE_PRIVATE).getPath());

        findViewById(R.id.divider_line).setVisibility(View.GONE);

        headBar = (CommonHeadBar) findViewById(R.id.custom_webview_headbar);
        headBar.setContainerBackgroundColor(getResources().getColor(R.color.cl_0082F5));
        headBar.setBackgroundColor(getResources().getColor(R.color.cl_0082F5));
        headBar.setBackIcon(R.drawable.icon_teacherhome_return_white);
        headBar.setTitleTextColor(R.color.cl_FFFFFF);
        webView = (VideoEnabledWebView) findViewById(R.id.custom_webview);
        fullVideoContainer = (ViewGroup) findViewById(R.id.custom_full_video_view);
        errorView = (DefaultErrorView) findViewById(R.id.custom_webview_error_view);
        errorView.setErrorListener(new BaseErrorView.ErrorListener() {
            @Override
            public void onRetry() {
                loadPage();
            }
        });

        String postTitle = getIntent().getStringExtra(EXTRA_TITLE);
        this.url = getIntent().getStringExtra(EXTRA_URL);
        Log.e("TodayDynamicWebActivity","url = "+url);
        this.showBottomButtons = getIntent().getBooleanExtra(EXTRA_BOTTOM_BUTTON, false);
        // agreeChecked defaults to true, unlike showBottomButtons.
        this.agreeChecked = getIntent().getBooleanExtra(EXTRA_BOTTOM_BUTTON_AGREE, true);

        // EXTRA_URL must be present, because startsWith on a null url throws. file and lexuepeiyou
        // URLs are left unchanged.
        if (!url.startsWith("file") && !url.startsWith("lexuepeiyou")) {
            //对URL里的参数进行编码
            String version = null;
            try {
                // If encoding fails, version stays null and is appended as the text "null".
                version = URLEncoder.encode(AppUtils.getVersionName(this), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();

            }
            String client = null;
            try {
                client = URLEncoder.encode("PEIYOUTEACHER", "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            Uri uri = Uri.parse(url);

            if (TextUtils.isEmpty(uri.getQueryParameter("version"))) {
                url = url + (url.contains("?") ? "&version=" + version : "?version=" + version);
            }

            if (TextUtils.isEmpty(uri.getQueryParameter("os"))) {
                url = url + (url.contains("?") ? "&os=Android" : "?os=Android");
            }

            if (TextUtils.isEmpty(uri.getQueryParameter("client"))) {
                url = url + (url.contains("?") ? "&client=" + client : "?client=" + client);
            }
        }


        if (showBottomButtons) {
            // The left button returns isAgree false and the right returns true. Both finish the
            // activity at once.
            findViewById(R.id.custom_webview_bottom_button_left).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = getIntent();
                    if (intent != null) {
                        agreeChecked = false;
                        intent.putExtra("isAgree", agreeChecked);
                        setResult(RESULT_OK, intent);
                    }
                    finish();
                }
            });

            findViewById(R.id.custom_webview_bottom_button_right).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = getIntent();
                    if (intent != null) {
                        agreeChecked = true;
                        intent.putExtra("isAgree", agreeChecked);
                        setResult(RESULT_OK, intent);
                    }
                    finish();
                }
            });

            findViewById(R.id.custom_webview_bottom_button).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.custom_webview_bottom_button).setVisibility(View.GONE);
        }


        // The right button stays hidden until an intercepted share URL has isShow set.
        if (headBar.getRightBtnContainer() != null) {
            headBar.getRightBtnContainer().setVisibility(View.GONE);
        }

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDatabasePath(getApplicationContext().getDir("database", MODE_PRIVATE).getPath());

        // Allows up to 8 MB of application cache in the app cache directory.
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
        String cacheDirPath = getApplicationContext().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(cacheDirPath);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        // LOAD_NO_CACHE always fetches from the network instead of the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setGeolocationEnabled(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above, compatibility mode lets HTTPS pages load some HTTP
            // subresources.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        headBar.setTitle(postTitle);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Clearing the error flag here lets a new page hide an error view left from an
                // earlier failure.
                hasLoadError = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                onPageProgressChanged(view);

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                hasLoadError = true;
                showErrorView();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                if (url.startsWith("share")) {//分享
                    Uri uri = Uri.parse(url);
                    String shareDetail = uri.getQueryParameter("shareData");
                    Gson gson = new Gson();

                    try {
                        // getQueryParameter has already decoded the value once, and URLDecoder
                        // decodes it again. A literal "+" or "%" in the JSON therefore needs
                        // double encoding.
                        shareData = gson.fromJson(URLDecoder.decode(shareDetail, "utf-8"), ShareWebBean.class);

                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    // A share URL only stores the data and toggles the right button. The dialog
                    // opens later from the head bar.
                    if (shareData != null && shareData.isShow) {//显示分享按钮
                        headBar.getRightBtnContainer().setVisibility(View.VISIBLE);

                    } else {
                        headBar.getRightBtnContainer().setVisibility(View.GONE);

                    }
                    return true;
                }
                if (url.startsWith("showshareview")) {//点击分享按钮分享
                    Uri uri = Uri.parse(url);
                    String shareDetail = uri.getQueryParameter("shareData");
                    Gson gson = new Gson();
                    try {
                        shareData = gson.fromJson(URLDecoder.decode(shareDetail, "utf-8"), ShareWebBean.class);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    if (shareData != null) {
                        showShareDialog();
                    }

                    return true;
                }
                if (url.startsWith("saveimage")) {//保存图片
                    Uri uri = Uri.parse(url);
                    final String imageLink = uri.getQueryParameter("imageurl");
                    if (!TextUtils.isEmpty(imageLink)) {
                        try {
                            // imageUrl keeps the decoded link for a permission retry. The download
                            // itself runs on a new thread, because saving writes to storage.
                            imageUrl = URLDecoder.decode(imageLink, "utf-8");
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        downloadAndSaveImage(URLDecoder.decode(imageLink, "utf-8"));
                                    } catch (UnsupportedEncodingException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).start();
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                    return true;
                }
                if (url.startsWith("showimageshareview")) {//分享图片
                    Uri uri = Uri.parse(url);
                    String shareDetail = uri.getQueryParameter("shareData");
                    Gson gson = new Gson();
                    try {
                        shareData = gson.fromJson(URLDecoder.decode(shareDetail, "utf-8"), ShareWebBean.class);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    if (shareData != null) {
                        showShareImageDialog();
                    }
                    return true;
                }
                if (url.startsWith("data://appData")) {
                    // Sends a freshly built WebUserProfileData as JSON, wrapped in single quotes,
                    // to the page's getAppData.
                    final String userInfo = new Gson().toJson(new WebUserProfileData());
                    webView.loadUrl("javascript:getAppData('" + userInfo + "')");
                    return true;
                }
                if (url.startsWith("webaction")) {//拦截H5页面的关闭按钮
                    Uri uri = Uri.parse(url);
                    final String actionType = uri.getQueryParameter("action");
                    // Only action=close finishes the activity. Other webaction URLs are consumed
                    // and ignored.
                    if (!TextUtils.isEmpty(actionType) && actionType.equals("close")) {//关闭按钮
                        finish();
                    }
                    return true;
                }
                if (url.endsWith(".apk")) {
                    Uri uri = Uri.parse(url);
                    // APK links go to an external ACTION_VIEW handler instead of the WebView.
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    return true;
                }
                if (url != null && url.startsWith("lexuepeiyou")) {//跳转到应用
                    EntryItem item=new EntryItem();
                    item.setForward(url);
                    SchemeFactory.startByForward(TodayDynamicWebActivity.this,item);
                }else{
                    view.loadUrl(url);

                }

                return true;

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops the load on any certificate error, so such pages never show.
                handler.cancel();
            }
        }); //注入webkit的相关事件监听器事件

        chromeClient = new FullscreenWebChromeClient(webView, fullVideoContainer, headBar, webView) {
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                super.onProgressChanged(webView, progress);
                MyLogger.d(TAG, "onProgressChanged() called with: " + "newProgress = [" + progress + "] , url = [" + webView.getUrl() + "]");
                // Every progress step also drives error-view hiding and the share-data request.
                onPageProgressChanged(webView);

            }

            // These overloads are not part of the public WebChromeClient API. Older WebView
            // versions find them by signature, so their parameter lists must stay exactly as they
            // are.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                fileUploadCallback = uploadMsg;
                openImageChooser();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                fileUploadCallback = uploadMsg;
                openImageChooser();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                fileUploadCallback = uploadMsg;
                openImageChooser();
            }


            @Override
            public void onReceivedTitle(WebView webView, String s) {

                //加载错误的情况下不显示标题
                if (headBar != null && !hasLoadError) {
                    if (!TextUtils.isEmpty(s)) {
                        headBar.setTitle(s);
                    }
                }
            }

            @Override
            public boolean onShowFileChooser(
                    WebView mWebView,
                    ValueCallback<Uri[]> filePathCallback,
                    WebChromeClient.FileChooserParams fileChooserParams) {
                // Returning true promises the WebView that this callback will be answered, which
                // onActivityResult does.
                fileUploadCallbackArray = filePathCallback;
                openImageChooser();
                return true;
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // The page's script continues at once, because the result is cancelled right after
                // the native dialog is shown and does not wait for it to be dismissed.
                if (TextUtils.isEmpty(message) || isFinishing()) {
                    return super.onJsAlert(view, url, message, result);
                }

                CustomDialogs.showCheckableCustomDialog(TodayDynamicWebActivity.this, message,
                        "确定", true, null);
                result.cancel();

                return true;
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Grants location to every origin for this request only; false means the grant is
                // not retained.
                callback.invoke(origin, true, false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        };  //用于视频播放
        chromeClient.setOnFullscreenToggleListener(fullscreenListener);
        webView.setWebChromeClient(chromeClient);
        webView.setOnLongClickListener(new ImageLongClickListener(TodayDynamicWebActivity.this));
        headBar.setOnHeadBarClickListener(headBarListener);
        // Runs after both clients are attached, so the first load already has URL interception and
        // progress handling.
        loadPage();
        headBar.getRightTextView().setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Passing true also clears the cache files on disk, not just memory, before the
            // WebView is destroyed.
            webView.clearCache(true);
            webView.destroy();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(final ShareEvent shareEvent) {
        // A non-empty result is passed in single quotes to the page's onBackWebView.
        if (shareEvent == null) {
            return;
        }
        if (!TextUtils.isEmpty(shareEvent.result)) {
            if (webView != null) {
                webView.loadUrl("javascript:onBackWebView('" + shareEvent.result + "')");
            }
        }
    }

    /**
     * 根据新的Intent加载url
     *
     * @param intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        // Unlike onCreate, this adds no version, os or client parameters and skips loadPage's
        // network check and loading view. Only URLs starting with lexuegaokao are sent to
        // SchemeFactory here.
        setIntent(intent);
        url = intent.getStringExtra(EXTRA_URL);
        webView.stopLoading();
        if (url != null && url.startsWith("lexuegaokao")) {//跳转到应用
            EntryItem item=new EntryItem();
            item.setForward(url);
            SchemeFactory.startByForward(this,item);
        }else{
            webView.loadUrl(url);
        }

        headBar.getRightTextView().setVisibility(View.GONE);

        super.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            // Pauses the WebView with the activity and resumes it in onResume.
            webView.onPause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request 111 is the storage permission. Below API 23 nothing happens, and granting it
        // retries the download of imageUrl off the UI thread. Any other request code shows a
        // save-failed toast.
        switch (requestCode) {
            case 111:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // Android 6.0及以上
                    //如果获取到了存储空间的权限
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                downloadAndSaveImage(imageUrl);
                            }
                        }).start();

                    } else {
                        ToastManager.getInstance().showToastCenter(TodayDynamicWebActivity.this, "用户拒绝！");
                    }

                }
                break;
            default:
                ToastManager.getInstance().showToastCenter(TodayDynamicWebActivity.this, "保存失败！");
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (webView != null) {//页面onStart时通知网页
            // Calls onBackWebView with no argument every time the activity starts, including the
            // first start before the page has loaded.
            webView.loadUrl("javascript:onBackWebView()");
        }

    }

    public void downloadAndSaveImage(final String imageurl) {

        // A failed load is silently ignored. On success, imageurl is also used as the source of
        // the saved file name.
        ImageLoader.with(this).load(imageurl).asBitmap(new ImageLoader.BitmapCallback() {
            @Override
            public void onFailure() {

            }

            @Override
            public void onSuccess(Bitmap bitmap) {
                if (bitmap != null) {
                    saveBitmapToFile(bitmap, imageurl);
                }
            }
        });
    }

    /**
     * Same flow as showShareDialog, but opens the full share dialog variant.
     */
    public void showShareImageDialog() {
        if (shareData != null) {
            ImageLoader.with(this).load(shareData.imageUrl + "").asBitmap(new ImageLoader.BitmapCallback() {
                @Override
                public void onFailure() {
                }

                @Override
                public void onSuccess(Bitmap bitmap) {
                    UMImage image = new UMImage(TodayDynamicWebActivity.this, bitmap);
                    CustomDialogs.showShareDialogFull(TodayDynamicWebActivity.this, shareData.title + "", shareData.description + "", shareData.shareUrl + "", image, CustomSharedView.ShareContentType.wap).show();
                }
            });
        }
    }
}
