/*
 * Flutter host activity that answers Dart calls registered through CommunicationRouter: it reports
 * the ROM family, vendor push tokens, background-start and overlay permission state and
 * notification channel settings. Content shared into the app with ACTION_SEND is parsed in
 * onCreate and onNewIntent into pendingShare. Dart then reads it with receiveExternalShare and
 * discards it with clearExternalShare. onCreate also starts StatService and OAID initialisation,
 * then a ScreenStateMonitor that onDestroy stops.
 */
package com.zaldario.bop;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.heytap.msp.push.HeytapPushManager;
import com.zaldario.bop.external_share.ExternalShareEntity;
import com.zaldario.bop.utils.RomUtils;
import com.zaldario.flutter_jvtd_communication.CommunicationRouter;
import com.mob.pushsdk.MobPush;
import com.umeng.socialize.UMShareAPI;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.GeneratedPluginRegistrant;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.zhx.common.bgstart.MiuiUtils;
import org.zhx.common.bgstart.OverlayPermissionUtils;

public class MainActivity extends FlutterActivity {

    /**
     * Null until the last steps of onCreate run; onDestroy checks for that before stopping it.
     */
    private ScreenStateMonitor lifecycleHelper;
    /**
     * Read by the "skip" handler to decide whether to schedule a wakeup; this class never assigns
     * it, so it stays false unless other code in the package sets it.
     */
    boolean userPresent;




    /**
     * Returns false both when the app is still battery-optimised and when no PowerManager is
     * available.
     */
    @androidx.annotation.RequiresApi(api = Build.VERSION_CODES.M)
    private boolean isBatteryOptimizationIgnored() {
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        boolean result = false;

        if (pm != null) {
            result = pm.isIgnoringBatteryOptimizations(getPackageName());
        }

        return result;
    }



    /**
     * Latest share parsed from an intent; a new text or image share overwrites it, while a
     * rejected image share leaves the previous value in place.
     */
    private ExternalShareEntity pendingShare;

