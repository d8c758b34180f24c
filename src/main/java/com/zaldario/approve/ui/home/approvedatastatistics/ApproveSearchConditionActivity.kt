/*
 * Lets the user edit a copy of an approval search condition and hand it back to the caller.
 * onCreate copies the incoming "condition" extra into `condition` and keeps `oldCondition`
 * untouched for comparison. Pickers, the person-selection screen and the advanced-condition screen
 * each write into `condition`, then call updateViewByCondition to redraw every field from it.
 * submit returns the edited copy with RESULT_OK and closes the screen.
 */
package com.zaldario.approve.ui.home.approvedatastatistics

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts

import com.zaldario.approve.R
import com.zaldario.approve.base.ActivityManager
import com.zaldario.approve.base.BaseActivity
import com.zaldario.approve.bean.QueryAdvancedConditionBean
import com.zaldario.approve.bean.QueryConditionBean
import com.zaldario.approve.data.ApproveOperators
import com.zaldario.approve.databinding.ActivityApproveSearchConditionBinding
import com.zaldario.approve.ext.singleClick
import com.zaldario.approve.widget.BopBottomDialogAdapter.ApproveBottomDialogBean
import com.zaldario.approve.widget.BopSelectPickerViewUtil
import com.zaldario.common.JvtdRes
import com.zaldario.resource.routerParam.RouterParamsOrganization
import com.zaldario.resource.routerResult.RouterResultOrganization
import com.zaldario.ui.toolbar.JvtdToolbarHelper
import com.zaldario.widget.datewheel.DateWheelPicker

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

