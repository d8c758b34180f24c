/*
 * Hosts a WebView page whose address comes from the fragment arguments, and lets that page call
 * native features through a JavaScript bridge. onCreate reads the arguments. onCreateView inflates
 * the layout and subscribes to download results and DataBus events. onViewCreated checks the
 * network, and if it is up, initWebView sets up the WebView, registers the bridge as "approve" and
 * loads the page. Bridge calls come back to this fragment as its listener. Location requests go
 * through a permission launcher to the AMap client, and the result is pushed to the page through
 * javascript:setLocation. File previews are downloaded by the view model or opened in the image
 * browser. A file chooser request parks its callback in mUploadMessagesAboveL until the camera,
 * the picker or a permission denial answers it.
 */
package com.zaldario.app.oldapprove.ui

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.zaldario.app.oldapprove.base.BaseFragment
import com.zaldario.app.oldapprove.base.utils.CaptureUtils
import com.zaldario.ui.webview.utils.FileOpenManager
import com.zaldario.app.oldapprove.base.utils.UserInfoManager
import com.zaldario.app.oldapprove.data.api.UrlUtils
import com.zaldario.app.oldapprove.data.bean.ApproveBean
import com.zaldario.app.oldapprove.data.bean.ApproveRouterBean
import com.zaldario.app.oldapprove.data.bean.LocationBean
import com.zaldario.app.oldapprove.data.bean.PreviewFileBean
import com.zaldario.app.oldapprove.data.bean.StatusBean
import com.zaldario.app.oldapprove.data.repository.ViewModelFactory
import com.zaldario.app.oldapprove.databinding.FragmentApproveLayoutBinding
import com.zaldario.app.oldapprove.ext.buildUrlPath
import com.zaldario.app.oldapprove.ext.isImage
import com.zaldario.app.oldapprove.ext.singleClick
import com.zaldario.app.oldapprove.ext.visible
import com.zaldario.common.log.ZLog
import com.zaldario.common.util.DensityUtil
import com.zaldario.common.util.GsonUtil
import com.zaldario.common.util.IsNetwork
import com.zaldario.common.util.ToastHelper
import com.zaldario.databus.DataBus
import com.zaldario.empty.EmptyFragment
import com.zaldario.empty.R
import com.zaldario.resource.buskey.DataBusHomeBackPressed
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import com.zaldario.ui.dialogbox.JvtdDialog
import com.zaldario.ui.imagebrower.ImageBrowseActivity
import com.zaldario.ui.toast.JvtdToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The fragment is its own bridge listener, AMap location listener and XXPermissions callback, so
 * all three kinds of result arrive back here.
 */
class ApproveH5Fragment : BaseFragment(), OnPreviewFileListener, AMapLocationListener, OnPermissionCallback {
    private lateinit var binding: FragmentApproveLayoutBinding
    /**
     * Created lazily by startLocation and released and set back to null in onDestroy.
     */
    var mLocationClient: AMapLocationClient? = null  //定位对象（单次定位，使用高精度模式）
    private var mLocationOption: AMapLocationClientOption? = null
    /**
     * Pending WebView file chooser callback; every path that answers it then clears it, so each
     * request is answered once.
     */
    private var mUploadMessagesAboveL: ValueCallback<Array<Uri>>? = null //文件上传回调
    private var jumpUrl: String? = null
    private var isShowBack = false
    /**
     * Starts true, but onCreate reads "fromAc" with a default of false, so a fragment built
     * without instance() ends up with false.
     */
    private var fromAc = true
    /**
     * Holds the decoded image between saveImage and the result of the write-permission request.
     */
    private var bitmap: Bitmap? = null
    /**
     * Only set by initWebView, which runs only when the network check passes.
     */
    lateinit var javascriptInterface: JavascriptInterface

