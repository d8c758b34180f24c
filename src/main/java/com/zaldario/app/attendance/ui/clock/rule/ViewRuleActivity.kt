/*
 * Shows the attendance rule that applies to the signed-in user on one date. onCreate sets up the
 * title bar and the greeting, then registers observers on the ClockInViewModel. It asks for the
 * config only when clockDate is set. A successful result is drawn by initData, which fills the
 * shift, late, outside, remedy, area and manager sections, adding rows through addTextView. An
 * error swaps the rule content for the empty-state fragment instead. Rest days are handled last,
 * hiding every shift-related view whatever the earlier steps showed.
 */
package com.zaldario.app.attendance.ui.clock.rule

import com.zaldario.app.attendance.ext.fragment
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zaldario.app.attendance.R
import com.zaldario.app.attendance.base.BaseActivity
import com.zaldario.app.attendance.base.utils.DateUtils
import com.zaldario.app.attendance.base.utils.UserInfoManager
import com.zaldario.app.attendance.data.bean.ConfigInfoBean
import com.zaldario.app.attendance.data.bean.RequestClockinGetConfig
import com.zaldario.app.attendance.databinding.ActivityViewRuleBinding
import com.zaldario.app.attendance.databinding.ItemViewRuleMinorBinding
import com.zaldario.app.attendance.ext.singleClick
import com.zaldario.app.attendance.ui.clock.ClockInViewModel
import com.zaldario.app.attendance.utils.FileUtils
import com.zaldario.databus.DataBus
import com.zaldario.empty.EmptyFragment
import com.zaldario.resource.buskey.DataBusImPrivateChat
import com.zaldario.resource.routerResult.RouterResultOrganization

class ViewRuleActivity : BaseActivity<ClockInViewModel, ActivityViewRuleBinding>() {

