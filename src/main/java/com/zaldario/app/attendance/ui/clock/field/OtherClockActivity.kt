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
import com.zaldario.app.attendance.data.bean.RequestClockBean
import com.zaldario.app.attendance.databinding.ActivityOtherClockBinding
import com.zaldario.app.attendance.ext.gone
import com.zaldario.app.attendance.ext.singleClick
import com.zaldario.app.attendance.ext.visible
import com.zaldario.app.attendance.ui.clock.adapter.OtherClockPhotographAdapter
import com.zaldario.app.attendance.utils.ClockInUtils
import com.zaldario.app.attendance.utils.SingleLocation
import com.zaldario.common.util.ToastHelper

/**
 * 打卡-迟到/早退/需拍照时填写原因与照片后打卡 (/attendance/clock/otherClock)
 * Opened from the clock button (buttonType) or a record of the list (position) with the day's
 * config (bean); answers RESULT_OK with result=true once the clock-in is recorded.
 */
class OtherClockActivity : BaseActivity<OtherClockViewModel, ActivityOtherClockBinding>() {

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
        initView(needPhoto(), needRemark())
        initObserver()
        viewModel.getCurrentTime()
    }

    /** The rule asks for a photo on this clock-in. */
    private fun needPhoto(): Boolean = bean?.ruleInfo?.isNeedPhoto == true

    /** The rule asks for a reason on this clock-in. */
    private fun needRemark(): Boolean =
        bean?.ruleInfo?.isEnableLateRemark == true || bean?.ruleInfo?.isEnableLeaveRemark == true

    /** The clock-in as the screen sends it, before the remark and photos are put in. */
    private fun request(config: ConfigInfoBean): RequestClockBean =
        if (position != -1) ClockInUtils.requestLeaveClockDate(config, true, this)
        else ClockInUtils.requestClockDate(config, this)

    private fun statusText(): String = when (buttonType) {
        1 -> getString(R.string.late_status)
        3 -> getString(R.string.serious_late_status)
        7 -> getString(R.string.leave_early_status)
        else -> getString(R.string.punch)
    }

    private fun initView(photo: Boolean, remark: Boolean) {
        binding.tvClockStatus.text = statusText()
        val location = SingleLocation.instance.getLocation()
        binding.tvAddress.text = if (!TextUtils.isEmpty(location?.detail)) location?.detail else location?.showContent
        if (photo) binding.llPhoto.visible() else binding.llPhoto.gone()
        if (remark) binding.llRemark.visible() else binding.llRemark.gone()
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
        binding.tvClockCommit.singleClick { commit(photo, remark) }
    }

    private fun commit(photo: Boolean, remark: Boolean) {
        val config = bean ?: return
        val text = binding.etLeave.text.toString().trim()
        val photos = photoAdapter.getClockPhotographData()
        if (remark && text.isEmpty()) {
            ToastHelper.show("请填写备注")
            return
        }
        if (photo && photos.isEmpty()) {
            ToastHelper.show("请上传拍照照片")
            return
        }
        val request = request(config)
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
}
