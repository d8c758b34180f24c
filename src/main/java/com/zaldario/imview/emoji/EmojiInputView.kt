/*
 * Emoji keyboard panel that wraps an emoji grid and a separate delete button. init must be called
 * before use: it stores the listener, fills the grid without a delete cell, and routes grid taps
 * and delete-button taps to that listener.
 */
package com.zaldario.imview.emoji

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zaldario.imview.Emoji
import com.zaldario.imview.databinding.ImInputEmojiViewBinding

class EmojiInputView(context: Context,attributeSet: AttributeSet?):FrameLayout(context,attributeSet) {

  private val binding:ImInputEmojiViewBinding
  var onEmojiClickListener:OnEmojiInputListener? = null

  private val emojiPageClick:EmojiPage.OnEmojiPageClick = object : EmojiPage.OnEmojiPageClick{
    override fun onDelete() {
    }

    override fun onEmojiClick(emoji: Emoji) {
      onEmojiClickListener?.onEmojiClick(emoji)
    }

  }

  init {
    binding = ImInputEmojiViewBinding.inflate(LayoutInflater.from(context), this, false)
    addView(binding.root)
  }

  fun init(listener: OnEmojiInputListener?,columnNum: Int = 7){
    onEmojiClickListener = listener

    // Delete comes only from emojiDelete, since the grid is built with showDeleteButton false.
    binding.emojiList.init(EmojiResource.getemojis(), false, columnNum,emojiPageClick)

    binding.emojiDelete.setOnClickListener {
      listener?.onDelete()
    }
  }

  interface OnEmojiInputListener{
    fun onEmojiClick(emoji: Emoji?)
    fun onDelete()
  }
}
