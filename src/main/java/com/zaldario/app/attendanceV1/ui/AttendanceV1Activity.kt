/*
 * Attendance home screen that shows the logged-in user's avatar, name, today's date and attendance
 * group, and links to rules, records, settings and a customer-service web page. onCreate fills the
 * title bar, click handlers and header from cached user info. It then creates the view model,
 * observes the rule result and the department-leader result, and fires a first refresh. The leader
 * flag from that query decides which H5 statistics page the record entry opens. Pull-to-refresh
 * repeats the same leader query.
 */
package com.zaldario.app.attendanceV1.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.app.attendanceV1.R
import com.zaldario.app.attendanceV1.base.BaseActivity
import com.zaldario.app.attendanceV1.base.utils.FileUtils
import com.zaldario.app.attendanceV1.base.utils.UserInfoManager
import com.zaldario.app.attendanceV1.data.pojo.AttendanceV1RuleResBean
import com.zaldario.app.attendanceV1.data.repository.ViewModelFactory
import com.zaldario.app.attendanceV1.databinding.ActivityAttendanceV1Binding
import com.zaldario.app.attendanceV1.data.api.UrlUtils
import com.zaldario.app.attendanceV1.ext.singleClick
import com.zaldario.app.attendanceV1.ui.rule.AttendanceRuleActivity
import com.zaldario.app.attendanceV1.ui.setting.AttendanceSettingActivity
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import com.zaldario.ui.toolbar.JvtdToolbarHelper
import com.scwang.smart.refresh.header.ClassicsHeader

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AttendanceV1Activity : BaseActivity<AttendanceV1ViewModel, ActivityAttendanceV1Binding>() {
    private var userInfo: DataBusLoginUserInfo? = null
    /**
     * Stays false until getDeptLeaderSuccess emits; a null emission also counts as false because
     * of the it == true comparison.
     */
    var currentUserIsLeader = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarPaddingLayout(binding.titleBar)
        userInfo = UserInfoManager.getUserInfo()
        initTitleBar()
        initClick()
        initView()
        // Must be assigned before onRefresh runs at the end of onCreate, since onRefresh goes
        // through this nullable field and does nothing while it is null.
        attendanceV1ViewModel = ViewModelProvider(this, ViewModelFactory())
            .get(AttendanceV1ViewModel::class.java)
        attendanceV1ViewModel?.attendanceV1RuleResBean?.observe(this) {
            attendanceSection(it)
        }
        attendanceV1ViewModel?.getDeptLeaderSuccess?.observe(this) {
            // Called on every leader result, so it also ends the pull-down animation started by a
            // manual refresh.
            binding.refreshLayout.finishRefresh()
            currentUserIsLeader = it == true
        }
        initRefresh()
        onRefresh()
    }

    private fun initRefresh() {
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.refreshLayout.setEnableRefresh(true) //是否启用下拉刷新功能
        binding.refreshLayout.setEnableLoadMore(false) //是否启用上拉加载功能
        binding.refreshLayout.setOnRefreshListener { //下拉刷新
            onRefresh()
        }
    }

    private fun onRefresh() {
        attendanceV1ViewModel?.run {
            // Kotlin's nullable toString turns a missing userInfo or staffId into the text "null",
            // which is what gets sent as the id.
            getDeptLeaderByStaffId(userInfo?.staffId.toString())
        }
    }

    private fun attendanceSection(attendRuleEntity: AttendanceV1RuleResBean?) {
        // The group label is shown only when the rule carries hrAttRuleDO; a null bean or a null
        // hrAttRuleDO hides it entirely.
        if (attendRuleEntity?.hrAttRuleDO != null) {
            binding.tvAttendanceGroup.visibility = View.VISIBLE
            binding.tvAttendanceGroup.text = "考勤组:${attendRuleEntity?.hrAttRuleDO?.ruleName}"
        } else {
            binding.tvAttendanceGroup.visibility = View.GONE
        }
    }

    private var attendanceV1ViewModel: AttendanceV1ViewModel? = null

    private fun initView() {
        var headUrl: String? = null
        // The avatar URL is built only for a non-empty headPortrait; otherwise null is passed
        // along with the name text.
        if (!TextUtils.isEmpty(userInfo?.headPortrait)) {
            headUrl = FileUtils.buildFilePath(userInfo?.headPortrait)
        }
        // Both the avatar text and the name prefer staffName and fall back to userFullName;
        // toString here makes a null fallback the text "null".
        binding.avatarIv.setImageText(
            headUrl,
            if (!TextUtils.isEmpty(userInfo?.staffName)) {
                userInfo?.staffName
            } else {
                userInfo?.userFullName
            }.toString()
        )
        binding.tvName.text =
            if (!TextUtils.isEmpty(userInfo?.staffName)) {
                userInfo?.staffName
            } else {
                userInfo?.userFullName
            }
        // Today's date in year-month-day form, with a four-digit year and two-digit month and day,
        // formatted in the default locale.
        binding.tvTime.text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
    }

    private fun initTitleBar() {
        JvtdToolbarHelper.inflateMenu(binding.titleBar, R.menu.menu_customer_service)
        binding.titleBar.setOnMenuItemClickListener {
            onOptionsItemSelected(it)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the customer-service item navigates, but true is returned for every item, so each
        // click counts as handled.
        if (item?.itemId == R.id.customer_service) {
            ARouter.getInstance()
                .build("/webview/home/title")
                .withString(
                    "key_params_url",
                    UserInfoManager.getAppInfo()?.baseH5Url + "h5static/page/questionList.html"
                )
                .withString("key_params_title", "我的客服")
                .withBoolean("key_params_show_refresh", true)
                .navigation(this)

        }
        return true
    }

    private fun initClick() {
        binding.titleBar.setNavigationOnClickListener { this.finish() }
        binding.llRule.singleClick {
            // Passes whatever rule value is held at click time, which can still be null before the
            // rule result has arrived.
            AttendanceRuleActivity.show(this, viewModel.attendanceV1RuleResBean.value)
        }
        binding.llRecord.singleClick {
            var url: String? = null
            // Leaders open the team statistics page and others the personal one; both pages get
            // tab=1 and go through getUrlWithParams.
            if (currentUserIsLeader) {
                url =
                    UrlUtils.getUrlWithParams(UserInfoManager.getAppInfo()?.baseH5Url + "attend-m/statistics?tab=1")
            } else {
                url =
                    UrlUtils.getUrlWithParams(UserInfoManager.getAppInfo()?.baseH5Url + "attend-m/personalStats?tab=1")
            }
            ARouter.getInstance()
                .build("/webview/home")
                .withString(
                    "key_params_url",
                    url
                )
                .navigation(this)
        }
        binding.tvSoftSetting.singleClick {
            AttendanceSettingActivity.show(this)
        }
    }

}
