/*
 * Fetches one device location synchronously: getLocation stores the timeouts, posts message 0 to a
 * handler on a looper thread, then waits on this object's monitor. The handler checks the
 * fine-location permission and requests GPS updates, or network updates when GPS is skipped or
 * disabled, scheduling message 1 as a timeout. The first fix from the listener, or any ending path
 * through release, wakes the caller and quits the looper; the caller may then use the last known
 * location.
 */
package com.mob.tools.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import com.mob.tools.LogHolder;
import com.mob.tools.LooperThread;

@SuppressWarnings("all")
/**
 * Android手机的定位帮助类
 *
 */
public class LocationHelper {

	private ContextHelper cxt;
	private LocationManager scrolling;
	private LocationListener listener;
	/**
	 * Marks which provider is active, so a timeout message 1 falls back from GPS to network, or
	 * ends a network attempt.
	 */
	private boolean gpsRequested;
	private boolean networkRequested;
	/**
	 * Written by the listener under the monitor and read by getLocation after wait returns; stays
	 * null when every attempt ends without a fix.
	 */
	private Location progress;
	private Handler handler;

	/** 如果需要小于指定时间内检查到GPS就认为是GPS定位并退出定位，timeout为0时表示不检查GPS定位 */
	private int timeout;

	/** 如果网络定位要在指定时间内完成，否则退出网络定位，networkExpire为0时表示不需要完成网络定位 */
	private int networkEnabled;

	public LocationHelper() {
		// Provider callbacks and timeout messages run on this handler's looper thread, not on the
		// caller's thread, which is blocked in wait.
		handler = LooperThread.createHandler("h", createCallback());
		createListener();
	}

	/**
	 * Wakes the caller blocked in getLocation and stops the looper; reached on every path that
	 * ends without a fix.
	 */
	private void release() {
		try {
			synchronized (this) {
				notifyAll();
			}
			handler.getLooper().quit();
		} catch(Throwable t) {
			LogHolder.getInstance().e(t);
		}
	}

