/*
 * Connects the push SDK to the vivo PushClient: construction checks the manifest and turns push
 * on, and initPush initializes the client and fetches the registration id. Tag calls map each
 * comma-separated tag to a vivo topic. Results come back asynchronously through
 * IPushActionListener callbacks, which log each state code. They hand the registration id (action
 * 2) or a tags success Bundle (action 5) to the VivoMessageHandler singleton. Alias, notification
 * style, foreground and similar settings are accepted here but do nothing.
 */
package com.mob.pushsdk.plugins.vivo;

import android.os.Bundle;
import android.text.TextUtils;

import com.mob.pushsdk.PushCallback;
import com.mob.pushsdk.base.PushChannel;
import com.mob.pushsdk.log.MobLog;
import com.mob.pushsdk.utils.PushConfig;
import com.mob.pushsdk.utils.PushLog;
import com.mob.pushsdk.utils.StringUtil;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.vivo.push.util.VivoPushException;

public class VivoPushChannel extends PushChannel {

    private PushConfig config;
    /**
     * Shared vivo client used by every operation, obtained in the constructor from the inherited
     * context.
     */
    private PushClient client;

    public VivoPushChannel() {
        MobLog.getInstance().info("MobPush-Vivo plugins initing");
        config = PushConfig.getInstance();
        try {
            client = PushClient.getInstance(context);
            // checkManifest runs before turnOnPush, so a manifest problem raised as
            // VivoPushException skips restartPush and is only logged with its code.
            client.checkManifest();
            restartPush();
        } catch (VivoPushException e) {
            MobLog.getInstance().error("MobPush-Vivo: vivo channel manifest error code:" + e.getCode() + ", reason: " + e.getMessage());
        }
    }

    @Override
    public String getChannelName() {
        return "VIVO";
    }

    /**
     * Settings with no vivo counterpart in this channel are empty overrides, so calling them has
     * no effect.
     */
    @Override
    public void setRegIdListener() {

    }

    @Override
    public boolean isAutoRegister() {
        return false;
    }

    @Override
    public void deleteAlias() {

    }

    @Override
    public void setForeground(boolean foreground) {

    }

    @Override
    public void setShowNotify(boolean show) {

    }

    @Override
    public void setNotifyStyle(int utype, int ltypt, int vtype, int entrance) {

    }

    @Override
    public void setRegIds(String... regIds) {

    }

    @Override
    public void setVoiceEnabled() {

    }

    @Override
    public void setAlias(String tag) {

    }

    @Override
    public void stopPush() {
        // The outcome arrives only as a state code in the listener and is logged, not reported to
        // callers.
        client.turnOffPush(new IPushActionListener() {
            @Override
            public void onStateChanged(int state) {
                MobLog.getInstance().info("MobPush-Vivo: vivo channel stop push result code " + state);
            }
        });
    }

    @Override
    public void restartPush() {
        client.turnOnPush(new IPushActionListener() {
            @Override
            public void onStateChanged(int state) {
                MobLog.getInstance().info("MobPush-Vivo: vivo channel restart push result code " + state);
            }
        });
    }

    @Override
    public void initPush() {
        // Initialization and the regId fetch happen only when the config's voice flag is set;
        // otherwise initPush does nothing.
        if (config.isVoice()) {
            client.initialize();
            fetchRegId(null);
        }
    }

    @Override
    public void deleteTags(String tags) {
        if (TextUtils.isEmpty(tags)) {
            return;
        }
        // Each tag is removed by its own delTopic call; a null or empty string returns before
        // splitting.
        String[] tagArr = StringUtil.split(tags, ",");
        for (int i = 0; i < tagArr.length; i++) {
            final String tag = tagArr[i];
            final int index = i;
            client.delTopic(tag, new IPushActionListener() {
                @Override
                public void onStateChanged(int state) {
                    MobLog.getInstance().info("MobPush-Vivo: vivo channel delete Tag [" + tag + "] result code " + state);
                    // the operation result is reported from the last tag's callback only
                    if (index == tagArr.length - 1
                            && (state == 0 || state == 1)) {
                        // Only states 0 and 1 on the last tag produce a Bundle, and its result is
                        // always true; any other state, or a failure on an earlier tag, reports
                        // nothing.
                        Bundle bundle = new Bundle();
                        bundle.putString("operation", "tags");
                        bundle.putBoolean("result", true);
                        VivoMessageHandler.getInstance().handleMessage(context, 5, bundle);
                    }
                }
            });
        }
    }

    @Override
    public void deleteTagArray(String... tags) {
        // A null or empty array returns without contacting the client.
        if (tags == null || tags.length <= 0) {
            return;
        }
        for (int i = 0; i < tags.length; i++) {
            final String tag = tags[i];
            final int index = i;
            client.delTopic(tag, new IPushActionListener() {
                @Override
                public void onStateChanged(int state) {
                    MobLog.getInstance().info("MobPush-Vivo: vivo channel delete Tag [" + tag + "] result code " + state);
                    // Same rule as deleteTags, comparing the index against the array length so
                    // only the last element's callback can report.
                    if (index == tags.length - 1
                            && (state == 0 || state == 1)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("operation", "tags");
                        bundle.putBoolean("result", true);
                        VivoMessageHandler.getInstance().handleMessage(context, 5, bundle);
                    }
                }
            });
        }
    }

    @Override
    public void setTags(String tags) {
        if (TextUtils.isEmpty(tags)) {
            return;
        }
        // "a,b,c" splits into three tags, each sent as its own setTopic call with index 0, 1 and 2
        // captured for its listener.
        String[] tagArr = StringUtil.split(tags, ",");
        for (int i = 0; i < tagArr.length; i++) {
            final String tag = tagArr[i];
            final int index = i;
            client.setTopic(tag, new IPushActionListener() {
                @Override
                public void onStateChanged(int state) {
                    MobLog.getInstance().info("MobPush-Vivo: vivo channel set Tag [" + tag + "] result code " + state);
                    if (index == tagArr.length - 1
                            && (state == 0 || state == 1)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("operation", "tags");
                        bundle.putBoolean("result", true);
                        VivoMessageHandler.getInstance().handleMessage(context, 5, bundle);
                    }
                }
            });
        }
    }

    @Override
    public void fetchRegId(final PushCallback<String> callback) {
        // getRegId runs on a new thread for each call, so the method returns before the id is
        // known and the callback fires on that thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String regId = client.getRegId();
                    // onRegIdReceived sees every result, including a null or empty id, while the
                    // handler and the callback below get only non-empty ids.
                    onRegIdReceived(regId);
                    if (!TextUtils.isEmpty(regId)) {
                        VivoMessageHandler.getInstance().handleMessage(context, 2, regId);
                        if (callback != null) {
                            callback.onResult(regId);
                        }
                    }
                } catch (Throwable t) {
                    // Any Throwable from the client is logged, and the callback is then never
                    // invoked.
                    PushLog.getInstance().error(t.toString());
                }
            }
        }).start();
    }
}
