/*
 * Hosts a meeting web page in a WebView: it shows a network-error placeholder when offline and a
 * progress bar and placeholder while loading. The WebChromeClient grants camera and microphone
 * requests only to pages on the same scheme, host and port as jumpUrl. It sends page file inputs
 * to a camera capture or a multi-file picker, each behind an XXPermissions request whose results
 * come back to this fragment. The pending file callback sits in mUploadMessagesAboveL until a
 * result answers and clears it. A JavascriptInterface named "approve" lets the page report
 * minimize, exit and camera state, which onStop and onStart use to turn the page camera off in the
 * background and restore it later.
 */
package com.zaldario.jim.ui.meet

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.zaldario.common.log.ZLog
import com.zaldario.common.util.IsNetwork
import com.zaldario.empty.EmptyFragment
import com.zaldario.jim.base.BaseFragment
import com.zaldario.jim.data.repository.ViewModelFactory
import com.zaldario.jim.databinding.FragmentVideoMeetH5Binding
import com.zaldario.jim.ext.singleClick
import com.zaldario.ui.toast.JvtdToast

/**
 * Implements OnPermissionCallback so the XXPermissions requests made in selectPic and takePhone
 * report back through onGranted and onDenied.
 */
class VideoMeetH5Fragment : BaseFragment(), OnPermissionCallback {

    /**
     * Scoped to the activity, and its getPhoneUri is called both when launching the camera and
     * when answering the page.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity(), ViewModelFactory())[VideoMeetViewModel::class.java] }
    private lateinit var binding: FragmentVideoMeetH5Binding
    /**
     * When true, the finished load calls hide() on the host, so the host must then be a
     * VideoMeetH5Activity or the cast throws.
     */
    private var isCreateMeet = false
    private lateinit var javascriptInterface: JavascriptInterface
    var meetSendImageClick: VideoMeetH5ListenerClick? = null
    /**
     * Set in onCreate and cleared at the end of the first onStart, so the camera restore logic
     * skips the initial start.
     */
    private var isFirstLoad = false //是否初次加载
    /**
     * Snapshot of the page's camera state taken in onStop, using cameraType's codes (1 on, 2 off).
     */
    private var isOpenCamera = 2 //是否开启摄像头
    /**
     * Pending WebView file callback, answered at most once and then nulled by
     * onActivityResultAboveL or onActivityResultAboveLs.
     */
    private var mUploadMessagesAboveL: ValueCallback<Array<Uri>>? = null
    /**
     * Both the page being loaded and the reference origin used by isMeetOrigin, so navigating
     * through loadUrl changes which origins get camera access.
     */
    private var jumpUrl: String? = null

