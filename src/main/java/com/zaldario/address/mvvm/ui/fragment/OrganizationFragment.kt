/*
 * Shows one level of an organization tree as a list of departments followed by staff, either for
 * browsing or for picking people and departments. loadData asks the activity-scoped
 * OrganizationViewModel for departments. Each department id it emits triggers a query whose result
 * is flattened into DeptOrStaffBean rows for StaffAndDeptAdapter. Row clicks either navigate or
 * toggle selection, and each toggle is mirrored into the view model and the shared
 * SelectDataManager singleton. The select-all state lives in the tvAllSelect tag and is recomputed
 * after toggles and after REMOVE_CONTRACT_SELECT_BUS events. isSelect and bpId must arrive in the
 * arguments built by instance() before onCreate runs.
 */
package com.zaldario.address.mvvm.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldario.address.R
import com.zaldario.address.data.SelectDataManager
import com.zaldario.address.data.entity.DeptBean
import com.zaldario.address.data.entity.DeptOrStaffBean
import com.zaldario.address.data.entity.ParentDeptBean
import com.zaldario.address.data.entity.SelectResultBean
import com.zaldario.address.data.entity.StaffBean
import com.zaldario.address.data.repository.ViewModelFactory
import com.zaldario.address.databinding.FragmentOrganizationNewLayoutBinding
import com.zaldario.address.ext.gone
import com.zaldario.address.ext.singleClick
import com.zaldario.address.ext.visible
import com.zaldario.address.mvvm.ui.activity.OrganizationUserInfoActivity
import com.zaldario.address.mvvm.ui.adapter.StaffAndDeptAdapter
import com.zaldario.address.mvvm.viewmodel.OrganizationViewModel
import com.zaldario.common.util.IsNetwork
import com.zaldario.databus.DataBus
import com.zaldario.ui.toast.JvtdToast

class OrganizationFragment : Fragment() {

