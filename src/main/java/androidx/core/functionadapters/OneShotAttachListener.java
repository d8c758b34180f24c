/*
 * Wraps a Kotlin one-argument function as an attach-state listener that invokes it once, the first
 * time the stored view attaches to a window.
 */
package androidx.core.functionadapters;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class OneShotAttachListener implements View.OnAttachStateChangeListener {
  /**
   * Used only to unregister this listener. The target instead receives the view passed to the
   * callback.
   */
  final View view;
  final Function1 target;
  public OneShotAttachListener(View view, Function1 target) {
      this.view = view;
      this.target = target;
   }

  @Override
  public void onViewAttachedToWindow(@org.jetbrains.annotations.NotNull View view) {
      // Fires once on attach, then stops listening.
      this.view.removeOnAttachStateChangeListener(this);
      // Unregistering before the call means a target that throws, or detaches and reattaches the
      // view, cannot make this listener fire again.
      this.target.invoke(view);
   }

  @Override
  public void onViewDetachedFromWindow(@org.jetbrains.annotations.NotNull View view) {
      // Detaching is not of interest here.
   }
}
