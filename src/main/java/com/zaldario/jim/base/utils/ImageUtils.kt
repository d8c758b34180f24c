/*
 * Wraps Glide loading of remote images into ImageViews with shared options: center cropping, and
 * DiskCacheStrategy.ALL so both source and transformed data are cached. The plain and corner
 * loaders hand the request straight to the view. The two Gif loaders load into a CustomTarget and
 * set the drawable themselves, starting it when it is a GifDrawable. They fall back to a fixed
 * drawable when the load is cleared.
 */
package com.zaldario.jim.base.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zaldario.common.util.IsNetwork
import com.zaldario.jim.R
import com.zaldario.jim.ext.dp2px

object ImageUtils {


    @JvmStatic
    fun showImage(imageView: ImageView, url: String?) {
        val options = RequestOptions()
        options.dontAnimate().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(imageView.context)
            .load(url)
            .apply(options)
            .into(imageView)
    }

    /**
     * Null views are ignored; placeRes is shown both while loading and when the load fails.
     */
    fun showImage(imageView: ImageView?, url: String?,placeRes:Int) {
        imageView?.let {
            val options = RequestOptions()
            options.dontAnimate().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(placeRes).error(placeRes)

            Glide.with(it.context)
                .load(url)
                .apply(options)
                .into(it)
        }
    }

    @JvmStatic
    fun loadImageCorner(imageView: ImageView, url: String?, corner: Int? = 4) {
        // corner is in dp and is converted with dp2px; a null corner falls back to 4 dp.
        val options = RequestOptions()
        options.dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).transform(
            CenterCrop(),
            RoundedCorners(corner?.dp2px ?: 4.dp2px)
        )
        Glide.with(imageView.context).load(url).apply(options).into(imageView)
    }

    @JvmStatic
    fun loadImageGifCorner(imageView: ImageView?, url: String?) {
        // RoundedCorners takes pixels, so the 18 here is not scaled by screen density, unlike the
        // dp-based corner in loadImageCorner.
        if (imageView != null) {
            Glide.with(imageView)
                .asDrawable()
                .load(url)
                .apply(
                    RequestOptions()
                    .centerCrop()
                    .transform(
                        RoundedCorners(18)
                    ).diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        // A GifDrawable stays on its first frame until start() is called, so
                        // animated results are started here; other drawables are only set.
                        if (resource is GifDrawable) {
                            imageView.setImageDrawable(resource)
                            resource.start()
                        } else {
                            imageView.setImageDrawable(resource)
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        imageView.setImageResource(com.zaldario.resource.R.drawable.jvtd_button_text_bg)
                    }
                })
        }
    }

    @JvmStatic
    fun showImageGif(imageView: ImageView?, url: String?,width:Int?=500,height:Int?=500) {
        if (imageView != null) {
            Glide.with(imageView)
                .asDrawable()
                .load(url)
                .apply(
                    RequestOptions()
                        .override(width?:500,height?:500)
                        .transform(
                            RoundedCorners(18)
                        ).diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        // scaleType is set on each outcome: CENTER_CROP for a loaded image here
                        // and FIT_CENTER for the failure placeholder below. A view reused after a
                        // failure therefore gets its cropping back.
                        imageView.scaleType =ImageView.ScaleType.CENTER_CROP
                        if (resource is GifDrawable) {
                            imageView.setImageDrawable(resource)
                            resource.start()
                        } else {
                            imageView.setImageDrawable(resource)
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        imageView.setImageResource(com.zaldario.resource.R.drawable.jvtd_button_text_bg)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        imageView.scaleType =ImageView.ScaleType.FIT_CENTER
                        // With a network connection the failure is shown with the error
                        // placeholder; offline, it gets the plain placeholder.
                        if(IsNetwork.isNetwork(imageView.context)){
                            imageView.setImageResource(R.drawable.ic_image_error_placeholder)
                        }else{
                            imageView.setImageResource(R.drawable.ic_image_placeholder)
                        }

                    }
                })
        }
    }
}
