/*
 * Shows four notification tabs over a ViewPager and keeps the tab strip, the pager and the
 * presenter in step. onCreate binds the views, builds the tabs and the adapter, then asks the
 * presenter for the notice state. showNoticeState records which tabs have notices, shows their
 * badges and chooses the starting tab. Tab clicks and page swipes both go through onTabChanged,
 * which passes the tab's category to the presenter only when that tab has notices.
 * showUpdateSuccess then clears the flag and the badge for the category last passed.
 */
package com.garsalix.teacher.notification.view;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.classes.CourseNoticeStateResult;
import com.garsalix.teacher.bean.notification.IntegerValueBean;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.common.util.AppRes;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import com.garsalix.teacher.common.view.tab.tablayout.CommonTabLayout;
import com.garsalix.teacher.common.view.tab.tablayout.entity.OnTabSelectListener;
import com.garsalix.teacher.common.view.tab.tablayout.entity.TabEntity2;
import com.garsalix.teacher.common.view.tab.tablayout.entity.TabEntity;
import com.garsalix.teacher.notice.contract.CourseNoticeContract;
import com.garsalix.teacher.notice.presenter.CourseNoticePresenterImpl;
import com.garsalix.teacher.notification.adapter.ClassNotificationPagerAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class ClassNotificationActivity extends BaseActivity implements CourseNoticeContract.CourseNoticeView {

  // 1 课程通知(调课)
  public static final int TYPE_ADJUSTMENT = 1;
  // 2 班级通知(转班)
  public static final int TYPE_TRANSFER = 2;
  // 3 已退班
  public static final int TYPE_RETIRED = 3;
  // 4 待退班提示
  public static final int TYPE_PENDING_QUIT = 4;
  /**
   * Intent extra whose value is compared with the tab titles to open a given tab.
   */
  public static final String JUMP_KEY_NAME = "JUMP_KEY";

  /**
   * Read once when the class loads; these strings serve as the tab titles and as the values a jump
   * key must equal.
   */
  public static final String ADJUST_TITLE = AppRes.getString(R.string.adjust_class);
  public static final String CHANGE_TITLE = AppRes.getString(R.string.change_class);
  public static final String QUIT_TITLE = AppRes.getString(R.string.quit_class);
  public static final String WAIT_QUIT_TITLE = AppRes.getString(R.string.wait_quit_class);

  @BindView(R.id.headBar) CommonHeadBar mHeadBar;
  @BindView(R.id.tabLayout) CommonTabLayout mTabLayout;
  @BindView(R.id.viewPager) ViewPager mViewPager;

  private Unbinder unbinder;
  private CourseNoticePresenterImpl presenter;

  private String jumpKey; // 跳转key
  private int selectedTab = 0; // 选中的tab
  private ArrayList<TabEntity> tabItems; // viewpager tabs
  /**
   * These four flags are set from the notice counts and cleared by showUpdateSuccess; onTabChanged
   * reads them to decide whether to call the presenter.
   */
  private boolean changeCourseFlag = false; // 课程存在通知标志
  private boolean changeClassFlag = false; //班级存在通知标志
  private boolean retiredFlag = false; //已退班存在通知标志
  private boolean unreturnedFlag = false; //未退班存在通知标志
  /**
   * Holds a category from 1 to 4, not a tab position; its initial 0 matches no case in
   * showUpdateSuccess.
   */
  private int currentTab = 0; //当前选中TAB

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_course_notification);
    // Must come after setContentView, because the views are looked up under the window's content.
    unbinder = ButterKnife.bind(this);
    presenter = new CourseNoticePresenterImpl(this);
    initView();
    // Runs after initView so the tabs and the pager already exist when the state arrives and a tab
    // is selected.
    loadInitialData();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    unbinder.unbind();
  }

  private void initView() {
    mHeadBar.setOnHeadBarClickListener(new CommonHeadBar.OnHeadBarClickListener() {
      @Override public void onButtonClick(CommonHeadBar.ButtonType buttonType) {
        if (buttonType == CommonHeadBar.ButtonType.Back) {
          finish();
        }
      }
    });
    // The order here fixes positions 0 to 3, which must match the category order in
    // ClassNotificationPagerAdapter, in tabEventName and in the flag checks.
    tabItems = new ArrayList<>();
    tabItems.add(new TabEntity2(ADJUST_TITLE, 0, 0));
    tabItems.add(new TabEntity2(CHANGE_TITLE, 0, 0));
    tabItems.add(new TabEntity2(QUIT_TITLE, 0, 0));
    tabItems.add(new TabEntity2(WAIT_QUIT_TITLE, 0, 0));
    mTabLayout.setTabData(tabItems);
    mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
      @Override public void onTabReselect(int position) {
      }

      // A tab click moves the pager, and onPageSelected below does the reverse so a swipe moves
      // the tab indicator.
      @Override public void onTabSelect(int position) {
        MobclickAgent.onEvent(ClassNotificationActivity.this, tabEventName(position));
        mViewPager.setCurrentItem(position);
        onTabChanged(position);
      }
    });
    ClassNotificationPagerAdapter adapter =
        new ClassNotificationPagerAdapter(getSupportFragmentManager(), tabItems);
    mViewPager.setAdapter(adapter);
    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override public void onPageSelected(int position) {
        MobclickAgent.onEvent(ClassNotificationActivity.this, tabEventName(position));
        mTabLayout.setCurrentTab(position);
        onTabChanged(position);
      }

      @Override public void onPageScrollStateChanged(int state) {
      }
    });
  }

  /**
   * Any position outside 0 to 3 returns null.
   */
  private String tabEventName(int position) {
    String tabLabel = null;
    switch (position) {
      case 0:
        tabLabel = "Adjustment";
        break;
      case 1:
        tabLabel = "Transfer";
        break;
      case 2:
        tabLabel = "Undetermined";
        break;
      case 3:
        tabLabel = "Abandoned";
        break;
    }
    return tabLabel;
  }

  private void hideTabMessage(int position) {
    // The null check covers calls that arrive after unbind has cleared the views.
    if (mTabLayout != null) {
      mTabLayout.hideMessage(position);
    }
  }

  private void showTabMessage(int position) {
    if (mTabLayout != null) {
      mTabLayout.showMessage(position);
    }
  }

  private void loadInitialData() {
    jumpKey = getIntent().getStringExtra(JUMP_KEY_NAME);
    presenter.loadNoticeState();
  }

  private void onTabChanged(int position) {
    // For example, position 1 with changeClassFlag set stores TYPE_TRANSFER and passes it on. With
    // the flag clear, nothing is sent and currentTab keeps its old value.
    if (position == 0 && changeCourseFlag) {
      //如果课程有通知
      currentTab = TYPE_ADJUSTMENT;
      presenter.changeNoticeType(currentTab);
    }
    if (position == 1 && changeClassFlag) {
      currentTab = TYPE_TRANSFER;
      presenter.changeNoticeType(currentTab);
    }
    if (position == 2 && retiredFlag) {
      currentTab = TYPE_RETIRED;
      presenter.changeNoticeType(currentTab);
    }
    if (position == 3 && unreturnedFlag) {
      currentTab = TYPE_PENDING_QUIT;
      presenter.changeNoticeType(currentTab);
    }
  }

  /**
   * Only counts above zero set a flag; zero or negative counts leave it unchanged, so flags are
   * never cleared here.
   */
  @Override public void showNoticeState(CourseNoticeStateResult.CourseNoticeStateBean noticeState) {
    if (noticeState.changeCourseNoticeNumber > 0) {
      changeCourseFlag = true;
      showTabMessage(0);
    }
    if (noticeState.changeClassNoticeNumber > 0) {
      changeClassFlag = true;
      showTabMessage(1);
    }
    if (noticeState.retiredNoticeNumber > 0) {
      retiredFlag = true;
      showTabMessage(2);
    }
    if (noticeState.unreturnuedNoticeNumber > 0) {
      unreturnedFlag = true;
      showTabMessage(3);
    }
    selectInitialTab(noticeState);
  }

  private void selectInitialTab(CourseNoticeStateResult.CourseNoticeStateBean noticeState) {
    //如果跳转显示选择某一项
    for (int i = 0; i < tabItems.size(); i++) {
      // A null jumpKey matches no title, so the loop falls through to activeTab. The cast holds
      // because initView adds only TabEntity2 items.
      if (((TabEntity2) tabItems.get(i)).getTabTitle().equals(jumpKey)) {
        //选择某一项
        selectedTab = i;
        // onTabChanged is called directly because setting the page already shown does not fire
        // onPageSelected.
        mViewPager.setCurrentItem(selectedTab);
        onTabChanged(selectedTab);
        return;
      }
    }
    // activeTab is clamped into 0 to 3, so -2 becomes 0 and 7 becomes 3.
    selectedTab = noticeState.activeTab;
    if (selectedTab < 0) {
      selectedTab = 0;
    } else if (selectedTab > 3) {
      selectedTab = 3;
    }
    if (mViewPager != null) {
      mViewPager.setCurrentItem(selectedTab);
      onTabChanged(selectedTab);
    }
  }

  @Override public void showUnreadCount(IntegerValueBean countResult) {

  }

  @Override public void showCountError() {

  }

  @Override public void showStateError() {
    //状态获取失败时默认选中第一个tab
    if (mViewPager != null) {
      mViewPager.setCurrentItem(0);
      onTabChanged(0);
    }
  }

  @Override public void showUpdateError() {

  }

  /**
   * If onTabChanged has not yet passed a category, currentTab is still 0 and nothing is hidden.
   */
  @Override public void showUpdateSuccess() {
    //更新成功后隐藏对应tab的消息提示
    switch (currentTab) {
      case TYPE_ADJUSTMENT:
        changeCourseFlag = false;
        hideTabMessage(0);
        break;
      case TYPE_TRANSFER:
        changeClassFlag = false;
        hideTabMessage(1);
        break;
      case TYPE_RETIRED:
        retiredFlag = false;
        hideTabMessage(2);
        break;
      case TYPE_PENDING_QUIT:
        unreturnedFlag = false;
        hideTabMessage(3);
        break;
    }
  }
}
