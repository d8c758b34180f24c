package com.zaldario.app.oldapprove.base

import android.os.Looper
import androidx.fragment.app.Fragment

import com.zaldario.ui.dialogbox.JvtdLoading

/**
 * 项目Fragment基类
 */
abstract class BaseFragment : Fragment() {

    /**显示loading对话框*/
    @JvmOverloads
    fun showLoading(tag: String = javaClass.simpleName) {
        // A loading fragment already present under this tag is reused rather than added again.
        // Pending transactions run only on the main thread; the H5 page's bridge calls this off it.
        if (Looper.myLooper() == Looper.getMainLooper()) childFragmentManager.executePendingTransactions()
        if (childFragmentManager.findFragmentByTag(tag) is JvtdLoading) return
        JvtdLoading().show(childFragmentManager, tag)
    }

    /**关闭loading对话框*/
    @JvmOverloads
    fun closeLoading(tag: String = javaClass.simpleName) {
        if (Looper.myLooper() == Looper.getMainLooper()) childFragmentManager.executePendingTransactions()
        val f = childFragmentManager.findFragmentByTag(tag)
        // Any JvtdLoading under this tag is dismissed, so calling this when nothing is showing does
        // nothing.
        if (f is JvtdLoading) f.dismiss()
    }

}
