/*
 * Keeps one process-wide user session (mob user id, app user id, profile, sign and expiry) in an
 * eagerly built singleton. Callers use sendLoginMessage, scheduleLogout and postPendingAction to
 * queue messages on one handler, whose callback runs login, logout or runPendingAction in arrival
 * order. Those methods call the login, logout and modify endpoints through the shared requester
 * and update the singleton's fields. Registered UserListeners get a snapshot-based callback after
 * logins, profile updates and state-changing logouts. exchangeIds skips the handler and calls the
 * requester directly.
 */
package com.mob;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.mob.guardmessage.DeviceId;
import com.mob.guardmessage.Guard;
import com.mob.guardmessage.ProductInfo;
import com.mob.guardmessage.ProductList;
import com.mob.guardmessage.Security;
import com.mob.tools.LogHolder;
import com.mob.tools.location.Dispatcher;
import com.mob.tools.location.Strings;
import com.mob.tools.marker.PublicApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * 用户API
 */
public final class UserApi implements PublicApi {
    private String mobUserId;   //移动用户ID
    private String appUserId; //APP用户ID
    private String nickname;
    private String avatar;
    private HashMap<String, Object> appUserMap; //APP用户数据
    /**
     * Expiry in the same time base as Security.currentTime(); 0 means no session.
     */
    private long loginExpireAt;
    private boolean anonymous;
    private String sign;
    /**
     * Guarded by synchronizing on the set itself; being a HashSet, adding the same listener twice
     * registers it once.
     */
    private HashSet<UserListener> listeners = new HashSet<UserListener>();
    /**
     * Cached device id, filled lazily by getDuid and then kept for the life of the class.
     */
    private static String duid;

    private static final String baseUrl = Guard.decode("http://api.u.vendor.example");
    private static SecureApiRequester rsaKey = new SecureApiRequester(1024, "009cbd92ccef123be840deec0c6ed0547194c1e471d11b6f375e56038458fb18833e5bab2e1206b261495d7e2d1d9e5aa859e6d4b671a8ca5d78efede48e291a3f", "1dfd1d615cb891ce9a76f42d036af7fce5f8b8efaa11b2f42590ecc4ea4cff28f5f6b0726aeb76254ab5b02a58c1d5b486c39d9da1a58fa6ba2f22196493b3a4cbc283dcf749bf63679ee24d185de70c8dfe05605886c9b53e9f569082eabdf98c4fb0dcf07eb9bb3e647903489ff0b5d933bd004af5be4a1022fdda41f347f1");
    private static UserApi instance = new UserApi();

    private UserApi() {
    }

    /** 添加用户状态改变监听器 */
    static void addListener(UserListener l) {
        // Locks the set so adds and removes cannot interleave with the copy taken in
        // notifyListeners.
        synchronized (instance.listeners) {
            instance.listeners.add(l);
        }
    }

    /** 删除用户状态改变监听器 */
    static void removeListener(UserListener l) {
        synchronized (instance.listeners) {
            instance.listeners.remove(l);
        }
    }

