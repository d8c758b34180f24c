/*
 * Lets the user pick rows from a paged list of associated form records, narrow that list through
 * an advanced-condition screen, and hand the picked rows back to the caller. onCreate copies the
 * intent extras into the view model and local fields, then onRefresh asks the view model for page
 * 1. formListLiveData delivers each page: the first delivery builds the adapter around
 * tempSelectMapList, and later pages are appended. Each selection change updates the submit label
 * and, when a formula is configured, asks the view model to compute a result that is shown in the
 * formula panel. Submitting returns the selection, formDefineId and any computed result as the
 * activity result.
 */
package com.zaldario.approve.ui.edit.associate

import com.zaldario.approve.ext.getFragment
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.zaldario.approve.R
import com.zaldario.approve.base.ActivityManager
import com.zaldario.approve.base.BaseActivity
import com.zaldario.approve.bean.FormulaInfoBean
import com.zaldario.approve.bean.QueryAdvancedConditionBean
import com.zaldario.approve.data.ApproveOperators
import com.zaldario.approve.databinding.AssociatedFormLayoutBinding
import com.zaldario.approve.ext.singleClick
import com.zaldario.approve.ui.edit.associate.adapter.AssociatedFormAdapter
import com.zaldario.approve.ui.edit.associate.condition.ApproveRelationAdvancedConditionActivity
import com.zaldario.approve.utils.BigDecimalUtil
import com.zaldario.common.JvtdRes
import com.zaldario.devkit.utils.CollectionUtils
import com.zaldario.empty.EmptyFragment
import com.zaldario.ui.toast.JvtdToast
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import java.io.Serializable

