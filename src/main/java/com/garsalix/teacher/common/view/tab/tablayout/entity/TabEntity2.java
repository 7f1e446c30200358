/*
 * Mutable tab data behind TabEntity: public fields hold the title and two icon resource ids, and
 * the getters return them unchanged.
 */
package com.garsalix.teacher.common.view.tab.tablayout.entity;

public class TabEntity2 implements TabEntity {
    public String title;
    public int selectedIcon;
    public int unselectedIcon;

    /**
     * Extra caller data; none of the getters here read it.
     */
    public Object tag;

    /**
     * Leaves both icon ids at 0.
     */
    public TabEntity2(String title) {
        this.title = title;
    }

    public TabEntity2(String title, int selectedIcon, int unselectedIcon) {

        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }
}
