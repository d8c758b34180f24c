/*
 * Shows and edits a group's avatar and name. The chat id arrives as an Intent extra written by
 * show, is passed to ChatSetViewModel.init, and the screen redraws from the view model's
 * groupHeadImg and groupNameLiveData observers. To change the avatar, a choice dialog leads to a
 * permission request, then either a camera capture into viewModel.phoneUri or a one-photo
 * EasyPhotos album pick, and finally to viewModel.changeHeadImage; the third choice calls
 * deleteHeadImage instead. The result launchers are property initializers, so they are registered
 * during construction, before the activity starts, as the Activity Result API requires.
 */
package com.zaldario.jim.ui.chatset.group

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.zaldario.common.util.ToastHelper
import com.zaldario.jim.base.BaseActivity
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.base.utils.GlideEngineUtils
import com.zaldario.jim.base.utils.LogUtils
import com.zaldario.jim.databinding.ActivityGroupInfoLayoutBinding
import com.zaldario.jim.ext.singleClick
import com.zaldario.jim.ui.chatset.ChatSetViewModel
import com.zaldario.ui.dialogbox.JvtdSingleChoiceDialog

/**
 *
 * 群组信息
 *
 */
class GroupInfoActivity: BaseActivity<ChatSetViewModel, ActivityGroupInfoLayoutBinding>() {

    companion object {
        /**
         * Extra keys shared between show and the lazy readers below; both sides must use the same
         * constant.
         */
        const val CHAT_ID = "CHAT_ID"
        const val HEADER_URL = "HEADER_URL"
        const val GROUP_NAME = "GROUP_NAME"
        const val GROUP_TYPE = "GROUP_TYPE"

        /**
         * 打开群组详情
         *
         * @param context Context
         * @param chatId String?
         * @param headerUrl String?
         * @param groupName String
         * @param groupType Int
         */
        fun show(context: Context, chatId: String?,
                 headerUrl: String?, groupName: String,
                 groupType: Int) {
            val intent = Intent(context, GroupInfoActivity::class.java)
            intent.putExtra(CHAT_ID, chatId)
            intent.putExtra(HEADER_URL, headerUrl)
            intent.putExtra(GROUP_NAME, groupName)
            intent.putExtra(GROUP_TYPE, groupType)
            context.startActivity(intent)
        }
    }

    /**
     * Read lazily on first access, which has to happen after the intent is attached; initData
     * triggers it inside onCreate.
     */
    private val chatId: String? by lazy { intent.getStringExtra(CHAT_ID) }
    private val headerUrl: String? by lazy { intent.getStringExtra(HEADER_URL) }
    private val groupName: String? by lazy { intent.getStringExtra(GROUP_NAME) }
    /**
     * Falls back to 0 when the extra is missing.
     */
    private val groupType: Int by lazy { intent.getIntExtra(GROUP_TYPE,0) }

    private val grantedCamera = registerForActivityResult(
        ActivityResultContracts.RequestPermission()) {
        if (it) {
            // The camera writes into viewModel.phoneUri, and the same uri is handed to
            // changeHeadImage afterwards, so it must not change between launch and result.
            takePhone.launch(viewModel.phoneUri)
        } else {
            ToastHelper.show("没有拍照权限")
        }
    }

    private val grantedImage = registerForActivityResult(
        ActivityResultContracts.RequestPermission()) {
        if (it) {
            selectedPhoto()
        } else {
            ToastHelper.show("没有相册权限")
        }
    }

    private val takePhone = registerForActivityResult(
        ActivityResultContracts.TakePicture()) {
        // TakePicture reports true only when an image was saved to the given uri; on false the
        // avatar stays unchanged.
        if (it) {
            viewModel.changeHeadImage(viewModel.phoneUri)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The content view is set before initView so that the toolbar and the clickable views are
        // attached when they are wired.
        setContentView(binding.root)

        initView()
        // Observers are registered in initView before init(chatId) starts loading.
        initData()
    }

    private fun initData() {
        viewModel.init(chatId)
    }

    private fun initView() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.llHeader.singleClick {
            changeHeadImg()
        }

        binding.clName.singleClick {
            showUpNameDialog()
        }

        viewModel.groupHeadImg.observe(
            this, { header ->
            binding.civHeader.setImageText(FileUtils.buildFilePath(header), viewModel.groupName,
                placeHolder = viewModel.defaultHead)
        })


        viewModel.groupNameLiveData.observe(this, {
            binding.tvName.text = it
        })

    }

    /**
     * 显示修改群名弹窗
     *
     */
    fun showUpNameDialog() {
        // The dialog is prefilled with the current group name, and a saved value goes straight to
        // modifyGroupName.
        val dialog = UpdateGroupNameBottomDialog(viewModel.groupName)

        dialog.setSaveClickListener(
            object : UpdateGroupNameBottomDialog.SaveClickListener {
                override fun save(text: String) {
                    viewModel.modifyGroupName(text)
                }

            }
        )

        dialog.show(supportFragmentManager, "UpdateGroupNameBottomDialog")
    }

    fun changeHeadImg() {
        val values = arrayListOf<String>()

        values.add("拍照")
        values.add("相册")
        values.add("删除头像")

        val dialog: JvtdSingleChoiceDialog = JvtdSingleChoiceDialog.newInstance(
            values, -1, "选择相片"
        )

        dialog.listener = 
            object : JvtdSingleChoiceDialog.OnListener {
                override fun onResult(position: Int) {
                    // Positions follow the order of values: 0 is camera, 1 is album, 2 is delete.
                    // Any other position does nothing.
                    when(position) {
                        0 -> {
                            // The permission is requested first, and grantedCamera launches the
                            // capture only if access is granted.
                            grantedCamera.launch(Manifest.permission.CAMERA)
                        }
                        1 -> {
                            grantedImage.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                        }
                        2 -> {
                            // Needs no permission, so the view model is called directly.
                            viewModel.deleteHeadImage()
                        }
                    }
                }

                override fun onClear() {

                }

            }
        

        dialog.show(supportFragmentManager, null)
    }

    /**
     * 打开相册
     *
     */
    private fun selectedPhoto() {
        EasyPhotos.createAlbum(this, false,
            false,
            GlideEngineUtils().getInstance()!!)
            .setFileProviderAuthority("com.zaldario.bop.fileProvider")
            .setPuzzleMenu(false)
            .setCleanMenu(false)
            .setVideo(false)
            .setCount(1)
            .start(object : SelectCallback() {
                override fun onResult(photos: java.util.ArrayList<Photo>?, isOriginal: Boolean) {
                    LogUtils.d(photos.toString())

                    // A null list does nothing, and each photo's uri, possibly null, is passed on
                    // as is.
                    photos?.forEach {
                        viewModel.changeHeadImage(it?.uri)
                    }
                }

                override fun onCancel() {

                }
            })
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
