/*
 * Hosts a web-based cloud disk page in a WebView and connects the page's JavaScript to native
 * features. onCreate reads the url and status flag that instance put in the arguments.
 * onViewCreated then either sets up the WebView or shows an EmptyFragment offline screen with
 * retry. When the page asks for a file, a permission launcher runs first, then the camera or
 * content picker, and the result goes back through the stored chooser callback. Calls from the
 * page either open images in the image browser or download other files into an app folder, which
 * are opened once downloadSuccess emits. The shared "SHOW_MAIN_BOTTOM_MENU" DataBus value links
 * the page's home state, onResume and back-press handling.
 */
package com.zaldario.app.cloud.disk.ui.home

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.app.cloud.disk.base.BaseFragment
import com.zaldario.ui.webview.utils.FileOpenManager
import com.zaldario.app.cloud.disk.base.utils.UserInfoManager
import com.zaldario.app.cloud.disk.data.IsInHomePageBean
import com.zaldario.app.cloud.disk.data.api.UrlUtils
import com.zaldario.app.cloud.disk.data.bean.PreviewFileBean
import com.zaldario.app.cloud.disk.data.bean.StatusBean
import com.zaldario.app.cloud.disk.ext.isImage
import com.zaldario.app.clouddisk.databinding.FragmentCloudMainLayoutBinding
import com.zaldario.common.util.DensityUtil
import com.zaldario.common.util.GsonUtil
import com.zaldario.common.util.IsNetwork
import com.zaldario.databus.DataBus
import com.zaldario.devkit.ext.lastClickTime
import com.zaldario.empty.EmptyFragment
import com.zaldario.empty.R
import com.zaldario.resource.buskey.DataBusHomeBackPressed
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import com.zaldario.ui.imagebrower.ImageBrowseActivity
import java.io.File

class CloudDiskFragment : BaseFragment(), OnPreviewFileListener {
    companion object {
        const val URL_DATA = "URL_DATA"
        const val IS_ADD_STATUS = "IS_ADD_STATUS"
        /**
         * Create the fragment through this factory, because onCreate calls requireArguments, which
         * throws if no arguments bundle was set. A null or empty url selects the default cloud
         * disk home path in loadUrl.
         */
        fun instance(url: String?, isAddStatus: Boolean): CloudDiskFragment {
            return CloudDiskFragment().apply {
                val bundle = Bundle()
                bundle.putString(URL_DATA, url)
                bundle.putBoolean(IS_ADD_STATUS, isAddStatus)
                arguments = bundle
            }
        }
    }

    private lateinit var binding: FragmentCloudMainLayoutBinding
    /**
     * Holds the WebView's pending file-chooser callback from onShowFileChooser until
     * onActivityResultAboveL answers it and clears it.
     */
    private var mUploadMessagesAboveL: ValueCallback<Array<Uri>>? = null
    /**
     * Null or empty means this instance shows the home page; that also decides isHome for the JS
     * bridge and the bottom-menu update in onResume.
     */
    private var url: String? = null
    private var isAddStatus = true
    private val viewModel: CloudViewModel by lazy { CloudViewModel() }
    /**
     * Starts true and is overwritten by openTransPage from the JSON the page sends.
     */
    private var pageIsInHome = true//页面是否是首页
    /**
     * MIME filter for the GetContent picker, set by onShowFileChooser just before selectPic.
     */
    private var fileTypes = "image/*"

