/*
 * A dialog fragment base that applies the JvtdBaseDialog theme when created. Each time it starts,
 * it turns the window into a transparent, full-width, content-height panel with side insets and
 * bottom padding. Subclasses inherit this window setup, and show(manager) shows it with a null
 * tag.
 */
package com.zaldario.ui.dialogbox

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager

/**
 * 描述: 基础对话框
 */
open class JvtdBaseDialog:AppCompatDialogFragment() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.JvtdBaseDialogTheme)
    }

    override fun onStart() {
        super.onStart()
        dialog!!.setCanceledOnTouchOutside(false)
        val window = dialog!!.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val attributes = window.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        //底部留空
        window.attributes = attributes
        // Each side gets 36dp. The bottom gets 20% of the screen height, so a 2000 px tall screen
        // gives 400 px, or 0 when there is no context.
        window.decorView.setPaddingRelative(
            dip2px(context, 36f),
            0,
            dip2px(context, 36f),
            context?.resources?.displayMetrics?.let {
                (it.heightPixels * 0.2).toInt()
            }?:0
        )
    }



    private fun dip2px(context: Context?, dpValue: Float): Int {
        val scale = context?.resources?.displayMetrics!!.density
        // Adding 0.5 before truncation rounds to the nearest pixel; 36dp at density 2.75 gives
        // 99.0 + 0.5, which becomes 99 px.
        return (dpValue * scale + 0.5f).toInt()
    }

    fun show(manager: FragmentManager) {
        super.show(manager, null)
    }


}
