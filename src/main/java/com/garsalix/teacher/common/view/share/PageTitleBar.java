/*
 * Row of tab titles inflated into a LinearLayout. The selected title is drawn dark with its
 * selection icon, the rest grey. setTitles stores the titles and selected index and rebuilds the
 * rows. selectTab, setSelectedIndex and clicks then move the selection by swapping selectedHolder,
 * read from each row's TitleHolder tag. A click on a different title calls OnTitleClickListener
 * with its position. titlePadding and titleSpacing decide whether rows share the width evenly or
 * wrap their content with gaps between them.
 */
package com.garsalix.teacher.common.view.share;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;

/**
 * @class desc 可以指定显示的内容列表项和所属的选中状态的栏目
 */
public class PageTitleBar extends RelativeLayout {

    private LinearLayout titleContainer;
    /**
     * Above 0, rows get equal weight, and the first row gets this as a left margin and the last as
     * a right margin.
     */
    private float titlePadding = 0;
    private String[] titles;
    /**
     * Left margin between wrap-width rows, used only when titlePadding is 0 or less.
     */
    private float titleSpacing = 0;
    private TitleHolder selectedHolder;
    /**
     * Defaults to 0. setTitles stores it without a range check, while selectTab only stores
     * indexes in range.
     */
    private int selectedIndex;
    private OnTitleClickListener titleClickListener;
    /**
     * Once set, clicks no longer move the selection but still notify the listener. Nothing here
     * clears it.
     */
    private boolean selectionLocked;
    private View contentView;

    public PageTitleBar(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public PageTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public PageTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * Styleable index 1 gives the padding (default 0) and index 0 the spacing (default
     * R.dimen.x42). Null attrs leave both at their defaults.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        inflate(getContext(), R.layout.view_shared_pagetitlebar, this);
        titleContainer = (LinearLayout) findViewById(R.id.page_title_bar_container);
        contentView = findViewById(R.id.rl_content);
        TypedArray typed = context.obtainStyledAttributes(attrs, R.styleable.PageTitleBar);
        this.titlePadding = typed.getDimension(1, 0);
        this.titleSpacing = typed.getDimension(0, context.getResources().getDimensionPixelSize(R.dimen.x42));
    }

