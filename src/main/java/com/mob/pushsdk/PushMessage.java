/*
 * Holds one push message as a serializable bean: title, body, style data, extras, id, timestamp,
 * alert switches, and delivery fields such as offline flag, badge, sound, channel and icon url. It
 * is filled either by the eleven-argument constructor or by the no-arg constructor plus setters,
 * and read back through getters; no method checks or transforms a value. Arrays and the extras map
 * are stored and returned by reference, so later changes made through them are seen by every
 * holder of the message. ExtendedPushMessage builds on it and adds a notify id.
 */
package com.mob.pushsdk;

import com.mob.tools.marker.ApiMarker;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Push消息
 */
public class PushMessage implements ApiMarker, Serializable {
    /**
     * Named int values for the style field; nothing in this class checks style against them, so
     * setStyle and the constructor accept any int.
     */
    public static final int STYLE_3 = 3;
    public static final int STYLE_2 = 2;
    public static final int STYLE_1 = 1;
    public static final int STYLE_0 = 0;
    /**
     * Named int values for the channel field; setChannel does not check against them either.
     */
    public static final int CHANNEL_5 = 5;
    public static final int CHANNEL_4 = 4;
    public static final int CHANNEL_3 = 3;
    public static final int CHANNEL_2 = 2;
    public static final int CHANNEL_1 = 1;
    public static final int CHANNEL_0 = 0;

    private String title;
    private String content;
    private String styleContent;
    private String[] inboxStyleContent;
    private HashMap<String, String> extrasMap;
    private int style;
    private String messageId;
    private long timestamp;
    /**
     * The alert switches default to on, so a message made with the no-arg constructor keeps voice,
     * shake and light true unless a setter turns them off.
     */
    private boolean voice = true; // 默认开启声音
    private boolean shake = true;
    private boolean light = true;
    private int offlineFlag;
    /**
     * Default false; neither constructor sets it, only setGuardMsg changes it.
     */
    private boolean guardMsg = false; // 是否为守护消息
    private int badge;
    private String sound;
    private String extraText;
    private int channel;
    private String iconUrl;

    /**
     * 获取Push消息的标题
     *
     * @return Push消息的标题
     */
    public String getTitle() {
        return title;
    }

    /**
     * 获取Push消息的样式类型
     *
     * @return Push消息的样式类型
     */
    public int getStyle() {
        return style;
    }

