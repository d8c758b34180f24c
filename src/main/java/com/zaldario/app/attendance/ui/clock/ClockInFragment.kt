/*
 * Shows one day's clock-in screen: it loads the attendance configuration for the date shown in
 * tvTime, follows location fixes, and tells the embedded button fragment which punch state to
 * display. onViewCreated sets up the view and observers, then calls getConfigData, which stores
 * the date and sends the config, pending-confirmation and device-save requests through the
 * activity-scoped ClockInViewModel; LiveData observers then fill in the rule, shift and list
 * state. onStart looks up the child button and list fragments and runs the GPS and permission
 * checks that lead to initLoc. Each location callback, handled only after config has arrived and
 * while resumed, checks geofences and Wi-Fi and chooses between refreshStatus, which sets a
 * time-based button type, and fallback button states. The tvTime text, formatted yyyy.MM.dd and
 * converted to yyyy-MM-dd for requests, is the shared state that every reload reads.
 */
package com.zaldario.app.attendance.ui.clock

import com.zaldario.app.attendance.ext.getFragment
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps2d.LocationSource
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.zaldario.app.attendance.R
import com.zaldario.app.attendance.base.BaseFragment
import com.zaldario.app.attendance.base.utils.DateUtils
import com.zaldario.app.attendance.base.utils.LocationUtils
import com.zaldario.app.attendance.base.utils.UserInfoManager
import com.zaldario.app.attendance.data.bean.ConfigInfoBean
import com.zaldario.app.attendance.data.bean.MapLocationBean
import com.zaldario.app.attendance.data.bean.RequestClockinGetConfig
import com.zaldario.app.attendance.data.bean.RequestSaveDevice
import com.zaldario.app.attendance.data.bean.RequestSaveSchedule
import com.zaldario.app.attendance.data.repository.ViewModelFactory
import com.zaldario.app.attendance.databinding.FragmentClockInBinding
import com.zaldario.app.attendance.ext.inVisible
import com.zaldario.app.attendance.ext.singleClick
import com.zaldario.app.attendance.ext.visible
import com.zaldario.app.attendance.ui.clock.dialog.ShiftSelectDialog
import com.zaldario.app.attendance.ui.sureattendance.ConfirmationSheetActivity
import com.zaldario.app.attendance.utils.ClockInUtils
import com.zaldario.app.attendance.utils.DeviceUtils
import com.zaldario.app.attendance.utils.FileUtils
import com.zaldario.app.attendance.utils.JsonUtil
import com.zaldario.app.attendance.utils.NetWorkUtil
import com.zaldario.app.attendance.utils.SingleLocation
import com.zaldario.app.attendance.utils.UniqueIDUtils
import com.zaldario.app.attendance.utils.WifiManagerUtils
import com.zaldario.app.attendance.utils.callback.OnItemClickCallback
import com.zaldario.app.attendance.utils.isEmpty
import com.zaldario.common.storage.PreferenceHelper
import com.zaldario.common.util.ToastHelper
import com.zaldario.empty.EmptyFragment
import com.zaldario.ui.dialogbox.JvtdDialog
import com.zaldario.ui.dialogbox.JvtdSingleChoiceDialog
import com.zaldario.widget.datewheel.DateWheelPicker
import com.scwang.smart.refresh.header.ClassicsHeader
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONObject

/**
 * Acts as its own permission callback, location listener and LocationSource, so permission results
 * and location fixes come back into this class directly.
 */
