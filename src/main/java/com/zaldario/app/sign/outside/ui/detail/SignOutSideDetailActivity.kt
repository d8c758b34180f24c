/*
 * Shows one outside sign-in record (staff name, avatar, a one-item record list and a map marker at
 * the record's coordinates) while also running device location on an AMap map. onCreate copies
 * checkId into the view model's request, sets up the list, pull-to-refresh, map and location, then
 * asks the view model for the record. Each signOutsideRecordLiveData emission refills
 * markLocations and redraws markers through updateMarkPoint, and each successful location fix
 * redraws them too. Location starts only once GPS is on and both location permissions are granted.
 * Lifecycle callbacks are forwarded to the map view and stop the location client.
 */
package com.zaldario.app.sign.outside.ui.detail

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.zaldario.app.sign.outside.base.BaseActivity
import com.zaldario.app.sign.outside.base.utils.FileUtils
import com.zaldario.app.sign.outside.base.utils.LocationUtils
import com.zaldario.app.sign.outside.data.bean.MapLocationBean
import com.zaldario.app.sign.outside.ui.mine.SignOutsideSignRecordAdapter
import com.zaldario.app.signOutside.R
import com.zaldario.app.signOutside.databinding.ActivitySignOutsideDetailBinding
import com.zaldario.common.util.ToastHelper
import com.zaldario.databus.DataBus
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import com.zaldario.ui.dialogbox.JvtdDialog
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider

