/*
 * Gives activities shared setup: a view-model factory, a white navigation bar applied before the
 * superclass's onCreate, top padding sized to the status bar, and one cached empty-state view.
 * Subclasses change the empty view's text and icon by overriding the two hooks at the bottom,
 * which the cached view reads once when it is first used.
 */
package com.zaldario.gpt.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.viewbinding.ViewBinding
import com.zaldario.devkit.base.JActivity
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.empty.databinding.FragmentEmptyBinding
import com.zaldario.jim.base.utils.NavUtils
import com.zaldario.gpt.data.repository.ViewModelFactory

open class BaseActivity<K : JvtdViewModel, W : ViewBinding> : JActivity<K, W>() {

    /**
     * Inflated on first access only, so the hooks' text and icon are read once; later changes to
     * their results never reach the cached view.
     */
    private val emptyViewBinding: FragmentEmptyBinding by lazy {
        val mBinding = FragmentEmptyBinding.inflate(layoutInflater)
        mBinding.emptyTitle.text = setEmptyContent()
        // The default hook returns 0, which selects the bundled box image.
        if (setEmptyIcon() != 0) {
            mBinding.emptyIcon.setImageResource(setEmptyIcon())
        } else {
            mBinding.emptyIcon.setImageResource(com.zaldario.empty.R.mipmap.empty_normal_box)
        }

        return@lazy mBinding
    }

    override fun getVMFactory(): ViewModelFactory {
        return ViewModelFactory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both are set before super.onCreate so they are already in place while the superclass's
        // onCreate runs.
        setNeedTransNavigation(false)
        window.navigationBarColor = Color.WHITE
        super.onCreate(savedInstanceState)
    }

    /**
     * 按状态栏高度设置顶部内边距
     */
    fun setStatusBarPaddingLayout(view: View?) {
        // 获取状态栏高度
        val mStatusBarHeight: Int = NavUtils.getStatusBarHeight(this)

        // A null view is ignored; a measured height of 0 reapplies the existing padding unchanged,
        // otherwise only the top is replaced, e.g. a 72 px status bar gives top padding 72 and
        // drops any earlier top padding.
        if (view != null) {
            if (mStatusBarHeight == 0) {
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    view.paddingBottom
                )
            } else {
                view.setPadding(
                    view.paddingLeft,
                    mStatusBarHeight,
                    view.paddingRight,
                    view.paddingBottom
                )
            }

        }
    }

    /**
     * Returns the same binding on every call, first detaching its root from any parent so the
     * caller can add it to a new container; addView throws for a view that already has a parent.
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
