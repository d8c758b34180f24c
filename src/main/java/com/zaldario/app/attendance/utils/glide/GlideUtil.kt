/*
 * Wraps Glide loads into ImageViews or into a drawable callback, each method building one request
 * from a Context, a source (URL string, File, resource id or local video path) and an optional
 * placeholder or corner transform. The URL and video methods return quietly when the context is
 * null or the string is null or empty, then force the ImageView non-null, so a null view throws
 * only after that guard passes. The clear and resume methods act on Glide's shared state for the
 * given context. The class keeps no fields, so calls need no set order.
 */
package com.zaldario.app.attendance.utils.glide

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.zaldario.app.attendance.ext.dp2px
import java.io.File
import kotlin.LazyThreadSafetyMode

class GlideUtil {

    companion object {
        /**
         * Lazy singleton built once under a lock; the public constructor still allows other
         * instances, which behave the same since there is no state.
         */
        val instance: GlideUtil by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { GlideUtil() }
    }

    //加载图片
    fun display(context: Context?, url: String?, imageView: ImageView?) {
        // TextUtils.isEmpty covers both null and "", so either skips the load; imageView is not
        // checked, and the !! below throws if it is null.
        if (context == null || TextUtils.isEmpty(url)) return
        Glide.with(context).asDrawable()
            .load(url)
            .into(imageView!!)
    }

    /**
     *  加载图片，带占位图
     */
    fun displayError(
        context: Context?,
        url: String?,
        imageView: ImageView?,
        placeHolderImage: Int
    ) {
        if (context == null || TextUtils.isEmpty(url)) return
        val requestOptions = RequestOptions().apply {
            // Only a placeholder is set; the request configures no separate error drawable.
            placeholder(placeHolderImage)
        }
        Glide.with(context).asDrawable().load(url).apply(requestOptions).into(imageView!!)
    }

    /**
     *  加载图片，带占位图
     */
    fun displayErrorRound(
        context: Context?,
        url: String?,
        imageView: ImageView?,
        placeHolderImage: Int,
        roundingRadius: Float = 4f
    ) {
        if (context == null || TextUtils.isEmpty(url)) return
        val requestOptions = RequestOptions().apply {
            placeholder(placeHolderImage)
            // roundingRadius goes through dp2px because RoundedCorners takes an Int pixel radius;
            // displayRound below passes its Int straight to RoundedCorners with no conversion.
            transform(RoundedCorners(roundingRadius.dp2px))
        }
        Glide.with(context).asDrawable().load(url).apply(requestOptions).into(imageView!!)
    }

    //加载图片
    fun display(context: Context?, file: File?, imageView: ImageView?) {
        // Unlike the URL overload, a null file is not filtered here and is handed to Glide as is.
        if (context == null) return
        Glide.with(context).asDrawable()
            .load(file)
            .into(imageView!!)
    }

    // 加载图片
    fun display(context: Context?, res: Int, imageView: ImageView?) {
        // The resource id is not checked, so 0 or an unknown id reaches Glide unchanged.
        if (context == null) return
        Glide.with(context)
            .asDrawable()
            .load(res)
            .into(imageView!!)
    }

    /**
     * 显示视频的缩略图，默认显示视频第一帧
     *
     * @param context
     * @param videoPath 视频地址
     * @param imageView
     */
    fun displayVideoThumb(context: Context?, videoPath: String?, imageView: ImageView?) {
        if (context == null || TextUtils.isEmpty(videoPath)) return
        Glide.with(context)
            .asDrawable()
            //这里设置了可以加载本地视频
            .load(Uri.fromFile(File(videoPath)))
            .into(imageView!!)
    }