    @Override
    public void configureFlutterEngine(@androidx.annotation.NonNull FlutterEngine flutterEngine) {
        GeneratedPluginRegistrant.registerWith(flutterEngine);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to UMShareAPI so the flows it started receive their outcome.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        StatService.setAuthorizedState(this, false);

        StatService.setDebugOn(false);

        StatService.start(this);



        // 初始化 OAID SDK
        MdidSdkHelper.InitSdk(this, true, new OaidListener(this));

    // 创建 PendingIntent
     Intent notificationIntent = new Intent(this, MainActivity.class);
     notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Dispatches on call.method; each branch either answers result directly or hands it to a
        // helper that answers later, and unknown names get notImplemented.
        CommunicationRouter.getInstance().registrar((MethodCall call, MethodChannel.Result result) -> {
            if (TextUtils.equals(call.method, "skip")) {
                // Below API 23, or when userPresent is false, nothing is scheduled, yet the call
                // still succeeds with 1.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if(userPresent == true) {
                        KeepAliveHelper.scheduleWakeup(this);
                    } else {
                      Log.e("BOP","锁屏状态");
                    }
                }
                result.success(1);


            } else if (TextUtils.equals(call.method, "isMiUi")) {
                boolean isMiUi = MiuiUtils.isMiui();
                result.success(isMiUi);

            }else if (TextUtils.equals(call.method, "isAllow")) {
                boolean isAllow = MiuiUtils.isBackgroundStartAllowed(this);
                result.success(isAllow);

            }else if (TextUtils.equals(call.method, "hasOverlaysPermission")) {
                boolean hasOverlays = OverlayPermissionUtils.hasOverlayPermission(this);
                result.success(hasOverlays);

            }else if (TextUtils.equals(call.method, "requestOverlaysPermisstion")) {
                // The method-name string must match the Dart caller character for character;
                // result goes to KeepAliveHelper to answer.
                KeepAliveHelper.startBackground(this,result);

            } else if (TextUtils.equals(call.method, "receiveExternalShare")) {
                // 获取外部分享
                if (pendingShare == null) {
                    // Null tells Dart nothing is pending.
                    result.success(null);
                } else {
                    // shareType is 0 for text and 1 for an image; shareInfo is the text itself or
                    // the image file as Base64.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("shareType", pendingShare.getType());
                    map.put("shareInfo", pendingShare.getContent());

                    result.success(map);
                }
            } else if (TextUtils.equals(call.method, "clearExternalShare")) {
                pendingShare = null;
                result.success(1);

            } else if (call.method.equals("getPhonePlatform")) {
                // 后面的判断优先
                int platform = 0;
                // Checks run in order and a later match overwrites an earlier one, so codes are 0
                // none, 1 isEmui, 2 isMiui, 3 isOppo, 4 isVivo; a device matching both isEmui and
                // isVivo reports 4.
                if (RomUtils.isEmui()) {
                    platform = 1;
                }
                if (RomUtils.isMiui()) {
                    platform = 2;
                }
                if (RomUtils.isOppo()) {
                    platform = 3;
                }
                if (RomUtils.isVivo()) {
                    platform = 4;
                }
                result.success(platform);
            } else if (call.method.equals("getHwToken")) {
                // The token is fetched on a new TokenFetchThread that holds result, so this
                // handler returns at once.
                getHwToken(result);
            } else if (call.method.equals("getXmRegId")) {
                String token = MiPushClient.getRegId(getApplicationContext());
                result.success(token);
            } else if (call.method.equals("getVivoRegId")) {
                PushClient pushClient = PushClient.getInstance(getApplicationContext());
                String token = pushClient.getRegId();
                result.success(token);
            } else if (call.method.equals("getOppoRegId")) {
                String token = HeytapPushManager.getRegisterID();
                result.success(token);
            } else if (call.method.equals("applyOppoPermission")) {
                HeytapPushManager.requestNotificationPermission();
                result.success(1);
            } else if (call.method.equals("getDeviceToken")) {
                getDeviceToken(result);
            } else if (call.method.equals("getNotificationChannels")) {
                queryNotificationChannels(call, result);
            } else {

                result.notImplemented();
            }
        });
        // Covers a launch caused by a share; shares delivered to a running instance arrive through
        // onNewIntent.
        handleShareIntent(getIntent());
        lifecycleHelper = new ScreenStateMonitor(this);
          // Started after the channel handler is registered, with MainActivityListener receiving
          // screen-state events.
          lifecycleHelper.start(new MainActivityListener(this));

    }


    @Override
    protected void onDestroy() {
        if (lifecycleHelper != null) {
            lifecycleHelper.stop();
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is parsed directly; getIntent() still returns the launching one, since
        // setIntent is not called.
        handleShareIntent(intent);
    }

    /**
     * Replies with a list of maps, one per requested channel id that exists; e.g. ids ["a","b"]
     * where only "a" exists yield one map with id "a". An empty list is returned below API 26, for
     * null or empty arguments, or when no NotificationManager is available.
     */
    private void queryNotificationChannels(MethodCall methodCall, MethodChannel.Result result){
        List<Map<String,Object>> channels = new ArrayList<>();
        if (Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
             result.success(channels);
            return;
        }
        // Arguments must be a list of channel id strings; a non-list argument fails the cast with
        // ClassCastException.
        List<String>  arrIds = (List<String> )methodCall.arguments();
        if(arrIds == null || arrIds.size() <= 0){
            result.success(channels);
            return;}
            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager == null) {
                result.success(channels);
                return;}
            for (String id : arrIds){
                    NotificationChannel channel = notificationManager.getNotificationChannel(id);
                    if (channel!=null){
                        Map<String,Object> map = new HashMap<>();
                        // True whenever the channel has a sound URI set.
                        map.put("playSound",channel.getSound()!=null);
                        map.put("enableLights",channel.shouldShowLights());
                        map.put("enableVibration",channel.shouldVibrate());
                        map.put("showBadge",channel.canShowBadge());
                        map.put("id",id);
                        channels.add(map);}
            }
            result.success(channels);
    }

    private void getHwToken(@androidx.annotation.NonNull  MethodChannel.Result result) {
        new TokenFetchThread(this,result).start();
    }
    /**
     * Opens the system prompt for exempting this package; any failure, such as no activity
     * handling the intent, is printed and swallowed.
     */
    @androidx.annotation.RequiresApi(api = Build.VERSION_CODES.M)
    public void requestIgnoreBatteryOptimization() {
        try {
            Intent intent = new Intent(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only on ACTION_SEND with extras and a non-empty MIME type; types starting with neither
     * "text" nor "image" are ignored.
     */
    private void handleShareIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (!TextUtils.equals(action, Intent.ACTION_SEND)) {
            return;
        }
        String type = intent.getType();
        Bundle extras = intent.getExtras();
        if (extras != null && type != null && !TextUtils.isEmpty(type)) {
            // 分享文本
            if (type.startsWith("text")) {
                String content = intent.getStringExtra(Intent.EXTRA_TEXT);
                // Empty or missing EXTRA_TEXT leaves pendingShare unchanged.
                if (!TextUtils.isEmpty(content)) {
                    this.pendingShare = new ExternalShareEntity(0, content);
                }
            } else if (type.startsWith("image")) {
                // 分享图片
                Uri uri = (Uri) extras .getParcelable(Intent.EXTRA_STREAM);
                // Null path means the stream URI was missing or the DATA column could not be read.
                String path = getRealPathFromUri(this, uri);
                if (TextUtils.isEmpty(path)) {
                    // Toast asks the user to enable storage permission in settings and try again.
                    Toast.makeText(this, "请到设置中打开存储权限后再次尝试", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Files inside this app's own data directory are dropped silently, with no toast.
                if (isInAppDataDir(path)) {
                    return;
                }
                // The whole file is read and encoded; null here means reading failed.
                String content = encodeFileToBase64(path);
                if (!TextUtils.isEmpty(content)) {
                    this.pendingShare =new ExternalShareEntity(1, content);
                } else {
                    Toast.makeText(this, "请到设置中打开存储权限后再次尝试", Toast.LENGTH_SHORT).show();

                }
            }
        }
    }

    /**
     * Compares canonical paths, which resolve ".." and symlinks, against the app's dataDir and the
     * parent of getFilesDir(). Appending the separator keeps a sibling like /data/data/pkg2/x.jpg
     * from matching base /data/data/pkg, while /data/data/pkg/files/x.jpg matches. An IOException
     * counts as inside, so the share is dropped.
     */
    private boolean isInAppDataDir(String path) {
        try {
            String target = new File(path).getCanonicalPath();
            String dataDir = getApplicationInfo().dataDir;
            File[] roots = {dataDir != null ? new File(dataDir) : null, getFilesDir().getParentFile()};
            for (File root : roots) {
                if (root == null) {
                    continue;
                }
                String base = root.getCanonicalPath();
                if (target.equals(base) || target.startsWith(base + File.separator)) {
                    return true;
                }
            }
            return false;
        } catch (IOException e) {
            return true;
        }
    }

    /**
     * Queries the media DATA column; a null URI or an empty cursor or missing column gives null,
     * and a null cursor falls back to the URI's own path component.
     */
    public String getRealPathFromUri(Activity activity, Uri contentUri) {
        if (contentUri == null) return null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = activity.managedQuery(contentUri, proj, null, null, null);
        if (cursor == null) return contentUri.getPath();
        int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
        if (columnIndex < 0 || !cursor.moveToFirst()) return null;
        return cursor.getString(columnIndex);
    }

    /**
     * The buffer is sized from available() and filled by one read; NO_CLOSE does not set NO_WRAP,
     * so the text is line-wrapped. Any exception is printed and yields null, and the stream is
     * closed in finally.
     */
    public static String encodeFileToBase64(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        FileInputStream fileInputStream = null;
        String result = null;
        try {
            fileInputStream = new FileInputStream(filePath);
            byte[] buffer = new byte[fileInputStream.available()];
            fileInputStream.read(buffer);
            result = Base64.encodeToString(buffer, Base64.NO_CLOSE);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    private void getDeviceToken(@androidx.annotation.NonNull MethodChannel.Result result){
        // The token arrives asynchronously in PushTokenCallback, which holds result to reply to
        // Dart.
        MobPush.getDeviceToken(new PushTokenCallback(this, result));
    }
}
