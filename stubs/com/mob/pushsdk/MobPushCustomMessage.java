// Stand-in for the MobPush SDK (com.mob.pushsdk), which no Maven registry serves.
// Written from this app's callers; not the SDK's code.
package com.mob.pushsdk;

import java.io.Serializable;

/** A pass-through message (shown to no one; handed to the receivers). */
public class MobPushCustomMessage implements Serializable {

    private final String content;

    public MobPushCustomMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "MobPushCustomMessage{content=" + content + "}";
    }
}
