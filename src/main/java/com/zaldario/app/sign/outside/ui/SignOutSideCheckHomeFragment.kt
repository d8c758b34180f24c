/*
 * Drives an outside check-in screen: a map that follows the device location, a pinned address, a
 * chosen customer, and a pulsing button that opens the save screen with the chosen place. Location
 * fixes arrive from the AMap client in onLocationChanged, become currentLocation, and are drawn by
 * updateMarkPoint. A place picked in SelectLocationActivity is stored in markLocation and wins
 * over the live fix wherever both are read. The activity-scoped ViewModel supplies the ticking
 * clock and today's check count, and is asked to reload after a successful save or a
 * pull-to-refresh. The map view's lifecycle calls are forwarded from the fragment's own callbacks,
 * and location is stopped on pause and requested again on start.
 */
package com.zaldario.app.sign.outside.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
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
import com.zaldario.app.sign.outside.data.pojo.SignOutsideCustomerPojo
import com.zaldario.app.sign.outside.ext.singleClick
import com.zaldario.app.sign.outside.ui.customer.OaCustomerListActivity
import com.zaldario.app.sign.outside.ui.map.SelectLocationActivity
import com.zaldario.app.sign.outside.ui.save.SignOutsideSaveActivity
import com.zaldario.app.signOutside.R
import com.zaldario.app.signOutside.databinding.FragmentSignOutsideCheckHomeBinding
import com.zaldario.common.JvtdRes
import com.zaldario.common.log.ZLog
import com.zaldario.common.util.GsonUtil
import com.zaldario.common.util.IsNetwork
import com.zaldario.common.util.ToastHelper
import com.zaldario.databus.DataBus
import com.zaldario.devkit.ext.dp2px
import com.zaldario.devkit.utils.SpannableStringUtils
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import com.zaldario.ui.dialogbox.JvtdDialog
import com.zaldario.ui.toast.JvtdToast
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Acts as the map's LocationSource, keeping the listener handed to activate, and as the AMap
 * client's listener, so each fix reaches onLocationChanged.
 */