    /**
     * Inflated once per fragment instance and reused by later onCreateView calls, so it outlives a
     * single view lifecycle.
     */
    lateinit var viewBinding: FragmentOrganizationNewLayoutBinding
    /**
     * Read from the arguments in onCreate. The adapter captures it on first access, which is in
     * initView after onCreate, so the adapter sees the real mode.
     */
    private var isSelect: Boolean = false
    /**
     * Scoped to the activity, so other fragments of the same activity share its state. It is lazy
     * because requireActivity only works once the fragment is attached.
     */
    private val viewModel: OrganizationViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelFactory()).get(
            OrganizationViewModel::class.java
        )
    }
    private val staffAdapter: StaffAndDeptAdapter by lazy {
        StaffAndDeptAdapter(isSelect).apply {
            addChildClickViewIds(R.id.rl_container, R.id.tv_next)
            // Clicks on the row container and on the next arrow are routed by entity type. Any row
            // that is not a StaffBean is treated as a DeptBean.
            setOnItemChildClickListener { _, view, position ->
                if (this.data[position].entity is StaffBean) {
                    this@OrganizationFragment.onStaffItemClick(view, position)
                } else {
                    this@OrganizationFragment.onDeptItemClick(view, position)
                }
            }

        }
    }
    private fun onDeptItemClick(view: View, position: Int) {
        val bean = staffAdapter.data[position].entity as DeptBean
        when (view.id) {
            R.id.rl_container -> {
                if (isSelect) {
                    // The whole department counts toward the limit. With maxCount 10, 7 already
                    // chosen and staffNum 4, 10 < 11 blocks it. A maxCount of 0 means no limit. A
                    // selected department skips the check, so it can still be deselected.
                    if (
                        !bean.selected
                        && SelectDataManager.instance.maxCount != 0
                        && SelectDataManager.instance.maxCount < SelectDataManager.instance.selectStaffTotalCount + bean.staffNum
                    ) {
                        JvtdToast.show("选择人数不能超过${SelectDataManager.instance.maxCount}个")
                        return
                    }
                    // In single-select mode with type 1, tapping a department ends selection at
                    // once. It appends to resultSelectData rather than toggling.
                    if (SelectDataManager.instance.isSelectOne && SelectDataManager.instance.type == 1) {
                        setDeptResult(bean)
                        return
                    }
                    bean.selected = !bean.selected
                    staffAdapter.notifyItemChanged(position)
                    if (bean.selected) {
                        viewModel.addSelectDept(arrayListOf(bean))
                    } else {
                        // Deselection is keyed by department id within the current bpId.
                        viewModel.removeSelectById(bean.deptId, bpId.toLong())
                    }
                    checkIsAll()
                } else {
                    // In browse mode, tapping the row drills into the department by posting its id
                    // and name for the navigation bar.
                    viewModel.addDeptNavigationData.postValue(
                        ParentDeptBean(
                            bean.deptId,
                            bean.deptName
                        )
                    )
                }
            }
            R.id.tv_next -> {
                // A department selected as a whole cannot be opened, so its members cannot also be
                // picked one by one.
                if (bean.selected) return
                viewModel.addDeptNavigationData.postValue(ParentDeptBean(bean.deptId, bean.deptName))
            }
        }

    }

    /**
     * Replaces every earlier result with this one person, then signals through DataBus that
     * selection is finished. The !! throws if the staff has no user object.
     */
    private fun setStaffResult(bean: StaffBean) {
        SelectDataManager.instance.resultSelectData.clear()
        SelectDataManager.instance.resultSelectData.add(
            SelectResultBean(
                bean.user?.userId!!,
                bean.staffName,
                bean.headPortrait,
                bean.position
            )
        )
        DataBus.with<Boolean>("SELECT_CONTRACT_FINISH", false).postValue(true)
    }


    private fun setDeptResult(deptBean: DeptBean) {
        SelectDataManager.instance.resultSelectData.add(
            SelectResultBean(deptBean.deptId, deptBean.deptName, deptBean.staffNum)
        )
        DataBus.with<Boolean>("SELECT_CONTRACT_FINISH", false).postValue(true)
    }

    private fun onStaffItemClick(view: View, position: Int) {
        val bean = staffAdapter.data[position].entity as StaffBean
        if (isSelect) {
            // Staff use <= because one more person is about to be added. With maxCount 10 and 10
            // chosen, the click is refused. The check runs before the toggle and skips rows that
            // are already selected, so deselecting is still allowed once the limit is reached.
            if (
                !bean.selected
                && SelectDataManager.instance.maxCount != 0
                && SelectDataManager.instance.maxCount <= SelectDataManager.instance.selectStaffTotalCount
            ) {
                JvtdToast.show("选择人数不能超过${SelectDataManager.instance.maxCount}个")
                return
            }
            // Unlike departments, single-select finishes with a staff member whatever the type. It
            // runs before the noEdit test, so a noEdit person can still be the single result.
            if (SelectDataManager.instance.isSelectOne) {
                setStaffResult(bean)
                return
            }
            // In multi-select, rows marked noEdit keep their current state and ignore taps.
            if (bean.noEdit) return
            bean.selected = !bean.selected
            if (bean.selected) {
                viewModel.addSelectStaff(arrayListOf(bean))
            } else {
                viewModel.removeSelectById(bean.user?.userId!!, bpId.toLong())
            }
            // Uses the same REFRESH_CHECK_TAG payload as checkAll, so the adapter can tell a check
            // change from a full rebind.
            staffAdapter.notifyItemChanged(position, REFRESH_CHECK_TAG)
            checkIsAll()
        } else {
            // Opens the profile using user.userId when a user object exists and the bean's own
            // userId otherwise.
            OrganizationUserInfoActivity.show(
                requireContext(),
                if (bean.user != null) (bean.user?.userId).toString() else bean.userId.toString(),
                bpId.toLong(),
                true
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isSelect = requireArguments().getBoolean(IS_SELECT, false)
        bpId = requireArguments().getString(BP_ID).toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Because the binding is kept, initView, initListener and loadData still run on every
        // onCreateView. Observers are therefore registered again against each new
        // viewLifecycleOwner.
        if (::viewBinding.isInitialized.not()) {
            viewBinding = FragmentOrganizationNewLayoutBinding.inflate(inflater, container, false)
        }
        initView()
        initListener()
        loadData()
        return viewBinding.root
    }

    private fun loadData() {
        // Departments are only requested when the network is available. The observers below are
        // registered either way.
        if (IsNetwork.isNetwork(requireActivity()))
            viewModel.getAllDept()

        // Each department id the view model emits loads that department's children for this bpId.
        viewModel.getDeptIdData.observe(viewLifecycleOwner) { deptId ->
            viewModel.getStaffListByParams(deptId, bpId, requireContext())
        }

        // result.first carries the initial select-all state and result.second carries the payload.
        // Sub-departments go first, then staff from pageList, and a null or empty part adds no
        // rows.
        viewModel.getDeptAndStaffData.observe(viewLifecycleOwner) { result ->
            val deptAndStaffList = ArrayList<DeptOrStaffBean>()
            if (!result.second.deptList.isNullOrEmpty()) {
                result.second.deptList!!.forEach {
                    val deptOrStaffBean = DeptOrStaffBean()
                    deptOrStaffBean.entity = it
                    deptAndStaffList.add(deptOrStaffBean)
                }
            }

            if (!result.second.pageList?.list.isNullOrEmpty()) {
                result.second.pageList?.list!!.forEach {
                    val deptOrStaffBean = DeptOrStaffBean()
                    deptOrStaffBean.entity = it
                    deptAndStaffList.add(deptOrStaffBean)
                }
            }
            staffAdapter.setList(deptAndStaffList)
            setCheckAllState(result.first)
            viewModel.loading.postValue(false)
            // Select-all is only offered in multi-select mode with a non-empty list
            if ((SelectDataManager.instance.isSelectOne && isSelect)||(!isSelect)) {
                viewBinding.tvAllSelect.gone()
            } else {
                if (isSelect && (!result.second.deptList.isNullOrEmpty() || !result.second.pageList?.list.isNullOrEmpty()))
                    viewBinding.tvAllSelect.visible()
                else
                    viewBinding.tvAllSelect.gone()
            }
        }
        // Observed with the view lifecycle as owner, so the observer is removed when the view is
        // destroyed and only one is active per view. Each row's
        // selected flag is rebuilt from resultSelectData, and any unselected row clears the
        // select-all check.
        DataBus.with<Boolean>("REMOVE_CONTRACT_SELECT_BUS").observe(viewLifecycleOwner) {
            // Rebuilds every row's selected flag from SelectDataManager.resultSelectData after an
            // item is removed elsewhere.
            staffAdapter.data.forEach main@{
                if (it.entity is StaffBean) {
                    val bean = it.entity as StaffBean
                    bean.selected = false
                    SelectDataManager.instance.resultSelectData.forEach sub@{
                        // Staff rows match only non-department results by user id. Department rows
                        // below match only department results by department id, so equal ids of
                        // the two kinds do not collide.
                        if (bean.user?.userId == it.id && it.isDept.not()) {
                            bean.selected = true
                        }
                    }
                    if (bean.selected.not()) {
                        setCheckAllState(false)
                    }
                }

                if (it.entity is DeptBean) {
                    val bean = it.entity as DeptBean
                    bean.selected = false
                    SelectDataManager.instance.resultSelectData.forEach sub@{
                        if (
                            bean.deptId == it.id
                            && it.isDept
                        ) {
                            bean.selected = true
                        }
                    }
                    if (bean.selected.not()) {
                        setCheckAllState(false)
                    }
                }
            }
            // A full refresh is used because any number of rows may have changed.
            staffAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Filled in onCreate. It is passed as text to the staff query and as a Long to removal and to
     * the profile screen.
     */
    private var bpId: String = ""

    private fun initListener() {
        viewBinding.tvAllSelect.singleClick {
            // The tag holds the current select-all state. A tag that was never set is not true, so
            // the first click checks everything.
            if (viewBinding.tvAllSelect.tag == true) {
                checkAll(false)
            } else {
                checkAll(true)
            }
            // The tag still holds the old value here, so != true flips it. If the tag was true,
            // this becomes false and the icon goes back to unchecked.
            setCheckAllState(viewBinding.tvAllSelect.tag != true)
        }
    }

    /**
     * Staff marked noEdit do not affect the result, but every department must be selected. An
     * empty list yields true.
     */
    private fun checkIsAll() {
        var isSelectAll = true
        for (data in staffAdapter.data) {
            if (data.entity is StaffBean) {
                val bean = data.entity as StaffBean
                if (bean.selected.not() && !(bean.noEdit)) {
                    isSelectAll = false
                }
            }
            if (data.entity is DeptBean) {
                val bean = data.entity as DeptBean
                if (bean.selected.not()) {
                    isSelectAll = false
                }
            }
        }
        setCheckAllState(isSelectAll)
    }

    /**
     * Keeps the state in the view tag, which the click handler reads back, and swaps the left
     * drawable to match.
     */
    fun setCheckAllState(isCheckAll: Boolean) {
        if (isCheckAll) {
            viewBinding.tvAllSelect.tag = true
            viewBinding.tvAllSelect.setCompoundDrawablesWithIntrinsicBounds(
                R.mipmap.icon_address_check,
                0,
                0,
                0
            )
            return
        }
        viewBinding.tvAllSelect.tag = false
        viewBinding.tvAllSelect.setCompoundDrawablesWithIntrinsicBounds(
            R.mipmap.icon_address_uncheck,
            0,
            0,
            0
        )
    }

    /**
     * Sets every row without applying maxCount. It then pushes the adapter's staff and department
     * lists to the view model as one batch.
     */
    fun checkAll(isCheck: Boolean) {
        for (data in staffAdapter.data) {
            if (data.entity is StaffBean) {
                val bean = data.entity as StaffBean
                bean.selected = isCheck
            }
            if (data.entity is DeptBean) {
                val bean = data.entity as DeptBean
                bean.selected = isCheck
            }
        }
        if (isCheck) {
            viewModel.addSelectStaff(staffAdapter.getStaffData())
            viewModel.addSelectDept(staffAdapter.getDeptData())
        } else {
            viewModel.removeSelectStaff(staffAdapter.getStaffData())
            viewModel.removeSelectDept(staffAdapter.getDeptData())
        }
        // One range notification covers all rows, carrying the check-only payload.
        staffAdapter.notifyItemRangeChanged(0, staffAdapter.itemCount, REFRESH_CHECK_TAG)
    }

    private fun initView() {
        viewBinding.rvPeople.layoutManager = LinearLayoutManager(context)
        viewBinding.rvPeople.adapter = staffAdapter
    }

    companion object {
        const val REFRESH_CHECK_TAG: String = "REFRESH_CHECK_TAG"
        private const val IS_SELECT = "IS_SELECT"
        const val BP_ID = "BP_ID"
        /**
         * The search flag is stored as IS_SELECT, so passing true opens the fragment in selection
         * mode.
         */
        fun instance(search: Boolean, bpId: String) =
            OrganizationFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_SELECT, search)
                    putString(BP_ID, bpId)
                }
            }
    }
}
