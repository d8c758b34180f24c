package com.zaldario.app.notice.ui.detail

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.app.notice.R
import com.zaldario.app.notice.base.BaseActivity
import com.zaldario.app.notice.base.utils.DateFormatHelper
import com.zaldario.app.notice.base.utils.FileUtils
import com.zaldario.app.notice.base.utils.NoticeProvider
import com.zaldario.app.notice.data.pojo.NoticeFileEntity
import com.zaldario.app.notice.databinding.ActivityNoticeDetailBinding
import com.zaldario.app.notice.databinding.NoticeDetailFileItemLayoutBinding
import com.zaldario.app.notice.ext.gone
import com.zaldario.app.notice.ext.singleClick
import com.zaldario.app.notice.ext.visible
import com.zaldario.app.notice.ui.reader.NoticeReadStateActivity
import com.zaldario.ui.toast.JvtdToast
import java.io.File

/**
 *  通知公告详情：标题、发布人和时间、未读人数（点开看阅读情况）、正文和附件（点开下载后打开）
 */
class NoticeDetailActivity : BaseActivity<NoticeDetailViewModel, ActivityNoticeDetailBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.setTitle(getString(R.string.notice_detail_title))
        binding.titleBar.setNavigationOnClickListener { finish() }
        binding.rvFileData.layoutManager = LinearLayoutManager(this)

        viewModel.newsId = intent.getStringExtra("newsId")
        viewModel.detailLiveData.observe(this) { detail ->
            binding.refreshLayout.finishRefresh()
            val item = detail?.newsItem ?: return@observe
            binding.llContent.visible()
            binding.tvTitle.text = item.title
            binding.tvName.text = item.publishName
            binding.tvTime.text = item.publishTime?.let { DateFormatHelper.formatForFullYear(it) }
            binding.tvReadCount.text = getString(R.string.notice_detail_un_read_count, item.unReadNum?.toString() ?: "0")
            binding.webView.loadDataWithBaseURL(null, viewModel.getHtmlContent(item.content), "text/html", "utf-8", null)
            val files = item.getAttachmentList()
            if (files.isNullOrEmpty()) {
                binding.llFile.gone()
            } else {
                binding.llFile.visible()
                binding.rvFileData.adapter = FileAdapter(files)
            }
        }
        viewModel.openFileLiveData.observe(this) { openFile(File(it)) }
        binding.tvReadCount.singleClick {
            startActivity(Intent(this, NoticeReadStateActivity::class.java).putExtra("newsId", viewModel.newsId))
        }
        binding.refreshLayout.setOnRefreshListener { viewModel.getNoticeDetail() }
        viewModel.getNoticeDetail()
    }

    private fun openFile(file: File) {
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getFileType(file.name)) ?: "*/*"
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(NoticeProvider.getProvider(file), type)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            JvtdToast.show(getString(R.string.unable_to_open))
        } catch (e: Exception) {
            JvtdToast.show(getString(R.string.open_the_error))
        }
    }

    private inner class FileAdapter(val files: List<NoticeFileEntity>) : RecyclerView.Adapter<FileAdapter.Holder>() {
        inner class Holder(val binding: NoticeDetailFileItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(NoticeDetailFileItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val file = files[position]
            holder.binding.tvName.text = file.fileName
            holder.binding.ivIcon.setImageResource(FileUtils.getFileTypeIcon(file.fileName ?: ""))
            if (position == files.size - 1) holder.binding.splitLine.gone() else holder.binding.splitLine.visible()
            holder.binding.root.singleClick {
                viewModel.startFileDownload(file.fileUrl, file.fileName, this@NoticeDetailActivity)
            }
        }

        override fun getItemCount() = files.size
    }
}
