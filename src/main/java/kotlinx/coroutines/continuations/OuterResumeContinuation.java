/*
 * Continuation that, when resumed, records the result, marks its label and calls
 * SuspendBlockInvoker.emit again with a null value, passing itself as the continuation.
 */
package kotlinx.coroutines.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OuterResumeContinuation extends ContinuationImpl {
  Object result;
  int label;
  final SuspendBlockInvoker invoker;

  public OuterResumeContinuation(
      SuspendBlockInvoker invoker,
      Continuation completion) {
    super(completion);
    this.invoker = invoker;
  }

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object result) {
    this.result = result;
    // Only the sign bit is set, so a label of 0 becomes Integer.MIN_VALUE and a label of 2 becomes
    // 0x80000002.
    label |= Integer.MIN_VALUE;
    return invoker.emit(null, this);
  }
}
