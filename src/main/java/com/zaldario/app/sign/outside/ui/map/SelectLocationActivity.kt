/*
 * Lets the user pick a place on an AMap 2D map and returns it to the caller as JSON. onCreate sets
 * up the map, then starts a one-shot location request. A good fix becomes currentLocation and
 * triggers a nearby-place query on the view model. The observer puts that fix at the top of the
 * list, keeps or sets the selection and redraws the single marker. Tapping a row, confirming,
 * pressing the locate button or coming back from search changes the selection, the result or the
 * camera.
 */
package com.zaldario.app.sign.outside.ui.map

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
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
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.Marker
import com.amap.api.maps2d.model.MarkerOptions
import com.amap.api.maps2d.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.zaldario.app.sign.outside.base.BaseActivity
import com.zaldario.app.sign.outside.data.bean.MapLocationBean
import com.zaldario.app.sign.outside.ext.singleClick
import com.zaldario.app.signOutside.R
import com.zaldario.app.signOutside.databinding.ActivitySelectLocationLayoutBinding
import com.zaldario.common.util.DensityUtil
import com.zaldario.common.util.GsonUtil
import com.zaldario.ui.toast.JvtdToast

/**
 * Acts both as the map's location source and as the location client's listener, so fixes from the
 * client reach the map's own position dot through mListener.
 */