    /**
     * 根据标题列表数据填充视图数据
     */
    private void populateTitles() {
        // Clears old rows first, so calling setTitles again does not stack rows.
        titleContainer.removeAllViews();
        if (titles == null || titles.length == 0) {
            return;
        }
        int index = 0;
        for (String title : titles) {
            TitleHolder holder = new TitleHolder();
            View titleView = inflate(getContext(), R.layout.view_shared_pagetitlebarrow, null);

            holder.titleLayout = (LinearLayout) titleView.findViewById(R.id.title_layout);
            holder.titleText = (TextView) titleView.findViewById(R.id.title_textview);
            holder.indicatorIcon = (ImageView) titleView.findViewById(R.id.indicator_title_icon);
            holder.selectedIcon = (ImageView) titleView.findViewById(R.id.indicator_selected_imageview);
            holder.titleText.setText(title);
            updateTitleStyle(holder, index == selectedIndex);
            if (index == selectedIndex) {
                holder.selectedIcon.setVisibility(VISIBLE);
            }
            holder.position = index;

            titleView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    onTitleViewClick(v);
                }
            });
            // The holder tag is what clicks, selectTab, getTitleText and the indicator methods
            // read back.
            titleView.setTag(holder);

            if (index == selectedIndex) {
                selectedHolder = holder;
            }
            LinearLayout.LayoutParams param = null;
            // With padding 0 and spacing 42, rows wrap their text and rows 1 and up get a 42px
            // left margin. With padding 16, every row has weight 1, the first gets a 16px left
            // margin and the last a 16px right margin. A single title gets only the left margin.
            if (titlePadding <= 0 && titleSpacing > 0) {
                param = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                if (index != 0) {
                    param.leftMargin = (int) titleSpacing;
                }
            } else {
                param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
            }
            // Adding at index keeps child order equal to title order, which position lookups rely
            // on.
            titleContainer.addView(titleView, index, param);

            if (titlePadding > 0) {
                if (index == 0) {
                    ((LinearLayout.LayoutParams) titleView.getLayoutParams()).leftMargin = (int) titlePadding;
                } else if (index == titles.length - 1 && index > 0) {
                    ((LinearLayout.LayoutParams) titleView.getLayoutParams()).rightMargin = (int) titlePadding;
                }
            }
            index++;
        }
    }

    /**
     * 选择指定的项目逻辑
     *
     * @param position
     */
    public void selectTab(int position) {
        // Ignores missing titles, out-of-range positions and the current index. It does not check
        // selectionLocked, so setting the selection from code still works while locked.
        if (titles == null || titles.length == 0) {
            return;
        }
        if (position < 0 || position >= titles.length) {
            return;
        }
        if (position == this.selectedIndex) {
            return;
        }

        if (null != selectedHolder && null != selectedHolder.selectedIcon) {
            if (selectedHolder.selectedIcon.getVisibility() == VISIBLE) {
                selectedHolder.selectedIcon.setVisibility(INVISIBLE);
            }
        }
        updateTitleStyle(selectedHolder, false);
        // If no row exists at position, selectedIndex is left as it was and the old holder is
        // styled as selected again.
        if (null != titleContainer && titleContainer.getChildCount() > position) {
            View titleItem = titleContainer.getChildAt(position);
            selectedHolder = (TitleHolder) titleItem.getTag();
            selectedIndex = position;
        }
        updateTitleStyle(selectedHolder, true);

    }

    /**
     * 限制改变选中逻辑
     */
    public void lockSelection() {
        this.selectionLocked = true;
    }

    /**
     * 可以通过指定显示的内容项
     *
     * @param titleIndex
     * @return
     */
    public String getTitleText(int titleIndex) {
        View view = titleContainer.getChildAt(titleIndex);
        Object tag = view.getTag();
        if (tag != null && tag instanceof TitleHolder) {
            // Returns the trimmed title text of that row, or null when its tag is not a
            // TitleHolder.
            return ((TitleHolder) tag).titleText.getText().toString().trim();

        }
        return null;
    }

    private void onTitleViewClick(View v) {
        TitleHolder holder = (TitleHolder) v.getTag();
        // Clicking the selected title neither changes anything nor calls the listener.
        if (selectedIndex == holder.position) {
            // 这里如果点击当前选中的标题就不让触发事件
            return;
        }
        if (!selectionLocked) {
            if (null != selectedHolder && selectedHolder.selectedIcon.getVisibility() == VISIBLE) {
                selectedHolder.selectedIcon.setVisibility(INVISIBLE);
            }
            selectTab(holder.position);
        }

        if (titleClickListener != null) {
            titleClickListener.onTitleSelected(holder.position);
        }
    }

    /**
     * @param holder     选择指定的项
     * @param isSelected true 选中需要显示触发的逻辑
     */
    private void updateTitleStyle(TitleHolder holder, boolean isSelected) {
        // A null holder, such as before any rows exist, is a no-op.
        if (null == holder) {
            return;
        }
        if (isSelected) {
            holder.titleText.setTextColor(getContext().getResources().getColor(R.color.cl_131313));
            holder.selectedIcon.setVisibility(VISIBLE);
        } else {
            holder.titleText.setTextColor(getContext().getResources().getColor(R.color.cl_999999));
            holder.selectedIcon.setVisibility(INVISIBLE);
        }
    }

    /**
     * 获取当前需要显示的项目
     *
     * @return
     */
    public int getCurrentSelectedTitle() {
        // Falls back to 0 when the stored index is out of range. titles must already be set.
        if (selectedIndex >= 0 && selectedIndex < titles.length) {
            return selectedIndex;
        } else {
            return 0;
        }
    }

    /**
     * 隐藏指定的小标签
     */
    public void hideIndicatorIcon(int position) {
        // Positions at or beyond the row count are ignored. GONE also frees the icon's space.
        if (null != titleContainer && titleContainer.getChildCount() > position) {
            View titleItem = titleContainer.getChildAt(position);
            if (null != titleItem) {
                TitleHolder holder = (TitleHolder) titleItem.getTag();
                holder.indicatorIcon.setVisibility(GONE);
            }
        }
    }

    /**
     * 显示指定的小标签
     *
     * @param position
     * @param icon
     */
    public void setIndicatorIcon(int position, int icon) {
        if (null != titleContainer && titleContainer.getChildCount() > position) {
            View titleItem = titleContainer.getChildAt(position);
            if (null != titleItem) {
                TitleHolder holder = (TitleHolder) titleItem.getTag();
                holder.indicatorIcon.setVisibility(VISIBLE);
                holder.indicatorIcon.setImageResource(icon);
            }
        }
    }

    public String[] getTitles() {
        return titles;
    }

    public void setTitles(String[] titles, int selectedIndex) {
        this.titles = titles;
        this.selectedIndex = selectedIndex;
        populateTitles();
    }

    /**
     * 设置内容区的背景
     *
     * @description 指定背景资源进行背景的调整
     */
    public void setContentBackgroundColor(int color) {
        // Takes a resource id, which goes to setBackgroundResource.
        contentView.setBackgroundResource(color);
    }

    /**
     * 设置数据的观察者
     *
     * @param titleClickListener
     */
    public void setOnTitleClickListener(OnTitleClickListener titleClickListener) {
        this.titleClickListener = titleClickListener;
    }

    /**
     * 设置指定的选中项目
     *
     * @param index
     */
    public void setSelectedIndex(int index) {
        // Needs titles to be set, then defers to selectTab's checks.
        if (index < 0 || index >= titles.length) {
            return;
        }
        selectTab(index);
    }

    /**
     * Takes effect only at the next setTitles, when the rows are rebuilt.
     */
    public void setTitlePadding(float titlePadding) {
        this.titlePadding = titlePadding;
    }

    /**
     * position is the row's index in titles, set when the row is built.
     */
    class TitleHolder {
        LinearLayout titleLayout;
        TextView titleText;
        ImageView selectedIcon;
        ImageView indicatorIcon;
        int position;
    }

    public interface OnTitleClickListener {
        void onTitleSelected(int index);
    }
}