class AssociatedFormActivity :
    BaseActivity<AssociateApproveViewModel, AssociatedFormLayoutBinding>() {

    /**
     * Built lazily on the first formListLiveData delivery, so it stays null until data arrives,
     * and submit does nothing until then.
     */
    var adapter: AssociatedFormAdapter? = null
    private var formulaInfoBean: FormulaInfoBean? = null
    /**
     * Read from the "multiple" extra, default false, and only passed to the adapter when the
     * adapter is created.
     */
    private var multiple = false
    /**
     * Starts true, so a preselection handled in initData already triggers a formula calculation.
     * It is set from getFormulaItemName when the first page arrives.
     */
    private var isFormulaItemExist = true

    /**
     * Seeded from the incoming selection and passed to the adapter when it is constructed.
     */
    private val tempSelectMapList = mutableListOf<Map<String, Any?>>()
    /**
     * Holds the caller's selection on start and is overwritten with adapter.getSelectList() on
     * submit.
     */
    var selectMapList: List<Map<String, Any?>>? = arrayListOf()

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started.
     */
    private val advancedConditionLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                val data = it.data
                val conditionList = data!!.extras?.getSerializable("conditionList")
                // Runs only for RESULT_OK with data, so cancelling keeps the current filters. Once
                // it runs, a missing, non-list or empty result clears every condition.
                viewModel.conditionList.clear()
                if (conditionList != null) {
                    if (conditionList is MutableList<*> && conditionList.isNotEmpty()) {
                        viewModel.conditionList.addAll(conditionList as MutableList<QueryAdvancedConditionBean>)
                    }
                }
                // The filter label is updated first, then the list reloads from page 1 with the
                // new conditions.
                updateViewByCondition()
                onRefresh()
            }
        }

    /**
     * Counts active conditions. Because && binds tighter than ||, a condition counts if its result
     * has non-empty text, or if its operator is EMPTY or NOTEMPTY, which need no value. For
     * example, a null result with EMPTY counts, but an empty result with any other operator does
     * not.
     */
    private fun updateViewByCondition() {
        var count = 0
        for (conditionBean in viewModel.conditionList) {
            if (conditionBean.conditionResult != null && conditionBean.conditionResult.toString()
                    .isNotEmpty() || conditionBean.conditionIdentifier == ApproveOperators.EMPTY.value
                || conditionBean.conditionIdentifier == ApproveOperators.NOTEMPTY.value
            ) {
                count++
            }
        }

        if (count > 0) {

            binding.ifScreening.text = getString(R.string.screening_select)
            binding.ifScreening.setTextColor(
                JvtdRes.getColor(
                    com.zaldario.resource.R.color.color_main_level6
                )
            )
        } else {
            binding.ifScreening.text = getString(R.string.screening)
            binding.ifScreening.setTextColor(
                JvtdRes.getColor(
                    com.zaldario.resource.R.color.color_8F959E
                )
            )
        }


    }

    /**
     * initTitleBar runs before initData so that a "title" extra overrides the default title.
     * initData must run before updateFormulaInfo, which reads formulaInfoBean, and before
     * onRefresh, so the first fetch sees formDefineId, version and the condition rules.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarPaddingLayout(binding.titleBar)
        initView()
        initTitleBar()
        initObserver()
        initData()

        initListener()
        updateFormulaInfo()
        onRefresh()
    }

    /**
     * The formula panel is shown only when a formulaInfoBean extra was supplied.
     */
    private fun updateFormulaInfo() {
        if (formulaInfoBean == null) {
            binding.clFormulaInfo.visibility = View.GONE
        } else {
            binding.clFormulaInfo.visibility = View.VISIBLE
            binding.tvFormulaValue1.text = "${formulaInfoBean?.relationItemName ?: ""}"
            binding.tvFormulaValue2.text = "${formulaInfoBean?.functionName ?: ""}"
        }
    }

    private fun initListener() {
        binding.tvCancel.singleClick {
            finish()
        }
        binding.ivCloseAll.singleClick {
            ActivityManager.finishAllActivity()
        }
        binding.ifScreening.singleClick {
            val intent = Intent(this, ApproveRelationAdvancedConditionActivity::class.java)
            intent.putExtra("formDefineId", viewModel.formDefineId)
            intent.putExtra("conditionList", viewModel.conditionList as Serializable)
            intent.putExtra("relationShowItem", viewModel.relationShowItem as Serializable)
            advancedConditionLaunch.launch(intent)
        }
        // Ignored until the adapter exists. calcResult is added only when the formula LiveData
        // holds a value.
        binding.tvSubmit.singleClick {
            if (adapter != null) {
                selectMapList = adapter?.getSelectList()
                val intent = Intent()
                val bundle = Bundle()
                bundle.putSerializable("selectMapList", selectMapList as Serializable?)
                bundle.putString("formDefineId", viewModel.formDefineId)
                if (viewModel.formulaResultLiveData.value != null) {
                    bundle.putString("calcResult", viewModel.formulaResultLiveData.value)
                }
                intent.putExtras(bundle)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    private fun initData() {
        intent.extras?.let {
            it.getString("title")?.let { str ->
                binding.titleBar.setTitle(str)
            }
            viewModel.formDefineId = it.getString("formDefineId")

            multiple = it.getBoolean("multiple", false)
            // A missing key yields 0, so the view model's version is overridden only by a positive
            // value.
            val version = it.getInt("version")
            if (version > 0) {
                viewModel.version = version
            }
        }
        selectMapList = intent.extras?.getSerializable("selectMapList") as List<Map<String, Any?>>?
        viewModel.formDefineId = intent.getStringExtra("formDefineId")
        // Cleared before filling so the rules come only from this intent.
        viewModel.conditionRuleList.clear()
        val conditionRuleList = intent.getSerializableExtra("conditionRuleList")
        if (conditionRuleList != null) {
            viewModel.conditionRuleList.addAll((conditionRuleList as MutableList<Any>) as Collection<QueryAdvancedConditionBean>)
        }

        val formulaInfo = intent.getSerializableExtra("formulaInfoBean")
        if (formulaInfo != null) {
            formulaInfoBean = formulaInfo as FormulaInfoBean
        }
        viewModel.relationShowItem.clear()
        val relationShowItem = intent.getSerializableExtra("relationShowItem")
        if (relationShowItem != null) {
            viewModel.relationShowItem.addAll(relationShowItem as MutableList<String>)
        }

        // Only a non-empty incoming selection seeds tempSelectMapList and updates the label. With
        // a formula configured, this also requests a calculation before any page has loaded.
        if (CollectionUtils.notEmpty(selectMapList)) {
            selectMapList?.let {
                tempSelectMapList.addAll(it)
            }
            updateSelectCount(tempSelectMapList)
        }
    }

    private fun initView() {

        // Nested scrolling is turned off for the list inside the refresh layout.
        binding.rvAssociated.isNestedScrollingEnabled = false
        //刷新配置
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        binding.refreshLayout.setEnableRefresh(true)
        // Load-more starts off and is later switched on or off from each page's hasNextPage.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The page number is incremented before the fetch. The observer clears rows only when
            // pageNum is 1, so this page is appended.
            viewModel.pageNum = viewModel.pageNum + 1
            associatedForm()
        }

        viewModel.formulaResultLiveData.observe(this) {
            // The result string is formatted by BigDecimalUtil before it is shown next to the
            // formula names.
            binding.tvFormulaValue3.text = BigDecimalUtil.getString("" + it)
        }
    }

    /**
     * Three selected rows give "确定(3)", and none gives "确定". With a formula configured, an empty
     * selection posts "0" without calling the view model, and a deleted formula item shows a toast
     * instead of a calculation.
     */
    private fun updateSelectCount(selectList: List<Map<String, Any?>>) {
        val count = if (selectList.isNotEmpty()) "(" + selectList.size + ")" else ""
        binding.tvSubmit.text = "确定" + count

        formulaInfoBean?.let { formulaInfo ->
            if (selectList.isEmpty()) {
                viewModel.formulaResultLiveData.postValue("0")
            } else {
                if (isFormulaItemExist) {
                    viewModel.getFormulaResult(selectList, formulaInfo)
                } else {
                    JvtdToast.show("运算字段所在组件已删除，无法进行计算！")
                }
            }
        }
    }

    private fun onRefresh() {
        // Resetting to page 1 makes the next delivery replace the rows instead of appending them.
        viewModel.pageNum = 1
        associatedForm()
    }

    private fun initTitleBar() {
        binding.titleBar.setTitle(getString(R.string.approve_title_associated_form))
        binding.titleBar.setNavigationIcon(com.zaldario.resource.R.drawable.ic_toolbar_back)
        binding.titleBar.setNavigationOnClickListener {
            finish()
        }
    }

    fun initObserver() {
        viewModel.run {

            showErrorLayout.observe(this@AssociatedFormActivity) {
                showNullLayout(true, it)
            }
            // first is used only when the adapter is built. second carries the page's list and
            // hasNextPage.
            formListLiveData.observe(this@AssociatedFormActivity) {
                if (adapter == null) {
                    adapter = AssociatedFormAdapter(
                        this@AssociatedFormActivity,
                        multiple,
                        it.first,
                        tempSelectMapList,viewModel.version,viewModel.formDefineId
                    )
                    binding.rvAssociated.layoutManager =
                        androidx.recyclerview.widget.LinearLayoutManager(this@AssociatedFormActivity)
                    binding.rvAssociated.adapter = adapter
                    adapter?.setOnSelectChange { list, map ->
                        updateSelectCount(list)
                    }
                    // The formula item check runs once, alongside adapter creation. When it fails,
                    // the first formula name is replaced by an error text in the error colour.
                    formulaInfoBean?.let { formulaInfo ->
                        isFormulaItemExist = viewModel.getFormulaItemName(formulaInfo)

                        if (isFormulaItemExist) {
                            binding.tvFormulaValue1.text = formulaInfoBean?.relationItemName.toString()
                            binding.tvFormulaValue1.setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_text_h1))
                        } else {// 运算字段所在组件已删除
                            binding.tvFormulaValue1.text = "运算字段所在组件已删除"
                            binding.tvFormulaValue1.setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.errorColor))
                        }
                    }
                }
                // Page 1 means a refresh or a new filter, so the old rows are dropped before the
                // new ones are added.
                if (viewModel.pageNum == 1) {
                    adapter?.clearData()
                }
                val list = it.second.list?: arrayListOf()
                if (list.isNotEmpty()) {
                    for (item in list) {
                        (item as MutableMap<String, Any?>).put("isSelected", false)
                    }
                    adapter?.addData(list)
                    // hasNextPage is applied only for a non-empty page. An empty page leaves the
                    // previous load-more setting unchanged.
                    binding.refreshLayout.setEnableLoadMore(it.second.hasNextPage)
                }
                adapter?.notifyDataSetChanged()
                // Both finish calls run on every delivery, ending whichever refresh or load-more
                // gesture started the fetch.
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.finishRefresh()
                // The empty layout is shown with the default message whenever the adapter holds no
                // rows.
                showNullLayout(adapter?.itemCount == 0,"")
            }
        }
    }

    fun showNullLayout(showFlag: Boolean, msg: String?) {
        val emptyFragment = binding.navEmpty.getFragment<EmptyFragment>()
        // A null or empty message falls back to the approve_no_data string.
        emptyFragment.setData((if (TextUtils.isEmpty(msg)) getString(R.string.approve_no_data) else msg?:""))
        binding.navEmpty.visibility = if (showFlag) View.VISIBLE else View.GONE
    }

    private fun associatedForm() {
        // The fetch is delegated to getBizList, and the outcome is handled only through the
        // observers set in initObserver.
        viewModel.getBizList()
    }
}
