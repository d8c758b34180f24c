/*
 * Shows a chat's images in a four-column grid with date headers, and opens a full-screen browser
 * when an image is tapped. The chat id comes from the arguments set by instance and is passed to
 * RecordViewModel, which is then asked for the list. The observed list fills the adapter, or the
 * empty layout with the text from setEmptyContent appears when the list is null or empty. The span
 * lookup and the tap handler both read the adapter's current data, so headers and images share one
 * list and positions must match it.
 */
package com.zaldario.jim.ui.chatset.record.image

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.zaldario.jim.base.BaseFragment
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.repository.ViewModelFactory
import com.zaldario.jim.databinding.ActivityImageRecordLayoutBinding
import com.zaldario.jim.ui.chatset.record.RecordViewModel
import com.zaldario.service.ossfile.JvtdOSS
import com.zaldario.ui.imagebrower.ImageBrowseActivity
import java.net.URLDecoder

class ImageRecordFragment : BaseFragment() {

    companion object {
        fun instance(chatId: String): ImageRecordFragment {
            val fragment = ImageRecordFragment()
            val bundle = Bundle()
            bundle.putString(CHAT_ID, chatId)
            fragment.arguments = bundle
            return fragment
        }

        const val CHAT_ID = "CHAT_ID"
    }

    /**
     * Inflated only when null, so a later onCreateView call reuses the same view tree instead of
     * building a new one.
     */
    private var binding: ActivityImageRecordLayoutBinding? = null

    private val viewModel: RecordViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory()).get(RecordViewModel::class.java)
    }

    private val chatId: String by lazy {
        arguments?.getString(CHAT_ID).toString()
    }

    private val adapter: ImageRecordAdapter by lazy {
        ImageRecordAdapter().apply {
            setOnItemClickListener { _, _, position ->
                jumpPreImg(position)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        if (binding ==null)binding = ActivityImageRecordLayoutBinding.inflate(layoutInflater)
        initView()
        initData()
        return binding!!.root
    }

    private fun initData() {
        viewModel.init(chatId, 1)
        viewModel.getImageRecordList()

        viewModel.getImageListSuccess.observe(viewLifecycleOwner) {
            // A null or empty result shows the empty layout without calling setList, so any rows
            // already in the adapter stay.
            if (it == null || it.isEmpty()) {
                adapter.setEmptyView(getEmptyLayout.root)
            }else {
                adapter.setList(it)
            }
        }
    }

    override fun setEmptyContent(): String {
        return "暂无图片"
    }

    private fun initView() {
        binding!!.mRecyclerView.layoutManager = GridLayoutManager(requireContext(), 4).apply {
            // group headers take a full row
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // A header spans all 4 columns, so each date starts a new row and its images
                    // follow at 1 column each.
                    return if (adapter.data[position].isGroup) 4 else 1
                }
            }
        }
        binding!!.mRecyclerView.adapter = adapter
    }

    private fun jumpPreImg(position: Int){
        val imgList = arrayListOf<String>()
        val curImgBean = adapter.data[position]
        if (curImgBean.isGroup) return
        var curIndex = 0
        // Group headers are skipped, so the preview index counts only images. For [header, A, B,
        // header, C], tapping C gives index 2. Tapping a header opens no preview.
        adapter.data.forEach {
            // Preview URLs are built from each thumbnail key through the OSS bucket in ImConst and
            // URL-decoded, not taken from the url field the grid loads.
            if (!it.isGroup)imgList.add(URLDecoder.decode(JvtdOSS.getInstance().getOssUrl("${ImConst.bucket}", "${it.thumbnail}")))
            if (it == curImgBean)curIndex = imgList.size-1
        }
        ImageBrowseActivity.open(requireActivity(), imgList, curIndex)
    }
}
