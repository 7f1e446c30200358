/*
 * Spreads a flat list of panel entries across the pages of a ViewPager, showing each page as a
 * grid. setPanels splits the entries into pages of pageSize and sets pageCount. For each position,
 * instantiateItem takes a cached or newly inflated page view, and bindPanel gives it a
 * GridLayoutManager and a fresh PanelAdapter holding that page's entries. The overridden
 * notifyDataSetChanged and getItemPosition work together so the ViewPager rebuilds its existing
 * pages after new data arrives.
 */
package com.garsalix.teacher.main.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.home.PanelBean;
import com.garsalix.teacher.bean.scheme.EntryItem;
import com.garsalix.teacher.common.base.adapter.HeaderFooterAdapter;
import com.garsalix.teacher.common.util.SchemeFactory;

import java.util.ArrayList;
import java.util.List;

public class HomePagerAdapter extends PagerAdapter {
    private Context context;

    /**
     * Stays at least 1, so the pager shows one page even when there are no entries.
     */
    private int pageCount = 1;
    private int columnCount = 4;
    private int pageSize = 8;
    private GridLayoutManager gridLayoutManager;
    private RecyclerView recyclerView;
    private PanelAdapter panelAdapter;
    private List<List<PanelBean.ValueBean>> pages;
    /**
     * instantiatedViews tracks the pages currently attached. pageViewCache keeps inflated page
     * views by position and is not emptied by destroyItem, so a returning position reuses its
     * view.
     */
    private SparseArray<View> instantiatedViews = new SparseArray<>();
    private SparseArray<View> pageViewCache = new SparseArray<>();

    private List<PanelBean.ValueBean> items = new ArrayList<>();

    /**
     * Counts how many more getItemPosition calls should report POSITION_NONE.
     */
    protected int pendingRefreshCount;


    public HomePagerAdapter(Context context) {
        this.context = context;
    }

    private View createPageView(int position) {
        View pageView;
        if (pageViewCache.get(position) != null) {
            pageView = pageViewCache.get(position);
        } else {
            pageView = LayoutInflater.from(context).inflate(R.layout.pannel_view, null);
            pageViewCache.put(position, pageView);
        }
        return pageView;
    }

    // Splits the items into pages of pageSize entries; the last page holds the remainder.
    private List<List<PanelBean.ValueBean>> splitPages(List<PanelBean.ValueBean> data) {
        List<List<PanelBean.ValueBean>> pages = new ArrayList<List<PanelBean.ValueBean>>();
        int count = data.size();
        int num = pageSize;
        // Example: 10 entries with pageSize 8 give n = 1 and remainder 2, which makes pages [0,8)
        // and [8,10). pageSize must be positive or the division throws. The pages are subList
        // views backed by data.
        int n = count / num;
        int remainder = count % num;
        int offset = 0;
        List<PanelBean.ValueBean> dataPage = new ArrayList<PanelBean.ValueBean>();
        for (int j = 1; j < n + 1; j++) {
            dataPage = data.subList(offset, pageSize * j);
            offset = pageSize * j;
            pages.add(dataPage);
        }
        if (remainder != 0) {
            dataPage = data.subList(offset, remainder + offset);
            pages.add(dataPage);
        }
        return pages;
    }

    private void bindPanel(View view, int position) {
        if (view == null) {
            return;
        }
        // These fields are overwritten on each bind, so getPanelAdapter returns the adapter of the
        // page bound most recently, which is not necessarily the page on screen.
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_pannel);
        gridLayoutManager = new GridLayoutManager(context, columnCount);
        recyclerView.setLayoutManager(gridLayoutManager);
        panelAdapter = new PanelAdapter();
        recyclerView.setAdapter(panelAdapter);
        // With no entries, pages is empty and the single page keeps an empty adapter.
        if (pages != null && pages.size() > 0) {
            panelAdapter.setData(pages.get(position));
        }
        // A click wraps the entry's url in an EntryItem and hands it to
        // SchemeFactory.startByForward.
        panelAdapter.setOnItemClickListener(new HeaderFooterAdapter.OnItemClickListener2<PanelBean.ValueBean>() {
            @Override
            public void onItemClick(View view, int position, PanelBean.ValueBean item) {
                EntryItem entry = new EntryItem();
                entry.setForward(item.url);
                SchemeFactory.startByForward(context,entry);
            }
        });
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        instantiatedViews.remove(position);
    }

    public int getPageCount() {
        return pageCount;
    }

    public PanelAdapter getPanelAdapter() {
        return panelAdapter;
    }

    public void setPanels(List<PanelBean.ValueBean> items, int columnCount, int pageSize) {
        this.items = items;
        if (items == null) {
            this.items = new ArrayList<PanelBean.ValueBean>();
        }
        this.columnCount = columnCount;
        this.pageSize = pageSize;
        pages = splitPages(this.items);
        // pageCount is set before notifyDataSetChanged, so pendingRefreshCount picks up the new
        // page count.
        pageCount = pages.size() == 0 ? 1 : pages.size();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public int getItemPosition(Object object) {
        if (pendingRefreshCount > 0) {
            pendingRefreshCount--;
            return POSITION_NONE;
        } else {
            return super.getItemPosition(object);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View pageView = createPageView(position);
        container.addView(pageView);

        bindPanel(pageView, position);

        instantiatedViews.put(position, pageView);
        return pageView;
    }

    @Override
    public void notifyDataSetChanged() {
        // Arms one POSITION_NONE answer per page, so each existing page object is treated as stale
        // and rebuilt rather than kept with old data.
        pendingRefreshCount = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }


}
