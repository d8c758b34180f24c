/*
 * Continuation for a block of type tooYoung: when resumed, it saves the result, sets the sign bit
 * of label and calls the block's invoke with a null first argument and itself as the continuation.
 */
package kotlinx.coroutines.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuspendResumeContinuation extends ContinuationImpl {

  /**
   * Not read in this class; it is package-private, so only code in this package can set it.
   */
  Object value;

  Object state;

  Object result;

  int label;

  final tooYoung block;

  public SuspendResumeContinuation(
      tooYoung block,
      Continuation continuation) {
    super(continuation);
    this.block = block;
  }

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object result) {
    this.result = result;
    label |= Integer.MIN_VALUE;
    return block.invoke(null, this);
  }

}
