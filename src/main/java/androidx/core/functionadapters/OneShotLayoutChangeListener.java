/*
 * Wraps a Kotlin one-argument function as a layout-change listener that invokes it with the view
 * after that view's next layout pass, then stops listening.
 */
package androidx.core.functionadapters;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class OneShotLayoutChangeListener implements View.OnLayoutChangeListener {
  /**
   * No view is stored. Removal uses the callback's own view argument.
   */
  final Function1 target;
  public OneShotLayoutChangeListener(Function1 target) {
      this.target = target;
   }

  @Override
  public void onLayoutChange(@org.jetbrains.annotations.NotNull View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      // Runs only once: the listener removes itself before calling the target.
      view.removeOnLayoutChangeListener(this);
      // All eight bound arguments are ignored, so the target cannot tell whether the bounds
      // actually changed.
      this.target.invoke(view);
   }
}