    //加载drawable
    fun displayDrawable(context: Context?, url: String?, callback: DrawableCallback?) {
        if (context == null || TextUtils.isEmpty(url)) return
        // The target is not bound to a view, so the drawable goes only to the callback; with a
        // null callback the load still runs and its result is dropped.
        Glide.with(context).asDrawable().load(url).into(object : SimpleTarget<Drawable>() {
            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback?.onLoadFailed()
            }

            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                callback?.onLoadSuccess(resource)
            }

        })
    }

    //清除
    fun clear(context: Context?, imageView: ImageView) {
        if (context == null) return
        // Cancels any pending request for this view and frees its resources, so a reused view does
        // not receive a late image.
        Glide.with(context).clear(imageView)
    }

    //重新恢复请求
    fun resumeRequests(context: Context?) {
        // This and the two cache methods below unwrap context with !!, so a null context throws
        // instead of returning.
        Glide.with(context!!).resumeRequests()
    }

    fun clearMemory(context: Context?) {
        // Glide requires clearMemory to run on the main thread.
        Glide.get(context!!).clearMemory()
    }

    fun clearDiskCache(context: Context?) {
        // Glide requires clearDiskCache to run off the main thread.
        Glide.get(context!!).clearDiskCache()
    }

    /**
     *  加载圆角图片
     */
    fun displayRound(context: Context?, url: String?, imageView: ImageView?, roundingRadius: Int = 10) {
        if (context == null || TextUtils.isEmpty(url)) return
        // The Int radius reaches RoundedCorners without dp conversion, so the default 10 is in
        // pixels.
        Glide.with(context).asBitmap().load(url)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(roundingRadius)))
            .into(imageView!!)
    }

    /**
     *  加载圆角图片
     */
    fun displayRound(context: Context?, file: File?, imageView: ImageView?, roundingRadius: Int = 10) {
        // This overload guards a null file, unlike display with a File.
        if (context == null || file == null) return
        Glide.with(context).asBitmap().load(file)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(roundingRadius)))
            .into(imageView!!)
    }

    /**
     *  加载圆角裁剪图片
     */
    fun displayRoundCrop(context: Context?, url: String?, imageView: ImageView?, roundingRadius: Float = 10f) {
        if (context == null || TextUtils.isEmpty(url)) return
        // Uses RoundedCornersTransform built with the context and the dp2px-converted radius,
        // rather than Glide's RoundedCorners.
        Glide.with(context).asBitmap().load(url)
            .apply(RequestOptions.bitmapTransform(RoundedCornersTransform(context, roundingRadius.dp2px)))
            .into(imageView!!)
    }

    /**
     *  加载圆角图片
     */
    fun displayTopRound(context: Context?, url: String?, imageView: ImageView?, roundingRadius: Float = 5f, type: Int = 1) {
        if (context == null || TextUtils.isEmpty(url)) return
        val corner = RoundedCornersTransform(context, roundingRadius.dp2px)
        // type picks the corners passed to setNeedCorner, per the case comments: 1 the two top, 2
        // the left side, 3 the right side, 4 the two bottom; any other value skips the call and
        // leaves the transform's own default.
        when (type) {
            1 -> { //两个上角
                corner.setNeedCorner(true, true, false, false)
            }
            2 -> { //左侧
                corner.setNeedCorner(true, false, true, false)
            }
            3 -> { //右侧
                corner.setNeedCorner(false, true, false, true)
            }
            4 -> { //两个下角
                corner.setNeedCorner(false, false, true, true)
            }
        }
        Glide.with(context)
            .asBitmap()
            .load(url)
            .transform(corner)
            .into(imageView!!)
    }

    /**
     * 圆形
     */
    fun displayCircle(context: Context?, url: String?, imageView: ImageView?) {
        if (context == null || TextUtils.isEmpty(url)) return
        Glide.with(context).asDrawable().load(url).centerCrop()
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(imageView!!)
    }

    /**
     *  圆形，带占位图
     */
    fun displayErrorCircle(
        context: Context?,
        url: String?,
        imageView: ImageView?,
        placeHolderImage: Int
    ) {
        if (context == null || TextUtils.isEmpty(url)) return
        // Glide does not transform placeholders, so the placeholder is shown uncropped while the
        // circle-cropped image loads.
        Glide.with(context).asDrawable().load(url).centerCrop()
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .placeholder(placeHolderImage)
            .into(imageView!!)
    }


    /**
     * Used only by displayDrawable; onLoadFailed carries no error detail, onLoadSuccess receives
     * the loaded drawable.
     */
    interface DrawableCallback {
        fun onLoadFailed()
        fun onLoadSuccess(drawable: Drawable)
    }

}
