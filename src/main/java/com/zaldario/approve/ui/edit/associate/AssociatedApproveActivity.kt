/*
 * Shows a paged, searchable list of approval records from which the user picks records to
 * associate, then returns the picked records to the caller. onCreate copies the intent extras into
 * fields and the view model, then builds the views, listeners and observer before the first
 * request. Each response arrives through approveLiveData as a pair of a list and a page. A page
 * number of 1 replaces the rows and any later page appends to them. Search, pull to refresh and a
 * result from the condition screen all restart at page 1, while load more moves to the next page.
 */
package com.zaldario.approve.ui.edit.associate

import com.zaldario.approve.ext.getFragment
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import com.zaldario.approve.R
import com.zaldario.approve.base.ActivityManager
import com.zaldario.approve.base.BaseActivity
import com.zaldario.approve.bean.QueryAdvancedConditionBean
import com.zaldario.approve.bean.QueryApproveItemBean
import com.zaldario.approve.data.ApproveOperators
import com.zaldario.approve.databinding.ActivityAssociatedApproveBinding
import com.zaldario.approve.ext.singleClick
import com.zaldario.approve.ui.edit.associate.adapter.AssociatedApproveAdapter
import com.zaldario.approve.ui.edit.associate.condition.ApproveRelationAdvancedConditionActivity
import com.zaldario.common.JvtdRes
import com.zaldario.empty.EmptyFragment
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

import java.io.Serializable

