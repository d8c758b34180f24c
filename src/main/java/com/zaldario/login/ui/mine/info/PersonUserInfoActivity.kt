/*
 * Shows the signed-in user's profile and lets them change their avatar and nickname. On creation
 * it asks the view model for the user record. Person accounts hide the company, email, position
 * and department rows and fill the view right away. Other accounts first wait for the staff
 * record, then fill the view. Results come back through the view model's LiveData observers, which
 * also write changed nickname or avatar values into UserLocal. The avatar goes through a chooser
 * dialog, then a permission request, then either the camera or the album, and finally an upload.
 * The nickname is edited in EditNickActivity and returned through a result launcher.
 */
package com.zaldario.login.ui.mine.info

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.TextUtils
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.ToastHelper
import com.zaldario.databus.DataBus
import com.zaldario.login.R
import com.zaldario.login.base.BaseActivity
import com.zaldario.login.data.UserLocal
import com.zaldario.login.data.pojo.UserInfoStaffBean
import com.zaldario.login.databinding.ActivityPersonUserInfoLayoutBinding
import com.zaldario.login.ui.ext.buildHeaderPath
import com.zaldario.login.ui.ext.gone
import com.zaldario.login.ui.ext.singleClick
import com.zaldario.login.utils.GlideEngineUtils
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import com.zaldario.ui.circleimage.GlideGif
import com.zaldario.ui.dialogbox.JvtdSingleChoiceDialog

/**
 * Not referenced in this file; the nickname screen is started through the editNick launcher.
 */
const val REQUEST_CODE_NICK = 100009

class PersonUserInfoActivity : BaseActivity<UserPageViewModel, ActivityPersonUserInfoLayoutBinding>() {
    companion object {
        fun show(context: Context) {
            context.startActivity(Intent(context, PersonUserInfoActivity::class.java))
        }
    }

    /**
     * Built lazily on first use in setStaffUI. Tapping a department row opens the organization
     * list for that department's id and the user's bpId.
     */
    private val adapter: UserInfoDeptAdapter by lazy {
        val adapter = UserInfoDeptAdapter(true)
        adapter.addChildClickViewIds(R.id.rl_container)
        adapter.setOnItemChildClickListener { _, _, position ->
            val deptId = adapter.data[position].id
            ARouter.getInstance().build("/organization/list")
                .withInt("DEPT_ID", deptId)
                .withString("BP_ID", UserLocal.user.value?.bpInfo?.bpId.toString())
                .navigation(this@PersonUserInfoActivity)
        }
        adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView, together with the toolbar setup.
        setStatusBarPaddingLayout(binding.mToolBar)
        setContentView(binding.root)
        initView()
        initListener()
        loadData()
    }

    private fun initView() {
        setSupportActionBar(binding.mToolBar)
        binding.mToolBar.setNavigationOnClickListener {
            finish()
        }
        binding.mToolBar.setNavigationIcon(R.drawable.ic_white_toolbar_back)
    }

    /**
     * Fills the header and contact rows from UserLocal, with the avatar and staff code taken from
     * the DataBus user-info value. The staff code row and its divider are hidden when the code is
     * empty. The content container is only made visible here, so the page shows nothing until this
     * has run once.
     */
    private fun setUIData() {
        val user = UserLocal.user.value
        val dataBus = DataBus.with<DataBusLoginUserInfo>(DataBusLoginUserInfo::class.java.simpleName).value
        binding.civHeader.setImageText(
            dataBus?.headPortrait?.buildHeaderPath(),
            user?.userName.toString(),
            12f
        )
        if (TextUtils.isEmpty(dataBus?.headPortrait)) {

        }
        binding.tvMobile.text = user?.mobile
        binding.tvCom.text = user?.bpInfo?.bpName
        binding.tvPosition.text = user?.position
        if (TextUtils.isEmpty(dataBus?.staffCode)) {
            binding.llStaffCode.visibility = View.GONE
            binding.vStaffCode.visibility = View.GONE
        } else {
            binding.tvStaffCode.text = dataBus?.staffCode.toString()
            binding.llStaffCode.visibility = View.VISIBLE
            binding.vStaffCode.visibility = View.VISIBLE
        }

        binding.llContent.visibility = View.VISIBLE
    }

