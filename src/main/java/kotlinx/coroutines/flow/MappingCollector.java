/*
 * Sits between an upstream flow and a downstream collector. Each element the upstream emits runs
 * through the owning MappedFlow's transform with the current continuation. The transformed value
 * then goes to the wrapped collector.
 */
package kotlinx.coroutines.flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.InlineMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MappingCollector implements FlowCollector {

    final FlowCollector collector;
    /**
     * The transform is read from here on every emit.
     */
    final MappedFlow owner;
    public MappingCollector(FlowCollector collector, MappedFlow owner) {
        this.collector = collector;
        this.owner = owner;
    }

    // Copy of emit kept for inlining; the markers delimit the suspending call.
    @Nullable
    public Object emit$$forInline(Object o, @NotNull Continuation continuation) {
        InlineMarker.mark(4);
        new MappingEmitContinuation(this, continuation);
        InlineMarker.mark(5);
        FlowCollector delegate = this.collector;
        Object o1 = this.owner.transform.invoke(o, continuation);
        InlineMarker.mark(0);
        Object o2 = delegate.emit(o1, continuation);
        InlineMarker.mark(2);
        InlineMarker.mark(1);
        return o2;
    }

    @Override
    @Nullable
    public Object emit(Object o, @NotNull Continuation continuation) {
        // The transform runs before the downstream emit, and its return value becomes the emitted
        // element. The downstream emit's result is returned unchanged. For example, if the
        // transform adds one, emitting 4 forwards 5.
        return this.collector.emit(this.owner.transform.invoke(o, continuation), continuation);
    }
}