    /**
     * Session changes made through the handler run in this callback. Codes 1, 2 and 3 must match
     * sendLoginMessage, postPendingAction and scheduleLogout, and any other code is ignored.
     */
    private static Handler hideRunnable = com.mob.tools.LooperThread.createHandler("m", new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1: //【登录】登录
                    Object[] params = (Object[]) msg.obj;
                    String appUserId = (String) params[0];
                    String nickname = (String) params[1];
                    String avatar = (String) params[2];
                    HashMap<String, Object> appUserMap = (HashMap<String, Object>) params[3];
                    String sign = (String) params[4];
                    login(appUserId, nickname, avatar, appUserMap, sign);
                    break;
                case 2: //【动作】执行待定动作
                    runPendingAction((PendingAction) msg.obj);
                    break;
                case 3: //【注销】登出
                    logout();
                    break;
            }
            return false;
        }
    });

    public String getMobUserId() {
        return mobUserId;
    }

    public String getAppUserId() {
        return appUserId;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public HashMap<String, Object> getAppUserMap() {
        return appUserMap;
    }

    /** 登录是否仍在有效期内 */
    private boolean isLoginValid() {
        // A strict comparison, so at exactly loginExpireAt the login already counts as expired.
        return Security.currentTime() < loginExpireAt;
    }

    /** 登出 */
    private static void logout() {
        // The server is told only when a session exists and calls are not blocked; a failed
        // request is logged and local state is still cleared below.
        if (instance.mobUserId != null && !Security.isBlocked()) {
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("mobUserId", instance.mobUserId);
            try {
                rsaKey.request(params, UserApi.baseUrl + "/logout", false);
            } catch (Throwable t) {
                LogHolder.getInstance().w(t);
            }
        }

        // Computed before clearing so listeners fire only on a real change; a second logout in a
        // row finds the fields null, anonymous true and expiry 0, and notifies nobody.
        boolean changed = instance.mobUserId != null || null != instance.appUserId
                || null != instance.nickname || null != instance.avatar
                || null != instance.appUserMap || null != instance.sign
                || !instance.anonymous || 0 != instance.loginExpireAt;
        instance.mobUserId = null;
        instance.appUserId = null;
        instance.nickname = null;
        instance.avatar = null;
        instance.appUserMap = null;
        instance.sign = null;
        instance.anonymous = true;
        instance.loginExpireAt = 0;

        if (changed) {
            notifyListeners();
        }
    }

    /**
     * Listeners are called outside the lock on a copy, so a listener that removes itself cannot
     * break the iteration. Call order follows HashSet iteration and is unspecified.
     */
    private static void notifyListeners() {
        ArrayList<UserListener> ls;
        synchronized (instance.listeners) {
            ls = new ArrayList<UserListener>(instance.listeners);
        }
        for (UserListener l : ls) {
            l.onChanged(instance);
        }
    }

    /**
     * 获取设备标识，按第一个产品生成后缓存
     */
    private static String getDuid() {
        // Uses the first registered product, or null when there are none; later changes to the
        // product list do not alter the cached value.
        if (duid == null) {
            ArrayList<ProductInfo> products = ProductList.getProducts();
            duid = DeviceId.Generator.generate(products.isEmpty()? null: products.get(0));
        }
        return duid;
    }

    static void scheduleLogout() {
        // Queued rather than called directly so it runs in order with pending logins and actions.
        hideRunnable.sendEmptyMessage(3);
    }

    private static void doLogin(String appUserId, String nickname, String avatar, HashMap<String, Object> appUserMap,
                                final String sign) {
        // An existing session is fully ended first, including the server logout and any listener
        // notification.
        if (instance.mobUserId != null) {
            logout();
        }
        HashMap<String, Object> params = new HashMap<String, Object>();

        // sdks
        ArrayList<ProductInfo> products = ProductList.getProducts();
        ArrayList<String> sdks = new ArrayList<String>();
        for (ProductInfo p : products) {
            sdks.add(p.getName());
        }
        params.put("sdks", sdks);

        if (!TextUtils.isEmpty(appUserId)) {
            params.put("appUserId", appUserId);
        }
        params.put("appkey", MobSDK.getAppKey());
        params.put("nickname", TextUtils.isEmpty(nickname) ? "" : nickname);
        params.put("avatar", TextUtils.isEmpty(avatar) ? "" : avatar);
        // Nulls become empty values only in the request; the instance keeps the caller's raw
        // values.
        params.put("appUserMap", appUserMap == null ? new HashMap<String, Object>() : appUserMap);
        params.put("duid", getDuid());
        if (!TextUtils.isEmpty(sign)) {
            params.put("sign", sign);
        }

        try {
            if (!Security.isBlocked()) {
                @SuppressWarnings("unchecked")
                HashMap<String, Object> data = (HashMap<String, Object>) rsaKey.request(params,
                        UserApi.baseUrl + "/login", false);
                String mobUserId = (String) data.get("mobUserId");
                // String.valueOf accepts a number or string from the server. A missing response or
                // field fails here and is caught below before any field is assigned, so a failed
                // login leaves the state unchanged and notifies nobody.
                long loginExpireAt = Long.parseLong(String.valueOf(data.get("loginExpireAt")));
                Security.currentTime();

                instance.appUserId = appUserId;
                instance.anonymous = TextUtils.isEmpty(appUserId);
                instance.nickname = nickname;
                instance.avatar = avatar;
                instance.appUserMap = appUserMap;
                instance.sign = sign;
                instance.mobUserId = mobUserId;
                instance.loginExpireAt = loginExpireAt;
            }

            notifyListeners();
        } catch (Throwable t) {
            LogHolder.getInstance().w(t);
        }
    }

    private static void login(String appUserId, String nickname, String avatar,
                                HashMap<String, Object> appUserMap, String sign) {
        // The session is kept only if it exists, has not expired and Strings.isSame reports the
        // same appUserId; then only the profile is sent and the new sign is not used. Otherwise a
        // full login runs.
        if (instance.mobUserId != null && instance.isLoginValid() && Strings.isSame(appUserId, instance.appUserId)) {
            updateProfile(nickname, avatar, appUserMap);
        } else {
            doLogin(appUserId, nickname, avatar, appUserMap, sign);
        }
    }

    /**
     * 发送登录消息
     *
     * @param appUserId   应用中用户ID
     * @param nickname    用户昵称
     * @param avatar      用户头像url地址
     * @param appUserMap  应用需要记录的用户数据
     * @param sign        签名
     */
    static void sendLoginMessage(String appUserId, String nickname, String avatar,
                                HashMap<String, Object> appUserMap, String sign) {
        // Handler messages are processed one at a time, so logins, actions and logouts never
        // overlap on this path.
        Message msg = new Message();
        msg.what = 1;
        msg.obj = new Object[]{appUserId, nickname, avatar, appUserMap, sign};
        hideRunnable.sendMessage(msg);
    }

    static void postPendingAction(PendingAction pendingAction) {
        Message msg = new Message();
        msg.what = 2;
        msg.obj = pendingAction;
        hideRunnable.sendMessage(msg);
    }

    private static void runPendingAction(final PendingAction pendingAction) {
        boolean loginExpired;
        // A usable session needs a mob user id and an expiry still in the future.
        if (instance.mobUserId == null || !instance.isLoginValid()) {
            loginExpired = true;
        } else {
            loginExpired = false;
        }

        if (loginExpired) {
            // Logs in again with the stored values; after a logout these are all null, so this
            // becomes an anonymous login.
            doLogin(instance.appUserId, instance.nickname, instance.avatar, instance.appUserMap, instance.sign);
        }

        // The action is posted whether or not the login above succeeded, so it must check the
        // session through getMobUserId itself.
        if (pendingAction != null) {
            Dispatcher.post(0, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    pendingAction.run(instance);
                    return false;
                }
            });
        }
    }

    /**
     * 动作
     */
    public static interface PendingAction {
        void run(UserApi api);
    }

    /**
     * 上传用户数据
     * @param nickname  用户昵称
     * @param avatar    用户头像
     * @param appUserMap    用户数据
     */
    private static void updateProfile(String nickname, String avatar, HashMap<String, Object> appUserMap) {
        // Without a session the profile is only stored, to be sent by the next login from
        // runPendingAction.
        if (instance.mobUserId == null) {
            instance.nickname = nickname;
            instance.avatar = avatar;
            instance.appUserMap = appUserMap;
        } else if (!instance.isLoginValid()) {
            // An expired session gets a full login that carries the new profile and the stored
            // sign.
            doLogin(instance.appUserId, nickname, avatar, appUserMap, instance.sign);
        } else {
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("mobUserId", instance.mobUserId);
            params.put("nickname", TextUtils.isEmpty(nickname) ? "" : nickname);
            params.put("avatar", TextUtils.isEmpty(avatar) ? "" : avatar);
            params.put("appUserMap", appUserMap == null ? new HashMap<String, Object>() : appUserMap);
            try {
                // Local fields change only after the request returns without throwing.
                if (!Security.isBlocked()) {
                    rsaKey.request(params, UserApi.baseUrl + "/modify", false);
                    instance.nickname = nickname;
                    instance.avatar = avatar;
                    instance.appUserMap = appUserMap;
                }

                notifyListeners();
            } catch (Throwable t) {
                LogHolder.getInstance().w(t);
            }
        }
    }

    /**
     * 根据appUserIds获取mobUserId
     * @param appdIds  array of appUserId
     * @return         HashMap<String, String>
     */
    static HashMap<String, String> exchangeIds(String[] appdIds) {
        // Runs on the caller's thread and returns null when calls are blocked or the request
        // fails; failures are logged at debug level.
        try {
            if (!Security.isBlocked()) {
                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("appUserIds", appdIds);
                params.put("appkey", MobSDK.getAppKey());
                return (HashMap<String, String>) rsaKey.request(params, UserApi.baseUrl + "/exchange", false);
            }
        } catch (Throwable t) {
            LogHolder.getInstance().d(t);
        }
        return null;
    }

    public static interface UserListener {
        /**
         * Receives the singleton after each notification; read the new state through its getters.
         */
        void onChanged(UserApi api);
    }

}
