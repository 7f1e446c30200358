/*
 * Hosts one WebView page whose URL comes from the launching Intent, adds version, os and client
 * query parameters when they are missing, and keeps a loading, error or no-network overlay up
 * until progress passes 85 with no load error recorded. Navigation to custom link prefixes is
 * caught in shouldOverrideUrlLoading and turned into native actions: share dialogs, a mini-program
 * share, image saving, audio recording, photo picking and closing the page. Native results go back
 * to the page by loading javascript: URLs that call page functions such as getAppimg, getAppaudio,
 * getAppData and onBackWebView. Images and recordings are uploaded through OssUploader, and the
 * file chooser, album and camera results all arrive in onActivityResult, where the request code
 * picks the path. The share bean, pending chooser callbacks, capture file and recorder are fields
 * shared between these asynchronous callbacks.
 */
package com.garsalix.teacher.common.view.web;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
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

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.garsalix.teacher.R;
import com.garsalix.teacher.TeacherApplication;
import com.garsalix.teacher.bean.scheme.EntryItem;
import com.garsalix.teacher.bean.scheme.WebUserProfileData;
import com.garsalix.teacher.bean.share.ShareMinBean;
import com.garsalix.teacher.bean.share.ShareWebBean;
import com.garsalix.teacher.bean.user.ImageBean;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.common.base.error.DefaultErrorView;
import com.garsalix.teacher.common.util.AppUtils;
import com.garsalix.teacher.common.util.FileUtil;
import com.garsalix.teacher.common.util.ImageUtils;
import com.garsalix.teacher.common.util.MyLogger;
import com.garsalix.teacher.common.util.NetworkUtils;
import com.garsalix.teacher.common.util.SchemeFactory;
import com.garsalix.teacher.common.util.TakePhotoUtils;
import com.garsalix.teacher.common.util.ToastManager;
import com.garsalix.teacher.common.util.audiorecord.AudioConfig;
import com.garsalix.teacher.common.util.audiorecord.AudioRecordUtils;
import com.garsalix.teacher.common.util.audiorecord.IAudioCallback;
import com.garsalix.teacher.common.view.VoiceRecordDialog;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import com.garsalix.teacher.common.view.customedialog.CustomDialog;
import com.garsalix.teacher.common.view.customedialog.CustomDialogs;
import com.garsalix.teacher.common.view.customedialog.LoadingDialogManager;
import com.garsalix.teacher.common.view.share.CustomSharedView;
import com.garsalix.teacher.eventbus.share.ShareEvent;
import com.garsalix.teacher.oss.OssUploader;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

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

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the EasyPermissions callbacks so that onRequestPermissionsResult can pass system
 * results to onPermissionsGranted, which picks the follow-up action by request code.
 */
