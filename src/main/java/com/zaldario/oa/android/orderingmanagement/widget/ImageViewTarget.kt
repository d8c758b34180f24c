/*
 * Glide target that shows a loaded drawable in a HeadImageView and then calls its
 * cancelDefaultPic.
 */
package com.zaldario.oa.android.orderingmanagement.widget

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

class ImageViewTarget (ivPic: HeadImageView): CustomViewTarget<HeadImageView, Drawable>(ivPic){
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        view.setImageDrawable(resource)
        view.cancelDefaultPic()
    }

    /**
     * A failed load leaves the view's current image in place and ignores errorDrawable.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
    }

    override fun onResourceCleared(placeholder: Drawable?) {}

}
