/*
 * Hosts a web page and connects it to native features such as location, sharing, file download,
 * image saving and the page's file chooser. Every callback from the page's load listener either
 * calls a fragment method or starts a job in lifecycleScope. The URL comes through
 * viewModel.urlLiveData once isNetWorkMethod has called viewModel.init, and each value both loads
 * the page and starts a link-detail job. File chooser requests keep the page's callback in
 * mUploadMessagesAboveL, go through a permission launcher and then a picker or camera launcher,
 * and end in onActivityResultAboveL, which answers once and clears the callback. Location requests
 * go from locationLauncher to startLocation, then onLocationChanged, then setLocation, which calls
 * the page's setLocation script.
 */
package com.zaldario.ui.webview

import android.Manifest
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.zaldario.common.log.ZLog
import com.zaldario.common.util.DensityUtil
import com.zaldario.common.util.GsonUtil
import com.zaldario.common.util.IsNetwork
import com.zaldario.databus.DataBus
import com.zaldario.empty.EmptyFragment
import com.zaldario.resource.buskey.DataBusHomeBackPressed
import com.zaldario.share.data.ShareStyle
import com.zaldario.share.data.ShareType
import com.zaldario.share.ui.ShareDialog
import com.zaldario.ui.dialogbox.JvtdDialog
import com.zaldario.ui.dialogbox.JvtdLoading
import com.zaldario.ui.imagebrower.ImageBrowseActivity
import com.zaldario.ui.toast.JvtdToast
import com.zaldario.ui.webview.bean.LocationBean
import com.zaldario.ui.webview.bean.ShareBean
import com.zaldario.ui.webview.databinding.FragmentWebViewBinding
import com.zaldario.ui.webview.ext.getFileType
import com.zaldario.ui.webview.ext.isImage
import com.zaldario.ui.webview.ext.isPrivate
import com.zaldario.ui.webview.utils.FileOpenManager
import com.zaldario.ui.webview.utils.UrlUtils
import java.io.File
import kotlinx.coroutines.launch

class WebViewFragment : Fragment(), AMapLocationListener, OnPermissionCallback {

    /**
     * Created on the first startLocation call and reused by later calls; onDestroy destroys it and
     * sets it back to null.
     */
    var mLocationClient: AMapLocationClient?=null
    //声明mLocationOption对象，定位参数
    private var mLocationOption: AMapLocationClientOption?=null

    //创建viewModel对象
    internal val viewModel: WebViewModel  by lazy { WebViewModel() }
    /**
     * Holds the page's file chooser callback from onShowFileChooser until a launcher result
     * arrives; it is cleared after one delivery, so each callback gets one answer.
     */
    private var mUploadMessagesAboveL: ValueCallback<Array<Uri?>?>? = null
    internal lateinit var binding: FragmentWebViewBinding

    //分享数据
    internal var webTitle: String? = null
    internal var webDesc: String? = null
    internal var webIcon: String? = null

    /**
     * Parsed by shareAfter; while it is empty, Uri.parse yields no query parameters, so shareAfter
     * does nothing.
     */
    internal var currentUrl:String = ""

    /**
     * Read from the arguments in onCreate; when true, the share dialog always uses the REFRESH
     * style, whatever the URL.
     */
    private var showRefresh:Boolean = false

    private lateinit var listener: ZWebView.LoadListener

    /**
     * 文档选择
     */
    private var fileTypes:String = "image/*"

    var bitmap: Bitmap? = null

    /**
     * Acts only when this fragment is visible and the event type is 1 to 4, so hidden instances do
     * not navigate; other types are ignored.
     */
    private val dataBusHomeBackPressed: Observer<DataBusHomeBackPressed> by lazy {
        Observer {
            if (isVisible && (it.type == 1 || it.type == 2 || it.type == 3 || it.type == 4)) {
                webViewBack()
            }
        }
    }

