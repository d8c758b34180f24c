// Stand-in for the Flutter embedding (io.flutter.plugin.platform), which no Maven registry serves.
// Written from this app's callers; not Flutter's code.
package io.flutter.plugin.platform;

import android.content.Context;

import io.flutter.plugin.common.MessageCodec;

/** Makes the platform views of one view type. */
public abstract class PlatformViewFactory {

    private final MessageCodec<Object> createArgsCodec;

    /** @param createArgsCodec decodes the creation arguments the Dart side sends; may be null */
    public PlatformViewFactory(MessageCodec<Object> createArgsCodec) {
        this.createArgsCodec = createArgsCodec;
    }

    public abstract PlatformView create(Context context, int viewId, Object args);

    public final MessageCodec<Object> getCreateArgsCodec() {
        return createArgsCodec;
    }
}
