/*
 * Renders a card of notices held by NoticeCardViewModel. onViewCreated takes the ViewModel from
 * the activity's store and observes noticeList with the view lifecycle, and onResume asks it to
 * reload with getCardList. Each emitted list goes to flushList. A non-empty list shows the content
 * with a new adapter and makes the whole card open the notice home route. A null or empty list
 * shows the empty view. The lifecycle runs onCreateView and onViewCreated before onResume, so
 * binding and mViewModel are set before they are used.
 */
package com.zaldario.app.notice.ui.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.app.notice.base.BaseFragment
import com.zaldario.app.notice.data.pojo.NoticeInfoPojo
import com.zaldario.app.notice.data.repository.ViewModelFactory
import com.zaldario.app.notice.databinding.FragmentNoticeCardBinding
import com.zaldario.app.notice.ext.singleClick
import com.zaldario.app.notice.ui.card.adapter.NoticeCardAdapter

/**
 *  通知的卡片
 */
class NoticeCardFragment : BaseFragment() {

    companion object {
        fun newInstance() =
                NoticeCardFragment()
    }

    private lateinit var binding: FragmentNoticeCardBinding
    private lateinit var mViewModel: NoticeCardViewModel

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentNoticeCardBinding.inflate(inflater,container,false)

        // Vertical scrolling is turned off, so the list only shows the rows that fit its own
        // bounds.
        binding.noticeList.layoutManager =  object : LinearLayoutManager(requireActivity()){
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is scoped to the activity, so other fragments of the same activity that use this
        // factory and class share this instance and its noticeList.
        mViewModel = ViewModelProvider(requireActivity(), ViewModelFactory()).get(NoticeCardViewModel::class.java)

        // The observer is tied to the view's lifecycle, not the activity's. It is removed when
        // the view is destroyed.
        mViewModel.noticeList.observe(viewLifecycleOwner, { list ->
            flushList(list)
        })
    }

    override fun onResume() {
        super.onResume()

        // Reloads on every resume, so returning from the notice home screen refreshes the card.
        mViewModel.getCardList()
    }

    private fun flushList(list: ArrayList<NoticeInfoPojo>?) {
        if(list!=null && list.size>0){
            binding.noticeEmpty.visibility = View.GONE
            binding.llContent.visibility = View.VISIBLE

            // A new adapter is built for every emitted list instead of updating the existing one.
            binding.noticeList.adapter =  NoticeCardAdapter(list,this)

            // The whole card, not a single row, opens the list; the click is set again on each
            // non-empty update.
            binding.root.singleClick {
                gotoList()
            }
        }
        else{
            binding.llContent.visibility = View.GONE
            binding.noticeEmpty.visibility = View.VISIBLE
        }
    }

    fun gotoList() {
        // Navigates by ARouter path, so the target screen must be registered under "/notice/home".
        ARouter.getInstance().build("/notice/home").navigation()
    }

}
