/*
 * Shows one list of live records for a chat, loaded through LiveRecordViewModel. The chat id and a
 * numeric type travel in the fragment arguments set by instance. onCreateView wires the
 * RecyclerView to the adapter, then asks the view model for records and observes the result for as
 * long as the view lives.
 */
package com.zaldario.jim.ui.chatset.record.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldario.jim.R
import com.zaldario.jim.base.BaseFragment
import com.zaldario.jim.base.widget.LinearSpacingItemDecoration
import com.zaldario.jim.data.repository.ViewModelFactory
import com.zaldario.jim.databinding.FragmentLiveRecordLayoutBinding
import com.zaldario.jim.ext.dp2px
import com.zaldario.jim.ext.visible

class LiveRecordFragment : BaseFragment() {

    companion object {
        const val CHAT_ID = "CHAT_ID"
        const val TYPE = "TYPE"

        fun instance(chatId: String, type: Int): LiveRecordFragment {
            val fragment = LiveRecordFragment()
            val args = Bundle()
            args.putString(CHAT_ID, chatId)
            args.putInt(TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragmentLiveRecordLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept across view recreations and inflated only on the first call.
        if (!::binding.isInitialized) {
            binding = FragmentLiveRecordLayoutBinding.inflate(layoutInflater)
        }
        initView()
        initData()
        return binding.root
    }

    private val viewModel: LiveRecordViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory()).get(LiveRecordViewModel::class.java)
    }


    private val chatId by lazy {
        val bun = arguments
        "${bun?.getString(CHAT_ID)}"
    }

    /**
     * Falls back to type 0 when the arguments or the key are absent, which matches the first page
     * built by the playback activity.
     */
    private val type by lazy {
        val bun = arguments
        bun?.getInt(TYPE, 0) ?: 0
    }

    private val adapter: LiveRecordAdapter by lazy {
        LiveRecordAdapter().apply {
            // Registers the cover, share and download views so that taps on them reach the
            // adapter's child-click callback.
            addChildClickViewIds(R.id.iv_cover, R.id.iv_share, R.id.iv_download)
        }
    }

    private fun initData() {
        viewModel.getLiveRecord(type, chatId)
        viewModel.getLiveRecordSuccess.observe(viewLifecycleOwner) {
            // A non-empty result reveals the header and replaces the list, while an empty one only
            // sets the empty view.
            if (it.isNotEmpty()) {
                binding.clHeader.root.visible()
                adapter.setList(it)
            }
            if (it.isEmpty()) {
                adapter.setEmptyView(getEmptyLayout.root)
            }
        }
    }

    private fun initView() {
        binding.mRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.mRecyclerView.addItemDecoration(LinearSpacingItemDecoration(12.dp2px))
        binding.mRecyclerView.adapter = adapter
    }

    override fun setEmptyContent(): String = "暂无直播回放"

}