    private var fromAc:Boolean = false;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments, so callers must
        // always pass a Bundle.
        showRefresh = requireArguments().getBoolean(KEY_PARAMS_SHOW_REFRESH, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWebViewBinding.inflate(inflater, container, false)
        // observeForever is not tied to any lifecycle, so this observer stays active until
        // onDestroy removes the same lazy instance.
        DataBus.with<DataBusHomeBackPressed>(DataBusHomeBackPressed::class.java.simpleName, false).observeForever(dataBusHomeBackPressed)

        // Bound to the view lifecycle, so it stops with the view; a true value runs the page's
        // meetingListReload function and false is ignored.
        DataBus.with<Boolean>("refreshMeetH5List", false).observe(viewLifecycleOwner) {
            if (it){
                binding.webview.webView?.evaluateJavascript("javascript:meetingListReload()",null)
            }
        }
        // Sizes the status bar spacer to the real status bar height; the cast needs the spacer's
        // parent to be a LinearLayout.
        val layoutParams = binding.vStatus.layoutParams as LinearLayout.LayoutParams
        layoutParams.height = DensityUtil.getStatusBarHeight(requireActivity())
        binding.vStatus.layoutParams = layoutParams
        return binding.root
    }

    /**
     * Goes back through the page history first; with no history, an activity whose class name
     * contains MainActivity is moved to the back instead of finished, so it stays alive, and any
     * other activity is finished.
     */
    private fun webViewBack(){
        if (binding.webview.canGoBack()) {
            binding.webview.goBack()
        } else {
            if (requireActivity().javaClass.simpleName.contains("MainActivity"))
                requireActivity().moveTaskToBack(true)
            else
                requireActivity().finish()
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // fromAc must be read before the listener and the script interface are set up, because
        // both pass it on.
        if (arguments != null) {
            fromAc = arguments!!.getBoolean("fromAc",false)
        }

        // viewModel.init runs only when a network is present; otherwise the empty state with retry
        // is shown and no URL is produced.
        isNetWorkMethod()

        // Observed with the activity as owner, so it lasts for the activity's lifecycle rather
        // than the view's; every URL value starts a new LinkDetailJob.
        viewModel.urlLiveData.observe(requireActivity()) {
            lifecycleScope.launch {
                LinkDetailJob(this@WebViewFragment)()
            }
        }

        binding.ivBack.setOnClickListener(FinishClickListener(binding.ivBack, 800, this))
        binding.ivMore.setOnClickListener(ShareClickListener(binding.ivMore, 800, this))
        binding.ivClose.setOnClickListener(CloseClickListener(binding.ivClose, 800, this))

        // Must be assigned before setListener and initApproveJsApi below, which both read it;
        // reading the lateinit earlier would throw.
        listener = object : ZWebView.LoadListener {
            // Unfinished loads show the loading overlay; a finished load hides it, and an error
            // then also replaces the page with the retry screen.
            override fun loadComplete(isComplete: Boolean, isError: Boolean?) {
                if (isComplete) {
                    binding.includedLoadEmpty.visibility = View.GONE
                    if (isError == true) {
                        empty("加载失败，请刷新重试", com.zaldario.empty.R.mipmap.empty_error)
                    }
                } else {
                    binding.includedLoadEmpty.visibility = View.VISIBLE
                }
            }

            override fun currentUrl(url: String?) {
                lifecycleScope.launch {
                    // url.toString() turns a null URL into the text "null" before it reaches the
                    // job.
                    UrlChangeJob(this@WebViewFragment, url.toString())()
                }
            }

            override fun updateRightAction(visible: Boolean) {

            }

            override fun getLocation() {
                lifecycleScope.launch {
                    LocationPermissionRequestJob(this@WebViewFragment)()
                }
            }

            override fun saveImage(data: String?) {
                lifecycleScope.launch {
                    // A null payload reaches saveImage as the text "null".
                    saveImage(this@WebViewFragment, data.toString())
                }
            }

            override fun goBackPage() {
                lifecycleScope.launch {
                    goBackPageAction(this@WebViewFragment)
                }
            }

            override fun onReceivedTitle(title: String?) {
                lifecycleScope.launch {
                    // A null title is passed on as an empty string.
                    onReceivedTitle(this@WebViewFragment, title.orEmpty())
                }
            }

            override fun shareToWx(data: String?) {
                lifecycleScope.launch {
                    shareToWx(this@WebViewFragment, data.toString())
                }
            }

            override fun onOpenFile(
                fileName: String?,
                fileUrl: String?,
                justDownLoad: Boolean
            ) {
                openFile(fileName, fileUrl, justDownLoad)
            }

            override fun onShowFileChooser(
                filePathCallback: ValueCallback<Array<Uri?>?>?,
                fileChooserParams: WebChromeClient.FileChooserParams?,
            ) {
                // A null callback is ignored, so nothing is stored or launched; with capture
                // enabled the camera opens, otherwise the accepted types choose the picker filter.
                if (filePathCallback != null) {
                    mUploadMessagesAboveL = filePathCallback
                    if (fileChooserParams?.isCaptureEnabled == true){//capture
                        takePhone()
                    }else{
                        fileTypes = if (fileChooserParams!!.acceptTypes.contains("image/*") ||
                            fileChooserParams.acceptTypes.contains(".jpg,.jpeg,.png,.gif")) {
                            "image/*"
                        }else{
                             "*/*"
                        }
                        selectPic()
                    }
                }
            }
            override fun updateStatusColor(color: Int) {
                lifecycleScope.launch {
                    updateStatusColor(this@WebViewFragment, color)
                }
            }
        }


        binding.webview.setListener(listener)
        binding.webview.fromAc = fromAc
        initApproveJsApi()
        // Shows or hides the toolbar for each value the view model publishes.
        viewModel.toolbarShowLiveData.observe(requireActivity()) {
            binding.toolbarWebview.visibility = if (it) View.VISIBLE else View.GONE
        }
        // A second observer on the same LiveData; for every URL value both this load and the
        // link-detail job above run.
        viewModel.urlLiveData.observe(requireActivity()) {
            loadUrl(it)
        }

        //下载成功后回调 下载文件路径为空则下载出错
        viewModel.downloadSuccess.observe(requireActivity()) {
            closeLoading()
            JvtdToast.show(if (it == null) "文件下载失败" else "文件存放路径：${it.absolutePath}")
            it?.let { it1 ->
                FileOpenManager.openFile(requireActivity(), it1.absolutePath)
            }
        }

        // The pair's first value says whether to load; its second value is the URL to load.
        viewModel.checkShareSuccess.observe(requireActivity()) {
            if (it.first)
                binding.webview.loadUrl(it.second)
        }
    }

    /**
     * Exposes the bridge to page scripts under the name "approve" and gives it the same listener,
     * so script calls reach the same handlers as the web view's callbacks.
     */
    private fun initApproveJsApi() {
        val mJavascriptInterface: JavascriptInterface = JavascriptInterface.instance(requireActivity(),fromAc)
        mJavascriptInterface.listener = listener
        addJavascriptInterface(mJavascriptInterface, "approve")
    }

    /**
     * Any denied permission shows a toast and sends status 0 to the page, so the page still gets
     * an answer; if all are granted, or the result is empty, location starts.
     */
    internal val locationLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        for (permiss in result) {
            if (!permiss.value) {
                JvtdToast.show("请打开定位权限")
                setLocation(null)
                return@registerForActivityResult
            }
        }
        startLocation()
    }

