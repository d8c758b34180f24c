/*
 * Picks the placeholder avatar drawable for a chat from its numeric type. Group chats (type 1) are
 * further split by group type.
 */
package com.zaldario.jim.ui.chatlist

import android.graphics.drawable.Drawable
import com.zaldario.common.JvtdRes
import com.zaldario.jim.R

object IconHelper {
    /**
     * Only types 2, 3, 4, 5, 7 and 8 to 10 have an icon. Any other value, null included, returns
     * null.
     */
    fun getChatIcon(type:Int?):Drawable?{
        return when(type){
            2-> JvtdRes.getDrawable(R.mipmap.icon_chat_contacts_assistant)
            3-> JvtdRes.getDrawable(R.mipmap.icon_chat_file_assistant)
            4-> JvtdRes.getDrawable(R.mipmap.icon_chat_red_package_assistant)
            5-> JvtdRes.getDrawable(R.mipmap.icon_chat_new_member_assistant)
            7-> JvtdRes.getDrawable(R.mipmap.icon_chat_rwm_assistant)
            8,
            9,
            10-> JvtdRes.getDrawable(R.mipmap.icon_chat_app_assistant)
            else->null
        }
    }
    fun getHolderHead(type:Int?, groupType:Int?):Drawable?{
        // group chats: system notification groups get their own icon
        return if(type==1){
            when(groupType){
                4->JvtdRes.getDrawable(R.drawable.ic_im_chat_notify)
                else->JvtdRes.getDrawable(R.drawable.ic_im_chat_group)
            }
        }else{
            // A non-group type falls through to getChatIcon. For example, type 3 gives the file
            // icon and type 0 gives null.
            return getChatIcon(type)
        }
    }

}
