/*
 * Shows a searchable, pull-to-refreshable list of light applications. onCreate sets up the toolbar
 * and refresh header, attaches observers, loads the unfiltered list, then wires the search box.
 * Every request goes through getData to the view model. Results come back through two LiveData
 * values: a list, which fills the RecyclerView or shows the empty layout, or an error message,
 * which shows the empty layout with that text. searchContent keeps the last searched text so that
 * a pull-to-refresh repeats the same query.
 */
package com.zaldario.approve.ui.lightapplications

import com.zaldario.approve.ext.getFragment
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldario.approve.R
import com.zaldario.approve.base.ActivityManager
import com.zaldario.approve.base.BaseActivity
import com.zaldario.approve.databinding.ActivityLightApplicationsBinding
import com.zaldario.approve.ui.lightapplications.adapter.LightApplicationsAdapter
import com.zaldario.common.JvtdRes
import com.zaldario.empty.EmptyFragment
import com.zaldario.ui.toolbar.JvtdToolbarHelper
import com.scwang.smart.refresh.header.ClassicsHeader

@SuppressLint("CheckResult")
class LightApplicationsActivity : BaseActivity<LightApplicationsViewModel, ActivityLightApplicationsBinding>() {
    //搜索内容
    var searchContent = ""
    /**
     * A new adapter is assigned each time a non-empty list arrives, so it is only initialised
     * after the first successful result.
     */
    private lateinit var adapter: LightApplicationsAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        this.setStatusBarPaddingLayout(binding.titleBar)
        initObserver()
        // An empty name is passed to load the list without a filter.
        getData("")
        onClick()
    }

    private fun initObserver() {
        viewModel.apply {
            // The error text goes to the empty layout, and the same message is also sent to
            // toastShow in the view model.
            showErrorLayout.observe(this@LightApplicationsActivity) {
                showNullLayout(true, it)
            }
            lightApplicationsListLiveData.observe(this@LightApplicationsActivity) {
                // Stops the refresh animation whether the list is empty or not.
                binding.refreshLayout.finishRefresh()
                if (!it.isNullOrEmpty()) {
                    //有数据
                    binding.lightRv.visibility = View.VISIBLE
                    showNullLayout(false, "")
                    // Each result replaces the layout manager and adapter rather than updating the
                    // existing adapter's data.
                    binding.lightRv.layoutManager = LinearLayoutManager(this@LightApplicationsActivity)
                    adapter = LightApplicationsAdapter(this@LightApplicationsActivity, it)
                    binding.lightRv.adapter = adapter
                } else {
                    //没数据
                    binding.lightRv.visibility = View.GONE
                    showNullLayout(true, "")
                }
            }
        }

    }

    private fun onClick() {
        binding.searchView.run {
            setClearClick {
                // Clearing resets searchContent too, so a later refresh also loads the unfiltered
                // list.
                searchContent = ""
                getData("")
            }
            setSearchOnClick {
                searchContent = it
                getData(it)
            }
        }
    }

    private fun getData(lightAppName: String) {
        showLoading()
        viewModel.getFormLightAppList(lightAppName)
    }

    /**
     * 没有数据布局
     * @param showFlag 是否显示
     * @param msg 内容
     */
    fun showNullLayout(showFlag: Boolean, msg: String?) {
        val emptyFragment = binding.navEmpty.getFragment<EmptyFragment>()
        binding.navEmpty.visibility = if (showFlag) View.VISIBLE else View.GONE
        // A null or empty msg falls back to approve_no_data, so the no-results case (which passes
        // "") shows that string, while an error shows its own message.
        emptyFragment.setData(if (TextUtils.isEmpty(msg)) getString(R.string.approve_no_data) else msg ?: "")
        // Refresh is only finished when the layout is shown, which covers the error path; the list
        // observer already finishes it itself.
        if (showFlag) {
            binding.refreshLayout.finishRefresh()
        }
    }

    private fun initView() {
        binding.titleBar.setTitle(JvtdRes.getString(R.string.light_applications))
        val listener: JvtdToolbarHelper.OnDefaultMenuCloseListener = object : JvtdToolbarHelper.OnDefaultMenuCloseListener {
            override fun onClose() {
                // The close menu finishes every activity through ActivityManager, whereas the back
                // arrow set below finishes only this screen.
                ActivityManager.finishAllActivity()
            }
        }
        binding.titleBar.setNavigationIcon(com.zaldario.resource.R.drawable.ic_toolbar_back)
        JvtdToolbarHelper.defaultMenu(
            binding.titleBar, listener, null, false
        )
        binding.titleBar.setNavigationOnClickListener { finish() }
        binding.searchView.setTextHint(JvtdRes.getString(R.string.input_light_applications_name))
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.refreshLayout.setOnRefreshListener {
            // Refreshing repeats the current search text rather than reloading everything.
            getData(searchContent)
        }
    }
}
