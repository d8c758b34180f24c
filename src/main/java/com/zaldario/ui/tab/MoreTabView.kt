/*
 * Shows a title above a two-column grid of string labels, backed by MoreTabAdapter, with one label
 * marked as selected. mData is the list object handed to the adapter in init. updateData clears
 * and refills that same object instead of making a new one, then sets the selected index and
 * notifies the adapter. Taps go from the adapter to this view's current listener.
 */
package com.zaldario.ui.tab

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.ui.tab.adapter.MoreTabAdapter
import com.zaldario.ui.tab.decoration.GridSpacingItemDecoration
import com.zaldario.ui.tab.util.Utils

@SuppressLint("InflateParams")
class MoreTabView : LinearLayout {

    private var rv_more_tab: RecyclerView? = null
    private var tvTitle: TextView? = null
    private var adapter: MoreTabAdapter? = null
    private var onItemClick: OnItemClick? = null

    private val mData: ArrayList<String> = ArrayList()
    /**
     * Set in init, which every constructor calls before anything else here can use it.
     */
    private lateinit var mContext: Context

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    interface OnItemClick {
        fun itemClick(position: Int)
    }

    fun setOnItemClick(onItemClick: OnItemClick?) {
        this.onItemClick = onItemClick
    }

    /**
     * 初始化
     */
    private fun init(context: Context) {
        mContext = context
        // Because this view is passed as the parent, the layout is attached to it and the returned
        // root is this view.
        val root: View = LayoutInflater.from(mContext).inflate(R.layout.layout_more_tab_view, this)
        rv_more_tab = root.findViewById(R.id.rv_more_tab)
        tvTitle = root.findViewById(R.id.tv_title)
        //网格布局管理器并设置列数
        val layoutManager = GridLayoutManager(mContext, 2)
        // This tells RecyclerView that adapter changes do not change its own size.
        rv_more_tab?.setHasFixedSize(true)
        rv_more_tab?.layoutManager = layoutManager
        //去除抵住效果
        rv_more_tab?.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        //设置item分割线
        rv_more_tab?.addItemDecoration(
            GridSpacingItemDecoration(2, Utils.dp2px(16f), true))
        //设置adapter
        adapter = MoreTabAdapter(mContext, mData)
        rv_more_tab?.adapter = adapter
        //设置item点击
        adapter?.setOnItemClick(object : OnItemClick {
            override fun itemClick(position: Int) {
                onItemClick?.itemClick(position)
            }
        })
    }


    /**
     * 更新数据
     */
    fun updateData(dataList: ArrayList<String>?, position: Int, title: String? = null) {
        // A null or empty title keeps the title that was shown before.
        if (!TextUtils.isEmpty(title)) {
            tvTitle?.text = title
        }
        mData?.clear()
        // A null dataList leaves the grid empty.
        if (dataList != null) {
            mData?.addAll(dataList)
        }
        // position is passed on unchanged, with no check against the new list size.
        adapter?.setSelectedIndex(position)
        adapter?.notifyDataSetChanged()
    }

}
