/*
 * Grid of emoji images backed by a RecyclerView. init sets a GridLayoutManager with columnNum
 * columns, optionally appends a delete cell, and installs an adapter whose holders report taps
 * through the OnEmojiPageClick callback, telling the delete cell apart from emojis by its tag.
 */
package com.zaldario.imview.emoji

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.imview.Emoji
import com.zaldario.imview.R

/**
 * 表情页类
 */
class EmojiPage(context: Context, attrs: AttributeSet? = null) : FrameLayout(context,attrs) {

    var onEmojiPageClick: OnEmojiPageClick? = null
    companion object{
        const val EMOJI_DEL_TAG = "[######]"
    }

    init {
        // Must run before the recyclerView initializer below, which looks the view up in this
        // inflated layout.
        View.inflate(context, R.layout.emoji_page_layout, this)
    }

    private var recyclerView = findViewById<RecyclerView>(R.id.recyclerview)

    fun init(emojis: MutableList<Emoji>, showDeleteButton:Boolean, columnNum: Int,onEmojiPageClick: OnEmojiPageClick?){
        this.onEmojiPageClick = onEmojiPageClick
        recyclerView.layoutManager = GridLayoutManager(context,columnNum)
        // When true, the delete cell is appended to the passed list itself, so it is the last grid
        // cell.
        if (showDeleteButton){
            emojis.add(delEmoji)
        }
        recyclerView.adapter = EmojiAdapter(emojis)
    }

    /**
     * Builds a new Emoji on every read.
     */
    private val delEmoji get() = Emoji(EMOJI_DEL_TAG,R.drawable.ic_im_emoji_delete)

    inner class EmojiAdapter(var data:List<Emoji>):RecyclerView.Adapter<EmojiHolder>(){
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiHolder {
            return EmojiHolder(LayoutInflater.from(parent.context).inflate(R.layout.emoji_list_item,parent,false))
        }

        override fun getItemCount(): Int {
          return data.size
        }

        override fun onBindViewHolder(holder: EmojiHolder, position: Int) {
            val emoji = data[position]
            holder.bind(emoji)
        }


    }

    inner class EmojiHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        private var imageView = itemView.findViewById<ImageView>(R.id.imageView)

        fun bind(emoji: Emoji?) {
            // With a null file no image is set for this cell.
            emoji!!.file?.let { imageView.setImageResource(it) }
            itemView.setOnClickListener {
                if (onEmojiPageClick!=null){
                   // Taps compare the tag with EMOJI_DEL_TAG: a match calls onDelete, anything
                   // else onEmojiClick; without a callback taps do nothing.
                   if (EMOJI_DEL_TAG == emoji.tag){
                       onEmojiPageClick?.onDelete()
                   }else{
                       onEmojiPageClick?.onEmojiClick(emoji)
                   }
                }
            }
        }
    }

    interface OnEmojiPageClick{
        fun onEmojiClick(emoji: Emoji)
        fun onDelete()
    }

}
