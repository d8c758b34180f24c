/*
 * Lets the user attach check-in photos, add a remark and submit an outside check-in record. Fields
 * filled from the launch intent seed a RequestSignOutsideSave in onCreate. The photo grid ends in
 * an add slot, and tapping it asks for the camera permission through XXPermissions. A granted
 * permission starts a capture, or an album pick whose count fits the remaining room, and each
 * image goes to viewModel.sendImage. uploadImageSuccess inserts each result before the add slot
 * and turns off loading once the batch is counted. Submit keeps the entries that have a fileName
 * and calls viewModel.save, and a true saveResultLiveData ends the screen with RESULT_OK.
 */
package com.zaldario.app.sign.outside.ui.save

import android.Manifest
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.zaldario.app.sign.outside.base.BaseActivity
import com.zaldario.app.sign.outside.base.utils.GlideEngineUtils
import com.zaldario.app.sign.outside.data.api.request.RequestSignOutsideSave
import com.zaldario.app.sign.outside.data.api.request.SignOutsideFileEntity
import com.zaldario.app.sign.outside.ext.buildUrlPath
import com.zaldario.app.sign.outside.ext.loadCorner
import com.zaldario.app.sign.outside.ext.singleClick
import com.zaldario.app.signOutside.R
import com.zaldario.app.signOutside.databinding.ActivitySignOutsideSaveBinding
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.DensityUtil
import com.zaldario.databus.DataBus
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import com.zaldario.ui.dialogbox.JvtdDialog
import com.zaldario.ui.dialogbox.JvtdSingleChoiceDialog
import com.zaldario.ui.dialogbox.utils.dp2px
import com.zaldario.ui.tab.decoration.GridSpacingItemDecoration
import com.zaldario.ui.toast.JvtdToast
import java.text.SimpleDateFormat
import java.util.Date

