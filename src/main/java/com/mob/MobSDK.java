/*
 * Serves as the static entry point of the SDK. init stores the application context and the key and
 * secret, reads manifest meta-data once into static flags, logs a banner and starts a background
 * thread that loads configuration and records the launch time. The other static methods either
 * forward to helpers such as UserApi, PpStatus, PolicyManager, ProductRequest and StringDecoder,
 * or read the cached flags. The getters call initConfig lazily, so they work before init has run.
 * Asynchronous variants run on a new Thread and deliver most results through ResultPoster. All
 * state is static and shared across the process.
 */
package com.mob;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.mob.guardmessage.ConfigManager;
import com.mob.guardmessage.DomainType;
import com.mob.guardmessage.LaunchTime;
import com.mob.guardmessage.MobProduct;
import com.mob.guardmessage.PpStatus;
import com.mob.guardmessage.ProductRequest;
import com.mob.guardmessage.ProductTracker;
import com.mob.guardmessage.StatusChecker;
import com.mob.guardmessage.StringDecoder;
import com.mob.guardmessage.helper.ProductHelper;
import com.mob.guardmessage.log.LogTags;
import com.mob.guardmessage.policy.MobException;
import com.mob.guardmessage.policy.PolicyManager;
import com.mob.tools.MessageHelper;
import com.mob.tools.location.Reflections;
import com.mob.tools.location.ResultPoster;
import com.mob.tools.location.RuntimeHelper;
import com.mob.tools.log.TaggedLog;
import com.mob.tools.marker.ExposedApi;

import java.util.HashMap;
import java.util.Locale;

/** MobSDK入口 */
public class MobSDK  implements ExposedApi {
	/**
	 * Stays null until initConfig parses the "Domain" meta-data or setDomainType assigns it;
	 * getDomainType substitutes DEFAULT while it is still null.
	 */
	private static DomainType domainType;
	/**
	 * These flags are filled from manifest meta-data by initConfig; volatile makes a write on one
	 * thread visible to getters on another.
	 */
	private static volatile boolean ppNecessary = false;
	private static volatile boolean v6Enabled = false;
	private static volatile boolean httpsEnabled = false;
	/**
	 * Set to true before the meta-data is read, so the body of initConfig runs at most once even
	 * if reading fails.
	 */
	private static volatile boolean configLoaded = false;
	/**
	 * A non-null appContext marks the SDK as initialized; init chooses its branch on it.
	 */
	private static Context appContext;
	private static String appKey;
	private static String appSecret;

	public static final int MODE_SECONDARY = 2;
	public static final int MODE_PRIMARY = 1;
	public static final int LEVEL_7 = 7;
	public static final int LEVEL_6 = 6;
	public static final int LEVEL_5 = 5;
	public static final int LEVEL_4 = 4;
	public static final int LEVEL_3 = 3;
	public static final int LEVEL_2 = 2;
	public static final int LEVEL_1 = 1;
	public static final int LEVEL_0 = 0;

	/**
	 * Both are assigned in the static block below, falling back to "1.0.0" and 1 if parsing
	 * throws.
	 */
	public static final int commonsCode ;
	public static final String commonsName ;
	static {
		String version = "1.0.0";
		int versionCode = 1;
		try {
			// The name replaces each hyphen with a dot, and the code parses the digits joined as
			// an int; for example "1-2-3" would give "1.2.3" and 123.
			version = "2020-09-28".replace("-", ".");
			versionCode = Integer.parseInt("2020-09-28".replace("-", ""));
		} catch (Throwable t) {}
		commonsCode = versionCode;
		commonsName = version;
	}
	/** SDK 初始化 */
	public static synchronized void init(Context context) {
		init(context, null, null);
	}

	public static synchronized void init(Context context, String appKey) {
		init(context, appKey, null);
	}

	/** 初始化 */
	public static synchronized void init(Context context, String appKey, String appSecret) {
		// On the first call the context is stored first, because setAppKeySecret and initConfig
		// both read appContext. Config is loaded before the worker thread starts. context must be
		// non-null here. On later calls only a non-empty appKey changes anything, and
		// StatusChecker.onKeyChanged fires only when no key was stored before.
		if (appContext == null) {
			appContext = context.getApplicationContext();
			setAppKeySecret(appKey, appSecret);
			initConfig();
			printHeader();
			isInApplicationCreate();
			startConnectionThread();
		}else{
			if(TextUtils.isEmpty(appKey)){
				return;
			}
			boolean wasEmpty = TextUtils.isEmpty(MobSDK.appKey);
			setAppKeySecret(appKey, appSecret);
			if (wasEmpty) {
				// 之前没有appKey时通知
				StatusChecker.onKeyChanged();
			}
		}
	}

