package androidx.core.Wwwwwwwwwwwwwwwwwww;

import kotlin.jvm.functions.Function0;

/**
 * Adapts a Kotlin no-argument function to Runnable; run discards its result.
 */
public final class Kkkkk implements Runnable {
  final Function0 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
  @Override
  public final void run() {
      this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.invoke();
   }

  public Kkkkk(Function0 target) {
      this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = target;
   }
}