    /**
     * Sends the requests first and attaches observers afterwards. postValue delivers on a later
     * main-thread pass, and LiveData hands an observer the latest value once it is active, so no
     * result is lost.
     */
    private fun loadData() {
        val user = UserLocal.user.value
        viewModel.getUserInfoByIds(user?.userId.toString())
        if (UserLocal.isPerson()) {
            binding.llName.gone()
            binding.vName.gone()
            binding.llEmail.gone()
            binding.vEmail.gone()
            binding.llCom.gone()
            binding.vCom.gone()
            binding.llPosition.gone()
            binding.vPosition.gone()
            binding.mRecyclerView.gone()
            setUIData()
        } else {
            viewModel.getStaffById(
                UserLocal.user.value?.userId.toString(),
                UserLocal.user.value?.bpInfo?.bpId.toString()
            )
        }
        // When the server nickname differs from the cached one, it updates the cache and saves it
        // through UserLocal.loginUser, so other screens reading UserLocal see the new name.
        viewModel.getUserInfoSuccess.observe(this) {
            val user = UserLocal.user.value
            if (user?.nickName != it?.nickName) {
                user?.nickName = it?.nickName
                UserLocal.loginUser(user)
            }
            binding.tvName.text = it?.nickName
        }

        // For staff accounts this is the only path to setUIData, so a null staff result still
        // fills the page, using the userFullName fallback.
        viewModel.getStaffInfoSuccess.observe(this) {
            setStaffUI(it)
            setUIData()
        }

        // The posted value is the uploaded object key. It is turned into a display path for the
        // image, and the raw key is stored as headPortrait.
        viewModel.uploadHeadSuccess.observe(this) {
            binding.civHeader.setImageText(it.buildHeaderPath(), UserLocal.user.value?.userName.toString(), 12f)
            val currentUser = UserLocal.user.value
            currentUser?.headPortrait = it
            UserLocal.loginUser(currentUser)
        }

        viewModel.updateNickSuccess.observe(this) {
            val currentUser = UserLocal.user.value
            currentUser?.nickName = it
            UserLocal.loginUser(currentUser)
            binding.tvName.text = it
        }
    }

    private fun setBgImage(imageUrl: String) {
        GlideGif.loadImage(binding.ivHeaderBg,
            imageUrl.buildHeaderPath(),
            false,
            null,
            JvtdRes.getDrawable(R.mipmap.bg_user_info_header),
            JvtdRes.getDrawable(R.mipmap.bg_user_info_header),
            object : GlideGif.Listener {
                override fun onLoadSuccess(drawable: Drawable?) {
                }

                override fun onFailed() {
                }

            }

        )
    }

    private fun initListener() {
        binding.llUserHeader.singleClick {
            changeHeadImg()
        }
        binding.tvName.singleClick {
            editNick.launch(Intent(this, EditNickActivity::class.java))
        }
        binding.tvMyCard.singleClick {
            ARouter.getInstance().build("/mine/code")
                .navigation(this)
        }
    }

    /**
     * Dialog position 0 asks for camera permission and position 1 for storage read permission.
     * Each grant result continues in its launcher below.
     */
    private fun changeHeadImg() {
        val items = ArrayList<String>()
        items.add("拍照")
        items.add("相册")
        val listDialog = JvtdSingleChoiceDialog.newInstance(
            items, -1, "选择照片"
        )
        listDialog.listener = (object : JvtdSingleChoiceDialog.OnListener {
            override fun onResult(position: Int) {
                when (position) {
                    0 -> {
                        grantedCamera.launch(Manifest.permission.CAMERA)
                    }
                    1 -> grantedImage.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
            }

            override fun onClear() {

            }

        })
        listDialog.show(supportFragmentManager, null)
    }

    private fun setStaffUI(staffBean: UserInfoStaffBean?) {
        // Falls back to the cached userFullName when the staff record or its name is null.
        binding.tvNameFull.text = staffBean?.staffName ?: UserLocal.user.value?.userFullName
        binding.tvPosition.text = staffBean?.position
        binding.tvEmail.text = staffBean?.bpEmail
        binding.mRecyclerView.layoutManager =
            LinearLayoutManager(this@PersonUserInfoActivity)
        binding.mRecyclerView.adapter = adapter
        adapter.setList(staffBean?.deptList)
    }


    /**
     * Launchers are created as property initializers because registerForActivityResult must be
     * called before the activity reaches STARTED.
     */
    private val grantedCamera = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            // getPhoneUri returns the view model's cached file URI, creating it on first call. The
            // camera writes there, and takePhone then uploads that same URI.
            takePhone.launch(viewModel.getPhoneUri())
        } else {
            ToastHelper.show("没有拍照权限")
        }
    }

    private val grantedImage = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            selectedPhoto()
        } else {
            ToastHelper.show("没有相册权限")
        }
    }

    private val takePhone = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { takeSuccess: Boolean ->
        if (takeSuccess) {
            viewModel.changeHeadImage(viewModel.getPhoneUri())
        }
    }

    /**
     * Only a RESULT_OK with a non-empty "nick" extra starts the server update. Cancelling with
     * back does nothing.
     */
    private val editNick = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val nick = result.data?.getStringExtra("nick").toString()
            if (nick.isNotEmpty()) {
                viewModel.updateNick(nick)
            }
        }
    }

    /**
     * The album runs in single-select mode (count 1) with videos, puzzle and clear menus turned
     * off. Each returned photo URI is sent to changeHeadImage.
     */
    private fun selectedPhoto() {
        EasyPhotos.createAlbum(
            this@PersonUserInfoActivity,
            false, false, GlideEngineUtils().getInstance()!!
        )
            .setFileProviderAuthority("com.zaldario.bop.fileProvider")
            .setPuzzleMenu(false) //拼图
            .setCleanMenu(false) //清空
            .setVideo(false)
            .setCount(1) //最大选择图片数量，设为1时即为单选模式。
            .start(object : SelectCallback() {
                //参数说明：选择结果回调
                override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
                    photos?.forEach { photo ->
                        viewModel.changeHeadImage(photo?.uri)
                    }
                }

                override fun onCancel() {

                }

            }
            )
    }
}
