/*
 * Glide bitmap transformation that center-crops a bitmap to the requested size, then rounds its
 * corners by a fixed pixel radius.
 */
package com.zaldario.app.attendance.utils.glide

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

class RoundedCornerCenterCrop(val radius:Int = 0) : BitmapTransformation() {

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // Cropping runs first so the corners land on the final outWidth by outHeight edges; the
        // default radius 0 leaves square corners.
        return TransformationUtils.roundedCorners(pool,
            TransformationUtils.centerCrop( pool, toTransform, outWidth, outHeight),radius)
    }

    /**
     * The class name and the radius are written into the cache key.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("${javaClass.name}:$radius".toByteArray(Charsets.UTF_8))
    }

}
