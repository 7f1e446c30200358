/*
 * Shows a web report in a WebView under a filter bar where the user picks a school and a
 * year/season; the chosen ids go into the query of the page URL. onViewCreated runs initView,
 * which builds the popup, the three option lists and the WebView clients, and then requestData,
 * whose presenter answers through showSchoolOptions and showSeasonOptions. showSeasonOptions
 * records the server's checked year and season and calls reloadPage, which builds the URL from the
 * selected ids and the logged-in user. Links from the page are intercepted for calls, sharing and
 * app data. Going back in the page sets needRestore, so onPageFinished reads the ids from the URL
 * to bring the selectors back in line.
 */
package com.garsalix.teacher.bossmain;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.google.gson.Gson;
import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.UserInfoDetail;
import com.garsalix.teacher.bean.scheme.EntryItem;
import com.garsalix.teacher.bean.scheme.WebUserProfileData;
import com.garsalix.teacher.bean.schoolthreerate.SchoolOptionBean;
import com.garsalix.teacher.bean.schoolthreerate.SeasonOptionBean;
import com.garsalix.teacher.bean.share.ShareWebBean;
import com.garsalix.teacher.common.base.BaseFragment;
import com.garsalix.teacher.common.base.adapter.HeaderFooterAdapter;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.common.util.AppRes;
import com.garsalix.teacher.common.util.ClickUtils;
import com.garsalix.teacher.common.util.DeviceUtils;
import com.garsalix.teacher.common.util.MyLogger;
import com.garsalix.teacher.common.util.NetworkUtils;
import com.garsalix.teacher.common.util.SchemeFactory;
import com.garsalix.teacher.common.util.Session;
import com.garsalix.teacher.common.util.ToastManager;
import com.garsalix.teacher.common.util.ViewUtility;
import com.garsalix.teacher.common.util.ViewUtils;
import com.garsalix.teacher.common.view.popup.BottomPopupWindow;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import com.garsalix.teacher.common.view.customedialog.CustomDialogs;
import com.garsalix.teacher.common.view.share.CustomSharedView;
import com.garsalix.teacher.common.view.web.FullscreenWebChromeClient;
import com.garsalix.teacher.common.view.web.VideoEnabledWebView;
import com.garsalix.teacher.common.view.widget.GridItemDecoration;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.eventbus.base.my.LoginSuccessEvent;
import com.garsalix.teacher.schoolthreerate.adapter.SchoolOptionAdapter;
import com.garsalix.teacher.schoolthreerate.adapter.SchoolYearAdapter;
import com.garsalix.teacher.schoolthreerate.adapter.SeasonAdapter;
import com.garsalix.teacher.schoolthreerate.contract.SchoolThreeRateContract;
import com.garsalix.teacher.schoolthreerate.presenter2.SchoolSeasonOptionPresenter;
import com.umeng.socialize.media.UMImage;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;
import lib.image.loader.ImageLoader;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @说明 性质[老板]-Tab-全国三率
 */
public class BossMainFragment extends BaseFragment implements SchoolThreeRateContract.OptionView {

