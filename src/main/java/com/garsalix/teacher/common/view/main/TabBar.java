/*
 * Bottom tab bar that inflates a layout with home, class, schedule and me tabs plus an optional
 * centre button, and recolours each tab's icon and title to show which tab is selected. A tab
 * click stores the tab in currentMenu, reports it through TabSelectedListener and repaints every
 * tab through updateSelection, but only when a listener is set. A centre click opens the stored
 * forward item through SchemeFactory when one exists. setRole stores the role and runs
 * bindEntries, which fills titles from a role-dependent entry list, reapplies the centre button
 * and ends with Home selected. The per-tab update methods use the custom colour strings when they
 * are non-empty and the default colours otherwise.
 */
package com.garsalix.teacher.common.view.main;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.MenuType;
import com.garsalix.teacher.bean.scheme.EntryItem;
import com.garsalix.teacher.common.annoation.AnnoationRole;
import com.garsalix.teacher.common.util.SchemeFactory;
import com.garsalix.teacher.common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import lib.image.loader.ImageLoader;

/**
 * 主界面TabBar显示
 */
public class TabBar extends RelativeLayout implements View.OnClickListener {

    /**
     * Indexes into entryItems used by bindEntries: 0 for the home tab, 1 for the second tab and 2
     * for the me tab.
     */
    private static final int VALUE_ZERO = 0;
    private static final int VALUE_ONE = 1;
    private static final int VALUE_TWO = 2;

    /**
     * Optional colour strings for Color.parseColor. When StringUtils.isEmpty reports one empty,
     * the update methods fall back to selectedColor or unselectedColor; bindTab never reads these.
     */
    String customSelectedColor, customUnselectedColor;
    /**
     * The tab last chosen by a click. It starts at Home, and bindTab compares against it to pick a
     * title colour.
     */
    private MenuType currentMenu = MenuType.Home;
    /**
     * 首页
     */
    private View homeTab;

    private SimpleDraweeView homeIcon;
    private TextView homeTitle;

    /**
     * 选择班级
     */
    private View selectClassTab;
    /**
     * Views of the second tab. updateSelectClassTab fills them with class drawables, or with video
     * drawables for role 63.
     */
    private SimpleDraweeView studyCenterIcon;
    private TextView studyCenterTitle;

    /**
     * 课表
     */
    private View scheduleTab;
    /**
     * Icon and title of the schedule tab, painted by updateScheduleTab.
     */
    private SimpleDraweeView discoverIcon;
    private TextView discoverTitle;

    /**
     * 我的
     */
    private View meTab;
    private SimpleDraweeView meIcon;
    private TextView meTitle;

    /**
     * Centre button and its icon. Both are click targets, and setForwardItem shows them only for
     * an item with a non-empty forward.
     */
    private View mainTab;
    private SimpleDraweeView mainIcon;
    /**
     * Spacer that setForwardItem shows and hides together with mainTab.
     */
    private View nullTab;
    private List<EntryItem> entryItems;
    /**
     * Last item accepted by setForwardItem. A null or empty-forward call leaves it unchanged, and
     * bindEntries passes it back in to reapply visibility.
     */
    private EntryItem forwardItem;
    private String selectedColor;
    private String unselectedColor;

    private TabSelectedListener tabSelectedListener;
    /**
     * Set by setRole. It chooses the second entry's title in initEntryItems and the second tab's
     * drawables in updateSelectClassTab.
     */
    private int role;

    public TabBar(Context context) {
        super(context);
    }

