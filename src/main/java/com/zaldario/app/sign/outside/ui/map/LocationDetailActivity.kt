/*
 * Shows one MessageLocationBean on an AMap 2D map. show() packs the bean into the intent, onCreate
 * binds the layout and starts the MapView, and initView sets up the toolbar, turns on the
 * my-location layer with a custom icon and centres the camera on the bean's coordinates. Each
 * lifecycle callback is forwarded to the MapView, which the map SDK needs to manage the map's
 * rendering and resources.
 */
package com.zaldario.app.sign.outside.ui.map

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.model.BitmapDescriptorFactory
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.MyLocationStyle
import com.zaldario.app.sign.outside.base.BaseActivity
import com.zaldario.jim.data.bean.MessageLocationBean
import com.zaldario.app.signOutside.databinding.ActivityLocationDetailLayoutBinding
import com.zaldario.devkit.base.JvtdViewModel

class LocationDetailActivity: BaseActivity<JvtdViewModel, ActivityLocationDetailLayoutBinding>() {
    
    private
    /**
     * Lazy, so the extra is first read in initView; it needs a MessageLocationBean stored under
     * LOCATION_DATA, which show() puts there.
     */
    val locationBean by lazy { intent.getSerializableExtra(LOCATION_DATA) as MessageLocationBean }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The MapView gets the saved state before initView touches its map.
        binding.mMapView.onCreate(savedInstanceState)
        initView()
    }
    
    override fun onResume() {
        super.onResume()
        binding.mMapView.onResume()
    }
    
    override fun onPause() {
        super.onPause()
        binding.mMapView.onPause()
    }
    
    override fun onDestroy() {
        // The location layer is switched off while the map still exists, before the view is
        // destroyed.
        binding.mMapView.map.isMyLocationEnabled = false
        binding.mMapView.onDestroy()
        super.onDestroy()
    }
    
    @SuppressLint("SetTextI18n")
    private fun initView() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { finish() }
        // Zoom is set first; changeLatLng below moves only the centre and keeps this level.
        binding.mMapView.map.moveCamera(CameraUpdateFactory.zoomTo(20f))
        binding.mMapView.map.isMyLocationEnabled = true // 可触发定位并显示定位层
        val mLocationStyle = MyLocationStyle()// 初始化定位蓝点样式类
        mLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(com.zaldario.resource.R.drawable.ic_icon_map_my_location))// 设置小蓝点的图标
        // Alpha 0 makes the accuracy circle's fill and outline invisible, leaving only the icon.
        mLocationStyle.radiusFillColor(Color.argb(0, 255, 255, 255))// 设置圆形的填充颜色
        mLocationStyle.strokeColor(Color.argb(0, 255, 255, 255))
        binding.mMapView.map.setMyLocationStyle(mLocationStyle)
        val latlng = LatLng(locationBean.lat,locationBean.lng)
        binding.mMapView.map.moveCamera(CameraUpdateFactory.changeLatLng(latlng))
    }
    
    companion object {
        
        const val LOCATION_DATA = "LOCATION_DATA"
        
        fun show(context: Context, bean: MessageLocationBean) {
            val intent = Intent(context, LocationDetailActivity::class.java).apply {
                putExtra(LOCATION_DATA, bean)
            }
            context.startActivity(intent)
        }
    }
}
