/*
 * Base activity that adds itself to ActivityManager on create and removes itself on destroy, shows
 * and hides a JvtdLoading dialog fragment tagged with the activity's class name, sends toasts to
 * JvtdToast and plays animOut when finishing. On API 26 it checks
 * ActivityCore.isTranslucentOrFloating both in onCreate and before any orientation change. Touch
 * dispatch can hide the soft keyboard, or move focus to a layout a subclass supplies, when a press
 * lands outside the focused EditText.
 */
package com.zaldario.approve.base

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.zaldario.approve.utils.ApproveCommonUtils
import com.zaldario.devkit.R
import com.zaldario.ui.dialogbox.JvtdLoading
import com.zaldario.ui.toast.JvtdToast
import com.zaldario.utils.net.libray.mvp.persenter.BasePersenter
import com.zaldario.utils.net.libray.ui.base.MvpActivity

abstract class BaseMvpActivity<P : BasePersenter<*>> : MvpActivity<P>() {
    var jvtdLoading: JvtdLoading? = null
    /**
     * Exit animation passed to overridePendingTransition in finish; a subclass may reassign it
     * before finishing.
     */
    var animOut = R.anim.jvtd_out_to_down
    override fun showParentLoading() {
        // Returns early once state is saved, because committing fragment transactions after that
        // throws IllegalStateException.
        if (supportFragmentManager.isStateSaved) return
        // Flushes pending transactions so that a dialog shown moments earlier is found by its tag
        // instead of a second copy being created.
        supportFragmentManager.executePendingTransactions()
        val fragment = supportFragmentManager.findFragmentByTag(this.javaClass.simpleName)
        if (fragment != null && fragment is JvtdLoading) {
            jvtdLoading = fragment
            // A dialog that is already visible is left alone; one that is added but hidden is
            // shown again through a transaction.
            if (!jvtdLoading!!.isVisible) {
                if (!jvtdLoading!!.isAdded) {
                    jvtdLoading!!.show(this.supportFragmentManager, this.javaClass.simpleName)
                } else {
                    //重新显示加载窗口
                    supportFragmentManager.beginTransaction().show(jvtdLoading!!).commit()
                }

            }
        } else {
            jvtdLoading = JvtdLoading()
            jvtdLoading!!.show(this.supportFragmentManager, this.javaClass.simpleName)
        }

    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT ==
            Build.VERSION_CODES.O
        ) {
            if (ActivityCore.isTranslucentOrFloating(this)) {
                ActivityCore.fixOrientation(this)
            }
        }
        ActivityManager.add(this)
        super.onCreate(savedInstanceState)
    }



    override fun toastShow(resId: Int) {
        JvtdToast.show(resId)
    }

    override fun toastShow(resId: String) {
        JvtdToast.show(resId)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, animOut)

    } protected override fun onDestroy() {
        super.onDestroy()
        ActivityManager.remove(this);
    }
    override fun hideParentLoading() {
        if (supportFragmentManager.isStateSaved) return
        supportFragmentManager.executePendingTransactions()
        val fragment = supportFragmentManager.findFragmentByTag(this.javaClass.simpleName)
        // If no dialog with this tag exists, nothing happens.
        if (fragment != null && fragment is JvtdLoading) {
            jvtdLoading = fragment
            jvtdLoading!!.dismiss()
        }
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        if (Build.VERSION.SDK_INT
            == Build.VERSION_CODES.O && ActivityCore.isTranslucentOrFloating(
                this
            )
        ) {
            // Orientation requests are dropped on API 26 when ActivityCore reports the activity as
            // translucent or floating.
            return
        }
        super.setRequestedOrientation(requestedOrientation)
    }

    /** * 是否允许屏幕触碰 edittext 使输入法隐藏 */
    protected open fun isNeedTouchOutsideHideInputSoft(): Boolean {
        return false
    }
    /** * 触碰edittext焦点的父类布局 有些CoordinatorLayout 给他添加焦点后 默认focus的editview 会自动被切换到输入新的 */
    protected open fun getTouchFocusParentLayout(): View? {
        return null
    }
    override fun dispatchTouchEvent(
        ev: MotionEvent
    ): Boolean {
        val currentFocus = this.currentFocus
        // Keyboard hiding runs only on ACTION_DOWN, while the focus request below runs for every
        // action of a touch outside.
        if (isNeedTouchOutsideHideInputSoft() && isShouldHideKeyboard(
                currentFocus,
                ev
            ) && ev.action == MotionEvent.ACTION_DOWN
        ) {
            ApproveCommonUtils.hideSoft(this)
        }
        if (getTouchFocusParentLayout() != null && isShouldHideKeyboard(
                currentFocus,
                ev
            )
        ) {
            getTouchFocusParentLayout()!!.requestFocus()
        }
        // The event is always passed on, so child views still receive it.
        return super.dispatchTouchEvent(ev)
    }

    private fun isShouldHideKeyboard(
        v: View?,
        event: MotionEvent?
    ): Boolean {
        // A view that is neither an EditText nor cl_edit, including a null focus, counts as
        // outside and returns true.
        if (v != null && (v is EditText || v.id == com.zaldario.approve.R.id.cl_edit)) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom: Int = top + v.getHeight()
            val right: Int = left + v.getWidth()

            event!!
            // The bounds are strict: with left 100 and width 200, right is 300, so a touch at x =
            // 300 counts as outside the view.
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return true
    }

}
