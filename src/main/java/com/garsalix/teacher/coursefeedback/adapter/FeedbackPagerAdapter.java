/*
 * Serves a fixed array of fragments to a ViewPager, one page per array slot, in array order.
 */
package com.garsalix.teacher.coursefeedback.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * 课堂反馈ViewPager适配器
 */
public class FeedbackPagerAdapter extends FragmentPagerAdapter {
  private Fragment[] fragments;

  public FeedbackPagerAdapter(FragmentManager fm, Fragment[] fragments) {
    super(fm);
    this.fragments = fragments;
  }

  @Override
  public int getCount() {
    // A null array yields zero pages, so the pager shows nothing rather than failing.
    return fragments == null ? 0 : fragments.length;
  }

  @Override
  public Fragment getItem(int position) {
    return fragments[position];
  }
}
