/*
 * Assembles a popup menu. It inflates a list layout, gives its RecyclerView a vertical
 * LinearLayoutManager and a JvtdPopupListAdapter loaded with the items, then wraps the root in a
 * JvtdPopupWindow with style and arrow applied. createWhite and createBlack are shortcuts that
 * keep the top arrow, start gravity and margin 50 defaults.
 */
package com.zaldario.ui.popwin

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldario.ui.popwin.databinding.JvtdPopListBinding

/**
 * 一个带菜单列表的弹窗
 */
object JvtdPopupListHelper {
    fun createWhite(context: Context,
                    data: ArrayList<JvtdPopupItemData>,
                    listener: OnPopupListListener? = null):JvtdPopupWindow {
        return createListPopWin(context, data, JVTD_POPUP_STYLE_WHITE, listener = listener)
    }

    fun createBlack(context: Context,
                    data: ArrayList<JvtdPopupItemData>,
                    listener: OnPopupListListener? = null):JvtdPopupWindow {
        return createListPopWin(context, data, JVTD_POPUP_STYLE_BLACK, listener = listener)
    }

    /**
     * @param style 0白色 1黑色
     * @param arrowType 0顶部 1底部
     * @param gravity 箭头的gravity
     * @param margin 箭头距离父控件margin
     */
    fun createListPopWin(context: Context,
                         data: ArrayList<JvtdPopupItemData>,
                         style: Int,
                         arrowType: Int = ARROW_TYPE_TOP,
                         gravity: Int = Gravity.START,
                         margin: Int = 50,
                         listener: OnPopupListListener? = null): JvtdPopupWindow {
        val binding = JvtdPopListBinding.inflate(LayoutInflater.from(context))
        // Without a layout manager the RecyclerView lays out no rows.
        binding.jvtdPopCustomList.layoutManager = LinearLayoutManager(context)
        val adapter = JvtdPopupListAdapter(style, listener)
        adapter.addAll(data)
        binding.jvtdPopCustomList.adapter = adapter

        // The same style value drives both the row look in the adapter and the window's setStyle,
        // so the two stay matched.
        return JvtdPopupWindow(binding.root).setStyle(style).setArrow(arrowType, gravity, margin)
    }

    /**
     * list 回调
     */
    interface OnPopupListListener {
        /**
         * data is declared nullable, but the adapter in this package always passes the tapped
         * item.
         */
        fun onSelectItem(view: View, data: JvtdPopupItemData?)
    }
}
