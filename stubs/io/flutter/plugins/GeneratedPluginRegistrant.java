// Stand-in for the Flutter tool's generated io.flutter.plugins.GeneratedPluginRegistrant (not in
// the tree; Flutter embedding, which no Maven registry serves). Written from this app's plug-in
// classes; not Flutter's code. Registers the app's Android plug-ins on the engine: v2 plug-ins
// are added to it, v1 plug-ins get a registrar over its messenger. Plug-ins are found by name, so
// one missing from the build is logged and skipped, as the generated code does on failure.
package io.flutter.plugins;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.PluginRegistry;

public final class GeneratedPluginRegistrant {

    private static final String TAG = "GeneratedPluginRegistrant";

    /** v2 plug-ins (FlutterPlugin). */
    private static final String[] PLUGINS = {
            "com.example.connectivity.ConnectivityPlugin",
            "com.example.jvtd_oa_native_plugin.JvtdOaNativePlugin",
            "com.zaldario.bop_device_id.BopDeviceIdPlugin",
    };

    /** v1 plug-ins (static registerWith(Registrar)). */
    private static final String[] V1_PLUGINS = {
            "com.renvenex.ShareMethodHandler",
            "com.zaldario.flutter_gps_plugin.GpsPlugin",
            "com.zaldario.flutter_jvtd_communication.JvtdCommunicationPlugin",
    };

    private GeneratedPluginRegistrant() {
    }

    public static void registerWith(FlutterEngine flutterEngine) {
        for (String name : PLUGINS) {
            try {
                flutterEngine.getPlugins().add((FlutterPlugin) Class.forName(name).getDeclaredConstructor().newInstance());
            } catch (Exception | LinkageError e) {
                Log.e(TAG, "Error registering plugin " + name, e);
            }
        }
        PluginRegistry.Registrar registrar = new EngineRegistrar(flutterEngine);
        for (String name : V1_PLUGINS) {
            try {
                Class.forName(name).getMethod("registerWith", PluginRegistry.Registrar.class).invoke(null, registrar);
            } catch (Exception | LinkageError e) {
                Log.e(TAG, "Error registering plugin " + name, e);
            }
        }
    }

    /** Registrar for v1 plug-ins over an engine. */
    private static final class EngineRegistrar implements PluginRegistry.Registrar {
        private final FlutterEngine engine;

        EngineRegistrar(FlutterEngine engine) {
            this.engine = engine;
        }

        @Override
        public Activity activity() {
            return engine.getAttachedActivity();
        }

        @Override
        public Context activeContext() {
            Activity activity = engine.getAttachedActivity();
            return activity != null ? activity : engine.getApplicationContext();
        }

        @Override
        public BinaryMessenger messenger() {
            return engine.getDartExecutor();
        }
    }
}