class SignOutsideSaveActivity : BaseActivity<SignOutsideSaveModel, ActivitySignOutsideSaveBinding>(),
    OnPermissionCallback {
    /**
     * Counts successful uploads in the current batch; each permission grant resets it to 0.
     */
    private var currentImage = 0
    /**
     * Size of the current batch: 1 for a camera shot, or the number of photos picked in the album.
     */
    private var totalImage = 0
    /**
     * Most images the grid accepts. The adapter also holds one extra add slot, so its data can
     * grow to 6 entries.
     */
    private val maxUploadCount = 5

    @JvmField
    var recordId: String? = null

    // 拜访对象
    @JvmField
    var visitObject: String? = null

    // 打卡地点
    @JvmField
    var checkAddressDetail: String? = null

    // 地理位置
    @JvmField
    var geographic: String? = null

    // 打卡地点
    @JvmField
    var checkAddress: String? = null

    // 所属企业
    @JvmField
    var company: String? = null

    // 备注
    @JvmField
    var remark: String? = null

    // 打卡类型
    @JvmField
    var checkType: Int = 0

    /**
     * The grid adapter. Its last entry is the add slot, and uploaded images are inserted in front
     * of it.
     */
    private lateinit var adapter: BaseQuickAdapter<SignOutsideFileEntity, BaseViewHolder>
    /**
     * The bar and navigation colour setters run before super.onCreate, and the fields are read
     * after it. The request must be built before initListener, because the submit handler writes
     * into it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setNeedTransNavigation(false)
        setNeedTransparentBar(false)
        window.navigationBarColor = Color.WHITE
        super.onCreate(savedInstanceState)
        // With no company passed in, the company falls back to the logged-in user's bpName from
        // DataBus, or to "" when there is no user info.
        if (TextUtils.isEmpty(company)) {
            company =
                DataBus.with<DataBusLoginUserInfo>(DataBusLoginUserInfo::class.java.simpleName).value?.bpName
                    ?: ""
        }
        request = RequestSignOutsideSave(
            visitObjectId = recordId,
            visitObject = visitObject,
            checkAddressDetail = checkAddressDetail,
            geographic = geographic,
            checkAddress = checkAddress,
            company = company,
            remark = remark,
            checkType = checkType
        )

        // 导航栏
        setSupportActionBar(binding.titleBar)
        binding.titleBar.setNavigationIcon(com.zaldario.resource.R.drawable.ic_toolbar_back)
        binding.titleBar.setNavigationOnClickListener {
            finish()
        }
        initView()
        initListener()
        initObserver()
    }

    private fun initListener() {
        binding.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Shows the remark length against 50, for example "12/50".
                binding.tvRemarkCount.text = "${s.toString().length}/50"
            }
        })
        binding.tvSubmit.singleClick {
            request.remark = binding.etRemark.text.toString()
            // Rebuilds imgList on every tap, so repeated submits don't duplicate images. Entries
            // without a fileName are skipped.
            request.imgList.clear()
            adapter.data.forEach {
                if (it != null && !TextUtils.isEmpty(it.fileName)) {
                    request.imgList.add(it)
                }
            }
            // Saving is refused until at least one image with a fileName is present.
            if (request.imgList.size > 0) {
                viewModel.save(request)
            } else {
                JvtdToast.show("请上传签到照片")
            }
        }
    }

    private fun initObserver() {
        viewModel.saveResultLiveData.observe(this) {
            // A false result leaves the screen open.
            if (it) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        // 刷新数据
        viewModel.uploadImageSuccess.observe(this) {
            // Only emissions with a fileName count toward the batch or enter the grid, so loading
            // turns off only when every image in the batch has come back this way.
            if (it != null && !TextUtils.isEmpty(it.fileName)) {
                currentImage += 1
                if (currentImage == totalImage) {
                    viewModel.loading.postValue(false)
                }
                // Inserting at size - 1 keeps the add slot last. For example, with data [add], the
                // image goes to index 0, giving [img, add]. No insert happens once the size passes
                // 5.
                if (adapter.data.size <= maxUploadCount) {
                    adapter.addData(adapter.data.size - 1, it)
                }
            }
        }
    }

    private fun initView() {
        // The check time shown is the moment the screen opens, in HH:mm.
        binding.tvCheckTime.text = SimpleDateFormat("HH:mm").format(Date())
        // The location reads checkAddress, followed by ",detail" when a detail is present.
        val stringBuffer = StringBuffer(checkAddress)
        if (!checkAddressDetail.isNullOrEmpty()) {
            stringBuffer.append(",$checkAddressDetail")
        }
        binding.tvCheckLocation.text = stringBuffer.toString()
        binding.tvDpName.text = company
        adapter = object :
            BaseQuickAdapter<SignOutsideFileEntity, BaseViewHolder>(R.layout.item_sign_outside_image_layout) {
            override fun convert(holder: BaseViewHolder, item: SignOutsideFileEntity) {
                val layoutParams = holder.itemView.layoutParams
                // Five square cells share the screen width less 72dp. For example, 1080 px wide at
                // density 3 gives (1080 - 216) / 5 = 172 px.
                layoutParams.width =
                    (DensityUtil.getScreenWidth(context) - 72.dp2px) / 5
                layoutParams.height =
                    (DensityUtil.getScreenWidth(context) - 72.dp2px) / 5
                // While there is room, the last position is drawn as the add button. Past 5
                // entries, every cell, the last one included, is drawn as an image.
                if (data.size <= maxUploadCount) {
                    if (holder.layoutPosition == itemCount - 1) {
                        holder.setVisible(R.id.iv_add, true)
                        holder.setVisible(R.id.iv_image, false)
                    } else {
                        holder.getView<ImageView>(R.id.iv_image).loadCorner(
                            item?.fileName?.buildUrlPath() ?: ""
                        )
                        holder.setVisible(R.id.iv_image, true)
                        holder.setVisible(R.id.iv_add, false)
                    }
                } else {
                    holder.getView<ImageView>(R.id.iv_image).loadCorner(
                        item?.fileName?.buildUrlPath() ?: ""
                    )
                    holder.setVisible(R.id.iv_image, true)
                    holder.setVisible(R.id.iv_add, false)
                }
            }
        }
        // A tap on a thumbnail removes it, and a tap on the add button opens the source chooser.
        adapter.addChildClickViewIds(R.id.iv_add, R.id.iv_image)
        adapter.setOnItemChildClickListener { _, view, position ->
            onItemClick(view, position)
        }
        binding.rvUpload.layoutManager = GridLayoutManager(this, 5)
        binding.rvUpload.addItemDecoration(GridSpacingItemDecoration(5, 10, false))
        // The grid starts with only the add slot.
        adapter.setList(arrayListOf(SignOutsideFileEntity()))
        binding.rvUpload.adapter = adapter
    }

    // item的点击事件
    private fun onItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.iv_add -> {
                // The chooser opens only from the last cell while there is room. Otherwise a toast
                // shows the limit.
                if (adapter.data.size <= maxUploadCount) {
                    if (position == adapter.data.size - 1) {
                        JvtdSingleChoiceDialog.newInstance(arrayListOf("拍照"), -1, "选择")
                            .apply {
                                listener = object : JvtdSingleChoiceDialog.OnListener {
                                    override fun onResult(position: Int) {
                                        // Index 0 is the only option, "拍照" (take photo), and it
                                        // starts the camera permission request.
                                        if (position == 0) {
                                            takePhone()
                                        }
                                    }

                                    override fun onClear() {

                                    }
                                }
                            }.show(supportFragmentManager, null)
                    } else {
                        JvtdToast.show(
                            JvtdRes.getString(
                                R.string.label_sign_outside_max_upload_num,
                                maxUploadCount
                            )
                        )
                    }
                } else {
                    // 提示
                    JvtdToast.show(
                        JvtdRes.getString(
                            R.string.label_sign_outside_max_upload_num,
                            maxUploadCount
                        )
                    )
                }
            }
            R.id.iv_image -> {
                // Removes the image at once. No upload state is touched, and submit rebuilds
                // imgList from whatever remains.
                adapter.removeAt(position)
            }
        }

    }

    /**
     * Requests storage permissions. A grant leads to selectedPhoto in onGranted.
     */
    private fun selectPhone() {
        XXPermissions.with(this)
            .permission(
                arrayListOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
            .request(this)
    }

    private fun takePhone() {
        XXPermissions.with(this)
            .permission(
                arrayListOf(
                    Manifest.permission.CAMERA
                )
            )
            .request(this)
    }

    /**
     * The callback is shared, so the branch is picked by comparing the granted list's contents
     * with each requested list. A partial grant only shows a toast.
     */
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        if (all) {
            when (permissions) {
                arrayListOf(
                    Manifest.permission.CAMERA
                ) -> {
                    currentImage = 0
                    // The shot is written to viewModel.getPhoneUri(), and the takePhone result
                    // callback uploads from that same uri.
                    takePhone.launch(viewModel.getPhoneUri())
                }
                arrayListOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) -> {
                    currentImage = 0
                    selectedPhoto()
                }
            }
        } else {
            JvtdToast.show("权限不足！")
        }
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        // Only a permanent denial offers the system permission page. A plain denial does nothing.
        if (never) {
            JvtdDialog.Build().setTitle("您拒绝了权限，请手动授予权限!").setButtonYes("确定") {
                XXPermissions.startPermissionActivity(this@SignOutsideSaveActivity, permissions)
            }.setButtonCancel("取消") {}.show(supportFragmentManager)
        }
    }

    private fun selectedPhoto() {
        // 相册选择图片后上传
        val count = maxUploadCount - (adapter.data.size - 1)
        EasyPhotos.createAlbum(
            this,
            false,
            false,
            GlideEngineUtils().getInstance()!!
        )
            .setFileProviderAuthority("com.zaldario.bop.fileProvider")
            .setPuzzleMenu(false)
            .setCleanMenu(false)
            .setVideo(false)
            .setCount(count)
            .start(object : SelectCallback() {
                override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
                    viewModel.loading.postValue(true)
                    // Loading is switched on before the sends, and totalImage fixes how many
                    // successes end it. Each photo is sent with its index in the pick list.
                    totalImage = photos!!.size
                    photos.forEach { photo ->
                        viewModel.sendImage(photo?.uri, photos.indexOf(photo))
                    }
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * Assigned in onCreate and then changed by submit (remark and imgList) before each save.
     */
    private lateinit var request: RequestSignOutsideSave

    /**
     * 注册Activity Result API 拍照
     */
    private val takePhone =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
            if (isSuccess) {
                // 处理拍照结果
                totalImage = 1
                // A camera shot is a batch of one, written to viewModel.getPhoneUri() and sent with
                // index 0.
                viewModel.loading.postValue(true)
                // A camera shot is a batch of one. This property shadows the takePhone() method
                // inside onGranted, where it is launched.
                viewModel.sendImage(viewModel.getPhoneUri(), 0)
            }
        }
}
