package com.zaldario.jim.ui.reminder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldario.common.JvtdRes
import com.zaldario.databus.DataBus
import com.zaldario.empty.EmptyFragment
import com.zaldario.jim.R
import com.zaldario.jim.base.BaseFragment
import com.zaldario.jim.callback.OnResultCallBack
import com.zaldario.jim.data.bean.MsgReminderListBean
import com.zaldario.jim.data.buskey.DATA_BUS_REMINDER_NOTIFY_ACTION_TYPE_DELETE
import com.zaldario.jim.data.buskey.DATA_BUS_REMINDER_NOTIFY_ACTION_TYPE_READ
import com.zaldario.jim.data.buskey.DataBusReminderNotify
import com.zaldario.jim.data.repository.ViewModelFactory
import com.zaldario.jim.databinding.FragmentReminderListBinding
import com.zaldario.jim.ui.reminder.adapter.MsgReminderListAdapter
import com.zaldario.ui.dialogbox.JvtdDialog
import com.zaldario.ui.dialogbox.JvtdDialogDataBean
import com.zaldario.ui.toast.JvtdToast

/**
 * One tab of the reminders page (ReminderHomeFragment): all, unread or sent reminders, by the
 * action type it is made with. Pull to refresh reloads the first page, a pull at the end the next.
 */
class ReminderListFragment : BaseFragment() {

    private lateinit var binding: FragmentReminderListBinding
    private lateinit var viewModel: ReminderListViewModel
    private lateinit var adapter: MsgReminderListAdapter

    companion object {
        @JvmStatic
        fun newInstance(actionType: Int) = ReminderListFragment().apply {
            arguments = Bundle().apply {
                putInt(KEY_PARAMS_ACTION_TYPE, actionType)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, ViewModelFactory())[ReminderListViewModel::class.java]
        viewModel.init(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReminderListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = MsgReminderListAdapter(requireContext(), viewModel.requestList.type)
        adapter.onMoreClick = object : OnResultCallBack<MsgReminderListBean.MsgReminderItemBean> {
            override fun onResult(result: MsgReminderListBean.MsgReminderItemBean) {
                showDeleteDialog(result)
            }
        }
        binding.rvData.layoutManager = LinearLayoutManager(requireContext())
        binding.rvData.adapter = adapter

        binding.refreshLayout.setOnRefreshListener {
            viewModel.requestList.pageNum = 1
            viewModel.getList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.requestList.pageNum += 1
            viewModel.getList()
        }

        viewModel.toastShow.observe(viewLifecycleOwner) {
            JvtdToast.show(it)
        }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            if (it) showLoading() else closeLoading()
        }
        viewModel.requestList.pageNum = 1
        viewModel.dataListLiveDate.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            val list = it?.list
            if (viewModel.requestList.pageNum == 1) {
                adapter.setList(list)
            } else {
                adapter.addList(list)
            }
            binding.refreshLayout.setEnableLoadMore(!list.isNullOrEmpty())
            showEmpty(adapter.itemCount == 0)
        }
        viewModel.deleteReminder.observe(viewLifecycleOwner) {
            adapter.delete(it)
            showEmpty(adapter.itemCount == 0)
        }

        // Reminders added, read or deleted elsewhere are mirrored here.
        DataBus.with<DataBusReminderNotify>(DataBusReminderNotify::class.java.simpleName, false)
            .observe(viewLifecycleOwner) {
                when (it?.actionType) {
                    DATA_BUS_REMINDER_NOTIFY_ACTION_TYPE_DELETE -> adapter.delete(it.data?.reminderId)
                    DATA_BUS_REMINDER_NOTIFY_ACTION_TYPE_READ -> adapter.updateRead(it.data?.reminderId)
                    else -> {
                        viewModel.requestList.pageNum = 1
                        viewModel.getList()
                    }
                }
            }

        viewModel.getList()
    }

    private fun showEmpty(empty: Boolean) {
        if (empty) {
            binding.navView.visibility = View.VISIBLE
            binding.rvData.visibility = View.GONE
            binding.navView.post {
                (childFragmentManager.findFragmentById(R.id.nav_view) as EmptyFragment)
                    .setData(viewModel.noDataTitleLiveData.value ?: JvtdRes.getString(R.string.label_reminder_list_no_data))
            }
        } else {
            binding.navView.visibility = View.GONE
            binding.rvData.visibility = View.VISIBLE
        }
    }

    private fun showDeleteDialog(item: MsgReminderListBean.MsgReminderItemBean) {
        val dialog = JvtdDialog()
        dialog.arguments = Bundle().apply {
            putSerializable(
                "key_params_data",
                JvtdDialogDataBean().apply {
                    title = JvtdRes.getString(R.string.jim_more_popwin_bottom_item_delete)
                    btnCancelTitle = JvtdRes.getString(R.string.cancel)
                    btnTxtTitle = JvtdRes.getString(R.string.sure)
                }
            )
        }
        dialog.onOkListener = {
            viewModel.delete(item.reminderId)
        }
        dialog.show(childFragmentManager)
    }
}
