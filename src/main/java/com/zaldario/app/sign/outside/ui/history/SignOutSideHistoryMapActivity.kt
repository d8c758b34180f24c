/*
 * Shows outside sign-in records as markers on an AMap 2D map for a chosen time value, next to a
 * horizontal list of staff who signed in. onCreate passes isMine and staffId to the view model,
 * then updateMonth starts a request. The results come back on two LiveData streams, and both fill
 * the shared markLocations list. The personal stream fills it straight away. The team stream fills
 * the staff list first and then rebuilds markLocations in updateSelectedUserMap, filtered by the
 * chosen staff member. The activity is also the map's LocationSource and the location client's
 * listener, so device fixes feed the map's my-location layer and the recenter button.
 */
package com.zaldario.app.sign.outside.ui.history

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
import com.amap.api.maps2d.UiSettings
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
import com.zaldario.app.sign.outside.base.widget.LinearSpacingItemDecoration
import com.zaldario.app.sign.outside.data.bean.MapLocationBean
import com.zaldario.app.sign.outside.data.pojo.SignOutsideSignUserEntity
import com.zaldario.app.sign.outside.data.pojo.SignOutsideStatisticsPojo
import com.zaldario.app.sign.outside.ext.singleClick
import com.zaldario.app.signOutside.R
import com.zaldario.app.signOutside.databinding.ActivitySignOutsideHistoryMapBinding
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.ToastHelper
import com.zaldario.databus.DataBus
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import com.zaldario.ui.circleimage.CircleTxtImageView
import com.zaldario.ui.dialogbox.JvtdDialog
import java.text.SimpleDateFormat
import java.util.Date

/**
 *
 * 打卡历史记录地图页面
 */
