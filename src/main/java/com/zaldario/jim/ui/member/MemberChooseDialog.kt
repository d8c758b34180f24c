/*
 * A full-screen dialog that lets the user pick chat members from an indexed list, either one
 * member or several, and hands the chosen map to a Listener. The selection lives in an
 * activity-scoped MemberChooseViewModel: item clicks write into it, and its membersSelected
 * observer pushes the map back into the list adapter, the bottom bar count and the confirm button.
 * The horizontal top strip shows the current selection through setTopData. Search filters a cached
 * copy of the first loaded list, and cancelling the search restores it. viewModel is assigned in
 * onCreate, which runs before onCreateView needs it.
 */
package com.zaldario.jim.ui.member

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.KeyboardHelper
import com.zaldario.jim.R
import com.zaldario.jim.data.bean.ChatMemberBean
import com.zaldario.jim.data.repository.ViewModelFactory
import com.zaldario.jim.databinding.FragmentMemberChooseBinding
import com.zaldario.ui.dialogbox.JvtdDialog
import com.zaldario.ui.dialogbox.JvtdDialogDataBean
import com.zaldario.ui.dialogbox.JvtdFullDialog
import com.zaldario.ui.indexbar.bean.IndexBarDataBean

/**
 * selectedList and noEditList are applied again on every setList call, so preselected and locked
 * members keep their state through searches and restores.
 */
