/*
 * Shows the links recorded for one chat in a list. The chat id travels in the fragment arguments
 * set by instance. onCreateView wires the RecyclerView to the adapter, asks the view model to load
 * links, and observes its LiveData to fill the list, with an empty view as a fallback. Tapping a
 * row routes to a web view with that link's URL.
 */
package com.zaldario.jim.ui.chatset.record.link

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.jim.base.BaseFragment
import com.zaldario.jim.data.repository.ViewModelFactory
import com.zaldario.jim.databinding.FragmentLinkRecordLayoutBinding

class LinkRecordFragment : BaseFragment() {

    private lateinit var binding: FragmentLinkRecordLayoutBinding

    private val viewModel: LinkRecordViewModel by lazy {
        ViewModelProvider(this@LinkRecordFragment, ViewModelFactory())
            .get(LinkRecordViewModel::class.java)
    }

    private val chatId: String by lazy {
        // A missing bundle or key yields the text "null" through toString, not a null value.
        arguments?.getString(CHAT_ID).toString()
    }

    private val adapter: LinkRecordAdapter by lazy {
        LinkRecordAdapter().apply {
            setOnItemClickListener { _, _, position ->
                ARouter.getInstance().build("/webview/home/title")
                    .withString("key_params_url", data[position].linkUrl)
                    .navigation(requireContext())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated only once and reused when the view is recreated, so the same
        // root view is returned.
        if (!::binding.isInitialized) {
            binding = FragmentLinkRecordLayoutBinding.inflate(layoutInflater)
        }
        initView()
        initData()
        return binding.root
    }

    private fun initData() {
        // The request is fired before the observer is attached; LiveData keeps the last posted
        // value, so an early result still reaches the observer.
        viewModel.getLinkRecord(chatId)
        viewModel.getLinkRecordSuccess.observe(viewLifecycleOwner) {
            adapter.setList(it)
            // setList runs first, so an empty or null result clears the list before the empty
            // layout is attached.
            if (it == null||it.isEmpty()) {
                adapter.setEmptyView(getEmptyLayout.root)
            }
        }
    }

    private fun initView() {
        binding.mRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.mRecyclerView.adapter = adapter
    }

    override fun setEmptyContent(): String {
        return "暂无链接"
    }

    companion object {
        const val CHAT_ID = "CHAT_ID"
        fun instance(chatId: String): LinkRecordFragment {
            val fragment = LinkRecordFragment()
            val bundle = Bundle()
            bundle.putString(CHAT_ID, chatId)
            fragment.arguments = bundle
            return fragment
        }
    }

}