class ClockInFragment : BaseFragment(), OnPermissionCallback, AMapLocationListener,
    LocationSource, View.OnClickListener {

    lateinit var binding: FragmentClockInBinding
    /**
     * True between onResume and onPause; onLocationChanged drops fixes while it is false, so the
     * button is not updated in the background.
     */
    private var isActive = true

    private lateinit var viewModel: ClockInViewModel

    /**
     * Both child fragments are null until onStart looks them up, which is why every call to them
     * uses ?. and is skipped before then.
     */
    private var clockInButtonFragment: ClockInButtonFragment? = null
    private var clockInListFragment: ClockInListFragment? = null

    /**
     * Created only by initLoc while it is null; deactivate sets it back to null, so a later
     * initLoc call builds a new client.
     */
    private var mLocationClient: AMapLocationClient? = null

    /**
     * Kept so setLocationMode can change the mode later; null until initLoc runs, which makes
     * setLocationMode do nothing before then.
     */
    private var mLocationOption: AMapLocationClientOption? = null

    /**
     * Makes the failure toast appear once per run of failed fixes; a successful fix resets it, so
     * the next failure shows the toast again.
     */
    var lastLocationIsError = false //上次定位是否失败

    /**
     * The last successful fix after conversion; the long-press debug dialog only opens once this
     * is set.
     */
    private var mapLocationBean: MapLocationBean? = null

    /**
     * Config for the date currently shown; every config result replaces it, and location callbacks
     * return early while it is null.
     */
    private var configInfoBean: ConfigInfoBean? = null

    /**
     * Uptime timestamps in milliseconds of the last three taps on the title, oldest at index 0.
     */
    var mHits: LongArray? = LongArray(3)


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        binding = FragmentClockInBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setDefaultMenu(binding.titleBar)

        // Scoped to the host activity rather than the fragment, so the instance outlives this view
        // and is the same one any other caller in that activity gets with this factory.
        viewModel = ViewModelProvider(requireActivity(), ViewModelFactory()).get(
            ClockInViewModel::class.java
        )

        setStatusBarPaddingLayout(binding.clContent)

        // initView must run before getConfigData because it writes today's date into tvTime, which
        // getConfigData reads; observers added afterwards still get the latest value, because
        // LiveData delivers its current value when observed.
        initView()
        initClick()
        setTestOnThreeClick()
        getConfigData()
        initObserver()
        initRefresh()

    }


    private fun initObserver() {
        // Observers are bound to the view lifecycle, so they are removed when this fragment's
        // view is destroyed.
        viewModel.configError.observe(viewLifecycleOwner) {
            // On a config error the content and loading views are hidden and the empty page shown;
            // the network icon is used only when the message equals the exact no-network text, and
            // a null or empty message falls back to a generic server-error text.
            binding.clockAllContent.visibility = View.GONE
            binding.loadingEmpty.visibility = View.GONE
            binding.navEmpty.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(it)) {
                if ("无网络连接，请检查您的网络" == it)
                    empty(
                        it,
                        com.zaldario.empty.R.mipmap.empty_network_error
                    )
                else empty(it, com.zaldario.empty.R.mipmap.empty_error)
            } else empty(
                "服务器异常,请稍后重试",
                com.zaldario.empty.R.mipmap.empty_error
            )
        }

        // A config result shows the content, stops the pull-to-refresh spinner and stamps
        // requestData with the displayed date, dots replaced by dashes, so the rule page opens on
        // the same day.
        viewModel.configResultLiveData.observe(viewLifecycleOwner) {
            binding.clockAllContent.visibility = View.VISIBLE
            binding.navEmpty.visibility = View.GONE
            binding.loadingEmpty.visibility = View.GONE
            binding.refreshLayout.finishRefresh()
            configInfoBean = it
            configInfoBean?.requestData = binding.tvTime.text.toString().replace(".", "-")
            initConfig()
            // The button fragment gets the config even when no rule exists, but the list fragment
            // only gets it, and is only shown, when a rule exists and clockInfo is non-empty.
            clockInButtonFragment?.setConfigData(configInfoBean!!)
            if (it.ruleInfo != null && it.clockInfo.isNotEmpty()) {
                binding.includedClockInButton.setBackgroundResource(R.drawable.attendance_white_bg)
                binding.clockInList.visibility = View.VISIBLE
                clockInListFragment?.setConfigData(configInfoBean!!)
            } else {
                binding.includedClockInButton.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_F6F8FB
                    )
                )
                binding.clockInList.visibility = View.GONE
            }
            // Location starts here only if no client is running yet and both location permissions
            // are already granted; otherwise the permission request started in onStart reaches
            // initLoc through onGranted.
            if (mLocationClient == null && listOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ).all { ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED }
            ) initLoc()
            // setShiftInfo runs after the client may have just been started, and in the
            // no-optional-shift work-day case its deactivate call stops that client again.
            setShiftInfo()
            initMachineStatus()
            showWorkDayTitle()
        }

        viewModel.saveScheduleResultLiveData.observe(viewLifecycleOwner) {
            getConfigData()
        }

        // Registered during onViewCreated, before the fragment is started, as the Activity Result
        // API requires; when the confirmation sheet returns RESULT_OK, pending confirmation is
        // queried again.
        val launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.sureAttendance()
            }
        }

        viewModel.sureAttendanceLiveData.observe(viewLifecycleOwner) {
            // A value whose string form is empty means there is nothing to confirm; anything else
            // is converted to JSON and checked for an id.
            val isTure = it.toString().isEmpty()
            if (isTure) {
                binding.tvWaitSure.inVisible()
            } else {
                val objectJson = JsonUtil.objectToJson(it)
                val json = JSONObject(objectJson)
                // The label and its click target are set only when id exists and is not JSON null;
                // each new value replaces the click listener, so the sheet always opens with the
                // latest id as extra_id.
                if (!json.isNull("id")) {
                    binding.tvWaitSure.visible()
                    val id = json.getString("id")
                    binding.tvWaitSure.setOnClickListener {
                        launcher.launch(
                            Intent(
                                requireActivity(),
                                ConfirmationSheetActivity::class.java
                            ).putExtra("extra_id", id)
                        )
                    }
                } else {
                    binding.tvWaitSure.inVisible()
                }
            }
        }

        // The device-save response is read as JSON; the count is passed to the button fragment
        // only when present, otherwise the previous count stays.
        viewModel.saveDeviceLiveData.observe(viewLifecycleOwner) {
            val objectJson = JsonUtil.objectToJson(it)
            val json = JSONObject(objectJson)
            if (json.has("count")) {
                val count = json.getInt("count")
                clockInButtonFragment?.setDeviceNum(count)
            }
        }


    }

    /**
     * Without a rule, the empty page (showing whatever text empty() last set) replaces the button
     * and rule link, and the group label falls back to the not-set string.
     */
    private fun initConfig() {
        if (configInfoBean?.ruleInfo == null) {
            binding.navEmpty.visibility = View.VISIBLE
            binding.tvViewRule.visibility = View.GONE
            binding.includedClockInButton.visibility = View.GONE
            binding.tvAttendanceGroup.text = getString(R.string.not_set_group)
        } else {
            binding.tvAttendanceGroup.text = configInfoBean?.ruleInfo?.ruleName
            binding.navEmpty.visibility = View.GONE
            binding.tvViewRule.visibility = View.VISIBLE
            binding.includedClockInButton.visibility = View.VISIBLE
        }
    }

    private fun initRefresh() {
        // The spinner started here is stopped by finishRefresh in the config result observer.
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
        binding.refreshLayout.setEnableRefresh(true) //启用刷新
        binding.refreshLayout.setEnableLoadMore(false) //禁用加载
        binding.refreshLayout.setOnRefreshListener {
            //刷新数据
            getConfigData()
        }
    }

    override fun onResume() {
        super.onResume()
        isActive = true
        // The network may have changed while paused, so the location mode is chosen again on every
        // resume.
        setLocationMode()
    }

    override fun onPause() {
        super.onPause()
        isActive = false
    }

    /**
     * Changes the stored option object and passes it to the client so the new mode takes effect.
     */
    private fun setLocationMode() {
        if (mLocationOption != null) { //没有网络时，选择Device_Sensors定位模式，有网络的时候使用Hight_Accuracy模式
            // With network the high-accuracy mode is used, otherwise the device-sensor mode;
            // setLocationOption afterwards pushes whichever mode was set.
            if (NetWorkUtil.isHaveNetWork(requireContext())) {
                if (mLocationOption != null) {
                    mLocationOption?.locationMode =
                        AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                }
            } else {
                if (mLocationOption != null) {
                    mLocationOption?.locationMode =
                        AMapLocationClientOption.AMapLocationMode.Device_Sensors
                }
            }
            mLocationClient?.setLocationOption(mLocationOption)
        }
    }

    private fun initClick() {
        binding.tvTime.setOnClickListener {
            //时间
            val booleans = booleanArrayOf(true, true, true, false, false, false)
            val calendarNow = Calendar.getInstance()
            Calendar.getInstance()
            DateWheelPicker(
                requireContext(),
                booleans,
                calendarNow,
                null, calendarNow
            ) { date: Calendar ->
                binding.tvTime.text = DateUtils.timeStampDateStr(date.timeInMillis, "yyyy.MM.dd")
                getConfigData()
                hideNextIcon()
            }
        }
        binding.tvViewRule.setOnClickListener(this)

        // Going back a day is always allowed and the result is never today, so the next arrow is
        // shown again.
        binding.ivLast.singleClick {
            binding.tvTime.text =
                DateUtils.beforeAfterDate(binding.tvTime.text.toString(), -1)
            getConfigData()
            binding.ivNext.visibility = View.VISIBLE
        }
        binding.ivNext.singleClick {
            // A null result from beforeAfterDate leaves the date unchanged; a date later than
            // today is rejected, and hideNextIcon then hides the arrow if the shown date is today.
            val after = DateUtils.beforeAfterDate(binding.tvTime.text.toString(), 1)
            if (after != null) {
                if (!DateUtils.isMoreToday(after.replace(".", "-"))) {
                    binding.tvTime.text =
                        after
                    getConfigData()
                }

            }
            hideNextIcon()

        }

        // Long-press debug view: the distance is taken from the location stored in SingleLocation,
        // not mapLocationBean, and is set only for fences whose addrScope radius contains it, the
        // last matching fence winning; with no match it stays 0.0.
        binding.tvViewRule.setOnLongClickListener {
            val location = SingleLocation.instance.getLocation()
            var distance = 0.0
            if (location != null) {
                val locationBean = SingleLocation.instance.getLocation()
                if (configInfoBean != null) {
                    val ruleInfo = configInfoBean?.ruleInfo
                    if (ruleInfo != null) {
                        val gpsInfos = ruleInfo.gpsInfos
                        if (gpsInfos != null) {
                            for (gpsInfo in gpsInfos) {
                                // Missing coordinates fall back to 0.0 for both longitude and
                                // latitude.
                                val longitude = locationBean?.longitude ?: 0.0
                                val latitude = locationBean?.latitude ?: 0.0
                                if (LocationUtils.getDistance(
                                        longitude,
                                        latitude, gpsInfo.longitude,
                                        gpsInfo.latitude, gpsInfo.addrScope.toDouble()
                                    )
                                ) {
                                    distance = LocationUtils.getDistanceDouble(
                                        longitude,
                                        latitude, gpsInfo.longitude,
                                        gpsInfo.latitude
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // The dialog only opens after at least one successful fix; its listener does nothing,
            // so it is read-only.
            if (mapLocationBean != null) {
                val list = arrayListOf(
                    "定位经度:" + mapLocationBean!!.longitude,
                    "定位纬度:" + mapLocationBean!!.latitude,
                    "距离:$distance",
                    "位置:" + mapLocationBean?.showContent,
                )
                val title =
                    if (!TextUtils.isEmpty(configInfoBean?.ruleInfo?.ruleName)) {
                        configInfoBean?.ruleInfo?.ruleName
                    } else {
                        getString(R.string.not_set_group)
                    }
                val dialog = JvtdSingleChoiceDialog.newInstance(
                    list,
                    -1,
                    title ?: ""
                )
                dialog.listener = (object : JvtdSingleChoiceDialog.OnListener {
                    override fun onClear() {}
                    override fun onResult(checked: Int) {}
                })
                dialog.show(childFragmentManager, null)
            }
            // Returning true consumes the long press, so the normal click that opens the rule page
            // does not also fire.
            true

        }

    }

    /**
     * INVISIBLE rather than GONE keeps the arrow's space, so the date text does not shift when it
     * hides.
     */
    fun hideNextIcon() {
        //判断”下一天”是否是未来的时间
        binding.ivNext.visibility =
            if (DateUtils.isToday(
                    binding.tvTime.text.toString().replace(".", "-"), "yyyy-MM-dd"
                )
            ) View.INVISIBLE else View.VISIBLE
    }

    private fun initView() {
        // Sets the default empty-page text; config errors or later results replace or hide it.
        empty("尚未加入考勤组", com.zaldario.empty.R.mipmap.empty_normal)
        val userInfo = UserInfoManager.getUserInfo()
        binding.tvTitle.text = userInfo?.bpName
        // The name falls back from staffName to nickName when staffName is empty; the !! requires
        // nickName to be non-null in that case.
        binding.avatarIv.setImageText(
            FileUtils.buildFilePath(userInfo?.headPortrait),
            (if (!TextUtils.isEmpty(userInfo?.staffName)) userInfo?.staffName else userInfo?.nickName)!!,
            16f
        )
        binding.tvName.text =
            "您好，" + if (!TextUtils.isEmpty(userInfo?.staffName)) userInfo?.staffName else userInfo?.nickName
        // Every other method converts this yyyy.MM.dd text by replacing dots with dashes, so this
        // format must stay in step with that replace.
        binding.tvTime.text =
            SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(Date())
    }

    private fun empty(title: String, icon: Int) {
        // Posted so the fragment inside navEmpty exists before it is looked up and given its title
        // and icon.
        binding.navEmpty.post {
            val fragment = binding.navEmpty.getFragment<EmptyFragment>()
            fragment.getContentLayout().setBackgroundColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.color_F6F8FB
                )
            )
            fragment.setData(title, icon)
        }
    }

    /**
     * Saves the date under ATTENDANCE_DATE before requesting, then sends three independent
     * requests whose results arrive through separate observers in any order.
     */
    fun getConfigData() {
        PreferenceHelper.setPreferenceLowSafety(
            "ATTENDANCE_DATE",
            binding.tvTime.text.toString().replace(".", "-")
        )
        val userInfo = UserInfoManager.getUserInfo()
        viewModel.getConfig(
            RequestClockinGetConfig(
                userInfo?.staffId.toString(),
                binding.tvTime.text.toString().replace(".", "-")
            )
        )
        viewModel.sureAttendance()
        saveDevice()

    }

    override fun onStart() {
        super.onStart()
        // The child fragments are looked up once; before any config arrives the button starts in
        // the un-clock state with local clock status false.
        if (clockInButtonFragment == null) {
            clockInButtonFragment =
                binding.includedClockInButton.getFragment<ClockInButtonFragment>()
            clockInButtonFragment?.showUnClockButton()
            clockInButtonFragment?.setLocalClockStatus(false)
        }
        if (clockInListFragment == null) {
            clockInListFragment =
                binding.clockInList.getFragment<ClockInListFragment>()
        }
        // Runs on every start, so returning from the GPS settings or permission screens repeats
        // the checks.
        getLocationByGaoDeDiTu()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (null != mLocationClient) {
            mLocationClient?.onDestroy()
        }
    }


    /**
     * Call GaodeDitu to obtain location information.
     */
    private fun getLocationByGaoDeDiTu() {
        // Returns early when detached or when the activity is finishing, since dialogs and the
        // permission request need a live activity.
        if (activity == null || requireActivity().isFinishing) return
        // With GPS off, only the settings dialog is shown and no permission is requested; the
        // check runs again on the next onStart.
        if (!LocationUtils.checkGPSlsOpen()) {
            JvtdDialog.Build()
                .setTitle(getString(R.string.attendance_location_no_gps_service))
                .setButtonYes(getString(R.string.attendance_location_open_gps_service)) {
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
                .show(childFragmentManager)
            return
        }

        // Both permissions are requested together; the results come back through onGranted or
        // onDenied.
        XXPermissions.with(this)
            .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
            .permission(Manifest.permission.ACCESS_FINE_LOCATION)
            .request(this)
    }

    override fun onGranted(permissions: MutableList<String>, all: Boolean) {

        // Location starts only when every requested permission is granted; a partial grant puts
        // the button into type 4.
        if (all) initLoc() else clockInButtonFragment?.setButtonType(4) //定位失败

    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        // never is true when the permission is permanently denied, so the dialog offers the system
        // permission page; the button goes to type 4 in both branches.
        if (never) {
            JvtdDialog.Build()
                .setTitle("您拒绝了定位权限，请手动授予定位权限!")
                .setButtonYes("确定") { XXPermissions.startPermissionActivity(this, permissions) }
                .setButtonCancel("取消") {
                    ToastHelper.show("您拒绝了定位权限，定位可能会失败!")
                }.show(childFragmentManager)

            clockInButtonFragment?.setButtonType(4) //定位失败
        } else  clockInButtonFragment?.setButtonType(4) //定位失败

    }

    /**
     * Left empty: location is started by initLoc instead of through this LocationSource hook.
     */
    override fun activate(listener: LocationSource.OnLocationChangedListener?) {

    }

    //初始化定位
    private fun initLoc() {
        // The null check makes repeated calls harmless; updates are continuous every 3000 ms and
        // start in high-accuracy mode until setLocationMode changes it.
        if (mLocationClient == null) {
            mLocationClient = AMapLocationClient(requireContext())
            mLocationClient?.setLocationListener(this)
            //初始化定位参数
            mLocationOption = AMapLocationClientOption()
            //设置定位模式为Hight_Accuracy高精度模式。
            mLocationOption?.locationMode =
                AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            // 设置定位间隔,单位毫秒
            mLocationOption?.interval = 3000
            //设置是否只定位一次
            mLocationOption?.setOnceLocation(false)
            //给定位客户端对象设置定位参数
            mLocationClient?.setLocationOption(mLocationOption)
            //启动定位
            mLocationClient?.startLocation()
        }
    }

    fun refreshData() {
        // Shows the list before reloading, but the config observer may hide it again when there is
        // no rule or no clockInfo.
        binding.clockInList.visibility = View.VISIBLE
        getConfigData()
    }

    override fun deactivate() {
        mLocationClient?.stopLocation() //停止定位后，本地定位服务并不会被销毁
        mLocationClient?.onDestroy()
        mLocationClient = null
    }

    /**
     * Fixes are dropped until config has loaded and while paused, because the punch decision needs
     * the rule's fences and shift times.
     */
    override fun onLocationChanged(location: AMapLocation?) {
        //判断页面是否在交互状态，如不在交互状态则不更新ui
        if (null == configInfoBean || !isActive) return
        //依据定位服务返回的类型设置不同的ui显示样式
        Log.d(
            "tag--",
            "mac address = " + WifiManagerUtils.getWifiMac(requireContext())
                    + " isActive =" + isActive
        )
        // The raw fix is written to the test panel only after the triple tap on the title has made
        // it visible.
        if (binding.tvTestContent.visibility == View.VISIBLE && location != null) binding.tvTestContent.text =
            ("errorCode = " + location.errorCode + " /n location = " + Gson().toJson(location))
        // An errorCode of 0 marks a successful fix; any other code or a null location takes the
        // failure branch.
        if (location != null && location.errorCode == 0) { //数据刷新
            lastLocationIsError = false
            mapLocationBean = LocationUtils.convert2FormLocationBean(location!!)
            if (mapLocationBean != null) {
                var isInfence = false //是否有围栏
                Log.d("定位=========", mapLocationBean!!.detail.toString())
                if (!TextUtils.isEmpty(
                        mapLocationBean?.detail
                    )
                ) {
                    Log.d(
                        "定位=========",
                        mapLocationBean?.provinceName.toString() + "----" + mapLocationBean?.cityName + "-----" + mapLocationBean?.adName + "----" + mapLocationBean?.longitude + "----" + mapLocationBean?.latitude
                    )
                    // Only fixes with a non-empty detail address are stored in SingleLocation,
                    // which the long-press dialog reads.
                    SingleLocation.instance.setLocation(mapLocationBean!!)
                }
                // isInfence becomes true if any fence contains the fix, using each fence's
                // addrScope as the radius.
                if (configInfoBean != null) {
                    val ruleInfo = configInfoBean!!.ruleInfo
                    if (ruleInfo != null) {
                        val gpsInfos = ruleInfo.gpsInfos
                        if (gpsInfos != null) {
                            for (gpsInfo in gpsInfos) {
                                if (LocationUtils.getDistance(
                                        mapLocationBean!!.longitude,
                                        mapLocationBean!!.latitude,
                                        gpsInfo.longitude, gpsInfo.latitude,
                                        gpsInfo.addrScope.toDouble()
                                    )
                                ) {
                                    isInfence = true
                                }
                            }
                        }
                    }
                }
                // Inside a fence, or outside but on a configured Wi-Fi, the button is set from the
                // shift times; with neither, the button fragment recomputes its own type.
                if (!isInfence) {
                    if (inWifiArea()) {
                        refreshStatus()
                    } else {
                        clockInButtonFragment?.refreshButtonType()
                    }
                } else {
                    refreshStatus()
                }
            }
        } else {
            // The toast is shown only on the first failure of a run; the mode is chosen again and
            // Wi-Fi can still enable punching without a fix.
            if (!lastLocationIsError) {
                ToastHelper.show(getString(R.string.locate_failure))
                lastLocationIsError = true
            }
            setLocationMode()
            if (inWifiArea()) {
                refreshStatus()
            } else {
                clockInButtonFragment?.setButtonType(4) //定位失败
            }
        }
    }

    /**
     * 根据规则刷新上下班状态
     */
    private fun refreshStatus() {
        //获取时间所在考勤组时间规则
        val shiftInfo = configInfoBean?.shiftInfo?.attShiftRuleInfoList
        // Picks the shift time rule that applies now; null sends the code to the free-attendance
        // check below.
        val areaShitRuleInfo = ClockInUtils.getAreaShitRuleInfo(shiftInfo)
        if (areaShitRuleInfo != null) {
            // Elastic shifts use the elastic clockOnCanLateMins as the late allowance, 0 for
            // earliest-off and serious late off; other shifts use that rule's own windows and the
            // shift's enableSeriousLate.
            if (configInfoBean?.shiftInfo!!.shiftType == "elastic") {
                clockInButtonFragment?.setButtonType(
                    DateUtils.timeClockCompare(
                        areaShitRuleInfo.clockOnTime,
                        configInfoBean?.shiftInfo!!.elasticRule!!.clockOnCanLateMins,
                        0,
                        areaShitRuleInfo.earliestOnMins,
                        false, areaShitRuleInfo.clockOnTimeType, configInfoBean?.lastOffLastOnLong
                    )
                )
            } else {
                //固定班次或者排班 根据上下班卡时间判断
                clockInButtonFragment?.setButtonType(
                    DateUtils.timeClockCompare(
                        areaShitRuleInfo.clockOnTime,
                        areaShitRuleInfo.lateOnMins, areaShitRuleInfo.earliestOffMins,
                        areaShitRuleInfo.earliestOnMins,
                        configInfoBean?.shiftInfo!!.enableSeriousLate,
                        areaShitRuleInfo.clockOnTimeType, configInfoBean?.lastOffLastOnLong
                    )
                )
            }
        } else {
            //无班次 判断是否自由班次
            if (configInfoBean?.ruleInfo != null && configInfoBean?.ruleInfo?.attType == "free") {
                // Free attendance compares only against startPunchTime with every window set to 0;
                // any other case lets the button fragment decide.
                clockInButtonFragment?.setButtonType(
                    DateUtils.timeClockCompare(
                        configInfoBean?.ruleInfo!!.startPunchTime,
                        0, 0, 0, false, null, configInfoBean?.lastOffLastOnLong
                    )
                )
            } else {
                clockInButtonFragment?.refreshButtonType()
            }

        }

    }

    //判断是否在Wifi网络环境中
    private fun inWifiArea(): Boolean {
        // Delegates to ClockInUtils with the current config, so the result follows the rule loaded
        // for the displayed date.
        return ClockInUtils.inWifiArea(configInfoBean, requireContext())
    }


    override fun onClick(v: View?) {
        // Only the rule link is routed here; it passes the date stamped on the config, which is
        // null before the first result.
        if (v === binding.tvViewRule) {
            val path = "/attendance/view/rule"
            val postcard = ARouter.getInstance().build(path)
            postcard.withSerializable("clockDate", configInfoBean?.requestData)
                .navigation()
        }
    }

    private fun setShiftInfo() {
        binding.tvScheduleText.visibility = View.GONE
        // Applies only to schedule-type rules with no shift assigned for the date; the schedule
        // notice shows only on work days.
        if (configInfoBean?.ruleInfo?.attType == "schedule") {   //排班
            if (configInfoBean?.shiftInfo == null) {//未设置排班

                if (configInfoBean?.ruleInfo != null) {
                    if (configInfoBean!!.isWorkDay) binding.tvScheduleText.visibility =
                        View.VISIBLE
                }
                // With optional shifts on a work day, picking a shift saves it for midnight of the
                // displayed date; the save result observer then reloads the config, which now has
                // a shift.
                if (configInfoBean?.isEnableOptionalShift == true) {//启用自选班次
                    if (configInfoBean!!.isWorkDay) {
                        clockInButtonFragment?.showUnClockButton()
                        ShiftSelectDialog.Build()
                            .setData(configInfoBean!!.shifts)
                            .setCallBack(object : OnItemClickCallback {
                                override fun itemClick(position: Int) {
                                    viewModel.saveSchedule(
                                        RequestSaveSchedule(
                                            binding.tvTime.text.toString()
                                                .replace(".", "-") + " 00:00:00",
                                            configInfoBean?.ruleInfo!!.ruleId,
                                            configInfoBean!!.shifts[position].shiftId
                                        )
                                    )
                                }
                            }).show(childFragmentManager)
                    }
                } else {//不启用自选班次 隐藏打卡按钮
                    // Without optional shifts on a work day, the punch button is hidden and
                    // location updates stop, since no punch is possible.
                    if (configInfoBean!!.isWorkDay) {
                        clockInButtonFragment?.showUnClockButton()
                        deactivate()
                    }
                }

            }
        }
    }

    private fun initMachineStatus() {
        if (configInfoBean?.ruleInfo != null) {
            // The machine label is updated only when a rule exists, otherwise it keeps its
            // previous state; the !! requires clockInTypes to be non-null whenever a rule is
            // present.
            if (configInfoBean?.ruleInfo?.clockInTypes!!.contains("machine")
            ) {
                binding.tvClockMachine.visibility =
                    View.VISIBLE
            } else {
                binding.tvClockMachine.visibility =
                    View.GONE
            }
        }
    }

    private fun saveDevice() {
        // Sent on every config load; the response's count ends up on the button through the
        // saveDeviceLiveData observer.
        val save = RequestSaveDevice()
        save.deviceName = UniqueIDUtils.getDeviceName()
        save.deviceCode = UniqueIDUtils.getUniqueID(requireContext()).toString()
        save.deviceOs = "Android"
        save.deviceOsVersion = (DeviceUtils.systemVersion)
        save.deviceModel = (DeviceUtils.systemModel)
        save.oaAppVersion = (DeviceUtils.getAppVersionName(requireContext()))
        viewModel.saveDevice(save)

    }

    private fun showWorkDayTitle() {
        // The non-work-day notice is hidden first and shown only when a rule exists and the day is
        // not a work day.
        binding.tvWorkDayText.visibility = View.GONE
        if (configInfoBean?.ruleInfo != null) {
            if (configInfoBean != null) {
                if (!configInfoBean!!.isWorkDay) binding.tvWorkDayText.visibility =
                    View.VISIBLE
            }
        }
    }

    private fun setTestOnThreeClick() {
        binding.tvTitle.setOnClickListener {
            //将mHits数组中的元素向左移动一位
            System.arraycopy(mHits!!, 1, mHits!!, 0, mHits!!.size - 1)
            //将mHits的最后一位赋值为当前开机时间,单位为毫秒
            mHits!![mHits!!.size - 1] = SystemClock.uptimeMillis()
            //连续三次点击在500毫秒内时显示测试信息
            if (mHits!![0] >= SystemClock.uptimeMillis() - 500) {
                binding.tvTestContent.visibility = View.VISIBLE
                // Resetting to zeros means the next display needs three new fast taps rather than
                // one more.
                mHits = null
                mHits = LongArray(3)
            }
        }
    }
}
