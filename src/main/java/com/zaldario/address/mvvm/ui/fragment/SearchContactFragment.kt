/*
 * Shows staff search results from an activity-scoped OrganizationViewModel in a list and reacts to
 * taps in one of two modes. search() clears the list and asks the view model to query; the
 * observer set up in loadData marks entries listed in SelectDataManager's noEditIds as noEdit and
 * hands the non-null rest to the adapter. In select mode a tap either toggles the staff member in
 * the view model's selection or, when only one may be chosen, replaces SelectDataManager's result
 * and posts SELECT_CONTRACT_FINISH. Otherwise a tap opens OrganizationUserInfoActivity. A
 * REMOVE_CONTRACT_SELECT_BUS event re-derives every row's check state from SelectDataManager's
 * result data.
 */
package com.zaldario.address.mvvm.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldario.address.R
import com.zaldario.address.base.BaseFragment
import com.zaldario.address.data.SelectDataManager
import com.zaldario.address.data.entity.SelectResultBean
import com.zaldario.address.data.entity.StaffBean
import com.zaldario.address.data.repository.ViewModelFactory
import com.zaldario.address.databinding.FragmentSearchLayoutBinding
import com.zaldario.address.mvvm.ui.activity.OrganizationUserInfoActivity
import com.zaldario.address.mvvm.ui.adapter.StaffAdapter
import com.zaldario.address.mvvm.viewmodel.OrganizationViewModel
import com.zaldario.databus.DataBus

class SearchContactFragment : BaseFragment() {

    /**
     * Scoped to the activity, so this fragment shares its search data and selection with anything
     * else using the same activity's view model.
     */
    private val viewModel: OrganizationViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelFactory()
        ).get(OrganizationViewModel::class.java)
    }

    private lateinit var viewBinding: FragmentSearchLayoutBinding

    private var isSelect = false

    private var bpId = ""

    companion object {
        private const val IS_SELECT = "IS_SELECT"
        /**
         * Stores the mode and bpId in the arguments, which onCreate reads back.
         */
        fun instance(search: Boolean = false, bpId: String): SearchContactFragment {
            val fragment = SearchContactFragment()
            val bundle = Bundle()
            bundle.putBoolean(IS_SELECT, search)
            bundle.putString("BP_ID", bpId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the lazy adapter is first built in initView, because StaffAdapter
        // receives isSelect when it is created.
        isSelect = requireArguments().getBoolean(IS_SELECT, false)
        bpId = requireArguments().getString("BP_ID").toString()
    }

    private val adapter: StaffAdapter by lazy {
        StaffAdapter(isSelect).apply {
            addChildClickViewIds(R.id.rl_container)
            setOnItemChildClickListener { _, view, position ->
                onItemClick(view, position)
            }
            setEmptyView(getGetEmptyLayout().root)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept when the view is recreated, but initView and loadData still run each
        // time, so the observers attach to the new view lifecycle.
        if (!::viewBinding.isInitialized)
            viewBinding = FragmentSearchLayoutBinding.inflate(inflater, container, false)

        initView()
        loadData()
        return viewBinding.root
    }

    private fun onItemClick(view: View, position: Int) {
        val staffBean: StaffBean = adapter.data[position]
        if (isSelect) {
            // In single-select mode a tap finishes the choice at once, with no toggle and no row
            // refresh.
            if (SelectDataManager.getInstance().isSelectOne) {
                setStaffResult(staffBean)
                return
            }
            // The flag is flipped first, and its new value decides whether the staff member is
            // added to or removed from the view model's selection.
            staffBean.selected = !staffBean.selected
            if (staffBean.selected) {
                viewModel.addSelectStaff(arrayListOf(staffBean))
            } else {
                viewModel.removeSelectById(staffBean.user?.userId!!, bpId.toLong())
            }
            // The payload requests a partial rebind of just this row's check state.
            adapter.notifyItemChanged(position, "REFRESH_CHECK_TAG")
        } else {
            // Uses the nested user's id when present, else the bean's own userId.
            OrganizationUserInfoActivity.show(
                requireContext(),
                if (staffBean.user != null) staffBean.user?.userId.toString() else staffBean.userId.toString(),
                bpId.toLong(),
                true
            )
        }
    }

    private fun initView() {
        viewBinding.mRecyclerView.layoutManager = LinearLayoutManager(context)
        viewBinding.mRecyclerView.adapter = adapter
    }

    private fun loadData() {
        viewModel.getSearchData.observe(viewLifecycleOwner) {
            // 标记不可选择的人员
            if (!it.isNullOrEmpty()) {
                for (datum in it) {
                    if (SelectDataManager.getInstance().noEditIds.contains(datum?.user?.userId)) {
                        datum?.noEdit = true
                    }
                }
            }
            // A null list clears the adapter; null entries are dropped.
            adapter.setList(it?.filterNotNull())
        }

        DataBus.with<Boolean>("REMOVE_CONTRACT_SELECT_BUS")
            .observe(viewLifecycleOwner, { page ->
                for (bean in adapter.data) {
                    bean.selected = false
                    for (resultBean in SelectDataManager.getInstance().resultSelectData) {
                        if (bean.user?.userId == resultBean.id && !resultBean.isDept) {
                            bean.selected = !resultBean.isDept
                        }
                    }
                }
                adapter.notifyDataSetChanged()
            })
    }

    fun search(keyWord: String) {
        // Clears the old results immediately so they do not show while the new query runs.
        adapter.setList(null)
        viewModel.getEntityListByNameApp(keyWord, requireContext())
    }

    private fun setStaffResult(staffBean: StaffBean) {
        // Single-select keeps exactly one result: the list is cleared before the chosen staff
        // member is added.
        SelectDataManager.getInstance().resultSelectData.clear()
        SelectDataManager.getInstance().resultSelectData.add(
            SelectResultBean(
                staffBean.user?.userId!!,
                staffBean.staffName,
                staffBean.headPortrait,
                staffBean.position
            )
        )
        DataBus.with<Boolean>("SELECT_CONTRACT_FINISH", false).postValue(true)
    }

    override fun setEmptyIcon(): Int {
        return com.zaldario.empty.R.mipmap.empty_normal_box
    }

    override fun setEmptyContent(): String {
        return "暂无搜索结果"
    }

}
