// Stand-in for the MobPush SDK (com.mob.pushsdk.MobPush), which no Maven registry serves.
// Written from this app's callers; not the SDK's code. There is no Mob push server behind it:
// it keeps the registered receivers, the alias and the badge settings on the device, posts local
// notifications through Android's NotificationManager (telling the receivers when one is shown and
// when the user opens it), and answers that no device token / registration id is available.
package com.mob.pushsdk;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MobPush {

    /** Alias/tag operation codes passed to {@link MobPushReceiver}. */
    public static final int OPERATION_SET = 1;
    public static final int OPERATION_DELETE = 2;
    /** Error code of an alias operation that could not reach a push server (there is none). */
    public static final int ERROR_NO_PUSH_SERVICE = -1;

    private static final String PREFS = "mobpush_stand_in";
    private static final String KEY_ALIAS = "alias";
    private static final String KEY_BADGE = "badge";
    private static final String KEY_SHOW_BADGE = "show_badge";
    private static final String KEY_CLICK_LAUNCH = "click_launch";
    private static final String EXTRA_MESSAGE = "com.mob.pushsdk.LOCAL_MESSAGE";
    private static final String CHANNEL_PREFIX = "mobpush_local";

    private static final List<MobPushReceiver> receivers = new CopyOnWriteArrayList<>();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static boolean openWatcherInstalled;

    private MobPush() {
    }

    public static void addPushReceiver(MobPushReceiver receiver) {
        if (receiver != null && !receivers.contains(receiver)) {
            receivers.add(receiver);
        }
        installOpenWatcher();
    }

    /** No Mob push server: there is no device token, so the callback gets null. */
    public static void getDeviceToken(MobPushCallback<String> callback) {
        answer(callback, null);
    }

    /** No Mob push server: there is no registration id, so the callback gets null. */
    public static void getRegistrationId(MobPushCallback<String> callback) {
        answer(callback, null);
    }

    /** Keeps the alias; it is bound to no server, which the receivers are told. */
    public static void setAlias(String alias) {
        Context context = context();
        if (context != null) {
            prefs(context).edit().putString(KEY_ALIAS, alias).apply();
        }
        notifyAlias(alias, OPERATION_SET);
    }

    public static void deleteAlias() {
        Context context = context();
        String alias = null;
        if (context != null) {
            alias = prefs(context).getString(KEY_ALIAS, null);
            prefs(context).edit().remove(KEY_ALIAS).apply();
        }
        notifyAlias(alias, OPERATION_DELETE);
    }

    public static void setShowBadge(boolean show) {
        Context context = context();
        if (context != null) {
            prefs(context).edit().putBoolean(KEY_SHOW_BADGE, show).apply();
        }
    }

    /** Keeps the count; Android shows badges from the notifications themselves. */
    public static void setBadgeCounts(int count) {
        Context context = context();
        if (context != null) {
            prefs(context).edit().putInt(KEY_BADGE, count).apply();
        }
    }

    public static void setClickNotificationToLaunchMainActivity(boolean launch) {
        Context context = context();
        if (context != null) {
            prefs(context).edit().putBoolean(KEY_CLICK_LAUNCH, launch).apply();
        }
        installOpenWatcher();
    }

    public static void clearAllNotification() {
        Context context = context();
        if (context == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }

    /** Posts the notification now and tells the receivers it was shown. */
    @SuppressWarnings("deprecation")
    public static void addLocalNotification(MobPushLocalNotification local) {
        final Context context = context();
        if (context == null || local == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        SharedPreferences prefs = prefs(context);
        long now = System.currentTimeMillis();
        final MobPushNotifyMessage message = new MobPushNotifyMessage(
                String.valueOf(local.getNotificationId()), local.getTitle(), local.getContent(), now);

        Uri sound = null;
        String soundName = local.getNotifySound();
        if (!TextUtils.isEmpty(soundName)) {
            int id = context.getResources().getIdentifier(soundName, "raw", context.getPackageName());
            if (id != 0) {
                sound = Uri.parse("android.resource://" + context.getPackageName() + "/" + id);
            }
        }

        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            String channelId = sound != null ? CHANNEL_PREFIX + "_" + soundName : CHANNEL_PREFIX;
            if (manager.getNotificationChannel(channelId) == null) {
                NotificationChannel channel = new NotificationChannel(channelId, "本地通知",
                        NotificationManager.IMPORTANCE_DEFAULT);
                channel.setShowBadge(prefs.getBoolean(KEY_SHOW_BADGE, true));
                if (sound != null) {
                    channel.setSound(sound, new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
                }
                manager.createNotificationChannel(channel);
            }
            builder = new Notification.Builder(context, channelId);
        } else {
            builder = new Notification.Builder(context);
            if (sound != null) {
                builder.setSound(sound);
            } else {
                builder.setDefaults(Notification.DEFAULT_SOUND);
            }
        }
        int icon = context.getApplicationInfo().icon;
        builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.ic_dialog_info)
                .setContentTitle(local.getTitle())
                .setContentText(local.getContent())
                .setWhen(now)
                .setAutoCancel(true);

        if (prefs.getBoolean(KEY_CLICK_LAUNCH, true)) {
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launch != null) {
                launch.putExtra(EXTRA_MESSAGE, message);
                int flags = PendingIntent.FLAG_UPDATE_CURRENT;
                if (Build.VERSION.SDK_INT >= 23) {
                    flags |= PendingIntent.FLAG_IMMUTABLE;
                }
                builder.setContentIntent(PendingIntent.getActivity(context, local.getNotificationId(), launch, flags));
            }
        }
        manager.notify(local.getNotificationId(), builder.build());

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (MobPushReceiver receiver : receivers) {
                    receiver.onNotifyMessageReceive(context, message);
                }
            }
        });
    }

    // ---------------------------------------------------------------------------------------

    private static <T> void answer(final MobPushCallback<T> callback, final T value) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onCallback(value);
            }
        });
    }

    private static void notifyAlias(final String alias, final int operation) {
        final Context context = context();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (MobPushReceiver receiver : receivers) {
                    receiver.onAliasCallback(context, alias, operation, ERROR_NO_PUSH_SERVICE);
                }
            }
        });
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Watches activities for the one a local notification opened, and tells the receivers.
     */
    private static synchronized void installOpenWatcher() {
        if (openWatcherInstalled) {
            return;
        }
        Context context = context();
        if (!(context instanceof Application)) {
            return;
        }
        openWatcherInstalled = true;
        ((Application) context).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                Intent intent = activity.getIntent();
                if (intent == null || !intent.hasExtra(EXTRA_MESSAGE)) {
                    return;
                }
                Object extra = intent.getSerializableExtra(EXTRA_MESSAGE);
                intent.removeExtra(EXTRA_MESSAGE);
                if (extra instanceof MobPushNotifyMessage) {
                    for (MobPushReceiver receiver : receivers) {
                        receiver.onNotifyMessageOpenedReceive(activity, (MobPushNotifyMessage) extra);
                    }
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** The application this process runs (the SDK needs no init call from the app). */
    private static Context context() {
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return (Context) app;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
