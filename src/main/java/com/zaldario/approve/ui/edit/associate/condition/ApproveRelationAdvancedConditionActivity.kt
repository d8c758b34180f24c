/*
 * Screen where the user picks advanced filter conditions for related approvals and hands them back
 * to the caller. onCreate copies formDefineId, any earlier conditionList and relationShowItem from
 * the intent into the view model, wires the toolbar and list, and calls getDealDefineJson last,
 * after the observer is attached. Each queryItemsLiveData emission refills the adapter. Clear
 * blanks values in place, while Screening returns only the usable conditions with RESULT_OK.
 */
package com.zaldario.approve.ui.edit.associate.condition

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldario.approve.base.ActivityManager
import com.zaldario.approve.base.BaseActivity
import com.zaldario.approve.bean.QueryAdvancedConditionBean
import com.zaldario.approve.data.ApproveOperators
import com.zaldario.approve.databinding.ActivityApproveRelationAdvancedConditionBinding
import com.zaldario.approve.ext.singleClick
import com.zaldario.approve.ui.home.approvedatastatistics.adapter.ApproveSearchConditionAdapter
import com.zaldario.devkit.utils.CollectionUtils
import com.zaldario.resource.R
import com.zaldario.ui.toolbar.JvtdToolbarHelper
import java.io.Serializable

/**
 * 关联审批 筛选条件弹出
 *
 */
class ApproveRelationAdvancedConditionActivity : BaseActivity<ApproveRelationConditionViewModel, ActivityApproveRelationAdvancedConditionBinding>() {

    /**
     * Shared by the list, the clear action and submit, which all read adapter.data.
     */
    val adapter = ApproveSearchConditionAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarPaddingLayout(binding.titleBar)
        viewModel.formDefineId = intent.getStringExtra("formDefineId")
        @Suppress("UNCHECKED_CAST")
        intent.getSerializableExtra("conditionList")?.also {
            // Replaces the view model's list with the caller's earlier selection.
            viewModel.conditionList = it as MutableList<QueryAdvancedConditionBean>
        }
        @Suppress("UNCHECKED_CAST")
        intent.getSerializableExtra("relationShowItem")?.also {
            // Appends to what the view model already holds instead of replacing it.
            viewModel.relationShowItem.addAll(it as MutableList<String>)
        }
        initData()
        initView()
        initOnClick()
        initObserver()
        viewModel.getDealDefineJson()
    }

    private fun initObserver() {
        viewModel.queryItemsLiveData.observe(this) {
            adapter.setList(it)
            // The advanced section is hidden when the emitted list is empty.
            if (CollectionUtils.isEmpty(it)) {
                binding.llApproveAdvanced.visibility = View.GONE
            } else {
                binding.llApproveAdvanced.visibility = View.VISIBLE
            }
        }
    }

    private fun initData() {

    }

    private fun initOnClick() {

        binding.tvScreening.singleClick {
            submit()
        }

        binding.tvClear.singleClick {
            adapter.data.forEach {
                // Only conditions with a non-null, non-blank result are reset to null; the beans
                // are changed in place.
                if (it.queryCondition?.conditionResult != null && !TextUtils.isEmpty(it.queryCondition?.conditionResult.toString())) {
                    it.queryCondition?.conditionResult = null
                }
            }
            // A full refresh is used because the cleared values live inside the existing items.
            adapter.notifyDataSetChanged()
        }

    }

    private fun initView() {

        val closeListener: JvtdToolbarHelper.OnDefaultMenuCloseListener =
            object : JvtdToolbarHelper.OnDefaultMenuCloseListener {
                override fun onClose() {
                    // The close menu finishes every activity tracked by ActivityManager, while the
                    // back arrow below closes only this screen.
                    ActivityManager.finishAllActivity()
                }
            }
        binding.titleBar.setNavigationIcon(R.drawable.ic_toolbar_back)
        JvtdToolbarHelper.defaultMenu(
            binding.titleBar,
            closeListener,
            null,
            false
        )

        binding.titleBar.setNavigationOnClickListener {
            finish()
        }

        binding.rvData.layoutManager = LinearLayoutManager(this)
        binding.rvData.adapter = adapter

    }

    /**
     * 提交
     */
    fun submit() {
        val intent = Intent()
        val bundle = Bundle()
        val data = adapter.data
        val list = mutableListOf<QueryAdvancedConditionBean>()
        data.forEach {
            val condition = it.queryCondition
            if (condition != null) {
                // These two operators need no value, so such a condition is kept even with a null
                // result; for example, "equals" with a result of "" is dropped.
                if (condition.conditionIdentifier == ApproveOperators.EMPTY.value || condition.conditionIdentifier == ApproveOperators.NOTEMPTY.value) {
                    list.add(condition)
                } else {
                    if (condition.conditionResult != null && !TextUtils.isEmpty(condition.conditionResult.toString())) {
                        list.add(condition)
                    }
                }
            }
        }
        // The same keys as in onCreate, so the caller can pass this list back in next time.
        bundle.putSerializable("conditionList", list as Serializable)
        bundle.putString("formDefineId", viewModel.formDefineId)
        intent.putExtras(bundle)
        setResult(RESULT_OK, intent)
        finish()
    }

}
