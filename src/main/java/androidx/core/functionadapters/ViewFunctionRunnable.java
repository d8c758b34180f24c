package androidx.core.functionadapters;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Runnable that passes the view captured at construction to the function and discards the result.
 */
public final class ViewFunctionRunnable implements Runnable {
  final View view;
  final Function1 target;
  @Override
  public final void run() {
      this.target.invoke(this.view);
   }

  public ViewFunctionRunnable(View view, Function1 target) {
      this.view = view;
      this.target = target;
   }
}
