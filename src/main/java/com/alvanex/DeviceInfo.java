/*
 * Reads hardware, telephony, network, storage and identifier values from an Android device through
 * static methods. Most of them cache the first non-empty result in a static field, so later calls
 * skip the system services. Most readers check a permission through hasPermission, guard against a
 * missing system service and swallow exceptions, so callers get "", null, -1 or 0 instead of an
 * exception. Several identifier lookups reach platform methods by reflection through Codec, and
 * they return "" on API level 29 or newer. Stored identifiers come from a file or from shared
 * preferences and are then decrypted. The oaid value is filled on a worker thread or by a binder
 * callback.
 */
package com.alvanex;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Xml;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public final class DeviceInfo {

	/**
	 * Optional external provider. While it is null, fetchStoredId and getUtdid return "" instead
	 * of consulting it.
	 */
	public static DeviceIdSource idSource = null;
	private static boolean taskStarted = false;
	/**
	 * Once true, getOaid returns "" without trying again. It is set when the vendor lookup falls
	 * through or throws, and when the binder transaction fails.
	 */
	private static boolean oaidUnavailable = false;

	private static String osArch;
	/**
	 * Written by OpenDeviceConnection on the binder callback thread and polled by the wait loop in
	 * getOaidFromVendor. Being volatile lets the loop see that write.
	 */
	private static volatile String oaid = "";

	// 解密失败后不再尝试
	static volatile boolean cryptoAvailable = true;

	/**
	 * -1 means the slot count has not been queried yet. getSlotIdsJoined replaces it with the
	 * reported count, or with 0 when the count or the per-slot lookup is unavailable, and 0 then
	 * sticks.
	 */
	static int slotCount = -1;

	private static String userDeviceId = null;

	/**
	 * Caches the JVM os.arch property. If the property is null or empty, the lookup simply repeats
	 * on the next call.
	 */
	public static String getOsArch() {
		if (!TextUtils.isEmpty(osArch)) {
			return osArch;
		}
		osArch = System.getProperty("os.arch");
		return osArch;
	}

	static String apnExtraInfo = "";

	/**
	 * These caches use "" to mean "not yet resolved", so each getter keeps retrying until it
	 * obtains a non-empty value.
	 */
	static String slotIdsCache = "";
	static String uniqueIdCache = "";

	private static String simIdCache = "";

	private static String screenSizeCache = "";
	private static String macCache = "";
	private static String handsetIdV26Cache = "";
	private static String handsetIdCache = "";
	private static String serialCache = "";
	private static String secureSettingIdCache = "";

	static boolean enabled = false;

	private static int memoryMb = 0;
	private static long storageMb = 0;

	static String storedIdCache = "";

	static String utdidCache = "";

	/**
	 * Ensures fetchStoredId submits only one background refresh. Nothing in this class sets it
	 * back to false, so at most one refresh runs per process.
	 */
	private static volatile boolean refreshing = false;

	/**
	 * A null context counts as not granted. checkCallingOrSelfPermission accepts the permission if
	 * either the IPC caller or this app holds it.
	 */
	private static boolean hasPermission(Context context, String permission) {
		return context != null && context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * Returns total RAM in MB and caches it once non-zero. A failed read leaves 0, so the next
	 * call tries again. Example: totalMem of 3,221,225,472 bytes gives 3,145,728 kB, which gives
	 * 3072 MB.
	 */
	public static int getMemoryMb(Context context) {
		if (memoryMb != 0) {
			return memoryMb;
		}
		int totalKb = 0;
		// API 16 and up report totalMem in bytes through ActivityManager. Older levels fall back
		// to the kernel's text file, which reports kB.
		if (Build.VERSION.SDK_INT >= 16) {
			ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			if (am == null) {
				return 0;
			}
			ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
			am.getMemoryInfo(mi);
			totalKb = (int) (mi.totalMem / 1024);
		} else {
			// proc/meminfo 读出的内核信息进行解析
			BufferedReader br = null;
			try {
				File file = new File("/proc/meminfo");

				br = new BufferedReader(new FileReader(file));

				// A line such as "MemTotal:   2048000 kB" splits on whitespace into ["MemTotal:",
				// "2048000", "kB"], so index 1 is the kB figure. A missing or malformed line lands
				// in the catch and leaves totalKb at 0.
				totalKb = Integer.valueOf(br.readLine().split("\\s+")[1]);
			} catch (Throwable localThrowable3) {
			} finally {
				try {
					if (br != null) {
						br.close();
					}
				} catch (IOException e) {
				}
			}

		}
		memoryMb = totalKb / 1024;
		return memoryMb;
	}

	/**
	 * Sums the sizes of the system partition and the primary external storage. Each size is
	 * converted to whole MB separately, so truncation happens per volume. Any failure, such as an
	 * unreadable external path, leaves storageMb at 0 so the next call retries.
	 */
	public static long getTotalStorageMb() {
		if (storageMb != 0) {
			return storageMb;
		}
		try {
			File localFile1 = Environment.getRootDirectory();
			StatFs localStatFs1 = new StatFs(localFile1.getAbsolutePath());
			long l1;
			if (Build.VERSION.SDK_INT >= 18) {
				// Example: 1,000,000 blocks of 4096 bytes is 4,096,000,000 bytes, which becomes
				// 3906 MB after the division on the next step.
				l1 = localStatFs1.getBlockCountLong() * localStatFs1.getBlockSizeLong();
			} else {
				// The int getters are widened to long before multiplying. 2,000,000 blocks of 4096
				// bytes would overflow int.
				l1 = (long) localStatFs1.getBlockCount() * localStatFs1.getBlockSize();
			}
			l1 /= 1048576L;

			File localFile2 = Environment.getExternalStorageDirectory();
			StatFs localStatFs2 = new StatFs(localFile2.getAbsolutePath());
			long l2;
			if (Build.VERSION.SDK_INT >= 18) {
				l2 = localStatFs2.getBlockCountLong() * localStatFs2.getBlockSizeLong();
			} else {
				l2 = (long) localStatFs2.getBlockCount() * localStatFs2.getBlockSize();
			}
			l2 /= 1048576L;

			storageMb = l1 + l2;
			return storageMb;
		} catch (Throwable localThrowable) {
		}
		return storageMb;
	}

	/**
	 * First tries a system settings entry, but only when an encoded permission is held. It then
	 * falls back to readUtdidFromFile. A null or empty settings value falls through to the file,
	 * and the result is never null.
	 */
	public static String getUniqueId(Context context) {
		try {
			if (uniqueIdCache != null && !"".equals(uniqueIdCache)) {
				return uniqueIdCache;
			}
			if (hasPermission(context, Codec.decode("WYW5kcm9pZC5wZXJtaXNzaW9uLldSSVRFX1NFVFRJTkdT"))) {
				uniqueIdCache = Settings.System.getString(context.getContentResolver(), "mqBRboGZkQPcAkyk");
			}
			if (uniqueIdCache != null && !"".equals(uniqueIdCache)) {
				return uniqueIdCache;
			}
		} catch (Throwable t) {
		}

		try {
			// Also runs when the settings read threw, because that exception is caught separately
			// above.
			uniqueIdCache = readUtdidFromFile(context);
		} catch (Throwable localThrowable) {
		}
		if (uniqueIdCache == null) {
			return "";
		}
		return uniqueIdCache;
	}

	/**
	 * Picks a lookup by comparing Build.MANUFACTURER case-insensitively against encoded names. The
	 * first branch creates a class by reflection and calls a Context-taking method on it. The
	 * second binds a service and waits for OpenDeviceConnection to fill oaid. Both can block the
	 * calling thread, so getOaid only calls this directly off the main thread. An exception in
	 * either branch, or an unmatched manufacturer, sets oaidUnavailable.
	 */
	private static String getOaidFromVendor(final Context context) {
		if (Codec.decode("IeGlhb21p").equalsIgnoreCase(Build.MANUFACTURER)) {
			try {
				Class<?> providerClass = Class.forName(Codec.decode("WY29tLmFuZHJvaWQuaWQuaW1wbC5JZFByb3ZpZGVySW1wbA"));
				Object instance = providerClass.newInstance();
				Method idMethod = providerClass.getMethod(Codec.decode("MZ2V0T0FJRA"), Context.class);
				Object invoke = idMethod.invoke(instance, context);
				if (invoke != null) {
					oaid = (String) invoke;
				}
				return oaid;
			} catch (Throwable e) {

			}
		} else if (Codec.decode("IaHVhd2Vp").equalsIgnoreCase(Build.MANUFACTURER)) {
			try {
				Intent intent = new Intent();
				intent.setAction(Codec.decode("WY29tLnVvZGlzLm9wZW5kZXZpY2UuT1BFTklEU19TRVJWSUNF"));
				intent.setPackage(Codec.decode("UY29tLmh1YXdlaS5od2lk"));

				OpenDeviceConnection conn = new OpenDeviceConnection();
				// If binding is refused, there is no wait and no unbind. The current oaid,
				// possibly empty, is returned without marking the lookup unavailable, so a later
				// getOaid retries.
				if (context.bindService(intent, conn, Context.BIND_AUTO_CREATE)) {
					int time = 0;
					//最多等到1500ms后离开
					while (time < 100) {
						if (!TextUtils.isEmpty(oaid)) {
							break;
						}
						time++;
						Thread.sleep(15);
					}
					// Unbinding happens whether or not the reply arrived. If it did not, oaid
					// stays empty and later getOaid calls run the lookup again.
					context.unbindService(conn);
				}
				return oaid;
			} catch (Throwable e) {
				ExceptionReporter.report(e, "oa", "hw");
			}
		} else if ("OPPO".equalsIgnoreCase(Build.MANUFACTURER)) {

		}
		oaidUnavailable = true;
		return oaid;
	}

	/**
	 * Binder client for the vendor service. On connect it writes the interface token, sends
	 * transaction code 1 and reads the reply string into the shared oaid field. Any failure sets
	 * oaidUnavailable.
	 */
	static final class OpenDeviceConnection implements ServiceConnection {

		@Override
		public final void onServiceConnected(ComponentName name, IBinder service) {
			Parcel data = Parcel.obtain();
			Parcel replay = Parcel.obtain();
			try {
				data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
				service.transact(1, data, replay, 0);
				// readException rethrows an error reported in the reply header. An error reply
				// therefore ends in the catch block instead of being read as an id.
				replay.readException();
				oaid = replay.readString();
			} catch (Throwable t) {
				oaidUnavailable = true;
				ExceptionReporter.report(t, "oa", "hwtr");
			} finally {
				// Parcels taken from Parcel.obtain go back to the pool in finally, even after a
				// failed transaction.
				replay.recycle();
				data.recycle();
			}
		}

		@Override
		public final void onServiceDisconnected(ComponentName name) {

		}
	}

	private static TelephonyManager getTelephonyManager(Context context) {
		return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	}

	/**
	 * Wraps readSimId so that reflection and permission failures become "".
	 */
	public static String getSimId(Context context) {
		try {
			return readSimId(context);
		} catch (Throwable e) {

		}

		return "";
	}

	/**
	 * Returns "" on API 29+. Otherwise it serves the cache, or calls a TelephonyManager method
	 * found by an encoded name when an encoded permission is held, and turns null into "". Checked
	 * reflection exceptions propagate to getSimId and getSimIdSafe, which differ only in printing
	 * the stack trace.
	 */
	private static String readSimId(Context context) throws InvocationTargetException, IllegalAccessException {
		if (Build.VERSION.SDK_INT >= 29) {
			return "";
		}
		if (simIdCache != null && !"".equals(simIdCache)) {
			return simIdCache;
		}

		if (!hasPermission(context, Codec.decode("WYW5kcm9pZC5wZXJtaXNzaW9uLlJFQURfUEhPTkVfU1RBVEU="))) {
			return simIdCache;
		}

		TelephonyManager phoneMgr = getTelephonyManager(context);

		if (phoneMgr == null) {
			return "";
		}

		// Codec.findMethod may return null. In that case the cache stays "" and is normalised
		// below.
		Method idMethod = Codec.findMethod(phoneMgr.getClass(), "UZ2V0U3Vic2NyaWJlcklk");
		if (idMethod != null) {
			simIdCache = (String) idMethod.invoke(phoneMgr);
		}

		if (simIdCache == null) {
			simIdCache = "";
		}
		return simIdCache;
	}

	/**
	 * Same pattern as readSimId, but it picks one of two encoded method names. The API 26 lookup
	 * replaces the earlier one even when it returns null, which leaves the cache empty.
	 */
	public static String getHandsetId(Context context) {
		try {
			if (Build.VERSION.SDK_INT >= 29) {
				return "";
			}
			if (handsetIdCache != null && !"".equals(handsetIdCache)) {
				return handsetIdCache;
			}

			if (!hasPermission(context, Codec.decode("WYW5kcm9pZC5wZXJtaXNzaW9uLlJFQURfUEhPTkVfU1RBVEU="))) {
				return handsetIdCache;
			}

			TelephonyManager phoneMgr = getTelephonyManager(context);

			if (phoneMgr == null) {
				return "";
			}

			Method idMethod = Codec.findMethod(phoneMgr.getClass(), "QZ2V0RGV2aWNlSWQ");
			if (Build.VERSION.SDK_INT >= 26) {
				idMethod = Codec.findMethod(phoneMgr.getClass(), "QZ2V0SW1laQ==");
			}

			if (idMethod != null) {
				handsetIdCache = (String) idMethod.invoke(phoneMgr);
			}

			if (handsetIdCache == null) {
				handsetIdCache = "";
			}
		} catch (Throwable t) {
		}
		return handsetIdCache;
	}

	/**
	 * Returns "" on API 29+ or without the encoded permission. On 26 to 28 it returns the
	 * reflective call's result directly. Below 26 it copies Build.SERIAL (API 9+) into
	 * serialCache.
	 */
	public static String getSerial(Context context) {
		if (Build.VERSION.SDK_INT >= 29) {
			return "";
		}
		if (!TextUtils.isEmpty(serialCache)) {
			return serialCache;
		}

		if (!hasPermission(context, Codec.decode("WYW5kcm9pZC5wZXJtaXNzaW9uLlJFQURfUEhPTkVfU1RBVEU="))) {
			return "";
		}

		try {
			if (Build.VERSION.SDK_INT >= 26) {
				Method serialMethod = Codec.findMethod(Build.class, "MZ2V0U2VyaWFs");
				return (String) serialMethod.invoke(Build.class);
			} else {
				if (Build.VERSION.SDK_INT >= 9) {
					serialCache = Build.SERIAL;
				}
			}
		} catch (Throwable t) {
		}

		if (serialCache == null) {
			return "";
		}
		return serialCache;
	}

	/*
	 * 按卡槽依次读取，用分隔符连接
	 */
	public static String getSlotIdsJoined(Context context, String delimiter) {
		// Only API levels 21 to 28 reach the lookup. The one-argument per-slot method is not
		// looked up below 21.
		if (Build.VERSION.SDK_INT >= 29) {
			return "";
		}
		if (Build.VERSION.SDK_INT < 21) {
			return "";
		}
		try {
			if (!TextUtils.isEmpty(slotIdsCache)) {
				return slotIdsCache;
			}

			TelephonyManager phoneManager = getTelephonyManager(context);
			// The slot count is queried at most once. A missing method or a failed call records 0,
			// which makes the loop below produce nothing.
			if (slotCount == -1) {
				Method countMethod = Codec.findMethod(TelephonyManager.class, "UZ2V0UGhvbmVDb3VudA=");
				if (countMethod != null) {
					try {
						slotCount = ((Integer) countMethod.invoke(phoneManager)).intValue();
					} catch (Throwable t) {
						slotCount = 0;
					}
				} else {
					slotCount = 0;
				}
			}

			// The per-slot method takes an int slot index, so it is looked up with an Integer.TYPE
			// parameter list.
			Method idMethod = Codec.findMethod(TelephonyManager.class, "MZ2V0SW1laQ=", new Class[] { Integer.TYPE });
			if (idMethod == null) {
				slotCount = 0;
				return "";
			}

			StringBuilder result = new StringBuilder();
			try {
				// Each id is followed by the delimiter. A failure partway through keeps the slots
				// already read. Example: two slots with "," build "A,B,".
				for (int i = 0; i < slotCount; i++) {
					result.append((String) idMethod.invoke(phoneManager, new Object[] { Integer.valueOf(i) }));
					result.append(delimiter);
				}
			} catch (Throwable localThrowable1) {
			}

			String stringResult = result.toString();

			// An empty build result is not cached, and slotCount 0 makes later calls return "" at
			// once.
			if (stringResult.length() == 0) {
				slotCount = 0;
				return "";
			}
			// Drops the final character. For a one-character delimiter this is the trailing
			// separator, so "A,B," becomes "A,B".
			slotIdsCache = stringResult.substring(0, stringResult.length() - 1);
			return slotIdsCache;
		} catch (Throwable localThrowable3) {
		}
		return "";
	}

	/**
	 * Joins the handset id and the stored id with "#". Either part may be empty, so the result can
	 * be just "#".
	 */
	public static String getCombinedId(Context context) {
		return getHandsetId(context) + "#" + fetchStoredId(context);
	}

	/**
	 * Returns the cached value, or decrypts the stored value synchronously. If that is empty and
	 * idSource is set, it submits one background task and returns "" immediately. The task may
	 * fill storedIdCache for later callers.
	 */
	public static String fetchStoredId(final Context context) {
		try {
			if (!TextUtils.isEmpty(storedIdCache)) {
				return storedIdCache;
			}
			if (context == null) {
				return "";
			}
			storedIdCache = decryptStoredValue(context);
			if (!TextUtils.isEmpty(storedIdCache)) {
				return storedIdCache;
			}
			if (idSource == null) {
				return "";
			}
			if (refreshing) {
				return "";
			}
			refreshing = true;
			CrashReporter.getExecutor().submit(new Runnable() {
				@Override
				public void run() {
					try {
						// Warms the uniqueId and simId caches on the worker thread before
						// consulting idSource.
						getUniqueId(context);
						getSimId(context);
						String local = idSource.getLocalId();
						// An empty local id ends the task without touching storedIdCache.
						if (TextUtils.isEmpty(local)) {
							return;
						}
						ByteUtil.init();
						local.getBytes();
						new String(ByteUtil.encode(idSource.getPayload()));
						String storedValue = idSource.getStoredId();

						// Only a non-empty value from idSource replaces the cache.
						if (!TextUtils.isEmpty(storedValue)) {
							storedIdCache = storedValue;
						}
					} catch (Throwable e) {

					}
				}
			});

		} catch (Throwable t) {

		}
		return "";
	}

	/**
	 * Reads a Settings.Secure entry whose key is decoded from ConfigTable segment 13. A null
	 * result returns "" without caching, so the next call reads again.
	 */
	public static String getSecureSettingId(Context context) {
		if (!TextUtils.isEmpty(secureSettingIdCache)) {
			return secureSettingIdCache;
		}
		try {
			secureSettingIdCache = Settings.Secure.getString(context.getContentResolver(),
					Codec.decode(new String(ConfigTable.getSegment(13))));
			if (secureSettingIdCache == null) {
				return "";
			}
			return secureSettingIdCache;
		} catch (Throwable e) {

		}
		return secureSettingIdCache;
	}

	/**
	 * Only API 26 to 28 perform the lookup. Below 26 it passes the permission check but returns
	 * the still-empty cache.
	 */
	public static String getHandsetIdV26(Context context) {
		if (Build.VERSION.SDK_INT >= 29) {
			return "";
		}
		try {
			if (handsetIdV26Cache != null && !"".equals(handsetIdV26Cache)) {
				return handsetIdV26Cache;
			}

			if (!hasPermission(context, Codec.decode("WYW5kcm9pZC5wZXJtaXNzaW9uLlJFQURfUEhPTkVfU1RBVEU="))) {
				return handsetIdV26Cache;
			}

			TelephonyManager phoneMgr = getTelephonyManager(context);
			if (phoneMgr == null) {
				return "";
			}

			if (Build.VERSION.SDK_INT >= 26) {
				Method idMethod = Codec.findMethod(phoneMgr.getClass(), "QZ2V0TWVpZA==");
				if (idMethod != null) {
					handsetIdV26Cache = (String) idMethod.invoke(phoneMgr);
				}

				if (handsetIdV26Cache == null) {
					handsetIdV26Cache = "";
				}
			}
		} catch (Throwable t) {
		}
		return handsetIdV26Cache;
	}

	/**
	 * The network operator string starts with the three-digit country code, so "46001" gives
	 * "460". Strings shorter than three characters give "". No permission is checked here.
	 */
	static String getMcc(Context context) {
		try {
			TelephonyManager tm = getTelephonyManager(context);
			if (tm == null) {
				return "";
			}
			String simOperator = tm.getNetworkOperator();
			if (TextUtils.isEmpty(simOperator)) {
				return "";
			}
			if (simOperator.length() >= 3) {
				return simOperator.substring(0, 3);
			}
			return "";
		} catch (Throwable t) {
		}
		return "";
	}

	/**
	 * Returns null when the permission or the service is missing. Exceptions are not caught here;
	 * getApnExtraInfo catches them for its callers.
	 */
	public static NetworkInfo getActiveNetworkInfo(Context context) {
		if (!hasPermission(context, Codec.decode("AYW5kcm9pZC5wZXJtaXNzaW9uLkFDQ0VTU19ORVRXT1JLX1NUQVRF"))) {
			return null;
		}
		ConnectivityManager connectivity = getConnectivityManager(context);
		if (connectivity == null) {
			return null;
		}
		return connectivity.getActiveNetworkInfo();
	}

	/**
	 * Returns the type name of the active network, or "" when there is none or the permission is
	 * missing.
	 */
	public static String getActiveNetworkTypeName(Context context) {
		try {
			if (!hasPermission(context, Codec.decode("AYW5kcm9pZC5wZXJtaXNzaW9uLkFDQ0VTU19ORVRXT1JLX1NUQVRF"))) {
				return "";
			}
			ConnectivityManager connMgr = getConnectivityManager(context);
			if (connMgr == null) {
				return "";
			}
			NetworkInfo activeInfo = connMgr.getActiveNetworkInfo();
			if (activeInfo == null) {
				return "";
			}
			return activeInfo.getTypeName();
		} catch (Throwable t) {
			return "";
		}
	}

	/**
	 * Returns null, not "", when nothing is available, unlike most readers in this class.
	 */
	static String getApnExtraInfo(Context context) {
		try {
			NetworkInfo ni = getActiveNetworkInfo(context);
			if (ni == null) {
				return null;
			}
			return ni.getExtraInfo();
		} catch (Throwable t) {

		}
		return null;
	}

	/**
	 * The -1 sentinel lies outside ConnectivityManager's TYPE_ constants, which start at 0.
	 */
	public static int getActiveNetworkType(Context context) {
		try {
			return readActiveNetworkType(context);
		} catch (Throwable t0) {

		}
		return -1;
	}

	private static ConnectivityManager getConnectivityManager(Context context) {
		return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	/**
	 * Checks for a null context explicitly, because the wrappers pass it through unchanged.
	 */
	private static int readActiveNetworkType(Context context) {
		if (context == null || !hasPermission(context, Codec.decode("AYW5kcm9pZC5wZXJtaXNzaW9uLkFDQ0VTU19ORVRXT1JLX1NUQVRF"))) {
			return -1;
		}

		ConnectivityManager connMgr = getConnectivityManager(context);
		if (connMgr == null) {
			return -1;
		}

		NetworkInfo aActiveInfo = connMgr.getActiveNetworkInfo();
		if (aActiveInfo == null) {
			return -1;
		}

		return aActiveInfo.getType();
	}

	public static int getPhoneNetworkType(Context context) {
		try {
			return readPhoneNetworkType(context);
		} catch (Throwable t0) {

		}
		return -1;
	}

	/**
	 * Returns a TelephonyManager NETWORK_TYPE_ constant, or -1 when the permission or service is
	 * missing.
	 */
	private static int readPhoneNetworkType(Context context) {
		if (!hasPermission(context, Codec.decode("WYW5kcm9pZC5wZXJtaXNzaW9uLlJFQURfUEhPTkVfU1RBVEU="))) {
			return -1;
		}

		TelephonyManager manager = getTelephonyManager(context);
		if (manager == null) {
			return -1;
		}

		return manager.getNetworkType();
	}

	/**
	 * Returns everything after the first three characters, so "46001" gives "01". An empty
	 * operator string gives "".
	 */
	static String getMnc(Context context) {
		String mnc = "";
		try {
			TelephonyManager tm = getTelephonyManager(context);
			if (tm == null) {
				return "";
			}
			String simOperator = tm.getNetworkOperator();
			if (TextUtils.isEmpty(simOperator)) {
				return "";
			}
			if (simOperator.length() >= 3) {
				return simOperator.substring(3);
			}
		} catch (Throwable t) {

		}
		return mnc;
	}

	/**
	 * 获取wifi mac地址读不到，就读系统的
	 * @param context
	 * @return
	 */
	public static String getMacAddress2(Context context) {
		try {
			// Once a non-empty address is cached, neither Wi-Fi nor the interface list is read
			// again.
			if (macCache != null && !"".equals(macCache)) {
				return macCache;
			}

			// Without the encoded permission this returns the current cache, which is "" before
			// any successful read.
			if (!hasPermission(context, Codec.decode("WYW5kcm9pZC5wZXJtaXNzaW9uLkFDQ0VTU19XSUZJX1NUQVRF"))) {
				return macCache;
			}

			WifiManager wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
			if (wifiMgr == null) {
				return "";
			}

			WifiInfo info = wifiMgr.getConnectionInfo();
			macCache = info.getMacAddress();
			// If the reported address equals either of two encoded constant values, the address is
			// read from the network interface list instead.
			if (Codec.decode("YMDI6MDA6MDA6MDA6MDA6MDA").equals(macCache) || Codec.decode("YMDA6MDA6MDA6MDA6MDA6MDA").equals(macCache)) {
				macCache = readMacAddress();
			}
		} catch (Throwable localThrowable1) {

		}
		return macCache;
	}

	/**
	 * Finds the interface named wlan0 and formats its hardware bytes as two-digit uppercase hex
	 * separated by colons. Example: bytes 0x0A, 0x0B, 0xFF become "0A:0B:FF". It returns "" when
	 * there is no such interface or no address, or when listing throws.
	 */
	private static String readMacAddress() {
		String macAddress = "";
		try {
			List<NetworkInterface> netWorkList = Collections.list(NetworkInterface.getNetworkInterfaces());

			for (NetworkInterface networkInterface : netWorkList) {
				if (networkInterface.getName().equalsIgnoreCase("wlan0")) {
					byte[] macBytes = null;
					if (Build.VERSION.SDK_INT >= 9) {
						macBytes = networkInterface.getHardwareAddress();
					}
					if (macBytes == null) {
						return "";
					}
					StringBuilder realMacSB = new StringBuilder();

					for (byte b : macBytes) {
						// Masking with 0xFF turns a negative byte such as -1 into 255, so the hex
						// is "FF" rather than "FFFFFFFF".
						String str = Integer.toHexString(b & 0xFF).toUpperCase();
						if (str.length() == 1) {
							realMacSB.append("0");
						}
						realMacSB.append(str + ":");
					}

					if (realMacSB.length() > 0) {
						realMacSB.deleteCharAt(realMacSB.length() - 1);
					}

					return realMacSB.toString();
				}
			}
		} catch (Exception ex) {
		}
		return macAddress;
	}

	/**
	 * 扫描到的wifi bssid，最多7个
	 * @param context
	 * @return
	 */
	static String getWifiBssids(Context context) {
		// Returns "" with no permission, Wi-Fi off, no scan results or any exception.
		StringBuilder wifiBssids = new StringBuilder();
		try {
			if (context == null || !hasPermission(context, Codec.decode("WYW5kcm9pZC5wZXJtaXNzaW9uLkFDQ0VTU19XSUZJX1NUQVRF"))) {
				return wifiBssids.toString();
			}

			WifiManager wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
			if (wifiMgr == null) {
				return "";
			}

			if (!wifiMgr.isWifiEnabled()) {
				return wifiBssids.toString();
			}

			List<ScanResult> scanResultList = wifiMgr.getScanResults();
			if (scanResultList == null || scanResultList.size() == 0) {
				return wifiBssids.toString();
			}

			scanResultList = sortScanResults(scanResultList);

			boolean isFirst = true;
			// Joins the BSSIDs of the seven strongest results with ";". Three results give
			// "b1;b2;b3".
			for (int i = 0; i < scanResultList.size() && i < 7; i++) {
				ScanResult scanResult = scanResultList.get(i);
				if (!isFirst) {
					wifiBssids.append(";");
				}
				isFirst = false;
				wifiBssids.append(scanResult.BSSID);
			}
		} catch (Throwable localThrowable1) {
		}
		return wifiBssids.toString();
	}

	/**
	 * Sorts in place by signal level, strongest first, so -40 comes before -70. It is a bubble
	 * sort that swaps only on strictly lower levels, so equal levels keep their order. The list
	 * passed in is itself modified and returned.
	 */
	private static List<ScanResult> sortScanResults(List<ScanResult> scanResultList) {
		int n = scanResultList.size();
		for (int i = 0; i < n - 1; i++) {
			for (int j = 1; j < n - i; j++) {
				if (((ScanResult) scanResultList.get(j - 1)).level < ((ScanResult) scanResultList.get(j)).level) {
					ScanResult temp = scanResultList.get(j - 1);
					scanResultList.set(j - 1, scanResultList.get(j));
					scanResultList.set(j, temp);
				}
			}
		}
		return scanResultList;
	}

	/**
	 * 当前连接的wifi bssid
	 * @param context
	 * @return
	 */
	static String getConnectedBssid(Context context) {
		String bssid = "";
		try {
			if (context != null) {

				if (!hasPermission(context, Codec.decode("WYW5kcm9pZC5wZXJtaXNzaW9uLkFDQ0VTU19XSUZJX1NUQVRF"))) {
					return bssid;
				}

				WifiManager wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
				if (wifiMgr == null) {
					return "";
				}
				// The BSSID is read only while Wi-Fi is enabled; otherwise the result stays "".
				if (wifiMgr.isWifiEnabled()) {
					bssid = wifiMgr.getConnectionInfo().getBSSID();
				}
			}
		} catch (Throwable localThrowable) {
		}
		return bssid;
	}

	/**
	 * 读取网络运营商名称
	 * @param context
	 * @return
	 */
	public static String getNetworkOperatorName(Context context) {
		try {
			if (!hasPermission(context, Codec.decode("WYW5kcm9pZC5wZXJtaXNzaW9uLlJFQURfUEhPTkVfU1RBVEU="))) {
				return simIdCache;
			}

			TelephonyManager mgr = getTelephonyManager(context);
			if (mgr == null) {
				return "";
			}

			return mgr.getNetworkOperatorName();

		} catch (Throwable e) {

		}
		return "";
	}

	/**
	 * Prefers the SIM operator name and falls back to the network operator name when that is
	 * empty. Returns null without the permission, but "" when the service is missing.
	 */
	private static String getSimOperatorName(Context context) {
		if (!hasPermission(context, Codec.decode("WYW5kcm9pZC5wZXJtaXNzaW9uLlJFQURfUEhPTkVfU1RBVEU="))) {
			return null;
		}
		TelephonyManager manager = getTelephonyManager(context);
		if (manager == null) {
			return "";
		}
		String simOperatorName = manager.getSimOperatorName();
		if (!TextUtils.isEmpty(simOperatorName)) {
			return simOperatorName;
		}
		return manager.getNetworkOperatorName();
	}

	/**
	 * Builds a new two-element array on every call, so a caller can fill it without affecting
	 * others.
	 */
	static String[] emptyPair() {
		return new String[] { "", "" };
	}

	/**
	 * Formats the shorter side first, so portrait and landscape give the same text. Example: 1920
	 * by 1080 gives "1080*1920". A missing WindowManager returns "" without caching.
	 */
	static String getScreenSize(Context context) {
		try {
			if (screenSizeCache != null && !"".equals(screenSizeCache)) {
				return screenSizeCache;
			}

			DisplayMetrics dm = new DisplayMetrics();
			WindowManager windowMgr = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
			if (windowMgr == null) {
				return "";
			}

			windowMgr.getDefaultDisplay().getMetrics(dm);

			int width = dm.widthPixels;
			int height = dm.heightPixels;
			if (height > width) {
				screenSizeCache = width + "*" + height;
			} else {
				screenSizeCache = height + "*" + width;
			}
		} catch (Throwable t) {
		}
		return screenSizeCache;
	}

	/**
	 * Same result as getActiveNetworkType, but a failure's stack trace is printed.
	 */
	public static int getActiveNetworkTypeSafe(Context context) {
		try {
			return readActiveNetworkType(context);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return -1;
	}

	/**
	 * Same result as getPhoneNetworkType, but a failure's stack trace is printed.
	 */
	public static int getPhoneNetworkTypeSafe(Context context) {
		try {
			return readPhoneNetworkType(context);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return -1;
	}

	/**
	 * Same result as getSimId, but a failure's stack trace is printed.
	 */
	public static String getSimIdSafe(Context context) {
		try {
			return readSimId(context);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Returns characters 3 and 4 of the getSimId value. "1234567" gives "45", and ids shorter than
	 * five characters give "".
	 */
	public static String getMncFromSimId(Context context) {
		if (Build.VERSION.SDK_INT >= 29) {
			return "";
		}
		try {
			String simId = getSimId(context);
			if (simId == null || simId.length() < 5) {
				return "";
			}

			return simId.substring(3,5);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return "";
	}

	private static boolean cacheFilled = false;

	/**
	 * Uses reflection to call TrafficStats.setThreadStatsTag with a fixed tag. Only the calling
	 * thread's traffic is tagged, and only on API levels above 14.
	 */
	public static void setTrafficStatsTag() {
		try {
			if (Build.VERSION.SDK_INT > 14) {
				Class[] parameters = {int.class};
				int tag = 40964;
				Method method = TrafficStats.class.getDeclaredMethod("setThreadStatsTag", parameters);
				method.invoke(null, tag);
			}
		} catch (Throwable localThrowable) {

		}
	}

	/**
	 * Catching wrapper for getSimOperatorName that prints the stack trace. The null result for a
	 * missing permission passes through unchanged.
	 */
	public static String getSimOperatorNameSafe(Context context) {
		try {
			return getSimOperatorName(context);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Returns utdidCache when non-empty. Otherwise it asks idSource each time without storing the
	 * answer, and returns "" when idSource is null.
	 */
	public static String getUtdid() {
		try {
			if (!TextUtils.isEmpty(utdidCache)) {
				return utdidCache;
			}
			if (idSource == null) {
				return "";
			}
			return idSource.getUtdid();
		} catch (Throwable t) {
		}
		return "";
	}

	public static boolean oaidLoaded = false;

	/**
	 * Calls an encoded listing method on StorageManager, which returns an array. For each element
	 * it calls an encoded String getter and an encoded boolean check. It returns the String of the
	 * first element whose check is false, or null on API below 9, on reflection failure, or when
	 * no element qualifies.
	 */
	private static String getStorageValue(final Context mContext) {

		if (Build.VERSION.SDK_INT < 9) {
			return null;
		}

		try {
			StorageManager mStorageManager = (StorageManager) mContext.getSystemService(Context.STORAGE_SERVICE);

			Class<?> entryClass = Class.forName(Codec.decode("SYW5kcm9pZC5vcy5zdG9yYWdlLlN0b3JhZ2VWb2x1bWU"));
			Method listMethod = mStorageManager.getClass().getMethod(Codec.decode("MZ2V0Vm9sdW1lTGlzdA"));
			Method valueMethod = entryClass.getMethod(Codec.decode("FZ2V0UGF0aA"));
			Method flagMethod = entryClass.getMethod(Codec.decode("DaXNSZW1vdmFibGU"));
			Object result = listMethod.invoke(mStorageManager);
			final int length = Array.getLength(result);
			for (int i = 0; i < length; i++) {
				Object entry = Array.get(result, i);
				String value = (String) valueMethod.invoke(entry);
				boolean flag = (Boolean) flagMethod.invoke(entry);
				if (!flag) {
					return value;
				}
			}

		} catch (Throwable localThrowable) {
		}
		return null;
	}

	/**
	 * Reads a file in an encoded subdirectory of the getStorageValue path as UTF-8 and splits it
	 * on an encoded separator. It returns the second part only when there are exactly two parts
	 * and the first equals the PrefKeys key. Example: "K", separator, "V" with K matching gives
	 * "V"; three parts give "".
	 */
	private static String readStoredFileValue(Context context) {
		String storageSegment = PrefKeys.getKey(Codec.decode("LYW1hcF9kZXZpY2VfYWRpdQ"));
		String storagePath = getStorageValue(context);
		if (TextUtils.isEmpty(storagePath)) {
			return "";
		}
		File subDir = new File(storagePath + File.separator + Codec.decode("KYmFja3Vwcw"));
		File storageFile = new File(subDir, Codec.decode("MLmFkaXU"));
		if (!storageFile.exists() || !storageFile.canRead()) {
			return "";
		}
		// An empty file is deleted, so later calls treat it as absent instead of reading it again.
		if (storageFile.length() == 0) {
			storageFile.delete();
			return "";
		}
		RandomAccessFile raf = null;
		ByteArrayOutputStream bos = null;
		try {
			raf = new RandomAccessFile(storageFile, "r");
			byte[] tempData = new byte[1024];
			int len;
			bos = new ByteArrayOutputStream();
			// Copies the file in 1024-byte chunks until read returns -1 at end of file.
			while ((len = raf.read(tempData)) != -1) {
				bos.write(tempData, 0, len);
			}
			String fileData = new String(bos.toByteArray(), "UTF-8");
			if (!TextUtils.isEmpty(fileData) && fileData.contains(Codec.decode("SIw"))) {
				String[] splits = fileData.split(Codec.decode("SIw"));
				if (splits != null && splits.length == 2 && TextUtils.equals(storageSegment, splits[0])) {
					return splits[1];
				}
			}
		} catch (Throwable e) {
		} finally {
			// Both streams are closed even when reading or decoding throws.
			closeQuietly(bos);
			closeQuietly(raf);
		}
		return "";
	}

	/**
	 * Null-tolerant close that swallows errors, so cleanup in finally blocks cannot throw.
	 */
	private static void closeQuietly(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (Throwable localThrowable) {
			}
		}
	}

	/**
	 * The file value wins when non-empty. Otherwise it reads private shared preferences (mode 0)
	 * under a PrefKeys key, defaulting to "".
	 */
	private static String getStoredValue(Context context) {
		String s = "";
		try {
			s = readStoredFileValue(context);
		} catch (Throwable localThrowable) {
		}

		if (!TextUtils.isEmpty(s)) {
			return s;
		}

		if (context == null) {
			return "";
		}
		// A null context returns "" above before this line, because getSharedPreferences needs a
		// context.
		SharedPreferences share = context.getSharedPreferences(Codec.decode("SU2hhcmVkUHJlZmVyZW5jZUFkaXU"), 0);
		String segment = PrefKeys.getKey(Codec.decode("RYW1hcF9kZXZpY2VfYWRpdQ"));
		return share.getString(segment, "");
	}

	static String getSimOperatorNameOrEmpty(Context context) {
		try {
			return getSimOperatorName(context);
		} catch (Throwable e) {
		}
		return "";
	}

	/**
	 * Decrypts the stored text with CryptoUtil, using fixed key and IV bytes taken from encoded
	 * constants. An empty stored value or any decryption error sets cryptoAvailable to false, so
	 * every later call returns "" without reading storage.
	 */
	private static String decryptStoredValue(Context context) {
		if (!cryptoAvailable) {
			return "";
		}
		String stored = null;
		try {
			stored = getStoredValue(context);
		} catch (Throwable localThrowable) {
		}

		if (TextUtils.isEmpty(stored)) {
			cryptoAvailable = false;
			return "";
		}

		try {
			String ivText = Codec.decode("MAAAAAAAAAAAAAAAAAAAAAA");

			byte[] iv = ivText.getBytes("UTF-8");

			// CryptoUtil.toBytes turns the stored text into the ciphertext bytes; a malformed
			// value throws into the catch below.
			byte[] toDecode = CryptoUtil.toBytes(stored);

			String crypto = Codec.decode("HYW1hcGFkaXVhbWFwYWRpdWFtYXBhZGl1YW1hcGFkaXU");
			byte[] password = crypto.getBytes("UTF-8");

			byte[] result = CryptoUtil.decrypt(password, toDecode, iv);

			return new String(result, "UTF-8");
		} catch (Throwable e) {
			cryptoAvailable = false;
		}
		return "";
	}

	/**
	 * null until setUserDeviceId is called. The field is a plain static, so there is no
	 * synchronisation between threads.
	 */
	public static String getUserDeviceId() {
		return userDeviceId;
	}

	public static void setUserDeviceId(String id) {
		DeviceInfo.userDeviceId = id;
	}

	/**
	 * Returns "" once the lookup is marked unavailable, and returns the cached value when present.
	 * Off the main thread it runs the vendor lookup synchronously, which may block. On the main
	 * thread it submits the lookup to CrashReporter's executor and returns the current, usually
	 * empty, value, so callers must ask again later. Each main-thread call made before oaid fills
	 * submits another task.
	 */
	public static String getOaid(final Context context) {
		try {
			if (oaidUnavailable) {
				return "";
			}
			if (!TextUtils.isEmpty(oaid)) {
				return oaid;
			}

			if (Looper.getMainLooper() != Looper.myLooper()) {
				return getOaidFromVendor(context);
			}
			CrashReporter.getExecutor().submit(new Runnable() {

				@Override
				public void run() {
					getOaidFromVendor(context);
				}

			});
		} catch (Throwable t) {

		}
		return oaid;
	}

	/**
	 * 从/.UTSystemConfig/Global/Alvin2.xml中拿Utdid。
	 * @return
	 */
	private static String readUtdidFromFile(Context context) {

		// Opened inside the try and closed in finally, so the stream is released on every exit,
		// including the early return of a match.
		InputStream configStream = null;
		try {
			// Proceeds only with read-external-storage permission granted through
			// Codec.checkPermission and with external storage mounted; otherwise it returns "".
			if (Codec.checkPermission(context, "android.permission.READ_EXTERNAL_STORAGE")) {
				String state = Environment.getExternalStorageState();
				if (Environment.MEDIA_MOUNTED.equals(state)) {
					String configFile = Environment.getExternalStorageDirectory().getAbsolutePath() + "/.UTSystemConfig/Global/Alvin2.xml";
					File file = new File(configFile);
					XmlPullParser parser = Xml.newPullParser();
					int event = parser.getEventType();
					configStream = new FileInputStream(file);
					parser.setInput(configStream, "utf-8");
					boolean checkUtdid = false;
					// A start tag with any attribute value equal to either literal marker arms
					// checkUtdid, and the next TEXT event is returned. Example: an element with
					// name="UTDID2" and body "abc" yields "abc".
					while (XmlPullParser.END_DOCUMENT != event) {
						switch (event) {
						case XmlPullParser.START_DOCUMENT:

							break;
						case XmlPullParser.START_TAG:
							// 判断如果其实标签是utdid则表示其下一个text是utdid
							if (parser.getAttributeCount() > 0) {
								int attCount = parser.getAttributeCount();
								for (int index = 0; index < attCount; index++) {
									String utdidKey = parser.getAttributeValue(index);
									if ("UTDID2".equals(utdidKey) || "UTDID".equals(utdidKey)) {
										checkUtdid = true;
									}
								}
							}
							break;
						case XmlPullParser.TEXT:
							if (checkUtdid) {
								return parser.getText();
							}
							break;
						case XmlPullParser.END_TAG:
							// Any closing tag disarms the flag, so text after an unrelated element
							// is never returned.
							checkUtdid = false;
							break;
						}
						event = parser.next();
					}
				}
			}
		} catch (Throwable e) {
		} finally {
			if (configStream != null) {
				try {
					configStream.close();
				} catch (Throwable e) {

				}
			}
		}
		return "";
	}

	/**
	 * Supplied by the host through idSource. fetchStoredId's background task calls getLocalId,
	 * getPayload and getStoredId, and getUtdid calls getUtdid.
	 */
	public interface DeviceIdSource {
		IdPayload getPayload();

		String getUtdid();

		String getStoredId();

		String getLocalId();
	}

}
