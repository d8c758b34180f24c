package com.zaldario.app.oldapprove.base

import androidx.fragment.app.Fragment

import com.zaldario.ui.dialogbox.JvtdLoading

/**
 * 项目Fragment基类
 */
abstract class BaseFragment : Fragment() {

    /**显示loading对话框*/
    @JvmOverloads
    fun showLoading(tag: String = javaClass.simpleName) {
        // Every call adds a new loading fragment under the same tag. closeLoading only dismisses
        // the one found by that tag.
        JvtdLoading().show(childFragmentManager, tag)
    }

    /**关闭loading对话框*/
    @JvmOverloads
    fun closeLoading(tag: String = javaClass.simpleName) {
        val f = childFragmentManager.findFragmentByTag(tag)
        // Only a visible JvtdLoading is dismissed, so calling this when nothing is showing does
        // nothing.
        if (f is JvtdLoading) if ((f as JvtdLoading).isVisible) f.dismiss()
    }

}
