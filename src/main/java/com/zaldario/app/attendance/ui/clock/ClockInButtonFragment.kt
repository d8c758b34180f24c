/*
 * Drives the attendance clock button: it turns the ConfigInfoBean set through setConfigData into a
 * buttonType code, colours and container visibility, and turns taps into clock requests.
 * initButton works in three steps. It derives buttonType from the rule, the shift and the clock
 * records, refreshes inClockArea through attendanceScopeStatus (GPS first, then Wi-Fi), and then
 * draws the button through setButton. goClock maps the current buttonType to one of three actions:
 * a confirmation and viewModel.record, the camera, or an ARouter route to another clock screen.
 * Results come back through LiveData on the activity-scoped ClockInViewModel and usually end in
 * refreshData on a parent ClockInFragment.
 */
package com.zaldario.app.attendance.ui.clock

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.zaldario.app.attendance.R
import com.zaldario.app.attendance.base.BaseFragment
import com.zaldario.app.attendance.base.utils.DateUtils
import com.zaldario.app.attendance.base.utils.LocationUtils
import com.zaldario.app.attendance.data.bean.ConfigInfoBean
import com.zaldario.app.attendance.data.bean.RequestMoodList
import com.zaldario.app.attendance.data.constant.AttendanceConst
import com.zaldario.app.attendance.data.repository.ViewModelFactory
import com.zaldario.app.attendance.databinding.FragmentClockInButtonBinding
import com.zaldario.app.attendance.ext.dp2px
import com.zaldario.app.attendance.ext.singleClick
import com.zaldario.app.attendance.ui.clock.dialog.ConfirmationDialog
import com.zaldario.app.attendance.utils.ClockInUtils
import com.zaldario.app.attendance.utils.JsonUtil
import com.zaldario.app.attendance.utils.SingleLocation
import com.zaldario.common.storage.SharedPreferenceUtils
import com.zaldario.common.util.ToastHelper
import com.zaldario.ui.dialogbox.JvtdDialog
import org.json.JSONObject

/**
 * Most methods tolerate a null configInfoBean through safe calls. The shift branch of initButton
 * and the submitting paths of goClock use configInfoBean!!, so clocking needs setConfigData to
 * have run first.
 */
class ClockInButtonFragment: BaseFragment() {

    private lateinit var viewModel:ClockInViewModel

    /** 设备个数 **/
    internal var deviceCount = 0

    private lateinit var binding: FragmentClockInButtonBinding
    /**
     * Read by nearly every decision below and passed as the serialized "bean" extra to each routed
     * screen; it is null until setConfigData runs.
     */
    internal var configInfoBean:ConfigInfoBean? = null

    /**
     * Node times already handed to refreshTime, so each distinct time triggers at most one parent
     * refresh.
     */
    private var clockNodeList = arrayListOf<Long>()

    /** 是否在打卡节点范围内 **/
    internal var inClockArea:Boolean = false

    /** 按钮状态：0 上班打卡，1 迟到，2 外勤，3 严重迟到，4 无法打卡，5 未到打卡时间，7 早退，8 下班打卡 **/
    internal var buttonType = 0

    /** 拍照 **/
    private val takePhone = registerForActivityResult(ActivityResultContracts.TakePicture()) {
        // Registered as a property initializer, so the launcher exists while the fragment is being
        // created, as the Activity Result API requires. The result is true only when the camera
        // wrote a picture to the Uri passed to launch.
        if (it){
            viewModel.saveImage(viewModel.getPhoneUri())
        }
    }

    /**
     * clockType and clockWorkOrder hold the clock type and work order of the last request built in
     * goClock's 0/8 and 7 paths; nextClockResult reads them to decide on the mood prompt.
     */
    private var clockType = 0

