// Stand-in for the Flutter embedding (io.flutter.embedding.engine.plugins.activity), which no
// Maven registry serves. Written from this app's callers; not Flutter's code.
package io.flutter.embedding.engine.plugins.activity;

/** A v2 plug-in that wants to know the activity showing the Flutter UI. */
public interface ActivityAware {
    void onAttachedToActivity(ActivityPluginBinding binding);

    void onDetachedFromActivityForConfigChanges();

    void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding);

    void onDetachedFromActivity();
}
