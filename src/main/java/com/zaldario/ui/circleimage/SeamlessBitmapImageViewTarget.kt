/*
 * Glide target that puts a loaded bitmap straight into the ImageView with no transition; a null
 * resource clears the image.
 */
package com.zaldario.ui.circleimage

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.request.target.ImageViewTarget

open class SeamlessBitmapImageViewTarget(view: ImageView) : ImageViewTarget<Bitmap>(view) {
    override fun setResource(resource: Bitmap?) {
        view.setImageBitmap(resource)
    }
}
