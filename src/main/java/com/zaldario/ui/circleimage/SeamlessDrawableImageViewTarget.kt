/*
 * Glide target that places a loaded drawable straight into the ImageView and starts it when it is
 * an animated GIF.
 */
package com.zaldario.ui.circleimage

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.ImageViewTarget

open class SeamlessDrawableImageViewTarget(view: ImageView) : ImageViewTarget<Drawable>(view) {
    override fun setResource(resource: Drawable?) {
        if (resource is GifDrawable) {
            view.setImageDrawable(resource)
            // A GifDrawable does not animate until it is started.
            resource.start()
        } else {
            view.setImageDrawable(resource)
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        super.onLoadCleared(placeholder)
        // Empties the view so it no longer shows a drawable whose load has been cleared.
        view.setImageDrawable(null)
    }
}
