/*
 * Shows the Wi-Fi network the device is connected to and lets the user link it to an attendance
 * rule group. The intent supplies the group name and id and the SSIDs already linked to the group.
 * initData reads the connection from WifiManager once, then shows either the already-linked panel
 * or the normal panel with the SSID and BSSID. The add button sends a RequestSaveRuleWifi through
 * the view model. When wifiSaveLiveData emits, the screen shows a toast, returns RESULT_OK and
 * finishes, and the caller then reloads its list.
 */
package com.zaldario.app.attendance.ui.wifi

import android.app.Activity
import android.content.Context
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.zaldario.app.attendance.base.BaseActivity
import com.zaldario.app.attendance.data.bean.ClockModeBean
import com.zaldario.app.attendance.data.bean.RequestSaveRuleWifi
import com.zaldario.app.attendance.databinding.ActivityAddWifiListBinding
import com.zaldario.common.util.ToastHelper

class AddWiFiListActivity : BaseActivity<WifiViewModel, ActivityAddWifiListBinding>() {
	private val groupName by lazy { intent.getStringExtra("rule_group_name") ?: "" }
	private val groupId by lazy { intent.getStringExtra("rule_group_id") ?: "" }
	private var jumpList: List<String>? = null
	private var wifiManager: WifiManager? = null
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStatusBarPaddingLayout(binding.titleBar)
		setDefaultMenu(binding.titleBar)
		initView()
		initData()
	}

	private fun initView() {
		binding.titleBar.setTitle(groupName)
		binding.titleBar.setNavigationOnClickListener { finish() }
		// The "wifi_list" extra is absent when the screen is opened from the caller's open-Wi-Fi
		// button; the empty-list fallback makes isContainWifi return false, so the normal layout
		// is shown.
		jumpList = intent.getSerializableExtra("wifi_list") as MutableList<String>? ?: ArrayList()
	}

	private fun initData() {
		wifiManager =
			applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
		// The click handler below reuses this same WifiInfo, so the saved SSID and BSSID are those
		// from when the screen was created, not from when the button is tapped.
		val bean = wifiManager?.connectionInfo

		if (isContainWifi(bean)) {
			binding.flRelevanceWifi.visibility = View.VISIBLE
			binding.llNormalLayout.visibility = View.GONE
		} else {
			binding.flRelevanceWifi.visibility = View.GONE
			binding.llNormalLayout.visibility = View.VISIBLE
			binding.tvWifiName.text = bean?.ssid?.replace("\"","")?.replace("\"","")
			binding.tvWifiAddress.text = bean?.bssid
		}
		binding.stvAdd
			.setOnClickListener {
				val wifi = RequestSaveRuleWifi()
				wifi.ruleId = groupId
                wifi.clockModeList = mutableListOf(
					ClockModeBean(bean?.ssid?.replace("\"","")?.replace("\"","")?:"",bean?.bssid?:""))
				viewModel.saveWifi(wifi)
			}

		viewModel.wifiSaveLiveData.observe(this) {
			ToastHelper.show("添加成功")
			setResult(Activity.RESULT_OK)
			finish()
		}
	}

	/**
	 * 判断是否已经关联了wifi
	 */
	private fun isContainWifi(bean: WifiInfo?): Boolean {
		var isContain = false
		if (jumpList != null) {
			for (wifiBean in jumpList!!) {
				val name = bean?.ssid?.replace("\"","")?.replace("\"","")
				// An empty or null name never matches, so having no connection never counts as
				// already linked.
				if (!TextUtils.isEmpty(name) && name == wifiBean) {
					isContain = true
				}
			}
		}
		return isContain
	}
}
