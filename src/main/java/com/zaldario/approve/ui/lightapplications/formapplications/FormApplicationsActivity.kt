/*
 * Shows one light application's form templates and form groups as a single sorted vertical list,
 * with pull-to-refresh and an empty or error placeholder. onCreate reads the id and name in
 * initView, wires the toolbar and refresh header, subscribes to the view model, and only then
 * calls getData, so the id is set before the request goes out. Replies arrive through
 * formApplicationsLiveData, where both lists are merged, sorted in place by the view model and
 * handed to a new FormApplicationAdapter. Failures arrive through showErrorLayout and reveal the
 * placeholder with the message.
 */
package com.zaldario.approve.ui.lightapplications.formapplications

import com.zaldario.approve.ext.getFragment
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zaldario.approve.R
import com.zaldario.approve.base.ActivityManager
import com.zaldario.approve.base.BaseActivity
import com.zaldario.approve.databinding.ActivityFormApplicationsBinding
import com.zaldario.approve.ui.lightapplications.adapter.FormApplicationAdapter
import com.zaldario.approve.utils.RecyclerViewUtils
import com.zaldario.empty.EmptyFragment
import com.zaldario.ui.toolbar.JvtdToolbarHelper
import com.scwang.smart.refresh.header.ClassicsHeader

/**
 * 轻应用-表单应用
 */
class FormApplicationsActivity : BaseActivity<FormApplicationsViewModel, ActivityFormApplicationsBinding>() {

    /**
     * 轻应用id
     */
    private var lightAppId: String? = ""

    private var lightAppName:String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarPaddingLayout(binding.titleBar)
        initView()
        initObserver()
        getData()
    }

    private fun initObserver() {
        viewModel.showErrorLayout.observe(this){
            showNullLayout(true,it)
        }

        viewModel.formApplicationsLiveData.observe(this) {
            // Stops the refresh header on every successful reply, whether or not it holds items.
            binding.refreshLayout.finishRefresh()

            // The placeholder shows only when both lists are present and empty; if one is null and
            // the other empty, the else branch runs and shows an empty list.
            if (it.formTemplateList?.isEmpty() == true && it.formGroupList?.isEmpty() == true) {
                binding.nestedScrollView.visibility = View.GONE
                binding.navEmpty.visibility = View.VISIBLE
            } else {
                binding.nestedScrollView.visibility = View.VISIBLE
                binding.navEmpty.visibility = View.GONE
                val list =  arrayListOf<MultiItemEntity>()
                if (it.formTemplateList != null) {
                    list.addAll(it.formTemplateList)
                }
                if (it.formGroupList != null) {
                    list.addAll(it.formGroupList)
                }
                // Orders groups and templates together by their sort value, and each group's inner
                // templates, before the adapter gets the list.
                viewModel.sortList(list)

                //设置布局管理器。
                RecyclerViewUtils.setVerticalLinearLayoutManager(binding.rvGroupFormLight, FormApplicationAdapter(list,true))
            }
        }
    }

    private fun getData() {
        showLoading()
        viewModel.getWorkbenchLightAppDetail(lightAppId)
    }

    fun showNullLayout(showFlag: Boolean,msg:String?) {
        binding.navEmpty.visibility = if (showFlag) View.VISIBLE else View.GONE
        // Uses the approve_no_data text when msg is null or empty, and sets it in a posted
        // runnable after the view's queued work.
        binding.navEmpty.post {
            (binding.navEmpty.getFragment<EmptyFragment>()).setData(if (msg.isNullOrEmpty())
                getString(R.string.approve_no_data) else msg!!
            )
        }
        if(showFlag){
            binding.refreshLayout.finishRefresh()
        }
    }

    private fun initView() {
        lightAppId = intent.extras?.getString("lightAppId")
        lightAppName = intent.extras?.getString("lightAppName")
        binding.titleBar.setTitle(lightAppName)

        val listener: JvtdToolbarHelper.OnDefaultMenuCloseListener =
            object : JvtdToolbarHelper.OnDefaultMenuCloseListener {
                // This close menu finishes every activity tracked by ActivityManager, while the
                // back icon below finishes only this one.
                override fun onClose() {
                    ActivityManager.finishAllActivity()
                }
            }
        binding.titleBar.setNavigationIcon(com.zaldario.resource.R.drawable.ic_toolbar_back)
        JvtdToolbarHelper.defaultMenu(binding.titleBar, listener, null, false)
        binding.titleBar.setNavigationOnClickListener {
            finish()
        }

        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this));
        binding.refreshLayout.setOnRefreshListener {
            getData()
        }
     }
}
