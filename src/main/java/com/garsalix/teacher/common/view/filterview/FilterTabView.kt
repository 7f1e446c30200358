/*
 * A single filter tab made of a text label and an image inflated into one layout. Its inner
 * container forwards taps to an OnFilterTabClickListener, passing this tab as the argument.
 * Selection is shown by flagging the image and text children.
 */
package com.garsalix.teacher.common.view.filterview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.garsalix.teacher.R
import com.garsalix.teacher.binding.FilterTabViewBinding2
import com.garsalix.teacher.common.view.filterview.listener.OnFilterTabClickListener

class FilterTabView : LinearLayout {

    private var itemClickListener: OnFilterTabClickListener? = null
    private var binding: FilterTabViewBinding2? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val viewBinding = FilterTabViewBinding2.inflate(LayoutInflater.from(context), this, true)
        binding = viewBinding
        viewBinding.image.setImageResource(R.drawable.filter_image_selector)
        viewBinding.container.setOnClickListener { itemClickListener?.itemFilterClicked(this) }
    }

    fun setOnItemClickListener(itemClickListener: OnFilterTabClickListener) {
        this.itemClickListener = itemClickListener
    }

    /**
     * Does not call super, so only the image and the text change state. binding is null while the
     * superclass constructor runs, so any call made before the constructor body runs is ignored.
     */
    override fun setSelected(selected: Boolean) {
        binding?.let {
            it.image.isSelected = selected
            it.text.isSelected = selected
        }
    }

    fun setText(txt: String?) {
        binding?.text?.text = txt
    }

    fun getTextView(): TextView? {
        return binding?.text
    }

}
