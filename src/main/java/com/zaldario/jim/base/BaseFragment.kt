/*
 * Gives fragments one shared loading dialog, shown through childFragmentManager, and a cached
 * empty-state view whose text and icon come from overridable hooks. showLoading always closes the
 * dialog first, because the same JvtdLoading instance is reused for every show. Both dialog
 * methods log exceptions with ZLog and swallow them, so a failed show or dismiss never reaches the
 * caller.
 */
package com.zaldario.jim.base

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zaldario.common.log.ZLog
import com.zaldario.empty.R
import com.zaldario.empty.databinding.FragmentEmptyBinding
import com.zaldario.ui.dialogbox.JvtdLoading

abstract class BaseFragment : Fragment() {

    private val emptyViewBinding: FragmentEmptyBinding by lazy {
        val binding = FragmentEmptyBinding.inflate(this.layoutInflater)
        binding.emptyTitle.text = setEmptyContent()
        if (setEmptyIcon() != 0) {
            binding.emptyIcon.setImageResource(setEmptyIcon())
        } else {
            binding.emptyIcon.setImageResource(R.mipmap.empty_normal_box)
        }
        binding
    }
    /**
     * Created lazily on first use and then reused for every showLoading and closeLoading call.
     */
    private val loadingDialog : JvtdLoading by lazy {
        JvtdLoading()
    }

    /**
     * 显示加载中弹窗
     */
    fun showLoading() {
        try {
            // A DialogFragment that is already added cannot be shown again, so any previous
            // showing is dismissed before show is called.
            closeLoading()
            loadingDialog.show(childFragmentManager, null)
        } catch (e: Exception) {
            ZLog.e("showLoading", e)
        }
    }

    /**
     * 关闭加载中弹窗
     */
    fun closeLoading() {
        try {
            // A dialog still waiting to be shown is dismissed too.
            @Suppress("DEPRECATION")
            if (loadingDialog.isAdded || loadingDialog.fragmentManager != null) {
                loadingDialog.dismiss()
            }
        } catch (e: Exception) {
            ZLog.e("closeLoading", e)
        }
    }

    /**
     * Each read returns the same cached binding, detached from any parent so it can be placed in a
     * new container.
     */
    val getEmptyLayout: FragmentEmptyBinding get() {
        val binding = emptyViewBinding
        if (binding.root.parent != null) {
            (binding.root.parent as ViewGroup).removeView(binding.root)
        }
        return binding
    }

    open fun setEmptyContent(): String {
        return ""
    }

    open fun setEmptyIcon(): Int {
        return 0
    }

}
