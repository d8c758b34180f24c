/*
 * A settings row with a title and a content text. Both are read from the XML attributes at
 * inflation and can be replaced through setTitle and setContent.
 */
package com.zaldario.jim.ui.chatset

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zaldario.jim.R
import com.zaldario.jim.databinding.ImChatSetItemViewLayoutBinding

class ChatSetItemView: FrameLayout {

    private val binding : ImChatSetItemViewLayoutBinding
    constructor(context: Context, attrs:AttributeSet?):super(context,attrs){

        // Inflated without attaching and then added by hand, so the layout root becomes a child of
        // this FrameLayout.
        binding = ImChatSetItemViewLayoutBinding.inflate(LayoutInflater.from(context), this, false)
        this.addView(binding.root)

        val array = context.obtainStyledAttributes(attrs,R.styleable.ChatSetItemView)
        binding.textView40.text = array.getString(R.styleable.ChatSetItemView_jvtd_im_chat_set_title)
        binding.textView41.text = array.getString(R.styleable.ChatSetItemView_jvtd_im_chat_set_content)

        array.recycle()

    }

    fun setTitle(title:String){
        binding.textView40.text = title
    }
    fun setContent(content:String){
        binding.textView41.text= content
    }

}