    /**
     * Checks connectivity before any URL work; on success it also hides a retry screen that was
     * shown earlier.
     */
    internal fun isNetWorkMethod(){
        if (IsNetwork.isNetwork(requireActivity())) {
            binding.includedEmpty.visibility = View.GONE
            binding.webview.visibility = View.VISIBLE
            viewModel.init(arguments)
        }else{
            empty("网络连接失败", com.zaldario.empty.R.mipmap.empty_network_error)
        }
    }

    /**
     * The cast requires the includedEmpty container to host an EmptyFragment. post delays filling
     * and wiring it to a later main-thread pass, and null text or a null icon fall back to the
     * generic failure text and image.
     */
    private fun empty(tipStr: String?, icon: Int?) {
        binding.includedEmpty.visibility = View.VISIBLE
        binding.webview.visibility = View.GONE
        val empty = childFragmentManager.findFragmentById(binding.includedEmpty.id) as EmptyFragment
        binding.includedEmpty.post {
            empty.setData(tipStr ?: "加载失败，请刷新重试", icon ?: com.zaldario.empty.R.mipmap.empty_error, true, true)
            empty.getReturn().setOnClickListener(BackClickListener(empty.getReturn(), 800, this))
            empty.getRefresh().setOnClickListener(NetworkClickListener(empty.getRefresh(), 800, this))
        }
    }

