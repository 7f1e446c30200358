package com.garsalix.teacher.common.ktbase.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.garsalix.teacher.common.ktbase.listener.OnItemClickListener

/**
 * List adapter over [data] whose rows are view bindings of type VB. Subclasses create the binding
 * and fill it for each item; a tap on a row goes to the item click listener.
 */
abstract class BaseNormalAdapter<VB : ViewBinding, T> : RecyclerView.Adapter<ViewHolder<VB>>() {

    /**
     * If edited directly, it needs a matching notify call, as resetData and addData make.
     */
    val data: MutableList<T> = ArrayList()

    private var onItemClickListener: OnItemClickListener<T>? = null

    abstract fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup): VB

    abstract fun bindViewHolder(viewHolder: ViewHolder<VB>, item: T, position: Int)

    fun setOnItemClickListener(listener: OnItemClickListener<T>?) {
        onItemClickListener = listener
    }

    /** Replaces the items with list (none when null) and redraws. */
    fun resetData(list: List<T>?) {
        data.clear()
        if (list != null) {
            data.addAll(list)
        }
        // A full refresh, since the new list may differ from the old one in both size and content.
        notifyDataSetChanged()
    }

    /** Appends list after the current items. */
    fun addData(list: List<T>?) {
        if (list == null || list.isEmpty()) {
            return
        }
        // Read before addAll. E.g. 10 items plus 5 notifies an insertion at positions 10 to 14,
        // and the rows already shown keep their views.
        val start = data.size
        data.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<VB> {
        return ViewHolder(getViewBinding(LayoutInflater.from(parent.context), parent))
    }

    override fun onBindViewHolder(holder: ViewHolder<VB>, position: Int) {
        // The click listener is set again on every bind and reads adapterPosition at click time.
        // The bind position may be stale after later inserts.
        holder.itemView.setOnClickListener { view ->
            val clicked = holder.adapterPosition
            // Skips taps while the row has no position, such as during a removal, and positions
            // past the end of data.
            if (clicked != RecyclerView.NO_POSITION && clicked < data.size) {
                onItemClickListener?.itemClicked(view, data[clicked], clicked)
            }
        }
        bindViewHolder(holder, data[position], position)
    }

    override fun getItemCount(): Int = data.size
}
