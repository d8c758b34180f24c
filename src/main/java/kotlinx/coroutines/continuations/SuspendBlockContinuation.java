/*
 * Flow that transforms an upstream flow. Collecting it wraps the downstream collector in a
 * SuspendBlockInvoker and collects the upstream flow with that wrapper, so every upstream value
 * reaches the function held in context together with the downstream collector. Both fields are set
 * once at construction, and the object holds nothing tied to a single collection.
 */
package kotlinx.coroutines.continuations;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.InlineMarker;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuspendBlockContinuation implements Flow {

  final Flow completion;
  /**
   * Called as (downstream collector, value, continuation) for each upstream value; what it returns
   * becomes the result of that emit.
   */
  final Function3 context;

  public SuspendBlockContinuation(
      Flow completion,
      Function3 context) {
    this.completion = completion;
    this.context = context;
  }

  // Inline form of collect; the continuation object is only built between the inline markers.
  @Nullable
  public Object invoke(@NotNull FlowCollector value, @NotNull Continuation continuation) {
    InlineMarker.mark(4);
    new InnerResumeContinuation(this, continuation);
    InlineMarker.mark(5);
    Flow element = completion;
    // A new wrapper is built on each call, so separate collections never share a collector.
    SuspendBlockInvoker invoker = new SuspendBlockInvoker(value, this);
    InlineMarker.mark(0);
    element.collect(invoker, continuation);
    InlineMarker.mark(2);
    InlineMarker.mark(1);
    return Unit.INSTANCE;
  }

  @Override
  @Nullable
  public Object collect(@NotNull FlowCollector value, @NotNull Continuation continuation) {
    Flow element = completion;
    // Returns whatever the upstream collect returns, so a suspension marker from upstream passes
    // to the caller unchanged.
    return element.collect(new SuspendBlockInvoker(value, this), continuation);
  }
}