    //处理加载进度、权限请求与文件选择
    private val webChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            if (newProgress == 100) {
                binding.includedLoadEmpty.visibility = View.GONE
                binding.progress.visibility = View.GONE

                if (isCreateMeet) {
                    (requireActivity() as VideoMeetH5Activity).hide()
                }
            } else {
                binding.includedLoadEmpty.visibility = View.VISIBLE//加载中显示占位页面
                binding.progress.visibility = View.VISIBLE
                binding.progress.progress = newProgress
            }
        }

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun onPermissionRequest(request: PermissionRequest?) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (request == null) return
                // Grants every requested resource at once when the origin matches, otherwise
                // denies the whole request.
                if (isMeetOrigin(request.origin)) {
                    request.grant(request.resources)
                } else {
                    request.deny()
                }
            }
        }

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // A null callback stores nothing, but the method still returns true.
            if (filePathCallback != null) {
                mUploadMessagesAboveL = filePathCallback
                if (fileChooserParams != null && fileChooserParams.isCaptureEnabled) {
                    takePhone()
                } else {
                    meetSendImageClick?.meetSendImage()
                    fileTypes = if (fileChooserParams!!.acceptTypes.contains("image/*") || fileChooserParams.acceptTypes.contains(".jpg,.jpeg,.png,.gif"))
                        "image/*"
                    else
                        "*/*"
                    selectPic()
                }

            }
            // Returning true tells the WebView the result will arrive later through the stored
            // callback.
            return true
        }
    }

    /**
     * MIME filter handed to the GetMultipleContents picker when storage permission is granted.
     */
    private var fileTypes = "image/*"

    //仅允许会议页面所在来源使用摄像头与麦克风
    private fun isMeetOrigin(origin: Uri?): Boolean {
        val meetUri = jumpUrl?.let { Uri.parse(it) } ?: return false
        if (origin == null || origin.host.isNullOrEmpty()) return false
        // Example: an origin with scheme https and no port matches a jumpUrl with an explicit port
        // 443, because effectivePort maps both to 443.
        return origin.scheme.equals(meetUri.scheme, ignoreCase = true) &&
                origin.host.equals(meetUri.host, ignoreCase = true) &&
                effectivePort(origin) == effectivePort(meetUri)
    }

    /**
     * Falls back to the scheme's default port, and to -1 for other schemes, so two URIs with
     * unknown schemes and no port compare equal.
     */
    private fun effectivePort(uri: Uri): Int = when {
        uri.port != -1 -> uri.port
        uri.scheme.equals("https", ignoreCase = true) -> 443
        uri.scheme.equals("http", ignoreCase = true) -> 80
        else -> -1
    }

    //拍照
    private val takePhone = registerForActivityResult(ActivityResultContracts.TakePicture()) {
        if (it) {
            onActivityResultAboveL(viewModel.getPhoneUri())
        } else {
            onActivityResultAboveL(null)
        }
    }

    //文件选择器
    private val selectPhone =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) {
            // A cancelled picker yields an empty list, which reaches the page as an empty array.
            onActivityResultAboveLs(it.toTypedArray())
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFirstLoad = true
        // requireArguments throws unless arguments were set, which instance does.
        jumpUrl = requireArguments().getString(URL_DATE)
        isCreateMeet = requireArguments().getBoolean(IS_CREATE_MEET)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater and without attaching to container.
        binding = FragmentVideoMeetH5Binding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isNetWorkMethod()
    }

    /**
     * Online, it builds the WebView and shows the content. Offline, it shows the EmptyFragment,
     * whose refresh button calls this method again.
     */
    fun isNetWorkMethod() {
        val network = IsNetwork.isNetwork(requireActivity())
        if (network) {
            initWebView()
            binding.llContent.visibility = View.VISIBLE
            binding.includedEmpty.visibility = View.GONE
        } else {
            binding.llContent.visibility = View.GONE
            binding.includedEmpty.visibility = View.VISIBLE
            // The child fragment in included_empty must be an EmptyFragment, or the cast throws.
            val defaultEmptyFragment = childFragmentManager.findFragmentById(com.zaldario.jim.R.id.included_empty) as EmptyFragment
            binding.includedEmpty.post(Runnable {
                defaultEmptyFragment.setData(
                    "网络连接失败",
                    com.zaldario.empty.R.mipmap.empty_network_error,
                    true,
                    true
                )
                defaultEmptyFragment.getReturn().singleClick {
                    // A host whose class name contains "MainActivity" is sent to the background
                    // instead of being finished.
                    if (requireActivity().javaClass.simpleName.contains("MainActivity"))
                        requireActivity().moveTaskToBack(true)
                    else requireActivity().finish()
                }
                defaultEmptyFragment.getRefresh().singleClick {
                    isNetWorkMethod()
                }
                return@Runnable
            })
        }


    }

    private fun initWebView() {
        // A new interface is built on each call, so setMeetActionListener works only after this
        // has run, since the lateinit throws before that.
        javascriptInterface = JavascriptInterface.instance(requireActivity())
        binding.mWebView.run {
            // The page reaches the interface's methods through the global name "approve".
            addJavascriptInterface(javascriptInterface, "approve")

            val settings = settings
            settings.domStorageEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.allowFileAccess = true  //设置可以访问文件
            //隐藏原生的缩放控件
            settings.setBuiltInZoomControls(false)

            //此开关为主要适配办法
            settings.loadWithOverviewMode = true
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true

            // The qualified this is needed because inside run, webChromeClient means the WebView's
            // own property.
            webChromeClient = this@VideoMeetH5Fragment.webChromeClient

            // Lets meeting media start playing without a user tap.
            settings.mediaPlaybackRequiresUserGesture = false
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                }
            }
            //加载页面
            this@VideoMeetH5Fragment.loadUrl(jumpUrl)
        }
    }

    fun loadUrl(jumpUrl: String?) {
        this.jumpUrl = jumpUrl
        binding.mWebView.loadUrl(jumpUrl!!)
    }

    fun setOnChildItemClick(click: VideoMeetH5ListenerClick) {
        meetSendImageClick = click
    }

    fun setMeetActionListener(onMeetActionListener: VideoMeetH5Listener) {
        // Passed on to the interface, which forwards the page's minimize and exit calls to it.
        javascriptInterface.meetActionListener = onMeetActionListener
    }

    override fun onStop() {
        super.onStop()
        //无网络时网页未初始化
        if (!::javascriptInterface.isInitialized) return
        // Stores the page's last reported camera state for onStart.
        isOpenCamera = javascriptInterface.cameraTypeNum!!

        if (javascriptInterface.cameraTypeNum != null && javascriptInterface.cameraTypeNum == 1) {
            binding.mWebView.evaluateJavascript("javascript:offCamera()", null)
        }
    }

    override fun onStart() {
        super.onStart()
        if (!isFirstLoad && ::javascriptInterface.isInitialized) {
            // If the page still reports 1 the camera is reopened, otherwise the onStop snapshot
            // decides. For example, stopping with the camera on saves 1, and a later start calls
            // openCamera.
            if (javascriptInterface.cameraTypeNum == null || javascriptInterface.cameraTypeNum != 1) {
                if (isOpenCamera == 2) {
                    //关闭
                    binding.mWebView.evaluateJavascript("javascript:offCamera()", null)
                } else {
                    //打开
                    binding.mWebView.evaluateJavascript("javascript:openCamera()", null)
                }
            } else //打开
                binding.mWebView.evaluateJavascript("javascript:openCamera()", null)
        }
        isFirstLoad = false
    }

    override fun onDestroy() {
        try {
            // Detaching the chrome client first stops progress and chooser callbacks from reaching
            // the torn-down fragment. Catching Exception also covers a binding that was never
            // inflated.
            binding.mWebView.webChromeClient = null
            binding.mWebView.clearFormData()
            binding.mWebView.destroy()
        } catch (e: Exception) {
            ZLog.d("webview=========清理缓存" + e.message)
        }
        super.onDestroy()
    }

    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        // A partial grant sends an empty answer to the page so its file input is not left waiting.
        if (all) {
            //判断是哪一个权限申请请求并触发它
            if (permissions == listOf(Manifest.permission.CAMERA)) {//判断是否为拍照权限
                takePhone.launch(viewModel.getPhoneUri())
            } else if (permissions == listOf(Manifest.permission.READ_EXTERNAL_STORAGE)) {//判断是否为文件读写权限
                selectPhone.launch(fileTypes)
            }
        } else {
            // The stored file callback is answered empty so the page can open the chooser again.
            JvtdToast.show("权限不足！")
            onActivityResultAboveL(null)
        }
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        // Denial is treated as a cancelled selection.
        onActivityResultAboveL(null)
    }

    //将选择结果回传给网页
    private fun onActivityResultAboveL(uri: Uri?) {
        // An empty array is how the WebView learns the selection was cancelled.
        val result = if (uri == null) arrayOf<Uri>() else arrayOf(uri)
        mUploadMessagesAboveL?.onReceiveValue(result)
        mUploadMessagesAboveL = null
    }

    private fun onActivityResultAboveLs(uris: Array<Uri>) {
        mUploadMessagesAboveL?.onReceiveValue(uris)
        mUploadMessagesAboveL = null
    }

    fun selectPic() {
        XXPermissions.with(this).permission(listOf(Manifest.permission.READ_EXTERNAL_STORAGE))
            .request(this)
    }

    fun takePhone() {
        XXPermissions.with(this).permission(listOf(Manifest.permission.CAMERA)).request(this)
    }

    /**
     * instance is the way to supply the two arguments onCreate reads.
     */
    companion object {
        const val URL_DATE = "jumpUrl"
        const val IS_CREATE_MEET = "isCreateMeet"
        fun instance(url: String, isCreateMeet: Boolean = false) =
            VideoMeetH5Fragment().apply {
                arguments = Bundle().apply {
                    putString(URL_DATE, url)
                    putBoolean(IS_CREATE_MEET, isCreateMeet)
                }
            }
    }

    class JavascriptInterface() {
        private var activity: FragmentActivity? = null
        var meetActionListener: VideoMeetH5Listener? = null
        /**
         * Starts at 2 (off) until the page calls cameraType.
         */
        var cameraTypeNum: Int? = 2

        @android.webkit.JavascriptInterface
        fun minimizeMeet(data: String) {
            meetActionListener?.minimizeMeet(data)
        }

        @android.webkit.JavascriptInterface
        fun exitMeet(data: String) {
            meetActionListener?.exitMeet(data)
        }

        /**
         * @param type 1：打开摄像头，2：关闭摄像头
         * */
        @android.webkit.JavascriptInterface
        fun cameraType(type: String) {
            // Expects a numeric string such as "1" or "2".
            cameraTypeNum = type.toInt()
        }

        companion object {
            fun instance(activity: FragmentActivity): JavascriptInterface {
                return JavascriptInterface().apply { this.activity = activity }
            }
        }
    }
}
