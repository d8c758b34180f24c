/*
 * Holds the resumption state for a suspended MappedFlow.collect call: the owning flow, the value
 * it resumed with and a label. When resumed, it calls that flow's collect again, passing itself as
 * the continuation.
 */
package kotlinx.coroutines.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MappedFlowCollectContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object result;
    int label;
    /**
     * This is the flow whose collect is called again on each resumption.
     */
    final MappedFlow this$0;
    public MappedFlowCollectContinuation(MappedFlow owner, Continuation delegate) {
        super(delegate);
        this.this$0 = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        // Keep the resumed value on this object, because the call below passes only the
        // continuation along.
        this.result = $result;
        // Sign bit flags the call as a resumption.
        this.label |= -2147483648;
        return this.this$0.collect(null, this);
    }
}
