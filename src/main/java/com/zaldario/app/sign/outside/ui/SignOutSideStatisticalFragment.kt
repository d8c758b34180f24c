/*
 * Shows monthly field sign-in statistics: counts of staff who have and have not checked in, a map
 * marker for each recorded check position, and the device's own location on an AMap 2D map.
 * onViewCreated creates the activity-scoped view model, sets up the map, wires listeners and
 * observers, then sets the month to today, which requests records. Each record emission rebuilds
 * markLocations, redraws the markers and ends pull-to-refresh. Location flows through a GPS check,
 * then a permission request, then initLoc's repeating client, whose fixes also redraw markers. Two
 * tabs swap the child nav host between checked and unchecked lists.
 */
package com.zaldario.app.sign.outside.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment

import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps2d.AMap
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.LocationSource
import com.amap.api.maps2d.model.BitmapDescriptorFactory
import com.amap.api.maps2d.model.CameraPosition
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.Marker
import com.amap.api.maps2d.model.MarkerOptions
import com.amap.api.maps2d.model.MyLocationStyle
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.zaldario.app.sign.outside.base.BaseFragment
import com.zaldario.app.sign.outside.base.utils.LocationUtils
import com.zaldario.app.sign.outside.data.bean.MapLocationBean
import com.zaldario.app.sign.outside.ext.singleClick
import com.zaldario.app.signOutside.databinding.FragmentSignOutsideTeamRecordBinding
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.ToastHelper
import com.zaldario.databus.DataBus
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import com.zaldario.ui.dialogbox.JvtdDialog
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider

import java.text.SimpleDateFormat
import java.util.Date

/**
 * 外勤打卡统计
 */
class SignOutSideStatisticalFragment : BaseFragment(), LocationSource, AMapLocationListener {

    /**
     * Set in onCreateView and read by every lifecycle override below, including the MapView
     * forwarding calls.
     */
    private lateinit var binding: FragmentSignOutsideTeamRecordBinding
    /**
     * Obtained from the hosting activity, so every fragment of that activity shares the same
     * request month and record LiveData.
     */
    lateinit var viewModel: SignOutsideHomeViewModel

    /**
     * Assigned in initMap; updateMarkPoint calls addMarker on it, so initMap must run before any
     * record or location callback arrives.
     */
    private lateinit var aMap: AMap
    //AMap是地图对象
    private var mListener: LocationSource.OnLocationChangedListener? = null //定位监听器
    /**
     * Created only once, together with the client, inside initLoc's null check.
     */
    private var mLocationOption: AMapLocationClientOption? = null //定位参数

    private var currentLocation: MapLocationBean? = null
    private var latLng: LatLng? = null
    /**
     * Stays null until initLoc builds it; deactivate destroys it and resets it to null, so the
     * next initLoc creates a fresh client.
     */
    var mLocationClient: AMapLocationClient? = null

    //0 已打卡  1 未打卡
    var currentIndex = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentSignOutsideTeamRecordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarPaddingLayout(binding.titleBar)
        viewModel = ViewModelProvider(requireActivity())[SignOutsideHomeViewModel::class.java]

        // The MapView must receive onCreate with the saved bundle before initMap reads its map;
        // the bundle is the one filled in onSaveInstanceState.
        binding.mMapView.onCreate(savedInstanceState)

        binding.titleBar.setNavigationIcon(com.zaldario.resource.R.drawable.ic_toolbar_back)
        binding.titleBar.setNavigationOnClickListener { requireActivity().finish() }

        // Order matters: initView calls initMap, which assigns aMap, before the observers can call
        // updateMarkPoint.
        initView()
        initListener()
        initObserve()

