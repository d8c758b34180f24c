/*
 * Loads a URL into an ImageView through Glide with animation off and both source and transformed
 * images cached on disk, optionally center-cropped with rounded corners.
 */
package com.zaldario.devkit.ext

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

fun ImageView.load(url:String){
    val mRequestOptions = RequestOptions().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL)
    Glide.with(context).load(url).apply(mRequestOptions).into(this)
}
/**
 * Cropping runs before rounding, so corners are cut from the cropped frame; a null corner falls
 * back to 4 dp, which is converted to pixels.
 */
fun ImageView.loadCorner(url:String, corner: Int? = 4){
    val mRequestOptions = RequestOptions().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL)
        .transform(CenterCrop(),RoundedCorners((corner ?: 4).dp2px))
    Glide.with(context).load(url).apply(mRequestOptions).into(this)
}
