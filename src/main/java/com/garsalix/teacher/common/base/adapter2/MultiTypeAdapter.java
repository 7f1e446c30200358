/*
 * RecyclerView adapter that shows a data list between any number of header and footer views, and
 * draws each data row with an ItemViewDelegate chosen through ItemViewDelegateManager. Positions
 * run headers first, then data, then footers. Header and footer views are stored in SparseArrays
 * keyed by view types from two static counters, and onCreateViewHolder checks header keys, then
 * footer keys, before it looks up a delegate. Data rows take their type from the matching
 * delegate. onCreateViewHolder inflates that delegate's layout and wires click handlers when the
 * delegate allows clicks, and onBindViewHolder passes the entity and its data index to the
 * delegate's convert.
 */
package com.garsalix.teacher.common.base.adapter2;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.garsalix.teacher.common.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class MultiTypeAdapter<Entity> extends RecyclerView.Adapter<MultiTypeViewHolder> {

    /**
     * Static, so the counters are shared by every adapter instance and each added header or footer
     * gets a new key; a key is not reused after removal.
     */
    private static int nextHeaderType = 10000000;

    private static int nextFooterType = 20000000;

    /**
     * The adapter owns this list: setData and addData copy elements into it, and getData returns
     * this same list, so changes made through it are not shown until a notify call.
     */
    private List<Entity> data;

    /**
     * Keys only grow and SparseArray keeps keys sorted, so display order is the order of adding.
     */
    private SparseArray<View> headerViews;

    private SparseArray<View> footerViews;

    private OnItemClickCallback<Entity> onItemClickListener;

    private OnItemLongClickCallback onItemLongClickListener;

    private ItemViewDelegateManager<Entity> delegateManager;

    /**
     * A null delegate is ignored, and any data row would then make getItemViewType throw.
     */
    public MultiTypeAdapter(ItemViewDelegate<Entity> itemViewDelegate) {
        data = new ArrayList<>();
        headerViews = new SparseArray<>();
        footerViews = new SparseArray<>();
        delegateManager = new ItemViewDelegateManager<>();
        delegateManager.addDelegate(itemViewDelegate);
    }

    public MultiTypeAdapter(List<ItemViewDelegate<Entity>> itemViewDelegates) {
        data = new ArrayList<>();
        headerViews = new SparseArray<>();
        footerViews = new SparseArray<>();
        delegateManager = new ItemViewDelegateManager<>();
        delegateManager.addDelegates(itemViewDelegates);
    }

    private void convertItem(MultiTypeViewHolder holder, Entity t, int position) {
        delegateManager.convert(holder, t, position);
    }

    /**
     * Example: 2 headers, 5 data rows and 1 footer give 8 rows; positions 0 and 1 are headers, 2
     * to 6 are data, and 7 is the footer.
     */
    private boolean isFooterPosition(int position) {
        return position >= headerViews.size() + data.size();
    }

    /**
     * Type checks look up the key, while position checks use counts; both rely on the order
     * headers, data, footers.
     */
    private boolean isFooterType(int viewType) {
        return footerViews.indexOfKey(viewType) >= 0;
    }

    private boolean isHeaderPosition(int position) {
        return position < headerViews.size();
    }

    private boolean isHeaderType(int viewType) {
        return headerViews.indexOfKey(viewType) >= 0;
    }

    public void addFooterView(View footerView) {
        // Adding the same View instance twice is ignored.
        if (footerViews.indexOfValue(footerView) < 0) {
            footerViews.put(nextFooterType++, footerView);
            notifyDataSetChanged();
        }
    }

    public void addHeaderView(View headerView) {
        if (headerViews.indexOfValue(headerView) < 0) {
            headerViews.put(nextHeaderType++, headerView);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which leaves only headers and footers.
        return (null == data ? headerViews.size() : data.size() + headerViews.size())
                + footerViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return headerViews.keyAt(position);
        }
        if (isFooterPosition(position)) {
            // With the example above, position 7 gives footer index 7 - 2 - 5 = 0, and that
            // footer's key is returned.
            int viewType = position - headerViews.size() - data.size();
            return footerViews.keyAt(viewType);
        }

        // The type comes from the row's delegate, also when there is only one, so getDelegate
        // finds it whatever type it reports.
        int realPosition = position - headerViews.size();
        // Throws when no delegate matches this entity.
        return delegateManager.getItemViewType(data.get(realPosition), realPosition);
    }

    public List<Entity> getData() {
        return data;
    }

    public SparseArray<View> getFooterViews() {
        return footerViews;
    }

    public SparseArray<View> getHeaderViews() {
        return headerViews;
    }

    public void addData(List<Entity> data) {
        if (null != data) {
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull MultiTypeViewHolder holder, int position) {
        // Header and footer views are shown as they were given and get no binding.
        if (isHeaderPosition(position) || isFooterPosition(position)) {
        } else {
            // realPosition is the index into data, the same value that delegates and click
            // callbacks receive.
            int realPosition = position - headerViews.size();
            convertItem(holder, data.get(realPosition), realPosition);
        }
    }

    @NonNull
    @Override
    public MultiTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (isHeaderType(viewType)) {
            return MultiTypeViewHolder.create(headerViews.get(viewType));
        }
        if (isFooterType(viewType)) {
            return MultiTypeViewHolder.create(footerViews.get(viewType));
        }
        // getDelegate returns null for an unknown type; the types that reach this line come from
        // getItemViewType, which only reports the type of a matching delegate.
        ItemViewDelegate<Entity> delegate = delegateManager.getDelegate(viewType);
        MultiTypeViewHolder holder =
                MultiTypeViewHolder.inflate2(parent.getContext(), parent, delegate.getLayoutRes());
        // Only item holders get the adapter reference; header and footer holders keep null.
        holder.setAdapter(this);
        // The click and long-click handlers are attached once per holder, not on each bind, and
        // read the holder's current adapter position.
        if(delegate.isEnabledClick()){
            holder.getRootView().setOnClickListener(new ClickUtils.SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    if(null != onItemClickListener
                            && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // Position is read at click time, so clicks still map correctly after
                        // inserts or removals. A click while the position is NO_POSITION is
                        // ignored.
                        int realPosition = holder.getAdapterPosition() - headerViews.size();
                        onItemClickListener.onItemClick(data.get(realPosition), realPosition);
                    }
                }
            });
            holder.getRootView().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if(null != onItemLongClickListener
                            && holder.getAdapterPosition() != RecyclerView.NO_POSITION){
                        int realPosition = holder.getAdapterPosition() - headerViews.size();
                        onItemLongClickListener.onItemLongClick(data.get(realPosition), realPosition);
                    }
                    // Returns true even when no long-click listener is set, so a long press is
                    // always consumed and no click follows it.
                    return true;
                }
            });
        }
        return holder;
    }

    public void setData(List<Entity> data) {
        if (null != data) {
            // A null list is ignored; otherwise the contents are replaced and every row is
            // redrawn.
            this.data.clear();
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }

    public void removeFooterView(View footerView) {
        // The view is matched by instance; an unknown view is ignored.
        int index = footerViews.indexOfValue(footerView);
        if (index < 0) return;
        footerViews.removeAt(index);
        notifyDataSetChanged();
    }

    public void removeHeaderView(View headerView) {
        int index = headerViews.indexOfValue(headerView);
        if (index < 0) return;
        headerViews.removeAt(index);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickCallback<Entity> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(
            OnItemLongClickCallback<Entity> onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }
}
