/*
 * An image button that switches between an add icon and a send icon, rebinding its click to the
 * matching Listener callback whenever setState runs.
 */
package com.zaldario.jim.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.zaldario.jim.R

class MoreButton(
    context: Context,
    attrs: AttributeSet?
) : AppCompatImageView(context, attrs) {

    interface Listener {
        fun onShowMore()
        fun onSend()
    }

    var listener: Listener? = null

    init {
        // Starts in the add state, so clicks call onShowMore until setState(false) is called.
        setState(true)
    }

    fun setState(isAdd: Boolean) {
        if (isAdd) {
            setImageResource(R.drawable.ic_im_icon_add)
            setOnClickListener { listener?.onShowMore() }
        } else {
            setImageResource(R.drawable.jim_icon_send)
            setOnClickListener { listener?.onSend() }
        }
    }
}
