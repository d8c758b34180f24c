/*
 * Lets the user reorder and delete function groups, which arrive as a JSON string in dataJson, are
 * parsed into viewModel.dataList and are shown in a draggable list. Tapping a row's edit icon
 * sends a remove request carrying that row's position and stores the position with the tapped item
 * in pendingRemovals. When the view model reports the result, the stored item is removed from the
 * adapter. Confirm returns at once if the list is empty, and otherwise sends the current order to
 * the view model. The view model's answer leads to confirmIntent, which returns the list as JSON
 * under the same "dataJson" key.
 */
package com.zaldario.approve.ui.home.sort

import com.zaldario.approve.ext.getFragment
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.zaldario.approve.R
import com.zaldario.approve.bean.ApproveFunctionBean
import com.zaldario.approve.databinding.ActivityApproveSortBinding
import com.zaldario.approve.ext.gone
import com.zaldario.approve.ext.singleClick
import com.zaldario.approve.ext.visible
import com.zaldario.utils.LiveDataBus
import com.zaldario.approve.base.BaseActivity
import com.zaldario.common.JvtdRes
import com.zaldario.common.net.Net
import com.zaldario.common.util.GsonUtil
import com.zaldario.empty.EmptyFragment

/**
 * 功能排序
 */
public class ApproveSortActivity : BaseActivity<ApproveSortViewModel, ActivityApproveSortBinding>() {

    lateinit var adapter: ApproveSortAdapter

    /**
     * Set by the injector class from the launching intent's "dataJson" extra.
     */
    @kotlin.jvm.JvmField
    var dataJson: String? = null

    /**
     * Each entry holds the position sent with a remove request and the item that was at that
     * position when it was tapped. An entry leaves the list only when a reply with the same
     * position arrives.
     */
    private val pendingRemovals = mutableListOf<Pair<Int, ApproveFunctionBean.FunctionGroups>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initTitleBar(binding.titleBar)
        // If the parse gives null, an empty list is used so that the adapter and the empty check
        // always get a list.
        viewModel.dataList = GsonUtil.instance.fromJson(dataJson, object : TypeToken<List<ApproveFunctionBean.FunctionGroups>?>() {}.type) ?: arrayListOf()

        initView()
        initListener()
        initObserver()

        binding.navEmpty.post {
            (binding.navEmpty.getFragment<EmptyFragment>()).apply {
                setData(JvtdRes.getString(R.string.approve_label_empty_data))
            }
        }

    }

    private fun initView() {

        adapter = ApproveSortAdapter()
        adapter.setList(viewModel.dataList)
        binding.rvData.layoutManager = LinearLayoutManager(this)
        binding.rvData.adapter = adapter

        updateEmpty()

    }

    private fun initListener() {

        adapter.addChildClickViewIds(R.id.iv_edit_function)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_edit_function -> {
                    val item = adapter.getItem(position) as ApproveFunctionBean.FunctionGroups
                    val map: HashMap<String, String> = HashMap()
                    map["lightAppId"] = item.lightAppId ?: ""
                    // Example: tapping row 2 stores (2, item) and sends 2. The reply carrying 2
                    // removes that item wherever it now sits. If row 2 is tapped twice before a
                    // reply, firstOrNull matches the earlier entry first.
                    pendingRemovals.add(position to item)

                    viewModel.loadDataPostJson(Net.HOST + "bp2/bp/bpmn/removeCommonApprovals", map, position)

                }
                else -> {}
            }
        }

        binding.tvCancel.singleClick { finish() }

        binding.tvConfirm.singleClick {
            // 如果删除完所有常用功能，直接保存并返回
            if (adapter.itemCount == 0) {
                confirmIntent()
                return@singleClick
            }
            // adapter.data is in the order left by dragging, so that order is what gets saved.
            viewModel.sortConfirm(adapter.data)
        }
    }

    private fun initObserver() {
        viewModel.loadDataPostJsonLiveData.observe(this) {
            it?.let {
                // The pair's second value is the adapter position sent with the remove request; the
                // item recorded for it is looked up again, so the row removed is the one tapped.
                val pending = pendingRemovals.firstOrNull { p -> p.first == it.second }
                if (pending != null) {
                    pendingRemovals.remove(pending)
                    val index = adapter.data.indexOf(pending.second)
                    if (index >= 0) adapter.removeAt(index)
                }
                // Sets RESULT_OK without data, so the caller still sees a change if the user then
                // leaves through Cancel.
                setResult(Activity.RESULT_OK)
            }
            // The empty check and the home refresh signal run even when the posted value is null.
            updateEmpty()
            LiveDataBus.get().with("refreshApproveHome").value = ""
        }
        viewModel.sortResultLiveData.observe(this) {
            LiveDataBus.get().with("refreshApproveHome").value = ""
            confirmIntent()
        }
    }

    private fun updateEmpty() {
        // Visibility follows itemCount at the moment the posted block runs, not at the moment of
        // the call.
        binding.navEmpty.post {
            if (adapter.itemCount == 0) {
                binding.navEmpty.visible()
            } else {
                binding.navEmpty.gone()
            }
        }
    }

    fun confirmIntent() {
        val intent = Intent()
        val data = adapter.data
        // Returns the current order, without deleted rows, under the key the screen was opened
        // with.
        intent.putExtra("dataJson", GsonUtil.instance.toJson(data))

        setResult(Activity.RESULT_OK, intent)

        finish()
    }
}
