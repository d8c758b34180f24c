/*
 * Lists a chat's file records in pages, with pull-to-refresh and load-more. Refresh resets pageNum
 * to 1 and load-more raises it, and each asks the view model for that page. Results come back on
 * getFileListSuccess as a pair whose Boolean marks a refresh, which replaces the list, or a
 * load-more, which appends to it. A page of fewer than 20 items stops further loading. Tapping a
 * row opens active documents in a web view.
 */
package com.zaldario.jim.ui.chatset.record.file

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.R
import com.zaldario.jim.base.BaseFragment
import com.zaldario.jim.data.bean.FileRecordBean
import com.zaldario.jim.data.bean.WpsJumpValueBean
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.repository.ViewModelFactory
import com.zaldario.jim.databinding.ActivityFileRecordLayoutBinding
import com.zaldario.ui.toast.JvtdToast
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 *@Description 文件
 */
class FileRecordFragment : BaseFragment() {


    /**
     * Kept across onCreateView calls and inflated only while still null, so a recreated view
     * reuses the same root.
     */
    private  var binding: ActivityFileRecordLayoutBinding? = null

    private val viewModel: FileRecordViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory()).get(FileRecordViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        if (binding == null) {
            binding = ActivityFileRecordLayoutBinding.inflate(layoutInflater)
        }
        initView()
        // Runs after initView so the list already has its adapter and refresh listener when
        // results start arriving.
        initData()

        return binding!!.root
    }

    private fun initData() {
        viewModel.init(chatId)

        viewModel.getFileListSuccess.observe(viewLifecycleOwner){
            if(it.first){
                binding?.mRefreshLayout?.finishRefresh()
                // For example, 20 items keep load-more on and 13 turn it off; a null list also
                // keeps it on, because it falls through to the else branch.
                if(it.second != null && it.second!!.size <20){
                    binding?.mRefreshLayout?.setEnableLoadMore(false)
                }else{
                    binding?.mRefreshLayout?.setEnableLoadMore(true)
                }
                if(it.second.isNullOrEmpty()){
                    adapter.setEmptyView(getEmptyLayout.root)
                }else{
                    adapter.setList(it.second)
                }
            }else{
                // A false flag marks a load-more result; it is appended. A failed page (a null list)
                // is asked for again by the next load-more.
                binding?.mRefreshLayout?.finishLoadMore()
                if(it.second == null){
                    // For example, a failed page 3 sets pageNum back to 2.
                    pageNum -= 1
                    return@observe
                }
                adapter.addData(it.second!!)
                // Only switches load-more off here; a full appended page leaves the setting as it
                // was.
                if(it.second!!.size <20){
                    binding?.mRefreshLayout?.setEnableLoadMore(false)
                }
            }
        }
    }

    private fun initView() {
        binding?.apply {
            mRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            mRecyclerView.adapter = adapter
            mRefreshLayout.setEnableLoadMore(true)
            mRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageNum = 1
                    viewModel.getFileRecordList(pageNum)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    pageNum+=1
                    viewModel.getFileRecordList(pageNum)
                }

            })
        }


    }

    /**
     * Packs the record, the chat id and type, and the logged-in user's bpId into the bean; 4 and
     * "read" are passed as they stand, and a missing login user gives the string "null".
     */
    private fun jumpWps(fileRecordBean: FileRecordBean){
        val bean = WpsJumpValueBean(
            fileRecordBean.id,
            fileRecordBean.name,
            chatId,
            4,
            fileRecordBean.businessId,
            chatType,
            fileRecordBean.creatorUserId,
            fileRecordBean.creatorName,
            ImConst.loginUserInfo?.bpId.toString(),
            null,
            "read")
        // Only an activeStatus of 1 navigates, sending the bean as JSON under wpsFileBean with
        // request code 99.
        if (fileRecordBean.activeStatus == 1) {
            ARouter.getInstance().build("/im/wps/webview")
                .withString(
                    "wpsFileBean",
                    GsonUtil.getInstance().toJson(bean)
                )
                .navigation(activity, 99)
        }else{
            JvtdToast.show(getString(R.string.document_withdrawn))
        }
    }




    /**
     * Shared by both refresh listeners and the load-more failure branch.
     */
    private var pageNum = 1
    private val chatId: String by lazy {
        // With no arguments this is the string "null", not a Kotlin null.
        arguments?.getString(CHAT_ID).toString()
    }
    // The chat type is stored as a string argument
    private val chatType: Int? by lazy {
        // Null when the argument is absent; a non-numeric value throws NumberFormatException on
        // first use.
        arguments?.getString(CHAT_TYPE)?.toInt()
    }

    companion object {

        const val CHAT_ID = "CHAT_ID"
        const val CHAT_TYPE = "CHAT_TYPE"


        fun instance(chatId: String, chatType: Int): FileRecordFragment {
            val fragment = FileRecordFragment()
            val bundle = Bundle()
            bundle.putString(CHAT_ID, chatId)
            bundle.putString(CHAT_TYPE, chatType.toString())
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setEmptyContent(): String {
        return "暂无文件"
    }

    private val adapter: FileRecordAdapter by lazy {
        FileRecordAdapter().apply {
            // Opens the record at the tapped position in this adapter's data.
            setOnItemClickListener { adapter, view, position ->
                jumpWps(data[position])
            }
        }
    }

}