public class CustomWebViewActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    private static final String TAG = CustomWebViewActivity.class.getSimpleName();
    /**
     * Intent extra keys read in onCreate; KEY_URL is read again in onNewIntent when the activity
     * is reused for another page.
     */
    public static final String KEY_TITLE = "BUNDLE_CUSTOM_WEBKIT_TITLE";
    public static final String KEY_URL = "BUNDLE_CUSTOM_WEBKIT_URL";
    public static final String KEY_SHOW_RIGHT_BTN = "SHOW_RIGHT_BTN";
    /**
     * When KEY_BOTTOM_BUTTON is true the agree and disagree bar is shown and the activity returns
     * an isAgree boolean; KEY_BOTTOM_BUTTON_AGREE seeds that value and defaults to true when
     * absent.
     */
    public static final String KEY_BOTTOM_BUTTON = "CUSTOM_WEBKIT_BOTTOM_BUTTON";
    public static final String KEY_BOTTOM_BUTTON_AGREE = "CUSTOM_WEBKIT_BOTTOM_BUTTON_AGREE";

    private CommonHeadBar headBar;
    // VideoEnabledWebView包含一个全屏播放视频的webview
    VideoEnabledWebView webView;
    // Layout要全屏的视图
    private ViewGroup fullVideoContainer;
    private FullscreenWebChromeClient chromeClient;
    /**
     * Last payload parsed from a share, showshareview or showimageshareview link; the head bar's
     * share button and both share dialogs read it, so each new link replaces the earlier one.
     */
    ShareWebBean shareBean;
    /**
     * Decoded URL of the image most recently asked to be saved, set both by the saveimage link and
     * by a long press on an image.
     */
    String pendingImageUrl;
    public String baseTitle;
    public String lastTitle;
    private DefaultErrorView errorView;
    /**
     * Page URL from the Intent, with query parameters appended in onCreate; handlePageProgress
     * compares the WebView's current URL against it to decide when to call getShareData. The url
     * parameter of shouldOverrideUrlLoading shadows this field.
     */
    private String url;

    /**
     * Request code for the chooser opened by openImageChooser; onActivityResult handles it first
     * and returns, so a result with this code never reaches the photo-upload branches.
     */
    private static final int REQUEST_FILE_CHOOSER = 1;
    /**
     * The openFileChooser overloads fill uploadCallback and onShowFileChooser fills
     * uploadCallbackLollipop; onActivityResult prefers the array callback when both are set and
     * nulls each one after it has received a value.
     */
    private ValueCallback<Uri> uploadCallback;
    private ValueCallback<Uri[]> uploadCallbackLollipop;

    /**
     * File URI made in openImageChooser and handed to camera apps as EXTRA_OUTPUT; it is also the
     * fallback value returned to the page when the chooser gives back no data.
     */
    private Uri cameraImageUri;

    /**
     * Created lazily by showUploadDialog and then reused for later uploads; dismissLoadingDialog
     * does nothing while it is still null.
     */
    private Dialog loadingDialog;

    /**
     * Read from KEY_BOTTOM_BUTTON; when true, onBackPressed and both bottom buttons write an
     * isAgree result onto the launching Intent.
     */
    private boolean showBottomButtons = false;
    /**
     * The value returned as isAgree; starts from KEY_BOTTOM_BUTTON_AGREE and is overwritten by
     * whichever bottom button is pressed.
     */
    private boolean agreeResult = false;

    /**
     * Reset by onPageStarted and set by onReceivedError; while true, progress updates leave the
     * error view up and page titles are not copied to the head bar.
     */
    private boolean loadFailed = false;

    private File captureFile;
    private TakePhotoUtils takePhotoUtils;

    /**
     * Share and Right both open the share dialog, which shows nothing until a share link has set
     * shareBean; Back takes the same path as the system back key.
     */
    private CommonHeadBar.OnHeadBarClickListener headBarListener = new CommonHeadBar.OnHeadBarClickListener() {
        @Override
        public void onButtonClick(CommonHeadBar.ButtonType type) {
            switch (type) {
                case Share:
                case Right:
                    showShareDialog();
                    break;
                case Back:
                    onBackPressed();
                    break;
            }
        }
    };

    /**
     * Shared callback for every share action started here; each outcome is also posted as a
     * ShareEvent, which onEvent forwards to the page through onBackWebView.
     */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // The success toast is skipped for any platform whose name starts with WEIXIN's name,
            // but the shareSuccess event is posted for every platform.
            if (null != platform && !platform.toString().startsWith(SHARE_MEDIA.WEIXIN.toString())) {
                ToastManager.getInstance().showToastCenter(CustomWebViewActivity.this, "分享成功", ToastManager.TOAST_TYPE.DONE);
            }
            // Cancel and error both post shareFailed, so the page cannot tell a user cancel from a
            // failure.
            EventBus.getDefault().post(ShareEvent.build("share", "shareSuccess"));
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastManager.getInstance().showToastCenter(CustomWebViewActivity.this, "分享失败" + t.getMessage(), ToastManager.TOAST_TYPE.ERROR);
            EventBus.getDefault().post(ShareEvent.build("share", "shareFailed"));
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastManager.getInstance().showToastCenter(CustomWebViewActivity.this, "取消分享", ToastManager.TOAST_TYPE.ERROR);
            EventBus.getDefault().post(ShareEvent.build("share", "shareFailed"));
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.e("dayin", "start" + share_media.getName());
        }
    };

    /**
     * Builds a javascript: URL that creates a DOM Event named eventName, sets its data property
     * and dispatches it on document. eventData is pasted in as raw script, not quoted: eventName
     * share with eventData 1 sets e.data=1, while a string value must carry its own quotes. The
     * event is created non-bubbling and cancelable.
     */
    private static String buildJsEvent(String eventName, String eventData) {
        return "javascript:{ var e = document.createEvent('Event');e.data=" + eventData + ";e.initEvent('" + eventName + "',false,true);document.dispatchEvent(e);}";
    }

    final void dismissLoadingDialog() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Runs from both onProgressChanged and onPageFinished, so it can fire many times per load.
     * Above 85 percent it hides the overlay unless a load error was recorded; at 100 percent, only
     * while the WebView still shows the original url, it calls the page's getShareData. For
     * example progress 90 hides the loading view but calls nothing, and after the page navigates
     * elsewhere getShareData is no longer called.
     */
    private void handlePageProgress(WebView webview) {
        if (webview.getProgress() > 85) {
            hideErrorView2(webview, url, loadFailed);
        }
        // The page may answer getShareData by navigating to a share link, which
        // shouldOverrideUrlLoading parses into shareBean.
        if (webview.getProgress() >= 100 && webview.getUrl().equals(url)) {
            webview.loadUrl("javascript:getShareData()");
        }
    }

    /**
     * Called from onReceivedError; because loadFailed is set first, later progress callbacks leave
     * this view showing.
     */
    private void showErrorView() {
        errorView.setVisibility(View.VISIBLE);
        errorView.setErrorType(BaseErrorView.ErrorType.Error);
    }

    /**
     * Hides the overlay only when the current load recorded no error, so an error shown by
     * onReceivedError stays up even at progress 100; the retry button then calls loadPage.
     */
    private void hideErrorView2(WebView webview, String url, boolean loadFailed) {
        if (!loadFailed) {
            errorView.setVisibility(View.GONE);
        }
    }

    /**
     * Joins the paths of the non-null beans with commas and passes them as one quoted string to
     * the page's getAppimg. Each path is prefixed with a comma and substring(1) drops the first
     * one: paths a and b build ",a,b" and send "a,b". An empty or all-null list leaves the builder
     * empty, and a single empty path gives length 1, so the page is not called in either case.
     */
    final void notifyImagesSelected(List<ImageBean> imageBeans) {
        StringBuilder stringBuilder = new StringBuilder();
        for (ImageBean bean : imageBeans) {
            if (null != bean) {
                stringBuilder.append(",").append(bean.getPath());
            }
        }
        if (stringBuilder.length() > 1) {
            String jsArgs = stringBuilder.substring(1);
            webView.loadUrl("javascript:getAppimg('" + jsArgs + "')");
        }

    }

    /**
     * Reached only from onActivityResult for REQUEST_FILE_CHOOSER when the array callback is
     * waiting. It builds the Uri array the WebView expects and always answers and clears the
     * callback, since a WebView file chooser stays blocked until its callback has received a
     * value.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {

        // Guards direct calls; the caller already checked both conditions.
        if (requestCode != REQUEST_FILE_CHOOSER || uploadCallbackLollipop == null) {
            return;
        }

        Uri[] resultUris = null;

        if (resultCode == Activity.RESULT_OK) {
            // RESULT_OK with no intent is taken to mean a camera app wrote to cameraImageUri.
            if (intent == null) {
                resultUris = new Uri[]{cameraImageUri};
            } else {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // Multiple selections arrive as ClipData, one URI per item.
                if (clipData != null) {
                    resultUris = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        resultUris[i] = item.getUri();
                    }
                }
                // A non-null data string replaces any ClipData array with a single URI, so a
                // result carrying both yields just the data URI.
                if (dataString != null) {
                    resultUris = new Uri[]{Uri.parse(dataString)};
                }
            }
        }
        // Cancelled results leave resultUris null and fall to the else branch, which still returns
        // cameraImageUri instead of null.
        if (null != resultUris) {
            uploadCallbackLollipop.onReceiveValue(resultUris);
            uploadCallbackLollipop = null;
        } else {
            Uri[] result = {cameraImageUri};
            uploadCallbackLollipop.onReceiveValue(result);
            uploadCallbackLollipop = null;
        }
    }

    /**
     * Posts to the UI thread because it ends with a toast and saveBitmapToFile may run on a worker
     * thread. The file is registered with the media store three ways: insertImage stores a copy,
     * the insert with DATA adds a row pointing at the path, and the scanner broadcast asks the
     * media scanner to index the file.
     */
    private void saveImageToGallery(final File file) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 把文件插入到系统图库
                try {
                    // insertImage reads the file from disk, so the caller must have closed the
                    // output stream before this runs.
                    MediaStore.Images.Media.insertImage(getContentResolver(),
                            file.getAbsolutePath(), file.getName(), null);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // MIME type is fixed as JPEG because saveBitmapToFile always compresses to JPEG.
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                CustomWebViewActivity.this.getContentResolver().insert(MediaStore.Images.Media
                        .EXTERNAL_CONTENT_URI, values);
                // 通知图库更新
                Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
                sendBroadcast(scannerIntent);
                ToastManager.getInstance().showLongToast(CustomWebViewActivity.this, "保存成功");
            }
        });
    }


    /**
     * 保存图片到文件
     */
    private void saveBitmapToFile(final Bitmap bm, final String url) {
        // Writes into a peiyou folder at the root of external storage, creating it when missing.
        // The file name is the last path segment of the URL, so a query string stays in the name:
        // a URL ending in /pic.jpg?x=1 gives a file named pic.jpg?x=1, and a second image with the
        // same last segment writes to the same file.
        File downloadDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath(),
                "peiyou");
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }
        // split on a URL ending in a slash drops the trailing empty part, so the last non-empty
        // segment is used.
        String[] temps = url.split("/");
        String filename = temps[temps.length - 1];
        final File file = new File(downloadDir, filename);
        FileOutputStream out;
        try {
            out = new FileOutputStream(file);
            if (Build.VERSION.SDK_INT >= 24) {
                StrictMode.VmPolicy.Builder vmPolicyBuilder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(vmPolicyBuilder.build());
            }
            // Quality 100 JPEG re-encodes the decoded bitmap whatever format the source image had.
            bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            saveImageToGallery(file);
        } catch (final IOException e) {
            // The failure toast is posted to the UI thread for the same reason as the success
            // path.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastManager.getInstance().showLongToast(CustomWebViewActivity.this, "保存失败" + e.toString());
                }
            });

            e.printStackTrace();
        }
    }

    /**
     * Parses a URL-encoded JSON ShareMinBean and shares it as a mini program to WEIXIN once its
     * thumbnail has loaded. Uri.getQueryParameter has already decoded the value once and
     * URLDecoder decodes it again, so the page must encode the JSON twice or a literal plus or
     * percent sign in it will be changed. A null or empty value shares nothing.
     */
    private void shareMiniProgram(String json) {
        ShareMinBean share = null;

        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            try {
                // A decoding or parse failure leaves share null, and nothing is shared.
                share = gson.fromJson(URLDecoder.decode(json, "utf-8"), ShareMinBean.class);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        if (share != null) {
            final ShareMinBean shareMin = share;
            // getImagelocal plus the empty string turns a null field into the text null, which
            // then simply fails to load and only logs.
            ImageLoader.with(this)
                    .load(shareMin.getImagelocal() + "")
                    .asBitmap(new ImageLoader.BitmapCallback() {
                        @Override
                        public void onFailure() {
                            MyLogger.e(TAG, "分享失败");
                        }

                        @Override
                        public void onSuccess(final Bitmap bitmap) {
                            final UMImage imageUM = new UMImage(CustomWebViewActivity.this, bitmap);//网络图片
                            UMMin umMin = new UMMin("http://www.sample-site.example");
                            umMin.setThumb(imageUM);
                            umMin.setTitle(shareMin.getTitle());
                            umMin.setDescription("");
                            umMin.setPath(shareMin.getPath());
                            umMin.setUserName(shareMin.getWxAppId());
                            // Title, path and user name come from the bean, the description is
                            // left empty, and shareListener receives the outcome.
                            new ShareAction(CustomWebViewActivity.this).withMedia(umMin).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
                        }
                    });
        }
    }

    /**
     * Nothing appears unless shareBean is set and its image loads; image load failure is silent.
     * The added empty strings turn null title, description or link into the text null rather than
     * passing null to the dialog.
     */
    private void showShareDialog() {
        if (null != shareBean) {
            ImageLoader.with(this)
                    .load(shareBean.imageUrl + "")
                    .asBitmap(new ImageLoader.BitmapCallback() {
                        @Override
                        public void onFailure() {
                        }

                        @Override
                        public void onSuccess(final Bitmap bitmap) {
                            final UMImage imageUM = new UMImage(CustomWebViewActivity.this, bitmap);//网络图片
                            CustomDialogs.showShareDialog(CustomWebViewActivity.this,
                                    shareBean.title + "",
                                    shareBean.description + "",
                                    shareBean.shareUrl + "",
                                    imageUM,
                                    CustomSharedView.ShareContentType.wap).show();
                        }
                    });
        }
    }

    /**
     * The first call creates and shows a dialog through LoadingDialogManager; later calls show the
     * same dialog again, and dismissLoadingDialog hides it after an upload.
     */
    private void showUploadDialog() {
        if (null == loadingDialog) {
            loadingDialog = LoadingDialogManager.getInstance(this).showNewLoading(true, "上传中...");
        } else {
            loadingDialog.show();
        }
    }

    /**
     * Kept apart from codes 1 and 2, which onPermissionsGranted treats as the camera and album
     * requests.
     */
    private static final int REQUEST_AUDIO_PERMISSION = 1000;

    /**
     * All three must be granted for showAudioRecordDialog to open directly from
     * checkAudioPermission.
     */
    private final String[] audioPermissions = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private VoiceRecordDialog audioDialog;

    /**
     * At most one recorder is kept: every path that discards it deletes its file, clears it from
     * the dialog and nulls the field together, so the dialog never holds a deleted recorder.
     */
    private AudioRecordUtils audioRecorder;

    private final String permissionRationale = "需要录音和SD卡读写权限";

    /**
     * Builds the dialog and its listeners once and reuses them. onStart toggles between stopping a
     * running recording and discarding any earlier file before starting anew; onComplete stops and
     * uploads; dismissing while still recording discards the take.
     */
    private void showAudioRecordDialog() {
        if (audioDialog == null) {
            audioDialog = new VoiceRecordDialog(this);
            audioDialog.setActionListener(new VoiceRecordDialog.RecordActionListener() {
                @Override
                public void onDelete() {
                    if (audioRecorder != null) {
                        audioRecorder.delete();
                        audioDialog.setAudioRecordUtils(null);
                        audioRecorder = null;
                    }
                }

                @Override
                public void onStart() {
                    // A second press while recording stops and keeps the file, so a later
                    // onComplete can still upload it.
                    if (audioRecorder != null && audioRecorder.isRecoding()) {
                        audioRecorder.stopRecordAndFile();
                    } else {
                        if (audioRecorder != null) {
                            audioRecorder.delete();
                            audioDialog.setAudioRecordUtils(null);
                            audioRecorder = null;
                        }

                        // The play state is switched before the recorder exists, because
                        // startRecording creates it on a pool thread.
                        audioDialog.updatePlayState(true);

                        startRecording();
                    }
                }

                @Override
                public void onComplete() {
                    if (audioRecorder != null) {
                        audioRecorder.stopRecordAndFile();
                        // The upload is started before dismiss; the dismiss listener discards only
                        // a recorder that still reports recording, so a stopped take survives
                        // until uploadAudio's success path deletes it.
                        uploadAudio(audioRecorder.getAudioPath());
                    }
                    if (audioDialog != null) {
                        audioDialog.dismiss();
                    }
                }
            });
            audioDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Backing out of the dialog mid-recording stops, deletes and forgets the
                    // recorder so nothing is uploaded.
                    if (audioRecorder != null && audioRecorder.isRecoding()) {
                        audioRecorder.stopRecordAndFile();
                        audioRecorder.delete();
                        audioDialog.setAudioRecordUtils(null);
                        audioRecorder = null;
                    }
                }
            });
        }
        audioDialog.show();
    }

    /**
     * Entry point for the first load and for the error view's retry. It shows the no-network state
     * and returns when offline; otherwise it shows the loading state, which stays until
     * handlePageProgress passes 85 percent.
     */
    private void loadPage() {
        if (!NetworkUtils.isConnected(this)) {
            errorView.setVisibility(View.VISIBLE);
            errorView.setErrorType(BaseErrorView.ErrorType.NetworkNotAvailable);
        } else {
            errorView.setVisibility(View.VISIBLE);
            errorView.setErrorType(BaseErrorView.ErrorType.Loading);
            webView.stopLoading();
            // Links with the lexuepeiyou prefix are not loaded in the WebView but handed to
            // SchemeFactory as a forward target.
            if (url != null && url.startsWith("lexuepeiyou")) {
                EntryItem entryItem = new EntryItem();
                entryItem.setForward(url);
                SchemeFactory.startByForward(this, entryItem);
            } else {
                webView.loadUrl(url);
            }
        }
    }


    /**
     * Creates and starts the recorder on the application's thread pool, so audioRecorder is
     * assigned off the UI thread and can still be null just after onStart returns. onRecordStopped
     * posts back to the UI thread before touching the dialog.
     */
    private void startRecording() {
        TeacherApplication.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                // A new AudioConfig per recording, so each take gets its own recorder and file.
                audioRecorder = new AudioRecordUtils(new AudioConfig());
                audioRecorder.addCallback(new IAudioCallback() {
                    @Override
                    public void onRecordStopped() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                audioDialog.updatePlayState(false);
                            }
                        });
                    }

                    @Override
                    public void voiceDb(double voiceValue) {

                    }
                });
                // The dialog is given the recorder before recording starts.
                audioDialog.setAudioRecordUtils(audioRecorder);
                audioRecorder.startRecordAndFile();
            }
        });
    }

    /**
     * Makes a file named IMG_ plus the current milliseconds with a .jpg suffix under
     * Pictures/MyApp, then offers one explicit capture intent per installed camera app, each told
     * to write to that file, beside a GET_CONTENT image picker in a single chooser. The result
     * returns to onActivityResult under REQUEST_FILE_CHOOSER.
     */
    private void openImageChooser() {
        File imageStorageDir = new File(
                Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES)
                , "MyApp");
        if (!imageStorageDir.exists()) {
            imageStorageDir.mkdirs();
        }
        File file = new File(
                imageStorageDir + File.separator + "IMG_"
                        + String.valueOf(System.currentTimeMillis())
                        + ".jpg");
        // Stored before the chooser opens so onActivityResult can fall back to it when a camera
        // app returns no data.
        cameraImageUri = Uri.fromFile(file);
        List<Intent> cameraIntents = new ArrayList<>();
        final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        final PackageManager packageManager = getPackageManager();
        // Each matching camera activity is added separately with its own component and package, so
        // the chooser lists them individually.
        final List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        for (ResolveInfo res : listCam) {
            final String packageName = res.activityInfo.packageName;
            final Intent i = new Intent(captureIntent);
            i.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            i.setPackage(packageName);
            i.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
            cameraIntents.add(i);

        }
        final Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
        galleryIntent.setType("image/*");
        final Intent chooserIntent = Intent.createChooser(galleryIntent, "Image Chooser");
        // The camera intents appear as extra entries next to the gallery picker.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[]{}));
        startActivityForResult(chooserIntent, REQUEST_FILE_CHOOSER);
    }

    /**
     * 上传语音
     */
    private void uploadAudio(String path) {
        // Shows the loading dialog and uploads the recording under its own file name. On success
        // the local recording is deleted and the page's getAppaudio gets the returned path with
        // the file name appended: a path of x/ and a file rec1 give x/rec1. On failure the
        // recording is kept and only a toast is shown.
        showUploadDialog();
        final File audioFile = new File(path);

        OssUploader.getInstance().upload(audioFile.getName(), path, new OssUploader.UploadCallback() {
            @Override
            public void onUploadSuccess(PutObjectRequest request, PutObjectResult result, final String path) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (audioRecorder != null) {
                            audioRecorder.delete();
                            audioDialog.setAudioRecordUtils(null);
                            audioRecorder = null;
                        }
                        // Runs on the UI thread because it clears the dialog's recorder and calls
                        // into the WebView.
                        webView.loadUrl("javascript:getAppaudio('" + path + audioFile.getName() + "')");
                        dismissLoadingDialog();
                    }
                });
            }

            @Override
            public void onUploadFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // The application context is used for the toast here, so it does not depend on
                // this activity.
                dismissLoadingDialog();
                ToastManager.getInstance().showToast(TeacherApplication.getAppContext(), "上传语音失败");
            }
        });

    }

    /**
     * 上传图片
     */
    private void uploadImages(final List<ImageBean> images) {
        // Returns early for a null or empty list so the loading dialog is never shown with nothing
        // that could dismiss it.
        if (images == null || images.isEmpty()) {
            return;
        }

        showUploadDialog();

        // A one-element array so the anonymous callbacks can increment it; it counts finished
        // attempts, successes and failures alike, and finishUploads runs when it reaches
        // images.size(). For three images where one cannot be compressed, the else branch counts 1
        // at once, the two upload callbacks bring it to 3, and the page gets two paths.
        final int[] totalUploadCounts = {0};
        final List<ImageBean> uploadedImages = new ArrayList<>();
        // Runs once every picture has either uploaded or failed.
        final Runnable finishUploads = new Runnable() {
            @Override
            public void run() {
                dismissLoadingDialog();
                notifyImagesSelected(uploadedImages);
            }
        };
        int length = images.size();
        for (int i = 0; i < length; i++) {
            final ImageBean bean = images.get(i);
            // Each picture is compressed and written to a local file before upload; a null file is
            // counted as finished without uploading.
            final File imageFile = FileUtil.saveBitmapToLocal(ImageUtils.compressImage(bean.getPath(), 1));
            // The remote name is a millisecond timestamp plus .jpg, and the page later gets the
            // returned path followed by this name.
            final String fileName = System.currentTimeMillis() + ".jpg";
            if (null != imageFile) {
                OssUploader.getInstance().upload(fileName, imageFile.getAbsolutePath(), new OssUploader.UploadCallback() {
                    @Override
                    public void onUploadSuccess(PutObjectRequest request, PutObjectResult result, final String path) {
                        // Uploaded paths are added in completion order, which need not match the
                        // order of the selection.
                        totalUploadCounts[0]++;
                        MyLogger.e("OssService", "上传成功");
                        ImageBean imageBean = new ImageBean();
                        imageBean.setPath(path + fileName);
                        MyLogger.e("OssService", "path == " + imageBean.getPath());
                        imageBean.setSelected(true);
                        // Only successes are reported; failed pictures are left out of the list
                        // passed to getAppimg.
                        uploadedImages.add(imageBean);
                        if (totalUploadCounts[0] == images.size()) {
                            runOnUiThread(finishUploads);
                        }
                    }

                    @Override
                    public void onUploadFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        totalUploadCounts[0]++;
                        if (totalUploadCounts[0] == images.size()) {
                            runOnUiThread(finishUploads);
                        }
                    }
                });
            } else {
                // Counted here too, so a list where every file fails to compress still dismisses
                // the dialog.
                totalUploadCounts[0]++;
                if (totalUploadCounts[0] == images.size()) {
                    runOnUiThread(finishUploads);
                }
            }
        }
    }

    /**
     * With all permissions present the dialog opens at once; otherwise EasyPermissions asks with
     * the rationale and a grant later reaches onPermissionsGranted with REQUEST_AUDIO_PERMISSION,
     * which opens the same dialog.
     */
    public void checkAudioPermission() {
        if (EasyPermissions.hasPermissions(this, audioPermissions)) {
            showAudioRecordDialog();
        } else {
            EasyPermissions.requestPermissions(this, permissionRationale, REQUEST_AUDIO_PERMISSION, audioPermissions);
        }
    }

    /**
     * Called on a new worker thread by the saveimage link and the long-press dialog. A load
     * failure is silent and a null bitmap writes nothing; otherwise saveBitmapToFile names the
     * file from imageUrl.
     */
    public void saveRemoteImage(final String imageUrl) {
        ImageLoader.with(this)
                .load(imageUrl)
                .asBitmap(new ImageLoader.BitmapCallback() {
                    @Override
                    public void onFailure() {
                    }

                    @Override
                    public void onSuccess(final Bitmap bitmap) {
                        if (null != bitmap) {
                            saveBitmapToFile(bitmap, imageUrl);
                        }
                    }
                });
    }

    /**
     * Same flow as showShareDialog but opens the full-screen share dialog; it is triggered by the
     * showimageshareview link.
     */
    public void showImageShareDialog() {
        if (null != shareBean) {
            ImageLoader.with(this)
                    .load(shareBean.imageUrl + "")
                    .asBitmap(new ImageLoader.BitmapCallback() {
                        @Override
                        public void onFailure() {
                        }

                        @Override
                        public void onSuccess(final Bitmap bitmap) {
                            final UMImage imageUM = new UMImage(CustomWebViewActivity.this, bitmap);//网络图片
                            CustomDialogs.showShareDialogFull(CustomWebViewActivity.this,
                                    shareBean.title + "",
                                    shareBean.description + "",
                                    shareBean.shareUrl + "",
                                    imageUM,
                                    CustomSharedView.ShareContentType.wap).show();
                        }
                    });
        }
    }

    /**
     * Handles three results in order: the WebView file chooser, the album selection from
     * TakePhotoUtils, and the camera capture from TakePhotoUtils.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FILE_CHOOSER) {
            // A chooser result with no callback waiting is dropped.
            if (uploadCallback == null && uploadCallbackLollipop == null)
                return;
            Uri result = null;
            if (data != null && resultCode == Activity.RESULT_OK) {
                // Only the single-value callback uses this; the array path reads the intent again
                // in handleFileChooserResult.
                result = data.getData();
            }
            // The array callback is checked first, so it wins if both are set.
            if (null != this.uploadCallbackLollipop) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (null != uploadCallback) {
                if (result == null) {
                    uploadCallback.onReceiveValue(cameraImageUri);
                    uploadCallback = null;
                } else {
                    uploadCallback.onReceiveValue(result);
                    uploadCallback = null;
                }
            }
            return;
        }
        // A cancelled album selection, or one with no data, uploads nothing.
        if (requestCode == TakePhotoUtils.REQUEST_CODE_PHOTO && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            // selected_image must hold ImageBean parcelables; uploadImages returns at once for
            // null or an empty list.
            List<ImageBean> imageBeans = data.getParcelableArrayListExtra("selected_image");
            uploadImages(imageBeans);
        } else if (requestCode == TakePhotoUtils.REQUEST_CODE_CAMERA) {
            // The capture file is scanned whatever the result code, so the media index sees
            // whatever the camera left there.
            MediaScannerConnection.scanFile(TeacherApplication.getAppContext(), new String[]{captureFile.getAbsolutePath()}, null, null);
            if (resultCode == RESULT_OK) {
                // The rotation fix reads and writes the same file, and its callback uploads
                // captureFile rather than the imgFile argument.
                ImageUtils.fixImageRotate(this, captureFile, captureFile, new ImageUtils.RotateImage() {
                    @Override
                    public void finishRotate(File imgFile) {
                        ImageBean bean = new ImageBean();
                        bean.setPath(captureFile.getAbsolutePath());
                        bean.setSelected(true);
                        List<ImageBean> beans = new ArrayList<ImageBean>();
                        beans.add(bean);
                        uploadImages(beans);
                    }
                });
            }
        }
    }

    /**
     * Switches to landscape with the head bar hidden while a video is fullscreen, and back to
     * portrait with the bar shown on exit; portrait is forced even if the page was opened in
     * another orientation.
     */
    private FullscreenWebChromeClient.OnFullscreenToggleListener fullScreenListener = new FullscreenWebChromeClient.OnFullscreenToggleListener() {
        @Override
        public void onFullscreenToggle(boolean isFullscreen) {
            if (isFullscreen) {
                AppUtils.setFullscreen(CustomWebViewActivity.this);
                CustomWebViewActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                headBar.setVisibility(View.GONE);
            } else {
                AppUtils.quitFullScreen(CustomWebViewActivity.this);
                CustomWebViewActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                headBar.setVisibility(View.VISIBLE);
            }
        }
    };


    /**
     * With bottom buttons shown, every back press writes the current agreeResult as the result,
     * even one that only leaves fullscreen or goes back in history; the last value written before
     * finishing is what the caller gets.
     */
    @Override
    public void onBackPressed() {
        // Without the bottom bar no result is set, so the caller sees the default cancelled
        // result.
        if (showBottomButtons) {
            Intent intent = getIntent();
            if (null != intent) {
                intent.putExtra("isAgree", agreeResult);
                setResult(Activity.RESULT_OK, intent);
            }
        }

        // Notify web chrome client that the 'back' button was pressed
        if (chromeClient.isFullscreen()) {
            // Back priority: leave fullscreen video first, then page history, and only then finish
            // the activity.
            chromeClient.onHideCustomView();
        } else {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            } else {
                super.onBackPressed();
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera file saved in onSaveInstanceState so a camera result after
        // recreation still finds it.
        if (savedInstanceState != null) {
            captureFile = (File) savedInstanceState.getSerializable("capture_file");
        }
        setContentView(R.layout.activity_common_webviewactivity);
        EventBus.getDefault().register(this);
        // Opens the favicon store in a private icons directory for this app.
        WebIconDatabase.getInstance().open(getDir("icons", MODE_PRIVATE).getPath());

        headBar = (CommonHeadBar) findViewById(R.id.custom_webview_headbar);
        webView = (VideoEnabledWebView) findViewById(R.id.custom_webview);
        fullVideoContainer = (ViewGroup) findViewById(R.id.custom_full_video_view);

        errorView = (DefaultErrorView) findViewById(R.id.custom_webview_error_view);
        errorView.setErrorListener(new BaseErrorView.ErrorListener() {
            @Override
            public void onRetry() {
                loadPage();
            }
        });

        // The title is shown until the page reports its own title through onReceivedTitle.
        String title = getIntent().getStringExtra(CustomWebViewActivity.KEY_TITLE);
        url = getIntent().getStringExtra(CustomWebViewActivity.KEY_URL);
        showBottomButtons = getIntent().getBooleanExtra(CustomWebViewActivity.KEY_BOTTOM_BUTTON, false);

        // Defaults to true, so a back press with the bottom bar shown but no button pressed
        // reports agreement.
        agreeResult = getIntent().getBooleanExtra(CustomWebViewActivity.KEY_BOTTOM_BUTTON_AGREE, true);

        //对于不是file://协议加入版本参数
        if (!url.startsWith("file") && !url.startsWith("lexuepeiyou")) {
            String version = null;
            String client = null;
            try {
                version = URLEncoder.encode(AppUtils.getVersionName(CustomWebViewActivity.this), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            try {
                client = URLEncoder.encode("PEIYOUTEACHER", "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }


            //首先Url参数中不能包含以下参数,否则添加无效
            Uri uri = Uri.parse(url);
            if (TextUtils.isEmpty(uri.getQueryParameter("version"))) {
                url += url.contains("?") ? "&version=" + version : "?version=" + version;
            }
            if (TextUtils.isEmpty(uri.getQueryParameter("os"))) {
                url += url.contains("?") ? "&os=Android" : "?os=Android";
            }

            if (TextUtils.isEmpty(uri.getQueryParameter("client"))) {
                url += url.contains("?") ? "&client=" + client : "?client=" + client;
            }

        }

        // Left records disagree and right records agree; both write isAgree onto the launching
        // Intent, set RESULT_OK and finish.
        if (showBottomButtons) {
            // click events for bottom button
            findViewById(R.id.custom_webview_bottom_button_left).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = getIntent();
                    if (null != intent) {
                        agreeResult = false;
                        intent.putExtra("isAgree", agreeResult);
                        setResult(Activity.RESULT_OK, intent);
                    }
                    finish();
                }
            });
            findViewById(R.id.custom_webview_bottom_button_right).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = getIntent();
                    if (null != intent) {
                        agreeResult = true;
                        intent.putExtra("isAgree", agreeResult);
                        setResult(Activity.RESULT_OK, intent);
                    }
                    finish();
                }
            });
            findViewById(R.id.custom_webview_bottom_button).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.custom_webview_bottom_button).setVisibility(View.GONE);
        }

        // The share button stays hidden until a share link arrives with isShow set.
        if (headBar.getRightBtnContainer() != null) {
            headBar.getRightBtnContainer().setVisibility(View.GONE);
        }
        // These settings must be in place before loadPage, which runs near the end of onCreate.
        WebSettings webSettings = webView.getSettings();
        // Required for every javascript: call made back into the page, such as getShareData,
        // getAppimg and onBackWebView.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // 设置 webView 进行 DataBase 的存储
        webSettings.setDatabaseEnabled(true);
        webSettings.setDatabasePath(this.getApplicationContext().getDir("database",
                Context.MODE_PRIVATE).getPath());
        // 设置缓存
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        webSettings.setAppCachePath(this.getApplicationContext().getCacheDir().getAbsolutePath());//设定缓存应用安装目录
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);//开启应用程序缓存功能
        // LOAD_NO_CACHE sends every load to the network even though the app cache is enabled
        // above.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Works with onGeolocationPermissionsShowPrompt below, which grants each asking origin.
        webSettings.setGeolocationEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an https page load some http content on Lollipop and above.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        headBar.setTitle(title);

        // Prefixes are tested in order and the first match wins, so sharewxapp must come before
        // share; showshareview and showimageshareview do not match each other. Every branch
        // reports the link as handled, and a link that matches nothing is loaded into this same
        // WebView.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Phone links go to the system dialer instead of the WebView.
                if (url.startsWith("tel:")) {
                    Intent intent =
                            new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else if (url.startsWith("sharewxapp")) {//微信分享协议
                    // shareMiniProgram decodes and parses the value; a missing value shares
                    // nothing.
                    Uri uri = Uri.parse(url);
                    String shareData = uri.getQueryParameter("shareData");
                    shareMiniProgram(shareData);
                    return true;
                } else if (url.startsWith("share")) {//分享
                    Uri uri = Uri.parse(url);
                    String shareData = uri.getQueryParameter("shareData");
                    Gson gson = new Gson();
                    try {
                        // shareBean is replaced even when isShow is false, so the head bar's share
                        // button still uses the newest payload.
                        shareBean = gson.fromJson(URLDecoder.decode(shareData, "utf-8"), ShareWebBean.class);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    // isShow decides whether the share button in the head bar is visible.
                    if (null != shareBean && shareBean.isShow) {
                        headBar.getRightBtnContainer().setVisibility(View.VISIBLE);
                    } else {
                        headBar.getRightBtnContainer().setVisibility(View.GONE);
                    }
                    return true;
                } else if (url.startsWith("showshareview")) {
                    Uri uri = Uri.parse(url);
                    String shareData = uri.getQueryParameter("shareData");
                    Gson gson = new Gson();
                    try {
                        shareBean = gson.fromJson(URLDecoder.decode(shareData, "utf-8"), ShareWebBean.class);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    if (null != shareBean) {
                        showShareDialog();
                    }
                    return true;
                } else if (url.startsWith("saveimage")) {//保存图片
                    Uri uri = Uri.parse(url);
                    // The download runs on a new thread and saveRemoteImage writes the file once
                    // the bitmap arrives.
                    final String imageurl = uri.getQueryParameter("imageurl");
                    if (!TextUtils.isEmpty(imageurl)) {
                        try {
                            // The decoded URL is also stored in pendingImageUrl before the
                            // download starts.
                            pendingImageUrl = URLDecoder.decode(imageurl, "utf-8");

                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        saveRemoteImage(URLDecoder.decode(imageurl, "utf-8"));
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
                } else if (url.startsWith("showimageshareview")) {//显示分享
                    Uri uri = Uri.parse(url);
                    String shareData = uri.getQueryParameter("shareData");
                    Gson gson = new Gson();
                    try {
                        shareBean = gson.fromJson(URLDecoder.decode(shareData, "utf-8"), ShareWebBean.class);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    if (null != shareBean) {
                        showImageShareDialog();
                    }
                    return true;
                } else if (url.startsWith("data://appData")) {//用户信息
                    // A new WebUserProfileData is serialized by Gson and passed inside single
                    // quotes to getAppData, so its content is whatever that bean's constructor
                    // fills in.
                    Gson gson = new Gson();
                    WebUserProfileData data = new WebUserProfileData();
                    String json = gson.toJson(data);
                    webView.loadUrl("javascript:getAppData('" + json + "')");
                    return true;
                } else if (url.startsWith("audio://appaudio")) {//语音处理
                    // Opens the recording dialog now or after the permission grant.
                    checkAudioPermission();
                    return true;
                } else if (url.startsWith("img://appimg")) {//图片处理
                    // A fresh capture file is made before the picker opens so a camera choice has
                    // a target; its result returns under the TakePhotoUtils request codes.
                    captureFile = FileUtil.createCaptureFile();
                    takePhotoUtils.showSelectPhotoDialog(captureFile);
                    return true;
                } else if (url.startsWith("webaction")) {//关闭当前页
                    Uri uri = Uri.parse(url);
                    //关闭当前页面
                    String action = uri.getQueryParameter("action");
                    if (!TextUtils.isEmpty(action)) {
                        // Only the close action is acted on; other actions are swallowed.
                        if (action.equals("close")) {
                            finish();
                        }
                    }

                    return true;
                } else if (url.endsWith(".apk")) {//下载apk
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    return true;
                } else if (url != null && url.startsWith("lexuepeiyou")) {
                    EntryItem entryItem = new EntryItem();
                    entryItem.setForward(url);
                    SchemeFactory.startByForward(CustomWebViewActivity.this, entryItem);
                } else {
                    // Loaded by hand because this method always returns true.
                    view.loadUrl(url);

                }
                return true;

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load.
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Clearing the flag here lets a later successful load hide an error shown for an
                // earlier one.
                loadFailed = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                handlePageProgress(view);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Set before showErrorView so the progress callbacks that follow keep the error
                // view visible.
                loadFailed = true;
                showErrorView();
            }
        });

        // chromeClient
        chromeClient = new FullscreenWebChromeClient(webView, fullVideoContainer, headBar, webView) {

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Grants location to every asking origin for this request only; retain false means
                // the grant is not remembered.
                callback.invoke(origin, true, false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // Shows the message in the app's own dialog and cancels the JsResult at once, so
                // the page's alert returns without waiting for the user; an empty message or a
                // finishing activity falls back to the default handling.
                if (!TextUtils.isEmpty(message) && !CustomWebViewActivity.this.isFinishing()) {
                    CustomDialogs.showCheckableCustomDialog(CustomWebViewActivity.this, message, "确定", true, null);
                    // The JsResult must be completed, or the page stays blocked in alert.
                    result.cancel();
                    return true;
                }
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Titles are ignored after an error so the error page's title never replaces the
                // current one.
                if (headBar != null && !loadFailed) {
                    if (!TextUtils.isEmpty(title)) {
                        headBar.setTitle(title);
                    }
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                MyLogger.d(TAG, "onProgressChanged() called with: newProgress = [" + newProgress + "] , url = [" + view.getUrl() + "]");
                // May run many times per load; handlePageProgress decides from the current
                // progress.
                handlePageProgress(view);
            }

            // These overloads have no @Override because older WebView versions find them by
            // signature; all three ignore acceptType and capture and always open the image
            // chooser.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                uploadCallback = uploadMsg;
                openImageChooser();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                uploadCallback = uploadMsg;
                openImageChooser();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType,
                                        String capture) {
                uploadCallback = uploadMsg;
                openImageChooser();
            }

            @Override
            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    WebChromeClient.FileChooserParams fileChooserParams) {
                // Returning true commits to answering filePathCallback later in onActivityResult;
                // fileChooserParams is ignored, so the chooser is always for images.
                uploadCallbackLollipop = filePathCallback;
                openImageChooser();
                return true;
            }

        };
        // The fullscreen listener is set before the client is attached to the WebView.
        chromeClient.setOnFullscreenToggleListener(fullScreenListener);
        webView.setWebChromeClient(chromeClient);
        webView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                // The hit test gives the element under the long press; for image types getExtra
                // holds the image URL.
                WebView.HitTestResult result = webView.getHitTestResult();
                int type = result.getType();

                // Only image hits react, yet the long press is consumed for every hit type.
                if (type == WebView.HitTestResult.IMAGE_TYPE
                        || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    final String extre = result.getExtra();
                    pendingImageUrl = extre;
                    CustomDialogs.showSimpleCustomDialog(CustomWebViewActivity.this, "保存图片", "保存", "取消", new CustomDialog.CustomDialogListener() {
                        @Override
                        public void onCustomDialogClick(CustomDialog.DialogButton dialogButton) {
                            if (dialogButton == CustomDialog.DialogButton.LEFT) {
                                // The download runs off the UI thread, as in the saveimage branch.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        saveRemoteImage(extre);
                                    }
                                }).start();
                            }
                        }
                    }).show();
                }
                // Returning true stops the WebView's own long-press handling.
                return true;
            }
        });
        headBar.setOnHeadBarClickListener(headBarListener);
        loadPage();
        // The right text view stays hidden; only the share button container is ever shown.
        headBar.getRightTextView().setVisibility(View.GONE);
        takePhotoUtils = new TakePhotoUtils(this);
    }

    @Override
    protected void onDestroy() {
        // 释放资源
        if (null != webView) {
            // Clearing the cache with true also removes cached files on disk before the WebView is
            // destroyed.
            webView.clearCache(true);
            webView.destroy();
        }
        // Unregistered here to match the register call in onCreate.
        EventBus.getDefault().unregister(this);
        if (null != audioDialog) {
            audioDialog.release();
        }
        super.onDestroy();
        // Releases share resources held for this activity after the base class has finished
        // destroying it.
        UMShareAPI.get(this).release();
    }

    /**
     * Forwards non-empty ShareEvent results, including those posted by shareListener, to the
     * page's onBackWebView as a quoted string.
     */
    @Subscribe
    public void onEvent(ShareEvent event) {
        if (event == null) {
            return;
        }
        if (!TextUtils.isEmpty(event.result)) {
            if (webView != null) {
                // The result is pasted between single quotes, so it must not contain a quote
                // itself.
                webView.loadUrl("javascript:onBackWebView('" + event.result + "')");
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the camera file across recreation; onCreate reads it back under the same key.
        outState.putSerializable("capture_file", captureFile);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // 重复使用
        setIntent(intent);
        // The new url is loaded as is, without the version, os and client parameters that onCreate
        // adds, and the head bar and bottom-bar state from the first Intent stay as they were.
        url = intent.getStringExtra(CustomWebViewActivity.KEY_URL);
        webView.stopLoading();
        // Links with the lexuegaokao prefix are handed to SchemeFactory instead of the WebView.
        if (url != null && url.startsWith("lexuegaokao")) {
            EntryItem entryItem = new EntryItem();
            entryItem.setForward(url);
            SchemeFactory.startByForward(this, entryItem);
        } else {
            webView.loadUrl(url);
        }
        headBar.getRightTextView().setVisibility(View.GONE);
        super.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != webView) {
            webView.onPause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != webView) {
            webView.onResume();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (null != webView) {
            // Calls the page's onBackWebView with no argument each time the activity becomes
            // visible, including the first start before the page has loaded.
            webView.loadUrl("javascript:onBackWebView()");
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        switch (requestCode) {
            case REQUEST_AUDIO_PERMISSION:
                showAudioRecordDialog();
                break;
            // Codes 1 and 2 come from permission requests made outside this file; this activity
            // only uses 1000 for its own request.
            case 2:
                takePhotoUtils.openAlbum();
                break;
            case 1:
                takePhotoUtils.openCamera(captureFile);
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }
}
