package androidx.core.Wwwwwwwwwwwwwwwwwww;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * One-shot detach listener. It unregisters from the constructor's view but gives the target the
 * callback's view, so both should be the same view.
 */
public final class Kkkkkkkkkk implements View.OnAttachStateChangeListener {
  final View Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
  final Function1 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
  public Kkkkkkkkkk(View view, Function1 target) {
      this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = view;
      this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = target;
   }

  @Override
  public void onViewDetachedFromWindow(@org.jetbrains.annotations.NotNull View view) {
      // Fires once on detach, then stops listening.
      this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.removeOnAttachStateChangeListener(this);
      this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.invoke(view);
   }

  @Override
  public void onViewAttachedToWindow(@org.jetbrains.annotations.NotNull View view) {
      // Attaching is not of interest here.
   }
}
