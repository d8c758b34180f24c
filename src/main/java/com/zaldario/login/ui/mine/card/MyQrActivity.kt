/*
 * Shows the signed-in user's business card with a QR code, and lets the user save the card as an
 * image or share it to WeChat as a mini-program card. Profile fields are read from UserLocal.user,
 * while the share "source" arrives later through the view model. Saving captures cardView into
 * screenBitmap first, then asks for write permission, and the permission callback stores that
 * bitmap.
 */
package com.zaldario.login.ui.mine.card

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.zaldario.common.util.DensityUtil
import com.zaldario.databus.DataBus
import com.zaldario.login.base.BaseActivity
import com.zaldario.login.data.UserLocal
import com.zaldario.login.databinding.ActivityMyQrLayoutBinding
import com.zaldario.login.ui.ext.buildHeaderPath
import com.zaldario.login.ui.ext.singleClick
import com.zaldario.login.ui.mine.info.UserPageViewModel
import com.zaldario.login.utils.CaptureUtils
import com.zaldario.resource.buskey.DataBusAppInfo
import com.zaldario.share.utils.ShareUtils
import com.zaldario.ui.toast.JvtdToast

class MyQrActivity : BaseActivity<UserPageViewModel, ActivityMyQrLayoutBinding>() {
    /**
     * Assigned only in the save click handler, just before grantedImage is launched; the
     * permission callback reads it, so the launch must always come after this assignment.
     */
    lateinit var screenBitmap: Bitmap
    /**
     * Built once when the activity is constructed; if no user is loaded yet, the uid appears as
     * the text null in the JSON.
     */
    private val qrCodeString =
        "{\"type\":\"friend\",\"uid\":${UserLocal.user.value?.userId}}"
    /**
     * Stays null until getSourceSuccess delivers, so sharing before then puts "source=null" into
     * the mini-program path.
     */
    var source: String? = null

    /**
     * Registered as a property initializer so that registration happens before the activity
     * starts, as the Activity Result API requires.
     */
    val grantedImage =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                CaptureUtils.saveToPicDir(this, screenBitmap)
            } else {
                JvtdToast.show("请打开写入相册权限")
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        loadData()

    }

    private fun loadData() {
        viewModel.getSource()
        viewModel.getSourceSuccess.observe(this) {
            source = it.source
        }
    }

    private fun initView() {
        setSupportActionBar(binding.mToolBar)
        val appInfo =
            DataBus.with<DataBusAppInfo>(DataBusAppInfo::class.simpleName.toString()).value
        binding.mToolBar.setNavigationOnClickListener {
            finish()
        }
        binding.mToolBar.setNavigationIcon(com.zaldario.resource.R.drawable.ic_toolbar_back)
        binding.apply {
            tvName.text = UserLocal.user.value?.userName
            tvPosition.text = UserLocal.user.value?.position
            civHeader.setImageText(
                UserLocal.user.value?.headPortrait?.buildHeaderPath(),
                UserLocal.user.value?.userName.toString()
            )
            tvCom.text = UserLocal.user.value?.bpInfo?.bpName
            tvPhone.text = UserLocal.user.value?.mobile
            // Example: a 1080 px wide screen passes 948 and 888 to createQRCodeBitmap; the 132 and
            // 60 are raw pixels, not dp.
            val width = DensityUtil.getScreenWidth(this@MyQrActivity) - 132
            ivQr.setImageBitmap(
                viewModel.createQRCodeBitmap(
                    qrCodeString, width, width - 60
                )
            )
            ivIcon.setImageDrawable(
                resources.getDrawable(
                    appInfo?.icon ?: com.zaldario.login.R.mipmap.ic_icon_launcher
                )
            )
            tvSave.singleClick {
                screenBitmap = CaptureUtils.createBitmap2(cardView)
                grantedImage.launch(WRITE_EXTERNAL_STORAGE)
            }
            tvTransWx.singleClick {
                // This local capture shadows the field, so sharing never changes the bitmap used
                // by the save flow.
                val screenBitmap: Bitmap = CaptureUtils.createBitmap2(cardView)
                if (!ShareUtils(this@MyQrActivity).isInstallWx()) {
                    JvtdToast.show("请先下载安装微信")
                } else {
                    ShareUtils(this@MyQrActivity).setMinPath(
                        "pages/share/shareCard/shareCard?source=$source&bpId=${UserLocal.user.value?.bpInfo?.bpId}&appUserId=${UserLocal.user.value?.userId}"
                    ).setTitle(
                        "${UserLocal.user.value?.userName}(${UserLocal.user.value?.userFullName ?: UserLocal.user.value?.nickName})的名片"
                    ).setContent(
                        "名片内容"
                    ).setMinImage(screenBitmap).share()
                }
            }
        }
    }


}
