/*
 * Pages a two-tab ViewPager of sign-class lists. The tab count and labels come from titles, and
 * createTabView inflates a custom tab showing the same label. getItem builds each page as a
 * SignClassFragment from the position's mapped type plus the sourceId fixed at construction.
 */
package com.garsalix.teacher.students.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.students.view.SignClassFragment;

/**
 * 我的学生签课适配器
 */
public class SignClassAdapter extends FragmentPagerAdapter {

  /**
   * tab 标题
   */
  private String[] titles = new String[] {"开课中", "未开课"};
  private Context context;

  /**
   * 传给签课列表页面的 id
   */
  private long sourceId;

  public SignClassAdapter(FragmentManager fm, Context context, long sourceId) {
    super(fm);
    this.context = context;
    this.sourceId = sourceId;
  }

  /**
   * The view is inflated with no parent, so it gets no layout params from a container. Any
   * position other than 0 or 1 throws an index error on titles.
   */
  public View createTabView(int position) {
    View view = LayoutInflater.from(context).inflate(R.layout.sign_class_custom_tab, null);
    TextView tabLabel = view.findViewById(R.id.tv_tab);
    tabLabel.setText(titles[position]);
    return view;
  }

  @Override
  public int getCount() {
    return titles.length;
  }

  @Override
  public Fragment getItem(int position) {

    // Both pages share one sourceId: position 0 gets type 1 and position 1 gets type 2.
    return SignClassFragment.newInstance(mapPositionToType(position), sourceId);
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return titles[position];
  }

  /**
   * 位置 0 返回 1（开课中），位置 1 返回 2（未开课），其余返回 0
   */
  private long mapPositionToType(int position) {
    final long SOURCE = 0;
    final long CURRENT = 1;
    final long FUTURE = 2;
    switch (position) {
      case 0:
        return CURRENT;
      case 1:
        return FUTURE;
    }
    // Reached only for positions past the two tabs, which getCount never reports.
    return SOURCE;
  }
}
