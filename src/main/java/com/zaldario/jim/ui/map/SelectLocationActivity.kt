/*
 * Lets the user pick a place on an AMap 2D map and sends it, with a map screenshot, over DataBus.
 * Enabling my-location makes the map call activate, which starts a one-shot fix. Each successful
 * fix, or each place returned from the search screen, becomes currentLocation and triggers a
 * nearby-places query whose result fills the list with that place first. A user pan that ends
 * triggers a fresh query for the new centre. Moves made by code clear refreshList so the list is
 * not replaced, and lastPosition tracks the checked row that the toolbar confirm button sends.
 */
package com.zaldario.jim.ui.map

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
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
import com.amap.api.maps2d.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.zaldario.common.util.DensityUtil
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.jim.R
import com.zaldario.jim.base.BaseActivity
import com.zaldario.jim.base.utils.Base64BitmapUtil
import com.zaldario.jim.data.bean.MapLocationBean
import com.zaldario.jim.data.bean.MessageLocationBean
import com.zaldario.jim.databinding.ActivityImSelectLocationLayoutBinding
import com.zaldario.jim.ext.dp2px
import com.zaldario.jim.ext.singleClick
import com.zaldario.ui.toast.JvtdToast

class SelectLocationActivity : BaseActivity<LocationViewModel, ActivityImSelectLocationLayoutBinding>(),
    LocationSource, AMapLocationListener {

    companion object {
        fun show(context: Activity) {
            // Started with request code 10888, but the chosen place is delivered through DataBus
            // in the confirm handler, not as an activity result.
            context.startActivityForResult(Intent(context, SelectLocationActivity::class.java), 10888)
        }
    }

    private var mListener: LocationSource.OnLocationChangedListener? = null
    var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    /**
     * Loaded on the first startAnim call and then reused for every bounce of the centre pin.
     */
    private val animation: Animation by lazy {
        AnimationUtils.loadAnimation(
            this@SelectLocationActivity,
            R.anim.anim_beating
        )
    }
    /**
     * Assigned in initMap; the click handlers and location callbacks that use it rely on initMap
     * having run in onCreate.
     */
    private lateinit var aMap: AMap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The MapView must get onCreate before its map is used; the other lifecycle overrides
        // forward onResume, onPause, onSaveInstanceState and onDestroy the same way.
        binding!!.mMapView.onCreate(savedInstanceState)

        initMap()

        // initLoc does nothing while a client exists, so this call and the one from activate never
        // create two clients at once.
        initLoc()

        initView()
    }

    /**
     * True means the next finished camera move should query places around the new centre.
     * Code-driven moves set it false first, and onCameraChangeFinish sets it back to true after
     * every move.
     */
    private var refreshList = true

    private fun initMap() {
        val layoutParams = binding!!.mMapView.layoutParams
        // Setting the height to the screen width makes the map square.
        layoutParams.height = DensityUtil.getScreenWidth(this)
        binding!!.mMapView.layoutParams = layoutParams
        binding!!.mMapView.map.setOnCameraChangeListener(object : AMap.OnCameraChangeListener{
            override fun onCameraChange(position: CameraPosition?) {

            }

            override fun onCameraChangeFinish(position: CameraPosition?) {
                if (refreshList) {
                    // Unlike the fix-based queries, this call does not pass true, so the observer
                    // does not prepend currentLocation to the list for a pan.
                    viewModel.getLocationList("", LatLonPoint(position!!.target.latitude, position.target.longitude))
                }
                // The pin bounces after every finished move, whether the user or the code moved
                // the camera.
                startAnim()
                refreshList = true
            }
        })
        //获取地图控制器
        aMap = binding!!.mMapView.map
        val uiSettings = aMap.uiSettings
        uiSettings.isMyLocationButtonEnabled = false //去掉高德地图的定位按钮
        uiSettings.isZoomControlsEnabled = false //去掉缩放按钮
        aMap.moveCamera(CameraUpdateFactory.zoomTo(20f))
        // With this activity as the location source, enabling my-location below makes the map call
        // activate, which starts the fix.
        aMap.setLocationSource(this)
        aMap.isMyLocationEnabled = true// 可触发定位并显示当前位置
        //定位蓝点的样式
        val myLocationStyle = MyLocationStyle()
        // 自定义定位蓝点图标
        myLocationStyle.myLocationIcon(
            BitmapDescriptorFactory.fromResource(R.mipmap.icon_blue_circle))
        // 自定义精度范围的圆形边框颜色  都为0则透明
        myLocationStyle.strokeColor(Color.argb(0, 255, 255, 255))
        // 自定义精度范围的圆形边框宽度
        myLocationStyle.strokeWidth(5f)
        // 自定义精度范围的圆形填充颜色  都为0则透明
        myLocationStyle.radiusFillColor(Color.argb(0, 255, 255, 255))

        // 将自定义的 myLocationStyle 对象添加到地图上
        aMap.setMyLocationStyle(myLocationStyle)
    }

    private fun startAnim() {
        binding!!.ivCenter.startAnimation(animation)
    }

    private var currentLocation: MapLocationBean? = null
    private fun initView() {
        addToolBarRightView()
        binding!!.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding!!.rvLocation.layoutManager = LinearLayoutManager(this)
        //设置adapter
        binding!!.rvLocation.adapter = adapter

        // With first true, the current fix is put at index 0. Either way, item 0 (if any: a failed
        // nearby search posts an empty list) is checked and becomes lastPosition.
        viewModel.getLocationListSuccess.observe(this) {
            if (it.first) {
                // Only queries that pass true get here, and both of those set currentLocation just
                // before querying.
                it.second.add(0, currentLocation!!)
            }
            it.second.firstOrNull()?.isCheck = true
            adapter.setList(it.second)
            // This is set even for an empty list, which is why the confirm handler checks the
            // index range.
            lastPosition = 0
        }

        binding!!.rlSearch.singleClick {
            SearchLocationActivity.show(this@SelectLocationActivity, currentLocation)
        }

        binding!!.ivGetLocation.singleClick {
            // latLng is the last successful fix, so this recentres on the device position.
            // refreshList is not cleared, so the finished move queries nearby places without
            // prepending the fix.
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng))
        }
    }

    /**
     * Written on each successful fix and stays null until the first one arrives.
     */
    var latLng: LatLng? = null

    private fun addToolBarRightView() {
        // Builds the confirm button and adds it at the end of the toolbar.
        AppCompatTextView(this).apply {
            //省略号设置到末尾显示
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.CENTER
            textSize = 14f
            setPadding(16.dp2px, 8.dp2px, 16.dp2px, 8.dp2px)
            setText("确定")
            layoutParams = Toolbar.LayoutParams(
                Toolbar.LayoutParams.WRAP_CONTENT,
                Toolbar.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.END
            }
            singleClick {
                // The screenshot is delivered asynchronously, so the row sent is whichever one is
                // checked when the callback runs.
                aMap.getMapScreenShot(object : AMap.OnMapScreenShotListener{
                    override fun onMapScreenShot(bitmap: Bitmap) {
                        // This skips sending when nothing is checked (-1) or the list is empty.
                        if (lastPosition !in adapter.data.indices) return
                        val latitude = adapter.data[lastPosition].latitude
                        val longitude = adapter.data[lastPosition].longitude
                        val title = adapter.data[lastPosition].title
                        val showContent = adapter.data[lastPosition].getShowContent()
                        // The Base64 string has its line breaks removed so it sits in the JSON as
                        // a single token; the !! throws if the encoder returns null.
                        val replace = Base64BitmapUtil.bitmapToBase64(bitmap)!!.replace("\n", "")
                        val locBean = MessageLocationBean(latitude, longitude, title, showContent, replace)
                        DataBus.with("location_select_send_msg", false)
                            .postValue(GsonUtil.getInstance().toJson(locBean))
                        finish()
                    }
                })
            }
        }.let {
            binding!!.toolbar.addView(it)
        }
    }

    /**
     * 初始化定位
     *
     */
    private fun initLoc() {
        //初始化定位
        if (mLocationClient == null) {
            // If the constructor throws, the client stays null, every ?. call below is skipped,
            // and no fix or list ever arrives.
            try {
                mLocationClient = AMapLocationClient(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            //设置定位回调监听
            mLocationClient?.setLocationListener(this)
            //初始化AMapLocationClientOption对象
            mLocationOption = AMapLocationClientOption()
            // With isOnceLocation set, each startLocation delivers one fix.
            mLocationOption?.apply {
                //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
                locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                //设置是否返回地址信息
                isNeedAddress = true
                //设置是否只定位一次
                isOnceLocation = true
                //设置是否强制刷新WIFI
                isWifiActiveScan = true
                //设置是否允许模拟位置
                isMockEnable = false
                //设置定位间隔,单位毫秒
                interval = 60000
            }
            //给定位客户端对象设置定位参数
            mLocationClient?.setLocationOption(mLocationOption)
            //启动定位
            mLocationClient?.startLocation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        binding!!.mMapView.onDestroy()

        // The client is stopped and destroyed here as well; deactivate also does this and clears the
        // field.
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding!!.mMapView.onPause()
        // The fix stops while paused; onResume only resumes the map view.
        mLocationClient?.stopLocation()
    }

    override fun onResume() {
        super.onResume()
        binding!!.mMapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding!!.mMapView.onSaveInstanceState(outState)
    }

    /**
     * The map calls this when my-location is enabled. The listener it passes moves the blue dot in
     * onLocationChanged.
     */
    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        mListener = listener
        initLoc()
    }

    override fun deactivate() {
        mListener = null
        mLocationClient?.apply {
            stopLocation()
            onDestroy()
        }
        // Clearing the field lets a later activate build a fresh client through initLoc.
        mLocationClient = null
    }

    /**
     * A null location is ignored. A non-zero errorCode shows a failure toast and keeps the
     * previous latLng and currentLocation.
     */
    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        if (aMapLocation != null) {
            if (aMapLocation.errorCode == 0) {

                latLng = LatLng(aMapLocation.latitude, aMapLocation.longitude)

                // Passing the fix to the map listener moves the blue dot, and on the first fix the
                // camera too; that camera move must not replace the list queried below.
                mListener?.let {
                    // refreshList is cleared only when a map listener exists, because only then
                    // does the camera move.
                    refreshList = false
                    it.onLocationChanged(aMapLocation)
                }

                // The AOI name and administrative areas are filled in with three empty fields.
                // Longitude comes before latitude in this constructor.
                currentLocation = MapLocationBean(
                    aMapLocation.aoiName,
                    aMapLocation.province,
                    aMapLocation.city,
                    aMapLocation.district,
                    "",
                    "",
                    "",
                    aMapLocation.longitude,
                    aMapLocation.latitude
                )
                // Passing true makes the observer put currentLocation at index 0 and check it.
                viewModel.getLocationList("", LatLonPoint(aMapLocation.latitude, aMapLocation.longitude), true)
            } else {
                JvtdToast.show("定位失败")
            }
        }
    }

    /**
     * Index into adapter.data of the checked row; -1 means no row is checked.
     */
    internal var lastPosition = -1

    internal val adapter: LocationAdapter by lazy {
        LocationAdapter().apply {
            setOnItemClickListener { _, _, position ->
                refreshList = false
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(LatLng(data[position].latitude, data[position].longitude)))
                // This clears the previous check so that only one row is checked. For example,
                // tapping row 3 while row 0 is checked unchecks 0, checks 3 and sets lastPosition
                // to 3.
                if (lastPosition != -1)
                    data[lastPosition].isCheck = false
                data[position].isCheck = true
                lastPosition = position
                // The whole list is redrawn so that both the old and new rows update.
                notifyDataSetChanged()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
            // This handles the search screen's pick. resultCode is not checked; a missing extra
            // does nothing, and an extra of another type makes the cast throw.
            10001 -> {
                val location = data?.getSerializableExtra("LOCATION_RESULT")
                location?.let {
                    location as MapLocationBean
                    currentLocation = location
                    // Querying with true puts the picked place first in the list, as a fix would.
                    viewModel.getLocationList("", LatLonPoint(location.latitude, location.longitude), true)
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(LatLng(location.latitude, location.longitude)))
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
