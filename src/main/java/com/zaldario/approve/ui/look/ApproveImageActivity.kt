/*
 * Full-width image preview screen. onCreate reads the image path from the "image" intent extra,
 * makes a tap on the parent layout close the screen, then asks Glide to load that path into
 * ivImages. A load listener shows a toast when loading fails and caps the view's width at the
 * screen width when it succeeds. Nothing is loaded if the extra is missing.
 */
package com.zaldario.approve.ui.look

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zaldario.approve.base.BaseActivity
import com.zaldario.approve.databinding.ActivityApproveImageBinding
import com.zaldario.common.util.DensityUtil
import com.zaldario.ui.toast.JvtdToast

/**
 * 图片预览
 */
class ApproveImageActivity :
    BaseActivity<ApproveImageViewModel, ActivityApproveImageBinding>() {

    /**
     * Stays null until onCreate reads the extra, and loadImage does nothing while it is null.
     */
    var imagePath: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        imagePath = intent.getStringExtra("image")

        this.binding.rlParent.setOnClickListener {
            finish()
        }
        loadImage()
    }

    fun loadImage() {
        imagePath?.let {
            Glide.with(this)
                .load(imagePath)
                .listener(object : RequestListener<Drawable> {

                    // Returns false so Glide still runs its own failure handling on the target,
                    // and the toast only informs the user.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        imagePath?.let {
                            // A path with ".heic" after its first character, such as
                            // /sdcard/a.heic, gets the HEIC-specific message, and any other
                            // failure gets the generic one.
                            if (!TextUtils.isEmpty(imagePath) && imagePath!!.indexOf(".heic") > 0) {
                                JvtdToast.show("安卓10以下不支持预览heic格式图片")
                            } else {
                                JvtdToast.show("图片加载失败")
                            }
                        }
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        val intrinsicWidth = resource.intrinsicWidth
                        val intrinsicHeight = resource.intrinsicHeight
                        //按比例适配大小
                        val layoutParams = binding.ivImages.layoutParams
                        //按照宽度适配，高度自适应
                        val screenWidth = DensityUtil.getScreenWidth(this@ApproveImageActivity)
                        // Width becomes the smaller of the screen width and the image width. With
                        // a 1080 screen, a 2000-wide image gives 1080 and a 600-wide image gives
                        // 600. Height is not set here.
                        if (screenWidth <= intrinsicWidth) {
                            layoutParams.width = screenWidth
                        } else {
                            layoutParams.width = intrinsicWidth
                        }
                        binding.ivImages.setImageDrawable(resource)
                        // Returning false lets Glide also deliver the drawable into the target
                        // passed to into.
                        return false
                    }
                })
                .into(binding.ivImages)
        }
    }
}
