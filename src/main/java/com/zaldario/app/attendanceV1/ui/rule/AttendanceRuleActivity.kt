/*
 * Shows a read-only summary of one attendance rule that is passed in through an Intent extra. The
 * companion show launcher puts the bean under "INTENT_DATA", and the activity reads it back lazily
 * when onCreate calls initView. initView first fills the user header and group name. It then
 * reveals each optional section only when that section's flag field equals "1", and it builds the
 * longer texts through private helpers for work days, places, make-up punch limits and the
 * late-arrival tip. Views that are never made visible keep the visibility the layout gives them.
 */
package com.zaldario.app.attendanceV1.ui.rule

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zaldario.app.attendanceV1.base.BaseActivity
import com.zaldario.app.attendanceV1.base.utils.UserInfoManager
import com.zaldario.app.attendanceV1.data.pojo.AttendanceV1RuleResBean
import com.zaldario.app.attendanceV1.databinding.ActivityAttendanceRuleLayoutBinding
import com.zaldario.app.attendanceV1.ext.weekStr
import com.zaldario.app.attendanceV1.ext.to2Point
import com.zaldario.app.attendanceV1.ui.AttendanceV1ViewModel
import com.zaldario.devkit.ext.buildUrlPath
import com.zaldario.devkit.ext.visible

