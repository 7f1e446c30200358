/*
 * Supplies one list fragment per review tab, built from that tab's type. tabItems and tabTypes are
 * parallel lists in which index i of each describes the same tab, and the tab count comes from
 * tabItems alone.
 */
package com.garsalix.teacher.refundaudit.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.garsalix.teacher.common.view.tab.tablayout.entity.TabEntity;
import com.garsalix.teacher.refundaudit.view.RefunAuditListFragment;

import java.util.ArrayList;
import java.util.List;

public class RefundAuditPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<TabEntity> tabItems;

    private List<Integer> tabTypes;

    public RefundAuditPagerAdapter(FragmentManager fm,ArrayList<TabEntity> tabItems,
                                   List<Integer> tabTypes) {
        super(fm);
        this.tabItems =tabItems;
        this.tabTypes = tabTypes;

    }

    /**
     * Appends to both lists only when both exist, which keeps them the same length, then notifies
     * the pager either way.
     */
    public void addTab(TabEntity tabEntity, Integer tabType){
        if(tabItems!=null && tabTypes!=null){
            tabItems.add(tabEntity);
            tabTypes.add(tabType);
        }

        this.notifyDataSetChanged();
    }

    public List<Integer> getTabTypes() {
        return tabTypes;
    }

    @Override
    public int getCount() {
        return tabItems == null ? 0 : tabItems.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Creates a new fragment for the type at that index; FragmentPagerAdapter asks only for
        // positions it has not created yet.
        return RefunAuditListFragment.newInstance(tabTypes.get(position));
    }
}
