/*
 * Shows a map centred on a MessageLocationBean that arrives as an Intent extra, with the user's
 * own location drawn as a custom icon. Call show to open it, which puts the bean under
 * LOCATION_DATA. The activity forwards its onCreate, onResume, onPause and onDestroy calls to the
 * MapView so the map follows the screen's lifecycle.
 */
package com.zaldario.jim.ui.map

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.model.BitmapDescriptorFactory
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.MyLocationStyle
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.jim.R
import com.zaldario.jim.base.BaseActivity
import com.zaldario.jim.data.bean.MessageLocationBean
import com.zaldario.jim.databinding.ActivityLocationDetailLayoutBinding

class LocationDetailActivity :
    BaseActivity<JvtdViewModel, ActivityLocationDetailLayoutBinding>() {

    /**
     * This is read the first time initView runs. If the extra is missing or of another type, the
     * cast throws.
     */
    private val locationBean by lazy {
        intent.getSerializableExtra(LOCATION_DATA) as MessageLocationBean
    }

    companion object {
        const val LOCATION_DATA = "LOCATION_DATA"
        fun show(context: Context, bean: MessageLocationBean) {
            val intent = Intent(context, LocationDetailActivity::class.java)
            intent.putExtra(LOCATION_DATA, bean)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The saved state goes to the map before initView touches binding.mMapView.map.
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
        // The map is torn down before the activity's own onDestroy runs.
        binding.mMapView.onDestroy()
        super.onDestroy()
    }

    private fun initView() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { finish() }
        // The zoom is set first; the later changeLatLng keeps that zoom level and only moves the
        // centre.
        binding.mMapView.map.moveCamera(CameraUpdateFactory.zoomTo(20f))
        binding.mMapView.map.isMyLocationEnabled = true
        val locationStyle = MyLocationStyle()
        locationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_locate))
        // The zero alpha makes the accuracy circle's fill and border invisible, so only the icon
        // shows.
        locationStyle.radiusFillColor(Color.argb(0, 255, 255, 255))
        locationStyle.strokeColor(Color.argb(0, 255, 255, 255))
        binding.mMapView.map.setMyLocationStyle(locationStyle)
        val latLng = LatLng(locationBean.lat, locationBean.lng)
        binding.mMapView.map.moveCamera(CameraUpdateFactory.changeLatLng(latLng))
    }
}
