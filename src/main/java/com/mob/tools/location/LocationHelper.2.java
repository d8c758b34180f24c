/*
 * Answers blocking location requests by sending work to a handler thread and parking the calling
 * thread until that thread calls notifyWaiters. The caller first checks a five-second cache. On a
 * miss it sends MSG_REQUST and waits on this object. The handler starts GPS or network updates
 * with delayed timeout messages. The first fix, a timeout, or an error notifies the waiter, which
 * then returns the stored fix or, if asked, the system's last known location.
 */
package com.mob.tools.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import com.mob.tools.LogHolder;
import com.mob.tools.LooperThread;

/** 定位助手。
 * <p>
 * 此工具可以定位目前获取到的地址位置信息，可以通过网络或卫星定位。
 * */
@SuppressLint("MissingPermission")
public class LocationHelper {
	/**
	 * Created lazily by getInstance; the handler, listener, last fix and timeouts are shared by
	 * every caller.
	 */
	private static LocationHelper instance;
	
	private static final int MSG_REQUST = 0;
	private static final int MSG_FALLBACK_TO_NETWORK = 1;
	private static final int MSG_STOP_UPDATES = 2;
	private static final int MAX_CACHE_AGE_MS = 5 * 1000;
	
	private LocationManager locationManager;
	/**
	 * Last fix or fallback result, written on the handler thread and by callers; cleared before
	 * each fetch.
	 */
	private Location carrierName;
	private long lastUpdateTime;
	private int gpsTimeout;
	private int networkTimeout;
	/**
	 * All provider calls and timeouts run on the thread named "T-lct", so requests, fallbacks and
	 * stops are handled one after another.
	 */
	private Handler handler = LooperThread.createHandler("T-lct", new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			try {
				switch (msg.what) {
					case MSG_REQUST: {
						requestLocation();
					} break;
					case MSG_FALLBACK_TO_NETWORK: {
						fallbackToNetwork();
					} break;
					case MSG_STOP_UPDATES: {
						stopLocationUpdates();
					} break;
				}
			} catch (Throwable t) {
				// Any failure still releases the waiting caller, which would otherwise block
				// forever in fetchLocation.
				LogHolder.getInstance().printException(t);
				notifyWaiters();
			}
			return false;
		}
	});
	private LocationListener locationListener = new LocationListener() {
		@Override
		public void onLocationChanged(Location location) {
			try {
				// Listener is removed on the first fix so each request yields one location; any
				// pending GPS or network timeout message is dropped as well.
				locationManager.removeUpdates(this);
				handler.removeMessages(MSG_FALLBACK_TO_NETWORK);
				handler.removeMessages(MSG_STOP_UPDATES);
				// Stored before the finally block notifies, so the woken caller reads the new fix.
				carrierName = location;
				lastUpdateTime = System.currentTimeMillis();
			} catch (Throwable t) {
				LogHolder.getInstance().printException(t);
			} finally {
				notifyWaiters();
			}
		}

		@Override
		public void onProviderDisabled(String provider) {}
		
		@Override
		public void onProviderEnabled(String provider) {}
		
		@Override
		public void onStatusChanged(String provider, int status, Bundle extras) {}
	};
	
	private LocationHelper() {}
	
	private void requestGpsUpdates() {
		try {
			// Calls, through Reflections.invoke, the method named by string 124 with provider
			// string 122, 1000, 0 and the shared listener; the Class array selects the overload.
			Reflections.invoke(locationManager,
					Strings.getString(124),
					new Object[]{Strings.getString(122), 1000, 0, locationListener},
					new Class[]{String.class, long.class, float.class, LocationListener.class});
			// Timeout is in seconds: gpsTimeout 10 schedules the network fallback after 10000 ms.
			// A negative value counts by its size, so -10 also falls back after 10000 ms.
			if (gpsTimeout != 0) {
				// GPS超时后改用网络定位
				handler.sendEmptyMessageDelayed(MSG_FALLBACK_TO_NETWORK, Math.abs(gpsTimeout) * 1000);
			}
		} catch (Throwable t) {
			LogHolder.getInstance().printDebug(t);
			// If starting GPS updates throws, the network fallback runs at once instead of after
			// the timeout.
			handler.sendEmptyMessage(MSG_FALLBACK_TO_NETWORK);
		}
	}
	
	private Location getLastKnownLocation() {
		// Asks first with the provider string used for GPS updates, then with the one used for
		// network updates; returns null if both give nothing or the call throws.
		Location nwlct = null;
		try {
			nwlct = (Location) Reflections.invoke(locationManager,
					Strings.getString(121), Strings.getString(122));
			if (nwlct == null) {
				nwlct = (Location) Reflections.invoke(locationManager,
						Strings.getString(121), Strings.getString(123));
			}
		} catch (Throwable t) {
			LogHolder.getInstance().printDebug(t);
		}
		return nwlct;
	}
	
	private void requestNetworkUpdates() {
		try {
			Reflections.invoke(locationManager,
					Strings.getString(124),
					new Object[]{Strings.getString(123), 1000, 0, locationListener},
					new Class[]{String.class, long.class, float.class, LocationListener.class});
			// After networkTimeout seconds (by its size when negative) updates stop and waiters are
			// released even without a fix.
			if (networkTimeout != 0) {
				handler.sendEmptyMessageDelayed(MSG_STOP_UPDATES, Math.abs(networkTimeout) * 1000);
			}
		} catch (Throwable t) {
			LogHolder.getInstance().printDebug(t);
			// A failed network request stops updates at once, which releases the waiter.
			handler.sendEmptyMessage(MSG_STOP_UPDATES);
		}
	}
	
	private void requestLocation() {
		// GPS is tried before network. With getLocation(ctx), both timeouts are 0, so neither
		// provider is used and the caller is released at once.
		boolean requestViaGps = gpsTimeout != 0;
		boolean requestViaNetwork = networkTimeout != 0;
		if (locationManager != null) {
			if (requestViaGps && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
				requestGpsUpdates();
			} else if (requestViaNetwork && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
				requestNetworkUpdates();
			} else {
				notifyWaiters();
			}
		} else {
			notifyWaiters();
		}
	}
	
	private void stopLocationUpdates() {
		if (locationManager != null) {
			locationManager.removeUpdates(locationListener);
		}
		notifyWaiters();
	}
	
	private void fallbackToNetwork() {
		if (locationManager != null) {
			// Drops the GPS listener before network updates reuse the same listener.
			locationManager.removeUpdates(locationListener);
			boolean requestViaNetwork = networkTimeout != 0;
			if (requestViaNetwork && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
				requestNetworkUpdates();
			} else {
				notifyWaiters();
			}
		}
	}
	
	/** 获取LocationHelper实例 */
	public static LocationHelper getInstance() {
		// The second null check inside the class lock keeps two racing callers from each creating
		// an instance.
		if (instance == null) {
			synchronized (LocationHelper.class) {
				if (instance == null) {
					instance = new LocationHelper();
				}
			}
		}
		return instance;
	}
	
	/**
	 * 获取位置信息。
	 * <p>
	 * 这个获取操作是同步的，执行完成之后将直接返回位置信息。
	 * @param ctx 应用的上下文
	 * @return 位置信息
	 * */
	public Location getLocation(Context ctx) {
		return getLocation(ctx, 0);
	}
	
	/**
	 * 获取位置信息。
	 * <p>
	 * 这个获取操作是同步的，执行完成之后将直接返回位置信息。
	 * @param ctx 应用的上下文
	 * @param gpsTimeout 通过GPS请求更新的时间（秒），如果为0则不通过GPS更新
	 * @return 位置信息
	 * */
	public Location getLocation(Context ctx, int gpsTimeout) {
		return getLocation(ctx, gpsTimeout, 0);
	}
	
	/**
	 * 获取位置信息。
	 * <p>
	 * 这个获取操作是同步的，执行完成之后将直接返回位置信息。
	 * @param ctx 应用的上下文
	 * @param gpsTimeout 通过GPS请求更新的时间（秒），如果为0则不通过GPS更新
	 * @param networkTimeout 通过网络请求更新的时间（秒），如果为0则不通过网络更新
	 * @return 位置信息
	 * */
	public Location getLocation(Context ctx, int gpsTimeout, int networkTimeout) {
		return getLocation(ctx, gpsTimeout, networkTimeout, true);
	}

	/**
	 * 获取位置信息。
	 * <p>
	 * 这个获取操作是同步的，执行完成之后将直接返回位置信息。
	 * @param ctx 应用的上下文
	 * @param gpsTimeout 通过GPS请求更新的时间（秒），如果为0则不通过GPS更新
	 * @param networkTimeout 通过网络请求更新的时间（秒），如果为0则不通过网络更新
	 * @param fallbackToCache 如果没有获取到新的位置，是否降级使用系统缓存的位置
	 * @return 位置信息
	 * */
	public Location getLocation(Context ctx, int gpsTimeout, int networkTimeout, boolean fallbackToCache) {
		return getLocation(ctx, gpsTimeout, networkTimeout, fallbackToCache, false);
	}

	private Location fetchLocation(Context ctx, int gpsTimeout, int networkTimeout, boolean fallbackToCache) {
		try {
			PermissionChecker perChecker = PermissionChecker.of(ctx);
			if (perChecker.hasPermission("android.permission.ACCESS_FINE_LOCATION")) {
				// Timeouts are stored in fields because the handler thread reads them when it runs
				// the request.
				this.gpsTimeout = gpsTimeout;
				this.networkTimeout = networkTimeout;
				if (locationManager == null) {
					locationManager = (LocationManager) perChecker.getSystemService(Context.LOCATION_SERVICE);
				}
				if (locationManager == null) {
					return null;
				}
				
				// The lock is held from sending the message until wait() releases it, so
				// notifyWaiters cannot run before this thread is waiting.
				synchronized (this) {
					carrierName = null;
					handler.sendEmptyMessageDelayed(MSG_REQUST, 50);
					// Waits with no time limit; release depends on a fix, a timeout message, or an
					// error path calling notifyWaiters.
					wait();
				}

				// If no fix arrived in time, the system's last known location is used instead.
				if (carrierName == null && fallbackToCache) {
					carrierName = getLastKnownLocation();
					lastUpdateTime = System.currentTimeMillis();
				}
				return carrierName;
			}
		} catch (Throwable t) {
			LogHolder.getInstance().printException(t);
		}
		return null;
	}
	/**
	 * 获取位置信息。
	 * <p>
	 * 这个获取操作是同步的，执行完成之后将直接返回位置信息。
	 * @param ctx 应用的上下文
	 * @param gpsTimeout 通过GPS请求更新的时间（秒），如果为0则不通过GPS更新
	 * @param networkTimeout 通过网络请求更新的时间（秒），如果为0则不通过网络更新
	 * @param fallbackToCache 如果没有获取到新的位置，是否降级使用系统缓存的位置
	 * @param ignoreCache 是否忽略缓存值，执行强制拉取新的位置
	 * @return 位置信息
	 * */
	public Location getLocation(Context ctx, int gpsTimeout, int networkTimeout, boolean fallbackToCache, boolean ignoreCache) {
		// The first cache check takes no lock. The class lock then lets only one fetch run at a
		// time, and the repeated check returns a fix that another thread has just fetched.
		Location result = getCachedLocation(ignoreCache);
		if (result == null) {
			synchronized (LocationHelper.class) {
				result = getCachedLocation(ignoreCache);
				if (result == null) {
					result = fetchLocation(ctx, gpsTimeout, networkTimeout, fallbackToCache);
				}
			}
		}
		return result;
	}

	private Location getCachedLocation(boolean ignoreCache) {
		// A fix is reused for up to 5000 ms; one stored 3000 ms ago is returned, one stored 6000
		// ms ago is not.
		if (!ignoreCache && carrierName != null && System.currentTimeMillis() - lastUpdateTime <= MAX_CACHE_AGE_MS) {
			return carrierName;
		}
		return null;
	}

	private void notifyWaiters() {
		try {
			// notifyAll needs this object's monitor, the same one fetchLocation waits on.
			synchronized (this) {
				notifyAll();
			}
		} catch (Throwable t) {
			LogHolder.getInstance().printException(t);
		}
	}
    
}
