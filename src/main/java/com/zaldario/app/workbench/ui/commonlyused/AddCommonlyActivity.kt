/*
 * Screen for picking frequently used apps. It loads app data through MicroAppViewModel and shows
 * the apps already added in a nine-column grid. It builds one tab and AddCommonlyFragment per app
 * group, led by a "全部" tab holding every grouped and ungrouped app. The fragments post true on the
 * DataBus "update" channel after an add or remove; that sets isUpdate and reloads the data. Once
 * isUpdate is true, each reload only refreshes the added-apps row.
 */
package com.zaldario.app.workbench.ui.commonlyused

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.zaldario.app.workbench.base.BaseActivity
import com.zaldario.app.workbench.data.pojo.WorkGroupPojo
import com.zaldario.app.workbench.data.pojo.WorkPojo
import com.zaldario.app.workbench.data.repository.ViewModelFactory
import com.zaldario.app.workbench.databinding.ActivityWoekBenchAddCommonlyBinding
import com.zaldario.app.workbench.ui.MicroAppViewModel
import com.zaldario.databus.DataBus
import com.zaldario.resource.R

class AddCommonlyActivity : BaseActivity<AddCommonlyViewModel, ActivityWoekBenchAddCommonlyBinding>() {

    private var dashboardViewModel: MicroAppViewModel? = null

    /**
     * Controls tab building: while it is false, each list emission appends more titles and
     * fragments; once true arrives from the "update" channel, later emissions leave the tabs
     * untouched.
     */
    private var isUpdate: Boolean? = false

    /**
     * Kept index-aligned with tabTitles: position n in the pager shows fragments[n] under
     * tabTitles[n].
     */
    private val fragments = ArrayList<Fragment>()

    private val tabTitles = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        isNeedTransNavigation = false
        isNeedTransparentBar = false
        super.onCreate(savedInstanceState)
        setStatusBarPaddingLayout(binding.titleBar)
        initToolbar()
        dashboardViewModel =
            ViewModelProvider(
                this,
                ViewModelFactory()
            ).get(MicroAppViewModel::class.java)

        dashboardViewModel?.flushData()

        dashboardViewModel?.list?.observe(this) {
            binding.tvHaveCommonly.text = "已经添加应用（${it.collections.size}）"
            if (it.collections.isNotEmpty()) {
                binding.rvCommonly.visibility = View.VISIBLE
                // A new adapter is built on every emission, so the row always shows the latest
                // collections list.
                val adapter = HaveAddCommonlyAdapter(it.collections, this)
                val layoutManager = GridLayoutManager(this, 9)
                binding.rvCommonly.layoutManager = layoutManager
                binding.rvCommonly.adapter = adapter
            } else {
                binding.rvCommonly.visibility = View.GONE
            }
            if (isUpdate == false) {
                // The synthetic "全部" group with id "-1" merges all apps. Example: groups A with 2
                // apps and B with 3, plus 1 ungrouped app, give a 6-app "全部" tab followed by tabs
                // A and B.
                val groupPojo = WorkGroupPojo()
                val workPojos = java.util.ArrayList<WorkPojo>()
                groupPojo.name = "全部"
                groupPojo.groupId = "-1"
                it?.groupApp.let {
                    it?.forEach {
                        it.list?.forEach {
                            workPojos.add(
                                it
                            )
                        }
                    }
                }
                it?.notGroups.let {
                    it?.forEach {
                        workPojos.add(
                            it
                        )
                    }
                }
                groupPojo.list = workPojos
                // Inserting at index 0 changes the emitted groupApp list itself and puts "全部"
                // first in the tab order.
                it?.groupApp?.add(0, groupPojo)

                it?.groupApp?.forEach {
                    tabTitles.add(it.name.toString())
                    fragments.add(AddCommonlyFragment(it, true))
                }

                // Runs after the loop so the pager adapter and mediator see the full fragments and
                // tabTitles lists.
                initTabAndViewPage()
            }
            // The loading view is hidden after any emission, including one with no added apps.
            binding.loadingEmpty.visibility = View.GONE
            binding.coordinator.visibility = View.VISIBLE
        }

        // Each value received here updates isUpdate and refetches the data. The list observer
        // above then runs again with the new value.
        var data = DataBus.with("update", false)
        data.observe(this) {
            isUpdate = it as Boolean?
            dashboardViewModel?.flushData()
        }
    }

    private fun initTabAndViewPage() {
        // The adapter hands back the prebuilt fragment instances instead of creating new ones, and
        // its count is read from the fragments list.
        binding.viewPager.adapter = object :
            FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }

        // Titles are looked up by the same position as the fragments, so the two lists must stay
        // the same length.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
    }

    private fun initToolbar() {
        binding.titleBar.apply {
            setNavigationIcon(R.drawable.ic_toolbar_back)
            title = "添加常用"
            setNavigationOnClickListener {
                finish()
            }
        }
    }
}