	/** 设置AppKey与AppSecret, 未传入时从manifest的meta-data读取 */
	private static void setAppKeySecret(String appKey, String appSecret) {
		// Meta-data is consulted only when a value is null; an explicit value, even an empty
		// string, wins.
		if(appKey == null || appSecret == null) {
			Bundle metaData = null;
			try {
				PackageManager packageManager = appContext.getPackageManager();
				String packageName = appContext.getPackageName();
				metaData = packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA).applicationInfo.metaData;
			} catch (Throwable ignore) {}
			if (appKey == null && metaData != null) {
				appKey = metaData.getString("Mob-AppKey");
			}
			if (appSecret == null && metaData != null) {
				appSecret = metaData.getString("Mob-AppSecret");
			}
			// 兼容拼写错误的key
			if(appSecret == null && metaData != null) {
				appSecret = metaData.getString("Mob-AppSeret");
			}
		}
		// Assigned even when null, so a later call can overwrite a stored value with null.
		MobSDK.appKey = appKey;
		MobSDK.appSecret = appSecret;
	}

	/**
	 * The wrapper hands the callback null instead of the UserApi when getAppUserMap is null; a
	 * null callback makes the action a no-op.
	 */
	public static synchronized void getUser(final UserApi.PendingAction callback) {
		UserApi.runPendingAction(new UserApi.PendingAction() {
			@Override
			public void run(UserApi userApi) {
				if (callback != null) {
					callback.run(userApi.getAppUserMap() == null ? null : userApi);
				}
			}
		});
	}

	public static synchronized void initUser() {
		UserApi.initUser();
	}

	public static synchronized void addListener(UserApi.UserListener listener) {
		if (listener != null) {
			UserApi.addListener(listener);
		}
	}

	public static synchronized void login(String zone, String phone, String code, HashMap<String, Object> ext) {
		login(zone, phone, code, ext, null);
	}

	public static synchronized void login(String zone, String phone, String code, HashMap<String, Object> ext,
										  String refreshSessionToken) {
		UserApi.login(zone, phone, code, ext, refreshSessionToken);
	}

	public static synchronized void removeListener(UserApi.UserListener listener) {
		if (listener != null) {
			UserApi.removeListener(listener);
		}
	}

	/**
	 * 设置隐私政策签署状态
	 * 
	 * @param flag 签署状态
	 * @param callback 操作结果回调
	 * */
	public static void setPpVersion(final boolean flag, final ResultCallback<Void> callback) {
		// PpStatus is left to report success. An exception is logged and its failure posted
		// through ResultPoster.
		new Thread(){
			public void run() {
				try {
					PpStatus.setPpVersion(flag, callback);
				} catch (final Throwable t) {
					MessageHelper.getInstance().printError(t);
					if (callback != null) {
						ResultPoster.post(0, new Handler.Callback() {
							@Override
							public boolean handleMessage(Message msg) {
								callback.onFailure(t);
								return false;
							}
						});
					}
				}
			}
		}.start();
	}

	/**
	 * @deprecated
	 * 已废弃, 只回调成功结果
	 * */
	@Deprecated
	public static void setPpVersion(final boolean flag, MobProduct product, final ResultCallback<Void> callback) {
		// Ignores flag and product and only posts success.
		if (callback != null) {
			ResultPoster.post(0, new Handler.Callback() {
				@Override
				public boolean handleMessage(Message msg) {
					callback.onSuccess(null);
					return false;
				}
			});
		}
	}

	/**
	 * 获取个人信息保护政策的版本
	 * 
	 * @param mobProduct 产品信息, 不能为空
	 * @param policyCallback 传给PolicyManager的回调
	 * @param ppVersionCallback 结果回调, 不能为空
	 * */
	public static void getPpVersion(final MobProduct mobProduct,
									final PolicyManager.PolicyCallback policyCallback,
									final ResultCallback<Boolean> ppVersionCallback) {
		// A null callback is rejected synchronously on the caller's thread. A null product is
		// reported to the callback on the worker thread instead. Callbacks here run directly on
		// that thread, not through ResultPoster.
		if (ppVersionCallback == null) {
			throw new IllegalArgumentException("callback can not be null");
		}
		new Thread(){
			public void run() {
				try {
					if(mobProduct == null) {
						ppVersionCallback.onFailure(new MobException("MobProduct can not be null"));
						return;
					}
					PolicyManager.getInstance().getPpVersion(mobProduct,
							policyCallback, ppVersionCallback);
				}catch (Throwable t) {
					MessageHelper.getInstance().printError(t);
					ppVersionCallback.onFailure(t);
				}
			}
		}.start();
	}

	public static HashMap<String, String> exchangeIds(String[] ids) {
		return UserApi.exchangeIds(ids);
	}

	/** 获取域名类型 */
	public static DomainType getDomainType() {
		// Without a context initConfig returns early and DEFAULT is returned without being cached,
		// so a later call after init can still load the meta-data.
		if (domainType == null) {
			initConfig();
		}
		return domainType == null ? DomainType.DEFAULT : domainType;
	}
	/** 获取此SDK的全局ApplicationContext */
	public static Context getContext() {
		// If not yet initialized, obtains the Application reflectively from the current
		// ActivityThread and runs init on it, taking the key from meta-data; returns null if that
		// fails.
		if (appContext == null) {
			try {
				Object app = RuntimeHelper.currentActivityThread();
				if (app != null) {
					Context ctx = (Context) Reflections.invoke(app, "getApplication");
					if (ctx != null) {
						init(ctx);
					}
				}
			} catch (Throwable t) {
				MessageHelper.getInstance().printStackTrace(t);
			}
		}
		return appContext;
	}

	/** 获取AppKey */
	public static String getAppKey() {
		return appKey;
	}

	/** 获取AppSecret */
	public static String getAppSecret() {
		return appSecret;
	}

	/**
	 * Returns false without checking the connection only when consent is required, not agreed and
	 * not scheduled; every other path returns StatusChecker.isConnected.
	 */
	public static final boolean isMob() {
		boolean ppNece = PpStatus.getPpNecessary();
		MessageHelper.getInstance().debug("isMob(). ppNece: " + ppNece);
		boolean isMob;
		if (ppNece) {
			// 若需同意合规政策，判断是否已同意
			boolean isAgrPp = PpStatus.isAgreed();
			MessageHelper.getInstance().debug("isMob(). isAgrPp: " + isAgrPp);
			if (isAgrPp) {
				isMob = checkConnection();
			} else {
				boolean cltSch = PpStatus.isScheduled();
				MessageHelper.getInstance().debug("isMob(). cltSch: " + cltSch);
				if (cltSch) {
					isMob = checkConnection();
				} else {
					isMob = false;
				}
			}
		} else {
			isMob = checkConnection();
		}
		MessageHelper.getInstance().debug("isMob(). isMob: " + isMob);
		return isMob;
	}

	/**
	 * Mirrors isMob but defaults the other way: consent required, not agreed and funcStch false
	 * gives true; otherwise the result is StatusChecker.isTimeout.
	 */
	public static final boolean isForbidden() {
		boolean ppNece = PpStatus.getPpNecessary();//合规政策
		MessageHelper.getInstance().debug("isForb(). ppNece: " + ppNece);
		boolean isForb;
		if (ppNece) {
			// 若需同意合规政策，判断是否已同意
			boolean isAgrPp = PpStatus.isAgreed();
			MessageHelper.getInstance().debug("isForb(). isAgrPp: " + isAgrPp);
			if (isAgrPp) {
				isForb = checkTimeout();
			} else {
				boolean funcStch = PpStatus.isFuncStch();
				MessageHelper.getInstance().debug("isForb(). funcStch: " + funcStch);
				if (funcStch) {
					isForb = checkTimeout();
				} else {
					isForb = true;
				}
			}
		} else {
			isForb = checkTimeout();
		}
		MessageHelper.getInstance().debug("isForb(). isForb: " + isForb);
		return isForb;
	}

	/** 隐私政策授权状态: 2未开启, 1同意, 0未知, -1拒绝 */
	public static final int isAuth() {
		boolean ppNece = PpStatus.getPpNecessary();//合规政策
		MessageHelper.getInstance().debug("isAuth(). ppNece: " + ppNece);
		int isAuth;
		if (ppNece) {
			// 若需同意合规政策，判断用户是否同意、拒绝
			Boolean isAgreePp = PpStatus.getAgreeFlag();
			MessageHelper.getInstance().debug("isAuth(). isAgreePp: " + isAgreePp);
			if (isAgreePp == null) {
				isAuth = 0;
			} else if (isAgreePp) {
				isAuth = 1;
			} else {
				isAuth = -1;
			}
		} else {
			isAuth = 2;
		}
		MessageHelper.getInstance().debug("isAuth(). isAuth: " + isAuth + "[2:ppms-off，1:agr，0:unkwn，-1:disagr]");
		return isAuth;
	}
	// 记录SDK启动时间点
	private static void initLaunchTime() {
		// Zero means unset, so only the first call records a time.
		if (LaunchTime.getTime() == 0) {
			LaunchTime.setTime(System.currentTimeMillis());
		}
	}

	static void markLaunchTime() {
		initLaunchTime();
	}

	// 线程启动
	private static void startConnectionThread() {
		// prepare runs on the caller's thread before the worker starts; PpStatus.checkStatus then
		// runs on the caller's thread while the worker is loading.
		ConfigManager.prepare();
		try {
			new Thread() {
				public void run() {
					try {
						ConfigManager.loadConfig();
						ProductHelper.init(appContext);
						ProductHelper.init(null);
						MobSDK.markLaunchTime();
					} catch (Throwable t) {
						MessageHelper.getInstance().printStackTrace(t);
					}
				}
			}.start();
			PpStatus.checkStatus();
		} catch (Throwable t) {
			MessageHelper.getInstance().printStackTrace(t);
		}
	}
	/**
	 * Renames the calling thread as a side effect; callers of isMob keep that name afterwards.
	 */
	private static boolean checkConnection() {
		Thread.currentThread().setName("T-connStch");
		return StatusChecker.isConnected();
	}
	/**
	 * Same side effect as checkConnection, with a different thread name.
	 */
	private static boolean checkTimeout() {
		Thread.currentThread().setName("T-toStch");
		return StatusChecker.isTimeout();
	}

	/** 设置域名类型，已废弃 */
	@Deprecated
	public static void setDomainType(DomainType type) {
		domainType = type;
	}

	public static void setTimestamp(MobProduct product, int code) {
		ProductTracker.getInstance().setTimestamp(product, code);
	}

	/** 判断当前调用栈是否处于Application的创建过程中 */
	private static boolean isInApplicationCreate() {
		try {
			StackTraceElement[] traceElements = Thread.currentThread().getStackTrace();
			if (traceElements != null && traceElements.length > 0) {
				for (StackTraceElement element : traceElements) {
					String className = element.getClassName();
					if ("android.app.Instrumentation".equals(className)) {
						if ("callApplicationOnCreate".equals(element.getMethodName())) {
							return true;
						}
					} else if ("android.app.ActivityThread".equals(className)) {
						if ("handleBindApplication".equals(element.getMethodName())) {
							return true;
						}
					}
				}
			}
		} catch (Throwable t) {}
		return false;
	}

	// 初始化配置信息
	private static void initConfig() {
		// Returns before configLoaded is set, so the load is retried once a context exists.
		if (appContext == null){
			return;
		}
		if (!configLoaded) {
			configLoaded = true;
			Bundle metaData = null;
			try {
				PackageManager packageManager = appContext.getPackageManager();
				String packageName = appContext.getPackageName();
				metaData = packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA).applicationInfo.metaData;
			} catch (Throwable ignore) {}
			// A type set through setDomainType before loading is kept; a parse failure falls back
			// to DEFAULT.
			if (domainType == null) {
				if (metaData != null) {
					try {
						domainType = DomainType.parse(metaData.getString("Domain"));
					} catch (Throwable ignore) {
						domainType = DomainType.DEFAULT;
					}
				} else {
					domainType = DomainType.DEFAULT;
				}
			}
			if (metaData != null) {
				try {
					String value = null;
					try {
						// The value may be stored as a string or a boolean. A non-null string is
						// true only if it equals "yes" ignoring case, so "YES" is true and "on" is
						// false. Otherwise getBoolean is used, which gives false when the key is
						// absent.
						value = metaData.getString("Mob-Https");
					} catch (Throwable t) {};
					if (value == null) {
						httpsEnabled = metaData.getBoolean("Mob-Https");
					} else {
						httpsEnabled = "yes".equalsIgnoreCase(value);
					}
				} catch (Throwable ignore) {}
			}
			if (metaData != null) {
				try {
					ppNecessary = metaData.getBoolean("Mob-PpNecessary", false);
				} catch (Throwable ignore) {}
			}
			if (metaData != null) {
				try {
					v6Enabled = metaData.getBoolean("Mob-V6", false);
				} catch (Throwable ignore) {}
			}
			// Reached only on the single loading pass.
			LaunchTime.markStarted();
		}
	}


	/** 获取Mob-V6配置 */
	public static boolean getV6() {
		// Each getter loads config first; before a context exists they return the false defaults.
		initConfig();
		return v6Enabled;
	}

	public static boolean getPpNecessary() {
		initConfig();
		return ppNecessary;
	}

	public static boolean isHttpsEnabled() {
		initConfig();
		return httpsEnabled;
	}

	private static void printHeader() {
		// The version is registered first; errors while printing the banner are swallowed.
		TaggedLog.getLogger(LogTags.getDefaultTag()).registerVersion("MOBSDK", commonsCode);
		try {
			TaggedLog tag = TaggedLog.getLogger("MOBSDK");
			tag.debug("===============================");
			tag.debug("MobCommons name: " + commonsName + ", code: " + commonsCode);
			tag.debug("===============================");
		}catch (Throwable t){

		}

	}


	/** 同步获取产品信息 */
	public static ProductInfo getProduct(int mode) {
		return getProduct(mode, (Locale) null);
	}


	/** 同步获取产品信息, 出错时返回null */
	public static ProductInfo getProduct(int mode, Locale locale) {
		try {
			// Any mode other than 1 becomes 2, so 0 or 7 fetch in mode 2. Any failure is logged as
			// a warning and yields null.
			mode = mode == 1 ? 1 : 2;
			ProductRequest product = new ProductRequest();
			return product.fetch(mode, locale);
		} catch (Throwable t) {
			MessageHelper.getInstance().printWarning(t);
		}
		return null;
	}

	/**
	 * 异步方式获取产品信息
	 *
	 * @param callback 产品信息的回调
	 * */
	public static void getProduct(int mode, final ProductInfo.ProductCallback callback) {
		getProduct(mode, null, callback);
	}

	/**
	 * 异步方式获取产品信息
	 *
	 * @param callback 产品信息的回调
	 * */
	public static void getProduct(final int mode, final Locale locale, final ProductInfo.ProductCallback callback) {
		// With a null callback nothing is fetched. If ResultPoster throws, the callback is invoked
		// directly on the worker thread for both success and failure.
		if (callback != null) {
			new Thread(){
				public void run() {
					try {
						int fetchMode = mode == 1 ? 1 : 2;
						final ProductInfo info = new ProductRequest().fetch(fetchMode, locale);
						try {
							ResultPoster.post(0, new Handler.Callback() {
								@Override
								public boolean handleMessage(Message msg) {
									callback.onSuccess(info);
									return false;
								}
							});
						} catch (Throwable t) {
							MessageHelper.getInstance().printWarning(t);
							callback.onSuccess(info);
						}
					} catch (final Throwable t) {
						try {
							MessageHelper.getInstance().printWarning(t);
							ResultPoster.post(0, new Handler.Callback() {
								@Override
								public boolean handleMessage(Message msg) {
									callback.onFailure(t);
									return false;
								}
							});
						} catch (Throwable t3) {
							MessageHelper.getInstance().printWarning(t3);
							callback.onFailure(t);
						}

					}
				}
			}.start();
		}
	}

	/** 解密一个密文字符串 */
	public static String decodeString(String data) {
		return StringDecoder.decodeString(data);
	}

	/** 解密一个密文字符串中的值 */
	public static String decodeStringValue(String data) {
		return StringDecoder.decodeValue(data);
	}

	/** 已废弃，无效果 */
	@Deprecated
	public static void removeListener(PolicyManager.Listener listener) {
	}

	/** 已废弃，无效果 */
	@Deprecated
	public static void setLogEnabled(boolean flag) {
	}
}
