/*
 * Loads a URL into an ImageView with Glide, with no fade animation and with both source and
 * transformed images cached on disk. The corner variant also center-crops the image and shows
 * placeholder drawables.
 */
package com.zaldario.jim.ext

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.zaldario.common.util.IsNetwork
import com.zaldario.jim.R

fun ImageView.load(url: String){
    val requestOptions = RequestOptions()

    requestOptions.dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL)
    Glide.with(context)
        .load(url)
        .apply(requestOptions)
        .into(this)
}
/**
 * A null corner falls back to 4. The radius is converted from dp to px with the system display
 * density.
 */
fun ImageView.loadCorner(url: String, corner: Int? = 4){
    val options = RequestOptions().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL)
        .transform(
            CenterCrop(),
            RoundedCorners((corner?: 4).dp2px)
        )
    Glide.with(context)
        .load(url)
        .apply(options)
        .placeholder(R.drawable.ic_image_placeholder)
        .error(if(IsNetwork.isNetwork(context)) R.drawable.ic_image_error_placeholder else R.drawable.ic_image_placeholder)
        .into(this)
}
