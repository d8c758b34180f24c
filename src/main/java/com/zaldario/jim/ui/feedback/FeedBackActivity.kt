/*
 * Collects a feedback report made of a description, a contact phone and at least one image, then
 * hands it to FeedBackViewModel with the integer type the launcher passed in. The image grid keeps
 * a trailing empty string as an add slot. Tapping that slot offers camera or album, and each
 * choice first makes an XXPermissions request whose granted list tells onGranted which source to
 * open. Chosen images go to viewModel.sendImage, and each uploadImageSuccess event appends an
 * image and advances currentImage toward totalImage to end the loading state. When saveFeedSuccess
 * reports true, a success container is shown and a toolbar entry to the feedback records is added.
 */
package com.zaldario.jim.ui.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.KeyboardHelper
import com.zaldario.jim.R
import com.zaldario.jim.base.BaseActivity
import com.zaldario.jim.base.utils.GlideEngineUtils
import com.zaldario.jim.base.utils.LogUtils
import com.zaldario.jim.base.widget.MyGridSpacingItemDecoration
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.databinding.ActivityFeedBackLayoutBinding
import com.zaldario.jim.ext.dp2px
import com.zaldario.jim.ext.lightFirstRed
import com.zaldario.jim.ext.singleClick
import com.zaldario.jim.ext.visible
import com.zaldario.ui.dialogbox.JvtdDialog
import com.zaldario.ui.dialogbox.JvtdDialogDataBean
import com.zaldario.ui.dialogbox.JvtdSingleChoiceDialog
import com.zaldario.ui.toast.JvtdToast

import java.util.ArrayList

/**
 * Acts as its own OnPermissionCallback, so both permission requests below report back to onGranted
 * and onDenied.
 */
