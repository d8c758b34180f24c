/*
 * A settings row with a title, an optional subtitle and a toggle. Its switch() lets code set the
 * toggle without firing the user-facing listener. The most recent listener passed in is stored so
 * that it can be reattached after such a programmatic change.
 */
package com.zaldario.jim.ui.chatset

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zaldario.jim.R
import com.zaldario.jim.databinding.ImSetItemSwitchViewLayoutBinding
import com.zaldario.ui.switchbutton.JvtdSwitchButton

class ChatSetItemSwitchView: FrameLayout {
    private val binding : ImSetItemSwitchViewLayoutBinding
    private var listener: JvtdSwitchButton.OnCheckedChangeListener?=null
    constructor(context: Context,attrs:AttributeSet?):super(context,attrs){
        binding = ImSetItemSwitchViewLayoutBinding.inflate(LayoutInflater.from(context),this,false)
        this.addView(binding.root)

        // Title and subtitle come from the XML attributes, and a missing or empty subtitle hides
        // the second line.
        val array = context.obtainStyledAttributes(attrs,R.styleable.ChatSetItemSwitchView)
        setTitle(array.getString(R.styleable.ChatSetItemSwitchView_jvtd_im_chat_set_switch_title))
        setSubTitle(array.getString(R.styleable.ChatSetItemSwitchView_jvtd_im_chat_set_switch_subTitle))
        array.recycle()

    }

    fun setTitle(title:String?){
        binding.textView40.text = title
    }
    fun setSubTitle(subTitle:String?){
        if(subTitle.isNullOrEmpty()){
            binding.textView33.visibility = View.GONE
        }else{
            binding.textView33.visibility = View.VISIBLE
            binding.textView33.text = subTitle
        }

    }

    //不触发监听事件改变状态
    fun switch(isChecked:Boolean){
        // The listener is detached and the button disabled before the state changes, so the new
        // value does not reach the view model as a user toggle. Both are restored 200 ms later,
        // and each call posts its own restore.
        binding.switch1.setOnCheckedChangeListener(null)
        binding.switch1.setEnableEffect(false)
        binding.switch1.isChecked = isChecked
        binding.switch1.isEnabled = false

        postDelayed(
            {
                binding.switch1.setOnCheckedChangeListener(listener)
                binding.switch1.setEnableEffect(true)
                binding.switch1.isEnabled = true
            },200
        )
    }

    fun isCheck():Boolean = binding.switch1.isChecked
    /**
     * Keeps a reference as well as setting it, because switch() clears the listener from the
     * button and needs this one to put back.
     */
    fun setOnCheckedChangeListener(listener: JvtdSwitchButton.OnCheckedChangeListener){
        this.listener = listener
        binding.switch1.setOnCheckedChangeListener(listener)
    }

}
