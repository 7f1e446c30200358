package com.garsalix.teacher.common.extensions

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Removes the view from the layout (GONE). */
fun View.gone() {
    visibility = View.GONE
}

/** Shows the view (VISIBLE). */
fun View.visible() {
    visibility = View.VISIBLE
}

/** True when the view is VISIBLE. */
fun View.isVisable(): Boolean = visibility == View.VISIBLE

/** Shows every given view. */
fun allVisable(vararg views: View) {
    views.forEach { it.visible() }
}

/**
 * Attaches the adapter with a vertical list layout, or a grid of spanCount columns when spanCount
 * is greater than 1.
 */
fun RecyclerView.init(adapter: RecyclerView.Adapter<*>, spanCount: Int = 1) {
    // A spanCount of 1 or less, including 0 or a negative value, gives a vertical list, so the
    // grid never gets fewer than 2 columns.
    layoutManager = if (spanCount > 1) {
        GridLayoutManager(context, spanCount)
    } else {
        LinearLayoutManager(context)
    }
    this.adapter = adapter
}

/** Loads the image at url into this view with Glide. */
fun ImageView.load(url: String?) {
    Glide.with(context).load(url).into(this)
}
