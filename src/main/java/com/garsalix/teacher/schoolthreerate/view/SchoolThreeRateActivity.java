/*
 * Shows a three-rate report as an H5 page in a WebView, in either school or teacher mode, with
 * school and season filter tabs above it. The intent extra picks the mode, and loadData starts the
 * presenter. The option callbacks then fill the filter adapters, record the default year and
 * season, and load the page URL built from the selected season, year, school, user and token. The
 * filter popups edit shared selected ids and the checked flags on the option beans, and choosing a
 * school or pressing complete reloads the page. The WebViewClient handles custom link schemes for
 * sharing, app data and closing, and after a back navigation copies the ids in the returned URL
 * back into the filters.
 */
package com.garsalix.teacher.schoolthreerate.view;

import android.animation.ValueAnimator;
import android.app.Activity;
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
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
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

import com.bumptech.glide.load.engine.GlideException;
import com.google.gson.Gson;
import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.UserInfoDetail;
import com.garsalix.teacher.bean.scheme.EntryItem;
import com.garsalix.teacher.bean.scheme.WebUserProfileData;
import com.garsalix.teacher.bean.schoolthreerate.SchoolOptionBean;
import com.garsalix.teacher.bean.schoolthreerate.SeasonOptionBean;
import com.garsalix.teacher.bean.schoolthreerate.SeasonOptionBean.ValueBean;
import com.garsalix.teacher.bean.share.ShareWebBean;
import com.garsalix.teacher.common.base.BaseActivity;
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
 * 校三率
 */
public class SchoolThreeRateActivity extends BaseActivity implements SchoolThreeRateContract.OptionView {

  /**
   * Key of the intent extra that holds a RateType value string. initView calls equals on the value
   * it reads, so the activity must be started with this extra set, as start does.
   */
  public static final String EXTRA_RATE_TYPE = "RATE_TYPE";
  /**
   * The two modes. getValue gives the string that travels through the intent and that initView,
   * loadData, loadWebPage, onPageFinished and both back handlers compare against.
   */
  public enum RateType {
    TYPE_SCHOOL("TYPE_SCHOOL"), TYPE_TEACHER("TYPE_TEACHER");
    private String value;
    RateType(String type) {
      value = type;
    }

    public String getValue() {
      return value;
    }
  }

  private static final String TAG = SchoolThreeRateActivity.class.getSimpleName();

