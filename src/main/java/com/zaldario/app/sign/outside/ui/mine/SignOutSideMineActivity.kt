/*
 * Shows one staff member's outside sign-in records for a month, both as a list and as markers on a
 * 2D AMap, and tracks the device's location. onCreate reads the logged-in user from DataBus and
 * decides whether the viewed userId is that user. It fills the view model's request with staffId,
 * bpId and month, then calls updateMonth, which triggers getSignOutsideRecord. The record observer
 * rebuilds markLocations from each entry's coordinate string, sorts the list newest first and
 * redraws the markers; each location fix redraws them as well. Location starts only after GPS is
 * on and both location permissions are granted, and the lifecycle methods stop it or destroy it.
 */
package com.zaldario.app.sign.outside.ui.mine

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.zaldario.app.sign.outside.base.BaseActivity
import com.zaldario.app.sign.outside.base.utils.LocationUtils
import com.zaldario.app.sign.outside.data.bean.MapLocationBean
import com.zaldario.app.sign.outside.data.pojo.SignOutsideSignInfoEntity
import com.zaldario.app.sign.outside.ext.singleClick
import com.zaldario.app.signOutside.R
import com.zaldario.app.signOutside.databinding.ActivitySignOutsideMineBinding
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.ToastHelper
import com.zaldario.databus.DataBus
import com.zaldario.devkit.utils.SpannableStringUtils
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import com.zaldario.ui.dialogbox.JvtdDialog
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Implements LocationSource through activate and deactivate, and AMapLocationListener through
 * onLocationChanged; initLoc registers this listener on the location client.
 */
