/*
 * Lets the user pick contacts, departments or roles for a calling screen, and keeps all selection
 * state in the shared SelectDataManager singleton. initData copies the launch parameters and
 * preselected items into that singleton, initView and initListener set up the lists and clicks,
 * and loadData subscribes to view-model results and DataBus events. Choosing a department or
 * business either opens CompanyOrganizationActivity directly or first asks for a login token,
 * whose success observer stores the token and then opens it with clickDeptId and
 * currentClickBpName. The SELECT_CONTRACT_FINISH event returns the manager's result data, and
 * onDestroy clears the manager.
 */
package com.zaldario.address.mvvm.ui.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldario.address.R
import com.zaldario.address.base.BaseActivity
import com.zaldario.address.data.SelectDataManager
import com.zaldario.address.data.entity.SelectResultBean
import com.zaldario.address.databinding.ActivitySelectContractLayoutBinding
import com.zaldario.address.ext.getDeptId
import com.zaldario.address.ext.gone
import com.zaldario.address.ext.singleClick
import com.zaldario.address.ext.visible
import com.zaldario.address.mvvm.ui.adapter.BpAdapter
import com.zaldario.address.mvvm.ui.adapter.MyDeptAdapter
import com.zaldario.address.mvvm.ui.adapter.TopSelectStaffAdapter
import com.zaldario.address.mvvm.viewmodel.OrganizationViewModel
import com.zaldario.address.uitils.AndroidUtils
import com.zaldario.address.uitils.UserInfoManager
import com.zaldario.databus.DataBus
import com.zaldario.resource.routerParam.RouterParamsOrganization
import java.io.Serializable

class SelectContractActivity : BaseActivity<OrganizationViewModel>() {

    private val viewBinding: ActivitySelectContractLayoutBinding by lazy {
        ActivitySelectContractLayoutBinding.inflate(layoutInflater)
    }
    private val userInfo by lazy { UserInfoManager.getUserInfo() }
    /**
     * Department id passed to CompanyOrganizationActivity once a login token arrives; it is set by
     * department rows, business rows, the organization entry or the selectBpData result.
     */
    private var clickDeptId: Int? = null
    override fun getLayoutContentView(): View = viewBinding.root

    override fun getTitleContent(): String = getString(R.string.select_contract)

    /**
     * Person users get no observers and no requests, matching initView, which hides the whole
     * layout for them.
     */
    override fun loadData() {
        if (UserInfoManager.isPerson()) {
            return
        }
        // The pair's first value is the business id used for the token request; the second holds
        // the business info and its department list.
        viewModel.selectBpData.observe(this) {
            // A missing parentCode on the first department, or an empty deptList, maps to dept id 0.
            clickDeptId =
                if (TextUtils.isEmpty(it.second?.deptList?.getOrNull(0)?.parentCode)) 0 else it.second?.deptList?.getOrNull(0)?.parentCode?.getDeptId()
            currentClickBpName = it.second?.bpInfo?.bpName
            viewModel.getLoginToken(it.first)
        }
        // For type 1 the top-level department list is not observed, so the organization list stays
        // empty.
        if (SelectDataManager.getInstance().type != 1) {
            //请求最外层的数据
            viewModel.getMyDeptData.observe(this) {
                adapter.setList(it)
            }
        }
        // The lookup key is the staff id alone when no bpId was passed, otherwise bpId and userId
        // joined by an underscore, e.g. bpId "12" and userId 7 give "12_7".
        viewModel.getDeptInfoByStaffId(if (TextUtils.isEmpty(startParams.bpId)) "${userInfo?.staffId}" else "${startParams.bpId}_${userInfo?.userId}")
        DataBus.with<Boolean>("SELECT_CONTRACT_FINISH", false).observe(this) {
            setActivityResult()
        }
        // Preselected items put into the manager by initData or show are drawn in the top bar
        // right away.
        if (SelectDataManager.getInstance().resultSelectData.isNotEmpty()) {
            setTopViewData()
        }
        DataBus.with<Boolean>("UPDATE_CONTRACT_SELECT_BUS", false).observe(this) {
            setTopViewData()
        }
        // The pair's first value is the business id for the next screen and its second is the
        // token, which is stored before that screen opens.
        viewModel.getLoginTokenSuccess.observe(this) {
            SelectDataManager.getInstance().token = it.second
            CompanyOrganizationActivity.showSelect(this, it.first, clickDeptId, currentClickBpName)
        }
    }