    /**
     * 获取Push消息是否是守护消息
     *
     * @return 是否是守护消息
     */
    public boolean isGuardMsg() {
        return guardMsg;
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
     * 获取接收消息时，是否响铃
     *
     * @return 接收消息时，是否响铃
     */
    public boolean isVoice() {
        return voice;
    }

    /**
     * 获取接收消息时，是否震动
     *
     * @return 接收消息时，是否震动
     */
    public boolean isShake() {
        return shake;
    }

    /**
     * 获取接收消息时，呼吸灯是否闪烁
     *
     * @return 接收消息时，呼吸灯是否闪烁
     */
    public boolean isLight() {
        return light;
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
     * 获取消息渠道
     *
     * @return 消息渠道
     */
    public int getChannel() {
        return channel;
    }

    /**
     * 获取Push消息的内容
     *
     * @return Push消息的内容
     */
    public String getContent() {
        return content;
    }

    /**
     * 获取Push消息的样式内容
     *
     * @return Push消息的样式内容
     */
    public String getStyleContent() {
        return styleContent;
    }

    /**
     * 设置Push消息的标题
     *
     * @param styleContentTitle Push消息的标题
     */
    public void setStyleContentTitle(String styleContentTitle) {
        // This is the only setter that writes title; getTitle reads the value stored here.
        this.title = styleContentTitle;
    }

    /**
     * 设置Push消息的样式内容
     *
     * @param styleContent 样式内容
     */
    public void setStyleContent(String styleContent) {
        this.styleContent = styleContent;
    }

    /**
     * 获取Icon图片的url
     *
     * @return Icon图片的url
     */
    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * 设置Icon图片的url
     *
     * @param iconUrl Icon的URL
     */
    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /**
     * 获取Push消息的inbox样式内容
     *
     * @return Push消息的inbox样式内容
     */
    public String[] getInboxStyleContent() {
        // Returns the stored array itself, so changes to its elements alter this message.
        return inboxStyleContent;
    }

    /**
     * 获取Push消息携带的扩展数据
     *
     * @return Push消息携带的扩展数据
     */
    public HashMap<String, String> getExtrasMap() {
        // Returns the stored map itself; callers that add or remove entries change this message's
        // extras.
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
     * 获取Push消息的额外文本
     *
     * @return Push消息的额外文本
     */
    public String getExtraText() {
        return extraText;
    }

    /**
     * 获取Push消息的角标
     *
     * @return Push消息的角标 {@hide}
     */
    public int getBadge() {
        return badge;
    }

    /**
     * 获取Push消息的声音
     *
     * @return Push消息的声音 {@hide}
     */
    public String getSound() {
        return sound;
    }

    /**
     * Leaves every field at its declared default: strings, array and map null, numbers 0, guardMsg
     * false, and voice, shake and light true.
     */
    public PushMessage() {
    }

    /**
     * Sets the eleven passed fields; offlineFlag, guardMsg, badge, sound, extraText, channel and
     * iconUrl keep their defaults and must be set afterwards if they are needed.
     */
    public PushMessage(int style, String title, String content, String styleContent,
                       String[] inboxStyleContent, HashMap<String, String> extrasMap, String messageId, long timestamp,
                       boolean voice, boolean shake, boolean light) {
        this.style = style;
        this.title = title;
        this.content = content;
        this.styleContent = styleContent;
        // The array and map are kept by reference, with no copy made.
        this.inboxStyleContent = inboxStyleContent;
        this.extrasMap = extrasMap;
        this.messageId = messageId;
        this.timestamp = timestamp;
        this.voice = voice;
        this.shake = shake;
        this.light = light;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setInboxStyleContent(String[] inboxStyleContent) {
        this.inboxStyleContent = inboxStyleContent;
    }

    public void setExtrasMap(HashMap<String, String> extrasMap) {
        this.extrasMap = extrasMap;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setOfflineFlag(int offlineFlag) {
        this.offlineFlag = offlineFlag;
    }

    /**
     * 设置Push消息的样式类型
     *
     * @param style Push消息的样式类型
     */
    public void setStyle(int style) {
        this.style = style;
    }

    /**
     * 设置Push消息的角标
     *
     * @param badge Push消息的角标 {@hide}
     */
    public void setBadge(int badge) {
        this.badge = badge;
    }

    /**
     * 设置Push消息的声音
     *
     * @param sound Push消息的声音 {@hide}
     */
    public void setSound(String sound) {
        this.sound = sound;
    }

    /**
     * 设置接收消息时，是否响铃
     *
     * @param voice 接收消息时，是否响铃
     */
    public void setVoice(boolean voice) {
        this.voice = voice;
    }

    /**
     * 设置接收消息时，是否震动
     *
     * @param shake 接收消息时，是否震动
     */
    public void setShake(boolean shake) {
        this.shake = shake;
    }

    /**
     * 设置接收消息时，呼吸灯是否闪烁
     *
     * @param light 接收消息时，呼吸灯是否闪烁
     */
    public void setLight(boolean light) {
        this.light = light;
    }

    /**
     * 设置额外文本
     *
     * @param extraText 额外文本
     */
    public void setExtraText(String extraText) {
        this.extraText = extraText;
    }

    /**
     * 设置Push消息的内容
     *
     * @param content Push消息的内容
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * 设置消息渠道
     *
     * @param channel 消息渠道
     */
    public void setChannel(int channel) {
        this.channel = channel;
    }

    /**
     * 设置Push消息是否是守护消息
     *
     * @param guardMsg 是否是守护消息
     */
    public void setGuardMsg(boolean guardMsg) {
        this.guardMsg = guardMsg;
    }

    @Override
    public String toString() {
        // inboxStyleContent is concatenated as an array object, so its elements do not appear in
        // the text; badge, sound, extraText and iconUrl are left out, and the offline flag is
        // labelled offlineFlg.
        return "messageId={" + messageId + "},title={" + title + "},content={" + content
                + "},styleContent={" + styleContent + "},inboxStyleContent={" + inboxStyleContent
                + "},extrasMap={" + extrasMap + "},timestamp={" + timestamp + "},voice={" + voice
                + "},shake={" + shake + "},light={" + light + "},style={" + style
                + "},offlineFlg={" + offlineFlag + "},isGuardMsg={" + guardMsg
                + "},channel={" + channel + "}";
    }

}