    /**
     * The client is built only while the field is null, so a failed constructor is tried again on
     * the next call; until then the ?. calls do nothing.
     */
    private fun startLocation() {
        if (mLocationClient == null){
            try {
                mLocationClient = AMapLocationClient(requireContext())
            }catch (e:Exception){
                e.printStackTrace()
            }
            // 设置定位回调监听
            mLocationClient?.setLocationListener(this)
            //初始化定位参数
            mLocationOption = AMapLocationClientOption()
            //设置定位模式为高精度模式
            mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            //设置是否返回地址信息
            mLocationOption?.isNeedAddress = true
            //设置是否只定位一次
            mLocationOption?.isOnceLocation = true
            //设置是否强制刷新WIFI
            mLocationOption?.isWifiActiveScan = true
            //设置是否允许模拟位置
            mLocationOption?.isMockEnable = false
            //设置定位间隔,单位毫秒
            mLocationOption?.interval = 60000
            //给定位客户端对象设置定位参数
            mLocationClient?.setLocationOption(mLocationOption)
        }
        //启动定位
        mLocationClient?.startLocation()
    }

    /**
     * Builds status 1 with coordinates and address fields, or status 0 with no fields, and passes
     * it as Gson JSON inline, e.g. javascript:setLocation({...}).
     */
    private fun setLocation(amapLocation: AMapLocation?) {
        val locationBean = if (null != amapLocation) {
            LocationBean(
                1,
                amapLocation.longitude,
                amapLocation.latitude,
                amapLocation.province,
                amapLocation.city,
                amapLocation.district,
                amapLocation.aoiName,
            )
        } else {
            LocationBean(0)
        }
        binding.webview.loadUrl("javascript:setLocation(${GsonUtil.getInstance().toJson(locationBean)})")
    }

    /**
     * A null location is ignored and the page gets no answer; only errorCode 0 counts as success.
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        if (null != amapLocation) {
            if (amapLocation.errorCode == 0) {
                //定位成功回调信息，设置相关消息
                setLocation(amapLocation)
            } else {
                //定位失败
                JvtdToast.show("获取位置失败")
                setLocation(null)
            }
        }
    }

    /**
     * Example: currentUrl ?redirectUrl=R&taskId=7&token=t&staffId=3&bpId=9 gives
     * R?id=7&staffId=3&bpId=9&token=t&clientType=crm&external=ture. A missing parameter becomes
     * the text "null".
     */
    internal fun shareAfter(){
        val uri: Uri = Uri.parse(currentUrl)
        val redirectUrl = uri.getQueryParameter("redirectUrl")
        if (!redirectUrl.isNullOrEmpty()){
            val taskId = uri.getQueryParameter("taskId").toString()
            val token = uri.getQueryParameter("token").toString()
            val meetingUrl = "$redirectUrl?id=$taskId" +
                    "&staffId=${uri.getQueryParameter("staffId")}" +
                    "&bpId=${uri.getQueryParameter("bpId")}" +
                    "&token=$token" +
                    "&clientType=crm&external=ture"
            viewModel.shareFinish(taskId, meetingUrl)
        }
    }

