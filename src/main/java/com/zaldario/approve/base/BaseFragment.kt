/*
 * Base fragment that offers a loading dialog, a reusable empty-state view built on first use, and
 * the same status-bar padding and toolbar helpers as BaseActivity. Errors from showing or closing
 * the dialog are logged, not thrown. The toolbar's default close menu finishes every activity in
 * ActivityManager.
 */
package com.zaldario.approve.base

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zaldario.jim.base.utils.NavUtils
import com.zaldario.common.log.ZLog
import com.zaldario.empty.databinding.FragmentEmptyBinding
import com.zaldario.ui.dialogbox.JvtdLoading
import com.zaldario.ui.toolbar.JvtdToolbar
import com.zaldario.ui.toolbar.JvtdToolbarHelper

abstract class BaseFragment : Fragment() {

    private val loadingDialog: JvtdLoading by lazy { JvtdLoading() }

    /**
     * 显示加载框
     */
    fun showLoading() {
        try {
            // Any earlier dialog is closed first, so repeated calls do not try to show the same
            // dialog instance twice.
            closeLoading()
            loadingDialog.show(childFragmentManager, null)
        } catch (e: java.lang.Exception) {
            ZLog.e("showLoading", e)
        }
    }

    /**
     * 关闭加载框
     */
    fun closeLoading() {
        try {
            // A dialog still waiting to be shown is dismissed too.
            @Suppress("DEPRECATION")
            if (loadingDialog.isAdded || loadingDialog.fragmentManager != null)
                loadingDialog.dismiss()
        } catch (e: java.lang.Exception) {
            ZLog.e("closeLoading", e)
        }
    }

    /**
     * setEmptyContent and setEmptyIcon are read once, when the binding is first built; later
     * changes to them are not picked up. An icon of 0 falls back to the default box image.
     */
    private val emptyViewBinding: FragmentEmptyBinding by lazy {
        FragmentEmptyBinding.inflate(layoutInflater).apply {
            emptyTitle.setText(setEmptyContent())
            if (setEmptyIcon() != 0) {
                emptyIcon.setImageResource(setEmptyIcon())
            } else {
                emptyIcon.setImageResource(com.zaldario.empty.R.mipmap.empty_normal_box)
            }
        }
    }

    val getEmptyLayout: FragmentEmptyBinding
        get() {
            // Detaches the shared view from its old parent so a caller can add it to a new
            // container. Android throws when adding a view that already has a parent.
            if (emptyViewBinding.root.parent != null) {
                (emptyViewBinding.root.parent as ViewGroup).removeView(emptyViewBinding.root)
            }
            return emptyViewBinding
        }

    open fun setEmptyIcon(): Int {
        return 0
    }

    open fun setEmptyContent(): String {
        return ""
    }

    /**
     * 设置标题栏的 PaddingTop
     * */
    fun setStatusBarPaddingLayout(view: View?) {
        // requireActivity throws when the fragment is not attached.
        val statusBarHeight = NavUtils.getStatusBarHeight(requireActivity())
        view?.let {
            val top = if (statusBarHeight == 0) view.paddingTop else statusBarHeight
            view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
        }
    }

    fun setNavigation(titleBar: JvtdToolbar) {
        titleBar.setNavigationIcon(com.zaldario.resource.R.drawable.ic_toolbar_back)
        //设置返回事件
        titleBar.setNavigationOnClickListener { requireActivity().finish() }
    }

    fun setDefaultMenu(titleBar: JvtdToolbar) {
        val onDefaultMenuCloseListener: JvtdToolbarHelper.OnDefaultMenuCloseListener =
            object : JvtdToolbarHelper.OnDefaultMenuCloseListener {
                override fun onClose() {
                    ActivityManager.finishAllActivity()
                }
            }

        JvtdToolbarHelper.defaultMenu(
            titleBar,
            onDefaultMenuCloseListener,
            null,
            false
        )
    }
}
