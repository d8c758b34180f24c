/*
 * Shows a company contact directory as a horizontal breadcrumb of departments above a content
 * fragment, either for browsing or for picking contacts. The launch helpers pack a department id,
 * a bpId, a selection flag and an optional title into the Intent, and lazy properties read them
 * back. loadData asks the view model for either a role list (when SelectDataManager's type is 2)
 * or a department. Its observers then rebuild the breadcrumb and post the current department id
 * through getDeptIdData. A second horizontal strip mirrors SelectDataManager's current selection
 * and is redrawn whenever the UPDATE_CONTRACT_SELECT_BUS event fires.
 */
package com.zaldario.address.mvvm.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldario.address.R
import com.zaldario.address.base.BaseActivity
import com.zaldario.address.data.SelectDataManager
import com.zaldario.address.data.entity.ParentDeptBean
import com.zaldario.address.databinding.ActivityOrganizationLayoutBinding
import com.zaldario.address.ext.changeStaffId
import com.zaldario.address.ext.gone
import com.zaldario.address.ext.singleClick
import com.zaldario.address.ext.visible
import com.zaldario.address.mvvm.ui.adapter.DeptNavigationAdapter
import com.zaldario.address.mvvm.ui.adapter.TopSelectStaffAdapter
import com.zaldario.address.mvvm.ui.fragment.OrganizationFragment
import com.zaldario.address.mvvm.ui.fragment.RoleFragment
import com.zaldario.address.mvvm.viewmodel.OrganizationViewModel
import com.zaldario.address.uitils.AndroidUtils
import com.zaldario.address.uitils.UserInfoManager
import com.zaldario.databus.DataBus

class CompanyOrganizationActivity : BaseActivity<OrganizationViewModel>() {
    companion object {
        /**
         * The show helpers write these keys as the literals "DEPT_ID" and "BP_ID", so renaming a
         * constant means changing those literals too.
         */
        const val DEPT_ID = "DEPT_ID"
        const val BP_ID = "BP_ID"
        const val TO_SELECT = "TO_SELECT"

        const val TITLE_DATA = "TITLE_DATA"
        /**
         * Browse mode, with the bpId taken from the logged-in user's info.
         */
        fun show(context: Context, deptId: Int) {
            val intent = Intent(context, CompanyOrganizationActivity::class.java)
            intent.putExtra("DEPT_ID", deptId)
            intent.putExtra("BP_ID", UserInfoManager.getUserInfo()?.bpId.toString())
            context.startActivity(intent)
        }

        /**
         * A null or empty bpId falls back to the logged-in user's bpId.
         */
        fun show(context: Context, bpId: String?, deptId: Int) {
            val intent = Intent(context, CompanyOrganizationActivity::class.java)
            intent.putExtra("DEPT_ID", deptId)
            intent.putExtra("BP_ID",
                if (bpId.isNullOrEmpty()) UserInfoManager.getUserInfo()?.bpId.toString() else bpId)
            context.startActivity(intent)
        }

        fun showSelect(context: Context, bpId: String, deptId: Int? = 0) {
            val intent = Intent(context, CompanyOrganizationActivity::class.java)
            intent.putExtra("DEPT_ID", deptId)
            intent.putExtra("BP_ID", bpId)
            intent.putExtra(TO_SELECT, true)
            context.startActivity(intent)
        }

        /**
         * Calls that omit the title resolve to the overload above, because Kotlin prefers the
         * candidate that leaves fewer defaulted parameters unspecified.
         */
        fun showSelect(context: Context, bpId: String, deptId: Int? = 0, title: String? = null) {
            val intent = Intent(context, CompanyOrganizationActivity::class.java)
            intent.putExtra("DEPT_ID", deptId)
            intent.putExtra("BP_ID", bpId)
            intent.putExtra(TO_SELECT, true)
            intent.putExtra(TITLE_DATA, title)
            context.startActivity(intent)
        }
    }

    /**
     * 0 when the extra is absent; any value of 0 or below makes loadData look up the user's own
     * department instead.
     */
    private val deptId by lazy {
        intent.getIntExtra(DEPT_ID, 0)
    }
    private val bpId by lazy {
        // Kept as text but parsed with toLong() when removing a selection or opening the selected
        // list, so on those paths it must hold digits.
        intent.getStringExtra(BP_ID).toString()
    }
    private val isSelect by lazy {
        intent.getBooleanExtra(TO_SELECT, false)
    }

