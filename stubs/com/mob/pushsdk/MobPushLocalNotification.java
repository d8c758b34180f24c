// Stand-in for the MobPush SDK (com.mob.pushsdk), which no Maven registry serves.
// Written from this app's callers; not the SDK's code.
package com.mob.pushsdk;

/** A notification the app posts itself through {@link MobPush#addLocalNotification}. */
public class MobPushLocalNotification {

    private String title;
    private String content;
    private int channel;
    private int notificationId;
    private String notifySound;

    public MobPushLocalNotification() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /** Source tag of the message (kept with it). */
    public void setChannel(int channel) {
        this.channel = channel;
    }

    /** Id for {@link android.app.NotificationManager#notify}; equal ids replace each other. */
    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    /** Name of a sound in the app's res/raw, without extension. */
    public void setNotifySound(String notifySound) {
        this.notifySound = notifySound;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getChannel() {
        return channel;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public String getNotifySound() {
        return notifySound;
    }
}
