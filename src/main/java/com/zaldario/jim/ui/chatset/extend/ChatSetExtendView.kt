/*
 * Provides a grid of chat-setting shortcuts inside a FrameLayout. It starts with the private-chat
 * set of items, and showAll switches it to the group set. Taps pass through setItemClickListener
 * into the adapter's listener. Property initializers run before init, so binding and adapter
 * already exist when init wires up the list.
 */
package com.zaldario.jim.ui.chatset.extend

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.zaldario.jim.R
import com.zaldario.jim.data.pojo.ImSetExtendPojo
import com.zaldario.jim.databinding.ImSetExtendViewLayoutBinding
import com.zaldario.jim.ext.dp2px
import com.zaldario.ui.tab.decoration.GridSpacingItemDecoration

/**
 * 聊天设置扩展布局
 *
 */
class ChatSetExtendView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Inflated without attaching so that init can add the root explicitly as this layout's only
     * child.
     */
    private val binding = ImSetExtendViewLayoutBinding.inflate(LayoutInflater.from(context), this, false)

    private val adapter = ChatSetExtendAdapter()

    init {
        addView(binding.root)

        // The span count of 4 here must match the 4 given to the spacing decoration, otherwise
        // column gaps are computed for the wrong number of columns.
        binding.imSetExtendList.layoutManager = GridLayoutManager(context, 4)
        binding.imSetExtendList.addItemDecoration(GridSpacingItemDecoration(4, 16.dp2px, true))
        binding.imSetExtendList.adapter = adapter

        // The private-chat set is the default until showAll is called.
        adapter.setData(buildPrivateData())
    }

    /**
     * 设置点击事件
     *
     * @param listener ChatSetExtendAdapter.Listener
     */
    fun setItemClickListener(listener: ChatSetExtendAdapter.Listener?) {
        adapter.listener = listener
    }

    /**
     * 显示全部
     *
     */
    fun showAll() {
        // Swaps four items (one full row) for five items, which lays out as a row of four plus one
        // cell on a second row.
        adapter.setData(buildData())
    }

    /**
     * 构建数据
     *
     */
    private fun buildData(): ArrayList<ImSetExtendPojo> {
        // The group set puts the notice entry first and search last.
        val list = arrayListOf<ImSetExtendPojo>()
        list.add(ImSetExtendPojo(icon = R.mipmap.icon_setting_notice, text = "群公告"))
        list.add(ImSetExtendPojo(icon = R.mipmap.icon_setting_img, text = "图片"))
        list.add(ImSetExtendPojo(icon = R.mipmap.icon_setting_file, text = "文件"))
        list.add(ImSetExtendPojo(icon = R.mipmap.icon_setting_link, text = "链接"))
        list.add(ImSetExtendPojo(icon = R.mipmap.icon_setting_search, text = "搜索"))

        return list
    }

    /**
     * 构建私聊数据
     *
     */
    private fun buildPrivateData(): ArrayList<ImSetExtendPojo> {
        val list = arrayListOf<ImSetExtendPojo>()
        // The private set has no notice entry, and search comes first here.
        list.add(ImSetExtendPojo(icon = R.mipmap.icon_setting_search, text = "搜索"))
        list.add(ImSetExtendPojo(icon = R.mipmap.icon_setting_img, text = "图片"))
        list.add(ImSetExtendPojo(icon = R.mipmap.icon_setting_file, text = "文件"))
        list.add(ImSetExtendPojo(icon = R.mipmap.icon_setting_link, text = "链接"))

        return list
    }
}
