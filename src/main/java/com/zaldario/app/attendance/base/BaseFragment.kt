/*
 * A base fragment that offers a tagged loading dialog, status-bar top padding and the default
 * toolbar menu. showLoading and closeLoading must use the same tag, which defaults to the concrete
 * class's simple name, because closeLoading looks the dialog up in childFragmentManager by that
 * tag.
 */
package com.zaldario.app.attendance.base

import android.view.View
import androidx.fragment.app.Fragment
import com.zaldario.jim.base.utils.NavUtils
import com.zaldario.ui.dialogbox.JvtdLoading
import com.zaldario.ui.toolbar.JvtdToolbar
import com.zaldario.ui.toolbar.JvtdToolbarHelper

abstract class BaseFragment : Fragment() {


    /**
     * show loading fragment
     * @param tag String Fragment的名称默认为当前类名
     */
    @JvmOverloads
    fun showLoading(tag: String = javaClass.simpleName) {
        JvtdLoading().show(childFragmentManager, tag)
    }

    fun setStatusBarPaddingLayout(view: View?) {
        val statusHeight = NavUtils.getStatusBarHeight(requireActivity())
        view?.run {
            var pddingTop = statusHeight
            if (statusHeight == 0) {
                pddingTop = paddingTop
            }
            setPadding(paddingLeft, pddingTop, paddingRight, paddingBottom)
        }
    }
    /**
     * close loading fragment
     * @param tag String Fragment的名称默认为当前类名
     */
    @JvmOverloads
    fun closeLoading(tag: String = javaClass.simpleName) {
        val fragment = childFragmentManager.findFragmentByTag(tag)
        // Only a visible JvtdLoading is dismissed; an unknown tag or a fragment of another type is
        // ignored.
        if (fragment != null && fragment is JvtdLoading && fragment.isVisible) {
            fragment.dismiss()
        }
    }


    fun setDefaultMenu(titleBar: JvtdToolbar) {
        val listener = object : JvtdToolbarHelper.OnDefaultMenuCloseListener {
            override fun onClose() {
                // Closing from this menu finishes every activity tracked by ActivityManager, not
                // just the host activity.
                ActivityManager.finishAllActivity()
            }
        }
        JvtdToolbarHelper.defaultMenu(titleBar, listener, null, false)
    }
}