class MemberChooseDialog(
    val chatId: String? = null,
    private val isSingle: Boolean = false,
    val selectedList: HashMap<String, ChatMemberBean> = HashMap(),
    // Members shown but not editable
    val noEditList: HashMap<String, ChatMemberBean> = HashMap(),
    val isRemoveSelf: Boolean = false,
    val title: String? = null,
    val fromTrans: Boolean = false,
    val removeMaster: Boolean = true,
    val defaultDataList: List<ChatMemberBean>? = null,
    val sureIsClick: Boolean = false // Keeps the confirm button enabled even when nothing is selected
) : JvtdFullDialog(), MemberChooseAdapter.ItemClickListener {
    private lateinit var binding: FragmentMemberChooseBinding
    private lateinit var viewModel: MemberChooseViewModel
    var listener: Listener? = null
    var cancelListener: CancelListener? = null
    /**
     * isSingle is fixed when the adapter is built, and this dialog receives its item clicks
     * through onItemClick.
     */
    private val adapter = MemberChooseAdapter(this, isSingle)
    // Full member list, used to restore the list after a search
    private var allDataList = ArrayList<IndexBarDataBean<ChatMemberBean>>()
    /**
     * Tapping a chip in the top strip goes through the main adapter's checked call, so deselecting
     * from the strip takes the same path as deselecting in the list.
     */
    private val topAdapter: TopSelectMemberAdapter by lazy {
        TopSelectMemberAdapter().apply {
            setOnItemClickListener { _, view, position ->
                adapter.checked(view, this.data[position], false, -1)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMemberChooseBinding.inflate(inflater, container, false)
        initViewOrData()
        return binding.root
    }

    private fun initViewOrData() {
        binding.memberChooseToolbar.setNavigationOnClickListener {
            cancelListener?.cancel()
            dismiss()
        }
        binding.memberChooseList.setAdapter(adapter)
        binding.topRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.topRecyclerView.adapter = topAdapter
        binding.memberChooseBottomTv.setOnClickListener {
            showSelectInfo()
        }
        binding.memberChooseBottomBtn.setOnClickListener {
            clickOk()
        }
        title?.let {
            binding.memberChooseToolbar.title = it
        }
        if (isSingle) {
            binding.memberChooseBottomLayout.visibility = View.GONE
        }
        dialog?.setOnCancelListener {
            cancelListener?.cancel()
        }
        // The ViewModel is scoped to the activity and can outlive this dialog, so any earlier
        // selection is cleared before the observers start.
        viewModel.clearSelected()
        // Later emissions are ignored once the adapter has rows, so a reload can't replace search
        // results that are on screen; allDataList keeps the full list for search and restore.
        viewModel.membersLivaData.observe(this) {
            // Only fill the list on the first load
            if (adapter.getDataList().isEmpty()) {
                allDataList = it
                setList(it)
            }
        }
        // For example, with sureIsClick false and an empty selection, the confirm button is
        // disabled, and it turns on as soon as one member is picked.
        viewModel.membersSelected.observe(this) {
            adapter.setSelected(it)
            adapter.updateAllSelected()
            binding.memberChooseBottomTv.text = "\u5df2\u9009\u62e9\uff1a " + it.size + "\u4eba"
            binding.memberChooseBottomBtn.text = "\u786e\u5b9a(" + it.size + ")"
            binding.memberChooseBottomBtn.isEnabled = sureIsClick || adapter.selected.size != 0
        }
        // Starts loading with the constructor options; the observers above receive the results.
        viewModel.init(chatId, defaultDataList, isSingle, isRemoveSelf, removeMaster)

        // Clear the search and restore the full list
        binding.tvCancel.setOnClickListener {
            binding.etSearch.text.clear()
            setList(allDataList)
            KeyboardHelper.hide(binding.tvCancel)
        }

        // Only the keyboard's search action is handled and consumed; every other action falls
        // through to default handling.
        binding.etSearch.setOnEditorActionListener { textView, actionId, keyEvent ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    doSearch(binding.etSearch.text.toString().trim())

                    true
                }
                else -> false
            }
        }
    }

    /**
     * Case-sensitive substring match on getName over the full cached list; entries with null data
     * or name are dropped, and an empty query keeps every entry whose name is non-null.
     */
    private fun doSearch(content : String) {
        val searchList = ArrayList<IndexBarDataBean<ChatMemberBean>>()

        allDataList.forEach {
            if (it.data?.getName()?.contains(content) == true) {
                searchList.add(it)
            }
        }
        setList(searchList)

    }

    private fun setList(it: ArrayList<IndexBarDataBean<ChatMemberBean>>) {
        adapter.setData(it)
        binding.memberChooseList.reloadRightSection()
        if (selectedList.isNotEmpty()) {
            // Both the adapter and the ViewModel get the preselected map, so the count observer
            // and the top strip agree with the list.
            adapter.setSelected(selectedList)
            viewModel.setSelected(selectedList)
        }
        if (noEditList.isNotEmpty()) {
            adapter.setUnSelected(noEditList)
        }
        // The top strip is rebuilt from the adapter's selection after the preselected and locked
        // maps have been applied.
        setTopData(adapter.selected.values.toList())
        binding.memberChooseBottomBtn.isEnabled = sureIsClick || adapter.selected.size != 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel =
            ViewModelProvider(requireActivity(), ViewModelFactory())[MemberChooseViewModel::class.java]
    }

    /**
     * The adapter's map is cast to non-null values before it is stored as the shared selection.
     */
    override fun onItemClick(pojo: ChatMemberBean?, result: HashMap<String, ChatMemberBean?>) {
        viewModel.setSelected(result as HashMap<String, ChatMemberBean>)
        // In single mode a click either confirms at once or, when fromTrans is set, first asks for
        // confirmation of the ownership transfer.
        if (isSingle) {
            if (!fromTrans) {
                clickOk()
            } else {
                showTransDialog(pojo)
            }
        } else {
            val selected = result
            setTopData(selected.values.toList())
        }
    }

    /**
     * Only the OK button continues to clickOk; cancelling leaves the clicked member stored in the
     * ViewModel and keeps this dialog open.
     */
    private fun showTransDialog(pojo: ChatMemberBean?) {
        JvtdDialog().apply {
            arguments = Bundle().apply {
                putSerializable("key_params_data", JvtdDialogDataBean().apply {
                    title = "\u8f6c\u8ba9\u7fa4\u4e3b"
                    message =
                        "\u786e\u8ba4\u5c06\u7fa4\u4e3b\u8f6c\u8ba9\u7ed9${pojo?.userFullName}\uff0c\u8f6c\u8ba9\u540e\u60a8\u5c06\u88ab\u66ff\u6362\u4e3a\u666e\u901a\u6210\u5458"
                    btnCancelTitle = JvtdRes.getString(R.string.cancel)
                    btnTxtTitle = JvtdRes.getString(R.string.sure)
                    btnTxtColor = R.color.color_F54A45
                })
            }
            onCancelListener = {

            }
            onOkListener = {
                clickOk()
            }
        }.show(childFragmentManager)
    }

    /**
     * Entries whose userId is "0" are left out of the strip; below API N removeIf isn't available,
     * so the first such entry is found and removed, while N and above drop every match.
     */
    private fun setTopData(data: List<ChatMemberBean?>) {
        val selectedList = ArrayList<ChatMemberBean>()
        selectedList.addAll(data.filterNotNull())
        // Entries with userId "0" are not shown in the top bar
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            val master = selectedList.find {
                it.userId == "0"
            }
            master?.let {
                selectedList.remove(it)
            }
        } else {
            selectedList.removeIf {
                it.userId == "0"
            }
        }
        topAdapter.setList(selectedList)
    }

    /**
     * Shown with the activity's fragment manager, not this dialog's child manager.
     */
    private fun showSelectInfo() {
        val bottomDialog = MemberChooseBottomDialog()
        bottomDialog.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * The dialog is dismissed before the listener runs; the listener gets the ViewModel's current
     * map, which is null if no selection was ever set.
     */
    private fun clickOk() {
        dismiss()
        listener?.let {
            it.onChooseInfo(viewModel.membersSelected.value)
        }
    }


    interface Listener {
        fun onChooseInfo(pojo : HashMap<String, ChatMemberBean>?)
    }

    /**
     * Called when the toolbar's navigation button is pressed and when the dialog is cancelled, but
     * not after a confirm.
     */
    interface CancelListener {
        fun cancel()
    }

}
