package com.zaldario.gpt.base

import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.zaldario.common.log.ZLog
import com.zaldario.empty.databinding.FragmentEmptyBinding
import com.zaldario.ui.dialogbox.JvtdLoading

/**
 * Gives fragments one reusable loading dialog and one cached empty-state view. showLoading always
 * closes before showing, so repeated calls don't add the same dialog twice. Failures in either
 * dialog call are logged rather than thrown, and the empty view's text and icon come from
 * overridable hooks read once.
 */
abstract class BaseFragment : Fragment() {
    /**
     * One dialog instance serves every show and close pair for this fragment.
     */
    private val loadingDialog by lazy {
        JvtdLoading()
    }

    /**
     * Built on first access, so setEmptyContent and setEmptyIcon are consulted only once.
     */
    private val emptyViewBinding: FragmentEmptyBinding by lazy {
        val mBinding = FragmentEmptyBinding.inflate(layoutInflater)
        mBinding.emptyTitle.text = setEmptyContent()
        if (setEmptyIcon() != 0) {
            mBinding.emptyIcon.setImageResource(setEmptyIcon())
        } else {
            mBinding.emptyIcon.setImageResource(com.zaldario.empty.R.mipmap.empty_normal_box)
        }

        return@lazy mBinding
    }

    fun showLoading(){
        try {
            // Showing a dialog fragment that is already added throws, so any earlier display is
            // dismissed first.
            closeLoading()
            loadingDialog.show(childFragmentManager, null)
        }catch (e:Exception){
            ZLog.e("showLoading",e)
        }

    }

    fun closeLoading(){
        try {
            // Only a dialog that is shown or still waiting to be shown is dismissed, so calling
            // this when nothing is shown does nothing.
            @Suppress("DEPRECATION")
            if (loadingDialog.isAdded || loadingDialog.fragmentManager != null)loadingDialog.dismiss()
        }catch (e:Exception){
            ZLog.e("closeLoading",e)
        }

    }

    /**
     * The cached root is removed from its current parent so it can be added to another container
     * again.
     */
    fun getGetEmptyLayout(): FragmentEmptyBinding {
        val view = emptyViewBinding
        if (view.root.parent != null) {
            val parentRootView: ViewGroup = view.root.parent as ViewGroup
            parentRootView.removeView(view.root)
        }
        return view
    }

    open fun setEmptyContent(): String? {
        return ""
    }

    @DrawableRes
    open fun setEmptyIcon(): Int {
        return 0
    }
}
