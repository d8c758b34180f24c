/*
 * Base activity that hands its JActivity parent a ViewModelFactory, keeps the navigation bar
 * white, and gives subclasses two helpers. Subclasses override setEmptyContent and setEmptyIcon to
 * shape one shared empty-state view. That view is built on first use and fetched through
 * getGetEmptyLayout, which detaches it from any earlier parent first. The other helper pushes a
 * view's content below the status bar.
 */
package com.zaldario.app.attendanceV1.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.zaldario.jim.base.utils.NavUtils
import com.zaldario.app.attendanceV1.data.repository.ViewModelFactory
import com.zaldario.devkit.base.JActivity
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.empty.R
import com.zaldario.empty.databinding.FragmentEmptyBinding

open class BaseActivity<K : JvtdViewModel, W : ViewBinding> : JActivity<K, W>() {
    override fun getVMFactory(): ViewModelFactory {
        return ViewModelFactory()
    }

    open fun setEmptyContent(): String {
        return ""
    }

    open fun setEmptyIcon(): Int {
        return 0
    }

    /**
     * Built once, on first access, so setEmptyContent and setEmptyIcon are read only at that
     * moment; an icon of 0 falls back to empty_normal.
     */
    private val emptyViewBinding: FragmentEmptyBinding by lazy {
        val emptyLayoutBinding = FragmentEmptyBinding.inflate(this.layoutInflater)
        emptyLayoutBinding.emptyTitle.text = setEmptyContent()
        if (setEmptyIcon() != 0) {
            emptyLayoutBinding.emptyIcon.setImageResource(setEmptyIcon())
        } else {
            emptyLayoutBinding.emptyIcon.setImageResource(R.mipmap.empty_normal)
        }
        return@lazy emptyLayoutBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setNeedTransNavigation(false)
        //白色背景
        window.navigationBarColor = Color.WHITE
        super.onCreate(savedInstanceState)
    }

    /**
     * 设置状态的Padding
     */
    fun setStatusBarPaddingLayout(refView: View?) {
        val statusHeight = NavUtils.getStatusBarHeight(this)
        if (refView != null) {
            // Replaces the top padding rather than adding to it; when the status bar height comes
            // back 0, the existing top padding is kept.
            refView.setPadding(
                refView.paddingLeft,
                if (statusHeight == 0) refView.paddingTop else statusHeight,
                refView.paddingRight,
                refView.paddingBottom
            )
        }
    }

    fun getGetEmptyLayout(): FragmentEmptyBinding {
        // The same cached view is reused every time, so it is removed from its old parent first;
        // Android throws when a view that already has a parent is added again.
        if (emptyViewBinding.root.parent != null) {
            (emptyViewBinding.root.parent as ViewGroup).removeView(emptyViewBinding.root)
        }
        return emptyViewBinding
    }
}