    /**
     * Hosts the report page; every link the page opens is loaded back into this view, so its
     * history is what the head bar's back button walks.
     */
    @BindView(R.id.custom_webview)
    VideoEnabledWebView customWebview;
    /**
     * Full-screen capable chrome client, built in initWebView and linked to the head bar.
     */
    private FullscreenWebChromeClient chromeClient;
    @BindView(R.id.iv_school)
    ImageView ivSchool;          // 校区下拉箭头
    @BindView(R.id.iv_season)
    ImageView ivSeason;          // 季节下拉箭头
    @BindView(R.id.ll_season)
    LinearLayout llSeason;       // 季节
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_season)
    TextView tvSeason;           // 选择季节标题
    @BindView(R.id.headBar)
    CommonHeadBar headBar;
    @BindView(R.id.ll_school)
    LinearLayout llSchool;       // 校区
    @BindView(R.id.tv_school)
    TextView tvSchool;           // 选择校区标题

    /**
     * Single popup reused for both the school panel and the season panel; created in initView
     * before the filters and shown by showPopup under viewLine.
     */
    private BottomPopupWindow popupWindow;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    private ImageView ivExplain;
    @BindView(R.id.error_container)
    RelativeLayout defaultError;    // 初始加载错误状态
    private static final String TAG = BossMainFragment.class.getSimpleName();
    /**
     * Three-column grid of schools inside popupView; shown for the school selector, hidden for the
     * season one.
     */
    private RecyclerView filterList;       // 选择框
    private ConstraintLayout consSeason;   // 季节列表
    /**
     * Created in initView; requestData checks it for null because a login event can arrive between
     * onCreateView, which registers with EventBus, and onViewCreated.
     */
    private SchoolThreeRateContract.OptionLifecycle presenter;

    private List<SchoolOptionBean.ValueBean> schoolOptions;
    private SeasonAdapter seasonAdapter;
    private RecyclerView rvSchoolYear;   // 选择季节年
    private RecyclerView rvSeason;       // 选择季节
    private TextView tvReset;            // 重置
    private TextView tvComplete;         // 完成
    private ImageView ivSeasonExplain;  // 季节说明
    private ConstraintLayout consSeasonExplain;  // 季节说明
    private ImageView ivExplainClose;   // 关闭季节说明
    private SchoolYearAdapter yearAdapter;
    private View popupView;
    /**
     * -1 means nothing chosen yet; loadPage writes the value into the URL as it stands.
     */
    private long selectedSchoolId = -1; // 选中的校区Id
    /**
     * -1 until showSeasonOptions or a year tap sets it.
     */
    private long selectedYearId = -1;   // 选中的年Id
    /**
     * Reset to -1 on every year tap, and the Done button refuses to close the popup while it is
     * -1.
     */
    private long selectedSeasonId = -1; // 选中的季Id

    /**
     * Year the server marked as checked; resetSelection returns the year and season checks to
     * these values.
     */
    private int initialYearId;      // 初始的年
    private int initialSeasonId;    // 初始的季
    /**
     * Holds the URL built by loadPage.
     */
    private String loadedUrl;       // 上次加载的网页Url
    /**
     * Years, each with its seasons; the checked flags on these beans are the selection state that
     * yearAdapter and seasonAdapter draw.
     */
    private List<SeasonOptionBean.ValueBean> seasonOptions;

    private SchoolOptionAdapter schoolOptionAdapter;
    private LinearLayout llExplainLoadError;  // 图片加载错误
    /**
     * Id of the selector whose panel is open, so a second tap on the same selector closes it;
     * hideFilterPopup puts it back to 0.
     */
    private int selectedViewId;     // 选中的view Id，主要用于校区和季节展开隐藏控制
    private View rootView;
    private Unbinder unbinder;
    /**
     * Set by back navigation and consumed once by onPageFinished, so only the page reached by
     * going back resyncs the selectors.
     */
    private boolean needRestore;    // webview回退后是否需要还原选中项

    public static final String RATE_TYPE = "RATE_TYPE";
    /**
     * Last share payload parsed from a share link; read by the head bar's share button and both
     * share methods.
     */
    private ShareWebBean shareData;
    private ClickUtils.SingleClickListener clickListener;
    /**
     * Set by onReceivedError and cleared by onPageStarted; while true, updateErrorState does not
     * hide the error view.
     */
    private boolean loadError = false;

    /**
     * 展开动画
     */
    private void animateExpand(final View view) {
        // Measuring with UNSPECIFIED gives the view's full natural height, even though it starts
        // collapsed.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        final int height = view.getMeasuredHeight();
        final ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        // Animates height from 0 to the measured height in 250 ms; each frame sets height = height
        // × fraction, e.g. a 300 px list at fraction 0.5 is 150 px tall, and alpha follows the
        // same fraction so the panel fades in as it grows.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, height);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float radio = animation.getAnimatedFraction();
                params.height = (int) (height * radio);
                view.requestLayout();
                view.setAlpha(animation.getAnimatedFraction());
            }
        });
        valueAnimator.setDuration(250).start();
    }

    private void updateErrorState(WebView webView) {
        // Runs on every progress step and on page finish: once progress passes 85 with no reported
        // error the overlay is hidden, e.g. progress 90 with loadError false hides it.
        if (webView.getProgress() > 85 && !loadError) {
            updateErrorVisibility(webView, "", false);
        }
        // Checked after the hide, so being offline always ends with the error view shown.
        if (!NetworkUtils.isConnected(getActivityContext())) {
            showErrorView();
        }
    }

    /**
     * 获取数据
     */
    private void requestData() {
        if (presenter != null) {
            // The overlay shows the loading state until the presenter's callbacks hide it.
            setupErrorView(BaseErrorView.ErrorType.Loading);
            presenter.start();
        }
    }

    /**
     * 请求网络及服务器错误
     */
    private void showErrorView() {
        errorView.setVisibility(View.VISIBLE);
        errorView.setErrorType(BaseErrorView.ErrorType.Error);
        // INVISIBLE keeps the WebView's layout space, while loadPage uses GONE when offline.
        customWebview.setVisibility(View.INVISIBLE);
    }

    private void updateErrorVisibility(WebView webView, String str, boolean targetVisibility) {
        // Only the false case acts; the view is left as it is otherwise.
        if (!targetVisibility) {
            errorView.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化webView
     */
    private void initWebView() {
        // Retry fetches the options again, and showSeasonOptions then reloads the page.
        errorView.setErrorListener(new BaseErrorView.ErrorListener() {
            @Override
            public void onRetry() {
                requestData();
            }
        });
        WebSettings webSettings = customWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // Web databases go to an app-private directory.
        String dir = getActivityContext().getDir("database", Context.MODE_PRIVATE).getPath();
        webSettings.setDatabasePath(dir);
        // 8 × 1024 × 1024 = 8,388,608 bytes of app cache.
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
        webSettings.setAppCachePath(getActivityContext().getCacheDir().getAbsolutePath());
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        // LOAD_NO_CACHE fetches every page from the network, so each filter change shows fresh
        // figures.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setGeolocationEnabled(true);
        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        customWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String str) {
                // The finished URL carries schoolId, yearId and seasonId, which the restore
                // methods read back into the selectors.
                if (needRestore) {
                    needRestore = false;
                    restoreSchool(str);
                    restoreSeasonYear(str);
                }
                updateErrorState(webView);
            }

            @Override
            public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                // Clears the flag so an error on an earlier page does not keep the overlay up for
                // this one.
                loadError = false;
            }

            @Override
            public void onReceivedError(WebView webView, int i, String str, String str2) {
                // Marks the failure before showing the overlay, so later progress callbacks keep
                // it shown.
                loadError = true;
                showErrorView();
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // 证书校验失败时不继续加载
                sslErrorHandler.cancel();
            }

            // Prefixes are tested in order and every path returns true, so the WebView never
            // navigates by itself; ordinary URLs are loaded explicitly at the end.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                // Opens the phone number with a VIEW intent.
                if (str.startsWith("tel:")) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
                    startActivity(intent);
                    return true;
                }
                // The shareData query value is URL-encoded JSON; it is decoded, parsed into
                // ShareWebBean and kept for the head bar's share button.
                if (str.startsWith("share")) {
                    Uri uri = Uri.parse(str);
                    String queryParameter = uri.getQueryParameter("shareData");
                    Gson gson = new Gson();
                    try {
                        shareData = gson.fromJson(URLDecoder.decode(queryParameter, "utf-8"), ShareWebBean.class);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    if (shareData != null && shareData.isShow) {
                        // The share type shows the button with its icon, and its taps come as Share.
                        headBar.setRightButtonType(CommonHeadBar.RIGHT_SHARE);
                    } else {
                        // Without a payload, or with isShow false, the whole right button area is
                        // hidden.
                        headBar.getRightBtnContainer().setVisibility(View.GONE);
                    }
                    return true;
                }
                // Parses the same payload as the share branch but opens the share dialog at once.
                if (str.startsWith("showshareview")) {
                    Uri uri = Uri.parse(str);
                    String queryParameter = uri.getQueryParameter("shareData");
                    Gson gson = new Gson();
                    try {
                        shareData = gson.fromJson(URLDecoder.decode(queryParameter, "utf-8"), ShareWebBean.class);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    if (shareData != null) {
                        shareWebImage();
                    }
                    return true;
                }
                if (str.startsWith("saveimage")) {
                    return true;
                }
                // Same parsing, but opens the full share dialog through shareImage.
                if (str.startsWith("showimageshareview")) {
                    Uri uri = Uri.parse(str);
                    String queryParameter = uri.getQueryParameter("shareData");
                    Gson gson = new Gson();
                    try {
                        shareData = gson.fromJson(URLDecoder.decode(queryParameter, "utf-8"), ShareWebBean.class);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    if (shareData != null) {
                        shareImage();
                    }
                    return true;
                }
                // Sends a new WebUserProfileData as JSON to the page's getAppData function,
                // wrapped in single quotes as one string argument.
                if (str.startsWith("data://appData")) {
                    WebUserProfileData data = new WebUserProfileData();
                    Gson gson = new Gson();
                    String jstr = gson.toJson(data);
                    customWebview.loadUrl("javascript:getAppData('" + jstr + "')");
                    return true;
                }
                if (str.startsWith("webaction")) {
                    Uri uri = Uri.parse(str);
                    uri.getQueryParameter("action");
                    return true;
                }
                // Links with the app's own scheme prefix go to SchemeFactory as the forward of an
                // EntryItem instead of loading in the WebView.
                if (str != null && str.startsWith("lexuepeiyou")) {
                    EntryItem content = new EntryItem();
                    content.setForward(str);
                    SchemeFactory.startByForward(getActivityContext(), content);
                } else {
                    Uri uri = Uri.parse(str);
                    // Opening the student page hides the season selector; going back through the
                    // head bar shows it again.
                    if (uri.getPath().equals("/teacher/teacher/student")) {
                        // Offline, the error overlay is shown and the link is consumed without
                        // navigating.
                        if (!NetworkUtils.isConnected(getActivityContext())) {
                            showErrorView();
                            tvSeason.setVisibility(View.GONE);
                            ivSeason.setVisibility(View.GONE);
                            return true;
                        } else {
                            tvSeason.setVisibility(View.GONE);
                            ivSeason.setVisibility(View.GONE);
                        }
                        // The className query value becomes the header title.
                        String className = uri.getQueryParameter("className");
                        tvTitle.setText(className);
                    }
                    // Loading into the same view adds the page to history, which the back handling
                    // later walks with goBack.
                    webView.loadUrl(str);
                }
                return true;
            }
        });
        chromeClient = new FullscreenWebChromeClient(customWebview, null, headBar, customWebview) {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // 允许地址权限
                callback.invoke(origin, true, false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            // The empty body keeps the super implementation from running, so the header title
            // stays as this fragment sets it.
            @Override
            public void onReceivedTitle(WebView webView, String title) {
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                MyLogger.d(TAG, "onProgressChanged() called with: newProgress = [" + newProgress + "]");
                updateErrorState(view);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                return true;
            }
        };
        customWebview.setWebChromeClient(chromeClient);
        // Returning true consumes long presses, so the WebView's default long-press handling does
        // not run.
        customWebview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }

    /**
     * 重新加载网页
     */
    private void reloadPage() {
        loadPage();
    }

    /**
     * 初始化view
     */
    private void initView() {
        // Must come before initWebView, which attaches the retry listener to the error view set up
        // here.
        setupErrorView(defaultError);
        // Selectors stay hidden until showSeasonOptions has data to fill them.
        hideSelectors();
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
        // Left margin of 100 px for the title.
        lp.setMargins(100, 0, 0, 0);
        tvTitle.setLayoutParams(lp);
        tvTitle.setText("全国三率");
        iv_close.setVisibility(View.GONE);
        headBar.getLeftBtn().setVisibility(View.GONE);
        // Share taps open the share dialog; any other button first closes an open popup, and only
        // then goes back in the page, with needRestore set so the selectors follow the older URL.
        headBar.setOnHeadBarClickListener(new CommonHeadBar.OnHeadBarClickListener() {
            @Override
            public void onButtonClick(CommonHeadBar.ButtonType buttonType) {
                if (buttonType == CommonHeadBar.ButtonType.Share) {
                    shareWebImage();
                } else if (popupWindow != null && popupWindow.isShowing()) {
                    hideFilterPopup();
                } else {
                    if (customWebview.canGoBack()) {
                        needRestore = true;
                        customWebview.goBack();
                        // The season selector is shown again because the student page hid it.
                        tvSeason.setVisibility(View.VISIBLE);
                        ivSeason.setVisibility(View.VISIBLE);
                    } else {
                        needRestore = false;
                    }
                }
            }
        });

        // The presenter reports through showSchoolOptions and showSeasonOptions.
        presenter = new SchoolSeasonOptionPresenter(this);
        // 初始化弹窗
        popupView = View.inflate(getActivityContext(), R.layout.layout_popupview, null);
        llExplainImageLoading = (LinearLayout) popupView.findViewById(R.id.ll_explain_image_loading);
        filterList = (RecyclerView) popupView.findViewById(R.id.filter_list);
        consSeason = (ConstraintLayout) popupView.findViewById(R.id.cons_season);
        tvReset = (TextView) popupView.findViewById(R.id.tv_reset);
        tvComplete = (TextView) popupView.findViewById(R.id.tv_complite);
        rvSchoolYear = (RecyclerView) consSeason.findViewById(R.id.rv_school_year);
        rvSeason = (RecyclerView) consSeason.findViewById(R.id.rv_season);
        ivSeasonExplain = (ImageView) popupView.findViewById(R.id.iv_season_explain);
        consSeasonExplain = (ConstraintLayout) popupView.findViewById(R.id.cons_season_explain);
        ivExplain = (ImageView) popupView.findViewById(R.id.iv_explain);
        ivExplainClose = (ImageView) popupView.findViewById(R.id.iv_explain_close);
        ivExplainClose = (ImageView) popupView.findViewById(R.id.iv_explain_close);
        llExplainLoadError = (LinearLayout) popupView.findViewById(R.id.ll_explain_load_error);
        clickListener = new ClickUtils.SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                switch (v.getId()) {
                    // Puts the checks back to the initial year and season; the year adapter is
                    // refreshed to show it.
                    case R.id.tv_reset:// 重置
                        resetSelection();
                        yearAdapter.notifyDataSetChanged();
                        break;
                    case R.id.tv_complite:// 完成
                        // A year tap clears the season, so Done needs a season to be picked again.
                        if (selectedSeasonId == -1) {
                            ToastManager.getInstance().showToast(getActivityContext(), AppRes.getString(R.string.select_season), Gravity.CENTER);
                            return;
                        }
                        hideFilterPopup();
                        // Copies the checked season's name into the label; if several were checked
                        // the last one would win, though the tap handlers keep only one.
                        for (int i = 0; i < seasonOptions.size(); i++) {
                            SeasonOptionBean.ValueBean bean = seasonOptions.get(i);
                            List<SeasonOptionBean.ValueBean.SeasonDataBean> seasons = bean.getSeasonData();
                            for (int j = 0; j < seasons.size(); j++) {
                                SeasonOptionBean.ValueBean.SeasonDataBean item = seasons.get(j);
                                if (item.isSeasonChecked()) {
                                    tvSeason.setText(item.getSeasonName());
                                }
                            }
                        }
                        // Reloads with the new ids after the popup is closed.
                        reloadPage();
                        break;
                    case R.id.iv_season_explain:
                        showExplainImage();
                        break;
                    case R.id.iv_explain_close:
                        showFilterList();
                        break;
                    case R.id.iv_close:
                        onHeadBarBack();
                        break;
                }
            }
        };
        tvComplete.setOnClickListener(clickListener);
        tvReset.setOnClickListener(clickListener);
        ivSeasonExplain.setOnClickListener(clickListener);
        ivExplainClose.setOnClickListener(clickListener);

        // Created before the filters and the WebView, since their handlers use it.
        popupWindow = new BottomPopupWindow(getActivityContext());
        initSchoolFilter();
        initYearFilter();
        initSeasonFilter();
        setupFilterClicks();
        initWebView();
    }

    /**
     * 加载页面顶部bar回退处理
     */
    private void onHeadBarBack() {
        // Same order as the head bar handler: an open popup is closed first, and only otherwise
        // does the page go back.
        if (popupWindow != null && popupWindow.isShowing()) {
            hideFilterPopup();
        } else {
            if (customWebview.canGoBack()) {
                needRestore = true;
                customWebview.goBack();
                tvSeason.setVisibility(View.VISIBLE);
                ivSeason.setVisibility(View.VISIBLE);
            } else {
                needRestore = false;
            }
        }
    }

    /**
     * Checks the initial year and its initial season and clears every other flag; a season is
     * checked only when both ids match, e.g. initial year 7 and season 3 leave season 3 under any
     * other year unchecked.
     */
    private void resetSelection() {
        for (int i = 0; i < seasonOptions.size(); i++) {
            SeasonOptionBean.ValueBean bean = seasonOptions.get(i);
            if (bean.getYearId() == initialYearId) {
                // The selected ids are set only when a match is found, so if the initial year is
                // missing from the list they keep their earlier values.
                selectedYearId = initialYearId;
                bean.setYearChecked(true);
            } else {
                bean.setYearChecked(false);
            }
            List<SeasonOptionBean.ValueBean.SeasonDataBean> seasons = bean.getSeasonData();
            for (int j = 0; j < seasons.size(); j++) {
                SeasonOptionBean.ValueBean.SeasonDataBean item = seasons.get(j);

                if (bean.getYearId() == initialYearId && item.getSeasonId() == initialSeasonId) {
                    selectedSeasonId = initialSeasonId;
                    item.setSeasonChecked(true);
                } else {
                    item.setSeasonChecked(false);
                }
            }
        }
    }

    /**
     * 校区季节选择器点击事件
     */
    private void setupFilterClicks() {
        // A tap on the open school panel closes it; a tap while another panel is open closes that
        // one and shows the school grid with the expand animation.
        llSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedViewId == v.getId()) {
                    if (popupWindow == null) {
                        schoolOptionAdapter.notifyDataSetChanged();
                        showPopup(popupView, viewLine, v.getId());
                        animateExpand(filterList);
                        setSchoolSelected(true);
                    } else {
                        hideFilterPopup();
                    }
                } else {
                    hideFilterPopup();
                    schoolOptionAdapter.notifyDataSetChanged();
                    showPopup(popupView, viewLine, v.getId());
                    animateExpand(filterList);
                    setSchoolSelected(true);
                }

                // Runs after either branch so the school grid, not the season panel, is the
                // visible content.
                filterList.setVisibility(View.VISIBLE);
                consSeason.setVisibility(View.GONE);
            }
        });

        // Switching to seasons shows the year and season lists in place of the school grid and
        // animates them open.
        llSeason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedViewId == v.getId()) {
                    if (popupWindow == null) {
                        schoolOptionAdapter.notifyDataSetChanged();
                        showPopup(popupView, viewLine, v.getId());
                        setSeasonSelected(true);
                    } else {
                        hideFilterPopup();
                    }
                } else {
                    hideFilterPopup();
                    filterList.setVisibility(View.GONE);
                    consSeason.setVisibility(View.VISIBLE);
                    yearAdapter.notifyDataSetChanged();
                    showPopup(popupView, viewLine, v.getId());
                    animateExpand(consSeason);
                    setSeasonSelected(true);
                }
            }
        });
    }


    /**
     * 弹出选择框
     */
    private void showPopup(View view, View viewLine, int viewId) {
        // Recorded so the selector handlers can tell whether their own panel is the one showing.
        selectedViewId = viewId;

        popupWindow.setContentView(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not focusable and not outside-touchable, so touches outside the popup reach the views
        // below and the selectors stay tappable while it is open.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(0);
        // Any dismissal clears the highlight on both selectors.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setSchoolSelected(false);
                setSeasonSelected(false);
            }
        });
        // Shown below viewLine, just under the filter bar.
        popupWindow.showAsDropDown(viewLine);
        // Touches on the content that no child handles close the popup; returning false lets the
        // event go on.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideFilterPopup();
                return false;
            }
        });
        // Each opening starts with the explanation image hidden and the lists visible.
        showFilterList();
    }


    /**
     * 返回时还原选中的校区
     */
    private void restoreSchool(String url) {
        // A URL without schoolId leaves the selection as it is; with schoolId=12 the school with
        // id 12 is checked and its name goes into the label.
        String schoolIdStr = Uri.parse(url).getQueryParameter("schoolId");
        if (schoolIdStr == null) {
            return;
        }
        selectedSchoolId = Long.parseLong(schoolIdStr);
        List<SchoolOptionBean.ValueBean> data = schoolOptionAdapter.getData();
        for (SchoolOptionBean.ValueBean school : data) {
            if (selectedSchoolId == (school.getSchoolId())) {
                school.setSchoolChecked(true);
                tvSchool.setText(school.getSchoolName());
            } else {
                school.setSchoolChecked(false);
            }
        }
        schoolOptionAdapter.notifyDataSetChanged();
    }

    /**
     * 返回时还原选中的季节
     */
    private void restoreSeasonYear(String url) {
        // Both ids are needed; with yearId=5 and seasonId=2, year 5 is checked, season 2 under
        // year 5 is checked and its name is shown.
        String yearIdStr = Uri.parse(url).getQueryParameter("yearId");
        String seasonIdStr = Uri.parse(url).getQueryParameter("seasonId");
        if (yearIdStr == null || seasonIdStr == null) {
            return;
        }
        selectedYearId = Long.parseLong(yearIdStr);
        selectedSeasonId = Long.parseLong(seasonIdStr);


        for (int i = 0; i < seasonOptions.size(); i++) {
            SeasonOptionBean.ValueBean schoolFilterBean = seasonOptions.get(i);
            if (schoolFilterBean.getYearId() == selectedYearId) {
                schoolFilterBean.setYearChecked(true);
            } else {
                schoolFilterBean.setYearChecked(false);
            }
            List<SeasonOptionBean.ValueBean.SeasonDataBean> seasons = schoolFilterBean.getSeasonData();
            for (int j = 0; j < seasons.size(); j++) {
                SeasonOptionBean.ValueBean.SeasonDataBean item = seasons.get(j);
                if (schoolFilterBean.getYearId() == selectedYearId && item.getSeasonId() == selectedSeasonId) {
                    item.setSeasonChecked(true);
                    tvSeason.setText(item.getSeasonName());
                } else {
                    item.setSeasonChecked(false);
                }
            }
        }
        if (yearAdapter != null)
            yearAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化校区选择
     */
    private void initSchoolFilter() {
        // Three schools per row, with 15 dp padding and spacing.
        filterList.setHasFixedSize(true);
        filterList.setNestedScrollingEnabled(false);
        schoolOptionAdapter = new SchoolOptionAdapter();
        filterList.setLayoutManager(new GridLayoutManager(getActivityContext(), 3));
        filterList.setAdapter(schoolOptionAdapter);
        filterList.addItemDecoration(new GridItemDecoration(getActivityContext(),
                DeviceUtils.dip2px(getActivityContext(), 15),
                DeviceUtils.dip2px(getActivityContext(), 15),
                DeviceUtils.dip2px(getActivityContext(), 15),
                DeviceUtils.dip2px(getActivityContext(), 15),
                DeviceUtils.dip2px(getActivityContext(), 10),
                DeviceUtils.dip2px(getActivityContext(), 32), AppRes.getColor(R.color.white)));
        schoolOptionAdapter.setOnItemClickListener(new HeaderFooterAdapter.OnItemClickListener2<SchoolOptionBean.ValueBean>() {
            @Override
            public void onItemClick(View view, int position, SchoolOptionBean.ValueBean data) {
                // Single choice: the tapped school is checked, all others cleared, and the page
                // reloads at once, without waiting for Done.
                selectedSchoolId = data.getSchoolId();
                List<SchoolOptionBean.ValueBean> items = schoolOptionAdapter.getData();
                for (SchoolOptionBean.ValueBean item : items) {
                    if (item.getSchoolId() == data.getSchoolId()) {
                        item.setSchoolChecked(true);
                    } else {
                        item.setSchoolChecked(false);
                    }
                }
                schoolOptionAdapter.notifyDataSetChanged();
                tvSchool.setText(data.getSchoolName());
                setSchoolSelected(true);
                hideFilterPopup();
                reloadPage();
            }
        });
    }

    /**
     * 初始化季节选择
     */
    private void initSeasonFilter() {
        // Four seasons per row.
        rvSeason.setLayoutManager(new GridLayoutManager(getActivityContext(), 4));
        seasonAdapter = new SeasonAdapter();
        rvSeason.setAdapter(seasonAdapter);
        rvSeason.addItemDecoration(
                new GridItemDecoration(getActivityContext(),
                        DeviceUtils.dip2px(getActivityContext(), 15),
                        DeviceUtils.dip2px(getActivityContext(), 15),
                        DeviceUtils.dip2px(getActivityContext(), 10),
                        DeviceUtils.dip2px(getActivityContext(), 20),
                        DeviceUtils.dip2px(getActivityContext(), 0),
                        DeviceUtils.dip2px(getActivityContext(), 32), AppRes.getColor(R.color.white)));
        seasonAdapter.setOnItemClickListener(new HeaderFooterAdapter.OnItemClickListener2<SeasonOptionBean.ValueBean.SeasonDataBean>() {
            @Override
            public void onItemClick(View view, int position, SeasonOptionBean.ValueBean.SeasonDataBean data) {
                // Only marks the season; the page reloads when Done is pressed.
                selectedSeasonId = data.getSeasonId();
                setSeasonSelected(true);
                // Checks are set only within the selected year and cleared under every other year,
                // so at most one season is checked overall.
                for (SeasonOptionBean.ValueBean option : seasonOptions) {
                    List<SeasonOptionBean.ValueBean.SeasonDataBean> items = option.getSeasonData();
                    if (option.getYearId() == selectedYearId) {
                        for (int i = 0; i < items.size(); i++) {
                            SeasonOptionBean.ValueBean.SeasonDataBean item = items.get(i);
                            if (item.getSeasonId() == selectedSeasonId) {
                                item.setSeasonChecked(true);
                            } else {
                                item.setSeasonChecked(false);
                            }
                        }
                    } else {
                        for (int i = 0; i < items.size(); i++) {
                            SeasonOptionBean.ValueBean.SeasonDataBean item = items.get(i);
                            item.setSeasonChecked(false);
                        }
                    }
                }
                seasonAdapter.notifyDataSetChanged();
            }


        });
    }

    //分享Web
    private void shareWebImage() {
        // Loads the share image as a bitmap and opens the share dialog only on success; on failure
        // no dialog appears.
        if (shareData != null) {

            ImageLoader.with(getActivityContext()).load((shareData.imageUrl) + "").asBitmap(new ImageLoader.BitmapCallback() {

                @Override
                public void onFailure() {

                }

                @Override
                public void onSuccess(Bitmap res) {
                    UMImage image = new UMImage(getActivityContext(), res);
                    // Appending "" makes each argument a String even when the field is null.
                    CustomDialogs.showShareDialog(getActivityContext(),
                            shareData.title + "",
                            shareData.description + "",
                            shareData.shareUrl + "",
                            image,
                            CustomSharedView.ShareContentType.wap).show();
                }

            });
        }
    }

    /**
     * 初始化年
     */
    private void initYearFilter() {
        // Four years per row.
        rvSchoolYear.setLayoutManager(new GridLayoutManager(getActivityContext(), 4));
        yearAdapter = new SchoolYearAdapter();
        rvSchoolYear.setAdapter(yearAdapter);
        rvSchoolYear.addItemDecoration(new GridItemDecoration(getActivityContext(),
                DeviceUtils.dip2px(getActivityContext(), 15),
                DeviceUtils.dip2px(getActivityContext(), 15),
                DeviceUtils.dip2px(getActivityContext(), 10),
                DeviceUtils.dip2px(getActivityContext(), 20),
                DeviceUtils.dip2px(getActivityContext(), 15),
                DeviceUtils.dip2px(getActivityContext(), 32),
                AppRes.getColor(R.color.white)));
        yearAdapter.setListener(new SchoolYearAdapter.OnSeasonsSelectedListener() {
            @Override
            public void onSeasonsSelected(List<SeasonOptionBean.ValueBean.SeasonDataBean> list) {
                // When the shown year is the initial one, the season already checked there is
                // taken back into selectedSeasonId before the list is handed to the season grid.
                if (selectedYearId == initialYearId) {
                    for (SeasonOptionBean.ValueBean.SeasonDataBean item : list) {
                        if (item.isSeasonChecked()) {
                            selectedSeasonId = item.getSeasonId();
                        }
                    }
                }
                seasonAdapter.setData(list);
            }
        });
        yearAdapter.setOnItemClickListener(new HeaderFooterAdapter.OnItemClickListener2<SeasonOptionBean.ValueBean>() {
            @Override
            public void onItemClick(View view, int position, SeasonOptionBean.ValueBean data) {
                // Picking a year clears the season, so a season must be chosen again before Done
                // is accepted.
                selectedYearId = data.getYearId();
                selectedSeasonId = -1;
                if (selectedYearId == initialYearId) {
                    // Going back to the initial year also brings back its initial season through
                    // resetSelection.
                    resetSelection();
                    yearAdapter.notifyDataSetChanged();

                } else {
                    // Any other year is checked alone and all its seasons start unchecked.
                    for (SeasonOptionBean.ValueBean option : seasonOptions) {
                        if (option.getYearId() == selectedYearId) {
                            option.setYearChecked(true);
                        } else {
                            option.setYearChecked(false);
                        }
                        List<SeasonOptionBean.ValueBean.SeasonDataBean> items = option.getSeasonData();
                        for (int i = 0; i < items.size(); i++) {
                            SeasonOptionBean.ValueBean.SeasonDataBean item = items.get(i);
                            item.setSeasonChecked(false);
                        }
                    }
                    yearAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 加载网页
     */
    private void loadPage() {
        // Offline, the error state is set and set again 500 ms later, and the WebView is hidden.
        if (!NetworkUtils.isConnected(getActivityContext())) {
            errorView.setVisibility(View.VISIBLE);
            errorView.setErrorType(BaseErrorView.ErrorType.Error);
            errorView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    errorView.setErrorType(BaseErrorView.ErrorType.Error);
                }
            }, 500);
            customWebview.setVisibility(View.GONE);
        } else {
            // The overlay stays in the loading state until updateErrorState hides it once progress
            // passes 85.
            errorView.setVisibility(View.VISIBLE);
            customWebview.setVisibility(View.VISIBLE);
            errorView.setErrorType(BaseErrorView.ErrorType.Loading);
            UserInfoDetail userInfoDetail = Session.initInstance().getUserInfo();
            if (Session.initInstance().isLogin()) {
                long userId = userInfoDetail.userId;
                String token = userInfoDetail.token;
                String deviceId = DeviceUtils.getDeviceId(getActivityContext());
                try {
                    // The token is URL-encoded so characters such as + or / survive in the query
                    // string.
                    token = URLEncoder.encode(token, "UTF-8");
                    // Fill order is deviceId, season, year, school, userId, token; an id still at
                    // -1 goes into the URL as -1.
                    loadedUrl = String.format(ApiUrls.COUNTRY_H5_URL, deviceId, selectedSeasonId, selectedYearId, selectedSchoolId, userId, token);
                    customWebview.loadUrl(loadedUrl);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else {
                // Without a login the user is sent to log in; the LoginSuccessEvent that follows
                // fetches the options again.
                ViewUtility.skipToLoginActivity(getActivityContext());
            }
        }
    }


    @Override
    public void showSeasonOptions(List<SeasonOptionBean.ValueBean> options) {
        // Stores the years, shows the selectors and takes the server's checked season as both the
        // initial and the selected choice, e.g. season 2 checked under year 5 gives 5 and 2 for
        // all four ids and checks year 5.
        hideErrorView();
        seasonOptions = options;
        showSelectors();
        for (int i = 0; i < options.size(); i++) {
            SeasonOptionBean.ValueBean seasonFilterBean = options.get(i);
            List<SeasonOptionBean.ValueBean.SeasonDataBean> seasons = seasonFilterBean.getSeasonData();
            for (int j = 0; j < seasons.size(); j++) {
                SeasonOptionBean.ValueBean.SeasonDataBean item = seasons.get(j);
                if (item.isSeasonChecked()) {
                    tvSeason.setText(item.getSeasonName());
                    selectedSeasonId = item.getSeasonId();
                    initialSeasonId = item.getSeasonId();
                    selectedYearId = seasonFilterBean.getYearId();
                    initialYearId = seasonFilterBean.getYearId();
                    seasonFilterBean.setYearChecked(true);
                }
            }
        }
        // Null-checked because the adapter is created in initView.
        if (yearAdapter != null) {
            yearAdapter.setData(seasonOptions);
        }
        tvSeason.setVisibility(View.VISIBLE);
        ivSeason.setVisibility(View.VISIBLE);
        // Loads the page with the ids just set.
        reloadPage();
    }

    @Override
    public void showSchoolOptions(List<SchoolOptionBean.ValueBean> options) {
        hideErrorView();
        schoolOptions = options;
        for (int i = 0; i < options.size(); i++) {
            SchoolOptionBean.ValueBean data = options.get(i);
            if (data != null && data.isSchoolChecked()) {
                selectedSchoolId = data.getSchoolId();
                tvSchool.setText(data.getSchoolName());
            }
        }
        if (schoolOptionAdapter != null) {
            schoolOptionAdapter.setData(schoolOptions);
        }
        // The presenter is stopped once the schools have arrived.
        presenter.stop();
    }

    public void hideFilterPopup() {
        // When the explanation image is open, the first call only returns to the lists, so the
        // popup needs a second call to close.
        if (consSeasonExplain.getVisibility() == View.VISIBLE) {
            showFilterList();
        } else if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            // Reset so the next tap on either selector opens a panel.
            selectedViewId = 0;
        }
    }

    public void hideSelectors() {
        llSeason.setVisibility(View.GONE);
        llSchool.setVisibility(View.GONE);
    }

    public void showSelectors() {
        llSchool.setVisibility(View.VISIBLE);
        llSeason.setVisibility(View.VISIBLE);
    }


    @android.support.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @android.support.annotation.Nullable ViewGroup container,
                             @android.support.annotation.Nullable Bundle savedInstanceState) {
        // The view is inflated once and kept in rootView, so EventBus registration and ButterKnife
        // binding also happen once; both are undone in onDestroy.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.layout_school_three_rate, null);
            EventBus.getDefault().register(this);
            unbinder = ButterKnife.bind(this, rootView);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Clears the WebView cache and destroys it before unbinding the views.
        if (customWebview != null) {
            customWebview.clearCache(true);
            customWebview.destroy();
        }
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
        super.onDestroy();
    }

    /**
     * 接收登陆成功的消息
     */
    @Subscribe
    public void onEvent(LoginSuccessEvent event) {
        // After a login the options are fetched again, which reloads the page with the new user.
        requestData();
    }

    @Override
    public void onRefreshData() {
        requestData();
    }

    @Override
    public void onViewCreated(View view, @android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView creates the presenter that requestData needs, so it must run first.
        initView();
        requestData();
    }

    private LinearLayout llExplainImageLoading;

    /**
     * Swaps the season lists for the explanation panel and shows a loading indicator while Glide
     * fetches the image.
     */
    public void showExplainImage() {
        ViewUtils.goneView(consSeason);
        ViewUtils.visibleView(consSeasonExplain, llExplainImageLoading);
        RequestListener<Drawable> listener = new RequestListener<Drawable>() {
            // On failure the loading indicator and close button are hidden and the error message
            // is shown.
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                ViewUtils.goneView(llExplainImageLoading, ivExplainClose);
                ViewUtils.visibleView(llExplainLoadError);
                return true;
            }

            // Both callbacks return true, telling Glide the result is handled here, so the
            // drawable is set on the view by hand.
            @Override
            public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                ivExplain.setImageDrawable(resource);
                ViewUtils.goneView(llExplainLoadError, llExplainImageLoading);
                ViewUtils.visibleView(ivExplainClose);
                return true;
            }
        };
        ((RequestBuilder) Glide.with(this).load("http://images.example/hfile/doc0224.png").error(R.drawable.emptypage_no_homework)).listener(listener).
                into(ivExplain);


    }

    /**
     * Shows the season lists again and hides the explanation panel with its error message.
     */
    public void showFilterList() {
        ViewUtils.visibleView(consSeason);
        ViewUtils.goneView(consSeasonExplain, llExplainLoadError);
    }

    /**
     * Sets the selected state of the school label and arrow; the popup's dismiss listener clears
     * it.
     */
    public void setSchoolSelected(boolean isSelected) {
        if (isSelected) {
            tvSchool.setSelected(true);
            ivSchool.setSelected(true);
        } else {
            tvSchool.setSelected(false);
            ivSchool.setSelected(false);
        }
    }

    /**
     * Same for the season label and arrow.
     */
    public void setSeasonSelected(boolean isSelected) {
        if (isSelected) {
            ivSeason.setSelected(true);
            tvSeason.setSelected(true);
        } else {
            ivSeason.setSelected(false);
            tvSeason.setSelected(false);
        }
    }

    //分享图片
    public void shareImage() {
        if (shareData != null) {
            ImageLoader.with(getActivityContext()).load((shareData.imageUrl) + "").asBitmap(new ImageLoader.BitmapCallback() {

                @Override
                public void onFailure() {

                }

                @Override
                public void onSuccess(Bitmap res) {
                    UMImage image = new UMImage(getActivityContext(), res);
                    CustomDialogs.showShareDialogFull(getActivityContext(),
                            shareData.title + "",
                            shareData.description + "",
                            shareData.shareUrl + "",
                            image,
                            CustomSharedView.ShareContentType.wap).show();
                }

            });
        }
    }


}
