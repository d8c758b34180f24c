/*
 * Holds the resumption state for a suspended MappingCollector.emit call: the collector, the
 * resumed value and a label. When resumed, it calls that collector's emit again, passing itself as
 * the continuation.
 */
package kotlinx.coroutines.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MappingEmitContinuation extends ContinuationImpl {
    Object result;
    int label;
    /**
     * This is the collector whose emit is called again on each resumption.
     */
    final MappingCollector this$0;

    public MappingEmitContinuation(MappingCollector owner, Continuation delegate) {
        super(delegate);
        this.this$0 = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // Sign bit flags the call as a resumption.
        this.label |= -2147483648;
        return this.this$0.emit(null, this);
    }

}
