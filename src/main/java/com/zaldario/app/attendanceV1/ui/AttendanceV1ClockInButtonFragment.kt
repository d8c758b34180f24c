package com.zaldario.app.attendanceV1.ui

import android.Manifest
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.zaldario.app.attendanceV1.R
import com.zaldario.app.attendanceV1.base.BaseFragment
import com.zaldario.app.attendanceV1.base.utils.DateUtils
import com.zaldario.app.attendanceV1.base.utils.LocationUtils
import com.zaldario.app.attendanceV1.base.utils.UserInfoManager
import com.zaldario.app.attendanceV1.data.api.request.AttendanceV1ReqBean
import com.zaldario.app.attendanceV1.data.api.request.AttendanceV1RuleReqBean
import com.zaldario.app.attendanceV1.data.constant.AttendanceV1Status
import com.zaldario.app.attendanceV1.data.constant.AttendanceV1Type
import com.zaldario.app.attendanceV1.data.constant.AttendanceV1WorkType
import com.zaldario.app.attendanceV1.data.pojo.AttendanceV1RuleResBean
import com.zaldario.app.attendanceV1.data.pojo.HrAttRuleAddressDoBean
import com.zaldario.app.attendanceV1.data.pojo.HrAttRuleWifiDoBean
import com.zaldario.app.attendanceV1.data.repository.ViewModelFactory
import com.zaldario.app.attendanceV1.databinding.FragmentAttendanceV1ClockInButtomBinding
import com.zaldario.app.attendanceV1.ext.dp2px
import com.zaldario.app.attendanceV1.ext.gone
import com.zaldario.app.attendanceV1.ext.singleClick
import com.zaldario.app.attendanceV1.ext.visible
import com.zaldario.app.attendanceV1.ui.dialog.AttendanceV1ClockDialog
import com.zaldario.ui.toast.JvtdToast
import java.util.Date
import java.util.Timer

/**
 * 考勤打卡按钮：当天的上下班打卡记录、打卡按钮（定位或wifi范围内打卡，范围外外勤打卡）、更新打卡与秒打
 */
class AttendanceV1ClockInButtonFragment : BaseFragment(), AMapLocationListener, OnPermissionCallback {

    private var _binding: FragmentAttendanceV1ClockInButtomBinding? = null
    private val binding get() = _binding!!

    var attendanceV1ViewModel: AttendanceV1ViewModel? = null

    private var ruleBean: AttendanceV1RuleResBean? = null
    private var mLocation: AMapLocation? = null
    private var mLocationClient: AMapLocationClient? = null

    //秒打定时器
    @Volatile
    private var speedTimer: Timer? = null

    private val timeHandler = Handler(Looper.getMainLooper())
    private val timeRunnable = object : Runnable {
        override fun run() {
            attendanceV1ViewModel?.getCurrentTime()
            timeHandler.postDelayed(this, 1000)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAttendanceV1ClockInButtomBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 与考勤首页共用，规则页取的就是这里加载的规则
        attendanceV1ViewModel = ViewModelProvider(requireActivity(), ViewModelFactory())
            .get(AttendanceV1ViewModel::class.java)
        binding.diffuseView.setCoreRadius(60.dp2px)
        binding.diffuseView.setMaxWidth(80.dp2px)
        binding.diffuseView.setDiffuseWidth(15)
        binding.diffuseView.start()
        attendanceV1ViewModel?.attendanceV1RuleResBean?.observe(viewLifecycleOwner) {
            ruleBean = it
            showRule(it)
        }
        attendanceV1ViewModel?.requestAttendData?.observe(viewLifecycleOwner) {
            // 打卡成功后重新加载当天的打卡记录
            if (it == true) loadRule()
        }
        attendanceV1ViewModel?.currentTimeLiveData?.observe(viewLifecycleOwner) {
            binding.tvTime.text = it
        }
        binding.diffuseView.singleClick { clock() }
        timeHandler.post(timeRunnable)
        loadRule()
        XXPermissions.with(this)
            .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
            .permission(Manifest.permission.ACCESS_FINE_LOCATION)
            .request(this)
    }

    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        if (all && mLocationClient == null) {
            mLocationClient = AMapLocationClient(requireContext().applicationContext)
            mLocationClient?.setLocationListener(this)
            mLocationClient?.setLocationOption(AMapLocationClientOption().apply {
                locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                interval = 3000
            })
            mLocationClient?.startLocation()
        }
    }

