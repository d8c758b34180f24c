// Stand-in for the vivo push SDK (com.vivo.push.model.UPSNotificationMessage), which no Maven
// registry serves. Written from this app's callers; not the SDK's code.
package com.vivo.push.model;

import java.util.HashMap;
import java.util.Map;

/** A notification message as the vivo push service hands it over. */
public class UPSNotificationMessage {

    private long msgId;
    private String title;
    private String content;
    private int notifyType;
    private Map<String, String> params = new HashMap<>();

    public UPSNotificationMessage() {
    }

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /** 1 no sound/vibration/light, 2 sound only, 3 light only (guard), 4 no vibration. */
    public int getNotifyType() {
        return notifyType;
    }

    public void setNotifyType(int notifyType) {
        this.notifyType = notifyType;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }
}
