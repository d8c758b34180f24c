/*
 * Shows a two-level role browser: a group list fed by the activity-scoped OrganizationViewModel,
 * and a staff list for the chosen role. Tapping a group posts a breadcrumb entry and either
 * expands its child roles locally or asks the view model for that role's staff, which then arrives
 * through LiveData. In select mode, staff taps either toggle a selection through the view model
 * or, for single select, store one result in SelectDataManager and broadcast completion on
 * DataBus. A DataBus removal event re-syncs the staff check marks with SelectDataManager's
 * results.
 */
package com.zaldario.address.mvvm.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldario.address.R
import com.zaldario.address.data.SelectDataManager
import com.zaldario.address.data.entity.GroupRoleResultBean
import com.zaldario.address.data.entity.ParentDeptBean
import com.zaldario.address.data.entity.SelectResultBean
import com.zaldario.address.data.entity.StaffBean
import com.zaldario.address.data.repository.ViewModelFactory
import com.zaldario.address.databinding.FragmentOrganizationLayoutBinding
import com.zaldario.address.mvvm.ui.adapter.RoleGroupAdapter
import com.zaldario.address.mvvm.ui.adapter.StaffAdapter
import com.zaldario.address.mvvm.viewmodel.OrganizationViewModel
import com.zaldario.databus.DataBus
import com.zaldario.ui.toast.JvtdToast
import androidx.lifecycle.ViewModelProvider

