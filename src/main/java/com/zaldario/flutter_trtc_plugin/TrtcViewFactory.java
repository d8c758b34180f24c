/*
 * Creates TrtcPlatformView instances for Flutter and keeps each one in a map keyed by the id
 * Flutter assigns, so other code can look a view up or remove it later. One lazily created
 * instance holds the map, and one static event sink is handed to each view created after it is
 * set.
 */
package com.zaldario.flutter_trtc_plugin;

import android.content.Context;
import android.util.SparseArray;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

public class TrtcViewFactory extends PlatformViewFactory {

    private static TrtcViewFactory instance;

    /**
     * Keyed by view id; a second view with the same id replaces the earlier entry.
     */
    private SparseArray<TrtcPlatformView> views = new SparseArray<>();

    private static EventChannel.EventSink eventSink;

    private TrtcViewFactory(MessageCodec<Object> createArgsCodec) {
        super(createArgsCodec);
    }

    public static TrtcViewFactory getInstance() {
        if (instance == null) {
            instance = new TrtcViewFactory(StandardMessageCodec.INSTANCE);
        }
        return instance;
    }

    /**
     * 移除视图记录
     * @param viewId 视图id
     * @return 移除的视图记录，不存在时为 null
     */
    public TrtcPlatformView removeView(int viewId) {
        TrtcPlatformView platformView = views.get(viewId);
        if (platformView == null) {
            return null;
        }
        views.remove(viewId);
        return platformView;
    }

    @Override
    public PlatformView create(Context context, int i, Object o) {
        // The creation arguments o are ignored. The view captures the sink as it stands now, so
        // setEventSink must run before create for that view's taps to reach Flutter.
        TrtcPlatformView platformView = new TrtcPlatformView(context, i, eventSink);
        putView(i, platformView);
        return platformView;
    }

    public void setEventSink(EventChannel.EventSink eventSink) {
        // The first non-null sink is kept and later ones are ignored.
        if (TrtcViewFactory.eventSink == null) {
            TrtcViewFactory.eventSink = eventSink;
        }
    }

    public void putView(int viewId, TrtcPlatformView platformView) {
        views.put(viewId, platformView);
    }

    public TrtcPlatformView getPlatformView(int viewId) {
        return views.get(viewId);
    }

}