class SignOutSideDetailActivity : BaseActivity<SignOutsideDetailViewModel, ActivitySignOutsideDetailBinding>(),
    LocationSource, AMapLocationListener {
    /**
     * Copied into viewModel.requestSignOutsideStatistics in onCreate, so it must already be set by
     * then to reach the request.
     */
    @JvmField
    var checkId: String? = null
    private lateinit var aMap: AMap
    private var mLocationOption: AMapLocationClientOption? = null
    /**
     * Set by activate and cleared by deactivate; onLocationChanged passes each successful fix to
     * it so the map's location layer follows the device.
     */
    private var mListener: LocationSource.OnLocationChangedListener? = null
    /**
     * Built lazily by initLoc and reused across calls; deactivate destroys it and sets it to null,
     * so the next initLoc builds a new one.
     */
    var mLocationClient: AMapLocationClient? = null
    private lateinit var adapter: SignOutsideSignRecordAdapter

    /**
     * Chooses the marker icon in updateMarkPoint; it is true when checkPerson equals the logged-in
     * staffId, which includes both being null.
     */
    private var isSelf = false

    /**
     * Markers added by updateMarkPoint; each call runs remove on every entry before adding new
     * ones.
     */
    private val markers: MutableList<Marker> = mutableListOf()
    /**
     * Coordinates parsed from the latest record; cleared on every record emission, so it holds
     * zero or one entry.
     */
    private val markLocations: MutableList<MapLocationBean> = mutableListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        setNeedTransNavigation(false)
        setNeedTransparentBar(false)
        window.navigationBarColor = Color.WHITE
        super.onCreate(savedInstanceState)
        viewModel.requestSignOutsideStatistics.checkId = checkId
        setStatusBarPaddingLayout(binding.titleBar)
        setSupportActionBar(binding.titleBar)
        // The map view gets the saved state before initView runs initMap, which reads
        // binding.mMapView.map.
        binding.mMapView.onCreate(savedInstanceState)
        binding.titleBar.setNavigationIcon(com.zaldario.resource.R.drawable.ic_toolbar_back)
        binding.titleBar.setNavigationOnClickListener { finish() }
        // Order matters: initView creates the adapter and aMap, which the observers and
        // updateMarkPoint use, before initData requests the record.
        initView()
        initListener()
        initObserve()
        initData()

    }

    private fun initObserve() {
        viewModel.signOutsideRecordLiveData.observe(this) {
            markLocations.clear()
            binding.tvName.text = it?.staffName
            binding.tviIcon.setImageText(FileUtils.buildFilePath(it?.avatar), it?.staffName ?: "")
            try {
                // geographic is read as "longitude,latitude": "116.40,39.90" gives longitude
                // 116.40 and latitude 39.90. A null value, any other number of parts or a part
                // that fails to parse leaves markLocations empty.
                val split = it?.detail?.geographic?.split(",")
                if (split?.size == 2) {
                    val mapLocation = MapLocationBean()
                    mapLocation.longitude = split[0].toDouble()
                    mapLocation.latitude = split[1].toDouble()
                    markLocations.add(mapLocation)
                }
            } catch (_: Exception) {
            }
            // With no logged-in user on DataBus, loginUserInfo is null and isSelf is true only
            // when checkPerson is also null.
            val loginUserInfo =
                DataBus.with<DataBusLoginUserInfo>(DataBusLoginUserInfo::class.java.simpleName, true).value
            isSelf = it?.detail?.checkPerson == loginUserInfo?.staffId
            // The adapter gets the one record, or nothing when the answer holds none.
            adapter.setList(listOfNotNull(it?.detail))
            // With an empty markLocations, the old markers are still removed and the camera is
            // left where it is.
            updateMarkPoint()
            // Ends the pull-to-refresh animation that the refresh listener started.
            binding.refreshLayout.finishRefresh()
        }
        // Any emission, whatever its value, requests the record again through initData.
        viewModel.recordTimeLiveData.observe(this) {
            initData()
        }
    }

    /**
     * Starts location only when GPS is on and both location permissions are granted; otherwise it
     * shows a dialog or a toast and returns without locating.
     */
    private fun getLocationByGaoDeDiTu(isShowDialog: Boolean) {
        if (!LocationUtils.checkGPSlsOpen()) {
            JvtdDialog.Build().setTitle(getString(R.string.approve_location_no_gps_service))
                .setButtonYes(getString(R.string.approve_location_open_gps_service)) {
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }.show(supportFragmentManager)
            // Location is not retried when the user comes back from settings; it only runs on the
            // next call from refresh, activate or initMap.
            return
        }
        XXPermissions.with(this)
            .permission(Permission.ACCESS_COARSE_LOCATION)
            .permission(Permission.ACCESS_FINE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // all is true only when every requested permission was granted; a partial
                    // grant only shows a warning and does not start location.
                    if (all) {
                        initLoc()
                    } else {
                        ToastHelper.show("您拒绝了定位权限，定位可能会失败")
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // Only a permanent denial shows this dialog, which can open the system
                    // permission page; an ordinary denial shows nothing.
                    if (never) {
                        JvtdDialog.Build().setTitle("被永久拒绝授权，请手动授予定位权限")
                            .setButtonYes("确定") {
                                XXPermissions.startPermissionActivity(
                                    this@SignOutSideDetailActivity,
                                    permissions
                                )
                            }.setButtonCancel("取消") {
                                ToastHelper.show("您拒绝了定位权限，定位可能会失败")
                            }.show(supportFragmentManager)
                    }
                }
            })
    }

    private fun initView() {
        adapter = SignOutsideSignRecordAdapter(this, false)
        binding.rvData.isNestedScrollingEnabled = false
        binding.rvData.layoutManager = LinearLayoutManager(this)
        binding.rvData.adapter = adapter
        //高德地图
        initMap()
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        binding.refreshLayout.setEnableRefresh(true)//启用下拉刷新
        binding.refreshLayout.setEnableLoadMore(false)//关闭上拉加载
        // Refresh reloads the record and repeats the GPS and permission check; initLoc then reuses
        // the existing client and only starts it.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.getSignOutsideRecord()
            getLocationByGaoDeDiTu(false)
        }
        // Pull-to-refresh may begin only on the record list. Drags on the map containers, the map
        // itself or a null view return false, so they never start a refresh.
        binding.refreshLayout.setScrollBoundaryDecider(object : ScrollBoundaryDecider {
            override fun canRefresh(content: View?): Boolean {
                return if (content?.id == R.id.cl_map) {
                    false
                } else if (content?.id == R.id.fl_map) {
                    false
                } else if (content?.id == R.id.mMapView) {
                    false
                } else content?.id == R.id.rv_data
            }

            override fun canLoadMore(content: View?): Boolean {
                return false
            }
        })
    }

    private fun initData() {
        viewModel.getSignOutsideRecord()
    }

    private fun initMap() {
        //地图操作
        binding.mMapView.map.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(camera: CameraPosition?) {

            }

            override fun onCameraChangeFinish(camera: CameraPosition?) {
            }
        })
        aMap = binding.mMapView.map
        // Makes this activity the map's location source, so the map calls activate and deactivate
        // on it.
        aMap.setLocationSource(this)
        aMap.uiSettings.isMyLocationButtonEnabled = false//设置默认定位按钮是否显示
        aMap.uiSettings.isZoomControlsEnabled = false //去除放大缩小按钮
        // Zoom 20 is set once here; updateMarkPoint only changes the centre afterwards, so this
        // zoom stays.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(20f))
        //显示定位图层
        aMap.isMyLocationEnabled = true
        // 自定义系统定位小蓝点
        val myLocationStyle = MyLocationStyle()
        // A 1×1 ARGB_8888 bitmap starts fully transparent. Together with the clear fill, clear
        // stroke and zero stroke width, it hides the location dot and accuracy circle while the
        // location layer stays enabled.
        myLocationStyle.myLocationIcon(
            BitmapDescriptorFactory.fromBitmap(
                Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            )
        )
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0))
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0))
        myLocationStyle.strokeWidth(0f)
        aMap.setMyLocationStyle(myLocationStyle)
        // activate runs this same check again; initLoc builds the client only once, so repeated
        // calls just restart it.
        getLocationByGaoDeDiTu(false)
    }

    /**
     * Last successful fix, in map and bean form; both are written only by onLocationChanged.
     */
    private var latLng: LatLng? = null
    private var currentLocation: MapLocationBean? = null

    /**
     * 定位结果回调函数
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        // 响应地图定位的回调函数
        if (amapLocation != null) {
            // errorCode 0 marks success in the AMap location SDK; any other code shows the same
            // failure toast as a null result.
            if (amapLocation.errorCode == 0) {
                latLng = LatLng(amapLocation.latitude, amapLocation.longitude)
                mListener?.onLocationChanged(amapLocation) // 显示系统小蓝点
                //定位成功回调信息，设置相关消息
                currentLocation = LocationUtils.convert2FormLocationBean(amapLocation)
                //找个位置画个点。
                updateMarkPoint()
            } else {
                ToastHelper.show(getString(R.string.approve_get_location_fail))
            }
        } else {
            ToastHelper.show(getString(R.string.approve_get_location_fail))
        }
    }

    /**
     * Removes every marker in markers, then adds one marker per markLocations entry with an icon
     * chosen by isSelf, centring the camera on each in turn so the last one ends up centred. It
     * reads only markLocations, so a location fix redraws the record's marker and never the device
     * position.
     */
    private fun updateMarkPoint() {

        markers.forEach {
            it.remove()
        }
        if (markLocations.isNotEmpty()) {
            for (location in markLocations) {
                val options = MarkerOptions()
                options.icon(
                    BitmapDescriptorFactory.fromResource(
                        if (isSelf) R.drawable.icon_sign_outside_location else R.drawable.icon_sign_outside_location_green
                    )
                )
                val create = LatLng(location.latitude, location.longitude)
                options.position(create)
                // aMap is lateinit, so this needs initMap to have run; initView does that before
                // any observer or location fix can arrive.
                val marker = aMap.addMarker(options)
                markers.add(marker)
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(create))

            }
        }
    }

    /**
     * 初始化定位信息设置
     */
    private fun initLoc() {
        // The client and its options are built once; later calls only start the existing client.
        if (mLocationClient == null) {
            // If the constructor throws, mLocationClient stays null and the safe calls below,
            // startLocation included, do nothing.
            try {
                //初始化定位信息
                mLocationClient = AMapLocationClient(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            //设置定位回调监听
            mLocationClient?.setLocationListener(this)
            //初始化定位参数
            mLocationOption = AMapLocationClientOption()
            mLocationOption?.locationMode =
                AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            //设置是否返回地址信息
            mLocationOption?.isNeedAddress = true
            //设置是否只定位一次
            mLocationOption?.isOnceLocation = false
            //设置是否强制刷新wifi
            mLocationOption?.isWifiActiveScan = true
            //设置是否允许模拟位置
            mLocationOption?.isMockEnable = false
            //设置定位间隔,单位毫秒
            mLocationOption?.interval = 1000 * 2L
            //给定位客户端对象设置定位参数
            mLocationClient?.setLocationOption(mLocationOption)
        }
        //启动定位
        mLocationClient?.startLocation()
    }

    /**
     * Stops and destroys the location client after destroying the map view.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.mMapView.onDestroy()
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
    }

    /**
     * While the activity is not in front, the map view is paused and continuous location is
     * stopped.
     */
    override fun onPause() {
        super.onPause()
        binding.mMapView.onPause()
        mLocationClient?.stopLocation()
    }


    override fun onResume() {
        binding.mMapView.onResume()
        super.onResume()
    }

    /**
     * Saves the map view's state into the same bundle that onCreate later passes to
     * mMapView.onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mMapView.onSaveInstanceState(outState)
    }

    /**
     * 激活定位
     */
    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        // Keeps the map's listener for onLocationChanged and runs the GPS and permission check
        // that leads to initLoc.
        mListener = listener
        getLocationByGaoDeDiTu(false)
    }

    /**
     * 停止定位
     */
    override fun deactivate() {
        // Unlike onPause, this destroys the client and sets it to null, so a later initLoc creates
        // a fresh client with new options.
        mListener = null
        if (mLocationClient != null) {
            mLocationClient!!.stopLocation()
            mLocationClient!!.onDestroy()
        }
        mLocationClient = null
    }


    private fun initListener() {
    }


}
