package com.zaldario.ui.circleimage

import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * Loads url into this view through GlideGif: a circle unless isCircle is false, a square of
 * isResize pixels when given, with placeholder and error drawables.
 */
fun ImageView.loadImage(
    url: String?,
    isCircle: Boolean = true,
    isResize: Int? = null,
    placeholder: Drawable? = null,
    error: Drawable? = null,
    listener: GlideGif.Listener? = null
) = GlideGif.loadImage(this, url, isCircle, isResize, placeholder, error, listener)
