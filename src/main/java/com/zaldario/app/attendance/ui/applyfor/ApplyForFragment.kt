/*
 * Shows the list of application types a user can start, plus entries for a monthly statistics web
 * page and an application-record list. When the view is created, the fragment wires up the list,
 * pull-to-refresh, clicks and an observer, then asks the view model for the app configuration.
 * Each configuration result refills the adapter and keeps it in `applyBean`. Item clicks read from
 * `applyBean` to open the approval editor through ARouter.
 */
package com.zaldario.app.attendance.ui.applyfor

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.app.attendance.base.BaseFragment
import com.zaldario.app.attendance.base.utils.DateUtils
import com.zaldario.app.attendance.base.utils.UserInfoManager
import com.zaldario.app.attendance.data.bean.test.ApplyBean
import com.zaldario.app.attendance.data.bean.test.BaseAuthProcessListDataBean
import com.zaldario.app.attendance.data.repository.ViewModelFactory
import com.zaldario.app.attendance.databinding.FragmentApplyForBinding
import com.zaldario.app.attendance.ext.singleClick
import com.zaldario.app.attendance.ui.applyfor.adapter.ApplyForAdapter
import com.zaldario.app.attendance.utils.callback.OnItemClickCallback
import com.scwang.smart.refresh.header.ClassicsHeader

class ApplyForFragment : BaseFragment() {

    /**
     * Built on first access, which is in `initView`, so the fragment must already be attached to
     * an activity; it starts with an empty list until the first configuration arrives.
     */
    private val applyForAdapter by lazy {
        ApplyForAdapter(requireActivity(), arrayListOf<BaseAuthProcessListDataBean>())
    }
    /**
     * The most recent configuration from the view model; item positions from the adapter are
     * looked up in its `baseAuthProcessListData`, the same list handed to the adapter.
     */
    var applyBean: ApplyBean? = null

    private lateinit var binding: FragmentApplyForBinding
    private lateinit var viewModel: ApplyForViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentApplyForBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDefaultMenu(binding.titleBar)
        setStatusBarPaddingLayout(binding.clContent)
        // Scoped to the activity rather than the fragment, so the view model and its loaded data
        // outlive this fragment's view and are shared with anything else in the same activity.
        viewModel =
            ViewModelProvider(requireActivity(), ViewModelFactory()).get(ApplyForViewModel::class.java)
        initView()
        initRefresh()
        initClick()
        initObserver()
        // Called after `initObserver`, so the observer is already attached when this first load
        // completes.
        viewModel.getAppConfigForApp()
    }

    private fun initClick() {
        // 月度统计网页
        binding.llException.singleClick {
            // `getUrl` returns an empty string when no user is logged in, and that empty URL is
            // still passed to the web view route.
            ARouter.getInstance().build("/webview/home").withString("key_params_url", getUrl()).navigation()
        }

        //申请记录
        binding.llApplyRecord.singleClick {
            goToApplyRecord()
        }
    }

    private fun initView() {
        binding.rvApplyFor.layoutManager = LinearLayoutManager(requireContext())
        binding.rvApplyFor.adapter = applyForAdapter
        applyForAdapter.setOnItemClick(object : OnItemClickCallback {
            override fun itemClick(position: Int) {
                // The clicked position indexes the same list the adapter is showing, so its light
                // app id, process id and name describe the tapped row.
                val baseAuthProcessListDataBean =
                    applyBean?.baseAuthProcessListData?.get(position)!!
                goToApply(
                    baseAuthProcessListDataBean.lightAppId,
                    baseAuthProcessListDataBean.processId,
                    baseAuthProcessListDataBean.lightAppName
                )
            }
        })
    }

    /**
     * 月度统计页面地址，未登录时为空
     */
    private fun getUrl(): String {
        var url = ""
        UserInfoManager.getUserInfo()?.let { userInfo ->
            val baseUrl = Uri.parse("${userInfo.h5Url}attend-m/monthCount")
            val builder = baseUrl.buildUpon()
            builder.appendQueryParameter("token", userInfo.loginToken)
            builder.appendQueryParameter("bpId", userInfo.bpId.toString())
            builder.appendQueryParameter("staffId", userInfo.staffId)
            builder.appendQueryParameter("userId", userInfo.userId)
            builder.appendQueryParameter("accessToken", userInfo.accessToken)
            builder.appendQueryParameter("refreshToken", userInfo.refreshToken)
            // Sends the current year and month, so the page opens on this month's statistics.
            builder.appendQueryParameter(
                "dateStr", DateUtils.getYearMonth()
            )
            url = builder.toString()
        }
        return url
    }

    private fun initObserver() {
        // This observer is bound to the view's lifecycle, so it keeps receiving updates for as
        // long as this fragment's view is active.
        viewModel.appConfigForAppLiveData.observe(viewLifecycleOwner) {
            // Stops the refresh header for both pull-to-refresh and the initial load, since both
            // deliver their result here.
            binding.refreshLayout.finishRefresh()
            applyBean = it
            applyForAdapter.setData(applyBean?.baseAuthProcessListData as ArrayList<BaseAuthProcessListDataBean>)
            // The record entry is shown only if some setting has `configType`
            // "application_record". For example, settings [leave, application_record] make it
            // visible, while a null or empty list hides it.
            if (applyBean?.applyForSetting != null && applyBean!!.applyForSetting.size > 0) {
                var recordAuth = false
                applyBean?.applyForSetting?.forEach { auth ->
                    if (auth.configType == "application_record") {
                        recordAuth = true
                    }
                }
                binding.llApplyRecord.visibility = if (recordAuth) View.VISIBLE else View.GONE
            } else {
                binding.llApplyRecord.visibility = View.GONE
            }
        }

    }

    private fun initRefresh() {
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(false) // 禁用加载更多
        binding.refreshLayout.setOnRefreshListener {   //刷新
            // Requests the same configuration as the initial load; the observer above then
            // replaces the list contents.
            viewModel.getAppConfigForApp()
        }
    }

    private fun goToApply(lightAppId: String, processId: String, title: String) {
        // Passes the row's name as the editor title along with its process and light app ids.
        ARouter.getInstance().build("/approve/edit")
            .withString("approveTitle", title)
            .withString("processId", processId)
            .withString("lightAppId", lightAppId)
            .navigation(context)
    }

    /**
     * 申请记录
     */
    private fun goToApplyRecord() {
        // Opens the approval list with type "2".
        ARouter.getInstance().build("/approve/list").withString("type", "2")
            .navigation()
    }
}
