/*
 * Builds and starts one Glide drawable load into an ImageView, adding resize, circle crop,
 * placeholder and error image only when they are asked for, and reports the outcome through
 * Listener. A load that fails but has an error image counts as a success; only a failure with no
 * error image reaches onFailed.
 */
package com.zaldario.ui.circleimage

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

object GlideGif {
    @JvmStatic
    fun loadImage(
        imageView: ImageView,
        url: String?,
        isCircle: Boolean = true,
        isResize: Int? = null,
        placeHolder: Drawable? = null,
        error: Drawable? = null,
        listener: Listener? = null
    ) {
        // asDrawable lets the same request deliver both still images and GIFs.
        val glide = Glide.with(imageView).asDrawable().load(url)
        if (isResize != null) {
            // A single value is passed, so the image is resized to a square of isResize pixels.
            glide.override(isResize)
        }

        if (isCircle) {
            glide.apply(RequestOptions.bitmapTransform(CircleCrop()))
        }

        if (placeHolder != null) {
            glide.placeholder(placeHolder)
        }

        if (error != null) {
            glide.error(error)
        }

        glide
            .into(object : SeamlessDrawableImageViewTarget(imageView) {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    // Shows the error drawable and reports it as a success, so callers keep it
                    // instead of switching to their own fallback.
                    if (errorDrawable != null) {
                        imageView.setImageDrawable(errorDrawable)
                        listener?.onLoadSuccess(errorDrawable)
                    } else {
                        listener?.onFailed()
                    }
                }

                override fun setResource(resource: Drawable?) {
                    super.setResource(resource)
                    // The listener is called after the drawable, GIF or not, has been put into the
                    // view.
                    listener?.onLoadSuccess(resource)
                }
            })
    }

    interface Listener {
        fun onLoadSuccess(drawable: Drawable?)
        fun onFailed()
    }

}
