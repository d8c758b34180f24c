package androidx.core.Wwwwwwwwwwwwwwwwwww;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Runnable that passes the view captured at construction to the function and discards the result.
 */
public final class Kkkkkkk implements Runnable {
  final View Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
  final Function1 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
  @Override
  public final void run() {
      this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.invoke(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
   }

  public Kkkkkkk(View view, Function1 target) {
      this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = view;
      this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = target;
   }
}