    override fun onLocationChanged(location: AMapLocation?) {
        if (location == null || location.errorCode != 0) return
        mLocation = location
        if (_binding != null) showScope()
    }

    private fun loadRule() {
        val userInfo = UserInfoManager.getUserInfo()
        attendanceV1ViewModel?.getAttendanceV1Rules(
            AttendanceV1RuleReqBean(
                bpId = userInfo?.bpId,
                staffId = userInfo?.staffId,
                time = DateUtils.dateToStr(Date(), "yyyy-MM-dd")
            )
        )
    }

    //当天规则与打卡记录
    private fun showRule(bean: AttendanceV1RuleResBean?) {
        if (_binding == null) return
        if (bean == null) {
            binding.llAll.gone()
            binding.includedEmpty.visible()
            return
        }
        binding.includedEmpty.gone()
        binding.llAll.visible()
        if (bean.isWorkDay == 1) binding.includedNotClockingIn.root.gone() else binding.includedNotClockingIn.root.visible()
        binding.tvOfficeHoursTime.text = "上班时间 ${bean.hrAttShiftDO?.workTimeOn ?: "--"}"
        binding.tvAfterHoursTime.text = "下班时间 ${bean.hrAttShiftDO?.workTimeOff ?: "--"}"
        val record = bean.hrAttRecordDO
        val onTime: String? = record?.registerOnTime
        val offTime: String? = record?.registerOffTime
        showClocked(onTime, record?.registerOnStatus, record?.onOutWork, record?.registerOnLocation, record?.registerOnWifi,
            binding.tvOfficeOne, binding.tvOfficeThree, binding.llOfficeAddress, binding.tvOfficeTwo, binding.tvOfficeTip, binding.tvOfficeUpdateClock)
        showClocked(offTime, record?.registerOffStatus, record?.offOutWork, record?.registerOffLocation, record?.registerOffWifi,
            binding.tvAfterOne, binding.tvAfterThree, binding.llAfterAddress, binding.tvAfterTwo, binding.tvAfterTip, binding.tvAfterUpdateClock)
        binding.tvAfterUpdateClock.setOnClickListener(
            CommutingUtilClickListener(binding.tvAfterUpdateClock, 1500, this, AttendanceV1WorkType.end, bean)
        )
        binding.tvOfficeUpdateClock.setOnClickListener(
            CommutingUtilClickListener(binding.tvOfficeUpdateClock, 1500, this, AttendanceV1WorkType.start, bean)
        )
        // 上下班都已打卡，只能更新打卡
        if (!TextUtils.isEmpty(onTime) && !TextUtils.isEmpty(offTime)) binding.llClock.gone() else binding.llClock.visible()
        showScope()
        stopSpeed()
        if (bean.hrAttRuleDO?.enableSpeedPunch == "1" && TextUtils.isEmpty(onTime)) {
            speedTimer = Timer().apply { schedule(SeedClockTask(this@AttendanceV1ClockInButtonFragment, bean), 0, 3000) }
        }
    }

    private fun showClocked(
        time: String?, status: String?, outWork: String?, location: String?, wifi: String?,
        tvTime: android.widget.TextView, tvStatus: android.widget.TextView, llAddress: View,
        tvAddress: android.widget.TextView, tvTip: android.widget.TextView, tvUpdate: View
    ) {
        if (TextUtils.isEmpty(time)) {
            tvTime.text = ""
            tvStatus.text = ""
            llAddress.gone()
            tvTip.text = "未打卡"
            tvUpdate.gone()
            return
        }
        // 打卡时间 yyyy-MM-dd HH:mm:ss 只显示时分
        tvTime.text = "打卡时间 ${if (time!!.length >= 16) time.substring(11, 16) else time}"
        tvStatus.text = if (outWork == "1") "外勤" else statusText(status)
        llAddress.visible()
        tvAddress.text = if (!TextUtils.isEmpty(location)) location else wifi
        tvTip.text = ""
        tvUpdate.visible()
    }

