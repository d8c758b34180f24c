package com.zaldario.app.daily.record.ui.daily

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.zaldario.app.daily.record.base.utils.UserInfoManager
import com.zaldario.app.daily.record.data.api.UrlUtils
import com.zaldario.app.daily.record.data.bean.PreviewFileBean
import com.zaldario.app.daily.record.data.repository.ViewModelFactory
import com.zaldario.app.daily.record.ext.isImage
import com.zaldario.app.dailyRecord.databinding.ActivityDailyRecordLayoutBinding
import com.zaldario.common.util.GsonUtil
import com.zaldario.common.util.IsNetwork
import com.zaldario.devkit.base.JActivity
import com.zaldario.ui.imagebrower.ImageBrowseActivity
import com.zaldario.ui.webview.utils.FileOpenManager
import java.io.File

/**
 * 工作汇报：report-h5 页面（jumpUrl 指定子页面），页面可关闭自己、预览附件
 */
class DailyRecordActivity : JActivity<DailyRecordViewModel, ActivityDailyRecordLayoutBinding>(), OnPreviewFileListener {

    var jumpUrl: String? = null

    override fun getVMFactory() = ViewModelFactory()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        jumpUrl = intent.getStringExtra("jumpUrl")
        viewModel.downloadSuccess.observe(this) { FileOpenManager.openFile(this, it.absolutePath) }
        if (!IsNetwork.isNetwork(this)) {
            binding.mWebView.visibility = View.GONE
            binding.includedEmpty.visibility = View.VISIBLE
            return
        }
        binding.includedEmpty.visibility = View.GONE
        binding.mWebView.settings.javaScriptEnabled = true
        binding.mWebView.settings.domStorageEnabled = true
        binding.mWebView.addJavascriptInterface(JavascriptInterface(this, this), "report")
        val url = if (jumpUrl.isNullOrEmpty()) UrlUtils.REPORT_H5_URL else jumpUrl
        binding.mWebView.loadUrl(UrlUtils.getUrlWithParams(UserInfoManager.getAppInfo()?.baseH5Url + url))
    }

    override fun previewFile(bean: PreviewFileBean) {
        if (bean.fileType.isImage()) {
            ImageBrowseActivity.open(this, arrayListOf(bean.fileUrl))
            return
        }
        val folder = getExternalFilesDir("fileDownload")?.absoluteFile
        val file = File(folder, bean.fileName)
        // 文件名不得跳出下载目录
        if (!file.canonicalPath.startsWith((folder ?: File("")).canonicalPath + File.separator)) {
            return
        }
        viewModel.downloadFile(bean.fileUrl, file)
    }

    override fun onBackPressed() {
        if (binding.mWebView.canGoBack()) binding.mWebView.goBack() else finish()
    }

    class JavascriptInterface(private val activity: FragmentActivity, private val listener: OnPreviewFileListener) {
        @android.webkit.JavascriptInterface
        fun closePage() {
            activity.finish()
        }

        @android.webkit.JavascriptInterface
        fun previewFile(message: String) {
            val bean = GsonUtil.getInstance().fromJson(message, PreviewFileBean::class.java) ?: return
            activity.runOnUiThread { listener.previewFile(bean) }
        }
    }
}
