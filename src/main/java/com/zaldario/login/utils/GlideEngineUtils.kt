/*
 * Adapts Glide to the EasyPhotos ImageEngine interface, so the picker's image loading goes through
 * Glide. The display methods load asynchronously into an ImageView, while getCacheBitmap blocks
 * until Glide has decoded a bitmap at the requested size.
 */
package com.zaldario.login.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.huantansheng.easyphotos.engine.ImageEngine

class GlideEngineUtils : ImageEngine {
    private var instance: GlideEngineUtils? = null

    /**
     * On the first call this creates a GlideEngineUtils under a class-level lock and stores it in
     * this object's own field; later calls on the same object return that stored one.
     */
    fun getInstance(): GlideEngineUtils? {
        if (instance == null) {
            synchronized(GlideEngineUtils::class.java) {
                if (instance == null) {
                    instance = GlideEngineUtils()
                }
            }
        }
        return instance
    }

    override fun loadPhoto(context: Context, uri: Uri, imageView: ImageView) {
        Glide.with(context)
            .load(uri)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }

    /**
     * Decoding a GIF as a bitmap shows one still frame instead of the animation.
     */
    override fun loadGifAsBitmap(context: Context, gifUri: Uri, imageView: ImageView) {
        Glide.with(context)
            .asBitmap()
            .load(gifUri)
            .into(imageView)
    }

    override fun loadGif(context: Context, gifUri: Uri, imageView: ImageView) {
        Glide.with(context)
            .asGif()
            .load(gifUri)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }

    @Throws(Exception::class)
    override fun getCacheBitmap(context: Context, uri: Uri, width: Int, height: Int): Bitmap? {
        // get() blocks the calling thread until loading finishes and rethrows load failures, which
        // is why the method declares @Throws.
        return Glide.with(context)
            .asBitmap()
            .load(uri)
            .submit(width, height)
            .get()
    }
}
