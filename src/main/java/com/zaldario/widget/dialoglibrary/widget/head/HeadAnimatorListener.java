/*
 * Animator listener that clears the animating flag on a HeadImageView when an animation ends or is
 * cancelled.
 */
package com.zaldario.widget.dialoglibrary.widget.head;

import android.animation.Animator;

import org.jetbrains.annotations.Nullable;

public final class HeadAnimatorListener implements Animator.AnimatorListener {

  final HeadImageView view;

  HeadAnimatorListener(HeadImageView view) {
    this.view = view;
  }

  @Override
  public void onAnimationStart(@Nullable Animator animation) {

  }

  @Override
  public void onAnimationEnd(@Nullable Animator animation) {
    // Both end and cancel reset the flag, so a cancelled fade does not leave the view marked
    // animating.
    if (view != null) view.setAnimating(false);
  }

  @Override
  public void onAnimationCancel(@Nullable Animator animation) {
    if (view != null) view.setAnimating(false);
  }

  @Override
  public void onAnimationRepeat(@Nullable Animator animation) {

  }
}
