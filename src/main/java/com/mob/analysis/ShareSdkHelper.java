/*
 * Wraps ShareSDK platform lookups, authorization and sharing behind static calls that first
 * consult a cached SDK check, returning null, false or 0 when the SDK is unusable. Authorize and
 * share forward results to the caller's ActionListener, turning each Platform argument into its
 * name. A missing SDK or unknown platform is reported as an error posted through MobThread with a
 * fixed action code. The OnekeyShare path checks separately that OnekeyShare can be constructed,
 * copies share parameters into it by reflection, then shows its UI.
 */
package com.mob.analysis;

import android.os.Handler;
import android.os.Message;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.mob.MobSDK;
import com.mob.tools.location.MobThread;
import com.mob.tools.dispatch.Dispatcher;

import java.lang.reflect.Field;
import java.util.HashMap;

public class ShareSdkHelper extends SdkChecker implements Dispatcher {

    /** 0: 未检查, 1: 可用 */
    private static int sdkState;

    /**
     * Results are keyed by platform name rather than Platform object; action is passed through
     * from ShareSDK, or is 8 or 9 for this helper's own failures.
     */
    public static interface ActionListener {
        void onCancel(String platform, int action);
        void onError(String platform, int action, Throwable t);
        void onComplete(String platform, int action, HashMap<String, Object> res);
    }

