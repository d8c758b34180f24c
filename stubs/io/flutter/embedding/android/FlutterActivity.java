// Stand-in for the Flutter embedding (io.flutter.embedding.android.FlutterActivity), which no
// Maven registry serves. Written from this app's callers; not Flutter's code. No Dart UI can run
// here: the activity shows an empty view where the Flutter UI would be, owns a FlutterEngine,
// lets the subclass configure it (plug-ins), and attaches/detaches the plug-ins with its life.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {

    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = new FlutterEngine(this);
        // Attached first, so plug-ins registering now can reach the activity.
        flutterEngine.attachToActivity(this);
        configureFlutterEngine(flutterEngine);
        setContentView(new FrameLayout(this));
    }

    /** Hook for the subclass: register plug-ins on the engine. */
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    /** This activity (the host of the Flutter UI). */
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        if (flutterEngine != null) {
            flutterEngine.destroy();
            flutterEngine = null;
        }
        super.onDestroy();
    }
}
