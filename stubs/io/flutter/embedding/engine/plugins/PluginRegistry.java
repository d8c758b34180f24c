// Stand-in for the Flutter embedding (io.flutter.embedding.engine.plugins.PluginRegistry), which
// no Maven registry serves. Written from this app's callers; not Flutter's code.
package io.flutter.embedding.engine.plugins;

/** The v2 plug-ins added to one engine. */
public interface PluginRegistry {

    /** Adds the plug-in (once per class) and attaches it to the engine, and to its activity if any. */
    void add(FlutterPlugin plugin);

    boolean has(Class<? extends FlutterPlugin> pluginClass);

    FlutterPlugin get(Class<? extends FlutterPlugin> pluginClass);

    /** Detaches and removes every plug-in. */
    void removeAll();
}