class SignOutSideHistoryMapActivity : BaseActivity<SignOutSideHistoryMapViewModel, ActivitySignOutsideHistoryMapBinding>(), LocationSource,
    AMapLocationListener {
    /**
     * Assigned in initMap, which runs from initView inside onCreate. Any earlier access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var aMap: AMap
    /**
     * The last successful fix, set only when onLocationChanged gets errorCode 0. It stays null
     * until then, so the recenter button does nothing before the first fix.
     */
    var latLng: LatLng? = null

    /**
     * The latest team result, replaced on every team emission. updateSelectedUserMap reads it
     * again whenever the selection changes.
     */
    var teamRecordBean: SignOutsideStatisticsPojo? = null
    //是否是只有自己可见的页面
    @JvmField
    var isMine: Boolean? = false
    //只看这名员工时他的staffId（"bpId_userId"），空时看登录人自己
    @JvmField
    var staffId: String? = null

    /**
     * A buffer shared by both observers and the list click handler. Each of them clears and
     * refills it, and updateMarkPoint draws whatever it holds at that moment.
     */
    private val markLocations = ArrayList<MapLocationBean>()//打卡点
    /**
     * Markers added by updateMarkPoint are kept here so the next redraw can remove them from the
     * map.
     */
    private val markers = ArrayList<Marker>()

    /**
     * Created lazily in initLoc, stopped in onPause, then destroyed and set to null in deactivate
     * and onDestroy. After that, a later initLoc builds a new client.
     */
    var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    /**
     * Supplied by the map in activate. Forwarding a fix to it moves the map's own location layer.
     * After deactivate it is null, and fixes are no longer forwarded.
     */
    private var mListener: LocationSource.OnLocationChangedListener? = null //位置变化监听
    private var currentLocation: MapLocationBean? = null//当前位置

    /**
     * Built in initView before initObserve registers the team observer, which calls setList on it.
     */
    private lateinit var adapter: BaseQuickAdapter<SignOutsideSignUserEntity, BaseViewHolder>
    /**
     * Null means every team point is shown. It is compared against both item.id and
     * record.checkPerson, and it is reset on each new team result.
     */
    private var selectedUser: SignOutsideSignUserEntity? = null //选中的员工

    override fun onCreate(savedInstanceState: Bundle?) {
        setNeedTransNavigation(false)
        setNeedTransparentBar(false)
        window.navigationBarColor = Color.WHITE

        super.onCreate(savedInstanceState)
        setStatusBarPaddingLayout(binding.titleBar)
        setSupportActionBar(binding.titleBar)
        // The MapView needs onCreate with the saved state before initMap reads its map. The other
        // lifecycle calls are forwarded in the overrides below.
        binding.mMapView.onCreate(savedInstanceState)
        binding.titleBar.setNavigationIcon(com.zaldario.resource.R.drawable.ic_toolbar_back)
        binding.titleBar.setNavigationOnClickListener { finish() }

        // The view model needs mine and the staff set before updateMonth triggers the first
        // record request.
        viewModel.isMine = isMine
        viewModel.staffId = staffId

        // Order matters: initView creates the map and the adapter, initObserve then registers
        // observers that use them, and only after that does updateMonth start a request.
        initView()
        initListener()
        initObserve()

        // The first request uses today's full yyyy-MM-dd string, and the time label shows that
        // same string.
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        updateMonth(today)
    }

    private fun initObserve() {


        // markLocations is cleared even when the result is null. In that case updateMarkPoint runs
        // with nothing to draw.
        viewModel.mineRecordLiveData.observe(this) { mineRecordBean ->

            markLocations.clear()
            if (mineRecordBean != null) {
                val staffName = mineRecordBean.staffName
                // A null list counts as zero sign-ins.
                val checkCount = mineRecordBean.list?.size ?: 0

                binding.tvSelfCheckCount.visibility = View.VISIBLE
                binding.tvSelfCheckCount.text = JvtdRes.getString(
                    R.string.label_sign_outside_today_time_check_count,
                    staffName, checkCount
                )

                //更新未更新的位置
                mineRecordBean.list?.let { list ->
                    for (location in list) {
                        // Each entry must be "longitude,latitude". For example, "116.4,39.9" gives
                        // longitude 116.4 and latitude 39.9. A string with three parts is skipped
                        // by the size check. A non-numeric part throws inside the try, and that
                        // single point is dropped silently.
                        val lonAndLat = location?.split(",")
                        if (lonAndLat != null && lonAndLat.size == 2) {
                            try {
                                markLocations.add(
                                MapLocationBean().apply {
                                    longitude = lonAndLat[0].toDouble()
                                    latitude = lonAndLat[1].toDouble()
                                }
                            )
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }

            //更新打卡点
            updateMarkPoint()

        }

        // The selection is cleared because the previously chosen person may not be in the new
        // list.
        viewModel.teamRecordLiveData.observe(this) { teamRecordLiveData ->
            selectedUser = null
            teamRecordBean = teamRecordLiveData
            val checkPerson = teamRecordLiveData?.checkPerson
            if (!checkPerson.isNullOrEmpty()) {
                binding.rvData.visibility = View.VISIBLE
                // setList replaces the adapter's rows. If the list is empty or null, the view is
                // only hidden.
                adapter.setList(checkPerson)
            } else {
                binding.rvData.visibility = View.GONE
            }

            updateSelectedUserMap()
        }

        viewModel.recordTimeLiveData.observe(this) { time ->
            updateMonth(time)
        }
    }

    /**
     * 功能描述 获取我的位置并选中
     * @param isShowDialog 是否显示弹窗
     */
    private fun getLocationByGaoDeDiTu(isShowDialog: Boolean) {
        // When GPS is off, a dialog offers the system location settings and the method returns
        // without asking for permissions or starting location.
        if (!LocationUtils.checkGPSlsOpen()) {
            JvtdDialog.Build().setTitle(getString(R.string.approve_location_no_gps_service))
                .setButtonYes(getString(R.string.approve_location_open_gps_service)) {
                    val intent =
                        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivity(intent)
                }.show(supportFragmentManager)
            return
        }
        //请求权限
        XXPermissions.with(this)
            .permission(Permission.ACCESS_COARSE_LOCATION)
            .permission(Permission.ACCESS_FINE_LOCATION)
            .request(object : OnPermissionCallback {
                // all is true only if every requested permission was granted. A partial grant
                // shows a toast and does not call initLoc.
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        initLoc()
                    } else {
                        ToastHelper.show("\u60a8\u62d2\u7edd\u4e86\u5b9a\u4f4d\u6743\u9650\uff0c\u5b9a\u4f4d\u53ef\u80fd\u4f1a\u5931\u8d25")
                    }
                }

                // never marks a permanent denial, and only then does a dialog offer the app's
                // permission settings. A plain denial does nothing here.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        JvtdDialog.Build().setTitle("\u88ab\u6c38\u4e45\u62d2\u7edd\u6388\u6743\uff0c\u8bf7\u624b\u52a8\u6388\u4e88\u5b9a\u4f4d\u6743\u9650")
                            .setButtonYes("\u786e\u5b9a") {
                                // 如果是被拒绝状态，则打开权限设置页面
                                XXPermissions.startPermissionActivity(
                                    this@SignOutSideHistoryMapActivity, permissions
                                )
                            }.setButtonCancel("\u53d6\u6d88") {
                                ToastHelper.show("\u60a8\u62d2\u7edd\u4e86\u5b9a\u4f4d\u6743\u9650\uff0c\u5b9a\u4f4d\u53ef\u80fd\u4f1a\u5931\u8d25")
                            }.show(supportFragmentManager)
                    }
                }
            })
    }

    private fun initView() {
        initMap()

        // Each row shows the person's name in a circular text image and gets a highlight when it
        // is the selected user.
        adapter = object :
            BaseQuickAdapter<SignOutsideSignUserEntity, BaseViewHolder>(R.layout.item_sign_outside_history_checked_user) {
            override fun convert(
                holder: BaseViewHolder,
                item: SignOutsideSignUserEntity
            ) {

                (holder.getView(R.id.tvi_icon) as CircleTxtImageView).setImageText("", item.name ?: "")
                holder.setText(R.id.tv_name, item.name)

                //设置选中的背景颜色
                if (selectedUser?.id == item.id) {
                    holder.setBackgroundResource(R.id.ll_icon, R.drawable.tab_shape_oval_border_ff9801)
                } else {
                    holder.setBackgroundResource(R.id.ll_icon, 0)
                }
                holder.itemView.setOnClickListener {
                    // Tapping the selected row clears the selection, and tapping any other row
                    // selects that row. The map is then rebuilt, and notifyDataSetChanged rebinds
                    // every row so the highlight moves.
                    selectedUser = if (selectedUser?.id == item.id) {
                        null
                    } else {
                        item
                    }
                    updateSelectedUserMap()
                    notifyDataSetChanged()
                }
            }
        }
        binding.rvData.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvData.addItemDecoration(LinearSpacingItemDecoration(10, false))
        binding.rvData.adapter = adapter
    }

    /**
     * 功能描述 展示员工
     */
    private fun updateSelectedUserMap() {
        var checkCount = 0
        // When there is no team result, the list is cleared and the method returns before the view
        // and marker updates below.
        markLocations.clear()
        if (teamRecordBean == null) {
            return
        }

        //更新未更新的位置
        var checkPerson: String? = ""
        // The logged-in user's staff id. It is compared with each record's checkPerson to set
        // isSelf, which picks the marker icon.
        val selfStaffId = DataBus.with<DataBusLoginUserInfo>(DataBusLoginUserInfo::class.java.simpleName, true).value?.staffId
        // checkInfoList is a list of record lists. Null inner lists are skipped, and each
        // geographic string is parsed the same way as the personal records.
        teamRecordBean?.checkInfoList?.let { checkInfoList ->
            for (info in checkInfoList) {
                if (info != null) {
                    for (record in info) {
                        val lonAndLat = record.geographic?.split(",")
                        if (lonAndLat != null && lonAndLat.size == 2) {
                            try {
                                val mapLocationBean = MapLocationBean().apply {
                                    longitude = lonAndLat[0].toDouble()
                                    latitude = lonAndLat[1].toDouble()
                                    isSelf = selfStaffId == record.checkPerson
                                }
                                // With no selection, every parsed record is added. With selected
                                // id "A", only records whose checkPerson is "A" are added. For
                                // example, three such records give checkCount 3, and checkPerson
                                // takes the last matching name. Records that fail to parse are not
                                // counted, because the increment comes after parsing.
                                if (selectedUser == null) {
                                    markLocations.add(mapLocationBean)
                                } else if (selectedUser?.id == record.checkPerson) {
                                    checkPerson = record.checkPersonName//更新姓名
                                    markLocations.add(mapLocationBean)
                                    checkCount++//更新打卡数量
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }
        }

        //显示我的位置，显示刷新我的位置按钮
        if (selectedUser == null) {
            binding.ivGetLocation.visibility = View.VISIBLE
            binding.tvSelfCheckCount.visibility = View.GONE
            updateMyLocationStyle(false)
        } else {
            //隐藏我的位置，隐藏刷新我的位置按钮
            binding.ivGetLocation.visibility = View.GONE
            binding.tvSelfCheckCount.visibility = View.VISIBLE
            updateMyLocationStyle(true)
            binding.tvSelfCheckCount.text = JvtdRes.getString(
                R.string.label_sign_outside_today_time_check_count,
                checkPerson, checkCount
            )
        }

        //更新打卡点
        updateMarkPoint()
    }

    /**
     * 功能描述 根据月份更新请求逻辑
     * @param month
     */
    private fun updateMonth(month: String) {
        // selectedTime must be set before the request, because getSignOutsideRecord is called with
        // no arguments.
        viewModel.selectedTime = month
        binding.tvConditionTime.text = month
        viewModel.getSignOutsideRecord()
    }

    private fun initListener() {
        //筛选月份
        binding.llConditionTime.singleClick {
            // The chosen value comes back through recordTimeLiveData, whose observer calls
            // updateMonth and so sends a new request.
            viewModel.showRecordTimeSelect(this)
        }
        //获取位置
        binding.ivGetLocation.singleClick {
            // Recenters on the last fix without changing the zoom level.
            latLng?.let { aMap.moveCamera(CameraUpdateFactory.changeLatLng(it)) }
        }
    }


    /**
     * 初始化地图
     */
    private fun initMap() {
        binding.mMapView.map.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition?) {

            }

            override fun onCameraChangeFinish(position: CameraPosition) {

            }

        })
        aMap = binding.mMapView.map
        val mUiSettings: UiSettings = aMap.uiSettings
        //隐藏定位按钮,添加自定义按钮
        mUiSettings.isMyLocationButtonEnabled = false
        //隐藏地图缩放按钮
        mUiSettings.isZoomControlsEnabled = false
        //设定地图层级20
        aMap.moveCamera(this@SignOutSideHistoryMapActivity.aMap.let { amp -> CameraUpdateFactory.zoomTo(20f) })
        //设定显示自定icon
        aMap.setLocationSource(this)
        aMap.isMyLocationEnabled = true

        updateMyLocationStyle(isMine == true)

        //开始定位
        getLocationByGaoDeDiTu(false)
    }

    /**
     * 功能描述 更新定位样式
     * @param isMine1 是否隐藏我的位置
     */
    private fun updateMyLocationStyle(isMine1: Boolean) {
        // true gives a 1x1 blank bitmap icon and a fully transparent circle with zero stroke, so
        // the own position is effectively invisible. false gives the resource icon with a
        // transparent fill and a transparent stroke of width 5.
        var myLocationStyle = if (isMine1) {
            MyLocationStyle().apply {
                //自定义定位图标
                myLocationIcon(
                    BitmapDescriptorFactory.fromBitmap(
                        Bitmap.createBitmap(
                            //图标大小
                            1,
                            1, Bitmap.Config.ARGB_8888
                        )
                    )
                )
                //精度圈填充色，0则透明
                radiusFillColor(Color.argb(0, 0, 0, 0))
                //精度圈边线色，通常是要与填充色相同的
                strokeColor(Color.argb(0, 0, 0, 0))
                //精度圈边线宽度，0则透明
                strokeWidth(0f)
            }
        } else {
            MyLocationStyle().apply {
                //自定义定位图标
                myLocationIcon(BitmapDescriptorFactory.fromResource(com.zaldario.resource.R.drawable.ic_icon_map_my_location))
                //精度圈填充色，0则透明
                radiusFillColor(Color.argb(0, 255, 255, 255))
                //精度圈边线色，通常是要与填充色相同的
                strokeColor(Color.argb(0, 255, 255, 255))
                //精度圈边线宽度，0则透明
                strokeWidth(5f)
            }
        }

        // Each call replaces the previous style on the map.
        aMap.setMyLocationStyle(myLocationStyle)
    }


    private fun initLoc() {
        // The client and its options are built only once. Later calls just restart location. If
        // the constructor throws, the client stays null and every later ?. call on it does
        // nothing.
        if (mLocationClient == null) {
            try {
                mLocationClient = AMapLocationClient(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            //设置定位回调监听
            mLocationClient?.setLocationListener(this)
            //初始化定位参数
            mLocationOption = AMapLocationClientOption()
            //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            //设置是否返回地址信息（默认返回地址信息）
            mLocationOption?.isNeedAddress = true
            //设置是否只定位一次,默认为false
            mLocationOption?.isOnceLocation = false
            //设置是否强制刷新WIFI，默认为强制刷新
            mLocationOption?.isWifiActiveScan = true
            //设置是否允许模拟位置,默认为false，不允许模拟位置
            mLocationOption?.isMockEnable = false
            //设置定位间隔,单位毫秒,默认为2000ms
            mLocationOption?.interval = 2000 //间隔时间
            //给定位客户端对象设置定位参数
            mLocationClient?.setLocationOption(mLocationOption)
        }
        //启动定位
        mLocationClient?.startLocation()
    }

    /**
     * 方法必须重写
     */
    override fun onDestroy() {
        super.onDestroy()
        // Forwards destruction to the MapView and then releases the location client, in the same
        // way deactivate does.
        binding.mMapView.onDestroy()
        // Location is stopped and the client is destroyed here, as in deactivate.
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        mLocationClient = null
    }

    /**
     * 方法必须重写
     */
    override fun onPause() {
        super.onPause()
        binding.mMapView.onPause()
        mLocationClient?.stopLocation()
    }

    /**
     * 方法必须重写
     */
    override fun onResume() {
        // The MapView is resumed before the base class.
        binding.mMapView.onResume()
        super.onResume()
    }

    /**
     * 方法必须重写
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mMapView.onSaveInstanceState(outState)
    }

    /**
     * The map passes its listener here once my-location is enabled. The GPS and permission flow
     * may then start the client through initLoc.
     */
    override fun activate(onLocationChangedListener: LocationSource.OnLocationChangedListener?) {
        mListener = onLocationChangedListener
        getLocationByGaoDeDiTu(false)
    }

    override fun deactivate() {
        // Clearing the listener stops fixes from being forwarded. Destroying and nulling the
        // client makes the next initLoc create a new one.
        mListener = null
        if (mLocationClient != null) {
            mLocationClient?.stopLocation()
            mLocationClient?.onDestroy()
        }
        mLocationClient = null
    }

    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        if (aMapLocation != null) {
            // Only errorCode 0 updates latLng, the map layer and currentLocation. Any other code
            // shows a toast, which can happen on every interval while fixes keep failing.
            if (aMapLocation.errorCode == 0) {
                latLng = LatLng(aMapLocation.latitude, aMapLocation.longitude)
                mListener?.onLocationChanged(aMapLocation)
                currentLocation = LocationUtils.convert2FormLocationBean(aMapLocation)
            } else {
                ToastHelper.show(getString(R.string.approve_get_location_fail))
            }
        } else {
            ToastHelper.show(getString(R.string.approve_get_location_fail))
        }
    }

    /**
     * 更新打卡点位置
     */
    private fun updateMarkPoint() {

        // Markers from the previous draw are removed from the map before new ones are added.
        for (marker in markers) {
            marker.remove()
        }

        if (markLocations.isNotEmpty()) {
            for (location in markLocations) {
                //添加打卡点标记
                val myLocationOption = MarkerOptions()
                // isSelf picks between the two marker drawables.
                myLocationOption.icon(BitmapDescriptorFactory.fromResource(
                    if (location.isSelf) {
                        R.drawable.icon_sign_outside_location
                    } else {
                        R.drawable.icon_sign_outside_location_green
                    }
                ))
                // LatLng takes latitude first, while the source strings list longitude first. This
                // is why the stored fields are swapped here.
                val latLng = LatLng(
                    location.latitude,
                    location.longitude
                )
                myLocationOption.position(latLng)

                val marker = aMap.addMarker(myLocationOption)
                markers.add(marker)
            }
        }
    }
}
