/*
 * A base activity that supplies ViewModelFactory, keeps itself in ActivityManager from onCreate
 * until onDestroy, and can hide the soft keyboard when a touch lands outside the focused EditText.
 * Subclasses turn that keyboard behaviour on by overriding isNeedTouchOutsideHideInputSoft, and
 * setDefaultMenu makes the toolbar close action finish every tracked activity.
 */
package com.zaldario.app.attendance.base

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.viewbinding.ViewBinding
import com.zaldario.jim.base.utils.NavUtils
import com.zaldario.app.attendance.data.repository.ViewModelFactory
import com.zaldario.devkit.base.JActivity
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.ui.toolbar.JvtdToolbar
import com.zaldario.ui.toolbar.JvtdToolbarHelper

open class BaseActivity<K: JvtdViewModel, W: ViewBinding> : JActivity<K, W>() {
	override fun getVMFactory(): ViewModelFactory {
		return ViewModelFactory()
	}

	fun setStatusBarPaddingLayout(view: View?) {
		val statusHeight = NavUtils.getStatusBarHeight(this)
		view?.run {
			// The status bar height replaces the top padding rather than adding to it, so repeated
			// calls give the same result; a height of 0 keeps the view's current top padding.
			var pddingTop = statusHeight
			if (statusHeight == 0) {
				pddingTop = paddingTop
			}
			setPadding(paddingLeft, pddingTop, paddingRight, paddingBottom)
		}
	}

	fun setDefaultMenu(titleBar: JvtdToolbar) {
		val listener = object : JvtdToolbarHelper.OnDefaultMenuCloseListener {
			override fun onClose() {
				ActivityManager.finishAllActivity()
			}
		}
		JvtdToolbarHelper.defaultMenu(titleBar, listener, null, false)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		setNeedTransNavigation(false)
		ActivityManager.add(this)
		super.onCreate(savedInstanceState)
	}

	override fun onDestroy() {
		super.onDestroy()
		ActivityManager.remove(this)
	}

	/**
	 * 按下时若点击位置不在获得焦点的EditText内, 则隐藏软键盘
	 * @param event
	 */
	override fun dispatchTouchEvent(event: MotionEvent): Boolean {
		val v = currentFocus
		if (isNeedTouchOutsideHideInputSoft() && isShouldHideKeyboardByEditText(v, event)) {
			// Only the down event of a gesture hides the keyboard, and every event still goes on
			// to super, so the touched views receive it.
			if (event.action == MotionEvent.ACTION_DOWN) {
				//隐藏软键盘
				hideSoft()
			}
		}
		return super.dispatchTouchEvent(event)
	}

	/**
	 * 指定文本输入控件EditText不执行隐藏软键盘
	 * @param view
	 * @param event
	 */
	private fun isShouldHideKeyboardByEditText(view: View?, event: MotionEvent): Boolean {
		if (view != null && view is EditText) {
			val leftTop = intArrayOf(0, 0)
			view.getLocationInWindow(leftTop)
			val left = leftTop[0]
			val top = leftTop[1]
			val bottom = top + view.getHeight()
			val right = left + view.getWidth()
			// The bounds are strict: with the EditText at left 10 and width 100, a touch at x 10
			// or x 110 counts as outside and hides the keyboard. No focus, or focus on a view that
			// is not an EditText, also returns true.
			return !(event.x > left && event.x < right
					&& event.y > top && event.y < bottom)
		}
		return true
	}

	/**
	 * 隐藏键盘
	 */
	fun hideSoft(){
		val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
		imm.hideSoftInputFromWindow(findViewById<View>(android.R.id.content).windowToken, 0)
	}

	/**
	 * 是否需要 点击空白区域隐藏键盘 默认不隐藏
	 * @return Boolean
	 */
	protected open fun isNeedTouchOutsideHideInputSoft(): Boolean{
		return false
	}

}
