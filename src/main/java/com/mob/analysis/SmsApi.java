/*
 * Wraps SMSSDK so callers can use one API whether or not the SDK is installed. Each operation
 * first calls isAvailable, which looks up the product list once and caches the answer in
 * sdkStatus. When the SDK is present, calls go straight to SMSSDK. Otherwise request methods
 * report failure through notifyUnavailable to the callbacks held in a local set. EventCallback
 * subclasses wrap an SMSSDK EventHandler that re-posts each event through UIHandler before onEvent
 * runs. Callers add and remove them with addEventCallback and removeEventCallback.
 */
package com.mob.analysis;

import android.os.Handler;
import android.os.Message;

import cn.smssdk.EventHandler;
import cn.smssdk.OnSendMessageHandler;
import cn.smssdk.SMSSDK;
import cn.smssdk.gui.RegisterPage;

import com.mob.MobSDK;
import com.mob.tools.location.UIHandler;
import com.mob.tools.proguard.PublicMemberKeeper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * 短信api
 * 
 */
public class SmsApi extends SdkChecker implements PublicMemberKeeper {

	/** SMSSDK可用性，0表示未检测，1表示可用，-1表示不可用 */
	private static int sdkStatus;

	/** 短信事件回调 */
	public static abstract class EventCallback implements PublicMemberKeeper {
		/**
		 * Only filled when SMSSDK is unavailable; notifyUnavailable delivers to these, and every
		 * access locks the set itself.
		 */
		private static final HashSet<EventCallback> callbacks = new HashSet<EventCallback>();
		/**
		 * Holds an SMSSDK EventHandler only if the SDK was available at construction; otherwise it
		 * stays null.
		 */
		private Object eventHandler;

		public EventCallback() {
			// Creating a callback can trigger the one-time availability check.
			if (isAvailable()) {
				eventHandler = new EventHandler() {
					public void afterEvent(final int event, final int result, final Object data) {
						// The captured event, result and data are replayed from UIHandler's
						// handleMessage rather than passed to onEvent inside afterEvent.
						UIHandler.sendMessage(0, new Handler.Callback() {
							@Override
							public boolean handleMessage(Message msg) {
								EventCallback.this.onEvent(event, result, data);
								return false;
							}
						});
					}
				};
			}
		}

		/** 取消事件监听的注册 */
		private void unregister() {
			// sdkStatus never changes after its first check, so this takes the same branch as
			// register and removes the callback from where it was added.
			if (isAvailable()) {
				SMSSDK.unregisterEventHandler((EventHandler)eventHandler);
			} else {
				synchronized(callbacks) {
					callbacks.remove(this);
				}
			}
		}

		/** 注册事件监听。不用时请执行{@link #unregister}取消注册 */
		private void register() {
			if (isAvailable()) {
				// The cast relies on the constructor having set eventHandler in this same
				// availability branch.
				SMSSDK.registerEventHandler((EventHandler)eventHandler);
			} else {
				synchronized(callbacks) {
					// Adding the same instance twice leaves one entry.
					callbacks.add(this);
				}
			}
		}

		/**
		 * On the unavailable path, result is 0 and data is a Throwable. The event codes passed are
		 * 1 for requestCountries, 2 for getVerificationCode, 3 for submitVerificationCode and 8
		 * for requestVoiceCode; showRegisterPage failures use 0.
		 */
		protected abstract void onEvent(int event, int result, Object data);

		/** SMSSDK不可用时，通知所有已注册的回调 */
		private static void notifyUnavailable(int event) {
			// A single Throwable instance is shared by every callback notified in this call.
			Throwable throwable = new Throwable("SMSSDK is not available");
			synchronized(callbacks) {
				for (EventCallback callback : new ArrayList<EventCallback>(callbacks)) {
					// Called while holding the set's lock; iterating a copy lets an onEvent add or
					// remove a callback on this thread without a concurrent modification.
					callback.onEvent(event, 0, throwable);
				}
			}
		}

	}

	/** 发送验证码前执行的监听器 */
	public static interface SendMessageListener {
		boolean onSendMessage(String country, String phone);
	}

	/**
	 * The status is 0 until the first call. checkSdk returns only 1 or -1, so the lookup runs at
	 * most once, and the class lock stops concurrent first calls from both checking.
	 */
	private static synchronized boolean isAvailable() {
		if (sdkStatus == 0) {
			sdkStatus = checkSdk("SMSSDK");
		}
		return sdkStatus == 1;
	}

