/*
 * Turns vivo channel events into work for the shared receiver. A registration id goes on through
 * notifyRegId. A vivo notification is rebuilt as a PushMessage and dispatched in a Bundle. A tag
 * result Bundle is dispatched after being stamped with its action code. VivoPushChannel feeds it
 * through handleMessage on the single instance, and other action codes are ignored.
 */
package com.mob.pushsdk.plugins.vivo;

import android.content.Context;
import android.os.Bundle;

import com.mob.pushsdk.PushMessage;
import com.mob.pushsdk.base.PushHandler;
import com.mob.pushsdk.utils.PushLog;
import com.vivo.push.model.UPSNotificationMessage;

import java.util.HashMap;

public class VivoMessageHandler extends PushHandler.MessageHandler {
    /**
     * volatile so the double-checked lock in getInstance publishes a fully constructed instance to
     * other threads.
     */
    private static volatile VivoMessageHandler instance;

    private VivoMessageHandler() {
    }

    /**
     * Locks only while the instance is still null; the second check inside the lock stops two
     * racing threads from each creating one.
     */
    public static VivoMessageHandler getInstance() {
        if (instance == null) {
            synchronized (VivoMessageHandler.class) {
                if (instance == null) {
                    instance = new VivoMessageHandler();
                }
            }
        }
        return instance;
    }

    // action 2 carries the channel regId, action 0 a notification message, action 5 a tag
    // operation result
    @Override
    protected void handleMessage(Context context, int action, Object data) {
        switch (action) {
            case 2:
                String regId = (String) data;
                PushLog.getInstance().info("[VIVO] channel regId: " + regId);
                notifyRegId("VIVO", regId);
                break;
            case 0:
                // Only this branch checks for null; a null message ends the call with nothing
                // dispatched.
                if (data == null) {
                    return;
                }
                UPSNotificationMessage message = (UPSNotificationMessage) data;
                PushMessage pushMessage = new PushMessage();
                // Fixed values fill the fields the vivo message supplies nothing for: channel 5,
                // the current time, badge 0 and no style or inbox content.
                pushMessage.setChannel(5);
                pushMessage.setTime(System.currentTimeMillis());
                pushMessage.setBadge(0);
                pushMessage.setStyleContent(null);
                pushMessage.setInboxStyleContent((String[]) null);
                // The signed vivo id is made non-negative before being used as a string, so -42
                // becomes "42".
                pushMessage.setMsgId(String.valueOf(Math.abs(message.getMsgId())));
                pushMessage.setContent(message.getContent());
                pushMessage.setTitle(message.getTitle());
                pushMessage.setExtrasMap((HashMap) message.getParams());
                // Each notify type switches off a different set of flags, from type 1 clearing
                // sound, shake and guard down to type 4 clearing only shake; any other type leaves
                // the PushMessage defaults.
                int notifyType = message.getNotifyType();
                if (notifyType == 1) {
                    pushMessage.setSound(false);
                    pushMessage.setShake(false);
                    pushMessage.setGuardMsg(false);
                } else if (notifyType == 2) {
                    pushMessage.setShake(false);
                    pushMessage.setGuardMsg(false);
                } else if (notifyType == 3) {
                    pushMessage.setSound(false);
                    pushMessage.setShake(false);
                } else if (notifyType == 4) {
                    pushMessage.setShake(false);
                }

                // The message travels as a Serializable under "msg", with the action code under
                // the same "action" key that tag results carry.
                Bundle bundle = new Bundle();
                bundle.putInt("action", action);
                bundle.putSerializable("msg", pushMessage);
                receiver.dispatch(bundle);
                break;
            case 5:
                // The operation result bundle from VivoPushChannel is dispatched with its action.
                Bundle result = (Bundle) data;
                result.putInt("action", action);
                receiver.dispatch(result);
                break;
            default:
                break;
        }
    }
}