    private fun statusText(status: String?): String = when (status) {
        AttendanceV1Status.normal.name -> "正常"
        AttendanceV1Status.speed.name -> "极速打卡"
        AttendanceV1Status.beLate.name -> "迟到"
        AttendanceV1Status.severelyLate.name -> "严重迟到"
        AttendanceV1Status.leaveEarly.name -> "早退"
        AttendanceV1Status.severelyLeaveEarly.name -> "严重早退"
        AttendanceV1Status.absenteeism.name -> "旷工"
        AttendanceV1Status.missing.name -> "缺卡"
        else -> status ?: ""
    }

    //是否在考勤范围内，按钮显示上班或下班打卡
    private fun showScope() {
        val bean = ruleBean ?: return
        val wifi = matchedWifi(bean)
        val place = matchedPlace(bean)
        val workType = nextWorkType(bean)
        val typeText = if (workType == AttendanceV1WorkType.start) "上班打卡" else "下班打卡"
        when {
            wifi != null -> {
                binding.ivAttendanceStatus.setImageResource(R.drawable.attendance_v1_scope)
                binding.tvAttendanceStatus.text = "已进入Wi-Fi考勤范围：${wifi.name}"
                binding.tvClockType.text = typeText
            }
            place != null -> {
                binding.ivAttendanceStatus.setImageResource(R.drawable.attendance_v1_scope)
                binding.tvAttendanceStatus.text = "已进入考勤范围：${place.name}"
                binding.tvClockType.text = typeText
            }
            else -> {
                binding.ivAttendanceStatus.setImageResource(R.drawable.attendance_v1_no_scope)
                binding.tvAttendanceStatus.text = if (mLocation == null) "正在定位…" else "未进入考勤范围"
                binding.tvClockType.text = if (bean.hrAttRuleDO?.enableOutRegister == "1") "外勤打卡" else typeText
            }
        }
    }

    private fun nextWorkType(bean: AttendanceV1RuleResBean): AttendanceV1WorkType {
        val onTime: String? = bean.hrAttRecordDO?.registerOnTime
        return if (TextUtils.isEmpty(onTime)) AttendanceV1WorkType.start else AttendanceV1WorkType.end
    }

    //打卡按钮：范围外的外勤打卡需填写备注
    private fun clock() {
        val bean = ruleBean
        if (bean == null) {
            JvtdToast.show("未获取到考勤规则")
            return
        }
        val workType = nextWorkType(bean)
        if (matchedWifi(bean) == null && matchedPlace(bean) == null && bean.hrAttRuleDO?.enableOutRegister == "1") {
            AttendanceV1ClockDialog.Build()
                .setTitle("外勤打卡")
                .setHint("请输入外勤备注")
                .isContentNull(false)
                .setSureOnClick(
                    if (workType == AttendanceV1WorkType.start) InitClickSureFirst(this, workType, bean)
                    else InitClickSureSecond(this, workType, bean)
                )
                .show(childFragmentManager)
            return
        }
        requestAttend(workType, bean)?.let { attendanceV1ViewModel?.requestAttend(it) }
    }

