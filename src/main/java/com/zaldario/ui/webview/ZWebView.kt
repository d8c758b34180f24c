/*
 * Hosts a WebView under a thin progress bar inside a FrameLayout, and connects the page to the
 * native app. Pages call named JavaScript objects, and each one's callback turns the call into a
 * native action: a LoadListener call, an ARouter route, a DataBus post or an Intent. The chrome
 * client drives the progress bar and reports each load through loadComplete. The view client sets
 * loadError when the main frame fails, and onProgressChanged reports that flag at 100 and then
 * clears it. The host supplies its LoadListener through setListener, and listener calls made
 * before that are skipped by the safe calls.
 */
package com.zaldario.ui.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar

import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.common.log.ZLog
import com.zaldario.common.util.DensityUtil
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.resource.buskey.DataBusAppInfo
import com.zaldario.resource.buskey.DataBusImPrivateChat
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import com.zaldario.resource.buskey.DataBusShowUserPage
import com.zaldario.resource.routerResult.RouterResultOrganization
import com.zaldario.ui.webview.bean.ApproveBean
import com.zaldario.ui.webview.bean.ApproveRouterBean
import com.zaldario.ui.webview.bean.PreviewFileBean
import com.zaldario.ui.webview.ext.parseColor

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONObject

class ZWebView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) :
    FrameLayout(context!!, attrs) {
    /**
     * When true, calls to the page's isMainPage object are ignored, so the main bottom menu flag
     * is not posted.
     */
    var fromAc: Boolean = false

    /**
     * Assigned in initProgressBar during init. The chrome client reads it only in progress
     * callbacks, and those come after construction.
     */
    private lateinit var mProgressBar: ProgressBar
    /**
     * The only assignment in this class is in initWebView, so it is non-null once construction
     * finishes. The null checks below cover only the window before that assignment.
     */
    var webView: WebView? = null
        private set
    private var mLoadUrl: String? = null
    /**
     * Set to true only by a main-frame error. onProgressChanged passes it as isError at progress
     * 100 and then sets it back to false, so each load reports only its own failure.
     */
    var loadError: Boolean? = false
    /**
     * Every callback reaches the listener through a safe call, so nothing is delivered while it is
     * null.
     */
    private var listener: LoadListener? = null

    companion object {
        const val URL_FILE_PATTER = "jvtd://"
        /**
         * Height of the progress bar in dp, converted to pixels in initProgressBar.
         */
        private const val BAR_HEIGHT = 1
    }

    /**
     * The WebView is added before the progress bar. FrameLayout draws later children on top, so
     * the 1 dp bar overlays the top edge of the page.
     */
    init {
        initWebView()
        initProgressBar()
    }

    @SuppressLint("InflateParams")
    private fun initProgressBar() {
        // Inflated with attachToRoot false so that addView below can supply an explicit width and
        // height instead of the layout's own parameters.
        mProgressBar =
            LayoutInflater.from(context).inflate(R.layout.progress_horizontal, this, false)
                    as ProgressBar
        // A max of 100 matches the 0 to 100 range that WebChromeClient.onProgressChanged reports,
        // so newProgress can be assigned directly.
        mProgressBar.max = 100
        mProgressBar.progress = 0
        // Full width and BAR_HEIGHT dp tall; for example, 1 dp is 3 px on a density-3 screen.
        addView(
            mProgressBar, LayoutParams.MATCH_PARENT,
            DensityUtil.dip2px(context, BAR_HEIGHT.toFloat())
        )
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        // The WebView is created in code with this view's context, not inflated, and fills the
        // whole frame.
        webView = WebView(context)
        with(webView!!) {
            settings.javaScriptEnabled = true
            scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
            //设置编码
            settings.defaultTextEncodingName = "UTF-8"

            //大部分情况下使用默认模式就好，在网络连接时候会优先使用缓存。
            //如果不需要使用，可以使用以下方法，需要关掉缓存
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE)
            //可设置不支持自动缩放
            settings.builtInZoomControls = false
            // A wide viewport honours the page's viewport meta width, and overview mode zooms out
            // on load so that width fits the screen. With zoom support off, the user cannot pinch
            // to change it.
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            settings.setSupportZoom(false)
            // DOM storage enables the page's localStorage and sessionStorage.
            settings.domStorageEnabled = true
            settings.loadsImagesAutomatically = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.allowFileAccess = true
        }
        // The bridge objects are registered before any loadUrl call. WebView exposes added objects
        // only after the next page load, so objects registered after a page loads are not visible
        // to it.
        initJavascriptInterface()
        addView(webView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        // Handles runtime permission requests from the page, upload file choosing, title and load
        // progress.
        webView!!.webChromeClient = object : WebChromeClient() {
            override fun onPermissionRequest(request: PermissionRequest?) {
                // 摄像头、麦克风等只给本应用自己的页面，其他来源一律拒绝
                if (request != null && isOwnOrigin(request.origin)) {
                    // All requested resources are granted together. A null request is ignored, and
                    // a request from any other origin is denied.
                    request.grant(request.resources)
                } else {
                    request?.deny()
                }
            }

            // Forwards each document title so the host can show it.
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                listener?.onReceivedTitle(title)
            }

            // loadComplete(false) is sent on every intermediate step and loadComplete(true,
            // loadError) only at 100. For example, 40 shows the bar at 40 of 100, and 100 hides
            // the bar and reports the outcome.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (newProgress == 100) {
                    mProgressBar.visibility = GONE
                    listener?.loadComplete(true, loadError)
                    // The flag is cleared after reporting, so a failure is not reported again on a
                    // later load that succeeds.
                    loadError = false
                } else {
                    mProgressBar.visibility = VISIBLE
                    mProgressBar.progress = newProgress
                    listener?.loadComplete(false)
                }
            }

            // Returning true tells WebView that this code handles the chooser. The listener is
            // then expected to invoke filePathCallback, passing null to cancel. If the listener is
            // null, the callback is never invoked.
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri?>?>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                listener?.onShowFileChooser(filePathCallback, fileChooserParams)
                return true
            }
        }

        with(webView!!) {
            // Records finished URLs, keeps every navigation in this WebView, aborts on SSL errors
            // and flags main-frame failures.
            webViewClient = object : WebViewClient() {
                // mLoadUrl keeps the last finished URL and the listener gets the same value, for
                // example to track the current page.
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    mLoadUrl = url
                    listener?.currentUrl(url)
                }

                // The default implementation returns false, so every link, including one with a
                // custom scheme, is loaded by the WebView itself.
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    return super.shouldOverrideUrlLoading(view, request)
                }

                override fun onReceivedSslError(
                    view: WebView,
                    handler: SslErrorHandler,
                    error: SslError
                ) {
                    // Cancelling aborts the request on any certificate error, with no prompt to
                    // the user, so pages with invalid certificates do not load.
                    handler.cancel()
                }

                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // Only a main-frame failure counts. Failed images, scripts or iframes leave
                    // loadError unchanged, so the page is not reported as failed for those.
                    if (request?.isForMainFrame == true) {
                        loadError = true
                    }
                }
            }
        }
    }

    // 服务器地址、H5 地址与登录用户的 H5 地址的来源
    private fun isOwnOrigin(origin: Uri?): Boolean {
        // Compares the origin against the app's base URL, its H5 URL and the logged-in user's H5
        // URL, read from DataBus at call time, so it always uses the current values.
        val appInfo = DataBus.with<DataBusAppInfo>(DataBusAppInfo::class.java.simpleName).value
        val userInfo = DataBus.with<DataBusLoginUserInfo?>(DataBusLoginUserInfo::class.java.simpleName).value
        // A null origin or one without a host, such as a data URL, is never treated as the app's
        // own.
        if (origin == null || origin.host.isNullOrEmpty()) return false
        // Each candidate must match on scheme and host, ignoring case, and on exact port, and any
        // path is ignored. For example, https with the app's H5 host and no port (-1) matches a
        // configured https URL on that host with a path. A configured URL with port 8443 does not
        // match, because -1 is not 8443.
        return listOf(appInfo?.baseUrl, appInfo?.baseH5Url, userInfo?.h5Url).any {
            // A candidate that is not configured (null) counts as no match instead of failing the
            // parse.
            val own = Uri.parse(it ?: return@any false)
            origin.scheme.equals(own.scheme, ignoreCase = true) &&
                    origin.host.equals(own.host, ignoreCase = true) && origin.port == own.port
        }
    }

    /**
     * Registers one object per name, each built through WebViewJsAndroid.Build with a callback
     * that receives the page's string argument (possibly null). Each name is the global the page
     * uses, so renaming one breaks the pages that call it.
     */
    private fun initJavascriptInterface() {
        webView?.addJavascriptInterface(
            WebViewJsAndroid.Build()
                .setCallBack(object : WebViewJsAndroid.CallBackListener {
                    // Steps back in the WebView history, or closes the host Activity when there is
                    // nothing to go back to.
                    override fun onCallBack(data: String?) {
                        Log.d("ZWebView-JS调用>>>   ", "PopHomePage")
                        try {
                            // WebView methods must be called on the main thread, so the history
                            // check and goBack or finish are launched on Dispatchers.Main. The
                            // cast assumes the context is an Activity.
                            GlobalScope.launch(Dispatchers.Main) {
                                if (webView!!.canGoBack()) {
                                    webView?.goBack()
                                } else {
                                    (context as Activity).finish()
                                }
                            }
                        } catch (e: Exception) {
                            ZLog.d("JavascriptInterface------->>>PopHomePage-----失败" + e.message)
                        }
                    }
                }).build(),
            "PopHomePage"
        )

        webView?.addJavascriptInterface(
            WebViewJsAndroid.Build()
                .setCallBack(object : WebViewJsAndroid.CallBackListener {
                    // The page sends a colour string. After the parseColor extension,
                    // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                    // IllegalArgumentException on anything else.
                    override fun onCallBack(data: String?) {
                        Log.d("ZWebView-JS调用>>>   ", "SetStausColor")
                        GlobalScope.launch(Dispatchers.Main) {
                            // Runs on Dispatchers.Main because the listener changes the status bar
                            // colour, which is view work.
                            listener?.updateStatusColor(Color.parseColor(data.parseColor()))
                        }
                    }
                }).build(),
            "SetStausColor"
        )

        webView?.addJavascriptInterface(
            WebViewJsAndroid.Build()
                .setCallBack(object : WebViewJsAndroid.CallBackListener {
                    override fun onCallBack(data: String?) {
                        Log.d("ZWebView-JS调用>>>   ", "SavaImageToGallery")
                        // A null argument is dropped; otherwise the raw string goes to the
                        // listener unchanged.
                        data?.also {
                            listener?.saveImage(data)
                        }
                    }
                }).build(),
            "SavaImageToGallery"
        )

        webView?.addJavascriptInterface(
            WebViewJsAndroid.Build()
                .setCallBack(object : WebViewJsAndroid.CallBackListener {
                    override fun onCallBack(data: String?) {
                        Log.d("ZWebView-JS调用>>>   ", "BrowseFile")
                        // The JSON argument becomes a PreviewFileBean. The bean may be null, so
                        // its name and URL are passed on as nullable values.
                        val bean =
                            GsonUtil.getInstance().fromJson(data, PreviewFileBean::class.java)
                        // justDownLoad false asks the host to open the file. The downloadFile
                        // handler below passes true for download only.
                        listener?.onOpenFile(bean?.fileName, bean?.fileUrl, false)
                    }
                }).build(),
            "BrowseFile"
        )

        webView?.addJavascriptInterface(
            WebViewJsAndroid.Build()
                .setCallBack(object : WebViewJsAndroid.CallBackListener {
                    override fun onCallBack(data: String?) {
                        Log.d("ZWebView-JS调用>>>   ", "downloadFile")
                        val bean =
                            GsonUtil.getInstance().fromJson(data, PreviewFileBean::class.java)
                        listener?.onOpenFile(bean?.fileName, bean?.fileUrl, true)
                    }
                }).build(),
            "downloadFile"
        )

        webView?.addJavascriptInterface(
            WebViewJsAndroid.Build()
                .setCallBack(object : WebViewJsAndroid.CallBackListener {
                    override fun onCallBack(data: String?) {
                        // Opens the /h5/webView route with the page's argument as DATA_URL.
                        ARouter.getInstance().build("/h5/webView").withString("DATA_URL", data)
                            .navigation()
                    }
                }).build(),
            "openUrl"
        )

        webView?.addJavascriptInterface(
            WebViewJsAndroid.Build()
                .setCallBack(object : WebViewJsAndroid.CallBackListener {
                    override fun onCallBack(data: String?) {
                        Log.d("ZWebView-JS调用>>>   ", "GetCurrentPoint")
                    }
                }).build(),
            "GetCurrentPoint"
        )

        webView?.addJavascriptInterface(
            WebViewJsAndroid.Build()
                .setCallBack(object : WebViewJsAndroid.CallBackListener {
                    override fun onCallBack(data: String?) {
                        Log.d("ZWebView-JS调用>>>   ", "nativeScan")
                        ARouter.getInstance().build("/scanner/home").navigation()
                    }
                }).build(),
            "nativeScan"
        )

        webView?.addJavascriptInterface(
            WebViewJsAndroid.Build()
                .setCallBack(object : WebViewJsAndroid.CallBackListener {
                    override fun onCallBack(data: String?) {
                        Log.d("ZWebView-JS调用>>>   ", "nativePrint")
                    }
                }).build(),
            "nativePrint"
        )

        webView?.addJavascriptInterface(
            WebViewJsAndroid.Build()
                .setCallBack(object : WebViewJsAndroid.CallBackListener {
                    override fun onCallBack(data: String?) {
                        Log.d("ZWebView-JS调用>>>   ", "TokenExpired")
                    }
                }).build(),
            "TokenExpired"
        )

        webView?.addJavascriptInterface(
            WebViewJsAndroid.Build()
                .setCallBack(object : WebViewJsAndroid.CallBackListener {
                    override fun onCallBack(data: String?) {
                        Log.d("ZWebView-JS调用>>>   ", "OpenSystemBrowser")
                        // ACTION_VIEW on the parsed string lets the system choose an app, such as
                        // a browser, for the URL.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(data))
                        context.startActivity(intent)
                    }
                }).build(),
            "OpenSystemBrowser"
        )

        webView?.addJavascriptInterface(
            WebViewJsAndroid.Build()
                .setCallBack(object : WebViewJsAndroid.CallBackListener {
                    override fun onCallBack(data: String?) {
                        Log.d("ZWebView-JS调用>>>   ", "AppWpsClosed")
                    }
                }).build(),
            "AppWpsClosed"
        )

        webView?.addJavascriptInterface(
            WebViewJsAndroid.Build()
                .setCallBack(object : WebViewJsAndroid.CallBackListener {
                    override fun onCallBack(data: String?) {
                        Log.d("ZWebView-JS调用>>>   ", "openSuccess")
                    }
                }).build(),
            "openSuccess"
        )

        webView?.addJavascriptInterface(
            WebViewJsAndroid.Build()
                .setCallBack(object : WebViewJsAndroid.CallBackListener {
                    override fun onCallBack(data: String?) {
                        Log.d("ZWebView-JS调用>>>   ", "ToApprove")
                        // Parses the argument into an ApproveBean; toApprove does nothing when it
                        // is null.
                        val bean = GsonUtil.getInstance().fromJson(data, ApproveBean::class.java)
                        toApprove(bean)
                    }
                }).build(),
            "ToApprove"
        )

        webView?.addJavascriptInterface(
            WebViewJsAndroid.Build()
                .setCallBack(object : WebViewJsAndroid.CallBackListener {
                    override fun onCallBack(data: String?) {
                        Log.d("ZWebView-JS调用>>>   ", "openApproveDetail")
                        val bean =
                            GsonUtil.getInstance().fromJson(data, ApproveRouterBean::class.java)
                        // checkApproveRouter chooses the route from the bean's router field.
                        checkApproveRouter(bean)
                    }
                }).build(),
            "openApproveDetail"
        )

        webView?.addJavascriptInterface(
            WebViewJsAndroid.Build()
                .setCallBack(object : WebViewJsAndroid.CallBackListener {
                    override fun onCallBack(data: String?) {
                        Log.d("ZWebView-JS调用>>>   ", "GoOutAndCheckIn")
                        jumpOutCheckIn(data)
                    }
                }).build(),
            "GoOutAndCheckIn"
        )

        webView?.addJavascriptInterface(
            WebViewJsAndroid.Build()
                .setCallBack(object : WebViewJsAndroid.CallBackListener {
                    override fun onCallBack(data: String?) {
                        Log.d("ZWebView-JS调用>>>   ", "CallUp")
                        // ACTION_DIAL opens the dialer with the number filled in and places no
                        // call. A null argument produces the URI tel:null.
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse("tel:$data")
                        context.startActivity(intent)
                    }
                }).build(),
            "CallUp"
        )

        webView?.addJavascriptInterface(
            WebViewJsAndroid.Build()
                .setCallBack(object : WebViewJsAndroid.CallBackListener {
                    override fun onCallBack(data: String?) {
                        Log.d("ZWebView-JS调用>>>   ", "HiddenBottmBar")
                        // HiddenBottmBar and AppearBottmBar post false and true to the same
                        // SHOW_MAIN_BOTTOM_MENU key, and isMainPage posts to it too, so the last
                        // post wins.
                        DataBus.with<Boolean>("SHOW_MAIN_BOTTOM_MENU", false).postValue(false)
                    }
                }).build(),
            "HiddenBottmBar"
        )

        webView?.addJavascriptInterface(
            WebViewJsAndroid.Build()
                .setCallBack(object : WebViewJsAndroid.CallBackListener {
                    override fun onCallBack(data: String?) {
                        Log.d("ZWebView-JS调用>>>   ", "AppearBottmBar")
                        DataBus.with<Boolean>("SHOW_MAIN_BOTTOM_MENU", false).postValue(true)
                    }
                }).build(),
            "AppearBottmBar"
        )

        webView?.addJavascriptInterface(
            WebViewJsAndroid.Build()
                .setCallBack(object : WebViewJsAndroid.CallBackListener {
                    override fun onCallBack(data: String?) {
                        Log.d("ZWebView-JS调用>>>   ", "HiddenAttendanceBottmBar")
                        // The attendance screen's bottom menu uses its own key, separate from the
                        // main menu key.
                        DataBus.with<Boolean>("SHOW_ATTENDANCE_HOME_BOTTOM_MENU", false).postValue(false)
                    }
                }).build(),
            "HiddenAttendanceBottmBar"
        )

        webView?.addJavascriptInterface(
            WebViewJsAndroid.Build()
                .setCallBack(object : WebViewJsAndroid.CallBackListener {
                    override fun onCallBack(data: String?) {
                        Log.d("ZWebView-JS调用>>>   ", "AppearAttendanceBottmBar")
                        DataBus.with<Boolean>("SHOW_ATTENDANCE_HOME_BOTTOM_MENU", false).postValue(true)
                    }
                }).build(),
            "AppearAttendanceBottmBar"
        )

        webView?.addJavascriptInterface(
            WebViewJsAndroid.Build()
                .setCallBack(object : WebViewJsAndroid.CallBackListener {
                    override fun onCallBack(data: String?) {
                        Log.d("ZWebView-JS调用>>>   ", "ShowRightMoreAction")
                        // ShowRightMoreAction and HiddenRightMoreAction pass true and false, so
                        // the host toggles the same right-side action.
                        listener?.updateRightAction(true)
                    }
                }).build(),
            "ShowRightMoreAction"
        )

        webView?.addJavascriptInterface(
            WebViewJsAndroid.Build()
                .setCallBack(object : WebViewJsAndroid.CallBackListener {
                    override fun onCallBack(data: String?) {
                        listener?.updateRightAction(false)
                        Log.d("ZWebView-JS调用>>>   ", "HiddenRightMoreAction")
                    }
                }).build(),
            "HiddenRightMoreAction"
        )

        webView?.addJavascriptInterface(
            WebViewJsAndroid.Build()
                .setCallBack(object : WebViewJsAndroid.CallBackListener {
                    override fun onCallBack(data: String?) {
                        Log.d("ZWebView-JS调用>>>   ", "WorkOrdersFilePreview")
                        // data.toString() turns a null argument into the text "null", which
                        // JSONObject rejects with a JSONException, as it does any non-object JSON.
                        val jsonObject = JSONObject(data.toString())
                        var url = ""
                        var fileName = ""
                        // Missing keys leave empty strings. For example,
                        // {"file_name":"a.pdf","url":"u"} gives onOpenFile("a.pdf", "u"), and {}
                        // gives onOpenFile("", ""). justDownLoad keeps its default of false.
                        if (jsonObject.has("file_name")) {
                            fileName = jsonObject.getString("file_name")
                        }
                        if (jsonObject.has("url")) {
                            url = jsonObject.getString("url")
                        }
                        listener?.onOpenFile(fileName, url)
                    }
                }).build(),
            "WorkOrdersFilePreview"
        )

        webView?.addJavascriptInterface(
            WebViewJsAndroid.Build()
                .setCallBack(object : WebViewJsAndroid.CallBackListener {
                    override fun onCallBack(data: String?) {
                        Log.d("ZWebView-JS调用>>>   ", "ShareWeChat")
                        listener?.shareToWx(data)
                    }
                }).build(),
            "ShareWeChat"
        )

        webView?.addJavascriptInterface(
            WebViewJsAndroid.Build()
                .setCallBack(object : WebViewJsAndroid.CallBackListener {
                    override fun onCallBack(data: String?) {
                        Log.d("ZWebView-JS调用>>>   ", "formShare")
                    }
                }).build(),
            "formShare"
        )

        webView?.addJavascriptInterface(
            WebViewJsAndroid.Build()
                .setCallBack(object : WebViewJsAndroid.CallBackListener {
                    override fun onCallBack(data: String?) {
                        Log.d("ZWebView-JS调用>>>   ", "ToNewApprove")
                    }
                }).build(),
            "ToNewApprove"
        )

        webView?.addJavascriptInterface(
            WebViewJsAndroid.Build()
                .setCallBack(object : WebViewJsAndroid.CallBackListener {
                    override fun onCallBack(data: String?) {
                        Log.d("ZWebView-JS调用>>>   ", "ToNoticeList")
                        ARouter.getInstance().build("/notice/home").navigation()
                    }
                }).build(),
            "ToNoticeList"
        )

        webView?.addJavascriptInterface(
            WebViewJsAndroid.Build()
                .setCallBack(object : WebViewJsAndroid.CallBackListener {
                    override fun onCallBack(data: String?) {
                        Log.d("ZWebView-JS调用>>>   ", "ToNoticeDetail")
                        ARouter.getInstance().build("/notice/detail").withString("newsId", data)
                            .navigation()
                    }
                }).build(),
            "ToNoticeDetail"
        )

        webView?.addJavascriptInterface(
            WebViewJsAndroid.Build()
                .setCallBack(object : WebViewJsAndroid.CallBackListener {
                    override fun onCallBack(data: String?) {
                        Log.d("ZWebView-JS调用>>>   ", "ToCloudDocumentFolder")
                        jumpCloudDisk(data)
                    }
                }).build(),
            "ToCloudDocumentFolder"
        )

        webView?.addJavascriptInterface(
            WebViewJsAndroid.Build()
                .setCallBack(object : WebViewJsAndroid.CallBackListener {
                    override fun onCallBack(data: String?) {
                        Log.d("ZWebView-JS调用>>>   ", "DoorSignScan")
                        jumpDoorSignScan()
                    }
                }).build(),
            "DoorSignScan"
        )

        webView?.addJavascriptInterface(
            WebViewJsAndroid.Build()
                .setCallBack(object : WebViewJsAndroid.CallBackListener {
                    override fun onCallBack(data: String?) {
                        Log.d("ZWebView-JS调用>>>   ", "SavaUrlFile")
                        val jsonObject = JSONObject(data.toString())
                        var url = ""
                        var fileName = ""
                        // Same as WorkOrdersFilePreview except that the file name is read from
                        // "name" instead of "file_name".
                        if (jsonObject.has("name")) {
                            fileName = jsonObject.getString("name")
                        }
                        if (jsonObject.has("url")) {
                            url = jsonObject.getString("url")
                        }
                        listener?.onOpenFile(fileName, url)
                    }
                }).build(),
            "SavaUrlFile"
        )

        webView?.addJavascriptInterface(
            WebViewJsAndroid.Build()
                .setCallBack(object : WebViewJsAndroid.CallBackListener {
                    override fun onCallBack(data: String?) {
                        Log.d("ZWebView-JS调用>>>   ", "GetImPersonal")
                        // The argument must be a JSON object with userId, memberName and
                        // headPortrait; see openImPersonal.
                        openImPersonal(data.toString())
                    }
                }).build(),
            "GetImPersonal"
        )

        webView?.addJavascriptInterface(
            WebViewJsAndroid.Build()
                .setCallBack(object : WebViewJsAndroid.CallBackListener {
                    override fun onCallBack(data: String?) {
                        Log.d("ZWebView-JS调用>>>   ", "WifiSet")
                        openWifiSet()
                    }
                }).build(),
            "WifiSet"
        )

        webView?.addJavascriptInterface(
            WebViewJsAndroid.Build()
                .setCallBack(object : WebViewJsAndroid.CallBackListener {
                    override fun onCallBack(data: String?) {
                        Log.d("ZWebView-JS调用>>>   ", "ToNewApproveform")
                        gotoApproval()
                    }
                }).build(),
            "ToNewApproveform"
        )

        webView?.addJavascriptInterface(
            WebViewJsAndroid.Build()
                .setCallBack(object : WebViewJsAndroid.CallBackListener {
                    override fun onCallBack(data: String?) {
                        Log.d("ZWebView-JS调用>>>   ", "GetImPersonal")
                    }
                }).build(),
            "GetCurrentCoordinate"
        )

        webView?.addJavascriptInterface(
            WebViewJsAndroid.Build()
                .setCallBack(object : WebViewJsAndroid.CallBackListener {
                    override fun onCallBack(data: String?) {
                        Log.d("ZWebView-JS调用>>>   ", "createAGroup ---> ${data.toString()}")
                        // The raw JSON string is posted as-is on H5_CREATE_GROUP, and a DataBus
                        // observer parses it.
                        DataBus.with<String>("H5_CREATE_GROUP").postValue(data)
                    }
                }).build(),
            "createAGroup"
        )

        webView?.addJavascriptInterface(
            WebViewJsAndroid.Build()
                .setCallBack(object : WebViewJsAndroid.CallBackListener {
                    override fun onCallBack(data: String?) {
                        Log.d("ZWebView-JS调用>>>   ", "bookAMeetingRoom ---> ${data.toString()}")
                        ARouter.getInstance().build("/smartMeet/home").navigation()
                    }
                }).build(),
            "bookAMeetingRoom"
        )

        webView?.addJavascriptInterface(
            WebViewJsAndroid.Build()
                .setCallBack(object : WebViewJsAndroid.CallBackListener {
                    override fun onCallBack(data: String?) {
                        Log.d("ZWebView-JS调用>>>   ", "isMainPage ---> ${data.toString()}")
                        // Only the exact strings "true" and "false" act, ignoring case; any other
                        // value, or null, posts nothing.
                        if (!fromAc) {
                            // Locale.ROOT keeps lowercasing independent of the device locale, so
                            // that, for example, a Turkish locale does not change how "TRUE"
                            // lowercases.
                            if (data?.toLowerCase(Locale.ROOT) == "true") {
                                DataBus.with<Boolean>("SHOW_MAIN_BOTTOM_MENU", false).postValue(true)
                            } else if (data?.toLowerCase(Locale.ROOT) == "false") {
                                DataBus.with<Boolean>("SHOW_MAIN_BOTTOM_MENU", false).postValue(false)
                            }
                        }
                    }
                }).build(),
            "isMainPage"
        )

        webView?.addJavascriptInterface(
            WebViewJsAndroid.Build()
                .setCallBack(object : WebViewJsAndroid.CallBackListener {
                    override fun onCallBack(data: String?) {
                        Log.d("ZWebView-JS调用>>>   ", "previewFile ---> ${data.toString()}")
                        val bean =
                            GsonUtil.getInstance().fromJson(data, PreviewFileBean::class.java)
                        listener?.onOpenFile(bean?.fileName, bean?.fileUrl, false)
                    }
                }).build(),
            "previewFile"
        )

        webView?.addJavascriptInterface(
            WebViewJsAndroid.Build()
                .setCallBack(object : WebViewJsAndroid.CallBackListener {
                    override fun onCallBack(data: String?) {
                        // Closes the host Activity at once, skipping WebView history, unlike
                        // PopHomePage, which goes back first.
                        Log.d("ZWebView-JS调用>>>   ", "closePage ---> ${data.toString()}")
                        (context as Activity).finish()
                    }
                }).build(),
            "closePage"
        )

        webView?.addJavascriptInterface(
            WebViewJsAndroid.Build()
                .setCallBack(object : WebViewJsAndroid.CallBackListener {
                    override fun onCallBack(data: String?) {
                        Log.d("ZWebView-JS调用>>>   ", "goBackPage ---> ${data.toString()}")
                        // The host decides how to go back, unlike PopHomePage, which handles it
                        // here.
                        listener?.goBackPage()
                    }
                }).build(),
            "goBackPage"
        )

        webView?.addJavascriptInterface(
            WebViewJsAndroid.Build()
                .setCallBack(object : WebViewJsAndroid.CallBackListener {
                    override fun onCallBack(data: String?) {
                        Log.d("ZWebView-JS调用>>>   ", "getLocation ---> ${data.toString()}")
                        // Only notifies the listener. The page gets no return value from this
                        // call, so any result must come back through a later call into the page.
                        listener?.getLocation()
                    }
                }).build(),
            "getLocation"
        )

        webView?.addJavascriptInterface(
            WebViewJsAndroid.Build()
                .setCallBack(object : WebViewJsAndroid.CallBackListener {
                    override fun onCallBack(data: String?) {
                        Log.d(
                            "ZWebView-JS调用>>>   ",
                            "refreshApproveV1Angle ---> ${data.toString()}"
                        )
                        // Posts true with no payload, and the argument is only logged.
                        DataBus.with<Boolean>("REFRESH_APPROVE_V1_ANGLE", false).postValue(true)
                    }
                }).build(),
            "refreshApproveV1Angle"
        )

        webView?.addJavascriptInterface(
            WebViewJsAndroid.Build()
                .setCallBack(object : WebViewJsAndroid.CallBackListener {
                    override fun onCallBack(data: String?) {
                        Log.d("ZWebView-JS调用>>>   ", "createMeet ---> ${data.toString()}")
                        DataBus.with<String>("H5_INITIATE_MEET").postValue(data)
                    }
                }).build(),
            "createMeet"
        )

        webView?.addJavascriptInterface(
            WebViewJsAndroid.Build()
                .setCallBack(object : WebViewJsAndroid.CallBackListener {
                    override fun onCallBack(data: String?) {
                        Log.d("ZWebView-JS调用>>>   ", "enterMeet ---> ${data.toString()}")
                        DataBus.with<String>("H5_ENTER_MEET").postValue(data)
                    }
                }).build(),
            "enterMeet"
        )

        webView?.addJavascriptInterface(
            WebViewJsAndroid.Build()
                .setCallBack(object : WebViewJsAndroid.CallBackListener {
                    override fun onCallBack(data: String?) {
                        Log.d("ZWebView-JS调用>>>   ", "addGroupByMeet ---> ${data.toString()}")
                        // Posts the data first, then leaves the page: back in history if possible,
                        // otherwise the Activity finishes. The navigation runs on Dispatchers.Main
                        // because it touches the WebView.
                        DataBus.with<String>("H5_START_GROUP_CHAT").postValue(data)
                        GlobalScope.launch(Dispatchers.Main) {
                            if (webView?.canGoBack() == true) {
                                webView?.goBack()
                            } else {
                                (context as Activity).finish()
                            }
                        }
                    }
                }).build(),
            "addGroupByMeet"
        )

        webView?.addJavascriptInterface(
            WebViewJsAndroid.Build()
                .setCallBack(object : WebViewJsAndroid.CallBackListener {
                    override fun onCallBack(data: String?) {
                        // The posted DataBusShowUserPage carries this class's simple name,
                        // "ZWebView", and the page's argument is not used.
                        DataBus.with<DataBusShowUserPage>("DataBusShowUserPage", false)
                            .postValue(DataBusShowUserPage(this@ZWebView.javaClass.simpleName))
                    }
                }).build(),
            "headClick"
        )
    }

    /**
     * Passes the view's context to navigation, so the scanner screen starts from the host
     * Activity.
     */
    private fun jumpDoorSignScan() {
        ARouter.getInstance().build("/scanner/home").navigation(context)
    }

    private fun jumpCloudDisk(data: String?) {
        ARouter.getInstance().build("/cloud/activity").navigation(context)
    }

    private fun jumpOutCheckIn(data: String?) {
        ARouter.getInstance().build("/sign/outside/home").navigation()
    }

    /**
     * A null bean does nothing. New approvals open the edit screen with the process name, process
     * id and app id. Others open the approveV1 home with a relative jumpUrl; for example,
     * processId 42 gives "approve-m/approvalTask?processId=42".
     */
    private fun toApprove(bean: ApproveBean?) {
        bean?.also {
            if (bean.isNewApproval) {
                ARouter.getInstance().build("/approve/edit")
                    .withString("approveTitle", bean.processName)
                    .withString("processId", bean.processId)
                    .withString("lightAppId", bean.appId)
                    .navigation(context)
            } else {
                ARouter.getInstance().build("/approveV1/home")
                    .withString("jumpUrl", "approve-m/approvalTask?processId=${bean.processId}")
                    .navigation(context)
            }
        }
    }

    /**
     * Only the router values "approveHome" and "approveDetail" act, and any other value, or null,
     * is ignored.
     */
    private fun checkApproveRouter(bean: ApproveRouterBean?) {
        bean?.also {
            when (it.router) {
                "approveHome" -> {
                    ARouter.getInstance().build("/approve/home").navigation()
                }

                "approveDetail" -> {
                    // The detail screen opens only for a non-null, non-empty instId, with an empty
                    // title.
                    bean.instId?.also {
                        if (it.isNotEmpty()) {
                            ARouter
                                .getInstance()
                                .build("/approve/detail")
                                .withString("approveTitle", "")
                                .withString("instId", bean.instId.toString())
                                .navigation(context)

                        }
                    }
                }
            }
        }
    }

    /**
     * getLong and getString throw JSONException when userId, memberName or headPortrait is missing
     * or has the wrong type, so no chat request is posted. A null argument becomes "null", which
     * also fails to parse. The posted DataBusImPrivateChat wraps the person as a
     * RouterResultOrganization with the flag true.
     */
    fun openImPersonal(data: String?) {
        var jsonObject = JSONObject(data.toString())
        DataBus.with<DataBusImPrivateChat>("DataBusImPrivateChat", false).postValue(DataBusImPrivateChat(
            RouterResultOrganization(
                jsonObject.getLong("userId"),
                jsonObject.getString("memberName"),
                jsonObject.getString("headPortrait")
            ), true
        ))
    }

    /**
     * Opens the attendance home with selectPosition 1.
     */
    fun gotoApproval() {
        ARouter.getInstance().build("/attendance/home").withInt("selectPosition", 1).navigation()
    }

    fun openWifiSet() {
        ARouter.getInstance().build("/attendance/wifi").navigation()
    }

    /**
     * Lets the host register more bridge objects; like the built-in ones, they become visible to
     * the page only after the next load.
     */
    fun addJavascriptInterface(obj: Any, interfaceName: String) {
        webView?.addJavascriptInterface(obj, interfaceName)
    }

    /**
     * Removal also takes effect only after the next page load.
     */
    fun removeJavascriptInterface(interfaceName: String) {
        webView?.removeJavascriptInterface(interfaceName)
    }

    /**
     * url.toString() turns null into the text "null", so a null argument loads that string as a
     * URL.
     */
    fun loadUrl(url: String?) {
        webView?.loadUrl(url.toString())
    }

    fun setListener(listener: LoadListener?) {
        this.listener = listener
    }

    /**
     * Returns false when there is no WebView; otherwise reports the WebView's own history.
     */
    fun canGoBack(): Boolean {
        return webView != null && webView!!.canGoBack()
    }

    fun canGoForward(): Boolean {
        return webView != null && webView!!.canGoForward()
    }

    fun goBack() {
        webView?.goBack()
    }

    fun goForward() {
        webView?.goForward()
    }

    /**
     * Callbacks from the WebView clients and the JavaScript bridges to the host screen. Only the
     * bridge handlers that post to Dispatchers.Main, namely the colour setter and the back
     * navigations, are sure to run on the main thread.
     */
    interface LoadListener {
        /**
         * isComplete is false for every intermediate progress step. isError carries loadError only
         * when isComplete is true and otherwise uses its default of false.
         */
        fun loadComplete(isComplete: Boolean, isError: Boolean? = false)
        fun onReceivedTitle(title: String?)

        fun currentUrl(url: String?)
        fun updateStatusColor(color: Int)
        /**
         * Receives the WebView's chooser callback and must eventually invoke it, because
         * onShowFileChooser returns true.
         */
        fun onShowFileChooser(
            filePathCallback: ValueCallback<Array<Uri?>?>?,
            fileChooserParams: WebChromeClient.FileChooserParams?
        )

        fun saveImage(data: String?)
        /**
         * justDownLoad is true only from the downloadFile bridge; every other caller opens the
         * file, explicitly or through the default.
         */
        fun onOpenFile(fileName: String?, fileUrl: String?, justDownLoad: Boolean = false)
        fun getLocation()
        fun updateRightAction(visible: Boolean)
        fun shareToWx(data: String?)
        fun goBackPage()
    }
}
