// Stand-in for the Flutter embedding (io.flutter.plugin.platform), which no Maven registry serves.
// Written from this app's callers; not Flutter's code.
package io.flutter.plugin.platform;

import android.view.View;

/** An Android view shown inside the Flutter UI. */
public interface PlatformView {

    View getView();

    /** The Flutter UI no longer shows this view; release what it holds. */
    void dispose();

    default void onFlutterViewAttached(View flutterView) {
    }

    default void onFlutterViewDetached() {
    }

    default void onInputConnectionLocked() {
    }

    default void onInputConnectionUnlocked() {
    }
}