class SelectLocationActivity : BaseActivity<LocationViewModel,ActivitySelectLocationLayoutBinding>(),
    LocationSource, AMapLocationListener {

    /**
     * Assigned in initMap, which onCreate runs before anything else touches the map.
     */
    lateinit var aMap: AMap
    /**
     * Set by activate and cleared by deactivate; each successful fix is passed on to it so the map
     * draws the user's position.
     */
    private var mListener: LocationSource.OnLocationChangedListener? = null
    var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    private var marker: Marker? = null
    /**
     * Holds the latest successful fix or the place picked in the search screen, and is handed to
     * that screen as its start point.
     */
    private var currentLocation: MapLocationBean? = null
    /**
     * Stays null until the first successful fix, so until then the locate button leaves the camera
     * where it is.
     */
    var latLng: LatLng? = null
    private var refreshList = true;

    private val adapter :LocationAdapter by lazy {
        LocationAdapter().apply {
            // Centres the map on the tapped place, makes it the selection and redraws the marker.
            // The whole list is then rebound so every row shows the new selection.
            setOnItemClickListener { adapter, view, position ->
                refreshList = false
                //移动地图
                aMap.moveCamera(
                    CameraUpdateFactory.changeLatLng(
                        LatLng(
                            data[position].latitude,
                            data[position].longitude
                        )
                    )
                )
                //当前选中的地址
                markLocation = data[position]
                //更新
                updateMarkPoint()
                notifyDataSetChanged()
            }
        }
    }

    companion object{
        /**
         * Request code 10888 is what the caller receives in onActivityResult, with the chosen
         * place under "data" when the user confirmed one.
         */
        fun show(context: Activity){
            val intent = Intent(context,SelectLocationActivity::class.java)
            context.startActivityForResult(intent,10888)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The MapView must get the activity's lifecycle calls, starting with this one, before its
        // map is used.
        binding.mMapView.onCreate(savedInstanceState)
        initMap()
        //定位
        initLoc()
        initView()
        initListener()
    }

    //地图
    private fun initMap() {
        val params: ViewGroup.LayoutParams = binding.mMapView.layoutParams
        // Setting the height to the screen width makes the map square: on a 1080 px wide screen it
        // is 1080 px tall.
        params.height = DensityUtil.getScreenWidth(this)
        binding.mMapView.layoutParams = params
        aMap = binding.mMapView.map
        val mUiSettings: UiSettings = aMap.uiSettings//实例化UiSettings类
        mUiSettings.isMyLocationButtonEnabled = false //是否显示定位按钮
        mUiSettings.isZoomControlsEnabled = false
        aMap.moveCamera(CameraUpdateFactory.zoomTo(20f))
        //设置一些amap的属性
        aMap.setLocationSource(this)
        // Turning on my-location is what makes the map call activate on this activity as its
        // location source.
        aMap.isMyLocationEnabled = true
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationIcon(
            BitmapDescriptorFactory
                .fromResource(com.zaldario.resource.R.drawable.ic_icon_map_my_location)
        )//设置自定义定位蓝点图标
        // 精度圈颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 255, 255, 255))
        // 精度圈轮廓颜色
        myLocationStyle.strokeColor(Color.argb(0, 255, 255, 255))
        myLocationStyle.strokeWidth(5f);// 设置圆形的边框粗细
        aMap.setMyLocationStyle(myLocationStyle)
    }

    private fun initView(){
        setSupportActionBar(binding.toolbar)
        //添加默认的返回图标
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.rvLocation.layoutManager = LinearLayoutManager(this)
        binding.rvLocation.adapter = adapter
        //搜索周边定位
        viewModel.getLocationListSuccess.observe(this){
            if (it.first){//刷新
                //于当前点定位
                it.second.add(0,currentLocation!!)
            }
            if (it.second.size>0&&adapter.markLocation==null){
                adapter.markLocation = it.second[0]
            }
            adapter.setList(it.second)
            //更新当前点
            updateMarkPoint()
        }
        binding.rlSearch.singleClick {
            SearchLocationActivity.show(this@SelectLocationActivity,currentLocation)
        }
    }

    /**
     * Removing the old marker first keeps at most one selection marker on the map; with no
     * selection the map is left without one.
     */
    private fun updateMarkPoint(){
        //获取当前选中position
        val selectLocation = adapter.markLocation
        marker?.remove()
        if (selectLocation!=null){
            val option = MarkerOptions()
            option.icon(
                BitmapDescriptorFactory.fromResource(R.drawable.icon_sign_outside_location)
            )
            option.position(LatLng(selectLocation.latitude,selectLocation.longitude))
            marker = aMap.addMarker(option)
        }
    }

    private fun initListener(){
        //确认选中地址
        binding.tvConfirm.singleClick {
            if (adapter.markLocation==null){
                finish()
            }else{
                val intent = Intent()
                // The selection is returned as JSON under "data".
                intent.putExtra("data",GsonUtil.getInstance().toJson(adapter.markLocation))
                setResult(Activity.RESULT_OK,intent)
                finish()
            }
        }
        //定位
        binding.ivGetLocation.singleClick {
            //移动地图
            latLng?.let { aMap.moveCamera(CameraUpdateFactory.changeLatLng(it)) }
        }
    }

    //定位
    private fun initLoc() {
        // Both onCreate and activate call this; the null check means only the first call builds a
        // client, and a call after deactivate builds a new one.
        if (mLocationClient == null) {
            // If the constructor throws, the client stays null, so the safe calls below do nothing
            // and no fix arrives.
            try {
                mLocationClient = AMapLocationClient(this)
            } catch (e: Exception) {
                e.printStackTrace()
                JvtdToast.show("定位失败")
            }
            mLocationClient?.setLocationListener(this)

            mLocationOption = AMapLocationClientOption()
            mLocationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            mLocationOption?.isNeedAddress = true
            //获取一次定位结果
            mLocationOption?.isOnceLocation = true
            //设置开启wifi扫描
            mLocationOption?.isWifiActiveScan = true
            //设置不允许模拟位置
            mLocationOption?.isMockEnable = false
            //设置定位间隔,单位毫秒
            mLocationOption?.interval = 60000
            mLocationClient?.setLocationOption(mLocationOption)
            // With isOnceLocation set, this request delivers a single result to onLocationChanged.
            mLocationClient?.startLocation()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        binding.mMapView.onDestroy()
        // Stops the one-shot request if it is still pending when the screen closes, then releases the client.
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.mMapView.onPause()
        // A pending one-shot request is cancelled here; onResume only resumes the map view and
        // does not start location again.
        mLocationClient?.stopLocation()
    }

    override fun onResume() {
        binding.mMapView.onResume()
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map view stores its own state in the same bundle that onCreate later passes back to
        // it.
        binding.mMapView.onSaveInstanceState(outState)
    }

    // 激活定位
    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        mListener = listener
        initLoc()
    }

    // 取消激活
    override fun deactivate() {
        mListener = null
        if (mLocationClient != null) {
            mLocationClient?.stopLocation()
            mLocationClient?.onDestroy()
        }
        mLocationClient = null
    }

    override fun onLocationChanged(amapLocation: AMapLocation?) {
        amapLocation?.apply {
            // An error code of 0 marks a successful fix; any other code only shows a toast and
            // leaves the current state unchanged.
            if (amapLocation.errorCode == 0) {
                latLng = LatLng(amapLocation.latitude,amapLocation.longitude)
                mListener?.onLocationChanged(amapLocation)
                // Built from the fix's aoi name, province, city and district, with three empty
                // strings, then longitude before latitude.
                this@SelectLocationActivity.currentLocation = MapLocationBean(
                    amapLocation.aoiName, amapLocation.province, amapLocation.city, amapLocation.district, "", "", "",
                    amapLocation.longitude, amapLocation.latitude)
                // The final true asks for a refresh, so the observer puts this place back at the
                // top of the nearby list.
                viewModel.getLocationList("", LatLonPoint(amapLocation.latitude, amapLocation.longitude),true)
            } else {
                JvtdToast.show("定位失败")
            }
        }
    }

    /**
     * Only the search request code is handled, and the result code is not checked. Any non-null
     * "LOCATION_RESULT" replaces currentLocation, reloads the nearby list around it and recentres
     * the map.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            SearchLocationActivity.LOCATION_REQUEST_CODE -> {
                //更新周边地址
                if (null != data && data.getSerializableExtra("LOCATION_RESULT") != null) {
                    currentLocation = data.getSerializableExtra("LOCATION_RESULT") as MapLocationBean
                    viewModel.getLocationList("",LatLonPoint(currentLocation!!.latitude,currentLocation!!.longitude),true)
                    aMap.moveCamera(
                        CameraUpdateFactory.changeLatLng(
                            LatLng(currentLocation!!.latitude,currentLocation!!.longitude)
                        )
                    )
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
