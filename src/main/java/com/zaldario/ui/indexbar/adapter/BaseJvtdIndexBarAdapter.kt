/*
 * Keeps a sorted list of index-bar entries for a RecyclerView and answers the decoration's group
 * queries from it. setData copies and sorts the list. Binding forwards each row to the subclass
 * and sets a click that hands the row's data to the callback from setOnResult.
 */
package com.zaldario.ui.indexbar.adapter

import androidx.recyclerview.widget.RecyclerView

import com.zaldario.ui.indexbar.bean.IndexBarDataBean
import com.zaldario.ui.indexbar.view.IndexBarDecoration

abstract class BaseJvtdIndexBarAdapter<T,VH:RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>(),
    IndexBarDecoration.IndexBarGroupAble {

    private val dataList = arrayListOf<IndexBarDataBean<T>>()
    private var callBack: OnResultCallBack<T>? = null

    fun setOnResult(callback: OnResultCallBack<T>) {
        callBack = callback
    }

    fun interface OnResultCallBack<T> {
        fun onResult(result: T)
    }

    fun getDataList(): MutableList<IndexBarDataBean<T>> {
        return dataList
    }

    /**
     * A null list empties the adapter. Entries are copied, so later changes to the caller's list
     * are not seen here.
     */
    fun setData(list: MutableList<IndexBarDataBean<T>>?) {
        dataList.clear()
        list?.let { dataList.addAll(it) }
        dataList.sort()//根据首字母进行从小到大的排序
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.itemView.setOnClickListener {
            callBack?.onResult(dataList[position].data)
        }
        onBindViewHolder(holder, position, dataList[position])
    }

    abstract fun onBindViewHolder(holder: VH, position: Int, item: IndexBarDataBean<T>)

    override fun isGroupHeader(position: Int): Boolean {
        // At row 0 a header shows only for an unpinned entry. Later rows start a group when their
        // name differs from the row above, so the first unpinned row after pinned ones, "A"
        // against "", gets a header.
        if (position == 0) {
            return !isItemTop(position)//顶部固定的item不展示组名
        }
        val parent = getGroupName(position)
        //判断是否是同组
        return getGroupName(position - 1) != parent
    }

    /**
     *是否是顶部置顶类型的类型
     */
    protected fun isItemTop(position: Int): Boolean {
        if (position >= dataList.size) {
            return false
        }
        return dataList[position].isTop
    }

    override fun getGroupName(position: Int): String {
        //非顶部类型
        if (!isItemTop(position) && position < dataList.size) {
            return dataList[position].getSection()
        }
        //无组名的分组
        return ""
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
