/*
 * Carries a reduced push message with only content, extras, id, timestamp and offline flag; it is
 * serializable and has no title, style or alert fields.
 */
package com.mob.pushsdk;

import com.mob.tools.marker.ApiMarker;

import java.io.Serializable;
import java.util.HashMap;

public class SimplePushMessage implements ApiMarker, Serializable {

    private String content;
    private HashMap<String, String> extrasMap;
    private String messageId;
    private long timestamp;
    /**
     * Not set by the constructor, so it stays 0 until setOfflineFlag is called.
     */
    private int offlineFlag;

    /**
     * 获取Push消息的内容
     *
     * @return Push消息的内容
     */
    public String getContent() {
        return content;
    }

    /**
     * 获取Push消息携带的扩展数据
     *
     * @return Push消息携带的扩展数据
     */
    public HashMap<String, String> getExtrasMap() {
        return extrasMap;
    }

    /**
     * 获取Push消息的唯一标示
     *
     * @return Push消息的唯一标示
     */
    public String getMessageId() {
        return messageId;
    }

    /**
     * 获取Push消息的时间戳
     *
     * @return Push消息的时间戳
     */
    public long getTimestamp() {
        return timestamp;
    }


    /**
     * 获取离线标志
     *
     * @return 离线标志
     */
    public int getOfflineFlag() {
        return offlineFlag;
    }

    /**
     * The only constructor, with no no-arg form, so every instance starts from these four values;
     * the map is kept by reference, not copied.
     */
    public SimplePushMessage(String content, HashMap<String, String> extrasMap, String messageId, long timestamp) {
        this.content = content;
        this.extrasMap = extrasMap;
        this.messageId = messageId;
        this.timestamp = timestamp;
    }


    public void setContent(String content) {
        this.content = content;
    }

    public void setExtrasMap(HashMap<String, String> extrasMap) {
        this.extrasMap = extrasMap;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }


    public void setOfflineFlag(int offlineFlag) {
        this.offlineFlag = offlineFlag;
    }


    @Override
    public String toString() {
        // Lists all five fields; the extras map is printed through HashMap's own toString as
        // key=value pairs inside braces.
        return "messageId={" + messageId + "},content={" + content + "},offlineFlag={" + offlineFlag + "},extrasMap={"
                + extrasMap + "},timestamp={" + timestamp + "}";
    }


}
