/*
 * Shows a horizontally paged strip of red-envelope cards over a chat, and stays hidden until
 * setData receives a non-empty list. setData keeps only entries that share the first entry's
 * sendType and passes them to the adapter. Child clicks then go to the listener: either close
 * control sends every shown id joined with commas, while the attention control sends only the
 * clicked entry's id. The view hides itself at construction, so nothing appears before data
 * arrives.
 */
package com.zaldario.jim.ui.redenvelope

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper

import com.zaldario.jim.R
import com.zaldario.jim.data.bean.ChatTopRedEnvelopeBean
import com.zaldario.jim.databinding.ViewChatTopRenenvelopeLayoutBinding
import com.zaldario.jim.ext.gone
import com.zaldario.jim.ext.visible

class ChatTopRedEnvelopeView(context: Context?, attrs: AttributeSet? = null) :
    FrameLayout(context!!, attrs) {

    var listener: CloseTopRedEnvelopeViewListener? = null

    private val viewBinding: ViewChatTopRenenvelopeLayoutBinding by lazy {
        ViewChatTopRenenvelopeLayoutBinding.inflate(LayoutInflater.from(context))
    }

    private val adapter: ChatTopRedEnvelopeAdapter by lazy {
        ChatTopRedEnvelopeAdapter().apply {
            // These ids must be registered, or the child-click listener below gets no callbacks
            // for those views.
            addChildClickViewIds(R.id.iv_close, R.id.tv_close, R.id.tv_attention)
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.iv_close, R.id.tv_close -> {
                        // Either close control dismisses every envelope in the strip at once, not
                        // just the one at position.
                        listener?.closeTopRedView(getRedIds())
                    }
                    R.id.tv_attention -> {
                        listener?.remindTopRedView(this.data[position].redpkId)
                    }
                }
            }
        }
    }

    init {
        addView(viewBinding.root)
        gone()
        initView()
    }

    /**
     * Builds "7,9," for ids 7 and 9, then cuts the trailing comma to return "7,9".
     */
    private fun getRedIds(): String {
        var ids = ""
        adapter.data.forEach {
            ids = "$ids${it.redpkId},"
        }
        return ids.substring(0, ids.length - 1)
    }

    private fun initView() {
        viewBinding.mRecyclerView.isNestedScrollingEnabled = false
        val pagerSnapHelper = PagerSnapHelper()
        // Snapping makes each swipe settle on exactly one card, like a pager.
        pagerSnapHelper.attachToRecyclerView(viewBinding.mRecyclerView)
        viewBinding.mRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.mRecyclerView.adapter = adapter
    }

    fun setData(data: ArrayList<ChatTopRedEnvelopeBean>?) {
        // A null or empty list hides the whole strip instead of showing an empty pager.
        if (data.isNullOrEmpty()) {
            gone()
        } else {
            adapter.setList(transData(data))
            visible()
        }
    }

    private fun transData(data: ArrayList<ChatTopRedEnvelopeBean>?): ArrayList<ChatTopRedEnvelopeBean> {
        val resultData = arrayListOf<ChatTopRedEnvelopeBean>()
        if (!data.isNullOrEmpty()) {
            // With sendTypes [1, 2, 1], the first and third entries are kept and the second is
            // dropped.
            val type = data.first().sendType
            data.forEach {
                if (it.sendType == type)
                    resultData.add(it)
            }
        }

        return resultData
    }

    /**
     * The host implements this to act on envelope ids chosen by the close and attention controls.
     */
    interface CloseTopRedEnvelopeViewListener {
        fun closeTopRedView(redIds: String)
        fun remindTopRedView(redId: String)
    }
}
