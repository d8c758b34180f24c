/*
 * A single shared listener turns events from the Huawei push integration into SDK messages and
 * token updates. For event 0, the Bundle's "pushMsg" JSON array is turned into a PushNotifyMessage
 * on channel 1. The message is handed to the inherited receiver, and a message id is then
 * requested from it; when that id is non-empty, a callback pairing it with the batch id is sent.
 * Any notification named by "pushNotifyId" is then cancelled. For event 2, the token string is
 * stored and then reported. Any other event code is ignored.
 */
package com.mob.pushsdk.plugins.huawei.compat;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.mob.pushsdk.Callback2;
import com.mob.pushsdk.PushNotifyMessage;
import com.mob.pushsdk.base.plugin.BaseReceiver;
import com.mob.pushsdk.log.PushLog;
import com.mob.pushsdk.token.TokenStore;
import com.mob.tools.event.Listener;
import com.mob.tools.location.Converter;

import java.util.ArrayList;
import java.util.HashMap;

public class HuaweiPushReceiver extends BaseReceiver implements Listener {

    /**
     * Created eagerly when the class loads; the private constructor leaves getInstance as the only
     * way to reach it.
     */
    private static final HuaweiPushReceiver instance = new HuaweiPushReceiver();

    private HuaweiPushReceiver() {
        super();
    }

    public static HuaweiPushReceiver getInstance() {
        return instance;
    }

    @Override
    public void onEvent(Context context, int event, Object data) {
        switch (event) {
            case 0: {
                Bundle bundle = (Bundle) data;
                String pushMsg = (String) bundle.get("pushMsg");
                try {
                    // If parsing or any later step throws, the catch below only logs the error,
                    // and the notification cancel further down is skipped as well.
                    ArrayList<HashMap> messageMap = BaseReceiver.jsonHelper.fromJson(pushMsg, ArrayList.class);
                    // index 0 holds the message fields, index 1 the extras
                    if (messageMap != null && messageMap.size() > 0) {
                        PushNotifyMessage _msg = new PushNotifyMessage();
                        String pushId = "";
                        if (null != messageMap.get(0)) {
                            HashMap msgMap = messageMap.get(0);
                            // Missing keys fall back to an empty string, so a map without
                            // "batchId" gives an empty push id.
                            pushId = Converter.getString(msgMap.get("batchId"), "");
                            String title = Converter.getString(msgMap.get("title"), "");
                            String content = Converter.getString(msgMap.get("content"), "");
                            _msg.setStyleContent(content);
                            _msg.setStyleContentTitle(title);
                            // The content field holds the batch id, while the visible text goes
                            // into the style fields above.
                            _msg.setContent(pushId);
                        }

                        if (messageMap.size() >= 2 && null != messageMap.get(1)) {
                            HashMap extra = messageMap.get(1);
                            _msg.setExtrasMap(extra);
                        }


                        _msg.setChannel(1);
                        Bundle dataMsg = new Bundle();
                        // The action is the event code, which is always 0 in this branch.
                        dataMsg.putInt("action", event);
                        dataMsg.putSerializable("msg", _msg);

                        receiver.sendMessage(dataMsg);

                        // This is copied into a final local so the anonymous callback can read it
                        // after the id arrives.
                        final String finalPushId = pushId;
                        receiver.obtainMessageId(new Callback2() {
                            @Override
                            public void onResult(Object reportId) {
                                handle((String) reportId);
                            }

                            public void handle(String result) {
                                // A null or empty id sends no callback.
                                if (!TextUtils.isEmpty(result)) {
                                    PushLog.getInstance().debug("" + finalPushId, new Object[0]);
                                    Bundle b = new Bundle();
                                    b.putString("", result);
                                    String[] pluginId = new String[1];
                                    pluginId[0] = finalPushId;
                                    b.putStringArray("", pluginId);
                                    receiver.sendCallback(b);
                                }
                            }
                        });
                    }
                    // This runs even when the parsed array was null or empty; a missing key reads
                    // as 0 and cancels nothing.
                    final int notifyId = bundle.getInt("pushNotifyId", 0);
                    if (0 != notifyId) {
                        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        mNotificationManager.cancel(notifyId);
                    }
                } catch (Throwable e) {
                    PushLog.getInstance().error(e);
                }
            }
            break;
            case 2: {
                String token = (String) data;

                //保存token
                TokenStore.getInstance().saveToken("" + token);
                reportToken("", token);
            }
            break;
            default:
                break;
        }
    }

}