class FeedBackActivity : BaseActivity<FeedBackViewModel, ActivityFeedBackLayoutBinding>(),
    OnPermissionCallback {

    /**
     * Read lazily from the launch intent on first use in checkInput; it is 0 when the extra is
     * absent.
     */
    private val type by lazy {
        intent.getIntExtra(TYPE, 0)
    }

    companion object {
        const val TYPE = "TYPE"

        /**
         * Stores i under TYPE, and checkInput later passes it unchanged as the type argument of
         * submitFeed.
         */
        fun show(context: Context, i: Int) {
            val intent = Intent(context, FeedBackActivity::class.java)
            intent.putExtra(TYPE, i)
            context.startActivity(intent)
        }
    }

    //选择相册
    fun selectPhone() {
        // Requests only the storage permission, so onGranted can recognise this request by an
        // exact list match.
        XXPermissions.with(this)
            .permission(arrayListOf(Permission.READ_EXTERNAL_STORAGE))
            .request(this)
    }

    //拍照
    fun takePhone() {
        XXPermissions.with(this)
            .permission(arrayListOf(Permission.CAMERA))
            .request(this)
    }

    /**
     * currentImage counts upload successes in the current batch and totalImage is that batch's
     * expected size; loading ends when the two meet.
     */
    private var currentImage = 0
    private var totalImage = 0
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        if (all) {
            // List equality compares contents, so this branch matches only when the sole granted
            // permission is the camera one.
            if (permissions == arrayListOf(Permission.CAMERA)) {
                currentImage = 0
                totalImage = 1
                // A camera batch is always one image, so both counters are set before launching.
                takePhone.launch(viewModel.getPhoneUri())
            } else if (permissions == arrayListOf(Permission.READ_EXTERNAL_STORAGE)) {
                currentImage = 0
                // totalImage is set later, in the album callback, once the number of chosen photos
                // is known.
                selectedPhoto()
            }
        } else {
            JvtdToast.show("权限不足！")
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires. The picture is written to the URI from getPhoneUri, and the
     * same URI is read back for upload.
     */
    private val takePhone =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success) {
                // On failure or cancel nothing is uploaded and the counters keep the values set in
                // onGranted.
                viewModel.sendImage(viewModel.getPhoneUri(), 1)
            }
        }


    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        // Only a permanent denial gets a dialog; after an ordinary denial nothing happens and the
        // user can tap the add slot again.
        if (never) {
            val dialog = JvtdDialog()
            val args = Bundle()
            val dialogData = JvtdDialogDataBean()
            dialogData.title = "您拒绝了权限，请手动授予权限!"
            dialogData.btnCancelTitle = JvtdRes.getString(R.string.cancel)
            dialogData.btnTxtTitle = JvtdRes.getString(R.string.sure)
            dialogData.btnTxtColor = R.color.color_F54A45
            args.putSerializable("key_params_data", dialogData)
            dialog.arguments = args
            // OK sends the user to the permission settings for the same permissions that were
            // refused.
            dialog.onOkListener = {
                XXPermissions.startPermissionActivity(dialog, permissions)
            }
            dialog.onCancelListener = {}
            dialog.show(supportFragmentManager)
        }
    }

    private fun selectedPhoto() {
        // The album limit is the room left out of 9 images, and a trailing add slot is not
        // counted. For example, [a, b, ""] gives 10 - 3 = 7, and a list of nine images with no
        // slot gives 9 - 9 = 0.
        val maxImage = if (adapter.data.last().isEmpty()) 10 - adapter.data.size else 9 - adapter.data.size
        EasyPhotos.createAlbum(
            this,
            false,
            false,
            GlideEngineUtils().getInstance()!!
        )//参数说明：上下文，是否显示相机按钮，是否使用宽高数据（false时宽高数据为0，扫描速度更快），图片加载引擎
            .setFileProviderAuthority("com.zaldario.bop.fileProvider")
            .setPuzzleMenu(false)
            .setCleanMenu(false)
            .setVideo(false)
            .setCount(maxImage)//参数说明：最大可选择数
            .start(object : SelectCallback() {
                override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
                    // totalImage becomes the selection size, so loading ends after that many
                    // successes; each photo is uploaded with its index in the selection.
                    totalImage=photos!!.size
                    photos.forEach { photo ->
                        viewModel.sendImage(photo?.uri, photos.indexOf(photo))
                    }
                }

                override fun onCancel() {}
            })
    }

    private fun onItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.iv_image -> {
                // Only the empty add slot opens the picker; tapping an existing image does
                // nothing.
                if (adapter.data[position].isEmpty()) {
                    showBottomDialog()
                }
            }

            // Removing an image also refreshes the count label.
            R.id.iv_delete -> {
                adapter.removeImg(position)
                setTotalImg()
            }
        }
    }

    private fun setTotalImg() {
        // The trailing empty slot is left out of the count, so [a, b, ""] shows 2/9.
        binding.tvImagePosition.text =
            "${if (adapter.data.last() == "") adapter.data.size - 1 else adapter.data.size}/9"
    }

    private fun showBottomDialog() {
        val arrays = ArrayList<String>()
        arrays.add("拍照")
        arrays.add("相册")
        val dialog: JvtdSingleChoiceDialog =
            JvtdSingleChoiceDialog.newInstance(arrays, -1, "选择照片")
        dialog.listener = object : JvtdSingleChoiceDialog.OnListener {
            override fun onResult(position: Int) {
                // Positions follow the order the options were added: 0 is camera and 1 is album.
                when (position) {
                    0 -> {
                        takePhone()
                    }

                    1 -> {
                        selectPhone()
                    }
                }

            }

            override fun onClear() {
            }

        }
        dialog.show(supportFragmentManager, null)
    }

    /**
     * Created on first access in initView; clicks on the delete icon and on the image are both
     * routed to onItemClick.
     */
    private val adapter: FeedBackImageAdapter by lazy {
        val feedBackImageAdapter = FeedBackImageAdapter(true)
        feedBackImageAdapter.addChildClickViewIds(R.id.iv_delete, R.id.iv_image)
        feedBackImageAdapter.setOnItemChildClickListener { _, view, position ->
            onItemClick(view, position)
        }
        return@lazy feedBackImageAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // initView installs the adapter and its [""] list, which initData's observer appends to
        // and setTotalImg reads.
        initView()
        initData()
    }


    private fun initData() {
        viewModel.uploadImageSuccess.observe(this) {
            // Every success advances the counter, and loading is cleared only when the count
            // equals totalImage.
            currentImage += 1
            LogUtils.d("==============$currentImage========$totalImage")
            if (currentImage == totalImage) {
                viewModel.loading.postValue(false)
            }
            adapter.addImage(it)
            setTotalImg()
        }

        viewModel.saveFeedSuccess.observe(this) {
            if (it) {
                showSuccessPage()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The keyboard is hidden after super on both exit paths, back press and finish.
        KeyboardHelper.hide(binding.root)
    }

    override fun finish() {
        super.finish()
        KeyboardHelper.hide(binding.root)
    }

    private fun initView() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        //返回
        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.tvAttention.text = JvtdRes.getString(R.string.question_and_feed_back).lightFirstRed()
        binding.tvImageKey.text = JvtdRes.getString(R.string.image_send_screen_pic).lightFirstRed()
        binding.tvPhone.text = JvtdRes.getString(R.string.contact_phone).lightFirstRed()

        // Prefills the phone with the logged-in user's mobile; if the user info or mobile is
        // null, the field is left empty.
        binding.edPhone.setText(ImConst.loginUserInfo?.mobile ?: "")

        // The grid has four columns, and the decoration is given the same column count.
        binding.mRecyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.mRecyclerView.addItemDecoration(
            MyGridSpacingItemDecoration(
                4,
                10
            )
        )
        binding.mRecyclerView.adapter = adapter

        // The list starts with a single empty string, the add slot that the other methods look for
        // at the end.
        val arrays = ArrayList<String>()
        arrays.add("")
        adapter.setList(arrays)

        binding.tvSubmit.singleClick { checkInput() }
    }

    private fun showSuccessPage() {
        binding.flContainer.visible()
        // The records entry is added at the end of the toolbar only after a successful save.
        binding.toolbar.addView(AppCompatTextView(this).apply {
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.CENTER
            textSize = 14f
            setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_main))
            setPadding(16.dp2px, 8.dp2px, 16.dp2px, 8.dp2px)
            text = "反馈记录"
            layoutParams =
                Toolbar.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.END
                }
            singleClick {
                FeedBackRecordActivity.show(this@FeedBackActivity)
            }
        })
    }

    //检测输入内容
    private fun checkInput() {
        val input = ArrayList<String>()
        // Works on a copy, so dropping the trailing add slot leaves the adapter's list untouched.
        input.addAll(adapter.data)

        if (input.last() == "") {
            input.removeLast()
        }

        // Checks run in order: description, then images, then phone. The first failure shows its
        // toast and stops the submit.
        if (binding.edFeedBack.text.isEmpty()) {
            JvtdToast.show("请详述您的问题，以便我们为您提供更好的帮助")
            return
        }

        if (input.isEmpty()) {
            JvtdToast.show("请选择图片")
            return
        }

        if (binding.edPhone.text.isEmpty()) {
            JvtdToast.show("请填写电话")
            return
        }

        viewModel.submitFeed(
            binding.edFeedBack.text.toString(),
            binding.edPhone.text.toString(),
            input,
            type
        )
    }

}
