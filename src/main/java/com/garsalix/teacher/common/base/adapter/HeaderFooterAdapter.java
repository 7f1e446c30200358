/*
 * Abstract RecyclerView adapter that shows a list of T with one optional header row before it and
 * one optional footer row after it. The hasHeader and hasFooter flags (0 or 1) are added to the
 * data size to get the row count, and getItemViewType picks header, item or footer from the
 * position. Only item rows reach the subclass, through createItemViewHolder and bindItem, with the
 * header offset already removed. The footer can be collapsed or shown through footerState, which
 * is applied as padding when the footer is bound. Grid layouts give the header and the footer a
 * full row, and staggered grids give the header one.
 */
package com.garsalix.teacher.common.base.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.garsalix.teacher.common.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:适配加头加尾的列表
 * 
 */
public abstract class HeaderFooterAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The three view types are fixed, so a subclass has a single item type and
     * createItemViewHolder always receives TYPE_ITEM.
     */
    private final static int TYPE_HEADER = 0;//头部
    private final static int TYPE_ITEM = 1;//数据Item
    private final static int TYPE_FOOTER = 2;//尾部
    /**
     * Values for footerState; any other value leaves the footer padding as it was.
     */
    private final static int STATE_HIDDEN = 0;//隐藏上拉控件
    private final static int STATE_SHOWN = 1;//显示上拉控件
    private View headerView;//头 View
    private View footerView;//尾 View
    /**
     * The adapter owns this list: setData and appendData copy elements into it rather than keeping
     * the caller's list.
     */
    protected List<T> data = new ArrayList<T>();
    /**
     * Kept as 0 or 1 so getItemCount can add them directly; no method here sets them back to 0
     * once a header or footer is set.
     */
    private int hasHeader = 0;//是否存有 Header,默认0没有，1有 Header
    private int hasFooter = 0;//是否存有 Footer,默认0没有，1有 Footer
    /**
     * The footer's own height, measured once in setFooterView and used as negative top padding to
     * hide it.
     */
    private int footerHeight;
    /**
     * Read at click time, so a listener set after binding still receives clicks.
     */
    public OnItemClickListener2<T> onItemClickListener;

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Only stored: a new value takes effect when the footer row is next bound, because
     * setFooterState does not notify the RecyclerView.
     */
    private int footerState = 0;//上拉控件的显示状态

    /**
     * 附加数据
     *
     * @param list 要附加的数据列表
     */
    public void appendData(List<T> list) {
        // A null list is ignored; otherwise every row is redrawn, not just the appended range.
        if (list != null) {
            data.addAll(list);
            notifyDataSetChanged();
        }
    }

    public List<T> getData() {
        // Recreates the list if it was nulled, so callers always get a non-null list.
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
        return this.data;
    }

    public View getFooterView() {
        return footerView;
    }

    /**
     * 清空数据
     */
    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public int getFooterState() {
        return footerState;
    }

    public View getHeaderView() {
        return headerView;
    }

    /**
     * 获取列表中的数据的位置
     *
     * @param viewHolder
     * @return 数据的位置
     */
    public int getDataPosition(RecyclerView.ViewHolder viewHolder) {
        // Example: with a header, layout position 3 maps to data index 2; without one the position
        // is unchanged.
        int position = viewHolder.getLayoutPosition();
        //因为有一个头部空view，需要减一
        if (headerView != null) {
            position--;
        }
        return position;
    }

    @Override
    public int getItemCount() {
        // Example: a header, a footer and 3 data items give 5 rows.
        return data == null ? 0 : data.size() + hasHeader + hasFooter;
    }

    @Override
    public int getItemViewType(int position) {
        // With that example, position 0 is the header, 4 is the footer and 1 to 3 are items; with
        // a header and a footer but no data, 0 is the header and 1 the footer.
        if (hasHeader == 1 && position == 0) {
            return TYPE_HEADER;
        } else if (hasFooter == 1 && position == (getItemCount() - 1)) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * 移除列表中指定位置
     *
     * @param pos
     */
    public void removeItem(int pos) {
        // pos is a data index, not an adapter position; an index outside the list makes
        // List.remove throw.
        data.remove(pos);
        notifyDataSetChanged();
    }

    /**
     * 加入新的列表
     *
     * @param data
     */
    public void setData(List<T> data) {
        // A null list keeps the current rows; otherwise the contents are replaced and every row is
        // redrawn.
        if (data != null) {
            if (this.data.size() > 0) {
                this.data.clear();
            }
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * 设置 Footer
     *
     * @param footerView
     */
    public void setFooterView(View footerView) {
        // footerView must not be null because it is measured at once; setting it changes
        // getItemCount without notifying the RecyclerView.
        this.footerView = footerView;
        this.hasFooter = 1;
        // measure(0, 0) passes UNSPECIFIED specs, so footerHeight is the height the view asks for
        // with no limits.
        footerView.measure(0, 0);
        footerHeight = this.footerView.getMeasuredHeight();
    }

    /**
     * 更新上拉到底部的显示
     *
     * @param state
     */
    public void setFooterState(int state) {
        this.footerState = state;
    }

    /**
     * 设置 Header
     *
     * @param headerView
     */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        // Like setFooterView, this changes the row count without a notify call.
        this.hasHeader = 1;
    }

    public void setOnItemClickListener(OnItemClickListener2<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager gets a span lookup, and it replaces any lookup already set on
        // that manager.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            // The header and the footer span the full row; items take one cell each.
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    //头部和尾部占满一整行，其余item占据1个单元格
                    int type = getItemViewType(position);
                    return (type == TYPE_HEADER || type == TYPE_FOOTER) ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header row needs no binding: the header view is shown as it was given.
        if (getItemViewType(position) == TYPE_HEADER) {
            return;
        } else if (getItemViewType(position) == TYPE_FOOTER) {
            // Hidden pulls the footer up by its own height with negative top padding, so it takes
            // no visible space; shown restores zero padding.
            switch (footerState) {
                case STATE_HIDDEN:
                    footerView.setPadding(0, -footerHeight, 0, 0);
                    break;
                case STATE_SHOWN:
                    footerView.setPadding(0, 0, 0, 0);
                    break;
                default:
                    break;
            }
        }
        if (getItemViewType(position) == TYPE_ITEM) {
            // The index and item are captured at bind time, so a click reports the values from the
            // last bind.
            final int dataPosition = getDataPosition(holder);
            final T item = data.get(dataPosition);
            bindItem(holder, dataPosition, item);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v,dataPosition, item);
                    }
                }
            });

            // Clicks are delivered through ClickUtils.SingleClickListener's onSingleClick; a null
            // onItemClickListener makes the click do nothing.
            holder.itemView.setOnClickListener(new ClickUtils.SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    if(null != onItemClickListener) {
                        onItemClickListener.onItemClick(v,dataPosition, item);
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case TYPE_HEADER:
                // Header and footer holders wrap the one stored view instead of inflating a new
                // one; an unknown type leaves viewHolder null.
                viewHolder = new HeaderViewHolder(headerView);
                break;
            case TYPE_ITEM:
                viewHolder = createItemViewHolder(parent, viewType);
                break;
            case TYPE_FOOTER:
                viewHolder = new FooterViewHolder(footerView);
                break;
            default:
                viewHolder = null;
        }
        return viewHolder;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Only staggered grid layout params are changed; other layouts leave the holder as it is.
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams != null && (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams)) {
            int position = holder.getLayoutPosition();
            // The holder at layout position 0 is made full span only when a header is set.
            if (position == 0 && hasHeader == 1) {
                //瀑布流模式下，设置HeaderView的setFullSpan为true，横跨布局
                ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
            }
        }
    }

    /**
     * position is the data index, with the header already subtracted.
     */
    public abstract void bindItem(RecyclerView.ViewHolder holder, int position, T item);
    /**
     * Called only for item rows, so viewType is always TYPE_ITEM.
     */
    public abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    /**
     * position is the data index captured when the row was bound.
     */
    public interface OnItemClickListener2<T> {
        /**
         * 设置点击事件
         *
         * @param position
         */
        void onItemClick(View view, int position, T t);
    }
}
