// Stand-in for the Flutter embedding (io.flutter.plugin.common.PluginRegistry, the v1 plug-in
// API), which no Maven registry serves. Written from this app's callers; not Flutter's code.
package io.flutter.plugin.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public interface PluginRegistry {

    /** What a v1 plug-in gets when it registers. */
    interface Registrar {
        /** The activity hosting the Flutter UI, or null. */
        Activity activity();

        /** The context to use now: the activity if there is one, else the application. */
        Context activeContext();

        /** The messenger that carries the plug-in's channels. */
        BinaryMessenger messenger();
    }

    interface ActivityResultListener {
        boolean onActivityResult(int requestCode, int resultCode, Intent data);
    }

    interface RequestPermissionsResultListener {
        boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }
}
