/*
 * Lists the Wi-Fi networks linked to one attendance rule group, deletes them after confirmation
 * and opens AddWiFiListActivity to add one. initData requests the list and observes
 * wifiListLiveData; each emission is converted through JSON into WifiListBean objects, switches
 * between the list layout and the empty layout, and replaces the adapter data. A finished delete
 * and a RESULT_OK from the add screen both call getMyWifiList again. Both add buttons first check
 * that Wi-Fi is switched on.
 */
package com.zaldario.app.attendance.ui.wifi

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldario.app.attendance.R
import com.zaldario.app.attendance.base.BaseActivity
import com.zaldario.app.attendance.data.bean.RequestDeleteRuleWifi
import com.zaldario.app.attendance.data.bean.RequestRuleWifiList
import com.zaldario.app.attendance.data.bean.WifiListBean
import com.zaldario.app.attendance.databinding.ActivityDeleteWifiListBinding
import com.zaldario.app.attendance.ui.clock.dialog.ConfirmationDialog
import com.zaldario.app.attendance.ui.wifi.adapter.DeleteWifiAdapter
import com.zaldario.app.attendance.utils.JsonUtil
import com.zaldario.common.util.ToastHelper
import java.io.Serializable

class DeleteWiFiListActivity : BaseActivity<WifiViewModel, ActivityDeleteWifiListBinding>() {
	private val groupName by lazy { intent.getStringExtra("rule_group_name") ?: "" }
	private val groupId by lazy { intent.getStringExtra("rule_group_id") ?: "" }
	private val deleteAdapter by lazy { DeleteWifiAdapter(ArrayList()) }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStatusBarPaddingLayout(binding.titleBar)
		setDefaultMenu(binding.titleBar)
		initView()
		initListener()
		initData()
	}

	private fun initView() {
		binding.titleBar.setTitle(groupName)
		binding.titleBar.setNavigationOnClickListener { finish() }
		binding.rvWifiList.layoutManager = LinearLayoutManager(this)
		binding.rvWifiList.adapter = deleteAdapter
	}

	private fun initListener() {
		deleteAdapter.addChildClickViewIds(R.id.iv_delete)
		// Only taps on the delete icon reach this handler, because it is the one registered child
		// view; a null modeId is passed on as an empty string.
		deleteAdapter.setOnItemChildClickListener { adapter, _, position ->
			deleteWifiDialog((adapter.getItem(position) as WifiListBean).modeId ?: "")
		}
		// registerForActivityResult has to be called before the activity reaches STARTED, which
		// holds because onCreate calls initListener.
		val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
			if (it.resultCode == Activity.RESULT_OK) {
				//刷新数据
				viewModel.getMyWifiList(RequestRuleWifiList(groupId))
			}
		}

		binding.stvAdd
			.setOnClickListener {
				if (wifiState()) {
					// The current names are passed along, so the add screen can show its
					// already-linked panel when the connected network is one of them.
					val intent = Intent(this, AddWiFiListActivity::class.java)
						.putExtra("rule_group_name", groupName)
						.putExtra("rule_group_id", groupId)
						.putExtra("wifi_list", getWifiList() as Serializable)
					launcher.launch(intent)
				} else {
					ToastHelper.show("暂未开启wifi")
				}
			}

		binding.ilOpen.stvOpenWifi.setOnClickListener {
			if (wifiState()) {
				val intent = Intent(this, AddWiFiListActivity::class.java)
					.putExtra("rule_group_name", groupName)
					.putExtra("rule_group_id", groupId)
				launcher.launch(intent)
			} else {
				ToastHelper.show("暂未开启wifi")
			}
		}
	}

	private fun initData() {
		viewModel.getMyWifiList(RequestRuleWifiList(groupId))
		viewModel.wifiListLiveData.observe(this) {
			// Serializing and parsing back turns whatever the LiveData holds into a list of
			// WifiListBean; a null or empty result shows the empty layout.
			val json = JsonUtil.objectToJson(it)
			val jsonToList = JsonUtil.jsonToList(json, WifiListBean::class.java)
			showUi(!jsonToList.isNullOrEmpty())
			deleteAdapter.setList(jsonToList)
		}
		viewModel.wifiDeleteLiveData.observe(this) {
			viewModel.getMyWifiList(RequestRuleWifiList(groupId))
		}
	}

	private fun deleteWifiDialog(modeId: String) {
		ConfirmationDialog.Build()
			.setTitle_2("提示")
			.setContent_2("您确定要删除Wi-Fi")
			.setSureOnClick_2(object : ConfirmationDialog.SureOnClick {
				override fun onSureClick() {
					// Deletion runs only when the user confirms; the wifiDeleteLiveData observer
					// in initData then reloads the list.
					viewModel.deleteWifi(RequestDeleteRuleWifi(modeId))
				}
			}).show(supportFragmentManager)
	}

	private fun showUi(isShow: Boolean) {
		binding.llWifiList.visibility = if (isShow) View.VISIBLE else View.GONE
		binding.flOpenWifi.visibility = if (isShow) View.GONE else View.VISIBLE
	}

	/**
	 * 获取Wifi列表
	 */
	private fun getWifiList(): List<String> {
		val list = ArrayList<String>()
		for (wifiListBean in deleteAdapter.data) {
			// A null name becomes an empty string, which the add screen's comparison never
			// matches.
			list.add(wifiListBean.name ?: "")
		}
		return list
	}

	/**
	 * 判断wifi是否开启
	 */
	private fun wifiState(): Boolean {
		// Checks only that Wi-Fi is switched on, not that a network is connected.
		val wifiManager =
			applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
		return wifiManager!!.isWifiEnabled
	}
}