  @BindView(R.id.headBar)
  CommonHeadBar headBar;
  @BindView(R.id.ll_school)
  LinearLayout llSchool;
  @BindView(R.id.ll_season)
  LinearLayout llSeason;
  @BindView(R.id.view_line)
  View viewLine;
  @BindView(R.id.tv_school)
  TextView tvSchool;
  @BindView(R.id.tv_season)
  TextView tvSeason;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.iv_school)
  ImageView ivSchool;
  @BindView(R.id.iv_season)
  ImageView ivSeason;
  /**
   * These popup views are not ButterKnife bindings; initView looks them up in the inflated popup
   * layout.
   */
  private RecyclerView filterList;
  private ConstraintLayout seasonContainer;
  private RecyclerView schoolYearList;
  private RecyclerView seasonList;
  private TextView resetView;
  private TextView completeView;
  @BindView(R.id.iv_close)
  ImageView iv_close;
  //选中的年份ID
  private long selectedYearId = -1;
  //选中的季度ID
  private long selectedSeasonId = -1;
  //选中的学校ID
  private long selectedSchoolId = -1;
  //筛选栏的弹窗
  private BottomPopupWindow popupWindow;
  //季度解释图片页
  private ConstraintLayout seasonExplainLayout;
  private LinearLayout explainLoadingLayout;
  private LinearLayout explainErrorLayout;
  //筛选栏的布局
  private View popupView;
  //当前筛选状态
  private int selectedFilterId;
  //季度筛选列表
  private List<ValueBean> seasonOptions;
  //校筛选列表
  private List<SchoolOptionBean.ValueBean> schoolOptions;
  //校筛选适配器
  private SchoolOptionAdapter schoolAdapter;
  //季度筛选季度区域适配器
  private SeasonAdapter seasonAdapter;
  //季度筛选学年区域适配器
  private SchoolYearAdapter schoolYearAdapter;
  //季度筛选季度解释区域图片
  private ImageView explainImage;
  //季度筛选季度解释区域关闭按钮
  private ImageView explainCloseIcon;
  //季度筛选解释按钮
  private ImageView seasonExplainIcon;
  //默认季度ID
  private int defaultSeasonId;
  //默认年份ID
  private int defaultYearId;
  //切换校三率和教师三率标示
  private String rateType;
  /**
   * One handler serves the popup's reset, complete and explanation buttons and the close icon, and
   * it branches on the view id.
   */
  private ClickUtils.SingleClickListener clickListener;
  /**
   * Created in initView before loadData runs. loadData checks it for null.
   */
  private SchoolThreeRateContract.OptionLifecycle presenter;
  /**
   * The last H5 address built by loadWebPage. isAppPage compares its host with the host of the
   * page currently shown.
   */
  private String url;

  @BindView(R.id.custom_webview)
  VideoEnabledWebView customWebview;
  @BindView(R.id.error_container)
  RelativeLayout defaultError;
  private Unbinder unbinder;
  private FullscreenWebChromeClient chromeClient;
  private boolean loadError = false;

  /**
   * Decoded from the shareData parameter of the share link schemes and read by both share dialogs.
   * Each new share link replaces it.
   */
  private ShareWebBean shareBean;

  // 选中筛选条件之后,刷新网页
  private void refreshWebPage() {
    // Rebuilds the URL from the current selected ids and reloads the WebView, with nothing else in
    // between.
    loadWebPage();
  }

  /**
   * FLAG_ACTIVITY_NEW_TASK is added for non-Activity contexts because Android needs it to start an
   * activity from outside an existing task.
   */
  public static void start(Context context, String type) {
    Intent intent = new Intent(context, SchoolThreeRateActivity.class);
    intent.putExtra(EXTRA_RATE_TYPE, type);
    if (!(context instanceof Activity)){
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }

  //刷新数据
  @Override
  public void onRefreshData() {
    loadData();
  }

  /**
   * Must run after ButterKnife.bind, since it uses bound views. It keeps the filter tabs hidden
   * until season options arrive and sets the title for the mode. It then inflates the popup, wires
   * its lists and buttons, and sets up the WebView.
   */
  private void initView() {
    setupErrorView(defaultError);
    hideFilters();

    rateType = getIntent().getStringExtra(EXTRA_RATE_TYPE);

    if (rateType.equals(RateType.TYPE_SCHOOL.getValue())){
      tvTitle.setText(AppRes.getString(R.string.school_three_rate));
    }
    // Teacher mode hides the school selector because loadWebPage takes the school id from the
    // session user instead.
    if (rateType.equals(RateType.TYPE_TEACHER.getValue())){
      tvTitle.setText(AppRes.getString(R.string.teacher_three_rate));
      tvSchool.setVisibility(View.GONE);
      ivSchool.setVisibility(View.GONE);
    }


    // Order of priority: the Share button opens the share dialog; any other button first closes an
    // open popup, then steps back in the WebView history, and only then finishes. Going back sets
    // backNavigated so onPageFinished syncs the filters from the earlier page's URL. It also shows
    // the season selector again, which the student page hides.
    headBar.setOnHeadBarClickListener(new CommonHeadBar.OnHeadBarClickListener() {
      @Override
      public void onButtonClick(CommonHeadBar.ButtonType buttonType) {
        if (buttonType == CommonHeadBar.ButtonType.Share) {
          showShareDialog();
          return;
        }
        if (popupWindow != null && popupWindow.isShowing()) {
          dismissFilterPopup();
          return;
        }
        if (customWebview.canGoBack()){
          backNavigated = true;
          customWebview.goBack();
          tvSeason.setVisibility(View.VISIBLE);
          ivSeason.setVisibility(View.VISIBLE);
          if (rateType.equals(RateType.TYPE_TEACHER.getValue())){
            tvTitle.setText(AppRes.getString(R.string.teacher_three_rate));
          }
          return;
        }
        backNavigated = false;
        finish();
      }
    });
    //创建presenter
    presenter = new SchoolSeasonOptionPresenter(this);
    //获取筛选栏视图
    popupView = View.inflate(this, R.layout.layout_popupview, null);
    //获取筛选栏季度解释区域加载图片区域
    explainLoadingLayout = popupView.findViewById(R.id.ll_explain_image_loading);
    //获取筛选栏校列表区域
    filterList = popupView.findViewById(R.id.filter_list);
    //获取筛选栏季度容器
    seasonContainer = popupView.findViewById(R.id.cons_season);
    //获取季度重置文字
    resetView = popupView.findViewById(R.id.tv_reset);
    //获取季度完成文字
    completeView = popupView.findViewById(R.id.tv_complite);
    //获取学年列表
    schoolYearList = seasonContainer.findViewById(R.id.rv_school_year);
    //获取季度列表
    seasonList = seasonContainer.findViewById(R.id.rv_season);
    //获取季度解释
    seasonExplainIcon = popupView.findViewById(R.id.iv_season_explain);
    //获取季度解释容器
    seasonExplainLayout = popupView.findViewById(R.id.cons_season_explain);
    //获取季度解释图片容器
    explainImage = popupView.findViewById(R.id.iv_explain);
    //获取季度解释图片关闭按钮
    explainCloseIcon = popupView.findViewById(R.id.iv_explain_close);
    //季度解释关闭按钮
    explainCloseIcon = popupView.findViewById(R.id.iv_explain_close);
    //季度解释加载异常区域
    explainErrorLayout = popupView.findViewById(R.id.ll_explain_load_error);

    // Complete needs a chosen season. Tapping a non-default year resets selectedSeasonId to -1, so
    // the user must then tap a season. The label comes from the checked season bean, and because
    // the loop never stops early, the last checked bean wins.
    clickListener = new ClickUtils.SingleClickListener() {
      @Override
      protected void onSingleClick(View v) {
        switch (v.getId()) {
          case R.id.iv_explain_close:
            hideSeasonExplain();
            break;
          case R.id.iv_season_explain:
            showSeasonExplain();
            break;
          // After resetSeasonSelection restores the default flags, the year adapter is refreshed
          // so its grid and the season list it feeds show them again.
          case R.id.tv_reset:
            resetSeasonSelection();
            schoolYearAdapter.notifyDataSetChanged();
            break;
          case R.id.tv_complite:
            if (selectedSeasonId == -1) {
              ToastManager.getInstance().showToast(SchoolThreeRateActivity.this, AppRes.getString(R.string.select_season), Gravity.CENTER);
              return;
            }
            dismissFilterPopup();
            for (int i = 0; i < seasonOptions.size(); i++) {
              ValueBean bean = seasonOptions.get(i);
              List<ValueBean.SeasonDataBean> list = bean.getSeasonData();
              for (int k = 0; k < list.size(); k++) {
                ValueBean.SeasonDataBean dataBean = list.get(k);
                if (dataBean.isSeasonChecked()) {
                  tvSeason.setText(dataBean.getSeasonName());
                }
              }
            }
            refreshWebPage();
            break;
          case R.id.iv_close:
            finish();
            break;
        }
      }
    };
    completeView.setOnClickListener(clickListener);
    resetView.setOnClickListener(clickListener);
    iv_close.setOnClickListener(clickListener);
    seasonExplainIcon.setOnClickListener(clickListener);
    explainCloseIcon.setOnClickListener(clickListener);


    // Created here, so popupWindow is non-null for the rest of the activity's life.
    popupWindow = new BottomPopupWindow(this);

    // These must follow the popup view lookups above, because they configure those RecyclerViews.
    initSchoolFilter();
    initYearFilter();
    initSeasonFilter();

    bindFilterClicks();
    initWebView();
  }

  //重置季度筛选数据
  private void resetSeasonSelection() {
    // Puts the checked flags back to the default year and season. A season is checked only when
    // both its year and its id match. For example, with defaultYearId 5 and defaultSeasonId 2,
    // year 5 and its season 2 are checked, but a season with id 2 under year 6 stays unchecked.
    // The selected ids change only when a matching bean exists; otherwise they keep their earlier
    // values.
    for (int i = 0; i < seasonOptions.size(); i++) {
      ValueBean bean = seasonOptions.get(i);
      if (bean.getYearId() == defaultYearId) {
        selectedYearId = defaultYearId;
        bean.setYearChecked(true);
      } else {
        bean.setYearChecked(false);
      }
      List<ValueBean.SeasonDataBean> dataBeans = bean.getSeasonData();
      for (int k = 0; k < dataBeans.size(); k++) {
        ValueBean.SeasonDataBean dataBean = dataBeans.get(k);
        if (bean.getYearId() == defaultYearId && dataBean.getSeasonId() == defaultSeasonId) {
          selectedSeasonId = defaultSeasonId;
          dataBean.setSeasonChecked(true);
        } else {
          dataBean.setSeasonChecked(false);
        }
      }
    }
  }


  /**
   * selectedFilterId equals a tab's id only while that tab's popup is open, because
   * dismissFilterPopup resets it to 0. Tapping the open tab again closes the popup, and tapping
   * the other tab closes it and reopens it with the other content.
   */
  private void bindFilterClicks() {
    llSchool.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (selectedFilterId == v.getId()) {
          if (popupWindow == null) {
            schoolAdapter.notifyDataSetChanged();
            showFilterPopup(popupView, viewLine, v.getId());
            expandView(filterList);
            setSchoolFilterSelected(true);
          } else {
            dismissFilterPopup();
          }
        } else {
          dismissFilterPopup();
          schoolAdapter.notifyDataSetChanged();
          showFilterPopup(popupView, viewLine, v.getId());
          expandView(filterList);
          setSchoolFilterSelected(true);
        }
        // The school tab hides the season container only after showFilterPopup, because
        // showFilterPopup ends with hideSeasonExplain, which makes the season container visible
        // again.
        filterList.setVisibility(View.VISIBLE);
        seasonContainer.setVisibility(View.GONE);
      }
    });
    llSeason.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (selectedFilterId == v.getId()) {
          if (popupWindow == null) {
            schoolAdapter.notifyDataSetChanged();
            showFilterPopup(popupView, viewLine, v.getId());
            setSeasonFilterSelected(true);
          } else {
            dismissFilterPopup();
          }
        } else {
          // The season tab swaps to the season container before showing the popup, then refreshes
          // the year grid so it reflects the current checked flags.
          dismissFilterPopup();
          filterList.setVisibility(View.GONE);
          seasonContainer.setVisibility(View.VISIBLE);
          schoolYearAdapter.notifyDataSetChanged();
          showFilterPopup(popupView, viewLine, v.getId());
          expandView(seasonContainer);
          setSeasonFilterSelected(true);
        }
      }
    });
  }

  /**
   * Records which tab is open, then shows the popup non-focusable and not outside-touchable,
   * anchored below viewLine. The dismiss listener clears the highlight on both tabs, however the
   * popup closes.
   */
  private void showFilterPopup(View filterPopupView, View viewLine, int filterId) {
    selectedFilterId = filterId;
    popupWindow.setContentView(filterPopupView);
    popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    popupWindow.setFocusable(false);
    popupWindow.setOutsideTouchable(false);
    popupWindow.setBackgroundDrawable(new BitmapDrawable());
    popupWindow.setTouchable(true);
    popupWindow.setAnimationStyle(0);
    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        setSchoolFilterSelected(false);
        setSeasonFilterSelected(false);
      }
    });
    popupWindow.showAsDropDown(viewLine);
    // A touch that reaches the popup's root view closes the popup. Returning false leaves the
    // event unconsumed.
    filterPopupView.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        dismissFilterPopup();
        return false;
      }
    });
    // Each opening starts with the season explanation hidden.
    hideSeasonExplain();
  }

  /**
   * Three-column grid of schools. A tap checks only the tapped school, updates the label, closes
   * the popup and reloads the page at once.
   */
  private void initSchoolFilter() {
    filterList.setHasFixedSize(true);
    filterList.setNestedScrollingEnabled(false);
    schoolAdapter = new SchoolOptionAdapter();
    filterList.setLayoutManager(new GridLayoutManager(this, 3));
    filterList.setAdapter(schoolAdapter);
    filterList.addItemDecoration(
        new GridItemDecoration(this, DeviceUtils.dip2px(this, 15), DeviceUtils.dip2px(this, 15),
            DeviceUtils.dip2px(this, 15), DeviceUtils.dip2px(this, 15),
            DeviceUtils.dip2px(this, 10), DeviceUtils.dip2px(this, 32),
            AppRes.getColor(R.color.white)));
    schoolAdapter.setOnItemClickListener(new HeaderFooterAdapter.OnItemClickListener2<SchoolOptionBean.ValueBean>() {
      @Override
      public void onItemClick(View view, int posision, SchoolOptionBean.ValueBean valueBean) {
        // Checks by school id, so exactly the beans sharing the tapped id end up checked.
        selectedSchoolId = valueBean.getSchoolId();
        List<SchoolOptionBean.ValueBean> data = schoolAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
          SchoolOptionBean.ValueBean bean = data.get(i);
          if (bean.getSchoolId() == valueBean.getSchoolId()) {
            bean.setSchoolChecked(true);
          } else {
            bean.setSchoolChecked(false);
          }
        }
        schoolAdapter.notifyDataSetChanged();
        tvSchool.setText(valueBean.getSchoolName());
        setSchoolFilterSelected(true);
        dismissFilterPopup();
        refreshWebPage();
      }
    });
  }

  /**
   * Four-column grid of the seasons for the shown year. A tap does not reload the page; the reload
   * waits for the complete button.
   */
  private void initSeasonFilter() {
    seasonList.setLayoutManager(new GridLayoutManager(this, 4));
    seasonAdapter = new SeasonAdapter();
    seasonList.setAdapter(seasonAdapter);
    seasonList.addItemDecoration(
        new GridItemDecoration(this, DeviceUtils.dip2px(this, 15), DeviceUtils.dip2px(this, 15),
            DeviceUtils.dip2px(this, 10), DeviceUtils.dip2px(this, 20),
            DeviceUtils.dip2px(this, 0), DeviceUtils.dip2px(this, 32),
            AppRes.getColor(R.color.white)));
    seasonAdapter.setOnItemClickListener(new HeaderFooterAdapter.OnItemClickListener2<SeasonOptionBean.ValueBean.SeasonDataBean>() {
      @Override
      public void onItemClick(View view, int posision, SeasonOptionBean.ValueBean.SeasonDataBean seasonDataBean) {
        selectedSeasonId = seasonDataBean.getSeasonId();
        setSeasonFilterSelected(true);
        // Only seasons under selectedYearId can stay checked. Every season of any other year is
        // cleared, so a later complete reads the label from the selected year only.
        for (int i = 0; i < seasonOptions.size(); i++) {
          ValueBean bean = seasonOptions.get(i);
          List<ValueBean.SeasonDataBean> beans = bean.getSeasonData();
          if (bean.getYearId() == selectedYearId) {
            for (int k = 0; k < beans.size(); k++) {
              ValueBean.SeasonDataBean dataBean = beans.get(k);
              if (dataBean.getSeasonId() == selectedSeasonId) {
                dataBean.setSeasonChecked(true);
              } else {
                dataBean.setSeasonChecked(false);
              }
            }
          } else {
            for (int k = 0; k < beans.size(); k++) {
              ValueBean.SeasonDataBean dataBean = beans.get(k);
              dataBean.setSeasonChecked(false);
            }
          }
        }
        seasonAdapter.notifyDataSetChanged();
      }
    });
  }

  /**
   * Four-column grid of school years. The adapter hands the season list of a year to
   * onSeasonsSelected, which shows it in the season grid.
   */
  private void initYearFilter() {
    schoolYearList.setLayoutManager(new GridLayoutManager(this, 4));
    schoolYearAdapter = new SchoolYearAdapter();
    schoolYearList.setAdapter(schoolYearAdapter);
    schoolYearList.addItemDecoration(
        new GridItemDecoration(this, DeviceUtils.dip2px(this, 15), DeviceUtils.dip2px(this, 15),
            DeviceUtils.dip2px(this, 10), DeviceUtils.dip2px(this, 20),
            DeviceUtils.dip2px(this, 15), DeviceUtils.dip2px(this, 32),
            AppRes.getColor(R.color.white)));
    schoolYearAdapter.setListener(new SchoolYearAdapter.OnSeasonsSelectedListener() {
      @Override
      public void onSeasonsSelected(List<ValueBean.SeasonDataBean> list) {
        // When the default year is shown, selectedSeasonId is taken from its checked season, so
        // complete works without a new season tap.
        if (selectedYearId == defaultYearId) {
          for (int i = 0; i < list.size(); i++) {
            ValueBean.SeasonDataBean bean = list.get(i);
            if (bean.isSeasonChecked()) {
              selectedSeasonId = bean.getSeasonId();
            }
          }
        }
        seasonAdapter.setData(list);
      }
    });

    schoolYearAdapter.setOnItemClickListener(new HeaderFooterAdapter.OnItemClickListener2<SeasonOptionBean.ValueBean>() {
      @Override
      public void onItemClick(View view, int position, SeasonOptionBean.ValueBean valueBean) {
        // Tapping a year clears the season choice. For the default year, resetSeasonSelection
        // restores the default season. For any other year, only that year is checked and every
        // season everywhere is cleared.
        selectedYearId = valueBean.getYearId();
        selectedSeasonId = -1;
        if (selectedYearId == defaultYearId) {
          resetSeasonSelection();
          schoolYearAdapter.notifyDataSetChanged();
          return;
        }
        for (int i = 0; i < seasonOptions.size(); i++) {
          ValueBean bean = seasonOptions.get(i);
          if (bean.getYearId() == selectedYearId) {
            bean.setYearChecked(true);
          } else {
            bean.setYearChecked(false);
          }
          List<ValueBean.SeasonDataBean> beans = bean.getSeasonData();
          for (int k = 0; k < beans.size(); k++) {
            ValueBean.SeasonDataBean dataBean = beans.get(k);
            dataBean.setSeasonChecked(false);
          }
        }
        schoolYearAdapter.notifyDataSetChanged();
      }
    });
  }

  private void initWebView() {
    // Retry reloads the options through loadData rather than just the page, since the page URL
    // depends on them.
    errorView.setErrorListener(new BaseErrorView.ErrorListener() {
      @Override
      public void onRetry() {
        loadData();
      }
    });

    // The H5 page needs JavaScript, DOM storage and a database. LOAD_NO_CACHE makes each load
    // fetch from the network. The app cache cap is 1024 * 1024 * 8 = 8,388,608 bytes.
    WebSettings webSettings = customWebview.getSettings();
    webSettings.setJavaScriptEnabled(true);
    webSettings.setDomStorageEnabled(true);
    webSettings.setDatabaseEnabled(true);
    String databasePath = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
    webSettings.setDatabasePath(databasePath);
    webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
    String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
    webSettings.setAppCachePath(appCachePath);
    webSettings.setAllowFileAccess(true);
    webSettings.setAppCacheEnabled(true);
    webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    webSettings.setGeolocationEnabled(true);
    if (Build.VERSION.SDK_INT >= 21) {
      webSettings.setMixedContentMode(0);
    }

    customWebview.setWebViewClient(new WebViewClient() {

      @Override
      public void onPageFinished(WebView view, String url) {
        // Filters are synced only after a back navigation. School mode syncs school and season;
        // teacher mode syncs only the season, because its school comes from the session. The flag
        // is cleared after every finished page, so forward loads never sync.
        if (rateType.equals(RateType.TYPE_SCHOOL.getValue()) && backNavigated){
          syncSchoolFromUrl(url);
          syncSeasonFromUrl(url);
        }
        if (rateType.equals(RateType.TYPE_TEACHER.getValue()) && backNavigated){
          syncSeasonFromUrl(url);
        }
        backNavigated = false;
        onPageProgress(view);
      }


      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        loadError = false;
      }


      @Override
      public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        loadError = true;
        showLoadError();
      }

      @Override
      public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Any SSL error cancels that load.
        handler.cancel();
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {

        if (url.startsWith("tel:")) {
          Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
          startActivity(intent);
          return true;
        }
        // The shareData query parameter is URL-decoded and parsed as JSON into shareBean. Its
        // isShow flag decides whether the head bar's share button is shown or its container is
        // hidden.
        if (url.startsWith("share")) {
          Uri uri = Uri.parse(url);
          String shareData = uri.getQueryParameter("shareData");
          Gson gson = new Gson();
          try {
            shareBean = gson.fromJson(URLDecoder.decode(shareData, "utf-8"), ShareWebBean.class);
          } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
          }
          if (shareBean != null && shareBean.isShow) {
            // The share type shows the button with its icon, and its taps come as Share.
            headBar.setRightButtonType(CommonHeadBar.RIGHT_SHARE);
          } else {
            headBar.getRightBtnContainer().setVisibility(View.GONE);
          }
          return true;
        }

        // Same decoding as the share scheme, but it opens the share dialog directly.
        if (url.startsWith("showshareview")) {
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
        }
        if (url.startsWith("saveimage")) {

          return true;
        }
        // Same decoding, then the full-screen image share dialog.
        if (url.startsWith("showimageshareview")) {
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
        }
        // Answers only while the current page has the same host as url; otherwise the link is
        // swallowed. The profile JSON is handed to the page's getAppData function through a
        // javascript: URL.
        if (url.startsWith("data://appData")) {
          if (!isAppPage(view)) {
            return true;
          }
          Gson gson = new Gson();
          String json = gson.toJson(new WebUserProfileData());
          customWebview.loadUrl("javascript:getAppData('" + json + "')");
          return true;
        }

        // Only action=close finishes the activity; any other action is consumed with no effect.
        if (url.startsWith("webaction")) {

          Uri uri = Uri.parse(url);

          String action = uri.getQueryParameter("action");

          if (!TextUtils.isEmpty(action) && action.equals("close")) {
            finish();
          }
          return true;
        }

        // APK links go to the system through ACTION_VIEW instead of the WebView.
        if (url.endsWith(".apk")) {
          Uri uri = Uri.parse(url);
          Intent intent = new Intent(Intent.ACTION_VIEW, uri);
          startActivity(intent);
          return true;
        }

        // Links with this scheme are routed into the app by SchemeFactory, with the whole URL as
        // the forward target, and are not loaded.
        if (url != null && url.startsWith("lexuepeiyou")) {
          EntryItem item = new EntryItem();
          item.setForward(url);
          SchemeFactory.startByForward(SchoolThreeRateActivity.this, item);
        } else {
          Uri uri = Uri.parse(url);
          // The student page is per class. The season selector is hidden and the className query
          // parameter becomes the title. When offline, the error view is shown and the page is not
          // loaded. Back navigation restores both.
          if ("/teacher/teacher/student".equals(uri.getPath())){
            if (!NetworkUtils.isConnected(SchoolThreeRateActivity.this)){
              showLoadError();
              tvSeason.setVisibility(View.GONE);
              ivSeason.setVisibility(View.GONE);
              return true;
            }
            tvSeason.setVisibility(View.GONE);
            ivSeason.setVisibility(View.GONE);
            String param = uri.getQueryParameter("className");
            tvTitle.setText(param);

          }
          view.loadUrl(url);
        }

        return true;
      }
    });

    chromeClient = new FullscreenWebChromeClient(customWebview, null, headBar, customWebview) {

      @Override
      public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Grants geolocation to the requesting origin without remembering it (retain is false).
        callback.invoke(origin, true, false);
        super.onGeolocationPermissionsShowPrompt(origin, callback);
      }

      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        // Every progress update runs onPageProgress, so the loading view goes away as soon as
        // progress passes 85.
        super.onProgressChanged(view, newProgress);
        MyLogger.d(TAG, "onProgressChanged() called with: " + "newProgress = [" + newProgress + "] , url = [" + view.getUrl() + "]");
        onPageProgress(view);
      }

      @Override
      public void onReceivedTitle(WebView view, String title) {

      }

      @Override
      public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        // A non-empty alert appears as an app dialog, and cancelling the JsResult lets the page's
        // alert call return. An empty message, or a finishing activity, falls back to the default
        // handling.
        if (!TextUtils.isEmpty(message) && !isFinishing()) {
          CustomDialogs.showCheckableCustomDialog(SchoolThreeRateActivity.this, message, "\u786e\u5b9a", true, null);
          result.cancel();
          return true;
        } else {
          return super.onJsAlert(view, url, message, result);
        }
      }

      @Override
      public void openFileChooser(ValueCallback<Uri> uploadMsg) {
      }

      @Override
      public void openFileChooser(ValueCallback<Uri> uploadMsg,
          String acceptType) {
      }

      @Override
      public void openFileChooser(ValueCallback<Uri> uploadMsg,
          String acceptType, String capture) {
      }

      @Override
      public boolean onShowFileChooser(WebView webView,
          ValueCallback<Uri[]> filePathCallback,
          FileChooserParams fileChooserParams) {
        return true;
      }
    };
    customWebview.setWebChromeClient(chromeClient);
    // Consuming long clicks stops the WebView's text selection and context menu.
    customWebview.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View view) {
        return true;
      }
    });
  }

  //当前网页是否与本页加载的H5地址同一主机
  private boolean isAppPage(WebView view) {
    // Returns false before any page URL has been built or while the WebView has no URL. Hosts that
    // differ only in letter case still match.
    String current = view.getUrl();
    if (url == null || current == null) {
      return false;
    }
    String host = Uri.parse(url).getHost();
    return host != null && host.equalsIgnoreCase(Uri.parse(current).getHost());
  }

  //显示分享弹窗
  private void showShareDialog() {
    // The dialog appears only after the share image loads as a bitmap. If the load fails, nothing
    // is shown. Both the head bar's share button and the showshareview scheme use it.
    if (shareBean != null) {
      ImageLoader.with(this).load("" + shareBean.imageUrl).asBitmap(new ImageLoader.BitmapCallback() {
        @Override
        public void onFailure() {

        }

        @Override
        public void onSuccess(Bitmap resource) {
          UMImage image = new UMImage(SchoolThreeRateActivity.this, resource);
          CustomDialogs.showShareDialog(SchoolThreeRateActivity.this, "" + shareBean.title, "" + shareBean.description, "" + shareBean.shareUrl, image, CustomSharedView.ShareContentType.wap).show();
        }
      });
    }
  }

  //显示图片分享弹窗
  public void showImageShareDialog() {
    // Same flow as showShareDialog, but it opens the full-screen share dialog.
    if (shareBean != null) {
      ImageLoader.with(this).load("" + shareBean.imageUrl).asBitmap(new ImageLoader.BitmapCallback() {
        @Override
        public void onFailure() {

        }

        @Override
        public void onSuccess(Bitmap resource) {
          UMImage image = new UMImage(SchoolThreeRateActivity.this, resource);
          CustomDialogs.showShareDialogFull(SchoolThreeRateActivity.this, "" + shareBean.title, "" + shareBean.description, "" + shareBean.shareUrl, image, CustomSharedView.ShareContentType.wap).show();
        }
      });
    }
  }

  private void loadWebPage() {
    // Offline, the error state replaces the WebView. Online, the loading state sits over a visible
    // WebView until onPageProgress hides it. A logged-out user is sent to login, and the
    // LoginSuccessEvent handler then calls loadData again.
    if (!NetworkUtils.isConnected(SchoolThreeRateActivity.this)) {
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
      errorView.setVisibility(View.VISIBLE);
      customWebview.setVisibility(View.VISIBLE);
      errorView.setErrorType(BaseErrorView.ErrorType.Loading);
      UserInfoDetail userInfoDetail = Session.initInstance().getUserInfo();
      if (Session.initInstance().isLogin()) {
        long userId = userInfoDetail.userId;
        String token = userInfoDetail.token;
        String deviceId = DeviceUtils.getDeviceId(this);
        try {
          // The token is URL-encoded so that its characters survive inside the query string.
          String mToken = URLEncoder.encode(token, "UTF-8");
          if (rateType.equals(RateType.TYPE_SCHOOL.getValue())){
            // Arguments go in this order: device id, season id, year id, school id, user id,
            // token. Ids still at -1 are passed through unchanged.
            url = String.format(ApiUrls.SCHOOL_H5_URL, deviceId, selectedSeasonId, selectedYearId, selectedSchoolId, userId, mToken);
          }
          if (rateType.equals(RateType.TYPE_TEACHER.getValue())){
            // In teacher mode the school id is overwritten from the session user on every load.
            selectedSchoolId = Session.initInstance().getUserInfo().schoolId;
            url = String.format(ApiUrls.TEACHER_H5_URL, deviceId, selectedSeasonId, selectedYearId, selectedSchoolId, userId, mToken);
          }
          customWebview.loadUrl(url);
        } catch (UnsupportedEncodingException e) {
          e.printStackTrace();
        }
      } else {
        ViewUtility.skipToLoginActivity(SchoolThreeRateActivity.this);
      }
    }
  }


  @Override
  public void showSeasonOptions(List<SeasonOptionBean.ValueBean> options) {
    hideErrorView();
    this.seasonOptions = options;
    showFilters();
    for (int i = 0; i < options.size(); i++) {
      SeasonOptionBean.ValueBean bean = options.get(i);
      List<SeasonOptionBean.ValueBean.SeasonDataBean> list = bean.getSeasonData();
      for (int k = 0; k < list.size(); k++) {
        SeasonOptionBean.ValueBean.SeasonDataBean dataBean = list.get(k);
        if (dataBean.isSeasonChecked()) {
          tvSeason.setText(dataBean.getSeasonName());
          selectedSeasonId = dataBean.getSeasonId();
          defaultSeasonId = dataBean.getSeasonId();
          selectedYearId = bean.getYearId();
          defaultYearId = bean.getYearId();
          bean.setYearChecked(true);
        }
      }
    }
    if (schoolYearAdapter != null) {
      schoolYearAdapter.setData(seasonOptions);
    }
    tvSeason.setVisibility(View.VISIBLE);
    ivSeason.setVisibility(View.VISIBLE);
    refreshWebPage();
  }

  @Override
  public void showSchoolOptions(List<SchoolOptionBean.ValueBean> options) {
    hideErrorView();
    this.schoolOptions = options;
    for (int i = 0; i < options.size(); i++) {
      SchoolOptionBean.ValueBean bean = options.get(i);
      if (bean == null) {
        continue;
      }
      if (bean.isSchoolChecked()) {
        selectedSchoolId = bean.getSchoolId();
        tvSchool.setText(bean.getSchoolName());
      }
    }
    if (schoolAdapter != null) {
      schoolAdapter.setData(schoolOptions);
    }
    presenter.stop();
  }

  public void dismissFilterPopup() {
    // An open season explanation absorbs the first dismiss: it is hidden and the popup stays. So
    // back, the head bar and popup touches take two steps to close the popup in that state.
    if (seasonExplainLayout.getVisibility() == View.VISIBLE) {
      hideSeasonExplain();
      return;
    }
    if (popupWindow != null && popupWindow.isShowing()) {
      popupWindow.dismiss();
      selectedFilterId = 0;
    }
  }

  public void hideFilters() {
    llSeason.setVisibility(View.GONE);
    llSchool.setVisibility(View.GONE);
  }

  public void showFilters() {
    llSchool.setVisibility(View.VISIBLE);
    llSeason.setVisibility(View.VISIBLE);
  }

  //展开筛选视图的动画
  private void expandView(final View v) {
    // Measures the view's natural height and animates its height and alpha up from zero over 250
    // ms. For example, with a target of 400 px, at fraction 0.5 the height is 200 and alpha 0.5,
    // and at the end 400 and 1. The cast requires that the view's parent be a ConstraintLayout.
    v.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    final int targetHeight = v.getMeasuredHeight();
    final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) v.getLayoutParams();
    ValueAnimator va = ValueAnimator.ofInt(0, targetHeight);
    va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        int value = (int) (targetHeight * animation.getAnimatedFraction());
        layoutParams.height = value;
        v.requestLayout();
        v.setAlpha(animation.getAnimatedFraction());
      }
    });
    va.setDuration(250).start();
  }

  //页面加载状态更新
  private void onPageProgress(WebView view) {
    // Progress above 85 hides the loading or error view: at 90 it hides, at 80 it stays. The close
    // icon shows only while there is history to go back through, and losing the connection brings
    // back the error state.
    if (view.getProgress() > 85) {
      updateErrorVisibility(view, "", false);
    }
    if (null != customWebview && customWebview.canGoBack()) {
      iv_close.setVisibility(View.VISIBLE);
    } else {
      iv_close.setVisibility(View.INVISIBLE);
    }
    if (!NetworkUtils.isConnected(SchoolThreeRateActivity.this)) {
      showLoadError();
    }
  }

  //更新加载异常的界面可见性
  private void updateErrorVisibility(WebView view, String url, boolean showErrorView) {
    // Only hides. Passing true leaves the visibility unchanged.
    if (!showErrorView) {
      errorView.setVisibility(View.GONE);
    }
  }

  //显示加载异常
  private void showLoadError() {
    errorView.setVisibility(View.VISIBLE);
    errorView.setErrorType(BaseErrorView.ErrorType.Error);
    // INVISIBLE keeps the WebView's layout space while the error view is on top.
    customWebview.setVisibility(View.INVISIBLE);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Views must be bound before initView uses them, and initView must set rateType and the
    // presenter before loadData reads them.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.layout_school_three_rate);
    EventBus.getDefault().register(this);
    unbinder = ButterKnife.bind(this);
    initView();
    loadData();
  }

  //加载年级和季度数据
  private void loadData() {
    // School mode shows the loading state and starts the presenter, whose option callbacks go on
    // to load the page.
    if (rateType.equals(RateType.TYPE_SCHOOL.getValue()) && null != presenter) {
      setupErrorView(BaseErrorView.ErrorType.Loading);
      presenter.start();
    }
    if (rateType.equals(RateType.TYPE_TEACHER.getValue()) && null != presenter) {
      setupErrorView(BaseErrorView.ErrorType.Loading);
      presenter.stop();
    }
  }

  @Override
  protected void onDestroy() {
    // The WebView is cleared and destroyed before the EventBus and view bindings are released, and
    // super runs last.
    if (null != customWebview) {
      customWebview.clearCache(true);
      customWebview.destroy();
    }
    EventBus.getDefault().unregister(this);
    unbinder.unbind();
    super.onDestroy();
  }

  /**
   * Set just before goBack and read in onPageFinished, which clears it after every finished page.
   */
  private boolean backNavigated;

  @Subscribe
  public void onEvent(LoginSuccessEvent event) {
    // After login, loadData runs again so the options and the page that depends on them are
    // fetched.
    loadData();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Any key pressed while the popup is open only closes the popup, and the event is consumed.
    if (popupWindow != null && popupWindow.isShowing()){
      dismissFilterPopup();
      return true;
    }
    // Back with history steps back, marks backNavigated for the filter sync, shows the season
    // selector again and restores the teacher title.
    if ((keyCode == KeyEvent.KEYCODE_BACK) && customWebview.canGoBack()) {
      if (customWebview.canGoBack()) {
        backNavigated = true;
        customWebview.goBack();
        tvSeason.setVisibility(View.VISIBLE);
        ivSeason.setVisibility(View.VISIBLE);
        if (rateType.equals(RateType.TYPE_TEACHER.getValue())){
          tvTitle.setText(AppRes.getString(R.string.teacher_three_rate));
        }
        return true;
      } else {
        backNavigated = false;
        return true;
      }
    }
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      finish();
    }
    return super.onKeyDown(keyCode, event);
  }


  /**
   * Checks the school whose id matches the URL's schoolId and shows its name. An id not in the
   * list unchecks every school but leaves the old label.
   */
  private void syncSchoolFromUrl(String url) {
    Uri uri = Uri.parse(url);
    String schoolId = uri.getQueryParameter("schoolId");
    // A page without a schoolId leaves the selection as it is.
    if (schoolId == null) {
      return;
    }
    selectedSchoolId = Long.parseLong(schoolId);
    for (SchoolOptionBean.ValueBean bean : schoolAdapter.getData()){
      if (selectedSchoolId == bean.getSchoolId()){
        bean.setSchoolChecked(true);
        tvSchool.setText(bean.getSchoolName());
      } else {
        bean.setSchoolChecked(false);
      }
    }
    schoolAdapter.notifyDataSetChanged();
  }

  private void syncSeasonFromUrl(String url) {
    Uri uri = Uri.parse(url);
    String yearId = uri.getQueryParameter("yearId");
    String seasonId = uri.getQueryParameter("seasonId");
    // A page without a yearId or seasonId leaves the selection as it is. The season label follows
    // the single pair that matches both.
    if (yearId == null || seasonId == null) {
      return;
    }
    // For example, yearId=5 and seasonId=2 check year 5 and only its season 2; a season with id 2
    // in another year is cleared. The label changes only if such a pair exists.
    selectedYearId = Long.parseLong(yearId);
    selectedSeasonId = Long.parseLong(seasonId);
    for (int i = 0; i < seasonOptions.size(); i++) {
      SeasonOptionBean.ValueBean bean = seasonOptions.get(i);
      if (bean.getYearId() == selectedYearId){
        bean.setYearChecked(true);
      } else {
        bean.setYearChecked(false);
      }
      List<SeasonOptionBean.ValueBean.SeasonDataBean> list = bean.getSeasonData();
      for (int k = 0; k < list.size(); k++) {
        SeasonOptionBean.ValueBean.SeasonDataBean dataBean = list.get(k);
        if (bean.getYearId() == selectedYearId && dataBean.getSeasonId() == selectedSeasonId) {
          dataBean.setSeasonChecked(true);
          tvSeason.setText(dataBean.getSeasonName());
        } else {
          dataBean.setSeasonChecked(false);
        }
      }
    }
    if (schoolYearAdapter != null) {
      schoolYearAdapter.notifyDataSetChanged();
    }
  }


  /**
   * Swaps the season grid for the explanation view with a loading indicator. Both listener methods
   * return true, so Glide does not deliver to the target itself: on success the image is set by
   * hand and the close icon shown, and on failure the error layout is shown and the close icon
   * hidden, without applying the error drawable.
   */
  public void showSeasonExplain() {
    ViewUtils.goneView(seasonContainer);
    ViewUtils.visibleView(seasonExplainLayout, explainLoadingLayout);

    ((RequestBuilder) Glide.with(SchoolThreeRateActivity.this).load("http://images.example/hfile/doc0224.png")
        .error(R.drawable.emptypage_no_homework)).listener(new RequestListener<Drawable>() {
      @Override
      public boolean onLoadFailed(@Nullable GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        ViewUtils.goneView(explainLoadingLayout, explainCloseIcon);
        ViewUtils.visibleView(explainErrorLayout);
        return true;
      }

      @Override
      public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        explainImage.setImageDrawable(resource);
        ViewUtils.goneView(explainErrorLayout, explainLoadingLayout);
        ViewUtils.visibleView(explainCloseIcon);
        return true;
      }
    }).into(explainImage);
  }

  /**
   * Brings back the season container and hides the explanation and its error layout.
   */
  public void hideSeasonExplain() {
    ViewUtils.visibleView(seasonContainer);
    ViewUtils.goneView(seasonExplainLayout, explainErrorLayout);
  }

  /**
   * Highlights or clears the school tab's text and arrow together.
   */
  public void setSchoolFilterSelected(boolean selected) {
    if (selected) {
      tvSchool.setSelected(true);
      ivSchool.setSelected(true);
    } else {
      tvSchool.setSelected(false);
      ivSchool.setSelected(false);
    }
  }

  public void setSeasonFilterSelected(boolean selected) {
    if (selected) {
      ivSeason.setSelected(true);
      tvSeason.setSelected(true);
    } else {
      ivSeason.setSelected(false);
      tvSeason.setSelected(false);
    }
  }
}
