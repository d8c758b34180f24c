package app.render.gl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewportUtils {
    // Runs the block between beginPage() and endPage() of the given object
    public static final void use(Bindable $this$use, Function0<Unit> block) {
        ( $this$use).beginPage();
        // If the block throws, endPage() is skipped and the page stays open.
        block.invoke();
        ( $this$use).endPage();
    }
}
