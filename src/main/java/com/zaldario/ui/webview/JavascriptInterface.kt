/*
 * Bridges calls from a page's JavaScript to the hosting FragmentActivity. Each annotated method
 * does one of four things: runs finish or back on the main thread, parses a JSON string into a
 * bean and routes through ARouter, forwards the work to the LoadListener, or posts the payload on
 * a DataBus key for other screens to observe. Instances come from instance(), which fills in the
 * activity and fromAc. listener is public and lateinit, so the caller must assign it before the
 * page calls getLocation, the file methods or SavaImageToGallery.
 */
package com.zaldario.ui.webview

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.common.log.ZLog
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.ui.webview.bean.ApproveBean
import com.zaldario.ui.webview.bean.ApproveRouterBean
import com.zaldario.ui.webview.bean.PreviewFileBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 非通用的，将废弃
 */
@Deprecated(message = "非通用的，将废弃")
class JavascriptInterface {
    /**
     * Set only through instance(). Every method that navigates or finishes reads it, so an object
     * built with the bare constructor would throw UninitializedPropertyAccessException on first
     * use.
     */
    private lateinit var activity: FragmentActivity;
    /**
     * Receives location, file and image requests, and reading it before assignment throws.
     */
    lateinit var listener: ZWebView.LoadListener;
    /**
     * When true, isMainPage posts nothing, so the bottom-menu signal only comes from bridges
     * created with fromAc false.
     */
    private var fromAc: Boolean = false

    companion object {
        /**
         * The way to build a usable bridge, because the activity field is private and has no other
         * setter.
         */
        fun instance(activity: FragmentActivity, fromAc: Boolean): JavascriptInterface {
            return JavascriptInterface().apply {
                this.activity = activity;
                this.fromAc = fromAc;
            }
        }
    }

