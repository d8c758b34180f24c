// Stand-in for Xiaomi MiPush (com.xiaomi.mipush.sdk.MiPushMessage), which no Maven registry
// serves. Written from this app's callers; not the SDK's code.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/** A MiPush message as put into the intent that opens the app (extra "key_message"). */
public class MiPushMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String content;
    private final HashMap<String, String> extra = new HashMap<>();

    public MiPushMessage(String content, Map<String, String> extra) {
        this.content = content;
        if (extra != null) {
            this.extra.putAll(extra);
        }
    }

    public String getContent() {
        return content;
    }

    /** The custom key/value pairs sent with the message. */
    public Map<String, String> getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        return "MiPushMessage{content=" + content + ", extra=" + extra + "}";
    }
}
