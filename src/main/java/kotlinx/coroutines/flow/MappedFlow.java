/*
 * Wraps an upstream flow so that each element it emits passes through a two-argument transform
 * before it reaches the caller's collector. collect wraps the caller's collector in a
 * MappingCollector that points back at this flow. It then hands that wrapper to upstream.collect
 * with the same continuation, so the upstream drives every emission.
 */
package kotlinx.coroutines.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.InlineMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MappedFlow implements Flow {
    /**
     * Source whose collect call drives all emission for this flow.
     */
    final Flow upstream;
    /**
     * Called by MappingCollector with each element and the current continuation.
     */
    final Function2 transform;

    public MappedFlow(Flow upstream, Function2 transform) {
        this.upstream = upstream;
        this.transform = transform;
    }

    // Copy of collect kept for inlining; the markers delimit the suspending call.
    @Nullable
    public Object collect$$forInline(@NotNull FlowCollector collector, @NotNull Continuation continuation) {
        InlineMarker.mark(4);
        new MappedFlowCollectContinuation(this, continuation);
        InlineMarker.mark(5);
        Flow delegate = this.upstream;
        MappingCollector mapper = new MappingCollector(collector, this);
        InlineMarker.mark(0);
        delegate.collect(mapper, continuation);
        InlineMarker.mark(2);
        InlineMarker.mark(1);
        return Unit.INSTANCE;
    }

    @Override
    @Nullable
    public Object collect(@NotNull FlowCollector collector, @NotNull Continuation continuation) {
        // The upstream collect's return value is passed back unchanged, including any suspension
        // result.
        return this.upstream.collect(new MappingCollector(collector, this), continuation);
    }
}