    private var clockWorkOrder = 0



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentClockInButtonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so the same ViewModel instance is shared with other fragments of
        // that activity; every observer below depends on this assignment.
        viewModel = ViewModelProvider(requireActivity(),ViewModelFactory()).get(ClockInViewModel::class.java)
        // Starts the clock tick; the time observer schedules each following call.
        viewModel.getCurrentTime()
        initObserver()
    }

    private fun initObserver(){

        // Each emission shows the time and posts the next getCurrentTime one second later, so the
        // label keeps ticking through a loop between this observer and the ViewModel.
        viewModel.currentTimeLiveData.observe(viewLifecycleOwner){
            binding.tvTime.text = it
            binding.tvTime.postDelayed({
                viewModel.getCurrentTime()
            },1000)
        }

        // Fires after saveImage in the takePhone callback and opens the photograph screen with the
        // saved path and position, expecting a result under REQUEST_CODE_CLOCK.
        viewModel.saveFilepathResultLiveData.observe(viewLifecycleOwner) {
            ARouter.getInstance().build("/attendance/clock/photograph")
                .withString("photoPath", it.filePath)
                .withInt("position", it.position)
                .withSerializable("bean", configInfoBean)
                .navigation(requireActivity(), AttendanceConst.REQUEST_CODE_CLOCK)
        }

        // The record result is serialized to JSON so its isReuseDevice flag can be read as a plain
        // key. A result without that key is ignored, true shows the one-device-per-day notice, and
        // false continues in nextClockResult.
        viewModel.recordResultLiveData.observe(viewLifecycleOwner){
            val json = JSONObject(JsonUtil.objectToJson(it))
            if (!json.has("isReuseDevice")){
                return@observe
            }
            if (json.getBoolean("isReuseDevice")){
                JvtdDialog.Build().setMessage("同一天内同一个设备只可以为一个账号打卡。")
                    .setButtonYes("知道了"){

                    }.show(childFragmentManager)
            }else{
                nextClockResult()
            }
        }
    }

    /**
     * After a successful record, either requests the mood list or refreshes the parent. The mood
     * path needs mood settings enabled, the recorded work order equal to getMaxWorkOrder, and
     * clockType 1. For example, with a max work order of 2, a record of work order 2 with type 1
     * qualifies, while work order 1 goes straight to refreshData. maxWorkOrder is null when the
     * config is null, so the comparison then fails.
     */
    private fun nextClockResult(){
        val maxWorkOrder = configInfoBean?.let { ClockInUtils.getMaxWorkOrder(it) }
        if (configInfoBean?.ruleInfo?.isEnableMoodSetting == true && clockWorkOrder == maxWorkOrder && clockType == 1){
            val mood = SharedPreferenceUtils.getPreference(
                "SP_MOOD_DATA",
                "SP_MOOD_NOT_AGAIN",
                false
            )
            // The prompt is also skipped when moodInfo is already set or the stored not-again
            // preference is true; when the prompt is requested, the parent refresh is left out.
            if (configInfoBean?.moodInfo == null && mood == false){
                viewModel.moodList(RequestMoodList())
                return
            }
            refreshData()
        }else{
            refreshData()
        }
    }

    /**
     * Does nothing unless this fragment is hosted by a ClockInFragment.
     */
    private fun refreshData(){
        val parentFragment = parentFragment
        if (parentFragment is ClockInFragment){
            parentFragment.refreshData()
        }
    }

    /**
     * Shows the container and re-renders. initButton may overwrite the given type from the config,
     * so the passed value survives only where no rule sets another.
     */
    fun setButtonType(buttonType:Int){
        binding.rlClock.visibility = View.VISIBLE
        this.buttonType = buttonType
        initButton()
    }

    fun refreshButtonType(){
        initButton()
    }

    /**
     * The label and button are rendered from the new config before the click listener is attached.
     */
    fun setConfigData(configInfoBean: ConfigInfoBean){
        this.configInfoBean = configInfoBean
        workOrderStatus()
        initButton()
        initClick()
    }

    fun setDeviceNum(deviceCount:Int){
        this.deviceCount = deviceCount
    }

    /**
     * Shows the work-order label only for work days whose shift has two or more rules; otherwise
     * it hides the label and returns.
     */
    private fun workOrderStatus(){
        if (configInfoBean == null || configInfoBean?.isWorkDay == false || configInfoBean?.shiftInfo == null || configInfoBean?.shiftInfo?.attShiftRuleInfoList?.size?:0 <= 1){
            binding.tvClockWorkOrderTime.visibility = View.GONE
            return
        }
        // The work order from ClockInUtils selects the rule whose time is shown: clockType 0 shows
        // its on time and clockType 1 its off time.
        val workOrder = ClockInUtils.getWorkOrder(configInfoBean!!)
        val shitRuleInfo = ClockInUtils.getShitRuleInfo(configInfoBean?.shiftInfo?.attShiftRuleInfoList,workOrder)
        val clockType = configInfoBean?.let { ClockInUtils.getClockType(it) }?:0
        // With no matching rule or no off time, the method returns here and leaves the label's
        // visibility as it was.
        var offTime = shitRuleInfo?.clockOffTime?:return
        // Longer values lose their last three characters, so "18:00:00" (8 characters) becomes
        // "18:00", while "9:00" is left unchanged.
        if(offTime.length > 7){
            offTime = offTime.substring(0,offTime.length-3)
        }

        if (clockType == 0){
            offTime = shitRuleInfo.clockOnTime
            if(offTime.length > 7){
                offTime = offTime.substring(0,offTime.length-3)
            }
        }
        // A clockType other than 0 or 1 makes the label visible but keeps its previous text.
        binding.tvClockWorkOrderTime.visibility = View.VISIBLE
        if (clockType == 0) {
            binding.tvClockWorkOrderTime.text = String.format(
                getString(R.string.work_order_count_on_time), workOrder.toString(), offTime
            )
        }
        if (clockType == 1) {
            binding.tvClockWorkOrderTime.text = String.format(
                getString(R.string.work_order_count_time), workOrder.toString(), offTime
            )
        }
    }

    /**
     * The listener is attached only when clockInTypes contains "gps" or "wifi". These are
     * substring checks on a string, so a value listing several types passes. With neither type, or
     * without ruleInfo, nothing is attached.
     */
    private fun initClick(){
        if (configInfoBean?.ruleInfo == null) {
            return
        }
        val hasGPS = configInfoBean?.ruleInfo?.clockInTypes?.contains("gps") ?: false
        val hasWifi = configInfoBean?.ruleInfo?.clockInTypes?.contains("wifi") ?: false
        if (!hasGPS && !hasWifi) {
            return
        }
        binding.diffuseView.setOnClickListener(ClockInClickListener(binding.diffuseView, 800, this))
    }

    /**
     * Refreshes inClockArea first. When outside clocking is enabled and the user is out of range,
     * it opens the field clock screen. It returns true exactly when it navigated, so callers stop
     * their own flow.
     */
    private fun outClickOpen():Boolean{
        attendanceScopeStatus()
        if (configInfoBean?.ruleInfo?.isEnableOutside == true && !inClockArea){
            ARouter.getInstance().build("/attendance/clock/fieldClock").withInt("buttonType",buttonType)
                .withSerializable("bean", configInfoBean).navigation(
                    requireActivity(), AttendanceConst.REQUEST_CODE_CLOCK
                )
        }
        return configInfoBean?.ruleInfo?.isEnableOutside == true && !inClockArea
    }

    /**
     * Recomputes buttonType, then draws the button. First it sets buttonType from the config: a
     * machine rule, a free rule, a non-work day, or the current shift rule together with its clock
     * records. Next it refreshes inClockArea. Last it picks colours by buttonType and renders,
     * switching to the field-clock look when out of range with outside clocking enabled.
     */
    private fun initButton(){
        if (configInfoBean?.ruleInfo?.isNeedPhoto == true){
            binding.ivPhoto.visibility = View.VISIBLE
        }else{
            binding.ivPhoto.visibility = View.GONE
        }
        // A machine-only rule forces type 4, and setButtonShowStatus then hides the container.
        if (configInfoBean?.ruleInfo?.clockInTypes == "machine"){
            buttonType = 4
            setButtonShowStatus()
        }else if (isWorkDay() && (!isFree() && buttonType != 4 && configInfoBean?.shiftInfo != null || configInfoBean?.shiftInfo != null && buttonType == 4)){
            // This is the current work order from getWorkOrder; it picks the rule whose times are
            // tested below.
            val maxWorkOrder = ClockInUtils.getWorkOrder(configInfoBean!!)
            val shitRuleInfo =
                ClockInUtils.getShitRuleInfo(configInfoBean?.shiftInfo?.attShiftRuleInfoList, maxWorkOrder)
            if (shitRuleInfo != null) {
                // The if-expression yields the latest clock record, or null when there are none;
                // the elastic check below uses that value.
                val maxWorkOrderClockInfo = if (configInfoBean?.clockInfo?.size?:0>0){
                    // 获取当前最大排班的打卡记录
                    val maxClock = ClockInUtils.getMaxWorkOrderClockInfo(configInfoBean!!)
                    // The latest record is an off clock, so the next rule's on time decides the
                    // type; with no next rule, setButtonShowStatus decides visibility.
                    if (maxClock.clockType == 1) {
                        val maxShitRuleInfo = ClockInUtils.getNextShitRuleInfo(configInfoBean?.shiftInfo?.attShiftRuleInfoList,
                            maxClock.workOrder)
                        if (maxShitRuleInfo != null){
                            setShiftRuleInfoType(maxShitRuleInfo)
                        }else{
                            setButtonShowStatus()
                        }
                    } else {
                        // 当前最大次的上班打卡是否是早退打卡
                        if (maxClock.clockStatus == 3 && maxClock.clockType == 0) {
                            // Each of these three checks can set type 7, the early-leave state;
                            // the code after the records branch turns 7 into 8 once the off time
                            // is reached.
                            buttonType = 7
                        }
                        // 上班打卡时间，是否大于班次下班时间，（存在多个班次时）
                        if(DateUtils.timeInClock(maxClock.clockTime,shitRuleInfo.clockOffTime,shitRuleInfo.clockOffTimeType)){
                            buttonType = 7
                        }
                        // 排班下班打卡，早退打卡时间，（存在多个班次时）
                        if ((DateUtils.isOffClock(shitRuleInfo.clockOffTime)) && !DateUtils.compareLessThanNowTime(shitRuleInfo.clockOffTime,shitRuleInfo.latestOffMins,shitRuleInfo.clockOffTimeType)
                        ) {
                            buttonType = 7
                        }
                    }
                    // Runs for both kinds of latest record. It hides the container when the last
                    // rule's off clock is recorded or its latest off time has passed.
                    setButtonShowStatus()
                    maxClock
                } else {
                    // With no records yet, the type comes from comparing now with the current
                    // rule's on time, and the container is shown.
                    setShiftRuleInfoType(shitRuleInfo)
                    binding.rlClock.visibility = View.VISIBLE
                    null
                }
                // Elastic shifts may allow an earlier off clock. When the latest record has status
                // 0, the gap between its clockTime and schClockTime is capped at
                // clockOffCanEarlyMins, negated and passed to isOffClock. For example, a gap of 20
                // with a cap of 15 gives -15, and a gap of 10 gives -10; otherwise the offset
                // stays 0.
                if (buttonType == 7 && configInfoBean?.shiftInfo?.shiftType == "elastic") {
                    var timeDifference = 0
                    if (maxWorkOrderClockInfo?.clockTime != null && maxWorkOrderClockInfo.clockTime != "" && maxWorkOrderClockInfo.clockStatus == 0) {
                        timeDifference = DateUtils.getTimeDifference(maxWorkOrderClockInfo.clockTime, maxWorkOrderClockInfo.schClockTime)
                        val can = configInfoBean?.shiftInfo?.elasticRule?.clockOffCanEarlyMins?:0
                        if (timeDifference > can){
                            timeDifference = configInfoBean?.shiftInfo?.elasticRule?.clockOffCanEarlyMins?:0
                        }
                        timeDifference = -timeDifference
                    }
                    Log.d("tag--","可以提前打卡时间 = $timeDifference")
                    // 是否正式可以打下班卡
                    if (configInfoBean?.shiftInfo?.elasticRule != null && (DateUtils.isOffClock(shitRuleInfo.clockOffTime, timeDifference,shitRuleInfo.clockOffTimeType))) {
                        buttonType = 8
                    }
                } else if (buttonType == 7) {
                    // 是否正式可以打下班卡
                    if (DateUtils.isOffClock(shitRuleInfo.clockOffTime,0,shitRuleInfo.clockOffTimeType)) {
                        buttonType = 8
                    }
                }
            }
        }
        // Rendering below depends on inClockArea, so it is refreshed only after buttonType is
        // settled.
        attendanceScopeStatus()

        // Default text and colours per buttonType for the in-range case; the out-of-range block
        // may replace them.
        var buttonStr = ""
        var coreColor = 0
        var color = 0
        var startColor = 0
        when (buttonType) {
            5 -> {
                buttonStr = getString(R.string.not_time_to_punch_in)
                coreColor = R.color.color_white
                color = R.color.color_white
                startColor = R.color.color_white
            }
            7 -> {
                buttonStr = getString(R.string.leave_early_clocking_in)
                coreColor = R.color.color_FF8703
                color = R.color.color_1AFF8703
                startColor = R.color.color_FFBA6E
            }
            1 -> {
                buttonStr = getString(R.string.clock_in_late)
                coreColor = R.color.color_FF8703
                color = R.color.color_1AFF8703
                startColor = R.color.color_FFBA6E
            }
            8 -> {
                buttonStr = getString(R.string.punch_off)
                coreColor = R.color.color_3370FF
                color = R.color.color_1A3370FF
                startColor = R.color.color_59AFFF
            }
            0 -> {
                buttonStr = getString(R.string.punch_in)
                coreColor = R.color.color_3370FF
                color = R.color.color_1A3370FF
                startColor = R.color.color_59AFFF
            }
            3 -> {
                buttonStr = getString(R.string.clocking_in_badly_late)
                coreColor = R.color.color_FF2621
                color = R.color.color_1AF54945
                startColor = R.color.color_FF815F
            }
            4 -> {
                buttonStr = getString(R.string.unable_clock)
                coreColor = R.color.color_D2D2D2
                color = R.color.color_1AD2D2D2
                startColor = R.color.color_D2D2D2
            }
        }

        // Out of range and not machine-only. Without outside clocking, or with a schedule rule
        // that has no shift, the button is grey with the normal label. Otherwise the green
        // field-clock look applies.
        if (!inClockArea && configInfoBean?.ruleInfo?.clockInTypes != "machine"){
            if (configInfoBean?.ruleInfo!=null && configInfoBean?.ruleInfo?.isEnableOutside == true){
                if (configInfoBean?.ruleInfo?.attType == "schedule" && configInfoBean?.shiftInfo == null){
                    coreColor = R.color.color_D2D2D2
                    color = R.color.color_1AD2D2D2
                    startColor = R.color.color_D2D2D2
                    setButton(buttonStr, coreColor, color, startColor)
                }else{
                    // Field clocking can require a photo even when the in-range rule does not, so
                    // the photo icon is shown again here.
                    if (configInfoBean?.ruleInfo?.outsideNeedPhoto == true) {
                        binding.ivPhoto.visibility = View.VISIBLE
                    }
                    // When approval is required, field clocking is allowed only while a travel or
                    // go_out leave covers the current time; otherwise the type drops to 4.
                    if (configInfoBean?.ruleInfo?.outsideNeedApproval == true){
                        var isApproval = false
                        configInfoBean?.leaveInfo?.iterator()?.forEach {
                            if ((it.bizType == "travel" || it.bizType == "go_out") ){
                                if (DateUtils.inTimeArea(it.startTime,it.endTime)){
                                    isApproval = true
                                }
                            }
                        }
                        if ( !isApproval){
                            buttonType = 4
                        }
                    }
                    // Each type keeps the green field-clock look and shows its status as a second
                    // line; 4 turns grey and 5 uses the white look.
                    when(buttonType){
                        0 -> {
                            coreColor = R.color.color_02BF6B
                            color = R.color.color_1A35C724
                            startColor = R.color.color_06F28A
                            setButton(getString(R.string.field_clock),coreColor, color, startColor,outClockInText = getString(R.string.punch),isOutClock = true)
                        }
                        1 -> {
                            coreColor = R.color.color_02BF6B
                            color = R.color.color_1A35C724
                            startColor = R.color.color_06F28A
                            setButton(getString(R.string.field_clock),coreColor, color, startColor,outClockInText = getString(R.string.late_status),isOutClock = true)
                        }
                        3 -> {
                            coreColor = R.color.color_02BF6B
                            color = R.color.color_1A35C724
                            startColor = R.color.color_06F28A
                            setButton(getString(R.string.field_clock),coreColor, color, startColor,outClockInText = getString(R.string.serious_late_status),isOutClock = true)
                        }
                        4 ->{
                            coreColor = R.color.color_D2D2D2
                            color = R.color.color_1AD2D2D2
                            startColor = R.color.color_D2D2D2
                            setButton(getString(R.string.field_clock),coreColor, color, startColor,outClockInText = getString(R.string.unable_clock),isOutClock = true)
                        }
                        5 -> {
                            startColor = R.color.color_1AD2D2D2
                            coreColor = R.color.color_white
                            color = R.color.color_white
                            setButton(getString(R.string.not_time_to_punch_in),coreColor, startColor, color,isGradient = true)
                            binding.diffuseView.showRing()
                        }
                        7 -> {
                            coreColor = R.color.color_02BF6B
                            color = R.color.color_1A35C724
                            startColor = R.color.color_06F28A
                            setButton(getString(R.string.field_clock),coreColor, color, startColor,outClockInText = getString(R.string.leave_early_status),isOutClock = true)
                        }
                        8 -> {
                            coreColor = R.color.color_02BF6B
                            color = R.color.color_1A35C724
                            startColor = R.color.color_06F28A
                            setButton(getString(R.string.field_clock),coreColor, color, startColor,outClockInText = getString(R.string.punch_off_text),isOutClock = true)
                        }
                    }
                }
            }else{
                coreColor = R.color.color_D2D2D2
                color = R.color.color_1AD2D2D2
                startColor = R.color.color_D2D2D2
                setButton(buttonStr, coreColor, color, startColor)
            }
        }
        // Type 5 is redrawn last without the gradient, overriding any earlier setButton call. In
        // range, or for a machine-only rule, the default look from the first when is drawn;
        // otherwise the out-of-range block above is the one that draws.
        if (buttonType == 5){
            setButton(buttonStr, coreColor, color, startColor,isGradient = false)
            binding.diffuseView.showRing()
        }else if (inClockArea){
            setButton(buttonStr, coreColor, color, startColor)
        }else if (configInfoBean?.ruleInfo?.clockInTypes == "machine"){
            setButton(buttonStr, coreColor, color, startColor)
        }


    }

    /**
     * Forces the grey unable-to-clock state without consulting the config; a later initButton may
     * replace it.
     */
    fun showUnClockButton(){
        binding.rlClock.visibility = View.VISIBLE
        buttonType = 4
        setButton(getString(R.string.unable_clock),R.color.color_D2D2D2, R.color.color_1AD2D2D2, R.color.color_D2D2D2)
    }

    /** 打卡节点状态 **/
    fun setLocalClockStatus(status:Boolean){
        // Only the flag and the indicator change; the button itself is not re-rendered here.
        inClockArea = status
        if (status){
            binding.ivClockIconStatus.setImageResource(R.drawable.attendance_clock_enter_icon)
            binding.tvClockStatus.text = "已进入考勤打卡范围"
        }else{
            binding.ivClockIconStatus.setImageResource(R.drawable.attendance_clock_not_enter_icon)
            binding.tvClockStatus.text = "未进入考勤打卡范围"
        }
    }

    /**
     * gps定位打卡节点是否在打卡范围内
     */
    fun attendanceScopeStatus(){
        // GPS wins: any configured point whose range covers the current location marks the user in
        // range. Only when no point does is Wi-Fi consulted, and only if clockInTypes contains
        // "wifi".
        var isArriveClockScope = false
        if (SingleLocation.instance.getLocation() != null){
            val location = SingleLocation.instance.getLocation()
            configInfoBean?.ruleInfo?.gpsInfos?.iterator()?.forEach {
                // The Boolean from LocationUtils.getDistance is taken as being within addrScope of
                // that point; a null location on this second read falls back to 0.0 coordinates.
                if (LocationUtils.getDistance(
                        location?.longitude?:0.0,location?.latitude?:0.0, it.longitude, it.latitude,
                        it.addrScope.toDouble()
                    )
                ){
                    isArriveClockScope = true
                }
            }
        }
        if (!isArriveClockScope){
            if (configInfoBean?.ruleInfo != null && configInfoBean?.ruleInfo?.clockInTypes?.contains("wifi") == true) {
                inWifiArea()
            }else{
                setLocalClockStatus(false)
            }
        }else{
            setLocalClockStatus(true)
        }
    }

    /**
     * Hides the container for any day but today. Then, for a shift with rules, it sets visibility
     * from isOffClock on the last rule's off time and latestOffMins, so this second step can make
     * the container visible again.
     */
    fun isMoreCurrentDate(){
        val isToday = DateUtils.isToday(configInfoBean?.requestData?:"","yyyy-MM-dd")
        if (!isToday){
            binding.rlClock.visibility = View.GONE
        }
        if (configInfoBean?.shiftInfo != null ){
            // A shift whose rule list is null counts as having no rules.
            if ((configInfoBean?.shiftInfo?.attShiftRuleInfoList?.size ?: 0) > 0){
                val shitRuleInfo = configInfoBean?.let { ClockInUtils.getMaxShitRuleInfo(it) }
                if (shitRuleInfo != null){
                    if (DateUtils.isOffClock(shitRuleInfo.clockOffTime,shitRuleInfo.latestOffMins,shitRuleInfo.clockOffTimeType)){
                        binding.rlClock.visibility = View.GONE
                    }else{
                        binding.rlClock.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Writes the Wi-Fi result from ClockInUtils straight into inClockArea and the indicator.
     */
    private fun inWifiArea() {
        setLocalClockStatus(ClockInUtils.inWifiArea(configInfoBean,requireContext()))
    }

    /**
     * 查看自由班次
     */
    private fun isFree():Boolean{
        // Free rules have no shift, so the type comes from startPunchTime and endPunchTime. The
        // method returns true for every free rule, which makes initButton skip the shift block;
        // for other rules it returns false with no side effects.
        if ((configInfoBean?.ruleInfo?.attType == "free")){
            val isToday = DateUtils.isToday(configInfoBean?.requestData?:"","yyyy-MM-dd")
            if (!isToday){
                binding.rlClock.visibility = View.GONE
            }else{
                binding.rlClock.visibility = View.VISIBLE
            }
            if (configInfoBean != null && configInfoBean?.isWorkDay == true){
                // isOff is true when now is past today's start punch time and isOffClock does not
                // yet report the end punch time.
                val isOff = DateUtils.isInClock(DateUtils.getNowDate("yyyy-MM-dd")+" "+configInfoBean?.ruleInfo?.startPunchTime) && !DateUtils.isOffClock(configInfoBean?.ruleInfo?.endPunchTime?:"")
                if (configInfoBean?.clockInfo != null && configInfoBean?.clockInfo?.size?:0 >0){
                    val maxWorkOrderClockInfo = configInfoBean?.let { ClockInUtils.getMaxWorkOrderClockInfo(it) }
                    // With records, a latest on clock inside the window leads to 8, or to 5 if the
                    // end has passed; anything else gives 5 with the container hidden. Without
                    // records, the type is 0 inside the window and 5 outside it.
                    if ((maxWorkOrderClockInfo?.clockType?:0) == 0 && isOff){
                        buttonType = if (DateUtils.isOffClock(configInfoBean?.ruleInfo?.endPunchTime?:"")){
                            5
                        }else{
                            8
                        }
                    }else{
                        buttonType = 5
                        binding.rlClock.visibility = View.GONE
                    }
                }else {
                    buttonType = if (isOff){
                        0
                    }else{
                        5
                    }
                }
            }else{
                // A free rule on a non-work day is always 5.
                buttonType = 5
            }
            return true
        }
        return false
    }

    /**
     * 是否为工作日
     */
    private fun isWorkDay():Boolean{
        // A null config counts as a work day. On a non-work day that is today, the record count
        // decides: none gives 0, one gives 8, and more hides the container. A null clockInfo
        // leaves buttonType unchanged. Returning false keeps initButton out of the shift block.
        if (configInfoBean == null || configInfoBean?.isWorkDay == true){
            return true
        }
        val isToday = DateUtils.isToday(configInfoBean?.requestData?:"","yyyy-MM-dd")
        if (!isToday){
            binding.rlClock.visibility = View.GONE
        }else{
            binding.rlClock.visibility = View.VISIBLE
            if (configInfoBean?.clockInfo != null){
                when (configInfoBean?.clockInfo?.size) {
                    0 ->{ buttonType = 0 }
                    1 ->{ buttonType = 8 }
                    else -> { binding.rlClock.visibility = View.GONE }
                }
            }
        }
        return false
    }

    /**
     * Sets the on-clock type through DateUtils.timeClockCompare. Elastic shifts pass
     * clockOnCanLateMins as the late allowance with serious late turned off. Fixed shifts pass
     * lateOnMins together with the shift's seriousLateOnMins and enableSeriousLate.
     */
    private fun setShiftRuleInfoType(attShiftRuleInfoBean: ConfigInfoBean.ShiftInfoBean.AttShiftRuleInfoBean){
        if (configInfoBean?.shiftInfo?.shiftType == "elastic"){
            buttonType = DateUtils.timeClockCompare(attShiftRuleInfoBean.clockOnTime,configInfoBean?.shiftInfo?.elasticRule?.clockOnCanLateMins?:0,0,attShiftRuleInfoBean.earliestOnMins,false,attShiftRuleInfoBean.clockOnTimeType,configInfoBean?.lastOffLastOnLong)
        }else{
            buttonType = DateUtils.timeClockCompare(attShiftRuleInfoBean.clockOnTime,attShiftRuleInfoBean.lateOnMins,configInfoBean?.shiftInfo?.seriousLateOnMins?:0,attShiftRuleInfoBean.earliestOnMins,configInfoBean?.shiftInfo?.enableSeriousLate?:false,attShiftRuleInfoBean.clockOnTimeType,configInfoBean?.lastOffLastOnLong)
            // For fixed shifts, when compareLessThanNowTime holds for the on time, the last
            // on-clock time goes to refreshTime, which refreshes the parent once per distinct
            // time.
            if (DateUtils.compareLessThanNowTime(attShiftRuleInfoBean.clockOnTime,attShiftRuleInfoBean.latestOnMins,attShiftRuleInfoBean.clockOnTimeType)){
                refreshTime(
                    DateUtils.getLastClockOffTime(
                        attShiftRuleInfoBean.clockOnTime,
                        attShiftRuleInfoBean.latestOnMins,
                        attShiftRuleInfoBean.clockOnTimeType
                    )
                )
            }
        }
    }

    /**
     * isGradient true, the default, shows the animated diffuse view with white text; false or null
     * hides it and shows sllNotArriveTime with dark text. isOutClock adds the second status line.
     * Colours arrive as resource ids and are resolved here.
     */
    private fun setButton(buttonText:String, coreColor:Int, color:Int, startColor:Int, outClockInText:String = "", isGradient:Boolean? = true,isOutClock:Boolean = false){
        binding.tvClockType.text = buttonText
        binding.diffuseView.setCoreColor(resources.getColor(coreColor))
        binding.diffuseView.setColor(resources.getColor(color))

        if (isOutClock){
            binding.tvClockOut.visibility = View.VISIBLE
            binding.tvClockOut.text = outClockInText
        }else{
            binding.tvClockOut.visibility = View.GONE
        }


        if (isGradient == true){
            binding.diffuseView.visibility = View.VISIBLE
            binding.sllNotArriveTime.visibility = View.GONE
            binding.tvClockType.setTextColor(resources.getColor(R.color.color_white))
            binding.tvTime.setTextColor(resources.getColor(R.color.color_white))
            binding.diffuseView.isGradient(isGradient)
            binding.diffuseView.setGradientColor(resources.getColor(startColor), resources.getColor(coreColor))
            // Fixed ring sizes: a 75dp core and an 80dp maximum width, while the diffuse width of
            // 15 is passed without dp conversion.
            binding.diffuseView.setCoreRadius(75.dp2px)
            binding.diffuseView.setMaxWidth(80.dp2px)
            binding.diffuseView.setDiffuseWidth(15)
            binding.diffuseView.start()
        }else{
            binding.tvClockType.setTextColor(resources.getColor(R.color.color_1F2329))
            binding.tvTime.setTextColor(resources.getColor(R.color.color_1F2329))
            binding.diffuseView.visibility = View.GONE
            binding.sllNotArriveTime.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the container when the rule is machine-only or the highest work order already has an
     * off-clock record. For example, rules with work orders 1 and 2 plus a record {workOrder 2,
     * clockType 1} hide it. Otherwise the container shows while compareLessThanNowTime is false
     * for that rule's off time. Once it becomes true, the container hides and the last off time
     * goes to refreshTime.
     */
    private fun setButtonShowStatus(){
        if (configInfoBean?.ruleInfo?.clockInTypes == "machine"){
            binding.rlClock.visibility = View.GONE
            return
        }
        // Stays 0 when there are no rules, so no record matches and getShitRuleInfo is asked for
        // work order 0.
        var maxWorkOrder = 0
        configInfoBean?.shiftInfo?.attShiftRuleInfoList?.let {
            it.iterator().forEach { attShiftRuleInfoList->
                if (maxWorkOrder < attShiftRuleInfoList.workOrder){
                    maxWorkOrder = attShiftRuleInfoList.workOrder
                }
            }
        }

        var maxWorkClockType = false
        configInfoBean?.clockInfo?.iterator()?.forEach { workOrderClockInfo ->
            if (workOrderClockInfo.workOrder == maxWorkOrder && workOrderClockInfo.clockType == 1){
                maxWorkClockType = true
            }
        }

        if (maxWorkClockType){
            binding.rlClock.visibility = View.GONE
        }else{
            // Without shift info, visibility is left unchanged.
            if (configInfoBean?.shiftInfo == null){
                return
            }
            val shitRuleInfo = ClockInUtils.getShitRuleInfo(configInfoBean?.shiftInfo?.attShiftRuleInfoList,maxWorkOrder)
            if (shitRuleInfo != null && !DateUtils.compareLessThanNowTime(shitRuleInfo.clockOffTime,shitRuleInfo.latestOffMins,shitRuleInfo.clockOffTimeType)){
                binding.rlClock.visibility = View.VISIBLE
            }else{
                if (shitRuleInfo!=null){
                    refreshTime(
                        DateUtils.getLastClockOffTime(
                            shitRuleInfo.clockOffTime,
                            shitRuleInfo.latestOffMins,
                            shitRuleInfo.clockOffTimeType
                        )
                    )
                }
                binding.rlClock.visibility = View.GONE
            }
        }
    }

    /**
     * Maps buttonType to an action. Types 1, 2, 3 and 0/8 first try outClickOpen, so out-of-range
     * users go to field clocking; type 7 asks for confirmation before any range check. Types 4 and
     * 5 match no case and do nothing.
     */
    internal fun goClock() {
        when (buttonType) {
            1 -> {
                if (outClickOpen()){
                    return
                }
                ConfirmationDialog.Build().setTitle_2("迟到提醒").setContent_2("你已迟到，是确定要打迟到卡吗？")
                    .setSureOnClick_2 {
                        // A required late remark or photo routes to the other-clock screen, which
                        // takes over the submission.
                        if (configInfoBean?.ruleInfo != null && configInfoBean?.ruleInfo?.isEnableLateRemark == true) {
                            ARouter.getInstance().build("/attendance/clock/otherClock")
                                .withInt("buttonType", buttonType).withSerializable("bean", configInfoBean)
                                .navigation(requireActivity(), AttendanceConst.REQUEST_CODE_CLOCK)
                            return@setSureOnClick_2
                        }
                        if (configInfoBean?.ruleInfo != null && configInfoBean?.ruleInfo?.isNeedPhoto == true) {
                            ARouter.getInstance().build("/attendance/clock/otherClock")
                                .withInt("buttonType", buttonType).withSerializable("bean", configInfoBean)
                                .navigation(requireActivity(), AttendanceConst.REQUEST_CODE_CLOCK)
                            return@setSureOnClick_2
                        }
                        // inClockArea is read again when the user confirms, since initButton or
                        // attendanceScopeStatus may have updated it while the dialog was open.
                        if (configInfoBean?.ruleInfo?.isEnableOutside == true && !inClockArea){
                            outClickOpen()
                        }else{
                            viewModel.record(ClockInUtils.requestClockDate(configInfoBean!!,requireContext()))
                        }
                    }.show(childFragmentManager)
            }
            2 ->{
                if (outClickOpen()){
                    return
                }
                ARouter.getInstance().build("/attendance/clock/fieldClock")
                    .withInt("buttonType", buttonType)
                    .withSerializable("bean", configInfoBean)
                    .navigation(requireActivity(), AttendanceConst.REQUEST_CODE_CLOCK)
            }
            3 -> {
                if (outClickOpen()){
                    return
                }
                ConfirmationDialog.Build().setTitle_2("迟到提醒").setContent_2("你已严重迟到，确定打严重迟到卡吗？")
                    .setSureOnClick_2 {
                        if (configInfoBean?.ruleInfo != null && configInfoBean?.ruleInfo?.isEnableLateRemark == true) {
                            ARouter.getInstance().build("/attendance/clock/otherClock")
                                .withInt("buttonType", buttonType).withSerializable("bean", configInfoBean)
                                .navigation(requireActivity(), AttendanceConst.REQUEST_CODE_CLOCK)
                            return@setSureOnClick_2
                        }
                        if (configInfoBean?.ruleInfo?.isEnableOutside == true && !inClockArea){
                            outClickOpen()
                        }else{
                            viewModel.record(ClockInUtils.requestClockDate(configInfoBean!!,requireContext()))
                        }
                    }.show(childFragmentManager)
            }
            7 -> {
                ConfirmationDialog.Build().setTitle_2("早退提醒").setContent_2("未到下班时间，确定要提交早退打卡吗？")
                    .setSureOnClick_2 {
                        // With neither a leave remark nor a photo required, the early-leave clock
                        // is submitted directly, or routed to field clocking when out of range,
                        // and its work order and type are kept for nextClockResult. Otherwise the
                        // other-clock screen handles it after the range check.
                        if (configInfoBean?.ruleInfo?.isEnableLeaveRemark != true && configInfoBean?.ruleInfo?.isNeedPhoto != true){
                            if (configInfoBean?.ruleInfo?.isEnableOutside == true && !inClockArea){
                                outClickOpen()
                            }else{
                                val clockInfo = ClockInUtils.requestLeaveClockDate(configInfoBean!!,inClockArea,requireContext())
                                clockWorkOrder = clockInfo.workOrder
                                clockType = clockInfo.clockType?:0
                                viewModel.record(clockInfo)
                            }
                            return@setSureOnClick_2
                        }

                        if (outClickOpen()){
                            return@setSureOnClick_2
                        }
                        ARouter.getInstance().build("/attendance/clock/otherClock")
                            .withInt("buttonType", buttonType).withSerializable("bean", configInfoBean)
                            .navigation(requireActivity(), AttendanceConst.REQUEST_CODE_CLOCK)
                    }.show(childFragmentManager)
            }
            0,8 -> {
                if (outClickOpen()){
                    return
                }
                // A photo rule needs camera and storage permissions. The flow then continues in
                // takePhone and the saveFilepathResultLiveData observer, not through record here.
                if (configInfoBean?.ruleInfo?.isNeedPhoto == true){
                    XXPermissions.with(this).permission(Permission.CAMERA)
                        .permission(Permission.WRITE_EXTERNAL_STORAGE).permission(Permission.READ_EXTERNAL_STORAGE)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                // Launches the camera only when every requested permission is
                                // granted; a partial grant does nothing.
                                if (all) {// 检查相机 文件读取 文件写入权限
                                    takePhone.launch(viewModel.getPhoneUri())
                                }
                            }

                            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                super.onDenied(permissions, never)
                                ToastHelper.show("您拒绝了相机权限")
                            }
                        })
                    return
                }
                // The work order and clock type are kept so nextClockResult can recognise an off
                // clock for the last shift.
                val clockInfo = ClockInUtils.requestClockDate(configInfoBean!!,requireContext())
                clockWorkOrder = clockInfo.workOrder
                clockType = clockInfo.clockType?:0
                viewModel.record(clockInfo)
            }
        }
    }

    /**
     * Ignores times that are zero or negative and times already seen; each new time is stored and
     * triggers one parent refresh. Without the list, every initButton pass after a node would
     * refresh the parent again.
     */
    private fun refreshTime(time:Long){
        if (clockNodeList.contains(time) || time <= 0){
            return
        }
        Log.d("tag--","记录节点时间 = $time")
        clockNodeList.add(time)
        refreshData()
    }
}
