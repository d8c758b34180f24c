/*
 * Decides where a popup goes relative to an anchor view. It shows the popup above the anchor when
 * the space over the anchor, minus 48dp and offsetY, exceeds the popup height; otherwise it shows
 * it just below. Either way it is right-aligned to the screen edge. isNeedShowUp applies the same
 * test on its own, so callers can learn the direction without computing the position. Both methods
 * measure contentView unconstrained, and an emoji-only popup uses a fixed 180dp height.
 */
package com.zaldario.jim.base.utils

import android.content.Context
import android.view.View
import com.zaldario.jim.ext.dp2px

class CalculatePopWindowUtils {


    /**
     * 根据anchorView需要上显还是下显计算PopupWindow的显示位置
     * @param anchorView
     * @param contentView
     * @param onlyEmoji 是否PopupWindow中只显示emoji
     */
    fun calculatePopWindowPos(anchorView: View,contentView: View,onlyEmoji:Boolean = false,offsetY:Int = 0):IntArray{
        val windowPos = IntArray(2)
        val anchorLoc = IntArray(2)
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc)
        val anchorHeight = anchorView.height
        // 获取屏幕的高宽
        val screenHeight: Int = getScreenHeight(anchorView.context)
        val screenWidth: Int = getScreenWidth(anchorView.context)
        // Passing UNSPECIFIED for both sides lets the content report its natural size, which is
        // read back as measuredWidth and measuredHeight.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        var popupHeight =if(onlyEmoji) 180.dp2px else contentView.measuredHeight
        val popupWidth = contentView.measuredWidth
        //判断需要向上弹出还是向下弹出显示
        val isNeedShowUp = anchorLoc[1] > 0 && anchorLoc[1] - 48.dp2px - offsetY > popupHeight
        if (isNeedShowUp) {
            // Right-aligns the popup to the screen, so a 400px popup on a 1080px screen gets x =
            // 680.
            windowPos[0] = screenWidth - popupWidth
            windowPos[1] = anchorLoc[1] - popupHeight
        } else {
            windowPos[0] = screenWidth - popupWidth
            windowPos[1] = anchorLoc[1] + anchorHeight
        }
        return windowPos
    }

    /**
     * 判断当前anchorView需要上显还是下显
     * @param anchorView
     * @param contentView
     * @param onlyEmoji 是否PopupWindow中只显示emoji
     */
    fun isNeedShowUp(anchorView: View,contentView: View,onlyEmoji:Boolean = false,offsetY:Int = 0):Boolean{
    val anchorLoc = IntArray(2)
    // 获取锚点View在屏幕上的左上角坐标位置
    anchorView.getLocationOnScreen(anchorLoc)
    val anchorHeight = anchorView.height
    // 获取屏幕的高宽
    val screenHeight: Int = getScreenHeight(anchorView.context)
    contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    var popupHeight =if(onlyEmoji) 180.dp2px else contentView.measuredHeight
    //判断需要向上弹出还是向下弹出显示
     return anchorLoc[1] > 0 && anchorLoc[1] - 48.dp2px - offsetY > popupHeight
    }


    /**
     * 获取窗口高度
     * @param context 当前上下文
     * @return
     */
    private fun getScreenHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }

    /**
     * 获取窗口宽度
     * @param context 当前上下文
     * @return
     */
    private fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }
}