class AttendanceRuleActivity : BaseActivity<AttendanceV1ViewModel, ActivityAttendanceRuleLayoutBinding>() {
    companion object {
        /**
         * Stores the bean under the same key that ruleBean reads. If bean is null, initView stops
         * right after the header and group name.
         */
        fun show(context: Context, bean: AttendanceV1RuleResBean?) {
            context.startActivity(Intent(context, AttendanceRuleActivity::class.java).apply {
                putExtra("INTENT_DATA", bean)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }


    /**
     * Read on first use in initView, which runs after the activity has its intent. The nullable
     * cast lets a missing extra become null.
     */
    private val ruleBean: AttendanceV1RuleResBean? by lazy { intent.getSerializableExtra("INTENT_DATA") as AttendanceV1RuleResBean? }

    private fun initView() {
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // If there is no user info or nickname, the name falls back to an empty string instead of
        // null.
        binding.civHeader.setImageText(UserInfoManager.getUserInfo()?.headPortrait?.buildUrlPath(), UserInfoManager.getUserInfo()?.nickName?.toString() ?: "")
        binding.tvName.text = UserInfoManager.getUserInfo()?.nickName?.toString() ?: ""
        binding.tvAttendanceGroup.text = ruleBean?.hrAttRuleDO?.ruleName

        // Without a rule, none of the flag-gated sections are revealed. The group name set just
        // above is then null.
        if (ruleBean == null) {
            return
        }

        //wifi
        if (ruleBean?.hrAttRuleDO?.enableWifiRegister == "1") {
            binding.tvWifiKey.visible()
            binding.tvWifi.visible()
        }

        //位置
        if (ruleBean?.hrAttRuleDO?.enableAddressRegister == "1") {
            binding.tvPlaceKey.visible()
            binding.tvPlace.visible()
            binding.tvPlace.text = getPlace(ruleBean)
        }

        //工作日
        binding.tvWorkDay.text = getWorkDay(ruleBean)

        //工作时间
        binding.tvWorkTime.text = "${ruleBean?.hrAttShiftDO?.workTimeOn} - ${ruleBean?.hrAttShiftDO?.workTimeOff}"

        //时间弹性
        if (ruleBean?.hrAttShiftDO?.isEnableFloat == "1") {
            binding.tvTimeElasticityKey.visible()
            binding.tvTimeElasticity.visible()
            binding.tvTimeElasticity.text = "${ruleBean?.hrAttShiftDO?.floatWorkTime}小时"
        }

        //时间锁定范围
        if (ruleBean?.hrAttShiftDO?.enableRegisterTime == "1") {
            binding.tvRangeLockingKey.visible()
            binding.tvRangeLocking.visible()
            binding.tvRangeLocking.text = "${ruleBean?.hrAttShiftDO?.registerTimeOn} - ${ruleBean?.hrAttShiftDO?.registerTimeOff}"
        }

        //我要休息
        if (ruleBean?.hrAttShiftDO?.enableRestTime == "1") {
            binding.tvResetKey.visible()
            binding.tvRestTime.visible()
            binding.tvRestTime.text = "${ruleBean?.hrAttShiftDO?.restTimeOn} - ${ruleBean?.hrAttShiftDO?.restTimeOff}"
        }

        //我要下班
        if (ruleBean?.hrAttShiftDO?.enableRegisterOffWork == "1") {
            binding.tvOffWorkScopeKey.visible()
            binding.tvOffWorkScope.visible()
            binding.tvOffWorkScope.text = "${ruleBean?.hrAttShiftDO?.registerOffWorkOn} - ${ruleBean?.hrAttShiftDO?.registerOffWorkOff}"
        }

        //补卡
        if (ruleBean?.hrAttRuleDO?.enableRegisterFix == "1") {
            binding.llRule.visible()
            binding.tvBuRule.text = getRegisterTips(ruleBean)
        }

        //弹性设置
        val enableLate = ruleBean?.hrAttRuleDO?.enableLate
        val enableLeave = ruleBean?.hrAttRuleDO?.enableLeave
        val enableArriveLate = ruleBean?.hrAttRuleDO?.enableArriveLate
        // The section appears if any one of the three flags is on. Each enabled sentence adds a
        // trailing newline, except the arrive-late tip.
        if (enableLate == "1" || enableLeave == "1" || enableArriveLate == "1") {
            binding.llElastic.visible()
            val stringBuilder = StringBuilder("")
            if (enableLate == "1") {
                stringBuilder.append("上班允许迟到${ruleBean?.hrAttRuleDO?.lateMinutes}分钟，每月允许${ruleBean?.hrAttRuleDO?.lateNum}次。")
                stringBuilder.append("\n")
            }

            if (enableLeave == "1") {
                stringBuilder.append("下班允许早退${ruleBean?.hrAttRuleDO?.leaveMinutes}分钟，每月允许${ruleBean?.hrAttRuleDO?.leaveNum}次。")
                stringBuilder.append("\n")
            }

            if (enableArriveLate == "1") {
                stringBuilder.append(getGoLateLateTips(ruleBean))
            }

            // Removes one trailing newline so the text has no blank last line. If the arrive-late
            // tip came last, no newline ends the text and nothing is removed.
            if (stringBuilder.lastIndexOf("\n") == stringBuilder.length - 1) {
                stringBuilder.delete(stringBuilder.lastIndexOf("\n"), stringBuilder.length)
            }

            binding.tvElastic.text = stringBuilder.toString()
        }

        //其他设置
        val enableSeriousLate = ruleBean?.hrAttRuleDO?.enableSeriousLate
        val enableSeriousLeave = ruleBean?.hrAttRuleDO?.enableSeriousLeave
        val enableAbsent = ruleBean?.hrAttRuleDO?.enableAbsent
        val disableOff = ruleBean?.hrAttRuleDO?.disableOff
        // Built like the elastic section. Here every enabled sentence ends in a newline, so the
        // check below always trims the last one.
        if (enableSeriousLate == "1" || enableSeriousLeave == "1" || enableAbsent == "1" || disableOff == "1") {
            binding.llSet.visible()
            val stringBuilder = StringBuilder("")
            if (enableSeriousLate == "1") {
                stringBuilder.append("迟到超过${ruleBean?.hrAttRuleDO?.seriousLateMinutes}分钟，记为严重迟到。")
                stringBuilder.append("\n")
            }

            if (enableSeriousLeave == "1") {
                stringBuilder.append("早退超过${ruleBean?.hrAttRuleDO?.seriousLeaveMinutes}分钟，记为严重早退。")
                stringBuilder.append("\n")
            }

            if (enableAbsent == "1") {
                stringBuilder.append("迟到超过${ruleBean?.hrAttRuleDO?.absentLateMinutes}分钟，或者早退超过${ruleBean?.hrAttRuleDO?.absentLeaveMinutes}分钟，记为旷工。")
                stringBuilder.append("\n")
            }

            if (disableOff == "1") {
                stringBuilder.append("已开启下班不用打卡，不打卡也不会记为异常。")
                stringBuilder.append("\n")
            }

            if (stringBuilder.lastIndexOf("\n") == stringBuilder.length - 1) {
                stringBuilder.delete(stringBuilder.lastIndexOf("\n"), stringBuilder.length)
            }

            binding.tvOtherSet.text = stringBuilder.toString()
        }
    }

    //晚走晚到提示文案拼接
    private fun getGoLateLateTips(bean: AttendanceV1RuleResBean?): String {
        // Converts minutes to hours before to2Point formats the value. For example, leaveLateMin
        // 90 gives 1.5. A null value leaves an empty gap in the sentence.
        val goLate = if (bean?.hrAttRuleDO?.leaveLateMin != null) (bean.hrAttRuleDO!!.leaveLateMin / 60.0).to2Point() else ""
        val lateGoInTime = if (bean?.hrAttRuleDO?.arriveLateMin != null) (bean.hrAttRuleDO!!.arriveLateMin / 60.0).to2Point() else ""
        return "当天晚走${goLate}小时，次日晚到${lateGoInTime}小时。"
    }

    //补卡提示文字获取
    private fun getRegisterTips(bean: AttendanceV1RuleResBean?): String {
        // When a limit flag is off, that count falls back to the fixed text 无限 instead of a
        // number.
        val registerFixDays = if (bean?.hrAttRuleDO?.enableRegisterFixDays == "1") bean.hrAttRuleDO!!.registerFixDays.toString() else "无限"
        val registerFixNum = if (bean?.hrAttRuleDO?.enableRegisterFixNum == "1") bean.hrAttRuleDO!!.registerFixNum.toString() else "无限"
        return "每月可提交${registerFixNum}次补卡，可申请过去${registerFixDays}天内的补卡。"
    }

    //工作日拼接
    private fun getWorkDay(bean: AttendanceV1RuleResBean?): String {
        // The list is Monday-first, so index i lines up with character i of weekWorkDays.
        val weekDays = arrayListOf("星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日")

        // A null or empty pattern defaults to Monday through Friday. The first removeAt(5) drops
        // Saturday, and Sunday then shifts into index 5, so the second call drops it too.
        if (bean?.hrAttRuleDO?.weekWorkDays.isNullOrEmpty()) {
            //删除周六
            weekDays.removeAt(5)
            //删除周日
            weekDays.removeAt(5)
        } else {
            val mutableList = mutableListOf<String>()
            // Each character position of the pattern selects the weekday at the same index, and
            // "1" keeps that day. For example, "1111100" yields Monday to Friday.
            bean?.hrAttRuleDO?.weekWorkDays!!.indices.forEach {
                if (bean.hrAttRuleDO!!.weekWorkDays?.substring(it, it + 1) == "1") {
                    mutableList.add(weekDays[it])
                }
            }

            // The list is refilled in place so that both branches reach weekStr through the same
            // list.
            weekDays.clear()
            weekDays.addAll(mutableList)
        }

        return weekDays.weekStr
    }

    //地点拼接
    private fun getPlace(bean: AttendanceV1RuleResBean?): String {
        var result = ""
        // The non-null assertion relies on the address list being present. initView only calls
        // this when enableAddressRegister is "1".
        bean?.hrAttRuleAddressDO!!.forEachIndexed { index, regionBean ->
            val scope = regionBean.scope.toString()
            result += "考勤地点：${regionBean.name}(有效范围${scope}米)"
            // This is true for every entry except the last, so each entry shows as name plus range
            // in metres with no trailing newline.
            if (index + 1 != bean.hrAttRuleAddressDO!!.size) {
                result += "\n"
            }
        }
        return result
    }
}