	/**
	 * 追加一个监听器，监听短信回调事件。
	 * 
	 * @param callback
	 *            监听器
	 */
	public static void addEventCallback(EventCallback callback) {
		callback.register();
	}

	/**
	 * 移除一个已存在的监听器
	 * 
	 * @param callback
	 *            监听器
	 */
	public static void removeEventCallback(EventCallback callback) {
		callback.unregister();
	}

	/**
	 * 获取按字母分组的国家字典
	 * 
	 * @return 按字母分组的地区字典信息，该对象不为null
	 */
	public static synchronized HashMap<Character, ArrayList<String[]>> getGroupedCountries() {
		if (isAvailable()) {
			return SMSSDK.getGroupedCountryList();
		} else {
			// The empty map keeps the non-null return promise when SMSSDK is absent.
			return new HashMap<Character, ArrayList<String[]>>();
		}
	}

	/**
	 * 向服务端请求远程端支持的国家列表。
	 */
	public static void requestCountries() {
		if (isAvailable()) {
			SMSSDK.getSupportedCountries();
		} else {
			EventCallback.notifyUnavailable(1);
		}
	}

	/**
	 * 设置是否采用读取通信录对话框的模式。
	 * 
	 * @param dialogMode
	 *            true将充许弹出读取通信录对话框，false禁止弹出读取通信录对话框。
	 */
	public static synchronized void setContactDialogMode(boolean dialogMode) {
		if (isAvailable()) {
			SMSSDK.setInitFlag(dialogMode ? SMSSDK.InitFlag.WARNNING_READCONTACT_DIALOG_MODE : SMSSDK.InitFlag.DEFAULT);
		}
	}

	/**
	 * 请求语音验证码
	 * 
	 * @param country
	 *            国家
	 * @param phone
	 *            手机号
	 */
	public static synchronized void requestVoiceCode(String country, String phone) {
		if (isAvailable()) {
			SMSSDK.getVoiceVerifyCode(country, phone);
		} else {
			EventCallback.notifyUnavailable(8);
		}
	}

	/**
	 * 请求短信验证码
	 * 
	 * @param country
	 *            国家
	 * @param phone
	 *            手机号
	 */
	public static void getVerificationCode(String country, String phone) {
		// The cast picks the three-argument overload with no pre-send listener.
		getVerificationCode(country, phone, (SendMessageListener)null);
	}

	/**
	 * 请求短信验证码
	 * 
	 * @param country
	 *            国家
	 * @param phone
	 *            手机号
	 * @param listener
	 *            发送前执行的监听器，可为null
	 */
	public static void getVerificationCode(String country, String phone, final SendMessageListener listener) {
		if (isAvailable()) {
			// Left null when no listener is given, so SMSSDK receives a null handler.
			OnSendMessageHandler OnSendMessageHandler = null;
			if (listener != null) {
				OnSendMessageHandler = new OnSendMessageHandler() {
					public boolean onSendMessage(String country, String phone) {
						return listener.onSendMessage(country, phone);
					}
				};
			}
			SMSSDK.getVerificationCode(country, phone, OnSendMessageHandler);
		} else {
			EventCallback.notifyUnavailable(2);
		}
	}

	/**
	 * 显示注册页面
	 * 
	 * @param callback
	 *            监听注册结果的回调
	 */
	public static synchronized void showRegisterPage(final EventCallback callback) {
		// No isAvailable guard here; a missing SDK class or a show failure surfaces as a Throwable
		// caught below.
		try {
			RegisterPage registerPage = new RegisterPage();
			if (callback != null) {
				registerPage.setRegisterCallback((EventHandler)callback.eventHandler);
			}
			registerPage.show(MobSDK.getContext());
		} catch (final Throwable e) {
			if (callback != null) {
				// The caught error reaches the callback as event 0 with result 0, posted through
				// UIHandler like normal events.
				UIHandler.sendMessage(0, new Handler.Callback() {
					@Override
					public boolean handleMessage(Message msg) {
						if (callback != null) {
							callback.onEvent(0, 0, e);
						}
						return false;
					}
				});
			}
		}
	}

	/**
	 * 提交短信验证码
	 * 
	 * @param country
	 *            国家
	 * @param phone
	 *            手机号
	 * @param code
	 *            短信验证码
	 */
	public static synchronized void submitVerificationCode(String country, String phone, String code) {
		if (isAvailable()) {
			SMSSDK.submitVerificationCode(country, phone, code);
		} else {
			EventCallback.notifyUnavailable(3);
		}
	}

}
