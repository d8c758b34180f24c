/*
 * Implements the EasyPhotos ImageEngine by passing each request to Glide. Photos and GIFs load
 * into an ImageView with a cross-fade. A GIF can also be shown as a still bitmap. getCacheBitmap
 * instead loads a bitmap synchronously and returns it to the caller.
 */
package com.zaldario.app.sign.outside.base.utils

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
     * Creates the engine lazily and checks again inside a lock on the class object before building
     * it.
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
            .load(uri) // 加载图片
            .transition(DrawableTransitionOptions.withCrossFade()) // 渐变动画
            .into(imageView)
    }

    override fun loadGifAsBitmap(context: Context, gifUri: Uri, imageView: ImageView) {
        Glide.with(context)
            .asBitmap() // 以静态图加载，显示Gif的第一帧
            .load(gifUri)
            .into(imageView)
    }

    override fun loadGif(context: Context, gifUri: Uri, imageView: ImageView) {
        Glide.with(context)
            .asGif()
            .load(gifUri)
            .transition(DrawableTransitionOptions.withCrossFade()) // 渐变动画
            .into(imageView)
    }

    @Throws(Exception::class)
    override fun getCacheBitmap(context: Context, uri: Uri, width: Int, height: Int): Bitmap {
        // submit(width, height).get() blocks the caller until the bitmap is ready and rethrows
        // load failures, so it must run off the main thread.
        return Glide.with(context)
            .asBitmap()
            .load(uri)
            .submit(width, height)
            .get()
    }
}
