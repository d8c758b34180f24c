/*
 * Fills a chat header with a title and an avatar taken from an ImChatEntity. For type 6 the avatar
 * is the logged-in user's portrait. Otherwise it comes from the chat's pic JSON, with IconHelper's
 * drawable for the chat type as the placeholder and the error image.
 */
package com.zaldario.jim.ui.chatset

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.db.entity.ImChatEntity
import com.zaldario.jim.data.pojo.ImChatPicPojo
import com.zaldario.jim.databinding.ImChatSetHeaderNoticeViewBinding
import com.zaldario.jim.ext.buildUrlPath
import com.zaldario.jim.ui.chatlist.IconHelper

class ChatSetNoticeView: FrameLayout {
    private val binding_:ImChatSetHeaderNoticeViewBinding
    constructor(context: Context, attrs:AttributeSet?) :super(context, attrs){
        binding_ = ImChatSetHeaderNoticeViewBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding_.root)
    }
    fun flush(entity: ImChatEntity?){
        val head = if(entity?.type== 1){
            // notification groups carry a "prefix:title" name, show only the title
            if(entity.groupType== 4){
                // For example, the name "notice:Weekly" gives "Weekly". With no colon, or a colon
                // at index 0, the full name is kept.
                val index = entity.name?.indexOf(":")
                if(index != null && index > 0){
                    entity.name?.substring(index+1)!!
                }else{
                    entity.name.toString()
                }
            }else{
                entity.name.toString()
            }
        }else{
            entity?.name.toString()
        }

        binding_.chatSetHeadNoticeTitle.text = head




        if(entity?.type==6){
            val userInfo = ImConst.loginUserInfo
            binding_.chatSetHeadNoticeHead.setImageText(userInfo?.headPortrait?.let { it.buildUrlPath() },head)
        }else {

            // pic is parsed as a JSON list. A URL is taken only when the list has exactly one
            // element and its uid is "-1". In every other case no URL is chosen, and the type's
            // placeholder and error drawables are supplied instead.
            val pic: List<ImChatPicPojo>? =
                GsonUtil.getInstance().fromJson(entity?.pic, object : TypeToken<List<ImChatPicPojo>>() {}.type)
            val headPic = if (pic != null && pic.size == 1 && pic[0].uid == "-1") {
                pic[0].url
            }else {
                ""
            }

            binding_.chatSetHeadNoticeHead.setImageText(FileUtils.buildFilePath(headPic),head,
                placeHolder = IconHelper.getHolderHead(entity?.type, entity?.groupType),
                error = IconHelper.getHolderHead(entity?.type, entity?.groupType),
                reSize = 80
            )
        }


    }
}
