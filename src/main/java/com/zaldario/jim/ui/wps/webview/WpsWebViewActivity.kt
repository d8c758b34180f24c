/*
 * Shows a WPS file in one of two ways: in a web view that loads an H5 page with the user's tokens
 * and file ids as query parameters, or, for a read-only file whose title WpsUtil does not accept
 * for preview, as a placeholder with download, open and send buttons. onCreate parses the jump
 * bean from the route extra and then asks the view model for the file version. The LiveData
 * observers in initViewModel switch the bottom bar between its states based on that result and on
 * download progress, completion, failure and cancellation. Closing an edit session goes through
 * the page's appWpsClosed function, whose answer arrives through the AppWpsClosed bridge.
 */
package com.zaldario.jim.ui.wps.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.common.JvtdRes
import com.zaldario.common.OriginalContext
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.empty.EmptyFragment
import com.zaldario.jim.base.BaseActivity
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.base.utils.WpsUtil
import com.zaldario.jim.data.api.request.RequestWpsAddModifyRecord
import com.zaldario.jim.data.api.request.RequestWpsFileVersion
import com.zaldario.jim.data.bean.ChatForwardingBean
import com.zaldario.jim.data.bean.ChatSendFileMsgBean
import com.zaldario.jim.data.bean.WpsFileVersionResBean
import com.zaldario.jim.data.bean.WpsJumpValueBean
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.data.repository.ViewModelFactory
import com.zaldario.jim.databinding.ActivityWpsWebviewBinding
import com.zaldario.jim.ui.wps.dialog.WpsEditRecordDialog
import com.zaldario.jim.ui.wps.webview.interaction.WebViewJsAndroid
import com.zaldario.jim.ui.wps.webview.open.FileOpenManager
import com.zaldario.resource.buskey.DataBusAppInfo
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import com.zaldario.ui.toast.JvtdToast
import com.zaldario.ui.toolbar.JvtdToolbarHelper
import java.io.File

/**
 * The base class supplies binding and the viewModel slot; viewModel is assigned in initViewModel,
 * so nothing may use it before onCreate has called that.
 */