    public TabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates the layout and looks up the child views that every update and bind method
        // dereferences.
        initView(context, attrs);
    }

    /**
     * 重置到初始状态
     */
    public void resetToHome() {
        // Paints all four tabs unselected, then paints home selected. currentMenu is not reset
        // here.
        clearSelection();
        updateHomeTab(true);
    }

    /**
     * 清空选中标志
     */
    private void clearSelection() {
        updateSelection(MenuType.None);
    }

    public TabSelectedListener getTabSelectedListener() {
        return tabSelectedListener;
    }

    /**
     * 初始化视图
     */
    private void initView(Context context, AttributeSet attrs) {
        // Inflating with this as the root attaches the layout's children directly to this
        // RelativeLayout.
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.view_tabbar, this);

        homeTab = findViewById(R.id.view_shared_tabbar_home);
        homeIcon = (SimpleDraweeView) findViewById(R.id.view_shared_tabbar_home_icon);
        homeTitle = (TextView) findViewById(R.id.view_shared_tabbar_home_title);

        selectClassTab = findViewById(R.id.view_shared_tabbar_select_class);
        studyCenterIcon = (SimpleDraweeView) findViewById(R.id.view_shared_tabbar_studycenter_icon);
        studyCenterTitle = (TextView) findViewById(R.id.view_shared_tabbar_studycenter_title);

        scheduleTab = findViewById(R.id.view_shared_tabbar_schedule);
        discoverIcon = (SimpleDraweeView) findViewById(R.id.view_shared_tabbar_discover_icon);
        discoverTitle = (TextView) findViewById(R.id.view_shared_tabbar_discover_title);

        meTab = findViewById(R.id.view_shared_tabbar_me);
        meIcon = (SimpleDraweeView) findViewById(R.id.view_shared_tabbar_me_icon);
        meTitle = (TextView) findViewById(R.id.view_shared_tabbar_me_title);

        // The four tabs and both centre views all route to onClick, so tapping the button or its
        // icon behaves the same.
        homeTab.setOnClickListener(this);
        selectClassTab.setOnClickListener(this);
        scheduleTab.setOnClickListener(this);
        meTab.setOnClickListener(this);

        mainTab = findViewById(R.id.view_shared_tabbar_main);
        mainIcon = (SimpleDraweeView) findViewById(R.id.view_shared_tabbar_main_icon);
        mainTab.setOnClickListener(this);
        mainIcon.setOnClickListener(this);

        nullTab = findViewById(R.id.view_shared_tabbar_null);

        // Sets the default colour strings that every update and bind call parses.
        initColors();
    }

    /**
     * Builds three title-only entries with no icons, so bindTab finds no highlight icon. It is
     * called by bindEntries only when the list is null or empty.
     */
    private void initEntryItems() {

        this.entryItems = new ArrayList<EntryItem>(3);

        // Roles 63 and 85 title the second entry 视频, and all other roles title it 班级. The first
        // and third entries are 首页 and 我的 in both branches.
        if (63 == role || 85 == role){
            EntryItem homeItem = new EntryItem();
            homeItem.setEntryName("首页");
            this.entryItems.add(homeItem);

            EntryItem studyCenterItem = new EntryItem();
            studyCenterItem.setEntryName("视频");
            this.entryItems.add(studyCenterItem);

            EntryItem aboutItem = new EntryItem();
            aboutItem.setEntryName("我的");
            this.entryItems.add(aboutItem);
        } else {
            EntryItem homeItem = new EntryItem();
            homeItem.setEntryName("首页");
            this.entryItems.add(homeItem);

            EntryItem studyCenterItem = new EntryItem();
            studyCenterItem.setEntryName("班级");
            this.entryItems.add(studyCenterItem);

            EntryItem aboutItem = new EntryItem();
            aboutItem.setEntryName("我的");
            this.entryItems.add(aboutItem);
        }
    }

    /**
     * 初始化颜色
     */
    private void initColors() {
        // Hex colour strings in the form Color.parseColor accepts.
        selectedColor = "#007ce6";
        unselectedColor = "#888888";
    }

    /**
     * 更新课表Tab
     */
    private void updateScheduleTab(boolean selected) {
        // Clears the background so only the loaded drawable shows behind the icon.
        discoverIcon.setBackground(null);
        if (selected) {
            ImageLoader.with(getContext()).loadResource(R.drawable.icon_nav_timetable_s).displayMode(6).into(discoverIcon);
            // A non-empty custom colour wins. For example, customSelectedColor "#ff0000" gives
            // red, and an empty value gives "#007ce6".
            discoverTitle.setTextColor(Color.parseColor(StringUtils.isEmpty(customSelectedColor) ? selectedColor : customSelectedColor));
        } else {
            ImageLoader.with(getContext()).loadResource(R.drawable.icon_nav_timetable_n).displayMode(6).into(discoverIcon);
            discoverTitle.setTextColor(Color.parseColor(StringUtils.isEmpty(customUnselectedColor) ? unselectedColor : customUnselectedColor));
        }
    }

    /**
     * 更新首页Tab
     */
    private void updateHomeTab(boolean selected) {
        homeIcon.setBackground(null);
        if (selected) {
            ImageLoader.with(getContext()).loadResource(R.drawable.home_selection).displayMode(6).into(homeIcon);
            homeTitle.setTextColor(Color.parseColor(StringUtils.isEmpty(customSelectedColor) ? selectedColor : customSelectedColor));
        } else {
            ImageLoader.with(getContext()).loadResource(R.drawable.home).displayMode(6).into(homeIcon);
            homeTitle.setTextColor(Color.parseColor(StringUtils.isEmpty(customUnselectedColor) ? unselectedColor : customUnselectedColor));
        }
    }

    /**
     * 更新我的Tab
     */
    private void updateMeTab(boolean selected) {
        meIcon.setBackground(null);
        if (selected) {
            ImageLoader.with(getContext()).loadResource(R.drawable.my_selection).displayMode(6).into(meIcon);
            meTitle.setTextColor(Color.parseColor(StringUtils.isEmpty(customSelectedColor) ? selectedColor : customSelectedColor));
        } else {
            ImageLoader.with(getContext()).loadResource(R.drawable.my).displayMode(6).into(meIcon);
            meTitle.setTextColor(Color.parseColor(StringUtils.isEmpty(customUnselectedColor) ? unselectedColor : customUnselectedColor));
        }
    }

    /**
     * 更新选择班级Tab
     */
    private void updateSelectClassTab(boolean selected) {
        studyCenterIcon.setBackground(null);
        if (selected) {
            // Role 63 gets the video drawables; every other role gets the class drawables.
            if (role != 63){
                ImageLoader.with(getContext()).loadResource(R.drawable.class_selection).displayMode(6).into(studyCenterIcon);
                studyCenterTitle.setTextColor(Color.parseColor(StringUtils.isEmpty(customSelectedColor) ? selectedColor : customSelectedColor));
            } else {
                ImageLoader.with(getContext()).loadResource(R.drawable.master_video_select).displayMode(6).into(studyCenterIcon);
                studyCenterTitle.setTextColor(Color.parseColor(StringUtils.isEmpty(customUnselectedColor) ? unselectedColor : customUnselectedColor));
            }
        }

        // Unselected state: role 63 loads master_video and other roles load course_class. The
        // title takes the unselected colour in both cases.
        if (!selected) {
            if (role != 63){
                ImageLoader.with(getContext()).loadResource(R.drawable.course_class).displayMode(6).into(studyCenterIcon);
                studyCenterTitle.setTextColor(Color.parseColor(StringUtils.isEmpty(customUnselectedColor) ? unselectedColor : customUnselectedColor));
            } else {
                ImageLoader.with(getContext()).loadResource(R.drawable.master_video).displayMode(6).into(studyCenterIcon);
                studyCenterTitle.setTextColor(Color.parseColor(StringUtils.isEmpty(customUnselectedColor) ? unselectedColor : customUnselectedColor));
            }
        }
    }

    /**
     * Same drawing as updateMeTab: the icon and colour are chosen by selected.
     */
    private void refreshMeTab(boolean selected) {
        meIcon.setBackground(null);
        if (selected) {
            ImageLoader.with(getContext()).loadResource(R.drawable.my_selection).displayMode(6).into(meIcon);
            meTitle.setTextColor(Color.parseColor(StringUtils.isEmpty(customSelectedColor) ? selectedColor : customSelectedColor));
        } else {
            ImageLoader.with(getContext()).loadResource(R.drawable.my).displayMode(6).into(meIcon);
            meTitle.setTextColor(Color.parseColor(StringUtils.isEmpty(customUnselectedColor) ? unselectedColor : customUnselectedColor));
        }
    }

    private void loadIcon(SimpleDraweeView iconView, String icon, int index) {

    }

    /**
     * Delegates to bindEntries and is reached from setRole.
     */
    private void refreshTabs() {
        bindEntries();
    }

    /**
     * For an entry with a non-empty name at index, sets the title and picks its colour by
     * comparing currentMenu with menuType, using the default colours only. It then uses the
     * highlight icon when that tab is current and the entry has one, otherwise the entry icon, and
     * passes the choice to loadIcon. If the entry is absent, it repaints all tabs through
     * updateSelection(currentMenu) instead.
     */
    private void bindTab(List<EntryItem> entryItem, int index, MenuType menuType, SimpleDraweeView icon, TextView title) {
        // The size check keeps index inside the list. For example, a two-entry list sends index 2
        // to the else branch.
        if (entryItem.size() > index && entryItem.get(index) != null && !TextUtils.isEmpty(entryItem.get(index).getEntryName())) {
            title.setText(entryItem.get(index).getEntryName());
            title.setTextColor(Color.parseColor(currentMenu == menuType ? selectedColor : unselectedColor));
            String highlightIcon = null;
            // Without a highlight icon, the entry icon is used whether the tab is current or not.
            if (entryItem.get(index).getHighlightIcon() != null) {
                highlightIcon = (currentMenu == menuType ? entryItem.get(index).getHighlightIcon() : entryItem.get(index).getEntryIcon());
            }
            loadIcon(icon, (highlightIcon != null) ? highlightIcon : entryItem.get(index).getEntryIcon(), index);
        } else {
            updateSelection(currentMenu);
        }
    }

    private void bindEntries() {
        // Builds the defaults lazily. After the first call the list is non-empty, so a later
        // setRole keeps the titles built for the first role.
        if (entryItems == null || entryItems.size() == 0) {
            initEntryItems();
        }
        bindTab(this.entryItems, VALUE_ZERO, MenuType.Home, this.homeIcon, this.homeTitle);
        bindTab(this.entryItems, VALUE_ONE, MenuType.Home, this.studyCenterIcon, this.studyCenterTitle);
        bindTab(this.entryItems, VALUE_TWO, MenuType.Home, this.meIcon, this.meTitle);
        // Reapplies the centre button using the stored item. With none stored, the button and
        // spacer are hidden.
        setForwardItem(forwardItem);
        // Ends with Home painted selected, replacing the title colours bindTab set. currentMenu is
        // left as it was.
        updateSelection(MenuType.Home);
    }

    /**
     * Each named case paints one tab selected and the other three unselected, and None paints all
     * four unselected. It neither changes currentMenu nor notifies the listener, so a host can
     * sync the bar without a click.
     */
    public void updateSelection(MenuType menuType) {
        switch (menuType) {
            case Home: {
                updateHomeTab(true);
                updateSelectClassTab(false);
                updateScheduleTab(false);
                updateMeTab(false);
                break;
            }
            case SelectClass: {
                updateHomeTab(false);
                updateSelectClassTab(true);
                updateScheduleTab(false);
                updateMeTab(false);
                break;
            }
            case Schedule: {
                updateHomeTab(false);
                updateSelectClassTab(false);
                updateScheduleTab(true);
                updateMeTab(false);
                break;
            }
            case Me: {
                updateHomeTab(false);
                updateSelectClassTab(false);
                updateScheduleTab(false);
                updateMeTab(true);
                break;
            }
            case None: {
                updateHomeTab(false);
                updateSelectClassTab(false);
                updateScheduleTab(false);
                updateMeTab(false);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Stores the role and rebinds the tabs. The child views must already exist, since binding
     * touches them.
     */
    public void setRole(@AnnoationRole.Role int role) {
        this.role = role;
        refreshTabs();
    }

    @Override
    public void onClick(View v) {

        // A centre click with a forward item opens that item and returns, skipping the listener.
        // Without an item it falls through: the switch default leaves currentMenu unchanged, so
        // the listener hears the current tab again.
        if (v.getId() == R.id.view_shared_tabbar_main || v.getId() == R.id.view_shared_tabbar_main_icon) {
            if (this.forwardItem != null) {
                SchemeFactory.startByForward(getContext(), this.forwardItem);
                return;
            }
        }

        // With no listener, tab clicks change neither currentMenu nor the highlighting.
        if (tabSelectedListener != null) {
            switch (v.getId()) {
                case R.id.view_shared_tabbar_home:
                    currentMenu = MenuType.Home;
                    break;
                case R.id.view_shared_tabbar_select_class:
                    currentMenu = MenuType.SelectClass;
                    break;
                case R.id.view_shared_tabbar_schedule:
                    currentMenu = MenuType.Schedule;
                    break;
                case R.id.view_shared_tabbar_me:
                    currentMenu = MenuType.Me;
                    break;
                default:
                    break;
            }
            // The listener is notified before the bar repaints.
            tabSelectedListener.onTabSelected(currentMenu);
            updateSelection(currentMenu);
        }
    }

    public void setForwardItem(EntryItem forwardItem) {
        // A null item or empty forward hides both views and keeps the previously stored item.
        if (forwardItem == null || TextUtils.isEmpty(forwardItem.getForward())) {
            nullTab.setVisibility(View.GONE);
            mainTab.setVisibility(View.GONE);
        } else {
            this.forwardItem = forwardItem;
            nullTab.setVisibility(View.VISIBLE);
            mainTab.setVisibility(View.VISIBLE);
            // The icon loads only when the entry icon string is non-empty; otherwise mainIcon
            // keeps what it last showed.
            if (!TextUtils.isEmpty(forwardItem.getEntryIcon())) {
                ImageLoader.with(getContext()).load(forwardItem.getEntryIcon()).displayMode(6).into(mainIcon);
            }
        }
    }

    public void setTabSelectedListener(TabSelectedListener tabSelectedListener) {
        this.tabSelectedListener = tabSelectedListener;
    }

    /**
     * Click callback. It receives Home, SelectClass, Schedule or Me, or the unchanged current tab
     * on an unhandled centre click.
     */
    public interface TabSelectedListener {
        void onTabSelected(MenuType menuType);
    }
}