    /**
     * WebView invokes bridge methods on a background thread, so activity calls are moved onto
     * Dispatchers.Main inside the activity's lifecycleScope. The coroutine is cancelled with that
     * scope once the activity is destroyed.
     */
    @android.webkit.JavascriptInterface
    fun closePage() {
        ZLog.d("JavascriptInterface------->>>closePage ");
        activity.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                activity.finish()
            }
        }
    }

    @android.webkit.JavascriptInterface
    fun goBackPage() {
        activity.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                activity.onBackPressed()
            }
        }
    }

    /**
     * Matches the no-argument goBackPage, so either call form from the page triggers the same back
     * action.
     */
    @android.webkit.JavascriptInterface
    fun goBackPage(data: String) {
        activity.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                activity.onBackPressed()
            }
        }
    }

    /**
     * Runs the back action like goBackPage, whereas the one-argument overload below finishes the
     * activity outright. The catch only logs the failure and returns.
     */
    @android.webkit.JavascriptInterface
    fun PopHomePage() {
        try {
            activity.lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    activity.onBackPressed()
                }
            }
        } catch (e: Exception) {
            ZLog.d("JavascriptInterface------->>>PopHomePage-----失败" + e.message);
        }

    }

    @android.webkit.JavascriptInterface
    fun PopHomePage(home: String) {
        ZLog.d("JavascriptInterface------->>>PopHomePage  " + home + " ");
        activity.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                activity.finish()
            }
        }
    }

    @android.webkit.JavascriptInterface
    fun getLocation() {
        ZLog.d("JavascriptInterface------->>>getLocation  ");
        listener.getLocation();

    }

    @android.webkit.JavascriptInterface
    fun previewFile(message: String) {
        ZLog.d("JavascriptInterface------->>>previewFile  " + message + " ")
        // The message is expected as JSON matching PreviewFileBean. The safe calls pass a null
        // name and URL to the listener when parsing yields null.
        val bean = GsonUtil.getInstance().fromJson(message, PreviewFileBean::class.java)
        listener.onOpenFile(bean?.fileName, bean?.fileUrl, false)
    }

    @android.webkit.JavascriptInterface
    fun BrowseFile(message: String) {
        ZLog.d("JavascriptInterface------->>>BrowseFile  " + message + " ")
        // Same parsing and listener call as previewFile.
        val bean = GsonUtil.getInstance().fromJson(message, PreviewFileBean::class.java)
        listener.onOpenFile(bean?.fileName, bean?.fileUrl, false)
    }

    @android.webkit.JavascriptInterface
    fun downloadFile(message: String) {
        ZLog.d("JavascriptInterface------->>>downloadFile  " + message + " ")
        val bean = GsonUtil.getInstance().fromJson(message, PreviewFileBean::class.java)
        // Differs from previewFile and BrowseFile only in the third argument, true, handed to
        // onOpenFile.
        listener.onOpenFile(bean?.fileName, bean?.fileUrl, true)
    }

    @android.webkit.JavascriptInterface
    fun openUrl(url: String) {
        ZLog.d("JavascriptInterface------->>>openUrl  " + url + " ")
        // Opens the URL in another web view page by passing it under the DATA_URL extra.
        ARouter.getInstance().build("/h5/webView")
            .withString("DATA_URL", url)
            .navigation(activity)
    }

    @android.webkit.JavascriptInterface
    fun bookAMeetingRoom() {
        ZLog.d("JavascriptInterface------->>>bookAMeetingRoom  ");
        ARouter.getInstance().build("/smartMeet/home")
            .navigation();
    }

    @android.webkit.JavascriptInterface
    fun createAGroup(data: String) {
        ZLog.d("JavascriptInterface------->>>createAGroup  " + data + " ");
        // The payload is passed through unparsed to whatever observes H5_CREATE_GROUP.
        DataBus.with<String>("H5_CREATE_GROUP").postValue(data)
    }

    @android.webkit.JavascriptInterface
    fun SavaImageToGallery(data: String) {
        ZLog.d("JavascriptInterface------->>>SavaImageToGallery  " + data + " ")
        listener.saveImage(data)
    }

    @android.webkit.JavascriptInterface
    fun nativeScan() {
        ZLog.d("JavascriptInterface------->>>nativeScan ");
        ARouter.getInstance().build("/scanner/home")
            .navigation(activity);
    }

    @android.webkit.JavascriptInterface
    fun DoorSignScan(data: String) {
        ZLog.d("JavascriptInterface------->>>DoorSignScan ");
        // Goes to the same scanner route as nativeScan.
        ARouter.getInstance().build("/scanner/home")
            .navigation(activity);
    }

    /**
     * 是否为主页面，控制底部菜单显示
     *
     * @param isMain
     */
    @android.webkit.JavascriptInterface
    fun isMainPage(isMain: Boolean) {
        // For example, with fromAc false and isMain true, true is posted on SHOW_MAIN_BOTTOM_MENU.
        if (!fromAc) {
            DataBus.with<Boolean>("SHOW_MAIN_BOTTOM_MENU", false).postValue(isMain)
        }
    }

    /**
     * 审批V1.0-该页面中各审批角标数量
     */
    @android.webkit.JavascriptInterface
    fun refreshApproveV1Angle() {
        // Posts a fixed true, so the value only acts as a trigger for observers of
        // REFRESH_APPROVE_V1_ANGLE.
        DataBus.with<Boolean>("REFRESH_APPROVE_V1_ANGLE", false).postValue(true)
    }

    //===============审批相关JS回调===================================================

    /**
     * 审批V2.0-审批流程
     */
    @android.webkit.JavascriptInterface
    fun ToApprove(data: String?) {
        ZLog.d("JavascriptInterface------->>>ToApprove  " + data + " ");
        // The parsed ApproveBean may be null, and toApprove then returns without navigating.
        val bean = GsonUtil.getInstance().fromJson(data, ApproveBean::class.java);
        toApprove(bean);
    }

    /**
     * 审批V2.0-通用跳转APP路由跳转
     */
    @android.webkit.JavascriptInterface
    fun openApproveDetail(data: String?) {
        ZLog.d("JavascriptInterface------->>>openApproveDetail  " + data + " ");
        // A null ApproveRouterBean is likewise ignored by checkApproveRouter.
        val bean = GsonUtil.getInstance().fromJson(data, ApproveRouterBean::class.java);
        checkApproveRouter(bean);

    }

    //===============会议相关JS回调===================================================

    /**
     * 点击加入会议
     */
    @android.webkit.JavascriptInterface
    fun enterMeet(data: String) {
        ZLog.d("JavascriptInterface------->>>enterMeet data:$data ");
        DataBus.with<String>("H5_ENTER_MEET").postValue(data)
    }

    @android.webkit.JavascriptInterface
    fun createMeet() {
        ZLog.d("JavascriptInterface------->>>createMeet");
        // Delegates with null, so both overloads post on H5_INITIATE_MEET and the no-argument form
        // posts null.
        createMeet(null);
    }

    /**
     * 点击发起会议
     */
    @android.webkit.JavascriptInterface
    fun createMeet(chatId: String?) {
        ZLog.d("JavascriptInterface------->>>createMeet chatId：$chatId");
        DataBus.with<String>("H5_INITIATE_MEET").postValue(chatId)
    }

    /**
     * 发起群聊
     */
    @android.webkit.JavascriptInterface
    fun addGroupByMeet(data: String) {
        ZLog.d("JavascriptInterface------->>>addGroupByMeet data：$data");
        DataBus.with<String>("H5_START_GROUP_CHAT").postValue(data)
    }

    /**
     * 审批-移动端本地发起
     */
    private fun toApprove(bean: ApproveBean?) {
        // Returns silently when the bean is null, which covers a null JSON string given to
        // ToApprove.
        if (bean == null) return;
        // isNewApproval picks the route. True opens /approve/edit with the title, process and app
        // ids. False opens the V1 home with a relative jump URL; for example, processId 42 gives
        // "approve-m/approvalTask?processId=42".
        if (bean.isNewApproval) {
            ARouter.getInstance().build("/approve/edit")
                .withString("approveTitle", bean.processName)
                .withString("processId", bean.processId)
                .withString("lightAppId", bean.appId)
                .navigation(activity)
        } else {
            ARouter.getInstance().build("/approveV1/home")
                .withString("jumpUrl", "approve-m/approvalTask?processId=${bean.processId}")
                .navigation(activity)
        }
    }

    /**
     * 审批V2.0App内部落地页路由跳转管理
     */
    private fun checkApproveRouter(bean: ApproveRouterBean?) {
        if (bean == null) return;
        val router = bean.router;
        // Only "approveHome" and "approveDetail" are handled. Any other router value, including
        // null, does nothing.
        if (router == "approveHome") {//审批-首页
            ARouter.getInstance().build("/approve/home")
                .navigation()
        } else if (router == "approveDetail") {//审批-审批详情
            val instId = bean.instId;
            // The detail route needs an instance id, so a null or empty instId skips navigation
            // without logging.
            if (!instId.isNullOrEmpty()){
                ARouter.getInstance().build("/approve/detail")
                    .withString("approveTitle","")
                    .withString("instId","$instId")
                    .navigation(activity)
            }
        }
    }
}
