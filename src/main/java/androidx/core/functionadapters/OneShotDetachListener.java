/*
 * Wraps a Kotlin one-argument function as an attach-state listener that invokes it once, the first
 * time the stored view detaches from its window.
 */
package androidx.core.functionadapters;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class OneShotDetachListener implements View.OnAttachStateChangeListener {
  /**
   * Used only to unregister this listener. The target instead receives the view passed to the
   * callback.
   */
  final View view;
  final Function1 target;
  public OneShotDetachListener(View view, Function1 target) {
      this.view = view;
      this.target = target;
   }

  @Override
  public void onViewDetachedFromWindow(@org.jetbrains.annotations.NotNull View view) {
      // Fires once on detach, then stops listening.
      this.view.removeOnAttachStateChangeListener(this);
      // Unregistering first means a target that throws, or reattaches and detaches the view,
      // cannot make this listener fire again.
      this.target.invoke(view);
   }

  @Override
  public void onViewAttachedToWindow(@org.jetbrains.annotations.NotNull View view) {
      // Attaching is not of interest here.
   }
}
