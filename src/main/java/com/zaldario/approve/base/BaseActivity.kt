/*
 * Base activity for business screens. It registers each instance with ActivityManager for its
 * lifetime and returns a new ViewModelFactory. It has toolbar helpers whose default menu close
 * action finishes every registered activity. Subclasses can opt in to hiding the keyboard when a
 * touch lands outside the focused edit field, and can name a layout that then takes focus. On
 * Android 8.0 only, orientation requests are dropped when ActivityCore.isTranslucentOrFloating
 * returns true.
 */
package com.zaldario.approve.base

import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.viewbinding.ViewBinding
import com.zaldario.approve.data.repository.ViewModelFactory
import com.zaldario.approve.utils.ApproveCommonUtils
import com.zaldario.jim.base.utils.NavUtils
import com.zaldario.devkit.base.JActivity
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.ui.toolbar.JvtdToolbar
import com.zaldario.ui.toolbar.JvtdToolbarHelper

/**
 * 类介绍：业务 Activity 基类，需要继承改这个
 *
 **/
open class BaseActivity<K : JvtdViewModel, W : ViewBinding> : JActivity<K, W>() {

    override fun getVMFactory(): ViewModelFactory {
        return ViewModelFactory()
    }

    /**
     * 设置标题栏的 PaddingTop
     * */
    fun setStatusBarPaddingLayout(view: View?) {
        // Top padding is replaced, not added to. Example: with height 63 and paddingTop 10 the
        // result is 63. A height of 0 keeps the current padding.
        val statusBarHeight = NavUtils.getStatusBarHeight(this)
        view?.let {
            val top = if (statusBarHeight == 0) view.paddingTop else statusBarHeight
            view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setNeedTransNavigation(isNeedTransNavigation = false)
        // Registered before super.onCreate and removed only after super.onDestroy, so the instance
        // is in the list for its whole lifecycle.
        ActivityManager.add(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityManager.remove(this)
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

    fun setNavigation(titleBar: JvtdToolbar) {
        titleBar.setNavigationIcon(com.zaldario.resource.R.drawable.ic_toolbar_back)
        //设置返回事件
        titleBar.setNavigationOnClickListener { finish() }
    }

    /**
     *  用于初始化 通用标题栏  titleBar 通用标题栏组件 needOffSet 是否需要使用 PaddingTop
     */
    fun initTitleBar(titleBar: JvtdToolbar, needOffSet: Boolean = true) {
        // Order: default close menu, then a back arrow that finishes only this activity, then the
        // optional status-bar padding.
        setDefaultMenu(titleBar)
        setNavigation(titleBar)
        if (needOffSet)
            setStatusBarPaddingLayout(titleBar)
    }

    /**
     * 用于隐藏软键盘
     * */
    fun hideKeyBoard() {
        // Does nothing when the input manager is inactive or when there is no focused view or
        // window token. Any exception is swallowed.
        try {
            val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            if (inputMethodManager.isActive && currentFocus != null) {
                if (currentFocus!!.windowToken != null) {
                    inputMethodManager.hideSoftInputFromWindow(
                        currentFocus!!.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // Applies only when SDK_INT equals API 26. The request is then ignored, with no call to
        // super.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && ActivityCore.isTranslucentOrFloating(
                this
            )
        ) {
            return
        }
        super.setRequestedOrientation(requestedOrientation)
    }


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val view = currentFocus

        // Keyboard hiding needs the opt-in, a touch outside the field and ACTION_DOWN. The focus
        // move below runs on any action whenever a layout is given. The event always reaches
        // super.
        if (isNeedTouchOutsideHideInputSoft()
            && isShouldHideKeyboard(view, ev)
            && ev.action == MotionEvent.ACTION_DOWN
        ) {
            ApproveCommonUtils.hideSoft(this)
        }

        if (getTouchFocusParentLayout() != null && isShouldHideKeyboard(view, ev))
            getTouchFocusParentLayout()?.requestFocus()

        return super.dispatchTouchEvent(ev)
    }

    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        // Returns false only when the touch lies strictly inside the bounds of a focused EditText
        // or cl_edit view. Any other focused view, or no focus at all, returns true. Example: a
        // view at (100,200) sized 300x80 with a touch at (150,250) is inside, so false. A touch
        // exactly on an edge counts as outside.
        if (v != null && (v is EditText || v.getId() == com.zaldario.approve.R.id.cl_edit)) {
            val location = intArrayOf(0, 0)
            v.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return true
    }

    /**
     * 获取需要设置焦点控件的父级布局
     * */
    protected open fun getTouchFocusParentLayout(): View? {
        return null
    }

    /**
     *  是否需要点击空白区域隐藏键盘
     * */
    protected open fun isNeedTouchOutsideHideInputSoft(): Boolean {
        return false
    }

}