    /**
     * Filled from the "clockDate" intent extra by the ARouter injector; while it stays null no
     * config request is sent and the screen keeps its initial layout.
     */
    @JvmField
    var clockDate: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarPaddingLayout(binding.titleBar)
        setDefaultMenu(binding.titleBar)
        initView()
        initObserver()
        // Without a date neither observer ever fires, since no request is made.
        if(clockDate!=null){
            getConfigData()
        }
    }

    private fun initObserver() {
        viewModel.configResultLiveData.observe(this) {
            // A null result is ignored and leaves both the content and the empty view as they
            // were.
            if (it != null) {
                binding.ruleContent.visibility = View.VISIBLE
                binding.navEmpty.visibility = View.GONE
                initData(it)
            }
        }
        // Every error hides the rule content; only an exact match on the fixed no-network message
        // picks the network-error image, any other text gets the generic error image.
        viewModel.configError.observe(this) {
            binding.ruleContent.visibility = View.GONE
            binding.navEmpty.visibility = View.VISIBLE
            when(it){
                "无网络连接，请检查您的网络" -> empty(it, com.zaldario.empty.R.mipmap.empty_network_error)
                else -> empty(it, com.zaldario.empty.R.mipmap.empty_error)
            }

        }
    }

    /**
     * 空视图
     */
    private fun empty(title: String, icon: Int) {
        // Deferred with post so the fragment hosted in navEmpty is looked up on a later
        // main-thread pass; the cast throws if that fragment is not an EmptyFragment.
        binding.navEmpty.post {
            (binding.navEmpty.fragment as EmptyFragment).setData(title, icon)
        }
    }

    private fun initData(data: ConfigInfoBean) {
        // The shift label comes from the shift_name_type template, filled with the rest marker on
        // non-work days, "-" for free rules or a missing shift, otherwise the shift name; an
        // unknown attType leaves the template unformatted.
        var shiftInfo = resources.getString(R.string.shift_name_type)
        binding.tvAttendanceGroup.text = data.ruleInfo?.ruleName
        if (!data.isWorkDay) {
            shiftInfo = String.format(shiftInfo, "休息")
        } else {
            when (data.ruleInfo?.attType) {
                "free" -> {
                    shiftInfo = String.format(shiftInfo, "-")
                    // Times longer than seven characters lose their last three, so "09:00:00"
                    // shows as "09:00" while "9:00" is kept; both punch times must be non-null
                    // here or the !! throws.
                    val startPunchTime = if(data.ruleInfo?.startPunchTime!!.length>7) data.ruleInfo?.startPunchTime!!.substring(0, data.ruleInfo?.startPunchTime!!.length-3) else data.ruleInfo?.startPunchTime!!
                    val endPunchTime = if(data.ruleInfo?.endPunchTime!!.length>7) data.ruleInfo?.endPunchTime!!.substring(0, data.ruleInfo?.endPunchTime!!.length-3) else data.ruleInfo?.endPunchTime!!
                    addTextView(startPunchTime + "-" + endPunchTime, binding.llShift)
                }
                "schedule" -> {
                    if (data.shiftInfo != null) shiftInfo = String.format(
                        shiftInfo,
                        data.shiftInfo?.shiftName
                    ) else shiftInfo = String.format(shiftInfo, "-")
                }
                "fixed" -> {
                    if (data.shiftInfo != null) shiftInfo = String.format(
                        shiftInfo,
                        data.shiftInfo?.shiftName
                    ) else shiftInfo = String.format(shiftInfo, "-")
                }
            }
        }
        binding.tvShiftName.text = shiftInfo
        //上班打卡班次
        if (data.isWorkDay) {
            data.shiftInfo?.attShiftRuleInfoList?.forEach {
                // A "tomorrow" type puts the next-day marker before that time; each shift rule
                // becomes one row with its trimmed on/off range and its late and early-leave
                // thresholds in minutes.
                var clockOnTimeType = if (it.clockOnTimeType == "tomorrow") "次日" else ""
                var clockOffTimeType = if (it.clockOffTimeType == "tomorrow") "次日" else ""
                val shift =
                    clockOnTimeType + (if (it.clockOnTime.length > 7) it.clockOnTime.substring(0, it.clockOnTime.length-3) else it.clockOnTime) + "-" + clockOffTimeType + (if (it.clockOffTime.length > 7) it.clockOffTime.substring(0, it.clockOffTime.length-3) else it.clockOffTime) + " ；每日迟到超过" + it.latestOnMins + "分钟，或早退超过" + it.earliestOffMins + "分钟，记为缺卡 "
                addTextView(shift, binding.llShift)
            }
            // The serious-late line is only ever made visible here; it is hidden again solely by
            // the rest-day block at the end.
            if (data.shiftInfo != null && data.shiftInfo!!.enableSeriousLate) {
                binding.tvClockLateTime.visibility = View.VISIBLE
                binding.tvClockLateTime.text = String.format(
                    getString(R.string.clock_late_time),
                    data.shiftInfo?.seriousLateOnMins
                )
            }
        }

        // Starts empty, so the late-clock text is only overwritten below when a shift-based value
        // is computed.
        var clockLate: String? = ""
        if (data.ruleInfo?.attType == "free" && data.isWorkDay) {
            // Free rules show endPunchTime as stored, without the seconds trimming used for the
            // shift rows.
            if (!TextUtils.isEmpty(data.ruleInfo?.endPunchTime)) {
                binding.tvClockLate.text =
                    String.format(getString(R.string.rule_clock_late), data.ruleInfo?.endPunchTime)
            } else {
                binding.tvClockLate.visibility = View.GONE
            }
        } else if (data.shiftInfo != null && data.isWorkDay) {
            // For shift rules the latest clock-out is derived by DateUtils.nextLateTime from the
            // last shift rule's off time, allowed minutes and day type; an empty rule list makes
            // last() throw.
            clockLate = DateUtils.nextLateTime(data.shiftInfo?.attShiftRuleInfoList?.last()!!.clockOffTime, data.shiftInfo?.attShiftRuleInfoList?.last()!!.latestOffMins, data.shiftInfo?.attShiftRuleInfoList?.last()!!.clockOffTimeType)
        }
        if (!TextUtils.isEmpty(clockLate) && data.isWorkDay) {
            binding.tvClockLate.text =
                String.format(getString(R.string.rule_clock_late), clockLate)
        }
        //最晚下班打卡时间次日
        if (data.shiftInfo != null) {
            // noNeedClockOut can only show this view; nothing here hides it except the rest-day
            // block.
            if (data.shiftInfo!!.noNeedClockOut) {
                binding.tvNeedClockOut.visibility = View.VISIBLE
            }
            if (data.shiftInfo!!.lastOffLastOn) {
                if (data.shiftInfo?.lastOffLastOnRule != null) {
                    // Cleared first so repeated results do not stack rows, unlike the other row
                    // containers.
                    binding.llClockLateMorning.removeAllViews()
                    data.shiftInfo!!.lastOffLastOnRule.forEach {
                        // Minutes are shown as hours in float text, e.g. lastOffMins 90 and
                        // tomorrowLastOnMins 60 give "1.5" and "1.0".
                        val des = String.format(
                            getString(R.string.clock_late_morning),
                            (it.lastOffMins / 60f).toString(),
                            (it.tomorrowLastOnMins / 60f).toString()
                        )
                        addTextView(des, binding.llClockLateMorning)
                    }
                    binding.llClockLateMorning.visibility = View.VISIBLE
                } else {
                    binding.llClockLateMorning.visibility = View.GONE
                }
            } else {
                binding.llClockLateMorning.visibility = View.GONE
            }
        }
        if (data.ruleInfo?.isNeedPhoto == true) {
            binding.tvClockPhoto.visibility = View.VISIBLE
            binding.tvClockPhotoDes.visibility = View.VISIBLE
        }
        //外勤
        if (data.ruleInfo?.isEnableOutside == true) {
            binding.tvClockOut.visibility = View.VISIBLE
            binding.tvClockOutDes.visibility = View.VISIBLE
            binding.tvClockOut.text = getString(R.string.rule_clock_out)
            // Each enabled outside requirement appends its sentence to the text already in the
            // view, in the order approval, remark, photo, hidden address.
            if (data.ruleInfo?.outsideNeedApproval == true) {
                binding.tvClockOutDes.text = binding.tvClockOutDes.text.toString() + getString(R.string.rule_clock_out_des_approval)
            }
            if (data.ruleInfo?.outsideNeedRemark == true) {
                binding.tvClockOutDes.text = binding.tvClockOutDes.text.toString() + getString(R.string.rule_clock_out_des_remark)
            }
            if (data.ruleInfo?.outsideNeedPhoto == true) {
                binding.tvClockOutDes.text = binding.tvClockOutDes.text.toString() + getString(R.string.rule_clock_out_des_photo)
            }
            if (data.ruleInfo?.outsideAllowedHideAddr == true) {
                binding.tvClockOutDes.text = binding.tvClockOutDes.text.toString() + getString(R.string.rule_clock_out_des_detail)
            }
        } else {
            binding.tvClockOutDes.text = getString(R.string.rule_clock_out_not_allow)
        }
        //打卡补卡
        if (data.ruleInfo?.isAllowedRemedy == true) {
            binding.tvClockRemedy.visibility = View.VISIBLE
            binding.tvClockRemedyDes.visibility = View.VISIBLE
            binding.tvClockRemedy.text = getString(R.string.rule_clock_remedy)
            binding.tvClockRemedyDes.text = getString(R.string.rule_clock_remedy_allow)
            if (data.ruleInfo?.isRemedyCountLimit == true) {
                binding.tvClockRemedyDes.text =
                    binding.tvClockRemedyDes.text.toString() + String.format(
                        getString(R.string.rule_clock_remedy_times_des),
                        data.ruleInfo?.remedyDayCount.toString()
                    )
            }
            // The remedy limit text is filled with the allowed remedy count.
            if (data.ruleInfo?.isRemedyLimitTimes == true) {
                binding.tvClockRemedyDes.text =
                    binding.tvClockRemedyDes.text.toString() + String.format(
                        getString(R.string.rule_clock_remedy_des),
                        data.ruleInfo?.remedyDayCount.toString()
                    )
            }
        } else {
            binding.tvClockRemedyDes.text = getString(R.string.rule_clock_remedy_not_allow)
        }
        //区域
        if (data.ruleInfo?.clockInTypes!!.contains("wifi") || data.ruleInfo?.clockInTypes!!.contains("gps")) {
            binding.llArea.visibility = View.VISIBLE
            binding.vArea.visibility = View.VISIBLE
            if (data.ruleInfo?.gpsInfos != null && data.ruleInfo?.gpsInfos!!.size > 0) {
                binding.tvClockPlace.visibility = View.VISIBLE
                data.ruleInfo?.gpsInfos!!.forEach {
                    addTextView(it.name, binding.llClockPlace)
                }
            }
            if (data.ruleInfo?.wifiInfos != null && data.ruleInfo?.wifiInfos!!.size > 0) {
                binding.tvClockWifi.visibility = View.VISIBLE
                data.ruleInfo?.wifiInfos?.forEach {
                    addTextView(it.name, binding.llClockWifi)
                }
            }
        }
        //考勤管理员信息
        if (data.ruleInfo?.mainManagers != null && data.ruleInfo?.mainManagers?.size!! > 0) {
            // Each manager gets its own inflated chip; the local binding shadows the activity's,
            // which is why the chip is added through this.binding.
            data.ruleInfo?.mainManagers?.forEach { manager ->
                val binding = ItemViewRuleMinorBinding.inflate(LayoutInflater.from(this), null, false)
                binding.tvName.text = "@" + manager.memberName
                binding.root.singleClick {
                    // memberId must split into exactly two parts around "_", the second parsed as
                    // the chat target id; any other shape makes the tap do nothing, and a
                    // non-numeric second part throws.
                    val arr = manager.memberId.split("_")
                    if(arr.size == 2){
                        DataBus.with<DataBusImPrivateChat>(DataBusImPrivateChat::class.java.simpleName, false).postValue(
                            DataBusImPrivateChat(
                                RouterResultOrganization(arr[1].toLong(),manager.memberName,manager.headPortrait),
                                true
                            )
                        )
                    }
                }
                this.binding.wlMinor.addView(binding.root)
            }
        }


        //休息
        if (!data.isWorkDay) {
            // Run last so rest days override any visibility set above.
            binding.llShift.visibility = View.GONE
            binding.tvClockLate.visibility = View.GONE
            binding.tvNeedClockOut.visibility = View.GONE
            binding.llClockLateMorning.visibility = View.GONE
            binding.tvClockLateTime.visibility = View.GONE
        }


    }
    private fun initView() {
        binding.titleBar.setNavigationOnClickListener {
            finish()
        }
        // Both avatar and greeting prefer staffName and fall back to nickName; when staffName is
        // empty, nickName must be non-null or the !! throws.
        val userInfo = UserInfoManager.getUserInfo()
        binding.avatarIv.setImageText(FileUtils.buildFilePath(userInfo?.headPortrait), if(!TextUtils.isEmpty(userInfo?.staffName)) userInfo?.staffName!! else userInfo?.nickName!!)
        binding.tvName.text = "您好，" + if(!TextUtils.isEmpty(userInfo?.staffName)) userInfo?.staffName else userInfo?.nickName
    }

    /**
     * Appends one wrap-content row in the shared grey 14sp style; the 10 top margin is in pixels,
     * as setMargins takes.
     */
    private fun addTextView(value: String, llParent: LinearLayout){
        val textView = TextView(this)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        textView.setTextColor(getColor(R.color.color_646A73))
        textView.textSize = 14f
        params.setMargins(0, 10, 0, 0)
        textView.layoutParams = params
        textView.text = "$value"
        llParent.addView(textView)
    }

    private fun getConfigData(){
        val userInfo = UserInfoManager.getUserInfo()
        // staffId goes through toString, so a missing user sends the text "null"; clockDate!!
        // holds because onCreate only calls this after its null check.
        viewModel.getConfig(RequestClockinGetConfig(userInfo?.staffId.toString(),clockDate!!))
    }
}
