/*
 * Screen listing the devices the account is signed in on and letting the user sign one of them
 * out. BaseActivity supplies viewModel and binding. onCreate sets the layout, wires the toolbar
 * and list, then loadData requests the list and observes the results. Tapping a row's logout view
 * opens a one-option dialog. Choosing that option calls logoutDevice with the row's deviceType,
 * and logoutSuccess posts true on the UPDATE_DEVICE_LIST bus channel and fetches the list again.
 */
package com.zaldario.login.ui.device

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldario.databus.DataBus
import com.zaldario.login.R
import com.zaldario.login.base.BaseActivity
import com.zaldario.login.data.pojo.DeviceInfoBean
import com.zaldario.login.databinding.ActivityLoginDeviceLayoutBinding
import com.zaldario.ui.dialogbox.JvtdSingleChoiceDialog

class LoginDeviceActivity :
    BaseActivity<DeviceModel, ActivityLoginDeviceLayoutBinding>() {

    /**
     * Built on first access. Only clicks on tv_logout are forwarded, and the row position is
     * passed on to the dialog.
     */
    private val adapter by lazy {
        LoginDeviceAdapter().apply {
            addChildClickViewIds(R.id.tv_logout)
            setOnItemChildClickListener { _, _, position ->
                showBottomDialog(position)
            }
        }
    }

    private fun showBottomDialog(index: Int) {
        val list = arrayListOf<String>("退出登录")
        JvtdSingleChoiceDialog.newInstance(list, -1, "是否在该设备上退出登录").apply {
            this.listener = (object : JvtdSingleChoiceDialog.OnListener {
                override fun onResult(position: Int) {
                    if (position == 0) {
                        // index is the row captured when the dialog opened, and position 0 is the
                        // dialog's sole option.
                        viewModel.logoutDevice(adapter.data[index].deviceType)
                    }
                }

                override fun onClear() {

                }

            })
        }.show(supportFragmentManager, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        loadData()
    }

    private fun loadData() {
        viewModel.getDeviceList()
        viewModel.getDeviceSuccess.observe(this@LoginDeviceActivity) {
            adapter.setList(it)
        }
        viewModel.logoutSuccess.observe(this@LoginDeviceActivity) {
            // Tells anything listening on this channel that the device list changed, before this
            // screen reloads its own copy.
            DataBus.with<Boolean>("UPDATE_DEVICE_LIST", false).postValue(true)
            viewModel.getDeviceList()
        }
    }

    private fun initView() {
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.toolbar.setNavigationIcon(com.zaldario.resource.R.drawable.ic_toolbar_back)

        binding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.mRecyclerView.adapter = adapter
    }
}
