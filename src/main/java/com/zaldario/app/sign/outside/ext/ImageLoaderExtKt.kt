/*
 * Glide loaders for ImageView: a plain one, and one that center-crops the image, rounds its
 * corners and sets fallback drawables.
 */
package com.zaldario.app.sign.outside.ext

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.zaldario.common.util.IsNetwork
import com.zaldario.ui.dialogbox.utils.dp2px
import com.zaldario.ui.imagebrower.R

fun ImageView.load(url: String) {
    // Animation is off, and DiskCacheStrategy.ALL keeps both the source image and the transformed
    // image on disk.
    val options = RequestOptions()
        .dontAnimate()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
    Glide.with(this.context).load(url).apply(options).into(this)
}

/**
 * 加载圆角图片
 * 默认：占位图 可以调整
 * drawable.ic_image_placeholder
 * drawable.ic_image_error_placeholder
 * corner dp
 */
fun ImageView.loadCorner(url: String, corner: Int? = 4) {
    // A null corner falls back to 4 dp, and the dp value is turned into pixels for RoundedCorners.
    // CenterCrop runs first, so the corners are cut from the cropped image.
    val options = RequestOptions()
        .dontAnimate()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .transform(CenterCrop(), RoundedCorners((corner ?: 4).dp2px))
    // The error drawable is chosen once, when the request is built, from the network state at that
    // moment.
    Glide.with(this.context).load(url).apply(options).placeholder(R.drawable.ic_image_placeholder)
        .error(
            if (IsNetwork.isNetwork(this.context)) R.drawable.ic_image_error_placeholder else R.drawable.ic_image_placeholder
        )
        .into(this)
}
