/*
 * Collector that SuspendBlockContinuation places between an upstream flow and a downstream
 * collector. It keeps no mutable state, and both entry points hand the value straight to the
 * owner's three-argument function with the caller's continuation, so any suspension or result
 * comes from that function.
 */
package kotlinx.coroutines.continuations;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.InlineMarker;
import kotlinx.coroutines.flow.FlowCollector;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Passes every emitted value through the owner's function to the downstream collector.
public final class SuspendBlockInvoker implements FlowCollector {
    /**
     * Downstream collector, passed to the function as its first argument instead of receiving
     * values here directly.
     */
    final FlowCollector completion;
    final SuspendBlockContinuation owner;

    public SuspendBlockInvoker(FlowCollector completion, SuspendBlockContinuation owner) {
      this.completion = completion;
      this.owner = owner;
    }

    @Nullable
    public Object invoke(final Object value,
                         @NotNull Continuation continuation) {
      InlineMarker.mark(4);
      // The continuation object built here is not kept; the call below uses the caller's
      // continuation.
      new OuterResumeContinuation(this, continuation);
      InlineMarker.mark(5);
      return owner.context.invoke(completion, value, continuation);
    }

  @Override
  @Nullable
  public Object emit(final Object value,
                     @NotNull Continuation continuation) {
    // The function's result goes back to the upstream emitter unchanged.
    return owner.context.invoke(completion, value, continuation);
  }
}
