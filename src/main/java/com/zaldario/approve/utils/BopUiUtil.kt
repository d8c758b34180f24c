/*
 * Stateless Android UI helpers that read screen size and density from the given context's display
 * metrics and build rounded-rectangle GradientDrawables for filled or outlined backgrounds.
 */
package com.zaldario.approve.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable

import kotlin.jvm.JvmStatic

/**
 * 项目工具类，主要是存放一些依赖于项目内的工具类
 */
object BopUiUtil {

    /**
     * 获取屏幕高度
     * @param context 用于获取上下文
     */
    fun getScreenHeight(context : Context) : Int{
        return context.resources.displayMetrics.heightPixels
    }

    /**
     * 获取屏幕宽度
     * @param context 用于获取上下文
     */
    @JvmStatic
    fun getScreenWidth(context : Context) : Int{
        return context.resources.displayMetrics.widthPixels
    }

    /**
     *
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Float {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5
        // + 0.5, which gives 28.
        return (dp * scale + 0.5f).toInt().toFloat()
    }


    /**
     * 根据手机的分辨率从 px 的单位 转成为 dp
     */
    fun px2dp(context: Context, px: Float): Float {
        val scale = context.resources.displayMetrics.density
        // The same rounding runs in reverse: 100 px at density 3 is 33.33 + 0.5, which truncates
        // to 33.
        return (px / scale + 0.5f).toInt().toFloat()
    }


    /**
     * 生成圆角矩形库
     * 当isFill为true时表示填充模式，当为false时为不填充模式。当为不填充时，靠strokeWidth定义线条的宽度
     */
    fun getRoundRectDrawable(
        radius: Int,
        color: Int,
        isFill: Boolean = true,
        strokeWidth: Int = 0
    ): GradientDrawable {
        // GradientDrawable reads these eight values as x/y radius pairs for the four corners, so
        // every corner gets the same radius.
        val radii = floatArrayOf(
            radius.toFloat(),
            radius.toFloat(),
            radius.toFloat(),
            radius.toFloat(),
            radius.toFloat(),
            radius.toFloat(),
            radius.toFloat(),
            radius.toFloat()
        )
        val gradientDrawable = GradientDrawable()
        gradientDrawable.cornerRadii = radii
        gradientDrawable.setColor(if (isFill) color else Color.TRANSPARENT)
        // Fill mode draws a zero-width stroke. Outline mode paints only a stroke of strokeWidth in
        // color over a transparent fill.
        gradientDrawable.setStroke(if (isFill) 0 else strokeWidth, color)
        return gradientDrawable
    }

}
