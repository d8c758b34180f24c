/*
 * Hosts an index bar next to a RecyclerView and joins them: the bar lists only the sections found
 * in the adapter's data, and touching a label scrolls the list to that section. setAdapter
 * attaches the adapter and builds the labels through reloadRightSection. Touches come back through
 * onTouchAssortListener, which uses getSelectIndex to find the item to scroll to.
 */
package com.zaldario.ui.indexbar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.ui.indexbar.adapter.BaseJvtdIndexBarAdapter
import com.zaldario.ui.indexbar.bean.IndexBarDataBean
import com.zaldario.ui.indexbar.databinding.JvtdIndexViewLayoutBinding

class JvtdIndexView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), JvtdIndexBar.OnTouchAssortListener {
    
    private lateinit var binding:JvtdIndexViewLayoutBinding
    private var adapter:BaseJvtdIndexBarAdapter<*,*>?= null
    var mJvtdIndexBar: JvtdIndexBar? = null
    
    private var recycle_view:RecyclerView? = null
    var mManager: LinearLayoutManager? = null
    
    init {
        binding = JvtdIndexViewLayoutBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
        mJvtdIndexBar = binding.slidebar
        recycle_view = binding.recycleView
        mJvtdIndexBar?.setOnTouchAssortListener(this)
        mManager = LinearLayoutManager(context)
        recycle_view?.addItemDecoration(IndexBarDecoration(context))
        recycle_view?.setLayoutManager(mManager)
        recycle_view?.setNestedScrollingEnabled(false)
    }
    
    fun setAdapter(adapter: BaseJvtdIndexBarAdapter<*,*>) {
        this.adapter = adapter
        recycle_view?.setAdapter(adapter)
        // Empty data leaves the bar on its default A–Z list; reloadRightSection must be called
        // again after the data changes.
        if (adapter.getDataList().isNotEmpty()) {
            reloadRightSection()
        }
    }
    
    /**
     * 检查数据源是否存在索引
     */
    fun reloadRightSection() {
        // Builds the labels in DEFAULT_LIST order, whatever the data order, and adds each letter
        // once.
        val section = ArrayList<String>()
        val datas = adapter?.getDataList()
        val isDataNotEmpty = datas != null && datas.isNotEmpty()
        if (isDataNotEmpty) {
            val dataList = adapter?.getDataList() as List<IndexBarDataBean<*>>
            for (mChar in JvtdIndexBar.DEFAULT_LIST) {
                for (index in dataList) {
                    // Sections that are not in DEFAULT_LIST never get a label.
                    if (index.getSection() == mChar && !section.contains(mChar)) {
                        section.add(mChar)
                    }
                }
            }
        }
        // When there is no data the list is empty and the bar shows nothing.
        mJvtdIndexBar?.setAssortTextList(section)
    }
    
    private fun getSelectIndex(section: String?): Int {
        // Linear scan for the first item whose section matches; -1 if none matches or there is no
        // adapter.
        val dataList = adapter?.getDataList() as List<IndexBarDataBean<*>>? ?: return -1
        var index = 0
        for (data in dataList) {
            if (data.getSection()==section) {
                return index
            }
            index++
        }
        return -1
    }
    
    override fun onTouchAssortListener(assort: String?) {
        val selectIndex = getSelectIndex(assort)
        if (selectIndex != -1) {
            // Offset 0 puts the first item of the section at the top of the list.
            mManager?.scrollToPositionWithOffset(selectIndex, 0)
        }
    }
    

}
