package com.zaldario.app.attendance.ui.clock.field

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zaldario.app.attendance.R
import com.zaldario.app.attendance.base.BaseActivity
import com.zaldario.app.attendance.data.bean.ClockInPhotoFileEntity
import com.zaldario.app.attendance.data.bean.ConfigInfoBean
import com.zaldario.app.attendance.data.bean.RequestClockBean
import com.zaldario.app.attendance.ext.gone
import com.zaldario.app.attendance.ext.singleClick
import com.zaldario.app.attendance.ext.visible
import com.zaldario.app.attendance.ui.clock.adapter.OtherClockPhotographAdapter
import com.zaldario.app.attendance.utils.SingleLocation
import com.zaldario.common.util.ToastHelper

/**
 * What the field clock-in (FieldClockActivity) and the clock-in with a reason or photos
 * (OtherClockActivity) share: the extras the clock button or a record of the list hands on
 * (buttonType, position, bean), where the user is, the remark and the photos from the camera, the
 * checks before sending, and RESULT_OK with result=true once the clock-in is recorded. Both layouts
 * hold these views under the same ids; the view model and binding stay type arguments of the
 * screen itself, which is where the base classes read them from.
 */
abstract class ClockFormActivity<K : OtherClockViewModel, W : ViewBinding> : BaseActivity<K, W>() {

    @JvmField
    var buttonType = 0

    @JvmField
    var position = -1

    @JvmField
    var bean: ConfigInfoBean? = null

    private val photoAdapter: OtherClockPhotographAdapter by lazy { OtherClockPhotographAdapter(mutableListOf()) }

    private val takePhone: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) {
            if (it) {
                viewModel.saveImage(viewModel.phoneUri)
            }
        }

    /** The rule asks for photos on this clock-in. */
    protected abstract fun needPhoto(): Boolean

    /** The rule asks for a remark on this clock-in. */
    protected abstract fun needRemark(): Boolean

    /** The title over the time. */
    protected abstract fun statusText(): String

    /** The clock-in as the screen sends it, before the remark and photos are put in. */
    protected abstract fun request(config: ConfigInfoBean): RequestClockBean

    protected fun <T : View> view(id: Int): T = binding.root.findViewById(id)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        buttonType = intent.getIntExtra("buttonType", buttonType)
        position = intent.getIntExtra("position", position)
        bean = intent.getSerializableExtra("bean") as ConfigInfoBean?
        setStatusBarPaddingLayout(view(R.id.titleBar))
        initView()
        initObserver()
        viewModel.getCurrentTime()
    }

    private fun initView() {
        view<TextView>(R.id.tv_clock_status).text = statusText()
        val location = SingleLocation.instance.getLocation()
        view<TextView>(R.id.tv_address).text =
            if (!TextUtils.isEmpty(location?.detail)) location?.detail else location?.showContent
        if (needPhoto()) view<View>(R.id.ll_photo).visible() else view<View>(R.id.ll_photo).gone()
        if (needRemark()) view<View>(R.id.ll_remark).visible() else view<View>(R.id.ll_remark).gone()
        val rvPhoto = view<RecyclerView>(R.id.rv_photo)
        rvPhoto.layoutManager = GridLayoutManager(this, 6)
        rvPhoto.adapter = photoAdapter
        photoAdapter.addListData(mutableListOf())
        photoAdapter.setOnItemClickListener { _, _, position ->
            if (TextUtils.isEmpty(photoAdapter.data[position].fileName)) {
                takePhone.launch(viewModel.phoneUri)
            }
        }
        photoAdapter.addChildClickViewIds(R.id.fl_delete_mc)
        photoAdapter.setOnItemChildClickListener { _, _, position -> photoAdapter.reduceData(position) }
        view<View>(R.id.tv_clock_commit).singleClick { commit() }
    }

    private fun commit() {
        val config = bean ?: return
        val text = view<EditText>(R.id.et_leave).text.toString().trim()
        val photos = photoAdapter.getClockPhotographData()
        if (needRemark() && text.isEmpty()) {
            ToastHelper.show("请填写备注")
            return
        }
        if (needPhoto() && photos.isEmpty()) {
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
        viewModel.currentTimeLiveData.observe(this) { view<TextView>(R.id.tv_clock_time).text = it }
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
