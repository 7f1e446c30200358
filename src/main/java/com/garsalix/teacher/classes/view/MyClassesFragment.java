/*
 * Hosts a three-tab screen whose tab strip and ViewPager pages stay in step in both directions. It
 * logs an analytics event for the selected position on each change. The layout is inflated, bound
 * and set up once and cached in rootView, so later onCreateView calls return the same views with
 * tab and pager state intact. The bindings are released only in onDestroy.
 */
package com.garsalix.teacher.classes.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garsalix.teacher.R;
import com.garsalix.teacher.classes.adapter.MyClassesPagerAdapter;
import com.garsalix.teacher.common.base.BaseFragment;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import com.garsalix.teacher.common.view.tab.tablayout.CommonTabLayout;
import com.garsalix.teacher.common.view.tab.tablayout.entity.OnTabSelectListener;
import com.garsalix.teacher.common.view.tab.tablayout.entity.TabEntity2;
import com.garsalix.teacher.common.view.tab.tablayout.entity.TabEntity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class MyClassesFragment extends BaseFragment  {

  @BindView(R.id.headBar)
  CommonHeadBar mHeadBar;
  @BindView(R.id.tabLayout)
  CommonTabLayout mTabLayout;
  @BindView(R.id.viewPager)
  ViewPager mViewPager;

  private Unbinder unbinder;
  private ViewGroup rootView;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {

    // Only the first call inflates and wires the views; later calls return the cached root.
    if (rootView == null) {
      rootView = (ViewGroup) inflater.inflate(R.layout.fragment_my_classes, null);
      unbinder = ButterKnife.bind(this, rootView);
      initView();
    }
    return rootView;
  }

  private void initView() {

    // Tab数据
    final ArrayList<TabEntity> tabEntities = new ArrayList<>();
    // The order of these three entries defines positions 0 to 2, which getTabEventName and the
    // pager adapter both rely on.
    tabEntities.add(new TabEntity2(getString(R.string.in_class), 0, 0));
    tabEntities.add(new TabEntity2(getString(R.string.out_class), 0, 0));
    tabEntities.add(new TabEntity2(getString(R.string.finish_class), 0, 0));

    mTabLayout.setTabData(tabEntities);
    mTabLayout.setCurrentTab(0);
    mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
      @Override
      public void onTabSelect(int position) {

        // Logs the event, then moves the pager so the visible page matches the tapped tab.
        MobclickAgent.onEvent(getActivity(), getTabEventName(position));
        mViewPager.setCurrentItem(position);
      }

      @Override
      public void onTabReselect(int position) {

      }
    });

    // The pager adapter receives the same tab list, so its pages line up with the tab positions.
    MyClassesPagerAdapter adapter =
        new MyClassesPagerAdapter(getChildFragmentManager(), tabEntities);
    mViewPager.setAdapter(adapter);
    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {

        // Swiping keeps the tab strip in sync and logs the same event name that a tab tap would.
        MobclickAgent.onEvent(getActivity(), getTabEventName(position));
        mTabLayout.setCurrentTab(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The bindings stay while rootView is cached, so a later onCreateView can reuse the layout.
  }

  /**
   * Setting unbinder to null after the call ensures unbind, which throws when run twice, is not
   * repeated.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    if (unbinder != null) {
      unbinder.unbind();
      unbinder = null;
    }
  }

  /**
   * Left empty, so a refresh request reloads nothing at this level.
   */
  @Override
  protected void onRefreshData() {

  }

  /**
   * Maps tab positions 0, 1 and 2 to fixed event names; any other position returns null.
   */
  private String getTabEventName(int position) {

    String eventName = null;
    switch (position) {
      case 0:
        eventName = "In_class";
        break;
      case 1:
        eventName = "No_class";
        break;
      case 2:
        eventName = "Class_closed";
        break;
    }
    return eventName;
  }


}
