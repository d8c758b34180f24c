/*
 * Header for one-to-one chats showing one person's avatar and name, plus an add button. The add
 * button and the avatar share a click listener supplied by the caller. setHeadImg fills the header
 * from a chat member, while flushUI can be called directly with any image and name.
 */
package com.zaldario.jim.ui.chatset

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.data.db.entity.ImChatMemberEntity
import com.zaldario.jim.databinding.ImChatSetHeaderPrivateViewBinding

class ChatSetPrivateView: FrameLayout {

    private val binding : ImChatSetHeaderPrivateViewBinding
    /**
     * headImgUrl and uName hold only the values last set through setHeadImg; direct flushUI calls
     * do not update them.
     */
    private var headImgUrl:String? = null
    private var uName:String?
    constructor(context: Context, attrs:AttributeSet?) :super(context, attrs){

        binding = ImChatSetHeaderPrivateViewBinding.inflate(LayoutInflater.from(context), this, false)

        uName=""

        addView(binding.root)
    }

    /**
     * Both views get the same listener, so the listener has to tell them apart by view id. hideAdd
     * only hides the button, so a later call with false does not bring it back.
     */
    fun setAddListener(listener:OnClickListener,hideAdd:Boolean=false){
        binding.chatSetHeadNoticeAdd.setOnClickListener(listener)
        binding.chatSetHeadNoticeHead.setOnClickListener(listener)

        if(hideAdd){
            binding.chatSetHeadNoticeAdd.visibility = GONE
        }
    }
    fun setHeadImg(entity: ImChatMemberEntity?){
        // A missing member, name or avatar falls back to empty text.
        headImgUrl = entity?.headPortrait ?: ""
        uName = entity?.userFullName ?: ""
        flushUI(headImgUrl, uName)
    }
    fun flushUI(imageUrl:String?="",name:String?=""){
        binding.chatSetHeadNoticeHead.setImageText(FileUtils.buildFilePath(imageUrl),name.toString())
        binding.chatSetHeadNoticeTitle.text = name
    }
}
