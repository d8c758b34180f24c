package androidx.core.functionadapters;

import kotlin.jvm.functions.Function0;

/**
 * Adapts a Kotlin no-argument function to Runnable; run discards its result.
 */
public final class FunctionRunnable implements Runnable {
  final Function0 target;
  @Override
  public final void run() {
      this.target.invoke();
   }

  public FunctionRunnable(Function0 target) {
      this.target = target;
   }
}
