/*
 * Horizontal row of star ImageViews built from XML attributes: stars up to the selected count show
 * the pressed image, the rest the normal one. When clicks are enabled, tapping a star reports its
 * 1-based position through callBack, stores it as step and repaints every child. setClickNum
 * repaints from code without invoking callBack. Stars are only created when attributes are passed,
 * so the Context-only constructor yields an empty bar.
 */
package com.zaldario.oa.android.orderingmanagement.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.zaldario.oa.android.orderingmanagement.R
import com.goldwind.lib.common.utils.ScreenUtil

class RatingBar : LinearLayout{
    private var normalDrawable : Int = 0
    private var pressDrawable : Int = 0
    private var space : Float = 0f
    private var step = 0
    private var num = 5
    private var isClick = true
    var callBack : ((item : Int)->Unit)? = null
    constructor(context: Context):this(context,null)
    constructor(context: Context,attr : AttributeSet?) : super(context, attr){
        initView(context,attr)
    }
    private fun initView(context: Context,attr : AttributeSet?){
        if (attr != null && attr.attributeCount > 0){
            val t = context.obtainStyledAttributes(attr, R.styleable.CommonRatingBar)
            normalDrawable = t.getResourceId(R.styleable.CommonRatingBar_normalImg,R.mipmap.oml_rating_bg)
            pressDrawable = t.getResourceId(R.styleable.CommonRatingBar_pressImg,R.mipmap.oml_rating_bg2)
            isClick = t.getBoolean(R.styleable.CommonRatingBar_isClickStar,true)
            num = t.getInteger(R.styleable.CommonRatingBar_barNum,5)
            step = t.getInteger(R.styleable.CommonRatingBar_pressNum,0)
            space = t.getDimension(R.styleable.CommonRatingBar_space,ScreenUtil.dip2px(context, 15f).toFloat())
            for(index in 0 until num){
                val view = ImageView(context)
                // Initial fill example: with pressNum 3 and barNum 5, indexes 0 to 2 get the
                // pressed image and indexes 3 and 4 the normal one.
                view.setImageResource(if(step >= (index + 1)) pressDrawable else normalDrawable)
                // Spacing is right padding on every star, the last one included.
                view.setPadding(0,0,space.toInt(),0)
                view.setOnClickListener {
                    if (isClick){
                        // callBack runs before step is updated, so getClickNum called inside it
                        // still returns the previous value.
                        callBack?.invoke(index + 1)
                        step = index + 1
                        (0 until childCount).forEach{
                            val iv = getChildAt(it) as ImageView
                            iv.setImageResource(if(index >= it) pressDrawable else normalDrawable)
                        }
                    }
                }
                addView(view)
            }
            t.recycle()
        }
    }
    /**
     * This only gates taps; setClickNum still changes the rating.
     */
    fun isTouch(isTouch : Boolean){
        isClick = isTouch
    }
    fun getClickNum() : Int{
        return step
    }
    fun setClickNum(num : Int){
        step = num
        (0 until childCount).forEach{
            val iv = getChildAt(it) as ImageView
            // setClickNum(0) clears every star, and any value above the child count fills them
            // all.
            iv.setImageResource(if(step - 1 >= it) pressDrawable else normalDrawable)
        }
    }
}