    /**
     * In role mode this becomes the second breadcrumb entry, falling back to the user's bpName
     * when null or empty.
     */
    private val bpName by lazy {
        intent.getStringExtra(TITLE_DATA)
    }

    /**
     * Breadcrumb entries whose deptId is -1 are fixed root labels rather than real departments.
     */
    private val adapter by lazy {
        DeptNavigationAdapter().apply {
            addChildClickViewIds(R.id.ll_navigation)
            setOnItemChildClickListener { _, _, position ->
                // Role mode: drop every navigation level after the clicked one, keeping the root entries
                if (SelectDataManager.instance.type == 2) {
                    // The role fragment is told which level was clicked before the trail is
                    // trimmed.
                    roleFragment?.setTopClick(data[position].deptId)
                    // Example: with [root, bp, A, B, C], clicking A (index 2) leaves [root, bp,
                    // A]; entries with id -1 survive at any index.
                    data.removeAll {
                        data.indexOf(it) > position && it.deptId != -1L
                    }
                    notifyDataSetChanged()
                    return@setOnItemChildClickListener
                }
                // Index 0 is the root label, which has no department to load.
                if (position == 0) return@setOnItemChildClickListener
                if (AndroidUtils.isFastClick) return@setOnItemChildClickListener
                // The last entry is the department already shown, so clicking it does nothing.
                if (position == data.size - 1) {
                    return@setOnItemChildClickListener
                }
                if (!isSelect) {
                    setTopTitle(data[position].deptName.toString())
                }
                // Observers of getDeptIdData reload for this department, and the trail is cut back
                // to it. Example: [root, X, Y, Z] clicked at 1 becomes [root, X].
                viewModel.getDeptIdData.postValue(data[position].deptId)
                data.removeAll {
                    data.indexOf(it) > position
                }
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Both icons remove the tapped contact from the selection; the strip itself is only redrawn
     * when UPDATE_CONTRACT_SELECT_BUS fires.
     */
    private val selectAdapter by lazy {
        TopSelectStaffAdapter().apply {
            addChildClickViewIds(R.id.iv_dept)
            addChildClickViewIds(R.id.iv_header)
            setOnItemChildClickListener { _, _, position ->
                viewModel.removeSelectById(data[position].id, bpId.toLong())
                DataBus.with<Boolean>("REMOVE_CONTRACT_SELECT_BUS").postValue(true)
            }
        }
    }

    private val binding: ActivityOrganizationLayoutBinding by lazy {
        ActivityOrganizationLayoutBinding.inflate(layoutInflater)
    }

    override fun getLayoutContentView(): View = binding.root

    override fun getTitleContent(): String = getString(R.string.choose_contact)

    /**
     * Set only in role mode (type 2) and used by breadcrumb clicks.
     */
    private var roleFragment: RoleFragment? = null

    override fun loadData() {
        if (SelectDataManager.instance.type == 2) {
            viewModel.getGroupRoleList()
        } else {
            // A positive deptId loads that department directly; otherwise the user's staffId,
            // converted by changeStaffId with bpId, finds their own department, with an empty
            // string when missing.
            if (deptId > 0) {
                viewModel.getDeptById(deptId, this)
            } else {
                viewModel.getDeptInfoByStaffId(
                    UserInfoManager.getUserInfo()?.staffId.changeStaffId(bpId).orEmpty())
            }
        }

        viewModel.getMyDeptData.observe(this) {
            // Loads the first returned department, or id 0 when the list is null or empty.
            viewModel.getDeptById(it?.firstOrNull()?.id ?: 0, this)
        }

        viewModel.getGroupRoleListData.observe(this) {
            // Both root entries use id -1, so role-mode trimming never removes them.
            adapter.addData(ParentDeptBean(-1, if (isSelect) "联系人" else "通讯录"))
            adapter.addData(ParentDeptBean(-1,
                if (bpName.isNullOrEmpty()) UserInfoManager.getUserInfo()?.bpName else bpName))
        }

        // Rebuilds the whole trail: the root label, then the non-null parents, then the current
        // department. Example: parents [Company, Sales] with department Team gives [root, Company,
        // Sales, Team].
        viewModel.getDeptNavigationData.observe(this) {
            it.parentList?.add(0,
                ParentDeptBean(-1, if (isSelect) "联系人" else "通讯录"))
            adapter.setList(it.parentList?.filterNotNull())
            if (!isSelect) {
                setTopTitle(it.deptName.toString())
            }

            adapter.addData(ParentDeptBean(it.deptId, it.deptName))
            binding.rvNavigation.smoothScrollToPosition(adapter.data.size)
            viewModel.getDeptIdData.postValue(it.deptId)
        }

        viewModel.addDeptNavigationData.observe(this) {
            // An emission equal to the last entry is ignored, so a repeated department is not
            // pushed twice.
            if (it.deptId == adapter.data.last().deptId) return@observe
            if (!isSelect) {
                setTopTitle(it.deptName.toString())
            }
            adapter.data.add(it)
            // Re-setting the adapter's own list redraws it after the direct add.
            adapter.setList(adapter.data)
            binding.rvNavigation.smoothScrollToPosition(adapter.data.size)
            viewModel.getDeptIdData.postValue(it.deptId)
        }

        // Shows contacts that were already chosen when the screen opens in selection mode.
        if (SelectDataManager.instance.resultSelectData.isNotEmpty() && isSelect) {
            setTopViewData()
        }

        DataBus.with("UPDATE_CONTRACT_SELECT_BUS", false).observe(this) {
            setTopViewData()
        }

        DataBus.with("SELECT_CONTRACT_FINISH", false).observe(this) {
            finish()
        }
    }

    private fun setTopViewData() {
        selectAdapter.setList(SelectDataManager.instance.resultSelectData)
        // The right button is enabled only while something is selected.
        setRightClick(selectAdapter.data.isNotEmpty())
        if (selectAdapter.data.size == 0) {
            binding.include.rlSelect.gone()
        } else {
            binding.include.rlSelect.visible()
        }
        // Example: 2 departments and 5 people gives "已选择 2个部门，5人"; with 0 departments the
        // department part is an empty string, giving "已选择 5人".
        binding.include.tvCount.text =
            "已选择 ${if (SelectDataManager.instance.selectDeptTotalCount == 0) "" else "${SelectDataManager.instance.selectDeptTotalCount}个部门，"}${SelectDataManager.instance.selectStaffTotalCount}人"

        // Type 1 keeps only the avatar strip, hiding the count, the more button and the shelter
        // view.
        if (SelectDataManager.instance.type == 1) {
            binding.include.tvCount.gone()
            binding.include.ivSelectMore.gone()
            binding.include.vShelter.gone()
        }
    }

    override fun initView() {
        // The confirm button exists only when picking several contacts.
        if (isSelect && !SelectDataManager.instance.isSelectOne) {
            setRightBtn {
                if (SelectDataManager.instance.type == 1) {
                    // This activity also observes SELECT_CONTRACT_FINISH, so posting it closes
                    // this screen along with any other observer.
                    DataBus.with<Boolean>("SELECT_CONTRACT_FINISH", false).postValue(true)
                } else {
                    viewModel.handlerResult()
                }
            }
        }

        if (isSelect) {
            if (SelectDataManager.instance.type == 1) {
                binding.rlSearch.gone()
            }
        }

        binding.rvNavigation.adapter = adapter
        binding.rvNavigation.layoutManager =
            LinearLayoutManager(this).also { it.orientation = LinearLayoutManager.HORIZONTAL }

        binding.include.rvSelect.adapter = selectAdapter
        binding.include.rvSelect.layoutManager =
            LinearLayoutManager(this).also { it.orientation = LinearLayoutManager.HORIZONTAL }

        // Mirrors loadData's branch on type 2; the role fragment reference is kept so breadcrumb
        // clicks can reach it.
        if (SelectDataManager.instance.type == 2) {
            roleFragment = RoleFragment.instance(isSelect)
            supportFragmentManager.beginTransaction()
                .replace(binding.rlMain.id, roleFragment!!)
                .commit()
        } else {
            supportFragmentManager.beginTransaction()
                .replace(binding.rlMain.id, OrganizationFragment.instance(isSelect, bpId))
                .commit()
        }
    }

    override fun initListener() {
        // singleClick(800) debounces taps; the selected list receives bpId as a Long.
        binding.include.ivSelectMore.singleClick(800) {
            SelectedOrganizationActivity.show(this, bpId.toLong())
        }

        binding.rlSearch.singleClick(800) {
            // In selection mode the search carries bpId so results can be picked; otherwise it
            // opens plain.
            if (isSelect) {
                SearchContactActivity.showSelect(this, bpId)
            } else {
                SearchContactActivity.show(this)
            }
        }
    }
}