class SignOutSideMineActivity : BaseActivity<SignOutsideMineViewModel, ActivitySignOutsideMineBinding>(),
    LocationSource, AMapLocationListener {
    /**
     * True when the viewed userId equals the logged-in user's id; it picks the title text and the
     * marker icon colour.
     */
    private var isSelf = false

    private lateinit var adapter: BaseQuickAdapter<SignOutsideSignInfoEntity, BaseViewHolder>
    private var latLng: LatLng? = null
    private lateinit var aMap: AMap
    private var mListener: LocationSource.OnLocationChangedListener? = null //定位监听器
    /**
     * Created at most once per lifetime in initLoc; onDestroy and deactivate set it back to null,
     * so a later initLoc builds a new client.
     */
    var mLocationClient //定位发起端
            : AMapLocationClient? = null
    private var mLocationOption //定位参数
            : AMapLocationClientOption? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setNeedTransNavigation(false)
        setNeedTransparentBar(false)
        window.navigationBarColor = Color.WHITE
        super.onCreate(savedInstanceState)
        //登录人
        val loginUser =
            DataBus.with(DataBusLoginUserInfo::class.java.simpleName, true).value as com.zaldario.resource.buskey.DataBusLoginUserInfo?

        val bpId = loginUser?.bpId
        // When no userId arrived with the intent, the page falls back to the logged-in user and so
        // counts as the user's own page.
        if (TextUtils.isEmpty(userId)) {
            userId = loginUser?.userId
        }
        if (userId == loginUser?.userId) {
            isSelf = true
            binding.titleBar.title = "我的"
        } else {
            isSelf = false
            binding.titleBar.title = "${userName}的签到记录"
        }
        // Joins bpId and userId with an underscore, e.g. bpId "12" and userId "u7" give "12_u7";
        // the history page receives the same staffId.
        viewModel.requestSignOutsideStatistics.staffId = "${bpId}_$userId"
        viewModel.requestSignOutsideStatistics.bpId = "$bpId"

        setStatusBarPaddingLayout(binding.titleBar)
        setSupportActionBar(binding.titleBar)
        // The MapView gets onCreate with the saved state before initView calls initMap, which
        // reads its map.
        binding.mMapView.onCreate(savedInstanceState)
        binding.titleBar.setNavigationIcon(R.drawable.ic_toolbar_back)
        binding.titleBar.setNavigationOnClickListener {
            finish()
        }

        initView()
        initListener()

        initObserve()

        // Loads the current month, formatted yyyy-MM in the default locale; later months come from
        // the picker through recordTimeLiveData.
        val month = SimpleDateFormat("yyyy-MM").format(Date())
        updateMonth(month)
    }

    @JvmField
    var userId: String? = null

    @JvmField
    var userName: String? = null

    private fun initObserve() {

        // markLocations is cleared first so each response replaces the earlier points; a null
        // response leaves it empty, so every marker is removed.
        viewModel.signOutsideRecordLiveData.observe(this) {
            markLocations.clear()
            it?.let {
                binding.tvName.text = it.staffName
                binding.tviIcon.setImageText("", it.staffName ?: "")
                val sb = SpannableStringUtils.getBuilder("本月签到 ", this)
                sb.append("${it.localList?.size}").setForegroundColor(JvtdRes.getColor(R.color.app_main))
                sb.append(" 次")
                binding.tvMonthCount.text = sb.create()
                val dataBusLoginUserInfo =
                    DataBus.with(DataBusLoginUserInfo::class.java.simpleName).value as com.zaldario.resource.buskey.DataBusLoginUserInfo?
                binding.tvBpName.text = dataBusLoginUserInfo?.bpName ?: ""
                it.localList?.forEach {
                    // Expects "longitude,latitude", e.g. "116.4,39.9" gives longitude 116.4 and
                    // latitude 39.9; entries without exactly two parts are skipped, and a
                    // non-numeric part throws and is dropped silently.
                    val location = it?.geographic?.split(",")
                    if (location != null && location.size == 2) {
                        try {
                            val locationBean = MapLocationBean()
                            locationBean.longitude = location[0].toDouble()
                            locationBean.latitude = location[1].toDouble()
                            markLocations.add(locationBean)
                        }catch (e: Exception) {}
                    }
                }
            }
            //按照打卡时间倒序排序
            adapter.setList(it?.localList?.sortedWith { o1, o2 ->
                var o2Time = 0L
                var o1Time = 0L
                try {
                    // The comparator compares o2's time with o1's, so later check times sort
                    // first; an unparsable or null time counts as 0 and sorts last.
                    o2Time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.SIMPLIFIED_CHINESE).parse(o2?.checkTime).time
                } catch (e: Exception) {
                }
                try {
                    // A null checkTime for o1 becomes "", which fails to parse and so leaves
                    // o1Time at 0.
                    o1Time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.SIMPLIFIED_CHINESE).parse(o1?.checkTime ?: "").time
                } catch (e: Exception) {
                }
                o2Time.compareTo(o1Time)
            })
            // finishRefresh ends the pull-to-refresh animation after every response, including the
            // first load from onCreate.
            updateMarkPoint()
            binding.refreshLayout.finishRefresh()
        }
        // A month chosen in the picker opened by showRecordTimeSelect arrives here and reloads
        // that month's records.
        viewModel.recordTimeLiveData.observe(this) {
            updateMonth(it)
        }
    }

    private fun getLocationByGaoDeDiTu(isShowDialog: Boolean) {
        // With GPS off, shows a dialog whose button opens the system location settings, and
        // returns without requesting permissions.
        if (!LocationUtils.checkGPSlsOpen()) {
            JvtdDialog.Build()
                .setTitle(getString(R.string.approve_location_no_gps_service))
                .setButtonYes(getString(R.string.approve_location_open_gps_service)) {
                    //跳转到设置界面
                    startActivity(
                        Intent(
                            Settings.ACTION_LOCATION_SOURCE_SETTINGS
                        )
                    )
                }.show(supportFragmentManager)
            return
        }
        XXPermissions.with(this)
            .permission(Permission.ACCESS_COARSE_LOCATION)
            .permission(Permission.ACCESS_FINE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // all is true only when both location permissions are granted; a partial grant
                    // only shows a toast and does not start location.
                    if (all) {
                        initLoc()
                    } else {
                        ToastHelper.show("您拒绝了定位权限，定位可能会失败")
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // never means the permission was denied permanently; the dialog then offers
                    // the app's permission settings page, while an ordinary denial does nothing.
                    if (never) {
                        JvtdDialog.Build().setTitle("被永久拒绝授权，请手动授予定位权限")
                            .setButtonYes("确定") {
                                XXPermissions.startPermissionActivity(this@SignOutSideMineActivity, permissions)
                            }.setButtonCancel("取消") {
                                ToastHelper.show("您拒绝了定位权限，定位可能会失败")
                            }.show(supportFragmentManager)
                    }
                }
            })
    }

    private fun initView() {
        adapter = SignOutsideSignRecordAdapter(this)
        // Only taps on the cv_content view open the detail page, and items without a checkId are
        // ignored.
        adapter.addChildClickViewIds(R.id.cv_content)
        adapter.setOnItemChildClickListener { _, _, position: Int ->
            val item: SignOutsideSignInfoEntity? = adapter.getItem(position)
            if (item != null) {
                //跳转到详情
                if (item.checkId != null) {
                    ARouter.getInstance().build("/sign/outside/detail").withString("checkId", item.checkId).navigation()
                }

            }
        }
        binding.rvData.isNestedScrollingEnabled = false
        binding.rvData.layoutManager = LinearLayoutManager(this)
        binding.rvData.adapter = adapter

        initMap()

        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(false)
        // Reloads the month already stored in the request and checks location again; load-more
        // stays disabled.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.getSignOutsideRecord()
            getLocationByGaoDeDiTu(false)
        }
        binding.refreshLayout.setScrollBoundaryDecider(object: ScrollBoundaryDecider {
            // Refresh can start only when the gesture's content view is rv_data, so dragging the
            // map views never triggers a reload.
            override fun canRefresh(content: View?): Boolean {
                return when(content?.id) {
                    R.id.cl_map -> false
                    R.id.fl_map -> false
                    R.id.mMapView -> false
                    R.id.rv_data -> true
                    else -> false
                }
            }

            override fun canLoadMore(content: View?): Boolean {
                return false
            }

        })
    }
    /**
     * The month is written into the request before getSignOutsideRecord runs, so the call loads
     * that month.
     */
    private fun updateMonth(monthString: String) {
        viewModel.requestSignOutsideStatistics.month = monthString
        binding.tvConditionTime.text = monthString
        viewModel.getSignOutsideRecord()
    }


    private val markLocations = mutableListOf<MapLocationBean>()
    private val markers = mutableListOf<Marker>()

    private var currentLocation: MapLocationBean? = null
    private fun initMap() {
        binding.mMapView.map.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
            }

            override fun onCameraChange(cameraPosition: CameraPosition) {
            }
        })
        aMap = binding.mMapView.map
        //隐藏定位按钮和缩放控件
        val uiSettings = aMap.uiSettings
        uiSettings.isMyLocationButtonEnabled = false//设置默认定位按钮是否显示，非必需设置。
        uiSettings.isZoomControlsEnabled = false
        // Zoom level 20 keeps the camera close around the markers and the location point.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(20f))

        //默认地图定位标识不显示出来
        aMap.isMyLocationEnabled = true // 可触发定位并显示当前位置
        //构造地图样式
        val style = MyLocationStyle()
        //默认gps的定位点
        style.myLocationIcon(
            BitmapDescriptorFactory.fromBitmap(
                Bitmap.createBitmap(
                    1,
                    1,
                    Bitmap.Config.ARGB_8888
                )
            )
        )
        // Zero alpha fill and stroke, together with the blank 1x1 icon above, keep the device's
        // own location invisible, although location stays enabled.
        style.radiusFillColor(Color.argb(0, 0, 0, 0))
        style.strokeColor(Color.argb(0, 0, 0, 0))
        //设置圆形的边框厚度
        style.strokeWidth(0f)
        aMap.setMyLocationStyle(style)

        //获取定位
        getLocationByGaoDeDiTu(false)
    }

    /**
     * 定位服务初始化
     */
    private fun initLoc() {
        //定位初始化
        if (mLocationClient == null) {
            // If construction throws, mLocationClient stays null, the ?. calls below do nothing,
            // and a later initLoc tries to build it again.
            try {
                mLocationClient = AMapLocationClient(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            //获取更新定位
            mLocationClient?.setLocationListener(this)
            //初始化定位参数
            mLocationOption = AMapLocationClientOption()
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption!!.locationMode = AMapLocationMode.Hight_Accuracy //定位模式
            //设置是否返回地址信息
            mLocationOption!!.isNeedAddress = true
            //设置是否只定位一次
            mLocationOption!!.isOnceLocation = false
            //设置是否强制刷新WIFI
            mLocationOption!!.setWifiActiveScan(true)
            //设置不允许模拟位置
            mLocationOption!!.isMockEnable = false
            //设置定位间隔,单位毫秒
            mLocationOption!!.interval = 2000
            //给定位客户端对象设置定位参数
            mLocationClient?.setLocationOption(mLocationOption)
        }

        //启动定位
        mLocationClient?.startLocation()
    }

    private fun initListener() {
        // Opens the view model's month picker; its result comes back through recordTimeLiveData.
        binding.llConditionTime.singleClick {
            viewModel.showRecordTimeSelect(this@SignOutSideMineActivity)
        }

        binding.tvToCheckHistory.singleClick {
            ARouter.getInstance().build("/sign/outside/history")
                .withBoolean("isMine", true)
                .withString("staffId", viewModel.requestSignOutsideStatistics.staffId)
                .navigation()
        }
    }

    /**
     * Location is stopped and the client is destroyed on destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.mMapView.onDestroy()
        if (mLocationClient != null) {
            mLocationClient!!.stopLocation()
            mLocationClient!!.onDestroy()
        }
        mLocationClient = null
    }

    override fun onPause() {
        super.onPause()
        // Location is stopped here, and onResume does not restart it; it starts again only when
        // initLoc runs through refresh, activate or initMap.
        binding.mMapView.onPause()
        if (mLocationClient != null) {
            mLocationClient!!.stopLocation()
        }
    }

    override fun onResume() {
        binding.mMapView.onResume()
        super.onResume()
    }

    /**
     * 保存地图状态
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mMapView.onSaveInstanceState(outState)
    }

    /**
     * Stores the listener that onLocationChanged forwards fixes to, then runs the GPS and
     * permission checks that may start location.
     */
    override fun activate(onLocationChangedListener: LocationSource.OnLocationChangedListener?) {
        mListener = onLocationChangedListener
        getLocationByGaoDeDiTu(false)
    }

    /**
     * 停止定位，销毁定位
     */
    override fun deactivate() {
        // The client is destroyed, and the nulled field lets initLoc create a fresh one later.
        mListener = null
        if (mLocationClient != null) {
            mLocationClient!!.stopLocation()
            mLocationClient!!.onDestroy()
        }
        mLocationClient = null
    }

    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        if (aMapLocation != null) {
            // An errorCode of 0 means the fix succeeded; any other code, or a null location, only
            // shows the failure toast.
            if (aMapLocation.errorCode == 0) {
                latLng = LatLng(aMapLocation.latitude, aMapLocation.longitude)
                //地图定位随移动点变化
                if (mListener != null) {
                    mListener!!.onLocationChanged(aMapLocation)
                }
                // Every successful fix, every 2 s here, also redraws all the sign-in markers.
                currentLocation = LocationUtils.convert2FormLocationBean(aMapLocation)

                //刷新地图上的签到标记点
                updateMarkPoint()
            } else {
                ToastHelper.show(getString(R.string.approve_get_location_fail))
            }
        } else {
            ToastHelper.show(getString(R.string.approve_get_location_fail))
        }
    }

    /**
     * 更新标记点
     */
    private fun updateMarkPoint() {
        // Removes from the map every marker drawn before, then adds one marker per entry in
        // markLocations.
        for (i in markers) {
            i.remove()
        }
        if (markLocations.isNotEmpty()) {
            for (i in markLocations) {
                val markerOptions = MarkerOptions()
                markerOptions.icon(
                    BitmapDescriptorFactory.fromResource(
                        if (isSelf) {
                            R.drawable.icon_sign_outside_location
                        } else {
                            R.drawable.icon_sign_outside_location_green
                        }
                    )
                )
                markerOptions.position(LatLng(i.latitude, i.longitude))
                val marker = aMap.addMarker(markerOptions)
                markers.add(marker)
            }
        }
    }
}