    /**
     * The caller receives the manager's getResultData under the key "RouterResultOrganization"
     * with RESULT_OK.
     */
    private fun setActivityResult() {
        val intent = Intent()
        intent.putExtra("RouterResultOrganization", SelectDataManager.getInstance().getResultData() as Serializable)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * The manager is a singleton, so clearing it here keeps this screen's selection and flags out
     * of the next launch.
     */
    override fun onDestroy() {
        super.onDestroy()
        SelectDataManager.getInstance().clearData()
    }

    /**
     * Business name of the last business row or selectBpData result; it is forwarded with
     * clickDeptId when the token arrives.
     */
    private var currentClickBpName: String? = null
    /**
     * Type 1 shows selectStaffTotalCount with department wording; other types add the department
     * part only when selectDeptTotalCount is nonzero, e.g. 2 departments and 5 people give both
     * parts, while 0 departments and 5 people give only the prefix and "5人". An empty list hides
     * the bar and disables the right button.
     */
    private fun setTopViewData() {
        selectAdapter.setList(SelectDataManager.getInstance().resultSelectData)
        if (SelectDataManager.getInstance().type == 1) {
            viewBinding.include.tvCount.text = "已选择 ${SelectDataManager.getInstance().selectStaffTotalCount}个部门"
        } else {
            viewBinding.include.tvCount.text = StringBuilder().apply {
                if (SelectDataManager.getInstance().selectDeptTotalCount == 0) {
                    append("已选择 ")
                } else {
                    append("已选择 ${SelectDataManager.getInstance().selectDeptTotalCount}个部门，")
                }
                append("${SelectDataManager.getInstance().selectStaffTotalCount}人")
            }.toString()
        }
        if (selectAdapter.data.size == 0) {
            viewBinding.include.rlSelect.gone()
            setRightClick(false)
        } else {
            setRightClick(true)
            viewBinding.include.rlSelect.visible()
        }
    }

    override fun initView() {
        if (UserInfoManager.isPerson()) {
            viewBinding.root.gone()
            return
        }
        // The finish button exists only in multi-select mode; type 1 posts the finish event
        // itself, other types hand the result work to the view model.
        if (!SelectDataManager.getInstance().isSelectOne) {
            setRightBtn("完成") {
                if (SelectDataManager.getInstance().type == 1) {
                    DataBus.with<Boolean>("SELECT_CONTRACT_FINISH", false).postValue(true)
                } else {
                    viewModel.handlerResult()
                }
            }
        }
        // Only type 0 shows the role entry and the search bar.
        if (SelectDataManager.getInstance().type == 0) {
            viewBinding.tvRole.visible()
            viewBinding.rlSearch.visible()
        }
        viewBinding.rvOrganization.layoutManager = LinearLayoutManager(this)
        viewBinding.rvOrganization.adapter = adapter

        viewBinding.include.rvSelect.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        viewBinding.include.rvSelect.adapter = selectAdapter

        // fromType 1 replaces the single-organization block with a list of businesses.
        if (SelectDataManager.getInstance().fromType==1){
            showMultiBp()
        }else{
            viewBinding.llOne.visible()
        }
    }

    /**
     * Search is hidden in this mode. When the request reports failure (first is false), the list
     * falls back to the user's cached userBpList.
     */
    private fun showMultiBp() {
        viewBinding.rlSearch.gone()
        viewBinding.rvBp.visible()
        viewBinding.rvBp.layoutManager = LinearLayoutManager(this)
        viewBinding.rvBp.adapter = bpAdapter
        viewModel.getBpListByMobile()
        viewModel.getBpListSuccess.observe(this) {
            if (it.first) {
                bpAdapter.setList(it.second)
            } else {
                bpAdapter.setList(UserInfoManager.getUserInfo()?.userBpList)
            }
        }
    }

    override fun initListener() {
        viewBinding.rlSearch.singleClick {
            SearchContactActivity.showSelect(this)
        }

        viewBinding.include.rlSelected.singleClick {
            SelectedOrganizationActivity.show(this, UserInfoManager.getUserInfo()?.bpId ?: 0L)
        }

        // Type 2 marks role selection. With no bpId, or the user's own bpId, the screen opens
        // directly; otherwise selectBp runs and its result comes back through the selectBpData
        // observer in loadData.
        viewBinding.tvRole.singleClick {
            SelectDataManager.getInstance().type = 2
            if (TextUtils.isEmpty(startParams.bpId) || UserInfoManager.getUserInfo()?.bpId.toString() == startParams.bpId) {
                CompanyOrganizationActivity.showSelect(this, "${UserInfoManager.getUserInfo()?.bpId}")
            } else {
                viewModel.selectBp("${startParams.bpId}")
            }
        }

        viewBinding.tvOrganization.singleClick {
            // A missing parentCode opens the organization at department 0.
            toJumpCompanyOrganizationActivity(UserInfoManager.getUserInfo()?.parentCode?.getDeptId() ?: 0)
        }
    }

    /**
     * type is reset from paramsType because the role entry or a role row may have left it at 2.
     * For another business the token is requested first, and the token observer opens the screen
     * with the clickDeptId stored here.
     */
    fun toJumpCompanyOrganizationActivity(clickDeptId: Int? = 0) {
        this.clickDeptId = clickDeptId
        SelectDataManager.getInstance().type = SelectDataManager.getInstance().paramsType
        if (TextUtils.isEmpty(startParams.bpId) || UserInfoManager.getUserInfo()?.bpId.toString() == startParams.bpId) {
            // A null or empty startParams.bpId falls back to the user's business id.
            CompanyOrganizationActivity.showSelect(this, startParams.bpId.takeUnless { TextUtils.isEmpty(it) } ?: (UserInfoManager.getUserInfo()?.bpId).toString(), clickDeptId)
        } else {
            viewModel.getLoginToken(startParams.bpId.toString())

        }
    }

    private val bpAdapter: BpAdapter by lazy {
        BpAdapter().apply {
            // Each business row has three targets: organization, role and department.
            addChildClickViewIds(R.id.ll_org, R.id.ll_role, R.id.ll_dept)
            setOnItemChildClickListener { _, view, position ->
                currentClickBpName = data[position].bpName
                when (view.id) {
                    R.id.ll_org -> {
                        clickDeptId = data[position].deptId
                        SelectDataManager.getInstance().type = SelectDataManager.getInstance().paramsType
                        // Without a department id (null or 0) the row goes through selectBp so
                        // that the department is resolved from the returned list; otherwise the
                        // token is requested at once.
                        if (clickDeptId == null || clickDeptId == 0) {
                            viewModel.selectBp(data[position].bpId.toString())
                            return@setOnItemChildClickListener
                        }
                        viewModel.getLoginToken(data[position].bpId.toString())
                    }
                    R.id.ll_role -> {
                        // The role path leaves clickDeptId as it was and only switches type to 2.
                        SelectDataManager.getInstance().type = 2
                        viewModel.getLoginToken(data[position].bpId.toString())
                    }

                    R.id.ll_dept -> {
                        // Unlike ll_org, the department path requests the token even when deptId
                        // is null or 0.
                        clickDeptId = data[position].deptId
                        SelectDataManager.getInstance().type = SelectDataManager.getInstance().paramsType
                        viewModel.getLoginToken(data[position].bpId.toString())
                    }
                }
            }
        }
    }

    override fun initData() {
        // paramsType keeps the launch type so it can be restored after the role path changes type.
        SelectDataManager.getInstance().paramsType = startParams.type
        SelectDataManager.getInstance().type = startParams.type
        SelectDataManager.getInstance().isSelectOne = startParams.isOne ?: false
        SelectDataManager.getInstance().noEditIds.addAll(startParams.noEditIds!!)
        SelectDataManager.getInstance().fromType=startParams.from?:0
        SelectDataManager.getInstance().maxCount=startParams.maxCount?:0

        // The count covers every preselected entry, departments included, e.g. one department and
        // two people give 3.
        SelectDataManager.getInstance().selectStaffTotalCount = startParams.selectData?.size ?: 0
        startParams.selectData?.forEach {
            // Departments keep their staff count, while people keep their portrait and position.
            if (it.isDept) {
                SelectDataManager.getInstance().resultSelectData.add(SelectResultBean(it.id, it.name, it.staffCount))
            } else {
                SelectDataManager.getInstance().resultSelectData.add(SelectResultBean(it.id, it.name, it.headPortrait, it.position))
            }
        }
    }

    private val adapter: MyDeptAdapter by lazy {
        MyDeptAdapter().apply {
            addChildClickViewIds(R.id.rl_container)
            setOnItemChildClickListener { _, _, position ->
                if (AndroidUtils.isFastClick) {
                    return@setOnItemChildClickListener
                }
                toJumpCompanyOrganizationActivity(data[position].id)
            }
        }
    }

    private val selectAdapter: TopSelectStaffAdapter by lazy {
        TopSelectStaffAdapter().apply {
            addChildClickViewIds(R.id.iv_dept)
            addChildClickViewIds(R.id.iv_header)
            setOnItemChildClickListener { _, _, position ->
                viewModel.removeSelectById(data[position].id, UserInfoManager.getUserInfo()?.bpId ?: 0L)
                DataBus.with<Boolean>("REMOVE_CONTRACT_SELECT_BUS").postValue(true)
            }
        }
    }

    companion object {
        /**
         * Request code that show passes to startActivityForResult.
         */
        const val SELECT_REQUEST_CODE = 1099
        const val SELECT_RESULT_DATA = "SELECT_RESULT_DATA"

        /**
         * This entry path fills the shared manager directly. The intent params carry only the type
         * and one-pick flag, which initData sets again; their noEditIds and selection are empty, so
         * the preselected items and noEditIds are not added a second time.
         */
        fun show(
            context: Activity, type: Int, isOne: Boolean = false,
            selectData: ArrayList<SelectResultBean> = arrayListOf(),
            noEditIds: ArrayList<Long> = arrayListOf()
        ) {
            SelectDataManager.getInstance().paramsType = type
            SelectDataManager.getInstance().type = type
            SelectDataManager.getInstance().isSelectOne = isOne
            SelectDataManager.getInstance().noEditIds.addAll(noEditIds)
            SelectDataManager.getInstance().resultSelectData.addAll(selectData)
            context.startActivityForResult(Intent(context, SelectContractActivity::class.java)
                .putExtra("RouterParamsOrganization", RouterParamsOrganization(type, isOne)), SELECT_REQUEST_CODE)
        }
    }

    /**
     * Read lazily, so the intent extra is read on first use, from initData or a click handler.
     */
    val startParams: RouterParamsOrganization by lazy {
        intent.getSerializableExtra("RouterParamsOrganization") as RouterParamsOrganization
    }
}
