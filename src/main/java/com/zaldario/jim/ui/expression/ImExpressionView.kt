/*
 * Hosts the emoji reaction list in a RecyclerView whose flexbox layout manager wraps cells into
 * rows. The view acts as the adapter's listener and passes add taps on to its own listener. flush
 * hands the message id, the reactions and the message down to the adapter.
 */
package com.zaldario.jim.ui.expression

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.zaldario.jim.data.pojo.ImInfoExpressionPojo
import com.zaldario.jim.data.pojo.ImInfoItemPojo

//表情列表
class ImExpressionView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet), ImExpressionAdapter.Listener {
    var listener: ImExpressionAdapter.Listener? = null
    private val list by lazy {
        RecyclerView(context)
    }
    private val adapter by lazy {
        ImExpressionAdapter(this)
    }

    init {
        addView(list)
        // The cast relies on RecyclerView's default animator extending SimpleItemAnimator. Turning
        // change animations off stops the cells from cross-fading on a redraw.
        list.layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW)
        (list.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        list.adapter = adapter
    }

    //更新数据
    fun flush(
        mid: String?,
        expressionList: List<ImInfoExpressionPojo>?,
        data: ImInfoItemPojo?
    ) {
        adapter.mid = mid
        adapter.flush(expressionList, data)
    }

    /**
     * Forwards the tap only when an outside listener has been set.
     */
    override fun onAddPopup() {
        listener?.onAddPopup()
    }
}