    /**
     * Probes by building a throwaway OnekeyShare; any Throwable, including a class that cannot be
     * loaded, yields false. The result is not cached, so showOneKeyShare constructs an OnekeyShare
     * twice.
     */
    private static boolean isOnekeyAvailable() {
        try {
            new OnekeyShare();
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * Synchronized so concurrent first calls do not run checkSdk in parallel; true only when the
     * cached state is exactly 1.
     */
    private static synchronized boolean isSdkAvailable() {
        if (sdkState == 0) {
            sdkState = checkSdk("SHARESDK");
        }
        return sdkState == 1;
    }

    /**
     * Null when the SDK is unusable or ShareSDK returns no list; otherwise the names in list
     * order, so three platforms give a three-element array.
     */
    public static String[] getPlatformNames() {
        String[] result = null;
        if (isSdkAvailable()) {
            Platform[] platforms = ShareSDK.getPlatformList();
            if (platforms != null) {
                result = new String[platforms.length];
                for (int i = 0, len = platforms.length; i < len; i++) {
                    result[i] = platforms[i].getName();
                }
            }
        }
        return result;
    }

    /**
     * Null when the SDK is unusable or the name matches no platform; otherwise whatever the
     * platform's database exports.
     */
    public static String exportData(String platform) {
        String result = null;
        if (isSdkAvailable()) {
            Platform plat = ShareSDK.getPlatform(platform);
            if (plat != null) {
                result = plat.getDb().exportData();
            }
        }
        return result;
    }

    /**
     * Does nothing when the SDK is unusable or the platform is unknown.
     */
    public static void removeAccount(String platform) {
        if (isSdkAvailable()) {
            Platform plat = ShareSDK.getPlatform(platform);
            if (plat != null) {
                plat.removeAccount(true);
            }
        }
    }

    /**
     * False unless the SDK is usable, the platform exists and the platform itself reports valid
     * authorization.
     */
    public static boolean isAuthValid(String platform) {
        boolean result = false;
        if (isSdkAvailable()) {
            Platform plat = ShareSDK.getPlatform(platform);
            if (plat != null) {
                result = plat.isAuthValid();
            }
        }
        return result;
    }

    /**
     * Same null rules as exportData, reading the user name from the platform database.
     */
    public static String getUserName(String platform) {
        String result = null;
        if (isSdkAvailable()) {
            Platform plat = ShareSDK.getPlatform(platform);
            if (plat != null) {
                result = plat.getDb().getUserName();
            }
        }
        return result;
    }

    public static String getUserId(String platform) {
        String result = null;
        if (isSdkAvailable()) {
            Platform plat = ShareSDK.getPlatform(platform);
            if (plat != null) {
                result = plat.getDb().getUserId();
            }
        }
        return result;
    }

    public static String getToken(String platform) {
        String result = null;
        if (isSdkAvailable()) {
            Platform plat = ShareSDK.getPlatform(platform);
            if (plat != null) {
                result = plat.getDb().getToken();
            }
        }
        return result;
    }

    /**
     * 0 when the SDK is unusable; otherwise whatever platformNameToId returns for the name.
     */
    public static int getPlatformId(String platform) {
        int result = 0;
        if (isSdkAvailable()) {
            result = ShareSDK.platformNameToId(platform);
        }
        return result;
    }

    /** 直接调用授权 */
    public static void authorize(final String platform, final ActionListener listener) {
        if (isSdkAvailable()) {
            final Platform plat = ShareSDK.getPlatform(platform);
			if (plat == null) {
				// Unknown platform: the error is posted with action 8, and the null listener check
				// happens inside the posted callback.
				MobThread.post(0, new Handler.Callback() {
					@Override
	                public boolean handleMessage(Message msg) {
						if (listener != null) {
							Throwable t = new Throwable("platform " + platform + " is not exist or disable");
							listener.onError(platform, 8, t);
						}
						return false;
					}
				});
			} else {
				// The listener is attached before showUser so that results reported at once reach
				// it; with a null listener any previously set listener is kept.
				if (listener != null) {
					plat.setPlatformActionListener(new PlatformActionListener() {

						@Override
						public void onError(Platform platform, int action, Throwable t) {
							listener.onError(platform.getName(), action, t);
						}

						@Override
						public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
							listener.onComplete(platform.getName(), action, res);
						}

						@Override
						public void onCancel(Platform platform, int action) {
							listener.onCancel(platform.getName(), action);
						}

					});
				}
				plat.showUser(null);
			}
        } else if (listener != null) {
            MobThread.post(0, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    Throwable t = new Throwable("platform " + platform + " is not exist or disable");
                    listener.onError(platform, 8, t);
                    return false;
                }
            });
        }
    }

    /** 直接调用分享 */
    public static void shareToPlatform(final String platform, final HashMap<String, Object> sp, final ActionListener listener) {
        if (isSdkAvailable()) {
            final Platform plat = ShareSDK.getPlatform(platform);
			if (plat == null) {
				// Same failure reporting as authorize, but with action 9.
				MobThread.post(0, new Handler.Callback() {
					@Override
	                public boolean handleMessage(Message msg) {
						if (listener != null) {
							Throwable t = new Throwable("platform " + platform + " is not exist or disable");
							listener.onError(platform, 9, t);
						}
						return false;
					}
				});
			} else {
				// The caller's map becomes the ShareParams; as in authorize, a null listener
				// leaves any listener already on the platform in place.
				Platform.ShareParams shareParams = new Platform.ShareParams(sp);
				if (listener != null) {
					plat.setPlatformActionListener(new PlatformActionListener() {

						@Override
						public void onError(Platform platform, int action, Throwable t) {
							listener.onError(platform.getName(), action, t);
						}

						@Override
						public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
							listener.onComplete(platform.getName(), action, res);
						}

						@Override
						public void onCancel(Platform platform, int action) {
							listener.onCancel(platform.getName(), action);
						}

					});
				}
				plat.share(shareParams);
			}
        } else if (listener != null) {
            MobThread.post(0, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    Throwable t = new Throwable("platform " + platform + " is not exist or disable");
                    listener.onError(platform, 9, t);
                    return false;
                }
            });
        }
    }

    /**
	 * 直接调用onekeyshare的显示分享列表UI
	 * @param sp 分享参数，会写入OnekeyShare内部的参数表
	 * @param listener 分享的动作监听，可为null
	 */
	public static void showOneKeyShare(HashMap<String, Object> sp, ActionListener listener) {
		// A null platform leaves OnekeyShare's platform unset.
		showOneKeyShare(null, sp, listener);
	}

	/**
	 * 直接调用onekeyshare的显示分享列表UI
	 * @param platform 平台名称，可为null
	 * @param sp 分享参数，会写入OnekeyShare内部的参数表
	 * @param listener 分享的动作监听，可为null
	 */
	public static void showOneKeyShare(String platform, HashMap<String, Object> sp, final ActionListener listener) {
        // When OnekeyShare cannot be constructed nothing is shown and the listener is never
        // called.
        if (isOnekeyAvailable()) {
            OnekeyShare oks = new OnekeyShare();
            if (platform != null) {
            	oks.setPlatform(platform);
            }

			if (listener != null) {
				oks.setCallback(new PlatformActionListener() {

					@Override
					public void onError(Platform platform, int action, Throwable t) {
						listener.onError(platform.getName(), action, t);
					}

					@Override
					public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
						listener.onComplete(platform.getName(), action, res);
					}

					@Override
					public void onCancel(Platform platform, int action) {
						listener.onCancel(platform.getName(), action);
					}

				});
			}

			// 通过反射把分享参数写入OnekeyShare内部第一个HashMap字段
			Field[] fs = oks.getClass().getDeclaredFields();
			// Fills the first declared HashMap-typed field that can be read and written; a null
			// field value or a null sp makes putAll throw, which is swallowed and the loop tries
			// the next such field, so the parameters may land nowhere.
			for (Field f : fs) {
				if (HashMap.class.isAssignableFrom(f.getType())) {
					try {
						f.setAccessible(true);
						HashMap map = (HashMap) f.get(oks);
						map.putAll(sp);
						break;
					} catch (Throwable t) {
						// just ignore it
					}
				}
			}
            // The UI is shown with the context returned by MobSDK.getContext.
            oks.show(MobSDK.getContext());
        }
    }

}