    /**
     * Style precedence: showRefresh comes first, a private URL gives OTHER, a showShareType of 1
     * gives LESS, and any other value, null included, gives MORE.
     */
    internal fun showShareDialog(shareBean: ShareBean? = null) {
        //显示刷新按钮
        val shareStyle = if(showRefresh) {
            ShareStyle.REFRESH
        }else{
            if (viewModel.urlLiveData.value.isPrivate()){
                ShareStyle.OTHER
            }else{
                //分享的样式options 控制
                when(viewModel.showShareType.value){
                    1-> ShareStyle.LESS
                    else-> ShareStyle.MORE
                }
            }
        }
        // valide returns null for a null URL, so toString yields "null".
        var urlNew = valide(viewModel.urlLiveData.value).toString()
        // A share bean overwrites the stored title, description and icon, so later dialogs opened
        // without a bean reuse these values.
        shareBean?.let {
            webIcon = it.cover
            webTitle = it.title
            webDesc = it.content
            urlNew = it.url.toString()
        }

        val shareDialog = ShareDialog.Build()
            .setShareIcon(webIcon ?: "https://static.example/icon_oa_logo.png")
            .setShareUrl(urlNew)
            .setTitle(webTitle?: "人脉旺")
            .setContent(webDesc?:"")
            .setShareStyle(shareStyle)
            .setShareClickListener(object : ShareDialog.ShareClickListener{
                override fun onClick(type: ShareType) {
                    // Only REFRESH is handled here, by reloading the current URL; the other share
                    // types go to ShowShareDialogListener.
                    when(type){
                        //刷新
                        ShareType.REFRESH -> loadUrl(viewModel.urlLiveData.value.toString())
                        else -> {}
                    }
                }
            })
            .setShareListener(ShowShareDialogListener(shareBean, this))
            .build()
        shareDialog.show(childFragmentManager, "ShareDialog")
    }

    fun loadUrl(url: String?) {
        // Null or empty URLs are ignored; others get a scheme from valide and then pass through
        // UrlUtils.getUrlWithParams.
        if (!TextUtils.isEmpty(url)) binding.webview.loadUrl(UrlUtils.getUrlWithParams(valide(url)))
    }

    private fun openFile(fileName: String?, fileUrl: String?, justDownLoad: Boolean) {
        // Images open in the image browser by URL without downloading unless justDownLoad is set;
        // everything else is downloaded into the app's fileDownload folder.
        if (!justDownLoad && fileName.getFileType().isImage()){
            ImageBrowseActivity.open(requireActivity(), arrayListOf(fileUrl.toString()))
        }else{
            val downloadDir = requireActivity().getExternalFilesDir("fileDownload")?.absoluteFile
            val save = File(downloadDir, fileName.toString())
            // A name such as "../../a.pdf" resolves outside the folder, so the method returns
            // without a loading dialog or download.
            if (!isInsideDir(downloadDir ?: File(""), save)) return
            showLoading()
            viewModel.downloadFile(fileUrl.toString(), save)
        }
    }

    /**
     * The trailing separator keeps "/d/fileDownload2/x" from matching the base "/d/fileDownload";
     * canonical paths resolve ".." and links before the comparison.
     */
    private fun isInsideDir(dir: File, target: File): Boolean {
        val basePath = dir.canonicalPath.trimEnd(File.separatorChar) + File.separator
        return target.canonicalPath.startsWith(basePath)
    }

    fun canGoBack(): Boolean = binding.webview.canGoBack()

    fun goBack() = binding.webview.goBack()