    override fun onResume() {
        super.onResume()
        // Only a home instance (no url) whose last forwarding message reported home shows the
        // bottom menu again when resumed.
        if (pageIsInHome && (url.isNullOrEmpty())) {
            DataBus.with<Boolean>("SHOW_MAIN_BOTTOM_MENU", false).postValue(true)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        url = requireArguments().getString(URL_DATA)
        isAddStatus = requireArguments().getBoolean(IS_ADD_STATUS)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCloudMainLayoutBinding.inflate(inflater, container, false)
        //登录信息变化时重新加载页面
        DataBus.with<DataBusLoginUserInfo>(DataBusLoginUserInfo::class.java.simpleName, false).observe(viewLifecycleOwner) {
            // Each login-info event reloads the page; the observer is bound to the view lifecycle,
            // so it stops with the view.
            loadUrl()
        }
        if (!isAddStatus) {
            /**
             * 点击返回键
             */
            DataBus.with<DataBusHomeBackPressed>(DataBusHomeBackPressed::class.java.simpleName, false).observe(viewLifecycleOwner) {
                // Only type 0 events are handled. If the bottom menu is showing, the app goes to
                // the background; otherwise the page's returnId() script handles the back step.
                if (it.type == 0) {
                    if (DataBus.with<Boolean>("SHOW_MAIN_BOTTOM_MENU", false).value == true) {
                        requireActivity().moveTaskToBack(true)
                    } else {
                        binding.webView.loadUrl("javascript:returnId()")
                    }
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Decides between the WebView and the offline screen before anything loads.
        isNetWorkMethod()
        //文件下载成功，本地文件打开
        viewModel.downloadSuccess.observe(viewLifecycleOwner) {
            // Ends the loading state started in previewFile, then opens the file saved under the
            // download folder.
            closeLoading()
            FileOpenManager.openFile(requireActivity(), it.absolutePath)
        }
    }

    /**
     * Also called from the offline screen's refresh button to retry.
     */
    internal fun isNetWorkMethod() {
        if (IsNetwork.isNetwork(requireActivity())) {
            initWebView()
            binding.webView.visibility = View.VISIBLE
            binding.includedEmpty.visibility = View.GONE
        } else {
            binding.webView.visibility = View.GONE
            binding.includedEmpty.visibility = View.VISIBLE
            // The container must host an EmptyFragment or this cast throws. post defers setting
            // its data and listeners until after the view is laid out.
            val fragment = childFragmentManager.findFragmentById(binding.includedEmpty.id) as EmptyFragment
            binding.includedEmpty.post {
                fragment.setData("网络连接失败", R.mipmap.empty_network_error, true, true)
                val returnView = fragment.getReturn()
                returnView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val currentTimeMillis = System.currentTimeMillis()
                        // An 800 ms debounce keyed on the view's own lastClickTime. For clicks at
                        // 1000 and 1500 ms, the second is ignored because 500 is not over 800.
                        if (currentTimeMillis - returnView.lastClickTime > 800) {
                            returnView.lastClickTime = currentTimeMillis
                            val simpleName = requireActivity()::class.java.simpleName
                            // Inside the main activity the task is sent to the background instead
                            // of finishing it.
                            if (simpleName.contains("MainActivity")) {
                                requireActivity().moveTaskToBack(true)
                            } else {
                                requireActivity().finish()
                            }
                        }
                    }
                })
                val refreshView = fragment.getRefresh()
                refreshView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - refreshView.lastClickTime > 800) {
                            refreshView.lastClickTime = currentTimeMillis
                            // Retries the check; if the network is back, initWebView runs and the
                            // empty view is hidden.
                            isNetWorkMethod()
                        }
                    }
                })
            }
        }
    }

    private fun initWebView() {
        // Appends a JSON StatusBean with the status bar height converted from px to dip to the
        // existing user agent, where the page can read it.
        val userAgent = binding.webView.settings.userAgentString
        val statusBean = StatusBean(
            DensityUtil.px2dip(requireContext(), DensityUtil.getStatusBarHeight(requireActivity())),
            0
        )
        binding.webView.settings.userAgentString = userAgent + GsonUtil.getInstance().toJson(statusBean)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.builtInZoomControls = false
        binding.webView.settings.loadWithOverviewMode = true
        // Exposed to page scripts as "cloudDisk". isHome is true only when no url was given, and
        // the listener routes preview and forwarding calls back to this fragment.
        binding.webView.addJavascriptInterface(
            JavascriptInterface.instance(requireActivity(), url.isNullOrEmpty()).apply {
                this.listener = this@CloudDiskFragment
            },
            "cloudDisk"
        )
        binding.webView.webChromeClient = webChromeClient
        loadUrl()
    }

    private fun loadUrl() {
        // The relative path is appended to the app's baseH5Url before getUrlWithParams builds the
        // final address.
        val h5Url = if (url.isNullOrEmpty()) "clouddisk-h5/" else url
        binding.webView.loadUrl(UrlUtils.getUrlWithParams(UserInfoManager.getAppInfo()?.baseH5Url + h5Url))
    }

    private val webChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }

        // Returning true tells the WebView the app will answer through filePathCallback. Capture
        // requests go to the camera; any other request goes to the picker.
        override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
            if (filePathCallback != null) {
                mUploadMessagesAboveL = filePathCallback
                if (fileChooserParams?.isCaptureEnabled == true) {
                    takePhone()
                } else {
                    fileTypes = if (fileChooserParams?.acceptTypes!!.contains("image/*")) "image/*" else "*/*"
                    selectPic()
                }
            }
            return true
        }
    }

    /**
     * 手机相册
     */
    private val grantedImage =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // If granted, the picker opens with the current fileTypes filter; if denied, a dialog
            // explains why.
            if (it) {
                selectPhone.launch(
                    fileTypes
                )
            } else {
                showPermissionPhotoDialog()
            }
        }
    private fun showPermissionPhotoDialog() {
        // Cancel answers the page with an empty result. Grant calls selectPic again, which asks
        // for the permission again.
        AlertDialog.Builder(requireContext()).setTitle("授权提醒").setMessage("选择图片需要给予获取相册权限")
            .setNegativeButton("取消") { _, _ -> onActivityResultAboveL(null) }.setPositiveButton("授权") { _, _ ->
                selectPic()
            }.show()
    }

    /**
     * 手机相机
     */
    private val takePhone = registerForActivityResult(ActivityResultContracts.TakePicture()) {
        // On success the URI is read again from the view model, so the page gets the photo only if
        // getPhoneUri returns the same URI the camera wrote to.
        if (it) onActivityResultAboveL(viewModel.getPhoneUri())
        else onActivityResultAboveL(null)
    }

    private fun onActivityResultAboveL(uri: Uri?) {
        // A null URI becomes an empty array, so a cancelled choice still answers the WebView and
        // the page's file input can be used again.
        mUploadMessagesAboveL?.onReceiveValue(uri?.let { arrayOf(it) } ?: kotlin.run { arrayOf() })
        // Clearing the callback makes a second delivery a no-op.
        mUploadMessagesAboveL = null
    }

    /**
     * GetContent gives null on cancel, which becomes an empty result.
     */
    private val selectPhone = registerForActivityResult(ActivityResultContracts.GetContent()) {
        onActivityResultAboveL(it)
    }

    private val grantedCamera = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        if (it) {
            // Camera permission granted: the capture writes to the view model's photo URI.
            takePhone.launch(viewModel.getPhoneUri())
        } else {
            showPermissionDialog()
        }
    }

    private fun showPermissionDialog() {
        AlertDialog.Builder(requireContext()).setTitle("授权提醒").setMessage("发送图片需要给予拍照权限")
            .setNegativeButton("取消") { _, _ -> onActivityResultAboveL(null) }.setPositiveButton("授权") { _, _ ->
                takePhone()
            }.show()
    }

    //相册
    fun selectPic() {
        // Permission comes first; grantedImage launches the picker or shows the dialog.
        grantedImage.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    //拍照
    fun takePhone() {
        grantedCamera.launch(Manifest.permission.CAMERA)
    }

    class JavascriptInterface {
        companion object {
            fun instance(activity: Activity, isHome: Boolean = false): JavascriptInterface {
                val javascriptInterface = JavascriptInterface()
                javascriptInterface.activity = activity
                javascriptInterface.isHome = isHome
                return javascriptInterface
            }
        }
        private lateinit var activity: Activity
        private var isHome = false
        var listener: OnPreviewFileListener? = null
        @android.webkit.JavascriptInterface
        fun closePage() {
            activity.finish()
        }
        @android.webkit.JavascriptInterface
        fun sendLink(message: String) {
            // Links use forwarding type 2 and files use type 3; both pass the page's raw JSON
            // unchanged.
            listener?.openTransPage(message, 2)
        }
        @android.webkit.JavascriptInterface
        fun forwardFile(message: String) {
            listener?.openTransPage(message, 3)
        }

        @android.webkit.JavascriptInterface
        fun previewFile(message: String) {
            // The parsed bean may be null, which previewFile tolerates through its null-safe
            // calls.
            val bean = GsonUtil.getInstance().fromJson(message, PreviewFileBean::class.java)
            listener?.previewFile(bean)
        }

        @android.webkit.JavascriptInterface
        fun isMainPage(isMain: Boolean) {
            // Only the home instance writes the shared bottom-menu flag, so other pages cannot
            // hide or show it.
            if (isHome) {
                DataBus.with<Boolean>("SHOW_MAIN_BOTTOM_MENU", false).postValue(isMain)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun previewFile(bean: PreviewFileBean?) {
        // fileType may be Base64 encoded or plain text
        val isImageBase64 = try {
            // fileType may be Base64 text; invalid Base64 makes decode throw
            // IllegalArgumentException, which is treated as not an image.
            bean?.fileType?.let { String(Base64.decode(it, Base64.DEFAULT)).isImage() } ?: false
        } catch (e: IllegalArgumentException) {
            false
        }
        val isImage = bean?.fileType?.isImage() ?: false
        if (isImageBase64 || isImage) {
            // Images open in the browser with no download; the boolean passed is true only when
            // permission equals 1.
            ImageBrowseActivity.openHideDownload(requireActivity(), arrayListOf(bean?.fileUrl.orEmpty()), bean?.permission == 1)
            return
        }
        // App-specific external storage; this can be null, which isInsideFolder handles.
        val downloadDir = requireActivity().getExternalFilesDir("fileDownload")?.absoluteFile
        val path = File(downloadDir, bean?.fileName.toString())
        // Names that escape the folder are dropped without a message. For example, with the folder
        // /a/fileDownload, "../x" resolves to /a/x and is rejected.
        if (!isInsideFolder(downloadDir, path)) {
            return
        }
        // Loading is closed by the downloadSuccess observer in onViewCreated.
        showLoading()
        viewModel.downloadFile(bean?.fileUrl.toString(), path)
    }
    private fun isInsideFolder(base: File?, file: File): Boolean {
        val basePath = (base ?: File("")).canonicalPath
        // The trailing separator stops sibling-prefix matches, so /a/fileDownloadX/f does not pass
        // as being inside /a/fileDownload.
        return file.canonicalPath.startsWith(basePath + File.separator)
    }

    override fun openTransPage(message: String, type: Int) {
        val bean = GsonUtil.getInstance().fromJson(message, IsInHomePageBean::class.java)
        // pageIsInHome becomes true only if the JSON parses and its isHome is true; onResume reads
        // it when the user returns.
        pageIsInHome = (bean != null && bean.isHome == true)
        // Opens the contact selection route with the forwarding type and original JSON; activity
        // is the fragment's host activity.
        ARouter.getInstance().build("/im/forwarding/selectContacts")
            .withInt("forwardType", type)
            .withString("fileJson", message)
            .navigation(activity)
    }
}
