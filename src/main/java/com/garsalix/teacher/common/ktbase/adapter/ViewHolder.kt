package com.garsalix.teacher.common.ktbase.adapter

import android.support.v7.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Holds one row's view binding; its root is the row view.
 */
class ViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root) {

    /** Runs block with the binding as receiver, so its views are reached by name. */
    fun viewBinding(block: VB.() -> Unit) {
        // The same binding serves every rebind, so values left by an earlier item must be
        // overwritten.
        binding.block()
    }
}