class SignOutSideCheckHomeFragment :
	BaseFragment(),
	LocationSource,
	AMapLocationListener {

	private lateinit var binding: FragmentSignOutsideCheckHomeBinding
	/**
	 * Obtained from the activity's ViewModelProvider, so other fragments of the same activity
	 * share this instance.
	 */
	private lateinit var viewModel: SignOutsideHomeViewModel
	var mLocationClient: AMapLocationClient? = null // 定位客户端
	/**
	 * Set by activate and cleared by deactivate; onLocationChanged forwards each new fix to it
	 * when present.
	 */
	private var mListener: LocationSource.OnLocationChangedListener? = null
	/**
	 * Created once inside initLoc and stays null before that, so setLocationMode does nothing
	 * until initLoc has run.
	 */
	private var mLocationOption: AMapLocationClientOption? = null
	private lateinit var aMap: AMap
	/**
	 * Only the latest marker is kept; updateMarkPoint removes it before adding a new one, so the
	 * map shows at most one pin.
	 */
	private var marker: Marker? = null
	/**
	 * Last accepted fix; a fix with exactly the same latitude and longitude is dropped in
	 * onLocationChanged.
	 */
	private var latLng: LatLng? = null //定位经纬度
	private var currentLocation: MapLocationBean? = null //当前位置信息
	private var markLocation: MapLocationBean? = null //精准位置信息
	/**
	 * Once true it never goes back to false in this fragment, so later fixes stop recentring the
	 * camera.
	 */
	private var isMovedMap = false //地图是否人为移动过位置
	/**
	 * Lazy, because requireContext needs the fragment to be attached; it is first used after a
	 * camera move finishes.
	 */
	private val animation: Animation by lazy {
		AnimationUtils.loadAnimation(requireContext(), R.anim.anim_beating)
	}
	private var selectedUser: SignOutsideCustomerPojo? = null
	/**
	 * Filled in initView from the login info on DataBus, empty when none is posted; sent as the
	 * "company" extra.
	 */
	private var bpName: String = ""

	//当前选中的精准位置
	private val selectLocationIntent =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
			// The picked place comes back as JSON in the "data" extra; a null parse result leaves
			// the previous markLocation unchanged.
			if (it.data != null && it.resultCode == Activity.RESULT_OK) {
				val locationBeanStr = it.data?.getStringExtra("data")
				val mapLocationBean =
					GsonUtil.getInstance().fromJson(locationBeanStr, MapLocationBean::class.java)
				if (mapLocationBean != null) {
					markLocation = mapLocationBean
					isMovedMap = true
					// The camera is moved before updateMarkPoint, and isMovedMap is already true,
					// so updateMarkPoint keeps this view instead of jumping back to the live fix.
					aMap.moveCamera(
						CameraUpdateFactory.changeLatLng(
							LatLng(
								mapLocationBean.latitude,
								mapLocationBean.longitude
							)
						)
					)
					updateMarkPoint()
				}
			}
		}

	private val signOutsideSaveIntent =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
			// Only the result code is checked; a successful save reloads today's check info, which
			// updates the count through checkNumLiveData.
			if (it.resultCode == Activity.RESULT_OK) {
				viewModel.getHomeCheckInfo()
			}
		}

	//更换联系人
	private val selectUserIntent =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
			if (it.data != null && it.resultCode == Activity.RESULT_OK) {
				val customerStr = it.data?.getStringExtra("data")
				val customer =
					GsonUtil.getInstance().fromJson(customerStr, SignOutsideCustomerPojo::class.java)
				// Gson may yield null here, in which case updateSelectedUser shows an empty name
				// and no customer extras are sent on check-in.
				selectedUser = customer
				updateSelectedUser()
			}
		}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentSignOutsideCheckHomeBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setStatusBarPaddingLayout(binding.titleBar)
		// The map view's onCreate must run before initView reads binding.mMapView.map in initMap.
		viewModel =
			ViewModelProvider(requireActivity()).get(SignOutsideHomeViewModel::class.java)
		binding.mMapView.onCreate(savedInstanceState)
		binding.titleBar.setNavigationIcon(com.zaldario.resource.R.drawable.ic_toolbar_back)
		binding.titleBar.setNavigationOnClickListener {
			requireActivity().finish()
		}
		initView()
		// mLocationOption is still null on the first pass, so this call changes nothing until
		// initLoc below creates it.
		setLocationMode()
		initLoc()
		initListener()
		initObserve()
		viewModel.getHomeCheckInfo()
		// Reported with 1 here and with 2 plus the chosen location when the check-in button is
		// tapped.
		viewModel.outSignBugLy(1)
	}

	private fun initObserve() {
		// Observed with the view's lifecycle as owner although the ViewModel is activity-scoped.
		// The observers therefore end with this fragment's view.
		viewModel.currentTimeLiveData.observe(viewLifecycleOwner) {
			binding.tvCurrentTime.text = it
			// Each emitted time schedules the next request one second later, so the clock keeps
			// ticking through this observer alone.
			binding.tvCurrentTime.postDelayed({
				viewModel.getCurrentTime()
			}, 1000)
		}

		viewModel.checkNumLiveData.observe(viewLifecycleOwner) {
			// A count of 3, for example, shows the checked label, then "3" in the app's main
			// colour, then the count label, and reveals the checked icon.
			if (it > 0) {
				binding.tvTodayCheckInfo.text = SpannableStringUtils.getBuilder(
					JvtdRes.getString(R.string.label_sign_outside_today_checked),
					requireActivity()
				)
					.append(it.toString())
					.setForegroundColor(JvtdRes.getColor(com.zaldario.resource.R.color.app_main))
					.append(
						JvtdRes.getString(R.string.label_sign_outside_count)
					)
					.create()
				binding.ivTodayChecked.visibility = View.VISIBLE
			} else {
				binding.ivTodayChecked.visibility = View.GONE
				binding.tvTodayCheckInfo.text =
					JvtdRes.getString(R.string.label_sign_outside_today_not_check)
			}
			// Both branches end a pending pull-to-refresh, so the refresh spinner stops once the
			// count arrives.
			binding.refreshLayout.finishRefresh()
		}
	}

	/**
	 * Location is requested only when GPS is on; otherwise a dialog offers the system location
	 * settings and nothing else runs. The isShowDialog argument is not read.
	 */
	private fun getLocationByGaoDeDiTu(isShowDialog: Boolean) {
		//首先判断gps服务是否打开
		if (!LocationUtils.checkGPSlsOpen()) {
			JvtdDialog.Build()
				.setTitle(getString(R.string.approve_location_no_gps_service))
				.setButtonYes(
					getString(R.string.approve_location_open_gps_service),
					onClickListener = {
						startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
					}
				)
				.show(childFragmentManager)
			return
		}

		val locationPermission = XXPermissions
			.with(requireActivity())
			.permission(Permission.ACCESS_COARSE_LOCATION)
			.permission(Permission.ACCESS_FINE_LOCATION)

		locationPermission
			.request(object : OnPermissionCallback {
				override fun onGranted(
					permissions: MutableList<String>,
					allGranted: Boolean
				) {
					// Partial grants only show a toast; initLoc runs only when every requested
					// permission is granted.
					if (allGranted) {
						initLoc()
					} else {
						ToastHelper.show(
							"您拒绝了定位权限，定位可能会失败"
						)
					}
				}

				override fun onDenied(
					permissions: MutableList<String>,
					never: Boolean
				) {
					// A plain denial does nothing here; only a permanent denial shows the dialog
					// that opens the app's permission settings.
					if (never) {
						JvtdDialog.Build()
							.setTitle("被永久拒绝授权，请手动授予定位权限")
							// 跳转到应用设置界面
							.setButtonYes("确定", onClickListener = {
								XXPermissions.startPermissionActivity(requireActivity(), permissions)
							})
							.setButtonCancel("取消", onClickListener = {
								ToastHelper.show("您拒绝了定位权限，定位可能会失败")
							}).show(childFragmentManager)
					}
				}
			})
	}

	private fun initView() {
		setButton(R.color.color_FF8703, R.color.color_1AFF8703, R.color.color_FFBA6E)
		initMap()
		// Formats today's date at view creation only, so it does not change if the screen stays
		// open past midnight.
		binding.tvTime.text = SimpleDateFormat("yyyy-MM-dd").format(Date())
		//设置默认团队
		val bpName = DataBus.with(DataBusLoginUserInfo::class.java.simpleName).value as DataBusLoginUserInfo?
		this.bpName = bpName?.bpName.orEmpty()
		binding.tvBpName.text = JvtdRes.getString(
			R.string.label_sign_outside_current_team_name,
			this.bpName
		)
		binding.refreshLayout.apply {
			setRefreshHeader(ClassicsHeader(requireContext()))
			setRefreshFooter(ClassicsFooter(requireContext()))
			setEnableRefresh(true)
			setEnableLoadMore(false)

			// Refreshing re-applies the network mode, restarts location, re-checks GPS and
			// permissions, and reloads the check count, which later ends the refresh.
			binding.refreshLayout.setOnRefreshListener {
				setLocationMode()
				initLoc()
				getLocationByGaoDeDiTu(false)
				viewModel.getHomeCheckInfo()
			}

			binding.refreshLayout.setScrollBoundaryDecider(object : ScrollBoundaryDecider {
				override fun canRefresh(content: android.view.View?): Boolean {
					// Returning false while the touched content is the map or its container keeps
					// a downward drag on the map from starting a refresh.
					return content?.id != R.id.fl_map && content?.id != R.id.mMapView
				}

				override fun canLoadMore(content: android.view.View?): Boolean {
					return false
				}
			})
		}
	}

	private fun initListener() {
		binding.tvFineTuning.singleClick {
			selectLocationIntent.launch(Intent(context, SelectLocationActivity::class.java))
		}
		binding.ivGetLocation.singleClick {
			// Recentring counts as a manual move only when a fix exists; with no fix the tap
			// changes nothing.
			if (latLng != null) {
				isMovedMap = true
			}
			latLng?.let { aMap.moveCamera(CameraUpdateFactory.changeLatLng(it)) }
		}

		binding.tvSelectUser.singleClick {
			selectUserIntent.launch(Intent(context, OaCustomerListActivity::class.java))
		}

		binding.diffuseView.singleClick {
			// A place picked by the user takes priority over the live fix.
			val chooseLocation = markLocation ?: currentLocation
			viewModel.outSignBugLy(2, chooseLocation)
			if (chooseLocation == null || TextUtils.isEmpty(chooseLocation.title)) {
				JvtdToast.show(R.string.label_location_is_loading_please_wait)
				return@singleClick
			}
			// The status label doubles as a loading flag: updateMarkPoint sets it to the loading
			// text until a location with a title is shown.
			if (binding.tvCheckStatus.text == JvtdRes.getString(R.string.label_location_is_loading)) {
				JvtdToast.show(R.string.label_location_is_loading_please_wait)
				return@singleClick
			} else {
				val intent = Intent(context, SignOutsideSaveActivity::class.java)
				selectedUser?.let {
					intent.putExtra("recordId", it.recordId)
					intent.putExtra("visitObject", it.clientName)
				}
				intent.putExtra("checkAddressDetail", chooseLocation.showContent)
				// Longitude comes first: a fix at latitude 30.2 and longitude 120.1 is sent as
				// "120.1,30.2".
				intent.putExtra("geographic", "${chooseLocation.longitude},${chooseLocation.latitude}")
				intent.putExtra("checkAddress", chooseLocation.title)
				intent.putExtra("company", bpName)
				intent.putExtra("checkType", 0)
				signOutsideSaveIntent.launch(intent)
			}
		}
	}

	/**
	 * Arguments are color resource ids, resolved here. The core radius is 90 dp, the maximum width
	 * 100 dp, and the ripple width a raw 15.
	 */
	private fun setButton(circleColor: Int, diffColor: Int, fireColor: Int) {
		binding.diffuseView.setCoreColor(resources.getColor(circleColor))
		binding.diffuseView.setColor(resources.getColor(diffColor))
		binding.diffuseView.isGradient(true)
		binding.diffuseView.setGradientColor(resources.getColor(fireColor), resources.getColor(circleColor))
		binding.diffuseView.setCoreRadius(90.dp2px)
		binding.diffuseView.setMaxWidth(100.dp2px)
		binding.diffuseView.setDiffuseWidth(15)
		binding.diffuseView.start()
	}

	private fun initMap() {
		// Each finished camera move replays the beating animation on the centre pin.
		binding.mMapView.map.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
			override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
				startAnim()
			}

			override fun onCameraChange(cameraPosition: CameraPosition?) {
			}
		})

		aMap = binding.mMapView.map

		//设置默认定位按钮是否显示
		aMap.uiSettings?.apply {
			isMyLocationButtonEnabled = false
			isZoomControlsEnabled = false
		}
		// Starts at zoom level 20, and the camera is then only panned by changeLatLng, so that
		// zoom level stays unless the user zooms.
		aMap.moveCamera(CameraUpdateFactory.zoomTo(20f)) //设置到缩放级别
		aMap.isMyLocationEnabled = true
		val mLocationStyle = MyLocationStyle()
		mLocationStyle.myLocationIcon(
			BitmapDescriptorFactory.fromResource(
				com.zaldario.resource.R.drawable.ic_icon_map_my_location
			)
		)
		// Alpha 0 makes the accuracy circle's fill and stroke invisible, so the 5f stroke width
		// has no visible effect.
		mLocationStyle.radiusFillColor(Color.argb(0, 255, 255, 255))
		mLocationStyle.strokeColor(Color.argb(0, 255, 255, 255))
		mLocationStyle.strokeWidth(5f)
		aMap.setMyLocationStyle(mLocationStyle)
	}

	private fun setLocationMode() {
		mLocationOption?.let {
			// With a network the banner is hidden and high-accuracy mode is set on the option;
			// without one the banner shows and device-sensor mode is set.
			val isNetWork: Boolean = IsNetwork.isNetwork(requireContext())
			if (isNetWork) {

				binding.llNotNetwork.visibility = View.GONE
				it.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
			} else {
				binding.llNotNetwork.visibility = View.VISIBLE
				it.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors)
			}
		}
	}

	private fun startAnim() {
		binding.ivCenter.startAnimation(animation)
	}

	private fun initLoc() {
		// The client and its options are built only once; later calls just restart location. If
		// the constructor throws, the client stays null, every call below is skipped, and a later
		// call tries again.
		if (mLocationClient == null) {
			try {
				mLocationClient = AMapLocationClient(requireActivity())
			} catch (e: Exception) {
				e.printStackTrace()
			}
			//设置定位监听
			mLocationClient?.setLocationListener(this)
			mLocationOption = AMapLocationClientOption()
			//设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
			mLocationOption?.apply {
				setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
				//设置是否返回地址信息（默认返回地址信息）
				setNeedAddress(true)
				//设置是否只定位一次,默认为false
				setOnceLocation(false)
				//设置是否强制刷新WIFI，默认为强制刷新
				setWifiActiveScan(true)
				//设置是否允许模拟位置,默认为false，不允许模拟位置
				setMockEnable(false)
				//设置定位间隔,单位毫秒,默认为2000ms
				setInterval(2000)
			}
			//设置定位参数
			mLocationClient?.setLocationOption(mLocationOption)
		}
		//启动定位
		mLocationClient?.startLocation()
	}

	/**
	 * The map view is destroyed before super, and the location client is stopped and destroyed
	 * afterwards.
	 */
	override fun onDestroy() {
		binding.mMapView.onDestroy()
		super.onDestroy()
		mLocationClient?.stopLocation()
		mLocationClient?.onDestroy()
	}

	override fun onPause() {
		super.onPause()
		binding.mMapView.onPause()
		// Stopping here is undone in onStart, whose permission callback calls initLoc and thus
		// startLocation again.
		mLocationClient?.stopLocation()
	}

	override fun onResume() {
		binding.mMapView.onResume()
		setLocationMode()
		super.onResume()
	}

	override fun onStart() {
		super.onStart()
		// Runs each time the fragment becomes visible, so the GPS dialog or permission prompt may
		// appear again.
		getLocationByGaoDeDiTu(false)
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		binding.mMapView.onSaveInstanceState(outState)
	}

	/**
	 * 激活定位
	 */
	override fun activate(onLocationChangedListener: LocationSource.OnLocationChangedListener?) {
		mListener = onLocationChangedListener
		// Storing the listener first lets the next fix reach the map through onLocationChanged.
		initLoc()
	}

	override fun deactivate() {
		mListener = null
		mLocationClient?.stopLocation()
		mLocationClient?.onDestroy()
		// Nulling the client makes the next initLoc build a new client with fresh options.
		mLocationClient = null
	}

	/**
	 * 定位成功回调信息，设置相关消息
	 */
	override fun onLocationChanged(aMapLocation: AMapLocation?) {
		// The network mode and banner are re-checked on every callback, including failed fixes.
		setLocationMode()
		if (aMapLocation != null) {
			// Non-zero error codes are ignored, leaving the last good location and marker in
			// place.
			if (aMapLocation.errorCode == 0) {
				val location = LatLng(aMapLocation.latitude, aMapLocation.longitude)
				if (latLng?.latitude == location.latitude &&
					latLng?.longitude == location.longitude
				) {
					// An identical fix returns before the listener, currentLocation or the marker
					// are touched.
					return
				}
				latLng = location
				//定位成功回调信息，设置相关消息
				mListener?.onLocationChanged(aMapLocation)
				currentLocation = LocationUtils.convert2FormLocationBean(aMapLocation)
				updateMarkPoint()
				ZLog.d(
					"==========" +
						"${currentLocation?.title}${aMapLocation.latitude} , ${aMapLocation.longitude}"
				)
			}
		}
	}

	private fun updateMarkPoint() {
		// The same priority as the check-in button: the picked place first, the live fix
		// otherwise. A location without a title counts as still loading.
		val showLocationBean = markLocation ?: currentLocation
		if (showLocationBean == null || TextUtils.isEmpty(showLocationBean.title)) {
			binding.tvMapName.text =
				JvtdRes.getString(R.string.label_location_is_loading)
			binding.tvCheckStatus.text =
				JvtdRes.getString(R.string.label_location_is_loading)
			return
		}
		marker?.remove()
		val markerOption = MarkerOptions()
		//设置定位图标
		markerOption.icon(
			BitmapDescriptorFactory.fromResource(
				R.drawable.icon_sign_outside_location
			)
		)
		markerOption.position(LatLng(showLocationBean.latitude, showLocationBean.longitude))
		//如果没有人为移动地图，就通过定位移动到中心点
		if (!isMovedMap) {
			// The camera centres on the live fix, not on the marker, so a picked place is only
			// centred by the result callback's own move.
			aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng))
		}
		marker = aMap.addMarker(markerOption)
		binding.tvMapName.text = showLocationBean.title
		// Replacing the loading text here is what lets the check-in button open the save screen.
		binding.tvCheckStatus.text = JvtdRes.getString(R.string.label_sign_outside_check_in)
	}

	private fun updateSelectedUser() {
		// orEmpty leaves the label blank when no customer, or a null one, was returned.
		binding.tvSelectUser.text = selectedUser?.clientName.orEmpty()
	}
}
