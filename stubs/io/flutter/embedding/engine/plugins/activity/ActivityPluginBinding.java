// Stand-in for the Flutter embedding (io.flutter.embedding.engine.plugins.activity), which no
// Maven registry serves. Written from this app's callers; not Flutter's code.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

/** What an {@link ActivityAware} plug-in gets while an activity shows the Flutter UI. */
public interface ActivityPluginBinding {
    Activity getActivity();
}
