/*
 * Loads the attendance settings through the view model and renders the phone clock-in section from
 * the result. Each result from getSettingSuccess is stored in settingAllBean and then drawn by
 * setUI(). Tapping clMobile opens AttendanceMobileActivity with the device list from those
 * settings. If no result has arrived yet, that list is null.
 */
package com.zaldario.app.attendanceV1.ui.setting

import com.zaldario.app.attendance.ext.getFragment
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zaldario.app.attendanceV1.base.BaseActivity
import com.zaldario.app.attendanceV1.data.pojo.AttendSettingAllBean
import com.zaldario.app.attendanceV1.databinding.ActivityAttendanceSettingLayoutBinding
import com.zaldario.app.attendanceV1.ui.AttendanceV1ViewModel
import com.zaldario.app.attendanceV1.ui.mobile.AttendanceMobileActivity
import com.zaldario.devkit.ext.singleClick
import com.zaldario.devkit.ext.visible
import com.zaldario.empty.EmptyFragment

class AttendanceSettingActivity : BaseActivity<AttendanceV1ViewModel, ActivityAttendanceSettingLayoutBinding>() {

    var settingAllBean: AttendSettingAllBean? = null

    companion object {

        fun show(context: Context) {
            context.startActivity(Intent(context, AttendanceSettingActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()

        // Requests the settings. Every result emitted afterwards replaces settingAllBean and
        // redraws the section.
        viewModel.getSetting()

        viewModel.getSettingSuccess.observe(this) { result ->
            settingAllBean = result
            setUI()
        }
    }

    private fun initView() {

        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.clMobile.singleClick {

            val context = this@AttendanceSettingActivity
            // Evaluates to null until settings have loaded, or when any step in the chain is null.
            val data = settingAllBean?.hrAttRecordSettingDO?.deviceRecordDOS

            AttendanceMobileActivity.show(context, data)

        }

    }

    /**
     * 根据考勤设置显示手机打卡信息或空页面
     */
    private fun setUI() {

        //  安全记录开启了极速打卡，或没有安全记录时考勤设置开启了极速打卡
        val openSpeed = settingAllBean?.hrAttSecurityRecordDO
                ?.takeIf { it.isEnableSpeedRecord == 1 } != null || settingAllBean?.hrAttSecurityRecordDO == null && settingAllBean?.hrAttRecordSettingDO?.takeIf { it.isEnableSpeedRecord == 1 } != null

        // openSpeed is true when a security record exists with isEnableSpeedRecord == 1. It is
        // also true when there is no security record and the record setting's flag is 1. So a
        // security record with flag 0 disables speed clock-in even if the record setting's flag is
        // 1. openMobile is false when any value along the chain is null.
        val openMobile = settingAllBean?.hrAttRecordSettingDO?.enableDevice() == true

        //  极速打卡和手机打卡都没开启时显示empty
        if (!openSpeed && !openMobile) {

            // Defers the fragment lookup until after the current main-thread work, via post.
            binding.includedEmpty.post {

                val emptyFragment = binding.includedEmpty.getFragment<EmptyFragment>()
                binding.includedEmpty.visible()
                // The message tells the user the feature is not enabled and to contact an
                // administrator.
                emptyFragment.setData("功能未开通，请联系管理员配置", com.zaldario.empty.R.mipmap.empty_normal)
            }

            return
        }


        // With only speed clock-in enabled, nothing here runs, so clMobile keeps its layout's
        // visibility.
        if (openMobile) {
            binding.clMobile.visible()

            binding.tvMobileBind.setText(getMobileBindStr(settingAllBean))
            binding.tvMobileAttention.setText(getDeviceCountShow(settingAllBean))
        }


    }

    private fun getMobileBindStr(settingAllBean: AttendSettingAllBean?): String {
        // A null setting counts as not bound.
        return if (settingAllBean?.hrAttRecordSettingDO?.isBind() == true) "已绑定" else "未绑定"
    }

    /**
     * 打卡手机数量
     */
    private fun getDeviceCountShow(settingAllBean: AttendSettingAllBean?): String {

        var desc = ""

        //  如果企业开通了，优先展示企业的
        if (settingAllBean?.hrAttRecordSettingDO?.deviceCountContent?.isNotEmpty() == true) {
            // Company-configured text wins and skips both the constants and the fallback below.
            return "${settingAllBean.hrAttRecordSettingDO?.deviceCountContent}"
        } else {
            //  没开通的时候，展示常量默认第一个
            desc += settingAllBean?.contants?.deviceCount?.firstOrNull()?.value ?: ""

            //  数据不够完善的时候，判断一下选项，遍历，获取内容
            settingAllBean?.contants?.deviceCount?.forEach {
                //  判断获取内容
                if (it.key == settingAllBean.hrAttRecordSettingDO?.deviceCount) {
                    // The last entry whose key matches overrides the first-entry default. For
                    // example, with constants [(a,"3"),(b,"5")] and deviceCount b, desc becomes
                    // "5". With no match it stays "3".
                    desc = "${it.value}"
                }
            }
        }

        // desc is empty only when there are no constants, or when the chosen value is empty. The
        // sentence then ends with the "no limit" wording.
        if (desc.isEmpty()) {
            return "这台手机打卡后，会自动添加到我的考勤常用手机列表，为了保障公平公正的工作环境，公司规定每人最多可添加常用手机不限制"
        }

        // Appends desc directly to the sentence about the per-person phone limit.
        return "这台手机打卡后，会自动添加到我的考勤常用手机列表，为了保障公平公正的工作环境，公司规定每人最多可添加常用手机$desc"

    }

}
