package com.zaldario.ui.dialogbox.floatingview;

import android.view.MotionEvent;

/**
 * Callback contract for a floating magnet view: removal and click.
 */
public interface MagnetViewListener {

  void onRemove(FloatingMagnetView magnetView);

  /**
   * Called when the magnet view is clicked.
   */
  void onClick(MotionEvent event);
}
