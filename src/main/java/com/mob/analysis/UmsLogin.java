/*
 * Exposes the user system through static calls for token and user-id queries, a GUI login,
 * fetching the current user and logout, each guarded by a cached availability check. The SDK check
 * uses checkSdk under synchronization, while the GUI check constructs UMSGUI once and caches
 * success or failure. Results reach the caller through LoginCallback with User objects wrapped in
 * UserInfo; when a component is unusable, notifyUnavailable posts a failure through MobThread
 * instead of calling back directly.
 */
package com.mob.analysis;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.mob.tools.location.MobThread;
import com.mob.ums.OperationCallback;
import com.mob.ums.UMSSDK;
import com.mob.ums.User;
import com.mob.ums.gui.UMSGUI;
import com.mob.tools.dispatch.Dispatcher;

public class UmsLogin extends SdkChecker implements Dispatcher {

    public interface LoginCallback {
        void onSuccess(UserInfo userInfo);
        void onFailure(Throwable t);
    }

    /** 0: 未检查, -1: 不可用, 1: 可用 */
    private static int guiState;
    /**
     * Holds the checkSdk result for "UMSSDK"; only a nonzero result is kept, so 0 triggers another
     * check.
     */
    private static int sdkState;

    /** 获取到的用户信息数据类 */
    public static class UserInfo implements Dispatcher {

        /**
         * May be null, in which case every getter returns null.
         */
        private User user;

        private UserInfo(User user) {
            this.user = user;
        }

        public String getId() {
            if (user == null) {
                return null;
            }
            return user.id.get();
        }

        public String getNickname() {
            if (user == null) {
                return null;
            }
            return user.nickname.get();
        }

        public String getAvatarUrl() {
            if (user == null) {
                return null;
            }
            // Returns the first entry of the avatar array only when the avatar field is not null.
            if (!user.avatar.isNull()) {
                return user.avatar.get()[0];
            }
            return null;
        }
    }

    /**
     * False when the SDK is unusable, because getToken then returns null, and also when the token
     * is empty.
     */
    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(getToken());
    }

    /**
     * 获取当前登录用户的Token
     * @return 当前登录用户的Token，SDK不可用时返回null
     */
    public static String getToken() {
        if (isSdkAvailable()) {
            return UMSSDK.getLoginUserToken();
        }
        return null;
    }

    /**
     * 获取当前登录用户ID
     * @return 当前登录用户的ID，SDK不可用时返回null
     */
    public static String getUserId() {
        if (isSdkAvailable()) {
            return UMSSDK.getLoginUserId();
        }
        return null;
    }

    public static void login(final LoginCallback callback) {
        if (isGuiAvailable()) {
            UMSGUI.showLogin(new OperationCallback<User>() {
                @Override
                public void onSuccess(User result) {
                    if (callback != null) {
                        callback.onSuccess(new UserInfo(result));
                    }
                }
                public void onFailure(Throwable t) {
                    if (callback != null) {
                        callback.onFailure(t);
                    }
                }
            });
        } else {
            // Type 2 selects the UMSSDKGUI message in notifyUnavailable.
            notifyUnavailable(callback, 2);
        }
    }

    /**
     * 获取当前登录的用户信息
     * @param callback 成功获取到数据或者失败时的回调
     */
    public static void fetchCurrentUser(final LoginCallback callback) {
        if (isSdkAvailable()) {
            try {
                UMSSDK.getLoginUser(new OperationCallback<User>() {
                    @Override
                    public void onSuccess(User result) {
                        if (callback != null) {
                            callback.onSuccess(new UserInfo(result));
                        }
                    }
                    public void onFailure(Throwable t) {
                        if (callback != null) {
                            callback.onFailure(t);
                        }
                    }
                });
            } catch (final Throwable t) {
                MobThread.post(0, new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        if (callback != null) {
                            callback.onFailure(t);
                        }
                        return false;
                    }
                });
            }
        } else {
            // Type 1 selects the UMSSDK message.
            notifyUnavailable(callback, 1);
        }
    }

    /** 退出用户登录 */
    public static void logout() {
        if (isSdkAvailable()) {
            // The null callback means the logout outcome is not reported.
            UMSSDK.logout(null);
        }
    }

    private static void notifyUnavailable(final LoginCallback callback, final int type) {
        MobThread.post(0, new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (callback != null) {
                    Throwable t;
                    // Only 2 selects the GUI message; any other type reports UMSSDK.
                    if (type == 2) {
                        t = new Throwable("UMSSDKGUI is not available");
                    } else {
                        t = new Throwable("UMSSDK is not available");
                    }
                    callback.onFailure(t);
                }
                return false;
            }
        });
    }

    /**
     * Not synchronized. Setting -1 before the probe means a failed construction is cached and
     * never retried; only a successful construction sets 1.
     */
    private static boolean isGuiAvailable() {
        if (guiState == 0) {
            guiState = -1;
            try {
                new com.mob.ums.gui.UMSGUI();
                guiState = 1;
            } catch (Throwable t) {
            }
        }
        return guiState == 1;
    }

    private static synchronized boolean isSdkAvailable() {
        if (sdkState == 0) {
            sdkState = checkSdk("UMSSDK");
        }
        return sdkState == 1;
    }

}
