/*
 * Shows a list of meeting-room entries as a card. An activity-scoped view model reloads the list
 * on every resume, and each posted list either replaces the adapter or switches to an empty-state
 * image.
 */
package com.zaldario.app.oldapprove.ui.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldario.app.oldapprove.base.BaseFragment
import com.zaldario.app.oldapprove.data.bean.RoomDetailBean
import com.zaldario.app.oldapprove.data.repository.ViewModelFactory
import com.zaldario.app.oldapprove.databinding.FragmentMeetCardLayoutBinding
import com.zaldario.app.oldapprove.ui.card.adapter.MeetRoomAdapter

class MeetRoomCardFragment : BaseFragment() {

    private lateinit var binding: FragmentMeetCardLayoutBinding
    private lateinit var mViewModel: MeetRoomCardViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMeetCardLayoutBinding.inflate(inflater, container, false)
        // This layout manager turns off the list's own vertical scrolling.
        binding.noticeList.layoutManager =
            object : LinearLayoutManager(requireActivity()) {
                override fun canScrollVertically() = false
            }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to the activity, so fragments in that activity share it. It is
        // assigned here, before onResume first reads it.
        mViewModel =
            ViewModelProvider(requireActivity(), ViewModelFactory()).get(MeetRoomCardViewModel::class.java)
        mViewModel.run {
            // Observed with the view's lifecycle as owner, so the observer is removed when the
            // view is destroyed.
            getMyMeetListSuccess.observe(viewLifecycleOwner) {
                flushList(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetches again on every resume, so the list is refreshed each time the fragment returns
        // to the foreground.
        mViewModel.getMyMeetList()
    }

    private fun flushList(list: ArrayList<RoomDetailBean>?) {
        // A null or empty list shows only the empty image. Otherwise a new adapter replaces the
        // old one on each update.
        if (list == null || list.size <= 0) {
            binding.ivEmpty.visibility = View.VISIBLE
            binding.llContent.visibility = View.GONE
            return
        }
        binding.ivEmpty.visibility = View.GONE
        binding.llContent.visibility = View.VISIBLE
        binding.noticeList.adapter = MeetRoomAdapter(list)
    }

    companion object {
        fun newInstance() = MeetRoomCardFragment()
    }
}
