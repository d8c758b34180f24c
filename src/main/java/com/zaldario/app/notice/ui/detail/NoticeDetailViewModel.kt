/*
 * Backs a notice detail screen by loading the detail for newsId from the repository into
 * detailLiveData, rewriting its HTML so videos and images fit the view width, and downloading
 * attachments into an app-specific external folder. loading and toastShow come from the base class
 * and are shared by the load and download paths. newsId must be set before getNoticeDetail is
 * called, and a finished download or an already present file is reported through openFileLiveData
 * as a path to open.
 */
package com.zaldario.app.notice.ui.detail

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.app.notice.data.api.request.RequestNotice
import com.zaldario.app.notice.data.pojo.NoticeDetailPojo
import com.zaldario.app.notice.data.repository.NoticeRepository
import com.zaldario.common.JvtdRes
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.app.notice.base.utils.FileUtils
import com.zaldario.service.ossfile.R
import com.zaldario.service.ossfile.download.DownLoadListener
import com.zaldario.service.ossfile.download.JvtdDownload
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.select.Elements

class NoticeDetailViewModel(
    val repository: NoticeRepository
) : JvtdViewModel() {

    //文件/链接Id
    var newsId: String? = null

    //角标类型列表
    var requestList = RequestNotice()

    //通知公告详情数据
    val detailLiveData: MutableLiveData<NoticeDetailPojo> = MutableLiveData()

    //阅读标记成功数据
    val readCountLiveData: MutableLiveData<String> = MutableLiveData()

    //更新通知公告消息列表数据
    val updateItemReadStatusLiveData: MutableLiveData<String> = MutableLiveData()

    //显示附件下载成功
    val openFileLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * Holds the download job launched by startFileDownload; each new download overwrites it.
     */
    private var scope: Job? = null

    //获取文件详情
    fun getNoticeDetail() {
        // Set synchronously before launching, while the flow callbacks use postValue.
        loading.value = true
        viewModelScope.launch {
            repository.getNoticeDetail(newsId)
                .flowOn(Dispatchers.IO)
                .catch {
                    toastShow.postValue(it.message)
                    loading.postValue(false)
                    // Posting null on failure lets observers tell a failed load apart from a
                    // successful one.
                    detailLiveData.postValue(null)
                }.collect {
                    loading.postValue(false)
                    detailLiveData.postValue(it)
                }
        }
    }

    fun getHtmlContent(html: String?): String {
        if (TextUtils.isEmpty(html)) {
            return ""
        }
        // Video tags are renamed to embed, including closing tags such as "</video>", so that the
        // select("embed") below can size them.
        val htmlNew = html!!.replace("<video", "<embed").replace("video>", "embed>")
            .replace("<span style", "<span")

        var document: Document? = null
        // If parsing throws, document stays null and the method returns the unmodified input html.
        try {
            document = Jsoup.parse(htmlNew)
        } catch (e: Exception) {
        }
        document?.let {
            //video 节点标签
            var videoTags: Elements? = document.select("embed")
            videoTags?.let {
                for (videoTag in videoTags) {
                    // Embeds get full width and a fixed 480px height.
                    videoTag.attr("width", "100%").attr("height", "480px")
                }
            }

            //img 节点标签
            var imgTags: Elements? = document.select("img")
            imgTags?.let {
                for (imgTag in imgTags) {
                    // Images get full width, and the "auto" height keeps their aspect ratio.
                    imgTag.attr("width", "100%").attr("height", "auto")
                }
            }
        }

        // Jsoup output is a whole document, so the body fragment comes back wrapped in html, head
        // and body tags.
        return document?.toString() ?: html
    }

    /**
     * Canonical paths resolve ".." segments, so a fileName such as "../x" fails the check. The
     * appended separator stops a sibling such as "noticeFileDownloadX" from matching the folder. A
     * null folder falls back to the working directory.
     */
    private fun isInsideFolder(folder: File?, file: File): Boolean {
        val basePath = (folder ?: File("")).absoluteFile.canonicalPath
        return file.canonicalPath.startsWith(basePath + File.separator)
    }

    /**
     * 开始文件下载
     */
    fun startFileDownload(fileUrl: String?, fileName: String?, context: Context) {
        if (TextUtils.isEmpty(fileUrl)) {
            return
        }

        //文件保存路径
        val fileFolder = context.getExternalFilesDir("noticeFileDownload")
        val file = File(fileFolder?.absoluteFile, fileName)
        if (!isInsideFolder(fileFolder?.absoluteFile, file)) {
            return
        }
        // Any existing file with this name counts as already downloaded and is opened without
        // contacting the server.
        if (file.exists()) {
            openFileLiveData.postValue(file.path)
            return
        }

        //开始下载流程
        loading.value = true
        // The download call itself runs on the IO dispatcher.
        scope = viewModelScope.launch {
            //执行下载
            withContext(Dispatchers.IO) {
                JvtdDownload.instance
                    .download(
                        FileUtils.buildFilePath(fileUrl),
                        file,
                        object : DownLoadListener {
                            override fun onSuccess(file: File) {
                                loading.postValue(false)
                                openFileLiveData.postValue(file.path)
                            }

                            override fun onProgress(currentSize: Long, totalSize: Long) {
                            }

                            override fun onFail(error: String?) {
                                toastShow.postValue(
                                    JvtdRes.getString(
                                        R.string.down_load_file_fail_message,
                                        error
                                    )
                                )
                                // Deleting the partial file keeps the exists check above from
                                // treating a failed download as complete on the next attempt.
                                file.delete()
                                loading.postValue(false)
                            }
                        })
            }
        }
    }
}
