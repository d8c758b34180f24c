/*
 * Lets the user pick an approval and fill in advanced query conditions for it, then returns the
 * chosen approval and conditions to the calling screen as an activity result. onCreate copies the
 * incoming processId, formDefineId and conditionList extras into the view model, wires up the
 * views and listeners, and only then calls getAllApprove. The selected-approval live data feeds
 * updateApproveResult, which asks the view model for the approval's template. The query-items live
 * data then fills the adapter. submit reads the adapter rows back, filters them, and finishes with
 * RESULT_OK.
 */
package com.zaldario.approve.ui.home.approvedatastatistics

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldario.approve.base.ActivityManager
import com.zaldario.approve.base.BaseActivity
import com.zaldario.approve.bean.ApproveFunctionBean
import com.zaldario.approve.bean.QueryAdvancedConditionBean
import com.zaldario.approve.data.ApproveOperators
import com.zaldario.approve.databinding.ActivityApproveSearchAdvancedConditionBinding
import com.zaldario.approve.ext.singleClick
import com.zaldario.approve.ui.home.approvedatastatistics.adapter.ApproveSearchConditionAdapter
import com.zaldario.devkit.utils.CollectionUtils
import com.zaldario.resource.R
import com.zaldario.ui.toast.JvtdToast
import com.zaldario.ui.toolbar.JvtdToolbarHelper

/**
 * 审批高级查询
 */
class ApproveSearchAdvancedConditionActivity :
    BaseActivity<ApproveSearchConditionViewModel, ActivityApproveSearchAdvancedConditionBinding>() {

    /**
     * A single adapter is shared by the items observer, the clear action and submit, and submit
     * builds its result from this adapter's data.
     */
    val adapter = ApproveSearchConditionAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarPaddingLayout(binding.titleBar)
        viewModel.processId = intent.getStringExtra("processId")
        viewModel.formDefineId = intent.getStringExtra("formDefineId")
        // The extra is cast without a check, and the view model's list is only replaced when the
        // extra is present.
        var conditionList = intent.getSerializableExtra("conditionList")
        if(conditionList != null) {
            viewModel.conditionList = conditionList as MutableList<QueryAdvancedConditionBean>
        }
        initData()
        initView()
        initOnClick()
        initObserver()
        // Called last, after every observer is attached.
        viewModel.getAllApprove()
    }

    private fun initData() {
    }

    private fun initView() = with(binding) {
        val onCloseListener: JvtdToolbarHelper.OnDefaultMenuCloseListener =
            object : JvtdToolbarHelper.OnDefaultMenuCloseListener {
                override fun onClose() {
                    // The close menu finishes all activities through ActivityManager, while the
                    // back icon below finishes only this one.
                    ActivityManager.finishAllActivity()
                }
            }
        titleBar.setNavigationIcon(R.drawable.ic_toolbar_back)
        JvtdToolbarHelper.defaultMenu(titleBar, onCloseListener, null, false)
        titleBar.setNavigationOnClickListener {
            finish()
        }

        rvData.layoutManager = LinearLayoutManager(this@ApproveSearchAdvancedConditionActivity)
        rvData.adapter = adapter
    }

    private fun initOnClick() = with(binding) {
        binding.llApproveSelect.singleClick {
            viewModel.showSelectApproveDialog(this@ApproveSearchAdvancedConditionActivity)
        }

        binding.tvScreening.singleClick {
            submit()
        }

        // Clearing resets the selection and rows and then submits at once, so the caller gets an
        // empty conditionList and a null processId.
        tvClear.singleClick {
            viewModel.processId = null
            viewModel.formDefineId = null
            viewModel.conditionList = null
            adapter.data.clear()
            submit()
        }
    }

    private fun initObserver() = with(binding) {
        viewModel.selectedApproveLiveData.observe(this@ApproveSearchAdvancedConditionActivity) { functionGroups ->
            if(functionGroups == null && !TextUtils.isEmpty(viewModel.processId)) {
                JvtdToast.show("该审批已不存在，请重新选择")
                viewModel.processId = null
                viewModel.formDefineId = null
            }
            updateApproveResult(functionGroups)
        }

        viewModel.queryItemsLiveData.observe(this@ApproveSearchAdvancedConditionActivity) { data ->
            adapter.setList(data)
            // The section is hidden when the list is null or empty, and shown otherwise.
            if (CollectionUtils.isEmpty(data)) {
                llApproveAdvanced.visibility = View.GONE
            }else{
                llApproveAdvanced.visibility = View.VISIBLE
            }
        }
    }

    private fun updateApproveResult(functionGroups: ApproveFunctionBean.FunctionGroups?) = with(binding) {
        // The name is blank when nothing is selected.
        tvApproveSelectedName.text = functionGroups?.lightAppName ?: ""
        if(functionGroups != null) {
            viewModel.getBpmnTemplate(functionGroups)
        }else{
            // The backing list is mutated directly, so the adapter must be told to redraw.
            adapter.data.clear()
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 提交
     */
    private fun submit() {
        val intent = Intent()
        val bundle = Bundle()

        val data = adapter.data
        val conditionList = arrayListOf<QueryAdvancedConditionBean>()
        data.forEach {
            var queryCondition = it.queryCondition
            if (queryCondition != null) {
                // EMPTY and NOTEMPTY take no value, so those rows are always kept. Any other
                // operator is kept only if its result is non-null and its toString is non-empty.
                // For example, an equals row with result "" is dropped, but an EMPTY row with a
                // null result is kept.
                if(queryCondition.conditionIdentifier != ApproveOperators.EMPTY.value && queryCondition.conditionIdentifier != ApproveOperators.NOTEMPTY.value){
                    // 条件结果
                    if (queryCondition.conditionResult != null
                        && !TextUtils.isEmpty(queryCondition.conditionResult.toString())
                    ) {
                        conditionList.add(queryCondition)
                    }
                }else{
                    conditionList.add(queryCondition)
                }

            }
        }
        // formDefineId is only added when processId is non-empty, so after a clear neither id
        // carries a value.
        bundle.putSerializable("conditionList", conditionList)
        bundle.putString("processId", viewModel.processId)
        if(!TextUtils.isEmpty(viewModel.processId)){
            bundle.putString("formDefineId", viewModel.formDefineId)
        }
        intent.putExtras(bundle)
        setResult(Activity.RESULT_OK, intent)
        finish()

    }

}
