/*
 * ViewHolder for MultiTypeAdapter rows that wraps either a given header or footer view or a layout
 * inflated for a delegate, and caches child views looked up by id. The adapter sets itself only on
 * holders it inflates for data rows, and getAdapter returns it to code that has the holder.
 */
package com.garsalix.teacher.common.base.adapter2;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class MultiTypeViewHolder extends RecyclerView.ViewHolder {

    private View rootView;

    /**
     * Cache of child views by id, filled lazily by findViewById.
     */
    private SparseArray<View> views;

    private MultiTypeAdapter adapter;

    private MultiTypeViewHolder(View view) {
        super(view);
        this.rootView = view;
        this.views = new SparseArray<>();
    }

    public static MultiTypeViewHolder create(View view) {
        return new MultiTypeViewHolder(view);
    }

    public static MultiTypeViewHolder inflate2(Context context, ViewGroup parent,
            @LayoutRes int layoutId) {
        // attachToRoot is false, so the parent's layout params apply while the RecyclerView does
        // the attaching.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new MultiTypeViewHolder(itemView);
    }

    public <V extends View> V findViewById(@IdRes int viewId) {
        // A missing id stores null, which reads back as a miss, so that lookup repeats on each
        // call; the cast is unchecked, so asking for the wrong view class throws
        // ClassCastException where the result is used.
        View view = views.get(viewId);
        if (view == null) {
            view = this.rootView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    public View getRootView() {
        return this.rootView;
    }

    /**
     * null for header and footer holders, on which the adapter never sets itself.
     */
    public MultiTypeAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }

}
