/*
 * Glide target that puts each loaded drawable into a HeadImageView and starts its fade-in.
 */
package com.zaldario.widget.dialoglibrary.widget.head;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DrawableImageViewTarget extends CustomViewTarget<HeadImageView, Drawable> {

   public DrawableImageViewTarget(@NotNull final HeadImageView ivPic) {
      super(ivPic);
   }

   /**
    * Nothing is cleared from the view, so the last drawable stays when the request is cleared.
    */
   @Override
   protected void onResourceCleared(@Nullable Drawable placeholder) {
   }

   /**
    * Failures leave the view unchanged.
    */
   @Override
   public void onLoadFailed(@Nullable Drawable errorDrawable) {
   }

   @Override
   public void onResourceReady(@NotNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
      view.setImageDrawable(resource);
      // Runs after the drawable is set, so the fade animates the new image.
      view.startFadeInAnimation();
   }

}
