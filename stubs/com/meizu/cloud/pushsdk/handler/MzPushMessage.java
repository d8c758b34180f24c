// Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk.handler.MzPushMessage), which no Maven
// registry serves. Written from this app's callers; not the SDK's code.
package com.meizu.cloud.pushsdk.handler;

/** A message handed over by the Meizu push service. */
public class MzPushMessage {

    private final int notifyId;
    private final String title;
    private final String content;
    private final String selfDefineContentString;

    public MzPushMessage(int notifyId, String title, String content, String selfDefineContentString) {
        this.notifyId = notifyId;
        this.title = title;
        this.content = content;
        this.selfDefineContentString = selfDefineContentString;
    }

    public int getNotifyId() {
        return notifyId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    /** The sender's own fields, as a JSON string. */
    public String getSelfDefineContentString() {
        return selfDefineContentString;
    }
}
