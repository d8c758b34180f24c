/*
 * Continuation that, when resumed, stores the resume result, flags its label and calls
 * SuspendBlockContinuation.collect again with a null collector and itself as the continuation; the
 * value and state fields are not read by this class.
 */
package kotlinx.coroutines.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InnerResumeContinuation extends ContinuationImpl {
  Object value;
  Object state;
  Object result;
  int label;
  final SuspendBlockContinuation owner;

  public InnerResumeContinuation(
      SuspendBlockContinuation owner,
      Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object result) {
    this.result = result;
    // ORing with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits, so a label of
    // 1 becomes 0x80000001.
    this.label |= Integer.MIN_VALUE;
    return owner.collect(null, this);
  }
}