class AssociatedApproveActivity :
    BaseActivity<AssociateApproveViewModel, ActivityAssociatedApproveBinding>() {
    private lateinit var adapter: AssociatedApproveAdapter
    /**
     * Passed to every list request together with the search text.
     */
    var processId: String? = null
    var selectedList: List<QueryApproveItemBean>? = null
    /**
     * Nullable in type, but onCreate sets it from getBooleanExtra with a false default, so it is
     * non-null by the time initView uses it.
     */
    var multiple: Boolean? = false

    /**
     * Registered as a field so that it exists before the activity starts. On RESULT_OK with data,
     * the old conditions are cleared and replaced by the returned list, the screening label is
     * updated and the list reloads from page 1. A missing, non-list or empty result leaves no
     * conditions.
     */
    val advancedConditionLaunch: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                val data: Intent? = it.data
                if (data != null) {
                    val conditionData = data.extras?.getSerializable("conditionList")
                    /*1.清空原有数据，更新筛选条件*/
                    viewModel.conditionList.clear()
                    if (conditionData is MutableList<*> && conditionData.isNotEmpty()) {
                        viewModel.conditionList.addAll(conditionData as MutableList<QueryAdvancedConditionBean>)
                    }
                    updateViewByCondition()
                    onRefresh()
                }
            }
        }
    /**
     * Seeded with the selection passed in by the caller and given to the adapter, which starts
     * with those items selected.
     */
    var tempSelectList: MutableList<QueryApproveItemBean> = ArrayList()

    /**
     * The extras must be read before initView, because the adapter is built from multiple and
     * tempSelectList.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        processId = intent.getStringExtra("processId")
        multiple = intent.getBooleanExtra("multiple", false)
        viewModel.formDefineId = intent.getStringExtra("processDefineId")
        viewModel.conditionRuleList.clear()
        intent.getSerializableExtra("conditionRuleList")?.let {
            viewModel.conditionRuleList.addAll(it as MutableList<QueryAdvancedConditionBean>)
        }
        viewModel.relationShowItem.clear()
        intent.getSerializableExtra("relationShowItem")?.let {
            viewModel.relationShowItem.addAll(it as MutableList<String>)
        }
        selectedList =
            intent.getSerializableExtra("tempApproveResultList") as MutableList<QueryApproveItemBean>?
        selectedList?.let {
            tempSelectList.addAll(it)
            updateSelectCount(it)
        }
        multiple = intent.getBooleanExtra("multiple", false)
        initView()
        setStatusBarPaddingLayout(binding.titleBar)
        initListener()
        initObserver()
        getApproveList()
    }

    fun initObserver() {
        // An error shows the empty layout with the error text as its message.
        viewModel.showErrorLayout.observe(this) {
            showNullLayout(true, it)
        }
        viewModel.approveLiveData.observe(this) {
            // Load more stays on until the last page. For example, page 2 of 3 leaves it enabled,
            // and page 3 of 3 turns it off.
            binding.refreshLayout.setEnableLoadMore(it.second.current != it.second.pages)
            // Page 1 is a fresh query, so the old rows are dropped before the new ones are
            // appended.
            if (it.second.current == 1) {
                adapter.clearItem()
            }
            adapter.setResultListBeanList(it.first)
            adapter.addData(it.second.records)
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // The default empty message is shown only when no rows remain after this update.
            showNullLayout(adapter.itemCount == 0, "")
        }
    }

    private fun initListener() {
        // Each change in selection refreshes the count shown on the submit button.
        adapter.setOnSelectChange {
            updateSelectCount(it)
        }
        binding.ivCloseAll.singleClick { ActivityManager.finishAllActivity() }
        // Returns the adapter's current selection under the same key that onCreate reads it from.
        binding.tvSubmit.setOnClickListener {
            selectedList = adapter.getSelectList()
            val intent: Intent = Intent()
            val bundle = Bundle()
            bundle.putSerializable("tempApproveResultList", selectedList as Serializable?)
            intent.putExtras(bundle)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    fun showNullLayout(showFlag: Boolean, msg: String?) {
        val f = binding.navEmpty.getFragment<EmptyFragment>()
        binding.navEmpty.visibility = if (showFlag) View.VISIBLE else View.GONE
        // A null or empty msg falls back to approve_no_data. The text is set even when the layout
        // is hidden.
        f.setData(if (TextUtils.isEmpty(msg)) getString(R.string.approve_no_data) else msg ?: "")
    }

    private fun updateSelectCount(list: List<QueryApproveItemBean>) {
        // Three selected items give "确定(3)", and an empty list gives plain "确定".
        val count = if (list.isNotEmpty()) "(${list.size})" else ""
        binding.tvSubmit.text = "确定$count"
    }

    private fun initView() {
        binding.titleBar.title = JvtdRes.getString(R.string.approve_title_associated_approve)
        binding.titleBar.setNavigationIcon(com.zaldario.resource.R.drawable.ic_toolbar_back)
        binding.titleBar.setNavigationOnClickListener {
            finish()
        }
        binding.tvCancel.singleClick {
            finish()
        }
        // Sends the current conditions and show items to the condition screen. Its answer is
        // handled by advancedConditionLaunch.
        binding.ifScreening.singleClick {
            val intent = Intent(
                this,
                ApproveRelationAdvancedConditionActivity::class.java
            )
            intent.putExtra("formDefineId", viewModel.formDefineId)
            intent.putExtra("conditionList", viewModel.conditionList as Serializable)
            intent.putExtra("relationShowItem", viewModel.relationShowItem as Serializable)
            advancedConditionLaunch.launch(intent)
        }
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        binding.refreshLayout.setEnableRefresh(true)
        // Load more starts off and is turned on only after the first response shows that more
        // pages exist.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            onRefresh()

        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Moves to the next page and keeps the current search text.
            viewModel.pageNum += 1
            getApproveList()
        }
        binding.searchView.setCanInputEmpty(true)
        binding.searchView.setTextHint(JvtdRes.getString(R.string.approve_label_search_hint))
        // Clearing or submitting a search restarts from page 1.
        binding.searchView.setClearClick {
            onRefresh()
        }
        binding.searchView.setSearchOnClick {
            onRefresh()
        }
        binding.rvAssociatedApprove.layoutManager = LinearLayoutManager(this)
        adapter = AssociatedApproveAdapter(this, multiple!!, tempSelectList)
        binding.rvAssociatedApprove.setNestedScrollingEnabled(false);
        binding.rvAssociatedApprove.adapter = adapter
    }

    private fun onRefresh() {
        viewModel.pageNum = 1
        getApproveList()
    }

    private fun updateViewByCondition() {
        // A condition counts if it has a non-blank result, or if its operator is EMPTY or
        // NOTEMPTY, since those need no value. For example, a null result with EMPTY counts, but
        // an empty result with any other operator does not.
        var hasCondition = 0
        viewModel.conditionList.forEach {
            if (!(null == it.conditionResult || TextUtils.isEmpty(it.conditionResult.toString()))
                || it.conditionIdentifier == ApproveOperators.EMPTY.value || it.conditionIdentifier == ApproveOperators.NOTEMPTY.value) {
                hasCondition++
            }
        }
        // Any counted condition switches the button to the selected label and the main colour.
        if (hasCondition > 0) {
            binding.ifScreening.text = getString(R.string.screening_select)
            binding.ifScreening.setTextColor(
                JvtdRes.getColor(com.zaldario.resource.R.color.color_main_level6)
            )
        } else {
            binding.ifScreening.text = getString(R.string.screening)
            binding.ifScreening.setTextColor(
                JvtdRes.getColor(com.zaldario.resource.R.color.color_8F959E)
            )
        }
    }

    private fun getApproveList() {
        // Uses whatever pageNum the caller has set, together with the current search text.
        viewModel.getList(processId, binding.searchView.getText())
    }
}
