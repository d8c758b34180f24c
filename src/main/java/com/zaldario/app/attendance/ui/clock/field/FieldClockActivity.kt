package com.zaldario.app.attendance.ui.clock.field

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.zaldario.app.attendance.R
import com.zaldario.app.attendance.base.BaseActivity
import com.zaldario.app.attendance.data.bean.ClockInPhotoFileEntity
import com.zaldario.app.attendance.data.bean.ConfigInfoBean
import com.zaldario.app.attendance.databinding.ActivityFieldClockBinding
import com.zaldario.app.attendance.ext.gone
import com.zaldario.app.attendance.ext.singleClick
import com.zaldario.app.attendance.ext.visible
import com.zaldario.app.attendance.ui.clock.adapter.OtherClockPhotographAdapter
import com.zaldario.app.attendance.utils.ClockInUtils
import com.zaldario.app.attendance.utils.SingleLocation
import com.zaldario.common.util.ToastHelper

/**
 * 外勤打卡 (/attendance/clock/fieldClock): a clock-in outside the attendance range, opened when
 * the rule allows field clock-ins (bean.ruleInfo.isEnableOutside). It shows where the user is,
 * takes the remark and photos the rule asks for (outsideNeedRemark, outsideNeedPhoto), may hide
 * the detailed address when the rule allows it (outsideAllowedHideAddr, the switch), and records
 * the clock-in as a field one; answers RESULT_OK with result=true.
 */
class FieldClockActivity : BaseActivity<OtherClockViewModel, ActivityFieldClockBinding>() {

    @JvmField
    var buttonType = 0

    @JvmField
    var position = -1

    @JvmField
    var bean: ConfigInfoBean? = null

    private val photoAdapter: OtherClockPhotographAdapter by lazy { OtherClockPhotographAdapter(mutableListOf()) }

    private val takePhone: ActivityResultLauncher<android.net.Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) {
            if (it) {
                viewModel.saveImage(viewModel.phoneUri)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        buttonType = intent.getIntExtra("buttonType", buttonType)
        position = intent.getIntExtra("position", position)
        bean = intent.getSerializableExtra("bean") as ConfigInfoBean?
        setStatusBarPaddingLayout(binding.titleBar)
        binding.mMapView.onCreate(savedInstanceState)
        initView()
        initObserver()
        viewModel.getCurrentTime()
    }

    private fun initView() {
        val rule = bean?.ruleInfo
        binding.tvClockStatus.text = getString(R.string.field_clock)
        val location = SingleLocation.instance.getLocation()
        binding.tvAddress.text = if (!TextUtils.isEmpty(location?.detail)) location?.detail else location?.showContent
        if (rule?.outsideNeedPhoto == true) binding.llPhoto.visible() else binding.llPhoto.gone()
        if (rule?.outsideNeedRemark == true) binding.llRemark.visible() else binding.llRemark.gone()
        if (rule?.outsideAllowedHideAddr == true) binding.switchButton.visible() else binding.switchButton.gone()
        binding.rvPhoto.layoutManager = GridLayoutManager(this, 6)
        binding.rvPhoto.adapter = photoAdapter
        photoAdapter.addListData(mutableListOf())
        photoAdapter.setOnItemClickListener { _, _, position ->
            if (TextUtils.isEmpty(photoAdapter.data[position].fileName)) {
                takePhone.launch(viewModel.phoneUri)
            }
        }
        photoAdapter.addChildClickViewIds(R.id.fl_delete_mc)
        photoAdapter.setOnItemChildClickListener { _, _, position -> photoAdapter.reduceData(position) }
        binding.tvClockCommit.singleClick { commit() }
    }

    private fun commit() {
        val config = bean ?: return
        val rule = config.ruleInfo
        val text = binding.etLeave.text.toString().trim()
        val photos = photoAdapter.getClockPhotographData()
        if (rule?.outsideNeedRemark == true && text.isEmpty()) {
            ToastHelper.show("请填写备注")
            return
        }
        if (rule?.outsideNeedPhoto == true && photos.isEmpty()) {
            ToastHelper.show("请上传拍照照片")
            return
        }
        val request = if (position != -1) ClockInUtils.requestLeaveClockDate(config, false, this)
        else ClockInUtils.requestClockDate(config, this)
        request.outClock = true
        if (binding.switchButton.isChecked) {
            // Hidden detail: only province, city and district are sent.
            val location = SingleLocation.instance.getLocation()
            request.address = listOfNotNull(location?.provinceName, location?.cityName, location?.adName)
                .distinct().joinToString("")
        }
        request.remark = text
        request.photoClock = photos.isNotEmpty()
        request.photoUrls = photos.joinToString(",") { it.fileName.toString() }
        viewModel.record(request)
    }

    private fun initObserver() {
        viewModel.currentTimeLiveData.observe(this) { binding.tvClockTime.text = it }
        viewModel.saveFilepathResultLiveData.observe(this) { viewModel.sendPathImage(it, 0) }
        viewModel.uploadImageSuccess.observe(this) { entity: ClockInPhotoFileEntity? ->
            if (entity == null) ToastHelper.show("上传图片失败") else photoAdapter.addClockData(entity)
        }
        viewModel.recordResultLiveData.observe(this) {
            setResult(Activity.RESULT_OK, Intent().putExtra("result", true))
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.mMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mMapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mMapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        binding.mMapView.onDestroy()
        super.onDestroy()
    }
}