    /**
     * Unlike webViewBack, this always finishes the activity when there is no history.
     */
    fun finish() {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack()
        } else {
            requireActivity().finish()
        }
    }

    fun addJavascriptInterface(obj: Any, interfaceName: String) {
        binding.webview.addJavascriptInterface(obj, interfaceName)
    }

    fun removeJavascriptInterface(interfaceName: String) {
        binding.webview.removeJavascriptInterface(interfaceName)
    }


    private fun valide(url: String?): String? {
      return  if (url == null || TextUtils.isEmpty(url)) url else if (url.startsWith("file:///")) {
            url
        } else if (url.startsWith("http://") || url.startsWith("https://")) {
            url
        } else {
            "https://$url"
        }
    }

    /**
     * A null uri sends an empty array instead of null, which tells the page the selection was
     * cancelled; clearing the callback means a later result has nowhere to go.
     */
    private fun onActivityResultAboveL( uri: Uri?) {
        var results: Array<Uri?> = arrayOf()
        if (uri != null) {
            results = arrayOf(uri)
        }
        mUploadMessagesAboveL?.onReceiveValue(results)
        mUploadMessagesAboveL = null
    }

    /**
     * Cancel sends the page an empty result; Authorize starts the permission request again through
     * selectPic.
     */
    private fun showPermissionPhotoDialog() {
        android.app.AlertDialog.Builder(requireContext()).setTitle("授权提醒")
            .setMessage("选择图片需要给予获取相册权限")
            .setNegativeButton("取消") { _, _ ->
                onActivityResultAboveL(null)
            }
            .setPositiveButton("授权") { _, _ ->
                selectPic()
            }
            .show()
    }

    private fun showPermissionDialog() {
        android.app.AlertDialog.Builder(requireContext()).setTitle("授权提醒")
            .setMessage("发送图片需要给予拍照权限")
            .setNegativeButton("取消") { _, _ ->
                onActivityResultAboveL(null)
            }
            .setPositiveButton("授权") { _, _ ->
                takePhone()
            }
            .show()
    }

     /**
      * Tears down the location client, the web view and the forever observer; the catch only logs,
      * so super.onDestroy always runs.
      */
     override fun onDestroy() {
        try {
            mLocationClient?.onDestroy()
            mLocationClient = null
            binding.webview.webView?.let {
                it.webChromeClient = null
                it.clearFormData()
                it.destroy()
            }
            DataBus.with<DataBusHomeBackPressed>(DataBusHomeBackPressed::class.java.simpleName, false).removeObserver(dataBusHomeBackPressed)
        } catch (e: Exception) {
            ZLog.d("webview=========清理缓存${e.message}")
        }
        super.onDestroy()
    }

    /**
     * Opens the system content picker filtered by fileTypes; a cancel produces a null uri, which
     * becomes an empty answer.
     */
    private val selectPhone = registerForActivityResult(ActivityResultContracts.GetContent()) {
        onActivityResultAboveL(it)
    }


    /**
     * On success the page receives viewModel.getPhoneUri() again, so that call must return the URI
     * the photo was written to.
     */
    private val takePhone = registerForActivityResult(ActivityResultContracts.TakePicture()) {
        if (it){
            onActivityResultAboveL(viewModel.getPhoneUri())
        }else{
            onActivityResultAboveL(null)
        }
    }

    /**
     * Granted opens the picker; denied shows a dialog that either answers empty or asks again.
     */
    internal val grantedImage = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        if (it)
            selectPhone.launch(fileTypes)
        else
            showPermissionPhotoDialog()
    }


    fun selectPic() {
        grantedImage.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
    }


    /**
     * Granted opens the camera with the photo URI; denied shows the camera explanation dialog.
     */
    private val grantedCamera  = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                takePhone.launch(viewModel.getPhoneUri())
            } else {
                showPermissionDialog()
            }
    }

    fun takePhone() {
        grantedCamera.launch(Manifest.permission.CAMERA)
    }

    /**
     * Acts only when everything was granted and the list is exactly the single camera or storage
     * permission; any other combination does nothing.
     */
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        if (all) {
            if (permissions == arrayListOf(Manifest.permission.CAMERA))
                takePhone.launch(viewModel.getPhoneUri())
            else if (permissions == arrayListOf(Manifest.permission.READ_EXTERNAL_STORAGE))
                selectPhone.launch(fileTypes)
        } else {
            JvtdToast.show("权限不足！")
        }
    }

    /**
     * Only a permanent denial offers to open the permission settings; a normal denial does nothing
     * here.
     */
    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        if (never) {
            JvtdDialog.Build()
                .setTitle("您拒绝了权限，请手动授予权限!")
                .setButtonYes("确定") {
                    XXPermissions.startPermissionActivity(this, permissions)
                }
                .setButtonCancel("取消") {
                }
                .show(childFragmentManager)
        }
    }

    /**
     * The tag marks the dialog, so closeLoading with the same default tag can find it again.
     */
    fun showLoading(tag: String = this@WebViewFragment.javaClass.simpleName) { //tag 作为唯一标识 默认类名
        JvtdLoading().show(childFragmentManager, tag)
    }

    @JvmOverloads
    fun closeLoading(tag: String = this@WebViewFragment.javaClass.simpleName) { //tag 作为唯一标识 默认类名
        // Dismisses only a visible JvtdLoading; a missing tag or another fragment type is ignored.
        val fragment: Fragment? = childFragmentManager.findFragmentByTag(tag)
        if (fragment != null && fragment is JvtdLoading) {
            if (fragment.isVisible)
                fragment.dismiss()
        }
    }
}