        // Produces a full year-month-day string; updateMonth stores it unchanged as the request
        // month.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val nowDateStr = simpleDateFormat.format(Date())
        updateMonth(nowDateStr)
    }


    // 初始化刷新Model监听
    private fun initObserve() {
        // Observed with the view lifecycle as owner, so the callback is removed when this
        // fragment's view is destroyed.
        viewModel.signOutsideRecordLiveData.observe(viewLifecycleOwner) {
            // The list is rebuilt from scratch on each emission, so points from an earlier month
            // disappear; a null record leaves it empty.
            markLocations.clear()
            if (it == null) {
                binding.tvCheckedNumber.text = "0"
                binding.tvUncheckNumber.text = "0"
            } else {
                // A missing list counts as 0 rather than showing "null".
                binding.tvCheckedNumber.text = "${it.checkPerson?.size ?: 0}"
                binding.tvUncheckNumber.text = "${it.unCheckPersonList?.size ?: 0}"


                // The logged-in user's staff id is compared with each entry's checkPerson to pick
                // that user's own marker icon.
                val localInfo = DataBus.with<DataBusLoginUserInfo>(DataBusLoginUserInfo::class.java.simpleName, false).value
                val selfCheckPersonId = localInfo?.staffId
                // checkInfoList is a list of lists; null inner lists are skipped by the second
                // safe call.
                it.checkInfoList?.forEach { lists ->
                    lists?.forEach { dataInfo ->
                        val geographicStr = dataInfo.geographic
                        // The string is read as longitude then latitude, e.g. "116.4,39.9" gives
                        // longitude 116.4 and latitude 39.9; any other number of parts skips the
                        // entry.
                        val geographicList = geographicStr?.split(",")
                        if (geographicList?.size == 2) {
                            // A part that does not parse as a double throws, and the catch drops
                            // just that entry.
                            try {
                                val bean = MapLocationBean()
                                bean.isSelf = selfCheckPersonId == dataInfo.checkPerson
                                bean.longitude = geographicList[0].toDouble()
                                bean.latitude = geographicList[1].toDouble()
                                markLocations.add(bean)
                            } catch (ex: Exception) {
                            }
                        }
                    }
                }

            }
            // Called even when the record is null, so markers from an earlier load are removed;
            // finishRefresh ends the spinner started by the pull-down listener.
            updateMarkPoint()
            binding.refreshLayout.finishRefresh()
        }

        // A time chosen through showRecordTimeSelect arrives here and triggers a new request.
        viewModel.recordTimeLiveData.observe(viewLifecycleOwner) {
            updateMonth(it)
        }
    }


    /**
     * Gates location in order: GPS service on, then both location permissions granted, and only
     * then initLoc starts updates.
     */
    private fun getLocationByGaoDeDiTu(isShowDialog: Boolean) {
        if (!LocationUtils.checkGPSlsOpen()) {
            JvtdDialog.Build()
                .setTitle(getString(com.zaldario.app.signOutside.R.string.approve_location_no_gps_service))
                .setButtonYes(getString(com.zaldario.app.signOutside.R.string.approve_location_open_gps_service)) {
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }.show(childFragmentManager)
            // With GPS off nothing else runs; a later refresh or map activation retries the whole
            // chain.
            return
        }
        XXPermissions.with(requireActivity())
            .permission(Permission.ACCESS_COARSE_LOCATION)
            .permission(Permission.ACCESS_FINE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // all is true only when both coarse and fine location were granted.
                    if (all) {
                        initLoc()
                    } else {
                        ToastHelper.show("您拒绝了定位权限，定位可能会失败")
                    }
                }

                // A plain denial without doNotAskAgain shows nothing; only permanent denial offers
                // the settings dialog.
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        JvtdDialog.Build()
                            .setTitle("被永久拒绝授权，请手动授予定位权限")
                            .setButtonYes("确定") {
                                // Opens the system settings screen for the denied permissions so
                                // the user can grant them by hand.
                                XXPermissions.startPermissionActivity(
                                    requireActivity(),
                                    permissions
                                )
                            }.setButtonCancel("取消") {
                                ToastHelper.show("您拒绝了定位权限，定位可能会失败")
                            }.show(childFragmentManager)
                    }
                }
            })
    }


    // 初始化视图
    private fun initView() {
        // Runs first so aMap exists before the refresh listener or any observer can use it.
        initMap()

        // 下拉刷新
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(requireContext()))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(requireContext()))
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(false)
        // Reloads records and retries location; the refresh finishes in the record observer, not
        // here.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.getSignOutsideRecord()

            getLocationByGaoDeDiTu(false)
        }
        // 在地图区域内不允许触发下拉刷新
        binding.refreshLayout.setScrollBoundaryDecider(object : ScrollBoundaryDecider {
            override fun canRefresh(view: View?): Boolean {
                // Returns false when the touched view is the map container or the MapView, so
                // dragging the map down pans it instead of pulling to refresh.
                return !(view != null && view.id == com.zaldario.app.signOutside.R.id.fl_map) &&
                        !(view != null && view.id == com.zaldario.app.signOutside.R.id.mMapView)
            }

            override fun canLoadMore(view: View?): Boolean {
                // Load more is disabled both here and via setEnableLoadMore(false).
                return false
            }
        })
    }


    /**
     * Single entry point for changing the period: writes the request month, shows it, then
     * refetches; called at start and on each picker emission.
     */
    private fun updateMonth(month: String) {
        viewModel.requestSignOutsideStatistics.month = month
        binding.tvConditionTime.text = month
        viewModel.getSignOutsideRecord()
    }


    private fun initListener() {
        // 跳转到我的页面
        binding.tvToMine.singleClick {
            // Route paths must match the ARouter paths registered by the target pages.
            ARouter.getInstance().build("/sign/outside/my").navigation()
        }

        // 切换页面
        binding.llCheckedPage.singleClick { updatePage(0) }
        // Tab index 0 is the checked list and 1 the unchecked list, matching updatePage.
        binding.llUncheckPage.singleClick { updatePage(1) }

        // 切换查询条件
        binding.llConditionTime.singleClick {
            viewModel.showRecordTimeSelect(requireContext())
        }

        // 切换成历史记录
        binding.tvToCheckHistory.singleClick {
            ARouter.getInstance().build("/sign/outside/history").navigation()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // The MapView needs onDestroy forwarded; the location client is stopped as well.
        binding.mMapView.onDestroy()
        mLocationClient?.stopLocation()
    }

    override fun onPause() {
        super.onPause()
        binding.mMapView.onPause()
        // Location updates stop while paused.
        mLocationClient?.stopLocation()
    }

    override fun onResume() {
        // The MapView is resumed before the fragment's own onResume.
        binding.mMapView.onResume()
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Map state goes into the same bundle that the MapView's onCreate receives on recreation.
        binding.mMapView.onSaveInstanceState(outState)
    }


    override fun activate(onLocationChangedListener: LocationSource.OnLocationChangedListener?) {
        // Keeps the map's listener so onLocationChanged can forward each fix to it, then starts
        // the GPS and permission chain.
        mListener = onLocationChangedListener
        getLocationByGaoDeDiTu(false)
    }

    override fun deactivate() {
        // Clearing the listener stops forwarding; the client is stopped, destroyed and dropped so
        // no callbacks keep arriving.
        mListener = null
        mLocationClient?.let {
            it.stopLocation()
            it.onDestroy()
        }
        mLocationClient = null
    }


    /**
     * 初始化地图
     */
    private fun initMap() {
        aMap = binding.mMapView.map
        val settings = aMap.uiSettings
        // 是否显示定位按钮
        settings.isMyLocationButtonEnabled = false
        // 是否显示缩放按钮
        settings.isZoomControlsEnabled = false
        // 定义了一个地图view的操作方法，地图手势更改完成后会调用
        aMap.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition?) {
            }

            override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
            }
        })



        // Zoom level 20 is applied at startup, before any fix arrives.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(20F))
        aMap.isMyLocationEnabled = true
        val definiteLocationStyle = MyLocationStyle()
        // 自定义定位蓝点图标
        val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        definiteLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
        // 自定义精度圈的填充颜色
        definiteLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0))
        // 自定义精度范围的圆形边框颜色  都为0则不显示
        definiteLocationStyle.strokeColor(Color.argb(0, 0, 0, 0))
        //自定义精度圈边框宽度  0 则不显示
        definiteLocationStyle.strokeWidth(0f)
        aMap.setMyLocationStyle(definiteLocationStyle)

        // Location is requested here at map setup, and again on activate and on each refresh.
        getLocationByGaoDeDiTu(false)
    }


    /**
     * 激活定位
     */
    private fun initLoc() {

        // The client is built once; later calls only restart it.
        if (null == mLocationClient) {
            //初始化定位
            try {
                // If the constructor throws, the client stays null and the ?. calls below do
                // nothing.
                mLocationClient = AMapLocationClient(requireActivity())
            } catch (e: Exception) {
                e.printStackTrace()
            }

            //设置定位回调监听
            mLocationClient?.setLocationListener(this)
            //初始化定位参数
            mLocationOption = AMapLocationClientOption()
            //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption!!.locationMode =
                AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            mLocationOption!!.isNeedAddress = true //设置是否返回地址信息
            //设置是否单次定位
            mLocationOption!!.isOnceLocation = false
            //设置是否主动刷新WIFI
            mLocationOption!!.isWifiActiveScan = true
            //设置是否允许模拟位置
            mLocationOption!!.isMockEnable = false
            //设置定位间隔
            mLocationOption!!.interval = 2000
            //给定位客户端对象设置定位参数
            mLocationClient?.setLocationOption(mLocationOption)
        }

        //启动定位
        mLocationClient?.startLocation()
    }

    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        if (aMapLocation != null) {
            // An errorCode of 0 means the fix succeeded; any other code only shows a failure
            // toast.
            if (aMapLocation.errorCode == 0) {
                latLng = LatLng(aMapLocation.latitude, aMapLocation.longitude)

                mListener?.onLocationChanged(aMapLocation)

                currentLocation = LocationUtils.convert2FormLocationBean(aMapLocation)
                // Redraws all markers on every fix, i.e. about every 2 seconds while location
                // runs.
                updateMarkPoint()
            } else {
                ToastHelper.show(getString(com.zaldario.app.signOutside.R.string.approve_get_location_fail))
            }
        } else {
            ToastHelper.show(getString(com.zaldario.app.signOutside.R.string.approve_get_location_fail))
        }
    }

    /**
     * Holds the markers currently on the map so the next updateMarkPoint can remove them.
     */
    private var markers = mutableListOf<Marker>()
    private var markLocations = mutableListOf<MapLocationBean>()

    /**
     * Removes every marker placed earlier, then adds one per entry in markLocations; an empty list
     * leaves the map without markers.
     */
    private fun updateMarkPoint() {
        markers.forEach { it.remove() } // 清除所有的标签

        if (markLocations.isEmpty()) {
            return
        }

        markLocations.forEach {
            val markerOption = MarkerOptions()
            // The logged-in user's own points use icon_sign_outside_location, everyone else's use
            // the green drawable.
            val markerDrawableId = when (it.isSelf) {
                true -> com.zaldario.app.signOutside.R.drawable.icon_sign_outside_location
                else -> com.zaldario.app.signOutside.R.drawable.icon_sign_outside_location_green
            }
            markerOption.icon(
                BitmapDescriptorFactory.fromResource(markerDrawableId)
            )
            // LatLng takes latitude first, the reverse of the order in the geographic string.
            markerOption.position(LatLng(it.latitude, it.longitude))
            val itemMark = aMap.addMarker(markerOption)
            markers.add(itemMark)
        }
    }


    // 切换页面已打卡/未打卡
    fun updatePage(index: Int) {
        // Tapping the tab that is already shown does nothing.
        if (index == currentIndex) {
            return
        }
        // If the nav host is missing the method returns before currentIndex changes, so a later
        // tap tries again.
        val navHostFragment =
            childFragmentManager.findFragmentById(com.zaldario.app.signOutside.R.id.fcv_records) as NavHostFragment? ?: return
        currentIndex = index

        // Each branch navigates the nav host and styles the active tab with app_main, the other
        // with color_646A73, and shows only the active tab's underline.
        when (index) {
            0 -> {
                navHostFragment.navController.navigate(com.zaldario.app.signOutside.R.id.action_show_checked_record)
                binding.ivCheckedLine.visibility = View.VISIBLE
                binding.ivUncheckLine.visibility = View.INVISIBLE
                binding.tvCheckedPage.setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.app_main))
                binding.tvCheckedNumber.setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.app_main))
                binding.tvUncheckNumber.setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_646A73))
                binding.tvLabelUncheck.setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_646A73))
            }
            1 -> {
                navHostFragment.navController.navigate(com.zaldario.app.signOutside.R.id.action_show_uncheck_record)
                binding.ivCheckedLine.visibility = View.INVISIBLE
                binding.ivUncheckLine.visibility = View.VISIBLE
                binding.tvCheckedPage.setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_646A73))
                binding.tvCheckedNumber.setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_646A73))
                binding.tvUncheckNumber.setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.app_main))
                binding.tvLabelUncheck.setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.app_main))
            }
        }
    }

}