	private void requestUpdates() {
		// Zero skips that provider; a positive value is the seconds before timeout message 1; a
		// negative one requests the provider with no timer.
		boolean checkGps = timeout != 0;
		boolean checkNetwork = networkEnabled != 0;
		if(scrolling != null) {
			if (checkGps && scrolling.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
				// 表示需要检查GPS，做好超时退出的准备
				gpsRequested = true;
				try {
					scrolling.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, listener);
					if(timeout > 0) {
						// For example, timeout 10 sends message 1 after 10000 ms; if no fix came
						// first, the handler falls back to network.
						handler.sendEmptyMessageDelayed(1, timeout * 1000);
					}
				} catch(Throwable t) {
					LogHolder.getInstance().w(t);
					// A failed request sends message 1 at once, so the timeout path runs without
					// waiting.
					handler.sendEmptyMessage(1);
				}
				return;
			} else if(checkNetwork && scrolling.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
				networkRequested = true;
				try {
					scrolling.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 0, listener);
					if(networkEnabled > 0) {
						handler.sendEmptyMessageDelayed(1, networkEnabled * 1000);
					}
				} catch(Throwable t) {
					LogHolder.getInstance().w(t);
					handler.sendEmptyMessage(1);
				}
				return;
			}
		}
		release();
	}

	private void fallbackToNetwork() {
		// Stops GPS before the network request, so only one provider feeds the listener.
		scrolling.removeUpdates(listener);
		gpsRequested = false;
		boolean checkNetwork = networkEnabled != 0;
		if(checkNetwork && scrolling.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
			networkRequested = true;
			scrolling.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 0, listener);
			if(networkEnabled > 0) {
				handler.sendEmptyMessageDelayed(1, networkEnabled * 1000);
			}
		} else {
			release();
		}
	}

	private void createListener() {
		listener = new LocationListener() {

			@Override
			public void onStatusChanged(String provider, int status, Bundle extras) {
			}

			@Override
			public void onProviderEnabled(String provider) {
			}

			@Override
			public void onProviderDisabled(String provider) {
			}

			@Override
			public void onLocationChanged(Location location) {
				try {
					synchronized (LocationHelper.this) {
						try {
							// Removing updates first means only the first location is kept.
							scrolling.removeUpdates(this);
						} catch(Throwable t) {
							LogHolder.getInstance().e(t);
						}
						progress = location;
						LocationHelper.this.notifyAll();
					}
					handler.getLooper().quit();
				} catch(Throwable t) {
					LogHolder.getInstance().e(t);
				}
			}
		};
	}

	private Handler.Callback createCallback() {
		return new Handler.Callback() {

			@Override
			public boolean handleMessage(Message msg) {
				try {
					// Without fine-location permission nothing is requested, and the caller is
					// released with no fix.
					if(cxt.checkPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
						if (msg.what == 0) {
							requestUpdates();
						} else if (gpsRequested) {
							fallbackToNetwork();
						} else if (networkRequested) {
							if (scrolling != null) {
								scrolling.removeUpdates(listener);
							}
							release();
						}
					} else {
						release();
					}
				} catch(Throwable t) {
					LogHolder.getInstance().e(t);
					release();
				}
				return false;
			}
		};
	}

	/**
	 * 获取当前位置，如果获取失败则从最后一次记录的位置获取
	 * 
	 * @param context 上下文对象
	 * @return 当前位置
	 */
	public Location getLocation(Context context) throws Throwable {
		return getLocation(context, 0);
	}

	/**
	 * 获取当前位置，如果获取失败则从最后一次记录的位置获取
	 * 
	 * @param context 上下文对象
	 * @param timeout 如果需要小于指定时间内检查到GPS就认为是GPS定位并退出定位，timeout为0时表示不检查GPS定位
	 * @return 当前位置
	 */
	public Location getLocation(Context context, int timeout) throws Throwable {
		return getLocation(context, timeout, 0);
	}

	/**
	 * 获取当前位置，如果获取失败则从最后一次记录的位置获取
	 * 
	 * @param context 上下文对象
	 * @param timeout 如果需要小于指定时间内检查到GPS就认为是GPS定位并退出定位，timeout为0时表示不检查GPS定位
	 * @param networkExpire 如果网络定位要在指定时间内完成，否则退出网络定位，networkExpire为0时表示不需要完成网络定位
	 * @return 当前位置
	 */
	public Location getLocation(Context context, int timeout, int networkExpire) throws Throwable {
		return getLocation(context, timeout, networkExpire, true);
	}

	/**
	 * 获取当前位置
	 * 
	 * @param context 上下文对象
	 * @param timeout 如果需要小于指定时间内检查到GPS就认为是GPS定位并退出定位，timeout为0时表示不检查GPS定位
	 * @param networkExpire 如果网络定位要在指定时间内完成，否则退出网络定位，networkExpire为0时表示不需要完成网络定位
	 * @param fallbackToHistory 当获取位置失败时，是否从位置记录里获取最近一次位置
	 * @return {@link Location} 包含当前地理位置的位置对象
	 * @throws Throwable 异常对象
	 */
	public Location getLocation(Context context, int timeout, int networkExpire, boolean fallbackToHistory) throws Throwable {
		cxt = ContextHelper.from(context);
		this.timeout = timeout;
		this.networkEnabled = networkExpire;
		// 设置位置MANAGER
		scrolling = (LocationManager) cxt
				.getSystemService(Context.LOCATION_SERVICE);
		if (scrolling == null) {
			return null;
		}
		synchronized (this) {
			// Because the post happens inside the synchronized block, release or the listener
			// cannot notify until wait frees the monitor, so the wake-up is never missed.
			handler.sendEmptyMessageDelayed(0, 50);
			wait();
		}
		// Runs only when no fix arrived; GPS history is tried before network history.
		if (progress == null && fallbackToHistory) {
			progress = scrolling.getLastKnownLocation(LocationManager.GPS_PROVIDER);
			if (progress == null) {
				progress = scrolling.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			}
		}
		return progress;
	}
}
