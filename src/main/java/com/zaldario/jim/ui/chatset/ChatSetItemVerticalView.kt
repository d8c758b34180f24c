/*
 * A settings row that stacks a title above a content line. Both are first read from XML attributes
 * and can be replaced later through the setters.
 */
package com.zaldario.jim.ui.chatset

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zaldario.jim.R
import com.zaldario.jim.databinding.ImChatSetItemVerticalViewLayoutBinding

class ChatSetItemVerticalView: FrameLayout {
    private val binding : ImChatSetItemVerticalViewLayoutBinding
    constructor(context: Context, attrs:AttributeSet?):super(context,attrs){
        binding = ImChatSetItemVerticalViewLayoutBinding.inflate(LayoutInflater.from(context), this, false)
        this.addView(binding.root)

        // This reuses the ChatSetItemView styleable, so both row types accept the same two
        // attributes. A missing attribute leaves the text null.
        val array = context.obtainStyledAttributes(attrs,R.styleable.ChatSetItemView)
        binding.textView40.text = array.getString(R.styleable.ChatSetItemView_jvtd_im_chat_set_title)
        binding.textView41.text = array.getString(R.styleable.ChatSetItemView_jvtd_im_chat_set_content)
        array.recycle()
    }

    fun setTitle(title:String){
        binding.textView40.text = title
    }
    fun setContent(content:String){
        binding.textView41.text = content
    }

}
