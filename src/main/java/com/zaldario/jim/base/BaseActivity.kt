/*
 * Provides a generic activity base on top of JActivity. It supplies the ViewModel factory, sets
 * the navigation bar before the base setup runs, and pads a layout below the status bar. It also
 * builds one reusable empty-state view, whose text and icon come from the setEmptyContent and
 * setEmptyIcon hooks that subclasses override. getGetEmptyLayout hands out that cached view after
 * detaching it from any earlier container.
 */
package com.zaldario.jim.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.zaldario.devkit.base.JActivity
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.empty.R
import com.zaldario.empty.databinding.FragmentEmptyBinding
import com.zaldario.jim.base.utils.NavUtils
import com.zaldario.jim.data.repository.ViewModelFactory
import androidx.viewbinding.ViewBinding

open class BaseActivity<K : JvtdViewModel, W : ViewBinding> : JActivity<K, W>() {


    /**
     * Returns a new ViewModelFactory on every call; no instance is kept.
     */
    override fun getVMFactory(): ViewModelFactory {
        return ViewModelFactory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both settings are applied before super.onCreate, so they are already in place when the
        // base onCreate runs.
        setNeedTransNavigation(false)
        window.navigationBarColor = Color.WHITE
        super.onCreate(savedInstanceState)
    }

    /**
     * 设置沉浸式状态栏适配内部布局
     */
    fun setStatusBarPaddingLayout(layout: View?) {
        // The top padding is replaced, not added to. For example, paddingTop 16 with a height of
        // 72 becomes 72. A reported height of 0 keeps the existing top padding.
        val statusBarHeight = NavUtils.getStatusBarHeight(this)
        layout?.run {
            setPadding(
                paddingLeft,
                if (statusBarHeight == 0) paddingTop else statusBarHeight,
                paddingRight,
                paddingBottom
            )
        }
    }

    /**
     * Built once, on first access, so the hooks are read only then. An icon of 0 means no custom
     * icon and falls back to the default box image.
     */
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

    fun getGetEmptyLayout(): FragmentEmptyBinding {
        val binding = emptyViewBinding
        // The same view is reused and a View can have only one parent, so it is removed from the
        // old container before the caller adds it again.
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
