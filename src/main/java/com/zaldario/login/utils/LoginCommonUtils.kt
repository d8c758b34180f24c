/*
 * Gathers login-screen helpers: hiding or showing the soft keyboard through InputMethodManager,
 * and ARouter navigation to the web-view agreement pages and to the main screen. The agreement
 * URLs are built from the baseH5Url of the DataBusAppInfo value held on DataBus under that class's
 * simple name.
 */
package com.zaldario.login.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.common.util.ActivityUtil
import com.zaldario.databus.DataBus
import com.zaldario.resource.buskey.DataBusAppInfo

object LoginCommonUtils {

    /**
     * 隐藏虚拟键盘
     *
     * @param context 上下文
     * @param view 当前焦点所在的View
     */
    fun hideSoft(context: Context, view: View) {
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hiding works through the window token of the given view, so the view must be attached to
        // the window that owns the keyboard.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hideSoft(context: Activity) {
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The activity's content root supplies the window token, so the caller does not need to
        // know which view has focus.
        val v = context.findViewById<View>(android.R.id.content)
        imm.hideSoftInputFromWindow(v.windowToken, 0)

    }

    /**
     * 软键盘控制
     *
     */
    fun openKeybord(mEditText: EditText?, mContext: Context) {
        val imm = mContext
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(mEditText, InputMethodManager.RESULT_SHOWN)
        imm.toggleSoftInput(
            InputMethodManager.SHOW_FORCED,
            InputMethodManager.HIDE_IMPLICIT_ONLY
        )
    }

    /**
     * 跳转人脉旺服务协议
     */
    fun toServiceAgreement() {
        // The agreement page path and the lang=zh-CN query are appended to the configured H5 base
        // address, so the page host follows whatever DataBusAppInfo currently holds.
        val url =
            "${DataBus.with<DataBusAppInfo>(DataBusAppInfo::class.simpleName.toString()).value?.baseH5Url}/h5static/page/account_agreement.html?lang=zh-CN"
        // The /webview/home route receives the page URL, the title and the toolbar flag under
        // these extra keys.
        ARouter.getInstance().build("/webview/home")
            .withString("key_params_url", url)
            .withString("key_params_title", "人脉旺服务协议")
            .withBoolean("key_params_show_toolbar", true)
            .navigation()
    }

    /**
     * 跳转人脉旺隐私协议
     */
    fun toPrivacyAgreement() {
        val url =
            "${DataBus.with<DataBusAppInfo>(DataBusAppInfo::class.simpleName.toString()).value?.baseH5Url}/h5static/page/privacyAgreement.html?lang=zh-CN"
        ARouter.getInstance().build("/webview/home")
            .withString("key_params_url", url)
            .withString("key_params_title", "人脉旺隐私协议")
            .withBoolean("key_params_show_toolbar", true)
            .navigation()
    }

    /**
     * 跳转登录成功
     */
    fun loginToMain() {
        // ActivityUtil.closeApp runs before the /main/home route is opened; keep this order when
        // changing the post-login flow.
        ActivityUtil.closeApp()
        ARouter.getInstance().build("/main/home").navigation()
    }
}