class ApproveSearchConditionActivity :
    BaseActivity<ApproveSearchConditionViewModel, ActivityApproveSearchConditionBinding>() {

    /**
     * Snapshot of the condition as received; it is never edited here and serves only as the
     * baseline for isChange.
     */
    var oldCondition: QueryConditionBean? = null
    /**
     * Working copy that every picker and result callback edits; when no "condition" extra was
     * passed it stays null, so all `condition?.` writes do nothing.
     */
    var condition: QueryConditionBean? = null

    /**
     * 审批状态选择
     */
    private val beans: MutableList<ApproveBottomDialogBean> = mutableListOf()
    /**
     * Indices into `beans` of the selected status, passed to the picker so it opens with the
     * current choice; updateViewByCondition rebuilds it from `condition.status`.
     */
    private var integerList: MutableList<Int> = mutableListOf()

    /**
     * 时间选择
     */
    var dateTypes = booleanArrayOf(true, true, true, false, false, false)

    /**
     * 为 "0" 时隐藏审批状态选择
     */
    var approveType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The deep copy on the next line keeps edits from reaching oldCondition, which is what
        // lets isChange detect differences.
        oldCondition = intent.getSerializableExtra("condition") as QueryConditionBean?
        condition = oldCondition?.deepCopy() as QueryConditionBean?
        approveType = intent.getStringExtra("approveType")
        setStatusBarPaddingLayout(binding.titleBar)
        // initData must run before updateViewByCondition, because that method looks up the status
        // text in `beans`.
        initData()
        initView()
        initOnClick()
        updateViewByCondition()
        viewModel.getAllApprove()
        if (approveType == "0") {
            binding.llApproveState.visibility = View.GONE
        } else {
            binding.llApproveState.visibility = View.VISIBLE
        }
    }

    /**
     * Returns false whenever either condition is null. Otherwise compares bpId, originatorName and
     * status with null-safe TextUtils.equals, and compares times and processId with `!=`;
     * formDefineId and conditionList are not compared.
     */
    fun isChange(): Boolean {
        if (condition == null || oldCondition == null) {
            return false
        }
        if (!TextUtils.equals(
                condition!!.bpId,
                oldCondition!!.bpId
            ) ||
            !TextUtils.equals(condition!!.originatorName, oldCondition!!.originatorName) ||
            !TextUtils.equals(condition!!.status, oldCondition!!.status) ||
            (condition!!.endTime != oldCondition!!.endTime) ||
            (condition!!.startTime != oldCondition!!.startTime) ||
            (condition!!.startTime != oldCondition!!.startTime) ||
            (condition!!.processId != oldCondition!!.processId)
        ) {
            return true
        }
        return false
    }

    private fun initOnClick() {

        // Opens a picker over the status list; the callback receives the chosen indices.
        binding.llApproveState.setOnClickListener {
            BopSelectPickerViewUtil(
                this@ApproveSearchConditionActivity,
                beans,
                integerList,
                true,
                JvtdRes.getString(R.string.approve_please_input_approve_status)
            ) {
                // Stores the returned indices. The loop writes text and status for each index, so
                // the last one wins, and an empty list leaves both unchanged; for example index 3
                // sets status "5".
                integerList = it
                for (index in integerList) {
                    binding.tvApproveStateData.text = beans[index].content
                    condition?.status = beans[index].code
                }
            }
        }

        /**
         * 高级条件
         */
        binding.llApproveAdvanced.singleClick {
            val intent = Intent(
                this@ApproveSearchConditionActivity,
                ApproveSearchAdvancedConditionActivity::class.java
            )
            // The current advanced settings are sent along so that screen can open with them; the
            // list is attached only when it is non-null.
            intent.putExtra("processId", condition?.processId)
            intent.putExtra("formDefineId", condition?.formDefineId)
            if (condition?.conditionList != null) {
                intent.putExtra("conditionList", condition?.conditionList as Serializable)
            }
            advancedConditionLaunch.launch(intent)
        }

        binding.tvSubmitOneData.setOnClickListener {
            showChoosePerson()
        }
        binding.tvStartTimeData.setOnClickListener {
            // The picker starts at today unless a stored start date parses as yyyy-MM-dd; if
            // parsing fails, today is kept silently.
            var timePickerDate: Calendar = Calendar.getInstance();
            if (condition?.startTime != null) {
                val format = SimpleDateFormat("yyyy-MM-dd");
                try {
                    val date = format.parse(condition!!.startTime);
                    timePickerDate.time = date
                } catch (e: Exception) {
                }
            }
            DateWheelPicker(
                this@ApproveSearchConditionActivity,
                dateTypes,
                timePickerDate,
                null,
                null
            ) {
                // Stores the pick as a yyyy-MM-dd string, then redraws so the text field shows it.
                timePickerDate = it
                condition?.startTime =
                    DateWheelPicker.calendarToString(timePickerDate, "yyyy-MM-dd")
                updateViewByCondition()
            }
        }

        binding.tvEndTimeData.setOnClickListener {
            // Same scheme as the start date: today by default, the stored end date when it parses.
            var timePickerDate: Calendar = Calendar.getInstance();
            if (condition?.endTime != null) {
                val format = SimpleDateFormat("yyyy-MM-dd");
                try {
                    val date = format.parse(condition!!.endTime);
                    timePickerDate.time = date
                } catch (e: Exception) {
                }
            }
            DateWheelPicker(
                this@ApproveSearchConditionActivity,
                dateTypes,
                timePickerDate,
                null,
                null
            ) {
                timePickerDate = it
                // The end date is set independently of the start date; nothing here compares the
                // two.
                condition?.endTime =
                    DateWheelPicker.calendarToString(timePickerDate, "yyyy-MM-dd")
                updateViewByCondition()
            }
        }

        // 筛选提交
        binding.tvScreening.setOnClickListener {
            submit()
        }

        // 清空
        binding.tvClear.setOnClickListener {
            // Resets status, both dates and all advanced settings; originatorName and bpId keep
            // their values. The condition list is cleared in place rather than replaced.
            condition?.status = null
            condition?.endTime = null
            condition?.startTime = null
            condition?.conditionList?.clear()
            condition?.processId = null
            condition?.formDefineId = null
            updateViewByCondition()
        }

    }

    private fun showChoosePerson() {
        // Opens the person picker by class name rather than by class reference; the result arrives
        // in selectPerson.
        val intent = Intent().setClassName(this, "com.zaldario.address.mvvm.ui.activity.SelectContractActivity")
        intent.putExtra("RouterParamsOrganization", RouterParamsOrganization(0, false) as Serializable)
        selectPerson.launch(intent)
    }

    /**
     * Fills the status options in a fixed order with codes "2" through "8", none preselected, so
     * index i maps to code i + 2.
     */
    private fun initData() {
        beans.add(
            ApproveBottomDialogBean(JvtdRes.getString(R.string.approve_label_search_status_underway), "2", false)
        )
        beans.add(ApproveBottomDialogBean(JvtdRes.getString(R.string.approve_label_search_status_pass), "3", false))
        beans.add(ApproveBottomDialogBean(JvtdRes.getString(R.string.approve_label_search_status_recall), "4", false))
        beans.add(
            ApproveBottomDialogBean(
                JvtdRes.getString(R.string.approve_label_search_status_refused),
                "5",
                false
            )
        )
        beans.add(
            ApproveBottomDialogBean(
                JvtdRes.getString(R.string.approve_label_search_status_in_abolish),
                "6",
                false
            )
        )
        beans.add(
            ApproveBottomDialogBean(
                JvtdRes.getString(R.string.approve_label_search_status_abolished),
                "7",
                false
            )
        )
        beans.add(
            ApproveBottomDialogBean(
                JvtdRes.getString(R.string.approve_label_search_status_abolish_cancel),
                "8",
                false
            )
        )
    }

    private fun initView() {
        // The toolbar's close menu finishes every activity tracked by ActivityManager, while the
        // back arrow below closes only this screen.
        val onMenuCloseListener: JvtdToolbarHelper.OnDefaultMenuCloseListener =
            object : JvtdToolbarHelper.OnDefaultMenuCloseListener {
                override fun onClose() {
                    ActivityManager.finishAllActivity()
                }
            }
        binding.titleBar.setNavigationIcon(com.zaldario.resource.R.drawable.ic_toolbar_back)
        JvtdToolbarHelper.defaultMenu(
            binding.titleBar,
            onMenuCloseListener,
            null,
            false
        )
        binding.titleBar.setNavigationOnClickListener {
            finish()
        }
    }


    /**
     * 根据condition更新页面相关选择项的text显示
     */
    private fun updateViewByCondition() {
        // Nothing can be shown without a condition, so the fields keep their layout defaults.
        if (condition == null) {
            return
        }

        //审批状态选择
        integerList.clear()
        var statusText = ""
        // A status marks at most one bean as selected, because codes are unique. A null or unknown
        // status selects none and shows empty text.
        for (i in beans.indices) {
            beans[i].setSelect(TextUtils
                .equals(beans[i].code, condition?.status))
            if (beans[i].isSelect) {
                integerList.add(i)
                statusText = beans[i].content
            }
        }
        binding.tvApproveStateData.apply {
            text = statusText
        }

        binding.tvSubmitOneData.text = condition?.originatorName
        // A null or empty date is shown as an empty string.
        if (TextUtils.isEmpty(condition?.startTime)) {
            binding.tvStartTimeData.text = ""
        } else {
            binding.tvStartTimeData.text = condition?.startTime
        }

        if (TextUtils.isEmpty(condition?.endTime)) {
            binding.tvEndTimeData.text = ""
        } else {
            binding.tvEndTimeData.text = condition?.endTime
        }

        // 高级条件
        var adcount = 0
        val list = condition?.conditionList


        // Counts the active advanced conditions. A bean counts if its operator is EMPTY or
        // NOTEMPTY, which need no value, or if its result is non-null and non-empty. For example,
        // one bean with result "abc", one with a null result under another operator, plus a set
        // processId gives 2.
        if (condition != null && list != null) {
            for (bean in list) {
                if (bean.conditionIdentifier != ApproveOperators.EMPTY.value &&
                    bean.conditionIdentifier != ApproveOperators.NOTEMPTY.value &&
                    (bean.conditionResult == null || TextUtils.isEmpty(
                        bean.conditionResult.toString()
                    ))
                ) {
                    continue
                }
                adcount++
            }
        }
        if (!TextUtils.isEmpty(condition?.processId)) {
            adcount++
        }
        binding.tvApproveAdvancedData.apply {
            text = adcount.toString()
            if (adcount == 0) {
                // INVISIBLE rather than GONE, so the badge keeps its space in the layout when the
                // count is 0.
                visibility = View.INVISIBLE
            } else {
                visibility = View.VISIBLE
            }
        }

    }


    /**
     * 高级条件返回
     */
    private val advancedConditionLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                // Both ids are overwritten and become null when the result lacks them.
                condition?.processId = result.data!!.extras?.getString("processId")
                condition?.formDefineId = result.data!!.extras?.getString("formDefineId")
                val s: Serializable? =
                    result.data!!.extras?.getSerializable("conditionList")
                // The list is cleared and refilled in place; if `conditionList` was null, it stays
                // null and the returned items are dropped.
                condition?.conditionList?.clear()
                // Only a list payload is accepted; its element type is not checked.
                if (s != null && s is MutableList<*>) {
                    condition?.conditionList?.addAll(s as MutableList<QueryAdvancedConditionBean>)
                }
                updateViewByCondition()
            }
        }

    /**
     * 选择提交人员返回
     */
    private val selectPerson =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {

                // Joins the picked names with commas: picks "A" and "B" give "A,B", and an empty
                // pick gives "".
                val list = result.data!!.getSerializableExtra("RouterResultOrganization") as ArrayList<RouterResultOrganization>
                val sb = StringBuffer()
                for (i in list.indices) {
                    if (i != 0) {
                        sb.append(",")
                    }
                    sb.append(list[i].name)
                }
                condition?.originatorName = sb.toString()
                updateViewByCondition()
            }
        }


    /**
     * Always reports RESULT_OK with the working copy, even if nothing changed; the caller reads it
     * from the "condition" extra.
     */
    private fun submit() {
        val intent = Intent()
        val bundle = Bundle()
        bundle.putSerializable("condition", condition)
        intent.putExtras(bundle)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
