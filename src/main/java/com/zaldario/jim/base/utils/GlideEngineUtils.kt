/*
 * Implements the photo picker's ImageEngine by passing every load to Glide. loadPhoto and loadGif
 * fade the result in, while loadGifAsBitmap decodes only a still bitmap, so a GIF shows its first
 * frame. getCacheBitmap loads synchronously at the requested size.
 */
package com.zaldario.jim.base.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.huantansheng.easyphotos.engine.ImageEngine

/**
 * 图片加载类
 */
class GlideEngineUtils : ImageEngine {
    private var instance: GlideEngineUtils? = null

    /**
     * 单例
     * @return
     */
    fun getInstance(): GlideEngineUtils? {
        // Uses a double-checked lock on the class object, but the cached instance is a field of
        // this object, so it is only reused through the object getInstance is called on.
        if (instance == null) {
            synchronized(GlideEngineUtils::class.java) {
                if (instance == null) {
                    instance = GlideEngineUtils()
                }
            }
        }
        return instance
    }

    /**
     * 加载图片
     * @param context
     * @param uri
     * @param imageView
     */
    override fun loadPhoto(context: Context, uri: Uri, imageView: ImageView) {
        Glide.with(context)
            .load(uri)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }

    /**
     * 加载gif图片，默认展示第一帧
     * @param context
     * @param gifUri
     * @param imageView
     */
    override fun loadGifAsBitmap(context: Context, gifUri: Uri, imageView: ImageView) {
        Glide.with(context).asBitmap().load(gifUri).into(imageView)
    }

    /**
     * 加载gif图，gif全展示
     * @param context
     * @param gifUri
     * @param imageView
     */
    override fun loadGif(context: Context, gifUri: Uri, imageView: ImageView) {
        Glide.with(context).asGif().load(gifUri).transition(DrawableTransitionOptions.withCrossFade()).into(imageView)
    }

    /**
     * 根据设置的宽高生成Bitmap
     * @param context
     * @param uri
     * @param width 生成的bitmap宽度
     * @param height 生成的bitmap高度
     * @return
     */
    @Throws(Exception::class)
    override fun getCacheBitmap(context: Context, uri: Uri, width: Int, height: Int): Bitmap {
        // get() blocks until Glide finishes, so this must run off the main thread; a failed load
        // surfaces as the declared exception.
        return Glide.with(context).asBitmap().load(uri).submit(width, height).get() as Bitmap
    }
}