    /**
     * 打卡请求参数；不在考勤范围内且不允许外勤打卡时提示并返回null
     */
    fun requestAttend(
        workType: AttendanceV1WorkType,
        attendRuleEntity: AttendanceV1RuleResBean?,
        remarkType: String? = null,
        remark: String? = null
    ): AttendanceV1ReqBean? {
        val bean = attendRuleEntity ?: ruleBean
        if (bean == null) {
            JvtdToast.show("未获取到考勤规则")
            return null
        }
        val wifi = matchedWifi(bean)
        val place = matchedPlace(bean)
        val outWork = wifi == null && place == null
        if (outWork && bean.hrAttRuleDO?.enableOutRegister != "1") {
            JvtdToast.show(if (mLocation == null) "正在定位，请稍后打卡" else "未进入考勤范围")
            return null
        }
        val location = mLocation
        val userInfo = UserInfoManager.getUserInfo()
        return AttendanceV1ReqBean(
            updateBy = userInfo?.staffId,
            registerChan = "app",
            registerType = (if (wifi != null) AttendanceV1Type.wifi else if (place != null) AttendanceV1Type.address else AttendanceV1Type.none).name,
            recordType = workType.name,
            geographic = location?.let { "${it.longitude},${it.latitude}" },
            deviceCode = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID),
            macAddress = wifi?.macAddress,
            censusRemark = remark,
            outWork = if (outWork) "1" else "0",
            geographicDetail = location?.address,
            wifiDetail = wifi?.name,
            id = bean.hrAttRecordDO?.id,
            bpId = bean.hrAttRuleDO?.bpId,
            deviceName = Build.MODEL,
            deviceSystemVersion = "Android ${Build.VERSION.RELEASE}",
            remarkType = remarkType
        )
    }

    //当前连接的wifi是否为规则内的wifi
    private fun matchedWifi(bean: AttendanceV1RuleResBean): HrAttRuleWifiDoBean? {
        if (bean.hrAttRuleDO?.enableWifiRegister != "1") return null
        val wifiManager = context?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        val bssid = wifiManager?.connectionInfo?.bssid ?: return null
        val wifis: List<HrAttRuleWifiDoBean>? = bean.hrAttRuleWifiDO
        return wifis?.firstOrNull { it.macAddress.equals(bssid, true) }
    }

    //当前定位是否在规则的考勤地点范围内
    private fun matchedPlace(bean: AttendanceV1RuleResBean): HrAttRuleAddressDoBean? {
        if (bean.hrAttRuleDO?.enableAddressRegister != "1") return null
        val location = mLocation ?: return null
        val places: List<HrAttRuleAddressDoBean>? = bean.hrAttRuleAddressDO
        return places?.firstOrNull {
            val geographic: String? = it.geographic
            val lngLat = geographic?.split(",") ?: emptyList()
            lngLat.size == 2 && LocationUtils.getDistance(
                location.longitude, location.latitude,
                lngLat[0].toDouble(), lngLat[1].toDouble(), it.scope.toDouble()
            )
        }
    }

    /**
     * 秒打时段：上班卡未打且未到上班时间
     */
    fun isInAllowFastAttendTimeRange(bean: AttendanceV1RuleResBean): Boolean {
        val onTime: String? = bean.hrAttRecordDO?.registerOnTime
        val workTimeOn: String? = bean.hrAttShiftDO?.workTimeOn
        if (!TextUtils.isEmpty(onTime) || TextUtils.isEmpty(workTimeOn)) return false
        return DateUtils.dateToStr(Date(), "HH:mm") < workTimeOn!!
    }

    fun isLocationRule(bean: AttendanceV1RuleResBean): Boolean = bean.hrAttRuleDO?.enableAddressRegister == "1"

    fun isWifiRule(bean: AttendanceV1RuleResBean): Boolean = bean.hrAttRuleDO?.enableWifiRegister == "1"

    //秒打：在考勤地点范围内自动打上班卡
    fun speedLocation(bean: AttendanceV1RuleResBean) {
        activity?.runOnUiThread {
            if (speedTimer != null && _binding != null && matchedPlace(bean) != null) speedAttend(bean)
        }
    }

    //秒打：连接规则内的wifi时自动打上班卡
    fun speedWifi(bean: AttendanceV1RuleResBean) {
        activity?.runOnUiThread {
            if (speedTimer != null && _binding != null && matchedWifi(bean) != null) speedAttend(bean)
        }
    }

    private fun speedAttend(bean: AttendanceV1RuleResBean) {
        stopSpeed()
        requestAttend(AttendanceV1WorkType.start, bean)?.let { attendanceV1ViewModel?.seedRequestAttend(it) }
    }

    fun stopSpeed() {
        speedTimer?.cancel()
        speedTimer = null
    }

    override fun onDestroyView() {
        stopSpeed()
        timeHandler.removeCallbacks(timeRunnable)
        mLocationClient?.onDestroy()
        mLocationClient = null
        super.onDestroyView()
        _binding = null
    }
}
