/*
 * Supplies the pages of a tabbed pager. The page count follows the tab list, and each page
 * position maps to a fragment. Positions 0 to 2 give VerifyFragment with argument 1, 2 or 3, and
 * position 3 gives VerifyNoUploadFragment with argument 4.
 */
package com.garsalix.teacher.verifyteacher.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.garsalix.teacher.common.view.tab.tablayout.entity.TabEntity;
import com.garsalix.teacher.verifyteacher.view.VerifyFragment;
import com.garsalix.teacher.verifyteacher.view.VerifyNoUploadFragment;

import java.util.ArrayList;

public class VerifyAdapter extends FragmentPagerAdapter {
    private ArrayList<TabEntity> tabs;
    private Fragment currentFragment;

    public VerifyAdapter(FragmentManager fm, ArrayList<TabEntity> tabs) {
        super(fm);

        this.tabs = tabs;
    }

    /**
     * Builds a new fragment on each call and also records it in currentFragment.
     */
    private Fragment createFragment(int position) {
        switch (position) {
            case 0:
                currentFragment = VerifyFragment.newInstance(1);
                break;
            case 1:
                currentFragment = VerifyFragment.newInstance(2);
                break;
            case 2:
                currentFragment = VerifyFragment.newInstance(3);
                break;
            case 3:
                currentFragment = VerifyNoUploadFragment.newInstance(4);
                break;
        }

        return currentFragment;
    }

    @Override
    public int getCount() {

        // A null tab list gives zero pages instead of throwing.
        return tabs == null ? 0 : tabs.size();

    }

    @Override
    public Fragment getItem(int position) {

        // FragmentPagerAdapter calls this only when its FragmentManager holds no fragment for the
        // position yet, so building a new instance here is expected.
        return createFragment(position);

    }
}
