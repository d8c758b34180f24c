/*
 * Shows a row of quick emoji buttons, an arrow toggle and an expandable emoji list, and passes
 * every tap to a single listener instead of acting on it. The arrow handler only swaps its icon
 * and reports the wanted state through onScrollAll. The list is shown or hidden only when the host
 * calls showAll or showOnlyEmoji, which both go through loadEmojiList.
 */
package com.zaldario.imview.emoji

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.zaldario.imview.Emoji
import com.zaldario.imview.R
import com.zaldario.imview.databinding.ImEmojiScrollViewLayoutBinding

class EmojiScrollView  constructor(context: Context, attrs: AttributeSet?): FrameLayout(context,attrs){

    /**
     * Inflated with attachToParent false, so the init block has to add binding.root itself.
     */
    private val binding =ImEmojiScrollViewLayoutBinding.inflate(LayoutInflater.from(context),this,false)
    init {
        addView(binding.root)
        binding.imEmojiScrollQuickArrow.setOnClickListener {
            // The reported state is the opposite of the list's current visibility: a visible list
            // reports false, and a hidden or gone list reports true.
            if(binding.imEmojiScrollViewList.visibility == View.VISIBLE){
                binding.imEmojiScrollQuickArrow.setImage(R.drawable.emoji_icon_menu_closed)
                listener?.onScrollAll(it,false);
            }else{
                binding.imEmojiScrollQuickArrow.setImage(R.drawable.emoji_icon_menu_open)
                listener?.onScrollAll(it,true);
            }
        }

        binding.imEmojiScrollQuick1.setOnClickListener {
            listener?.onScrollEmoji(it,EmojiResource.getQuickItem1());
        }

        binding.imEmojiScrollQuick2.setOnClickListener {
            listener?.onScrollEmoji(it,EmojiResource.getQuickItem2());
        }

        binding.imEmojiScrollQuick3.setOnClickListener {
            listener?.onScrollEmoji(it,EmojiResource.getQuickItem3());
        }

        binding.imEmojiScrollQuick4.setOnClickListener {
            listener?.onScrollEmoji(it,EmojiResource.getQuickItem4());
        }

        binding.imEmojiScrollQuick5.setOnClickListener {
            listener?.onScrollEmoji(it,EmojiResource.getQuickItem5());
        }

        binding.imEmojiScrollQuick6.setOnClickListener {
            listener?.onScrollEmoji(it,EmojiResource.getQuickItem6());
        }
    }

    /**
     * Read at click time, so it may be set after construction; while it is null, taps are dropped.
     */
    public var listener: Listener? = null

     public interface  Listener{
         fun onScrollAll(view: View,isShow: Boolean);
         fun onScrollEmoji(view: View,emoji: Emoji?);
     }

    /**
     * The two modes differ only in which of quick slot 6 and the arrow is visible; showAll(false)
     * hides the list, while showOnlyEmoji always shows it.
     */
    public fun showAll(isShow: Boolean){
        binding.imEmojiScrollQuick6.visibility = GONE
        binding.imEmojiScrollQuickArrow.visibility = VISIBLE
        loadEmojiList(isShow)
    }

    public fun showOnlyEmoji(){
        binding.imEmojiScrollQuick6.visibility = VISIBLE
        binding.imEmojiScrollQuickArrow.visibility = GONE
        loadEmojiList(true)
    }

    private fun loadEmojiList(isShow: Boolean){
        if(isShow){
            binding.imEmojiScrollViewList.visibility = VISIBLE
            // Rebuilt with the full emoji set in 6 columns on every show; delete events from the
            // list are ignored.
            binding.imEmojiScrollViewList.init(EmojiResource.getemojis(),false,6,object:EmojiPage.OnEmojiPageClick{
                override fun onEmojiClick(emoji: Emoji) {
                    listener?.onScrollEmoji(binding.imEmojiScrollViewList,emoji)
                }
                override fun onDelete() {

                }
            })
        }else{
            binding.imEmojiScrollViewList.visibility = GONE
        }
    }
}
