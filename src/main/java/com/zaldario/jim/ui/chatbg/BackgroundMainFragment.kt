package com.zaldario.jim.ui.chatbg

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.zaldario.common.util.ToastHelper
import com.zaldario.jim.R
import com.zaldario.jim.base.utils.GlideEngineUtils
import com.zaldario.jim.data.repository.ViewModelFactory
import com.zaldario.jim.databinding.FragmentBackgroundMainBinding
import com.zaldario.jim.ui.chatbg.local.BackgroundLocalFragment

/**
 * 聊天背景主页：内置背景（打开 BackgroundLocalFragment）、从相册选一张、拍一张。
 * 相册或相机得到的图片交给 BackgroundViewModel.changeChatBackground 上传并设为背景。
 */
class BackgroundMainFragment : Fragment() {

    private lateinit var binding: FragmentBackgroundMainBinding
    private lateinit var viewModel: BackgroundViewModel

    /**
     * Camera capture waits for this grant; a denial only shows a toast.
     */
    private val grantedCamera = registerForActivityResult(
        ActivityResultContracts.RequestPermission()) {
        if (it) {
            // The photo is written to viewModel.phoneUri, the same URI later uploaded.
            takePhone.launch(viewModel.phoneUri)
        } else {
            ToastHelper.show("没有拍照权限")
        }
    }

    /**
     * Gallery picking waits on read-storage permission; a denial only shows a toast.
     */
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
        // False means the user cancelled or capture failed, and the background is left unchanged.
        if (it) {
            viewModel.changeChatBackground(viewModel.phoneUri)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, which has already set the chat's id on it.
        viewModel = ViewModelProvider(requireActivity(), ViewModelFactory())[BackgroundViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBackgroundMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            activity?.finish()
        }
        binding.imChatBackgroundLocal.setOnClickListener {
            parentFragmentManager.beginTransaction()
                .replace(R.id.message_read_info_container, BackgroundLocalFragment())
                .addToBackStack(null)
                .commit()
        }
        binding.imChatBackgroundPhoto.setOnClickListener {
            grantedImage.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        binding.imChatBackgroundCamera.setOnClickListener {
            grantedCamera.launch(Manifest.permission.CAMERA)
        }
    }

    /**
     * 打开相册，选一张图片作背景
     */
    private fun selectedPhoto() {
        EasyPhotos.createAlbum(requireActivity(), false,
            false,
            GlideEngineUtils().getInstance()!!)
            .setFileProviderAuthority("com.zaldario.bop.fileProvider")
            .setPuzzleMenu(false)
            .setCleanMenu(false)
            .setVideo(false)
            .setCount(1)
            .start(object : SelectCallback() {
                override fun onResult(photos: java.util.ArrayList<Photo>?, isOriginal: Boolean) {
                    photos?.firstOrNull()?.let {
                        viewModel.changeChatBackground(it.uri)
                    }
                }

                override fun onCancel() {

                }
            })
    }
}
