// Stand-in for the MobPush SDK (com.mob.pushsdk), which no Maven registry serves.
// Written from this app's callers; not the SDK's code.
package com.mob.pushsdk;

import java.io.Serializable;

/** A notification shown by {@link MobPush}, as handed to the receivers. */
public class MobPushNotifyMessage implements Serializable {

    private final String messageId;
    private final String title;
    private final String content;
    private final long timestamp;

    public MobPushNotifyMessage(String messageId, String title, String content, long timestamp) {
        this.messageId = messageId;
        this.title = title;
        this.content = content;
        this.timestamp = timestamp;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "MobPushNotifyMessage{messageId=" + messageId + ", title=" + title + ", content=" + content
                + ", timestamp=" + timestamp + "}";
    }
}