class WpsWebViewActivity :
    BaseActivity<WpsWebViewModel, ActivityWpsWebviewBinding>() {

    /**
     * ARouter fills this JSON string under the key wpsFileBean; it is also returned unchanged as
     * editData in the result intent when an edit is saved.
     */
    @JvmField
    @Autowired(name = "wpsFileBean")
    var wpsFileBeanString: String? = null
    /**
     * Local copy of the file, set when a read-only file already exists in the wpsFileDownload
     * folder or when a download finishes; the open button does nothing while this is null.
     */
    private var downloadSuccessFilePath: String? = null
    /**
     * Mutated by the online-editing button, so permission and versionId hold the current mode
     * rather than the values the activity was launched with.
     */
    private var wpsJumpValueBean: WpsJumpValueBean? = null
    /**
     * Null until getFileByVersion answers; the download button and the more menu do nothing until
     * then.
     */
    private var wpsFileVersionResBean: WpsFileVersionResBean? = null

    //当前webView加载页面是否首次加载
    private var isFirstLoading: Boolean? = true

    //文件是否打开成功
    private var isOpenSuccess: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        setNeedTransNavigation(false)
        setNeedTransparentBar(false)
        super.onCreate(savedInstanceState)
        setStatusBarPaddingLayout(binding.titleBar)
        // The caller passes the jump bean as JSON through the wpsFileBean route extra.
        // Everything below reads it, so it must be parsed before the view model, toolbar and web
        // view are set up.
        wpsJumpValueBean = GsonUtil.getInstance().fromJson(wpsFileBeanString, WpsJumpValueBean::class.java)
        initViewModel()
        initToolbar()
        // Needs viewModel and its observers, which initViewModel has set up just before.
        getFileVersion()
        initView()
        initWebView()
        onClick()
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory()
        )[WpsWebViewModel::class.java]

        // Only read mode reacts here. For example, if the version's name is a.docx and that file
        // already sits in wpsFileDownload, its path is stored and the open button replaces the
        // download button; otherwise the download button stays.
        viewModel.wpsFileVersionResBean.observe(this) {
            wpsFileVersionResBean = it
            if (wpsJumpValueBean?.permission == "read") {
                hiddenEditSend()
                val file = File(getExternalFilesDir("wpsFileDownload")?.absoluteFile, wpsFileVersionResBean?.name)
                if (file.exists()) {
                    downloadSuccessFilePath = file.path
                    hiddenDownload()
                } else {
                    hiddenOpen()
                }
            }
        }
        // Any response to the modification record closes the activity; the OK result was already
        // set in the AppWpsClosed callback before the request was made.
        viewModel.wpsAddModifyResBean.observe(this) {
            finish()
        }
        viewModel.progressData.observe(this) {
            Log.d("下载进度-------------->", it.toString())
            // byteToFormat turns both byte counts into text, and the label shows them as
            // current/total.
            val currentSize = FileUtils.byteToFormat(it.currentSize)
            val totalSize = FileUtils.byteToFormat(it.totalSize)
            val formatCurrentSize = "$currentSize/$totalSize"
            binding.tvDownloadProgress.text = formatCurrentSize
        }
        // Storing the path first lets the open button, revealed by hiddenDownload, find the file.
        viewModel.downLoadDone.observe(this) {
            downloadSuccessFilePath = it.file.path
            Log.d("下载完成-------------->", downloadSuccessFilePath.toString())
            hiddenDownloadMessage()
            hiddenDownload()
        }
        // Failure and cancel only restore the bottom bar; the download button was never hidden, so
        // the user can start again.
        viewModel.downLoadFail.observe(this) {
            Log.d("下载失败-------------->", it.toString())
            hiddenDownloadMessage()
        }
        viewModel.cancelDownLoad.observe(this) {
            Log.d("下载取消-------------->", it.file.path)
            hiddenDownloadMessage()
        }
    }


    /**
     * Leaves the download state and reapplies the edit/send hiding, which gives the same result
     * however often it runs.
     */
    private fun hiddenDownloadMessage() {
        binding.llWpsBottom.visibility = View.VISIBLE
        binding.llDownloadProgress.visibility = View.GONE
        hiddenEditSend()
    }

    /**
     * Enters the download state: the progress row takes the place of the bottom bar until
     * hiddenDownloadMessage swaps them back.
     */
    private fun hiddenFunction() {
        binding.llWpsBottom.visibility = View.GONE
        binding.llDownloadProgress.visibility = View.VISIBLE
    }

    /**
     * This method and hiddenOpen are a pair that keeps exactly one of the download and open
     * buttons visible.
     */
    private fun hiddenDownload() {
        binding.llDownload.visibility = View.GONE
        binding.llOpenFile.visibility = View.VISIBLE
    }

    private fun hiddenOpen() {
        binding.llDownload.visibility = View.VISIBLE
        binding.llOpenFile.visibility = View.GONE
    }

    /**
     * Edit and send disappear only in read mode when WpsUtil rejects the title for preview; the
     * same two-part condition gates the web view and the menu.
     */
    private fun hiddenEditSend() {
        if (wpsJumpValueBean?.permission == "read") {
            if (!WpsUtil.isWpsPreview(wpsJumpValueBean?.title)) {
                binding.llOnlineEditing.visibility = View.GONE
                binding.llSend.visibility = View.GONE
            }
        }
    }

    private fun getFileVersion() {
        viewModel.getFileByVersion(
            RequestWpsFileVersion(
                wpsJumpValueBean?.fileId,
                wpsJumpValueBean?.versionId
            )
        )
    }

    /**
     * Every click handler reads the shared fields, so their effect depends on what the observers
     * have stored so far.
     */
    private fun onClick() {
        binding.llOnlineEditing.setOnClickListener {
            // Switching to edit mode sets permission to write and clears versionId, so initView
            // hides the bottom bar and initWebView loads the page with an empty versionId instead
            // of returning early.
            wpsJumpValueBean?.permission = "write"
            wpsJumpValueBean?.versionId = ""
            initView()
            initWebView()
        }
        binding.llDownload.setOnClickListener {
            if (wpsFileVersionResBean != null) {
                hiddenFunction()
                val downloadUrl = wpsFileVersionResBean?.download_url!!
                val fileName = wpsFileVersionResBean?.name!!
                viewModel.startFileDownload(downloadUrl, fileName, this)
            }
        }
        binding.llOpenFile.setOnClickListener {
            if (downloadSuccessFilePath != null) {
                FileOpenManager.openFile(this, downloadSuccessFilePath!!)
            }
        }
        // Passes the same url and name pair as the start call in the download handler.
        binding.llStop.setOnClickListener {
            val downloadUrl = wpsFileVersionResBean?.download_url!!
            val fileName = wpsFileVersionResBean?.name!!
            viewModel.cancelFileDownload(downloadUrl, fileName, this)
        }
        // Wraps the file in a single type 4 message whose content is JSON carrying only the
        // fileId, tags it with forwardingType 3, and hands the whole bean as JSON to the contact
        // picker; a null fileId becomes the text null through toString.
        binding.llSend.setOnClickListener {
            val imInfoItemPojoArrayList = arrayListOf<ImInfoItemPojo>()
            //1、构造发送文件
            //1.1 获取当前用户与对方的会话id
            val chatId = wpsJumpValueBean?.chatId
            val mid = wpsJumpValueBean?.mid
            val createChatContent = GsonUtil.getInstance().toJson(
                ChatSendFileMsgBean(
                    fileId = wpsJumpValueBean?.fileId.toString(),
                )
            )
            val imInfoItemPojo = ImInfoItemPojo(
                mid,
                type = 4,
                chatId = chatId,
                content = createChatContent
            )
            imInfoItemPojoArrayList.add(imInfoItemPojo)
            val sendFileData = ChatForwardingBean(
                msgBeanList = imInfoItemPojoArrayList,
                forwardingType = 3
            )
            //2、跳转到选择联系人页面
            ARouter.getInstance()
                .build("/im/forwarding/selectContacts")
                .withString("chatForwardingBean", GsonUtil.getInstance().toJson(sendFileData))
                .navigation(this)
        }
    }

    /**
     * The bottom bar belongs to read mode only; the fragment lookup is posted so it runs on a
     * later pass of the main loop.
     */
    private fun initView() {
        if (wpsJumpValueBean?.permission == "read") {
            binding.llWpsBottom.visibility = View.VISIBLE
        } else {
            binding.llWpsBottom.visibility = View.GONE
        }
        binding.navEmpty.post {
            val emptyFragment: EmptyFragment =
                (supportFragmentManager.findFragmentById(com.zaldario.jim.R.id.nav_empty) as EmptyFragment) // 获取此空fragment实例
            //更改此Fragment的提示文字
            emptyFragment.setData(JvtdRes.getString(com.zaldario.jim.R.string.format_not_supported))
        }
    }

    /**
     * With an empty sender name only a toast is shown; otherwise the dialog gets the loaded
     * version bean, and its edit-record click finishes this activity and opens the edit record
     * route with the current bean as JSON.
     */
    private fun getFileVersionSuccess() {
        //展示编辑记录弹窗
        if (wpsJumpValueBean?.senderName.isNullOrEmpty()) {
            JvtdToast.show("发送者名字有误！")
            return
        }
        WpsEditRecordDialog.Build()
            .setWpsBean(wpsFileVersionResBean!!, wpsJumpValueBean?.senderName!!)
            .setEditRecordClick(object : WpsEditRecordDialog.EditRecordOnClickListener {
                override fun onClick() {
                    finish()
                    ARouter.getInstance()
                        .build("/im/wps/editRecord")
                        //文件信息
                        .withString(
                            "wpsFileBean",
                            GsonUtil.getInstance().toJson(wpsJumpValueBean)
                        )
                        .navigation(OriginalContext.INSTANCE.context)
                }
            })
            .show(supportFragmentManager)
    }

    /**
     * A read-only file that cannot be previewed gets the empty placeholder and no page load; every
     * other case continues below.
     */
    private fun initWebView() {
        if (wpsJumpValueBean?.permission == "read") {
            if (!WpsUtil.isWpsPreview(wpsJumpValueBean?.title)) {
                binding.webView.visibility = View.GONE
                binding.llEmpty.visibility = View.VISIBLE
                return
            }
        }
        val dataBusLoginUserInfo =
            DataBus.with(DataBusLoginUserInfo::class.java.simpleName).value as DataBusLoginUserInfo?

        val dataBusToken =
            DataBus.with(DataBusLoginUserInfo::class.java.simpleName).value as DataBusLoginUserInfo?

        val versionId = if (wpsJumpValueBean?.versionId.isNullOrEmpty()) {
            ""
        } else {
            wpsJumpValueBean?.versionId
        }

        // String templates turn a missing value into the text null; for example, with no login
        // info the token parameter becomes token=null.
        val loadData = mapOf(
            "token" to "${dataBusLoginUserInfo?.loginToken}",
            "fileFlag" to "1",
            "accessToken" to "${dataBusToken?.accessToken}",
            "permission" to "${wpsJumpValueBean?.permission}",
            "versionId" to "$versionId",
            "fileId" to "${wpsJumpValueBean?.fileId}",
        )
        // The page address is the baseH5Url from the app info on DataBus with viewFileWpsWeb
        // appended.
        val domain = "${(DataBus.with(DataBusAppInfo::class.java.simpleName).value as DataBusAppInfo?)?.baseH5Url}" +
                "viewFileWpsWeb"
        var url = domain.ifEmpty { "https://wps-host.example/viewFileWpsWeb" }

        // mapOf keeps insertion order, so the query parameters appear in the order listed above.
        val urlValue = wpsWebViewUrl(url, loadData)
        urlValue?.let {
            //加载URL
            binding.webView.loadUrl(urlValue)
        }
        //启用javascript
        binding.webView.settings.javaScriptEnabled = true
        //启用DOM存储
        binding.webView.settings.domStorageEnabled = true
        // 是否允许Javascript脚本在页面进行window.open.
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true

        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // to another app.
        val webViewClient = object : WebViewClient() {}
        binding.webView.webViewClient = webViewClient

        //WebChromeClient主要辅助WebView处理Javascript的对话框、网站图标、网站title、加载进度等
        val chromeClient: WebChromeClient = object : WebChromeClient() {
            // The bar tracks only the first load: for example, 40 shows it at 40, and 100 hides it
            // and sets isFirstLoading to false, after which later loads, including the reload from
            // online editing, never show it.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (isFirstLoading == false) {
                    return
                }
                if (newProgress == 100) { // 网页加载完成
                    isFirstLoading = false
                    binding.progress.visibility = View.GONE
                } else { // 网页加载中
                    binding.progress.visibility = View.VISIBLE
                    binding.progress.progress = newProgress
                }
            }
        }
        binding.webView.webChromeClient = chromeClient

        // The page reports through this bridge whether the file opened; parseBoolean gives true
        // only for the text true in any case, so null or anything else counts as not opened.
        binding.webView.addJavascriptInterface(
            WebViewJsAndroid.Build()
                .setMessageType_2("openSuccess")
                .setCallBack(object : WebViewJsAndroid.CallBackListener {
                    override fun onCallBack(data: String?) {
                        isOpenSuccess = java.lang.Boolean.parseBoolean(data)
                    }
                }).build(), "openSuccess"
        )

        // The page answers appWpsClosed here with JSON holding editStatus.
        binding.webView.addJavascriptInterface(
            WebViewJsAndroid.Build()
                .setMessageType_2("AppWpsClosed")
                .setCallBack(object : WebViewJsAndroid.CallBackListener {
                    override fun onCallBack(data: String?) {
                        val fromJson =
                            GsonUtil.getInstance().fromJson(data.toString(), Map::class.java) as Map<String, Any?>
                        val editStatus = fromJson["editStatus"] as Boolean
                        // With edits, the activity sets an OK result carrying the original route
                        // JSON and records the modification, whose response finishes it via the
                        // observer; without edits it finishes at once.
                        if (editStatus) {
                            val intent = Intent()
                            intent.putExtra("editStatus", editStatus)
                            intent.putExtra("editData", wpsFileBeanString)
                            setResult(Activity.RESULT_OK, intent)
                            viewModel.addModifyRecord(
                                RequestWpsAddModifyRecord(
                                    wpsJumpValueBean?.fileId,
                                    (DataBus.with(DataBusLoginUserInfo::class.java.simpleName).value as DataBusLoginUserInfo?)?.staffId
                                )
                            )
                        } else {
                            finish()
                        }
                    }
                }).build(), "AppWpsClosed"
        )
    }

    /**
     * The title comes from the jump bean, so this must run after onCreate parses it.
     */
    private fun initToolbar() {
        binding.titleBar.setNavigationIcon(com.zaldario.resource.R.drawable.ic_toolbar_back)
        binding.titleBar.setNavigationOnClickListener { finish() }
        binding.titleBar.setTitle(wpsJumpValueBean?.title)

        // In write mode with the file opened, back shows loading and asks the page to close
        // through appWpsClosed; the reply comes through the AppWpsClosed bridge. Every other case
        // finishes immediately.
        binding.titleBar.setNavigationOnClickListener {
            if (wpsJumpValueBean?.permission == "write") {
                if (isOpenSuccess == true) {
                    showLoading()
                    val javascriptCommand = "javascript:appWpsClosed()"
                    binding.webView.evaluateJavascript(javascriptCommand, null)
                } else {
                    finish()
                }
            } else {
                finish()
            }
        }

        // The more menu is added unless the file is read-only and not previewable, mirroring the
        // check in initWebView.
        if (wpsJumpValueBean?.permission == "read") {
            if (!WpsUtil.isWpsPreview(wpsJumpValueBean?.title)) {
                return
            }
        }
        JvtdToolbarHelper.inflateMenu(binding.titleBar, com.zaldario.jim.R.menu.menu_wps_preview)
        binding.titleBar.setOnMenuItemClickListener { item ->
            onOptionsItemSelected(item)
        }
    }

    /**
     * A null map returns the url unchanged; otherwise each pair is appended through Uri.Builder,
     * which encodes keys and values, so the result looks like base?token=…&fileFlag=1&….
     */
    private fun wpsWebViewUrl(url: String, parameter: Map<String, String>?): String? {
        parameter ?: return url
        val uri = Uri.parse(url)
        val builder = uri.buildUpon()
        parameter.forEach { (key, value) ->
            builder.appendQueryParameter(key, value)
        }
        return builder.build().toString()
    }

    /**
     * menu_more opens the edit record dialog only after the version has loaded; every item,
     * handled or not, is reported as consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            com.zaldario.jim.R.id.menu_more -> {
                if (wpsFileVersionResBean == null) {
                    return true
                }
                getFileVersionSuccess()
                return true
            }
        }
        return true
    }
}
