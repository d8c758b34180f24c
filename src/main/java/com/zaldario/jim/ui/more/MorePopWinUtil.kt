/*
 * Builds the beans that MorePopWinBottomAdapter displays from a list of MorePopWinEnum values.
 * Each value is paired with a fixed drawable and a localized title read through the given Context.
 * Output order and length match the input: an empty list gives an empty result, and a repeated
 * value gives a repeated entry.
 */
package com.zaldario.jim.ui.more

import android.content.Context
import com.zaldario.jim.R
import com.zaldario.jim.data.bean.MorePopWinBottomBean

object MorePopWinUtil {
    fun addMorePopWin(context: Context,enumList: List<MorePopWinEnum>):ArrayList<MorePopWinBottomBean>{
        val list  = arrayListOf<MorePopWinBottomBean>()
        enumList.forEach {
            // Because when is used as an expression here, it must cover every enum value. Adding a
            // constant to MorePopWinEnum breaks compilation until a branch for it is added.
            val bean = when(it){
                // Each bean stores its own enum value as its type, and the adapter passes that
                // type back to ItemOnClick.moreItem when the entry is tapped.
                MorePopWinEnum.COPY -> MorePopWinBottomBean(
                    R.drawable.icon_menu_copy,
                    context.getString(R.string.jim_more_popwin_bottom_item_copy),
                    MorePopWinEnum.COPY
                )
                MorePopWinEnum.FORWARD -> MorePopWinBottomBean(
                    R.drawable.icon_menu_share,
                    context.getString(R.string.jim_more_popwin_bottom_item_share),
                    MorePopWinEnum.FORWARD
                )
                MorePopWinEnum.REPLY -> MorePopWinBottomBean(
                    R.drawable.icon_menu_reply,
                    context.getString(R.string.jim_more_popwin_bottom_item_reply),
                    MorePopWinEnum.REPLY
                )
                MorePopWinEnum.RECALL -> MorePopWinBottomBean(
                    R.drawable.icon_withdraw,
                    context.getString(R.string.jim_more_popwin_bottom_item_withdraw),
                    MorePopWinEnum.RECALL
                )
                MorePopWinEnum.WANG -> MorePopWinBottomBean(
                    R.drawable.icon_menu_wang,
                    context.getString(R.string.label_wang),
                    MorePopWinEnum.WANG
                )
                MorePopWinEnum.TRANSLATE -> MorePopWinBottomBean(
                    R.drawable.icon_menu_translate,
                    context.getString(R.string.turn_text),
                    MorePopWinEnum.TRANSLATE
                )

                MorePopWinEnum.MULTISELECT -> MorePopWinBottomBean(
                    R.drawable.icon_menu_multiple,
                    context.getString(R.string.jim_more_popwin_bottom_item_multiple),
                    MorePopWinEnum.MULTISELECT
                )
                MorePopWinEnum.LATER_PROCESSING -> MorePopWinBottomBean(
                    R.drawable.icon_menu_deal_later,
                    context.getString(R.string.jim_more_popwin_bottom_item_later),
                    MorePopWinEnum.LATER_PROCESSING
                )
                MorePopWinEnum.DELETE -> MorePopWinBottomBean(R.drawable.icon_menu_delete,
                    context.getString(R.string.jim_more_popwin_bottom_item_delete),
                    MorePopWinEnum.DELETE)
            }
            list.add(bean)
        }
        // A fresh ArrayList is built on every call, so a caller can change its copy without
        // affecting lists built for other menus.
        return list
    }
}