class RoleFragment : Fragment() {
    companion object {
        private const val IS_SELECT = "IS_SELECT"

        fun instance(search: Boolean): RoleFragment {
            val fragment = RoleFragment()
            val bundle = Bundle()
            // Uses a literal equal to IS_SELECT, which onCreate reads back, so the two must stay
            // in step.
            bundle.putBoolean("IS_SELECT", search)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var viewBinding: FragmentOrganizationLayoutBinding

    private var isSelect = false
    /**
     * Scoped to the activity, so this fragment shares LiveData and selection state with anything
     * else in the same activity that uses OrganizationViewModel.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelFactory()).get(
            OrganizationViewModel::class.java
        )
    }
    /**
     * Holds the top-level groups from the latest emission; refresh never modifies it, so
     * setTopClick can only restore or match these root groups.
     */
    private val initGroupData = arrayListOf<GroupRoleResultBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isSelect = requireArguments().getBoolean(IS_SELECT, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding survives view recreation, but the steps below still rerun so adapters and
        // observers attach to the new viewLifecycleOwner.
        if (!::viewBinding.isInitialized) {
            viewBinding = FragmentOrganizationLayoutBinding.inflate(inflater, container, false)
        }
        initView()
        initListener()
        loadData()
        return viewBinding.root
    }

    private fun loadData() {
        // Both observers are tied to the view lifecycle and are dropped when the view is
        // destroyed.
        viewModel.getGroupRoleListData.observe(viewLifecycleOwner) {
            initGroupData.clear()
            initGroupData.addAll(it)
            groupAdapter.setList(it)
        }
        viewModel.getRoleByIdData.observe(viewLifecycleOwner) {
            staffAdapter.setList(it.staffList)
        }
    }

    private fun initListener() {
        DataBus.with<Boolean>("REMOVE_CONTRACT_SELECT_BUS").observe(viewLifecycleOwner) {
            // Each row is cleared, then re-marked only if a non-department result has the same id
            // as its user's userId; rows with a null user stay unselected.
            for (data in staffAdapter.data) {
                data.selected = false
                for (selectBean in SelectDataManager.getInstance().resultSelectData) {
                    data.user?.let { user ->
                        if (user.userId == selectBean.id && !selectBean.isDept) {
                            data.selected = true
                        }
                    }
                }
            }
            staffAdapter.notifyDataSetChanged()
        }
    }

    private fun initView() {
        viewBinding.rvDept.layoutManager = LinearLayoutManager(context)
        viewBinding.rvPeople.layoutManager = LinearLayoutManager(context)
        viewBinding.rvDept.adapter = groupAdapter
        viewBinding.rvPeople.adapter = staffAdapter
    }

    fun setTopClick(groupId: Long) {
        // The staff list is always emptied; -1 restores the root groups, and any other id
        // refreshes every root group with that id; an unknown id leaves the group list as it is.
        staffAdapter.setList(null)
        if (groupId == -1L) {
            groupAdapter.setList(initGroupData)
        }
        for (item in initGroupData) {
            if (item.groupId == groupId) {
                refresh(item)
            }
        }
    }

    private fun onGroupItemClick(view: View, position: Int) {
        val item: GroupRoleResultBean = groupAdapter.data[position]
        when (view.id) {
            R.id.rl_container -> {
                // Throws if groupId is null; the breadcrumb entry is posted before the list
                // changes.
                viewModel.addDeptNavigationData.postValue(
                    ParentDeptBean(
                        item.groupId!!,
                        item.groupName
                    )
                )
                refresh(item)
            }
        }
    }

    private fun refresh(item: GroupRoleResultBean) {
        val list = item.roleList
        // A group with no child roles is treated as a leaf: its staff are requested by roleId, and
        // the group list is cleared while the getRoleByIdData observer fills the staff list.
        if (list.isNullOrEmpty()) {
            viewModel.getRoleById(item.roleId)
            groupAdapter.setList(null)
        } else {
            val roleGroups = arrayListOf<GroupRoleResultBean>()
            for (role in list) {
                // Each child role becomes a group with an empty roleList, so tapping it next takes
                // the leaf branch above.
                roleGroups.add(
                    GroupRoleResultBean(
                        role.bpId, role.templateRoleId,
                        role.roleName, role.roleId, role.isSystem,
                        arrayListOf()
                    )
                )
            }
            groupAdapter.setList(roleGroups)
        }

    }

    /**
     * Both adapters are created on first access in initView; staffAdapter reads isSelect then,
     * which onCreate has already set.
     */
    private val groupAdapter by lazy {
        RoleGroupAdapter().apply {
            addChildClickViewIds(R.id.rl_container)
            setOnItemChildClickListener { adapter, view, position ->
                onGroupItemClick(view, position)
            }
        }
    }
    private val staffAdapter by lazy {
        StaffAdapter(isSelect).apply {

            addChildClickViewIds(R.id.rl_container)
            setOnItemChildClickListener { adapter, view, position ->
                onStaffItemClick(view, position)
            }
        }
    }

    private fun setStaffResult(item: StaffBean) {
        // Single select replaces any earlier result with just this staff member before signalling
        // finish.
        SelectDataManager.getInstance().resultSelectData.clear()
        SelectDataManager.getInstance().resultSelectData.add(
            SelectResultBean(
                item.userId,
                item.staffName,
                item.headPortrait,
                item.position
            )
        )
        DataBus.with<Boolean>("SELECT_CONTRACT_FINISH", false).postValue(true)
    }

    //人员点击
    private fun onStaffItemClick(view: View, position: Int) {
        if (isSelect) {
            if (SelectDataManager.getInstance().isSelectOne) {
                setStaffResult(staffAdapter.data[position])
                return
            }
            // Multi-select flips the flag, redraws only the check mark through the payload, then
            // adds the staff member to the view model's selection or removes it by userId.
            staffAdapter.data[position].selected = !staffAdapter.data[position].selected
            staffAdapter.notifyItemChanged(position, "REFRESH_CHECK_TAG")
            if (staffAdapter.data[position].selected) {
                viewModel.addSelectStaff(arrayListOf(staffAdapter.data[position]))
            } else {
                viewModel.removeSelectById(
                    staffAdapter.data[position].userId,
                    -1L
                )
            }
        } else {
            // Outside select mode a tap only shows a toast.
            JvtdToast.show("点击跳转个人主页")
        }
    }
}
