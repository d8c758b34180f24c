package app.render.gl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewportUtils {
    // Runs the block between beginPage() and endPage() of the given object
    public static final void use(Bindable $this$use, Function0<Unit> block) {
        ( $this$use).beginPage();
        // endPage() runs even if the block throws.
        try {
            block.invoke();
        } finally {
            ( $this$use).endPage();
        }
    }
}
