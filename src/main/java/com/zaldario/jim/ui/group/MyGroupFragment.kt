/*
 * Shows a list of groups of one kind, chosen by the FROM_TYPE argument that instance sets. The
 * view model is asked for groups when the view is created and again on every resume. Its
 * getMyGroupSuccess LiveData replaces the adapter's list on each emission, and tapping a row opens
 * the chat for that row's chatId.
 */
package com.zaldario.jim.ui.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.ViewModelProvider
import com.zaldario.jim.base.BaseFragment
import com.zaldario.jim.base.utils.JumpUtils
import com.zaldario.jim.data.repository.ViewModelFactory
import com.zaldario.jim.databinding.FragmentMyGroupLayoutBinding

class MyGroupFragment : BaseFragment() {

    companion object {
        const val FROM_TYPE = "FROM_TYPE"

        fun instance(type: String): MyGroupFragment {
            val myGroupFragment = MyGroupFragment()
            val bundle = Bundle()
            bundle.putString(FROM_TYPE, type)
            myGroupFragment.arguments = bundle
            return myGroupFragment
        }
    }

    private var binding: FragmentMyGroupLayoutBinding? = null
    private val viewModel: MyGroupViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory()
        )[MyGroupViewModel::class.java]
    }

    private val fromType by lazy {
        // A missing argument makes getString return null, which toString turns into the text
        // "null" that is then passed to the view model.
        arguments?.getString(FROM_TYPE).toString()
    }

    private val adapter: MyGroupAdapter by lazy {
        MyGroupAdapter(requireActivity()).apply {
            setOnItemClickListener { _, _, position ->
                JumpUtils.jumpToChat(data[position].chatId.toString())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes whenever the fragment returns to the foreground; on first display this runs
        // right after the request made in initData.
        viewModel.getMyGroup(fromType)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding outlives view destruction, so a recreated view reuses the same root instead
        // of inflating again.
        if (binding==null){
            binding = FragmentMyGroupLayoutBinding.inflate(layoutInflater)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    private fun initData() {
        viewModel.getMyGroup(fromType)
        // Tied to viewLifecycleOwner so the observer is removed with the view; the empty view is
        // set after the data so that an empty list shows it.
        viewModel.getMyGroupSuccess.observe(viewLifecycleOwner) {
            adapter.setNewData(it)
            adapter.setEmptyView(getEmptyLayout.root)
        }
    }

    private fun initView() {
        binding?.mRecyclerView?.layoutManager = LinearLayoutManager(requireContext())
        binding?.mRecyclerView?.adapter = adapter
    }

    override fun setEmptyContent(): String {
        return "暂无群组"
    }
}