    /**
     * Scoped to the activity, so every fragment of the same activity that asks for
     * ApproveViewModel gets this same instance.
     */
    private val viewModel: ApproveViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelFactory())[ApproveViewModel::class.java]
    }

    private val webChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // The progress bar stays visible with the current value until the page reports 100.
            if (newProgress == 100) {
                binding.progress.visibility = View.GONE
            } else {
                binding.progress.visibility = View.VISIBLE
                binding.progress.progress = newProgress
            }
        }

        override fun onPermissionRequest(request: PermissionRequest?) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Shows a native dialog and either denies the request or grants every resource the
                // page asked for.
                request?.let { req ->
                    JvtdDialog.Build()
                        .setTitle("提示")
                        .setMessage("${req.origin} 请求使用摄像头或麦克风")
                        .setButtonCancel("拒绝") { req.deny() }
                        .setButtonYes("允许") { req.grant(req.resources) }
                        .show(childFragmentManager)
                }
            }
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // When the callback is null nothing is stored, yet true is still returned.
            filePathCallback?.let {
                mUploadMessagesAboveL = it
                if (fileChooserParams?.isCaptureEnabled == true) {
                    takePhone()
                } else {
                    fileTypes = if (fileChooserParams!!.acceptTypes.contains("image/*") || fileChooserParams.acceptTypes.contains(".jpg,.jpeg,.png,.gif")) {
                        "image/*"
                    } else {
                        "*/*"
                    }
                    selectPic()
                }
            }
            // Returning true tells the WebView that the result will be delivered later through the
            // stored callback.
            return true
        }
    }



    /**
     * If any requested location permission is refused, the page is told that location failed and
     * the location client is not started. For example, fine denied with coarse granted still
     * counts as a failure.
     */
    private val locationLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        permissions.entries.forEach {
            if (!it.value) {
                JvtdToast.show("请打开定位权限")
                setLocation(null)
                return@registerForActivityResult
            }
        }

        startLocation()
    }

    private var fileTypes = "image/*"
    /**
     * The photo is written to the view model's URI, and on success that same URI is handed to the
     * page; a cancel sends an empty array.
     */
    private val takePhone = registerForActivityResult(ActivityResultContracts.TakePicture()) {
        if (it) {
            onActivityResultAboveL(viewModel.getPhoneUri())
        } else {
            onActivityResultAboveL(null)
        }
    }
    /**
     * The picker may return an empty list, and that is passed on to the page as an empty array.
     */
    private val selectPhone = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) {
        onActivityResultAboveLs(it.toTypedArray())
    }

    companion object {
        const val URL_DATE = "jumpUrl"
        const val IS_SHOW_BACK = "isShowBack"
        /**
         * Always stores fromAc = true, so fragments made here take the activity-mode branches.
         */
        fun instance(url: String, isShowBack: Boolean = false): ApproveH5Fragment {
            val fragment = ApproveH5Fragment()
            val bundle = Bundle()
            bundle.putString(URL_DATE, url)
            bundle.putBoolean(IS_SHOW_BACK, isShowBack)
            bundle.putBoolean("fromAc", true)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments.
        jumpUrl = requireArguments().getString(URL_DATE)
        isShowBack = requireArguments().getBoolean(IS_SHOW_BACK, false)
        fromAc = requireArguments().getBoolean("fromAc", false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated once and kept, so a recreated view returns the same WebView with
        // its loaded page.
        if (::binding.isInitialized.not()) {
            binding = FragmentApproveLayoutBinding.inflate(layoutInflater)
        }

        // The loading dialog is closed on every result; only a non-null file is opened.
        viewModel.downloadSuccess.observe(viewLifecycleOwner) {
            hideLoad()
            if (it != null) {
                FileOpenManager.openFile(requireActivity(), it.absolutePath)
            }
        }



        // Each login user-info event reloads the original jumpUrl.
        DataBus.with<DataBusLoginUserInfo>(DataBusLoginUserInfo::class.java.simpleName, false).observe(viewLifecycleOwner) {
            loadUrl(jumpUrl ?: "")
        }


        // Only when not in activity mode does a back event of type 2 drive WebView-history back
        // handling; other types are ignored.
        if (!fromAc) {
            DataBus.with<DataBusHomeBackPressed>(DataBusHomeBackPressed::class.java.simpleName, false).observe(viewLifecycleOwner) { value ->
                when (value.type) {
                    2 -> onBackPressed()
                    else -> {

                    }
                }
            }
        }

        // Meeting sign-in prompts are only listened for on "meet-h5" pages in activity mode.
        if (jumpUrl?.contains("meet-h5") == true && fromAc) {
            DataBus.with<String>("CONFERENCE_ROOM_SIGN", false).observe(viewLifecycleOwner) {
                showSignDialog(it)
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isNetWorkMethod()
    }

    /**
     * When offline, the empty-state fragment is set up in post() so its views exist first. Its
     * refresh button calls this method again, and once the network is back initWebView runs.
     */
    fun isNetWorkMethod() {
        val isNetwork = (IsNetwork.isNetwork(requireActivity()))
        if (isNetwork){
            initWebView()
            binding.constraint.visibility = View.VISIBLE
            binding.includedEmpty.visibility = View.GONE
        }else{
            binding.constraint.visibility = View.GONE
            binding.includedEmpty.visibility = View.VISIBLE
            val fragment=childFragmentManager.findFragmentById(binding.includedEmpty.id) as EmptyFragment
            binding.includedEmpty.post(Runnable {
                fragment.setData(
                    "网络连接失败",
                        R.mipmap.empty_network_error,
                    true,
                    true)
                val ret=fragment.getReturn() as TextView
                ret.singleClick {
                    // Uses the same exit rule as onBackPressed: a MainActivity host is moved to
                    // the background, and any other host is finished.
                    val activityNames = requireActivity().javaClass.simpleName
                    if (activityNames.contains("MainActivity")) {
                        requireActivity().moveTaskToBack(true)
                    } else {
                        requireActivity().finish()
                    }
                }
                val refresh=fragment.getRefresh() as TextView
                refresh.singleClick {
                    isNetWorkMethod()
                }
            })
        }
    }


    /**
     * Posts true on "SCHEDULE_SCAN" before showing the dialog; confirming sends the sign-in for
     * appointmentId through the view model.
     */
    private fun showSignDialog(appointmentId: String) {
        DataBus.with<Boolean>("SCHEDULE_SCAN", false).postValue(true)

        JvtdDialog.Build()
            .setTitle("提示")
            .setMessage("会议签到")
            .setButtonCancel("取消", null)
            .setButtonYes("立即签到") {
                viewModel.roomSign(appointmentId)
            }.show(childFragmentManager)
    }

    private fun initWebView() {
        // A null jumpUrl gives null == false, which is false, so the status view stays hidden in
        // that case too.
        if (jumpUrl?.contains("approve-m") == false) {
            binding.vStatus.visible()
        }
        // JSON built from a StatusBean is appended to the existing user agent: the status bar
        // height converted with px2dip, then 0 in activity mode or 50 otherwise, then 0.
        var userAgentString = binding.mWebView.settings.userAgentString

        userAgentString += GsonUtil.getInstance().toJson(StatusBean(DensityUtil.px2dip(requireContext(), DensityUtil.getStatusBarHeight(requireActivity())), if (fromAc) {
            0
        } else {
            50
        }, 0))
        binding.mWebView.settings.userAgentString = userAgentString

        binding.mWebView.settings.javaScriptEnabled = true
        // The listener is set right after creation because it is lateinit and the page may call
        // the bridge as soon as it loads.
        javascriptInterface = JavascriptInterface.instance(requireActivity(), fromAc, binding.mWebView).apply {
            listener = this@ApproveH5Fragment

        }
        // The page reaches the bridge methods as window.approve.<method>.
        binding.mWebView.addJavascriptInterface(javascriptInterface, "approve") //交互
        binding.mWebView.settings.domStorageEnabled = true
        binding.mWebView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.mWebView.settings.allowFileAccess = true
        binding.mWebView.settings.builtInZoomControls = false
        binding.mWebView.settings.loadWithOverviewMode = true
        binding.mWebView.settings.javaScriptEnabled = true
        binding.mWebView.settings.useWideViewPort = true
        binding.mWebView.webChromeClient = webChromeClient

        binding.mWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Set once any page finishes loading.
                isSuccess = true
            }
        }

        loadUrl(jumpUrl ?: "")
    }

    /**
     * An address starting with "http" is used as given; anything else is appended to the app's
     * baseH5Url. Both are then passed through UrlUtils.getUrlWithParams. For example,
     * "approve-m/approvalTask?processId=7" becomes baseH5Url +
     * "approve-m/approvalTask?processId=7".
     */
    fun loadUrl(jumpUrl: String) {
        val loadUrl = if (jumpUrl.indexOf("http") == 0) {
            UrlUtils.getUrlWithParams(jumpUrl)
        } else {
            UrlUtils.getUrlWithParams(UserInfoManager.getAppInfo()?.baseH5Url + jumpUrl)
        }
        binding.mWebView.loadUrl(loadUrl)
    }

    /**
     * 实体按键监听
     *
     * 返回事件
     */
    fun onBackPressed(): Boolean {
        // Returns false when the WebView stepped back in its own history, and true when the host
        // activity was backgrounded or finished.
        if (binding.mWebView.canGoBack()) {
            binding.mWebView.goBack()
            return false
        } else {
            val activityNames = requireActivity().javaClass.simpleName
            if (activityNames.contains("MainActivity")) {
                requireActivity().moveTaskToBack(true)
            } else {
                requireActivity().finish()
            }
            return true
        }
    }

    /**
     * Called from the bridge; the permission result continues in locationLauncher.
     */
    override fun getLocation() {
        locationLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
    }


    /**
     * Accepts a data URL or plain base64. Only the text after the last comma is decoded, and with
     * no comma the whole string is decoded. If the bytes are not an image, bitmap becomes null and
     * the save later reports failure.
     */
    override fun saveImage(data: String) {
        val parts = data.split(",")
        val decodedBytes = Base64.decode(parts.last(), Base64.DEFAULT)
        bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
        grantedImage.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }


    /**
     * The client and its options are built only on the first call; later calls reuse them. If the
     * constructor throws, the page gets a failure result instead.
     */
    private fun startLocation() {
        //初始化定位
        if (mLocationClient == null) {
            try {
                mLocationClient = AMapLocationClient(requireContext())
            } catch (e: Exception) {
                e.printStackTrace()
                setLocation(null)
                return
            }
            //设置定位回调监听
            mLocationClient?.setLocationListener(this)

            //初始化AMapLocationClientOption对象
            mLocationOption = AMapLocationClientOption().apply {
                setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                isNeedAddress = true
                // A single fix per startLocation call, in high-accuracy mode with address fields
                // filled in.
                isOnceLocation = true
                isWifiActiveScan = true
                isMockEnable = false
                interval = 60000L
            }
        }

        mLocationClient?.apply {
            setLocationOption(mLocationOption)
            startLocation()
        }
    }

    override fun onLocationChanged(amapLocation: AMapLocation?) {
        // A null location is ignored, so the page gets no answer for it; a non-zero errorCode is
        // reported to the page as a failure.
        amapLocation?.apply {
            if (errorCode == 0) {
                setLocation(this)
            } else {
                JvtdToast.show("获取位置失败")
                setLocation(null)
            }
        }
    }

    private fun setLocation(amapLocation: AMapLocation?) {


        // Status 0 means failure with no other fields; status 1 also carries longitude, latitude,
        // province, city, district and AOI name.
        val listenerMessage = if (amapLocation == null) {
            LocationBean(0)
        } else {
            LocationBean(1, amapLocation.longitude, amapLocation.latitude, amapLocation.province, amapLocation.city, amapLocation.district, amapLocation.aoiName)
        }


        // Calls a global setLocation function in the page with the bean as a JSON object literal.
        binding.mWebView.loadUrl("javascript:setLocation(${GsonUtil.getInstance().toJson(listenerMessage)})")
    }


    /**
     * Two checks decide the path. The outer one tests the Base64-decoded fileType, and the inner
     * one tests the raw fileType. A file goes to download only when both the download flag or
     * decoded type allows it and the raw type is not an image. Otherwise it opens in the image
     * browser.
     */
    override fun previewFile(bean: PreviewFileBean?, justDownLoad: Boolean) {
        if (justDownLoad || !String(Base64.decode(bean?.fileType, Base64.DEFAULT), Charsets.UTF_8).isImage()) {
            if (bean?.fileType?.isImage() != true) {
                // For a name like "a/b/report.pdf", only "report.pdf" is used as the local file
                // name.
                val fileName = if (bean?.fileName?.contains("/") == true) {
                    bean.fileName!!.split("/").last()
                } else {
                    bean?.fileName
                }

                val localFile = File(requireActivity().getExternalFilesDir("fileDownload")?.absoluteFile, fileName)

                // The loading dialog stays up until downloadSuccess fires in onCreateView.
                showLoad()
                viewModel.downloadFile(bean?.fileUrl?.buildUrlPath().toString(), localFile)
                return
            }
        }

        ImageBrowseActivity.open(requireActivity(), arrayListOf(bean?.fileUrl?.buildUrlPath().orEmpty()))
    }

    private var isLoading = false
    private var isSuccess = false

    private fun showLoad() {
        // Keeps at most one loading dialog, keyed "approve", and only while the fragment is
        // attached.
        if (!isLoading && isAdded) {
            showLoading("approve")
            isLoading = true
        }
    }

    private fun hideLoad() {
        if (isLoading && isAdded) {

            closeLoading("approve")

            isLoading = false
        }
    }


    /**
     * WebView calls the annotated methods off the main thread, so methods that touch the activity
     * or WebView switch to Dispatchers.Main first.
     */
    class JavascriptInterface {
        lateinit var activity: FragmentActivity
        private var webView: WebView? = null
        private var fromAc = false
        lateinit var listener: OnPreviewFileListener


        companion object {
            /**
             * listener is left unset here and must be assigned before any method that forwards to
             * it is called.
             */
            fun instance(activity: FragmentActivity, fromAc: Boolean, webView: WebView): JavascriptInterface {
                val jInterface = JavascriptInterface()
                jInterface.activity = activity
                jInterface.fromAc = fromAc
                jInterface.webView = webView
                return jInterface
            }
        }


        /**
         * 关闭当前页面
         */
        @android.webkit.JavascriptInterface
        fun closePage() {
            ZLog.d("JavascriptInterface------->>>closePage ")
            // Finishes the whole host activity, not just this page.
            activity.run {
                lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        finish()
                    }
                }
            }
        }


        @android.webkit.JavascriptInterface
        fun PopHomePage() {
            ZLog.d("JavascriptInterface------->>>createMeet")
            try {
                // Steps back in WebView history only if there is history; the try covers launching
                // the coroutine, not the work inside it.
                GlobalScope.launch(Dispatchers.Main) {
                    if (webView!!.canGoBack()) {
                        webView?.goBack()
                    }
                }
            } catch (e: Exception) {
                ZLog.d("JavascriptInterface------->>>PopHomePage-----失败" + e.message)
            }
        }

        @android.webkit.JavascriptInterface
        fun goBackPage() {
            // Calls the activity's onBackPressed, not the fragment's WebView-aware one.
            activity.run {
                lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        onBackPressed()
                    }
                }
            }
        }

        @android.webkit.JavascriptInterface
        fun goBackPage(data: String) {
            // Behaves the same as the no-argument overload; data is not used.
            activity.run {
                lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        onBackPressed()
                    }
                }
            }
        }

        /**
         * 关闭当前页面,返回首页
         */
        @android.webkit.JavascriptInterface
        fun PopHomePage(home: String) {
            ZLog.d("JavascriptInterface------->>>PopHomePage  $home ")
            // Finishes the host activity; home is only logged.
            activity.run {
                lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        finish()
                    }
                }
            }
        }

        /**
         * 定位
         */
        @android.webkit.JavascriptInterface
        fun getLocation() {
            ZLog.d("JavascriptInterface------->>>getLocation  ")
            listener.getLocation()
        }

        /**
         * 下载文件并打开
         *
         */
        @android.webkit.JavascriptInterface
        fun previewFile(message: String) {
            ZLog.d("JavascriptInterface------->>>previewFile  $message ")
            // previewFile and BrowseFile both parse the JSON and call the listener without the
            // download flag; downloadFile passes true to force the download path.
            val data = GsonUtil.getInstance().fromJson(message, PreviewFileBean::class.java)
            listener.previewFile(data)
        }

        /**
         * 下载文件并打开
         *
         */
        @android.webkit.JavascriptInterface
        fun BrowseFile(message: String) {
            ZLog.d("JavascriptInterface------->>>BrowseFile  $message ")
            val data = GsonUtil.getInstance().fromJson(message, PreviewFileBean::class.java)
            listener.previewFile(data)
        }

        /**
         * 下载文件并打开
         *
         */
        @android.webkit.JavascriptInterface
        fun downloadFile(message: String) {
            ZLog.d("JavascriptInterface------->>>downloadFile  $message ")
            val data = GsonUtil.getInstance().fromJson(message, PreviewFileBean::class.java)
            listener.previewFile(data, true)
        }

        /**
         * ARouter 打开webView
         *
         */
        @android.webkit.JavascriptInterface
        fun openUrl(url: String) {
            ZLog.d("JavascriptInterface------->>>openUrl  $url ")
            // Opens the given address on a separate "/h5/webView" route instead of in this
            // WebView.
            ARouter.getInstance()
                .build("/h5/webView")
                .withString("DATA_URL", url)
                .navigation(activity)
        }

        /**
         * 跳转到会议预定
         *
         */
        @android.webkit.JavascriptInterface
        fun bookAMeetingRoom() {
            ZLog.d("JavascriptInterface------->>>bookAMeetingRoom  ")
            MeetH5Activity.show(activity)
        }

        /**
         * 跳转到创建h5的群组
         *
         */
        @android.webkit.JavascriptInterface
        fun createAGroup(data: String) {
            ZLog.d("JavascriptInterface------->>>createAGroup  $data ")
            // Posts the page's raw string unchanged on "H5_CREATE_GROUP".
            DataBus.with<String>("H5_CREATE_GROUP").postValue(data)
        }

        /**
         * 保存图片至本地
         *
         */
        @android.webkit.JavascriptInterface
        fun SavaImageToGallery(data: String) {
            ZLog.d("JavascriptInterface------->>>SavaImageToGallery  $data ")
            // The raw string is handed to saveImage, which does the decoding.
            listener.saveImage(data)
        }

        /**
         * 打开扫码页面
         *
         */
        @android.webkit.JavascriptInterface
        fun nativeScan() {
            ZLog.d("JavascriptInterface------->>>nativeScan ")
            ARouter.getInstance()
                .build("/scanner/home")
                .navigation(activity)
        }

        /**
         * js主动扫描二维码
         *
         */
        @android.webkit.JavascriptInterface
        fun DoorSignScan(data: String) {
            ZLog.d("JavascriptInterface------->>>DoorSignScan ")
            // data is only received; the call opens the same scanner route as nativeScan.
            ARouter.getInstance()
                .build("/scanner/home")
                .navigation(activity)
        }

        /**
         * 是否为主页面
         * @param isMain true 代表是首页  false 代表不是首页
         *
         */
        @android.webkit.JavascriptInterface
        fun isMainPage(isMain: Boolean) {
            // Only outside activity mode does the page control whether the main bottom menu is
            // shown.
            if (!fromAc) {
                DataBus.with<Boolean>("SHOW_MAIN_BOTTOM_MENU", false).postValue(isMain)
            }
        }


        @android.webkit.JavascriptInterface
        fun refreshApproveV1Angle() {
            DataBus.with<Boolean>("REFRESH_APPROVE_V1_ANGLE", false).postValue(true)
        }


        @android.webkit.JavascriptInterface
        fun ToApprove(data: String?) {
            ZLog.d("JavascriptInterface------->>>ToApprove  $data ")
            // Null or JSON "null" yields a null bean, and toApprove then does nothing.
            toApprove(GsonUtil.getInstance().fromJson(data, ApproveBean::class.java))
        }

        @android.webkit.JavascriptInterface
        fun openApproveDetail(data: String?) {
            ZLog.d("JavascriptInterface------->>>openApproveDetail  $data ")
            checkApproveRouter(GsonUtil.getInstance().fromJson(data, ApproveRouterBean::class.java))
        }

        /**
         * 打开审批路由
         */
        private fun checkApproveRouter(bean: ApproveRouterBean?) {
            // Handles only "approveHome" and "approveDetail"; any other router value is ignored.
            // The detail route also needs a non-empty instId.
            if (bean == null) return
            if (bean.router == "approveHome") {
                ARouter.getInstance()
                    .build("/approve/home")
                    .navigation()
            } else if (bean.router == "approveDetail") {
                bean.instId?.let {
                    if (it.isEmpty()) {
                        return
                    }
                    // 审批详情
                    ARouter.getInstance()
                        .build("/approve/detail")
                        .withString("approveTitle", "")
                        .withString("instId", it.toString())
                        .navigation(activity)
                }
            }

        }

        private fun toApprove(bean: ApproveBean?) {
            if (bean == null) return

            // New approvals open the native edit screen. Others open the V1 home with a relative
            // jumpUrl, which loadUrl there prefixes with baseH5Url.
            if (bean.isNewApproval) {
                ARouter.getInstance()
                    .build("/approve/edit")
                    .withString("approveTitle", bean.processName)
                    .withString("processId", bean.processId)
                    .withString("lightAppId", bean.appId)
                    .navigation(activity)
            } else {
                ARouter.getInstance()
                    .build("/approveV1/home")
                    .withString("jumpUrl", "approve-m/approvalTask?processId=${bean.processId}")
                    .navigation(activity)


            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops and destroys the client, then clears it so the next startLocation builds a new
        // one.
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        mLocationClient = null
    }


    /**
     * 5.0以上回调
     * @param uri
     */
    private fun onActivityResultAboveL(uri: Uri?) {
        // A null uri is turned into an empty array, because the WebView callback still has to be
        // answered.
        val results = uri?.let { arrayOf(it) } ?: arrayOf()
        mUploadMessagesAboveL?.onReceiveValue(results)
        mUploadMessagesAboveL = null
    }

    private fun onActivityResultAboveLs(uris: Array<Uri>) {
        mUploadMessagesAboveL?.onReceiveValue(uris)
        mUploadMessagesAboveL = null
    }


    // 获得写入权限后保存图片
    private val grantedImage = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        // Saves only when write permission is granted and a bitmap was decoded; otherwise a toast
        // is shown.
        if (it) {
            bitmap?.let { bitmap ->
                CaptureUtils.saveToPicDir(requireContext(), bitmap)
            } ?: run {
                JvtdToast.show("保存失败")
            }
        } else {
            ToastHelper.show("请打开写入相册权限")
        }
    }


    /**
     * The outcome arrives in onGranted or onDenied, which use the requested permission list to
     * tell this request from takePhone.
     */
    fun selectPic() {
        // 检查是否同意过某些权限
        XXPermissions.with(this)
            .permission(arrayListOf(Manifest.permission.READ_EXTERNAL_STORAGE))
            .request(this)
    }

    fun takePhone() {
        // 检查是否同意过某些权限
        XXPermissions.with(this)
            .permission(arrayListOf(Manifest.permission.CAMERA))
            .request(this)
    }

    /**
     * Picks the action by comparing the granted list with single-permission lists: CAMERA starts
     * the camera on the view model's URI, and READ_EXTERNAL_STORAGE starts the picker with
     * fileTypes. A partial grant only shows a toast.
     */
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        if (all) {
            if (permissions == arrayListOf(Manifest.permission.CAMERA)) {
                takePhone.launch(viewModel.getPhoneUri())
            } else if (permissions == arrayListOf(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                selectPhone.launch(fileTypes)
            }
        } else {
            JvtdToast.show("权限不足！")
        }
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        // The pending chooser callback is answered with an empty array first. When never is true,
        // a dialog offers the system permission screen.
        onActivityResultAboveL(null)
        if (never) {
            JvtdDialog.Build()
                .setTitle("您拒绝了权限，请手动授予权限!")
                .setButtonYes("确定") { XXPermissions.startPermissionActivity(this, permissions) }
                .setButtonCancel("取消") {}
                .show(childFragmentManager)
        }
    }
}
