/*
 * Shows the user's feedback entries in a list that supports pull-to-refresh and load-more. The
 * ViewModel is taken from the host activity's ViewModelProvider, so requests and results flow
 * through PaystubViewModel: a pull calls myFeedbackRefresh, load-more calls myFeedbackList, and
 * each result arrives through the feedbackList LiveData. Every emission goes to the adapter
 * together with currentFeedPage and then closes the refresh and load-more indicators. The host
 * must be a PaystubActivity.
 */
package com.zaldario.paystub.ui.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldario.paystub.data.pojo.JPLMyFeedbackBean
import com.zaldario.paystub.data.repository.ViewModelFactory
import com.zaldario.paystub.databinding.FragmentPsFeedbackListBinding
import com.zaldario.paystub.ui.home.PaystubActivity
import com.zaldario.paystub.ui.home.PaystubViewModel

/**
 * @Description: List of my feedback
 */
class PsFeedbackListFragment : Fragment() {

    /**
     * 通过fragment_ps_feedback_list.xml 布局文件，自动生成布局类
     */
    lateinit var binding: FragmentPsFeedbackListBinding

    /**
     * PaystubViewModel 与宿主 Activity 共享
     */
    lateinit var viewModel: PaystubViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resolved in onCreate so the ViewModel exists before onViewCreated starts observing it.
        viewModel = ViewModelProvider(
            requireActivity(),
            ViewModelFactory()
        ).get(PaystubViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPsFeedbackListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refreshLayout.setOnRefreshListener {
            loadRefresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadMore()
        }
        binding.psFeedbackList.layoutManager = LinearLayoutManager(requireActivity())
        // A host that is not a PaystubActivity throws ClassCastException here.
        val hostActivity = requireActivity() as PaystubActivity
        val adapter = PaystubFeedbackAdapter(hostActivity)
        binding.psFeedbackList.adapter = adapter
        // Observed with the view lifecycle as owner, so updates arrive only while this view
        // exists.
        viewModel.feedbackList.observe(viewLifecycleOwner) {
            // The safe cast turns null, or any value that is not an ArrayList, into null, and that
            // null is passed on to addData.
            val list: java.util.ArrayList<JPLMyFeedbackBean>? = it as? java.util.ArrayList<JPLMyFeedbackBean>
            adapter.addData(list, viewModel.currentFeedPage)
            // Refresh is finished on every emission, whether a pull or a load-more triggered it.
            binding.refreshLayout.finishRefresh()
            // A null list counts as 0. For example, 7 items (below 10) mark the end of the data,
            // while exactly 10 keep load-more enabled for another request.
            if ((list?.size ?: 0) < 10)
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            else
                binding.refreshLayout.finishLoadMore()
        }
    }

    private fun loadRefresh() = viewModel.myFeedbackRefresh()

    private fun loadMore() = viewModel.myFeedbackList()

}
