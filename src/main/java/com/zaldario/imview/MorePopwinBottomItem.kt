/*
 * Bottom-menu item view showing an icon and an optional title read from its MorePopwinBottomItem
 * XML attributes; setImage later swaps the icon, and listener routes clicks on the whole item.
 */
package com.zaldario.imview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zaldario.common.JvtdRes
import com.zaldario.imview.databinding.JimMorePopwinBottomItemLayoutBinding

class MorePopwinBottomItem(context: Context,attributeSet: AttributeSet?):FrameLayout(context,attributeSet) {

  val binding:JimMorePopwinBottomItemLayoutBinding

  init {
    // Inflated without attaching, so the root is added exactly once by addView below.
    binding = JimMorePopwinBottomItemLayoutBinding.inflate(LayoutInflater.from(context),this,false)
    addView(binding.root)

    val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MorePopwinBottomItem)
    binding.imageView7.setImageDrawable(typedArray.getDrawable(R.styleable.MorePopwinBottomItem_jvtd_bottom_item_icon))
    val title: CharSequence? = typedArray.getString(R.styleable.MorePopwinBottomItem_jvtd_bottom_item_title)
    // A missing or empty title hides the text, so only the icon shows.
    if (title.isNullOrEmpty()){
      binding.textView23.visibility = View.GONE
    }else{
      binding.textView23.visibility = View.VISIBLE
      binding.textView23.text = title
    }

    typedArray.recycle()
  }

  fun setImage(drawableID:Int){
    binding.imageView7.setImageDrawable(JvtdRes.getDrawable(drawableID))
  }


  /**
   * Setting this also installs it as the view's click listener; null clears it.
   */
  var listener:OnClickListener? = null
    set(value) {
      field = value
      setOnClickListener(value)
    }

}
