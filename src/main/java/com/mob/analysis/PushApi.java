/*
 * Exposes an optional push SDK through static calls that forward to PushCore only after a one-time
 * presence check, and otherwise do nothing, return false or report null. Most forwarding calls sit
 * in a try block that discards any Throwable, so callers see no failure. Caller listeners are
 * wrapped in SDK ReceiverListener objects and kept in a static map, so a later remove can
 * unregister the exact wrapper the SDK holds. PushMessage and CodedPushMessage carry message data
 * from the SDK's message types to the caller. PushRecord carries it the other way, into sendPush.
 */
package com.mob.analysis;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.mob.tools.location.MobHandler;
import com.mob.tools.lifecycle.Bundleable;
import com.mob.tools.lifecycle.Lifecycle;

import java.io.Serializable;
import java.util.HashMap;

public class PushApi extends SdkChecker implements Lifecycle {

	/**
	 * Maps each caller listener to the SDK wrapper made for it, so removal can find the registered
	 * object. It is created lazily on the first add, and values are stored as Object and cast back
	 * on use.
	 */
	private static HashMap<PushReceiverListener, Object> listenerMap;
	/**
	 * Cached result of SdkChecker.checkSdk. 0 means not yet checked, 1 means available, and any
	 * other value means unavailable for the rest of the process.
	 */
	private static int state;

	/**
	 * 恢复推送功能
	 */
	public static void resumePush() {
		// As in the other forwarding methods, nothing happens when the SDK is absent, and any
		// Throwable from the SDK is dropped.
		if (isSdkAvailable()) {
			try {
				com.mob.pushsdk.PushCore.resumePush();
			} catch(Throwable t) {
			}
		}

	}

	/**
	 * 暂停推送功能
	 */
	public static void pausePush() {
		if (isSdkAvailable()) {
			try {
				com.mob.pushsdk.PushCore.pausePush();
			} catch(Throwable t) {
			}
		}

	}

	/**
	 * 查询是否支持推送
	 */
	public static boolean isPushSupported() {
		// Returns false both when the SDK is absent and when the SDK call throws.
		if (!isSdkAvailable()) {
			return false;
		}

		try {
			return com.mob.pushsdk.PushCore.isPushSupported();
		} catch(Throwable t) {
		}

		return false;
	}

	/**
	 * Synchronized on the class, so threads racing on the first call run checkSdk once. If
	 * checkSdk returns 0, state stays 0 and the next call checks again.
	 */
	private synchronized static boolean isSdkAvailable() {
		// 只检查一次，结果缓存在state中，1表示可用
		if (state == 0) {
			state = SdkChecker.checkSdk("MOBPUSH");
		}

		return state == 1;
	}

	/**
	 * 重置推送功能
	 */
	public static void resetPush() {
		if (isSdkAvailable()) {
			try {
				com.mob.pushsdk.PushCore.resetPush();
			} catch(Throwable t) {
			}
		}

	}

	/**
	 * 清除当前设备的别名
	 */
	public static void clearAlias() {
		if (isSdkAvailable()) {
			try {
				com.mob.pushsdk.PushCore.clearAlias();
			} catch(Throwable t) {
			}
		}

	}

	/**
	 * 清除当前设备的标签
	 */
	public static void clearTags() {
		if (isSdkAvailable()) {
			try {
				com.mob.pushsdk.PushCore.clearTags();
			} catch(Throwable t) {
			}
		}

	}

	/**
	 * 根据PushReceiverListener实例，删除已添加的推送监听
	 */
	public static void removeReceiverListener(PushReceiverListener listener) {
		// A null listener returns before the availability check, so it never creates the map or
		// touches the SDK.
		if (listener == null) {
			return;
		}

		if (isSdkAvailable()) {
			try {
				com.mob.pushsdk.ReceiverListener pkgListener = null;
				if (listenerMap != null) {
					// remove rather than get, so the mapping is dropped as the wrapper is
					// unregistered. A listener that was never added maps to null, and nothing is
					// sent to the SDK.
					pkgListener = (com.mob.pushsdk.ReceiverListener) listenerMap.remove(listener);
					if (pkgListener != null) {
						com.mob.pushsdk.PushCore.removeReceiverListener(pkgListener);
					}
				}
			} catch(Throwable t) {
			}
		}

	}

	/**
	 * 获取注册id，SDK不可用或出错时回调null
	 */
	public static void fetchRegistrationId(final ResultCallback<String> callback) {
		// The SDK's registration id reaches the callback unchanged. If the SDK is absent or the
		// call throws, the callback receives null instead.
		if (isSdkAvailable()) {
			try {
				com.mob.pushsdk.PushCore.fetchRegistrationId(new com.mob.pushsdk.Callback2<String>() {
					public void onResult(String regId) {
						if (callback != null) {
							callback.onSuccess(regId);
						}
					}
				});
			} catch(Throwable t) {
				if (callback != null) {
					// The null result is posted through MobHandler.post instead of being delivered
					// on the caller's stack. Returning false follows the Android Handler.Callback
					// contract of not claiming the message.
					MobHandler.post(0, new Handler.Callback() {
						public boolean handleMessage(Message msg) {
							callback.onSuccess(null);
							return false;
						}
					});
				}
			}
		}
		else if (callback != null) {
			MobHandler.post(0, new Handler.Callback() {
				public boolean handleMessage(Message msg) {
					callback.onSuccess(null);
					return false;
				}
			});
		}

	}

	/**
	 * 设置当前设备的别名
	 */
	public static void setAlias(String alias) {
		if (isSdkAvailable()) {
			try {
				com.mob.pushsdk.PushCore.setAlias(alias);
			} catch(Throwable t) {
			}
		}

	}

	/**
	 * 添加一个推送监听
	 */
	public static void addReceiverListener(final PushReceiverListener listener) {
		if (listener == null) {
			return;
		}

		if (isSdkAvailable()) {
			try {
				com.mob.pushsdk.ReceiverListener pkgListener = null;
				// A first add creates the map. Later adds look up an existing wrapper first.
				if (listenerMap == null) {
					listenerMap = new HashMap<PushReceiverListener, Object>();
				}
				else {
					pkgListener = (com.mob.pushsdk.ReceiverListener) listenerMap.get(listener);
				}

				// A listener that is already mapped keeps its existing wrapper, so adding the same
				// listener twice registers it with the SDK only once.
				if (pkgListener == null) {
					pkgListener = new com.mob.pushsdk.ReceiverListener() {
						// The SDK's arrived-push callback is routed to onMessageReceived, while
						// the arrived-detail callback below goes to onNotificationArrived. A null
						// SDK message reaches the listener as null.
						public void onNotificationArrivedPush(android.content.Context context, com.mob.pushsdk.ExtendedPushMessage message) {
							PushMessage realMessage = null;
							if (message != null) {
								// Copies every field into this file's own PushMessage, so the
								// listener never sees the SDK's message type.
								realMessage = new PushMessage(message.getType(), message.getContent(), message.getTitle(), message.getSubtitle(), message.getAttachments(), message.getExtras(), message.getTargetUrl(), message.getTimestamp(), message.isSound(), message.isAlert(), message.isVibrate());
							}

							listener.onMessageReceived(context, realMessage);
						}
						public void onNotificationClickedPush(android.content.Context context, com.mob.pushsdk.SimplePushMessage message) {
							CodedPushMessage realMessage = null;
							if (message != null) {
								// A click carries only code, extras, content and timestamp, so it
								// is converted to CodedPushMessage rather than PushMessage.
								realMessage = new CodedPushMessage(message.getCode(), message.getExtrasMap(), message.getContent(), message.getTimestamp());
							}

							listener.onNotificationClicked(context, realMessage);
						}
						public void onNotificationArrivedDetail(android.content.Context context, com.mob.pushsdk.ExtendedPushMessage message) {
							PushMessage realMessage = null;
							if (message != null) {
								realMessage = new PushMessage(message.getType(), message.getContent(), message.getTitle(), message.getSubtitle(), message.getAttachments(), message.getExtras(), message.getTargetUrl(), message.getTimestamp(), message.isSound(), message.isAlert(), message.isVibrate());
							}

							listener.onNotificationArrived(context, realMessage);
						}
						public void onAliasOperation(android.content.Context context, java.lang.String alias, int operate, int errorCode) {
							listener.onAliasOperation(context, alias, operate, errorCode);
						}
						public void onTagOperation(android.content.Context context, java.lang.String[] tags, int operate, int errorCode) {
							listener.onTagOperation(context, tags, operate, errorCode);
						}
					};
					// The entry is stored with the same wrapper instance passed to the SDK, which
					// is what lets removeReceiverListener unregister it later.
					listenerMap.put(listener, pkgListener);
					com.mob.pushsdk.PushCore.addReceiverListener(pkgListener);
				}
			} catch(Throwable t) {
			}
		}

	}

	/**
	 * 删除标签
	 */
	public static void deleteTags(String[] tags) {
		if (isSdkAvailable()) {
			try {
				com.mob.pushsdk.PushCore.deleteTags(tags);
			} catch(Throwable t) {
			}
		}

	}

	/**
	 * 返回推送服务是否在运行
	 */
	public static boolean isServiceRunning() {
		if (isSdkAvailable()) {
			// This call has no try block, so anything the SDK throws reaches the caller.
			return com.mob.pushsdk.PushCore.isServiceRunning();
		}

		return false;
	}

	/**
	 * 设置标签
	 */
	public static void setTags(String[] tags) {
		if (isSdkAvailable()) {
			try {
				com.mob.pushsdk.PushCore.setTags(tags);
			} catch(Throwable t) {
			}
		}

	}

	/**
	 * 停止推送
	 */
	public static void stopPush() {
		if (isSdkAvailable()) {
			try {
				com.mob.pushsdk.PushCore.stopPush();
			} catch(Throwable t) {
			}
		}

	}

	/**
	 * 设置免打扰时段
	 */
	public static void setQuietTime(int fromHour, int fromMinute, int toHour, int toMinute) {
		if (isSdkAvailable()) {
			try {
				com.mob.pushsdk.PushCore.setQuietTime(fromHour, fromMinute, toHour, toMinute);
			} catch(Throwable t) {
			}
		}

	}

	/**
	 * 设置自定义通知样式，传null则清除
	 */
	public static void setNotificationBuilder(final NotificationBuilder builder) {
		if (isSdkAvailable()) {
			try {
				// Passing null through to the SDK clears any custom builder.
				if (builder == null) {
					com.mob.pushsdk.PushCore.setNotificationBuilder(null);
				}
				else {
					com.mob.pushsdk.PushCore.setNotificationBuilder(new com.mob.pushsdk.NotificationBuilder() {
						public Notification buildNotification(Context context, NotificationManager notificationManager, long notificationId, String title, String content, String code, int requestCode, int seq, String channelId, String[] attachments, boolean sound, boolean alert, boolean vibrate) {
							try {
								// Arguments are forwarded by position. The SDK's code,
								// requestCode, seq, sound, alert and vibrate land in the
								// interface's msg, icon, appIcon, hasRing, hasVibrate and hasLight
								// slots.
								return builder.buildNotification(context, notificationManager, notificationId, title, content, code, requestCode, seq, channelId, attachments, sound, alert, vibrate);
							} catch(Throwable t) {
								// Any Throwable from the caller's builder becomes a bare
								// Notification instead of propagating into the SDK.
								return new Notification();
							}
						}
					});
				}
			} catch(Throwable t) {
			}
		}

	}

	/**
	 * 发送推送
	 */
	public static boolean sendPush(PushRecord message) {
		if (!isSdkAvailable()) {
			return false;
		}

		// A null message returns false, but only after the availability check has run.
		if (message == null) {
			return false;
		}

		// messageType is set separately because the SDK PushMessage constructor takes only the
		// eleven shared fields.
		com.mob.pushsdk.PushMessage realMessage = new com.mob.pushsdk.PushMessage(message.getType(), message.getContent(), message.getTitle(), message.getSubtitle(), message.getAttachments(), message.getExtras(), message.getTargetUrl(), message.getTimestamp(), message.isSound(), message.isAlert(), message.isVibrate());
		realMessage.setMessageType(message.getMessageType());
		return com.mob.pushsdk.PushCore.sendPush(realMessage);
	}

	/**
	 * 按通知id查询通知状态
	 */
	public static boolean isNotificationActive(int notificationId) {
		if (isSdkAvailable()) {
			// No try block here either: a Throwable from the SDK propagates to the caller.
			return com.mob.pushsdk.PushCore.isNotificationActive(notificationId);
		}

		return false;
	}


	/**
	 * Receives a result delivered later. fetchRegistrationId passes null when the SDK is absent or
	 * fails.
	 */
	public static interface ResultCallback<T> {
		void onSuccess(T res);
	}


	/**
	 * Arrived-push events come in through onMessageReceived, arrived-detail events through
	 * onNotificationArrived, and clicks through onNotificationClicked. The message argument may be
	 * null.
	 */
	public static interface PushReceiverListener {

		/**
		 * 通知到达
		 */
		void onNotificationArrived(Context context, PushMessage message);

		/**
		 * 通知被点击
		 */
		void onNotificationClicked(Context context, CodedPushMessage message);

		/**
		 * 收到消息
		 */
		void onMessageReceived(Context context, PushMessage message);

		/**
		 * 别名操作结果回调
		 */
		void onAliasOperation(Context context, String alias, int operate, int code);

		/**
		 * 标签操作结果回调
		 */
		void onTagOperation(Context context, String[] tags, int operate, int code);

	}

	/**
	 * Mutable carrier for a pushed message. It is built from the SDK's extended message before
	 * listener delivery, and its fields are copied into the SDK type by sendPush.
	 */
	public static class PushMessage implements Bundleable, Serializable {

		public PushMessage() {
		}

		/**
		 * The field initializers run before this body, so the sound, alert and vibrate values
		 * passed here replace the true defaults.
		 */
		public PushMessage(int type, String content, String title, String subtitle, String[] attachments, HashMap<String, String> extras, String targetUrl, long timestamp, boolean sound, boolean alert, boolean vibrate) {
			this.type = type;
			this.content = content;
			this.title = title;
			this.subtitle = subtitle;
			this.attachments = attachments;
			this.extras = extras;
			this.targetUrl = targetUrl;
			this.timestamp = timestamp;
			this.sound = sound;
			this.alert = alert;
			this.vibrate = vibrate;
		}

		/**
		 * The true defaults only survive when the no-argument constructor is used.
		 */
		private boolean sound = true;
		private boolean alert = true;
		private boolean vibrate = true;
		private int type;
		private String content;
		private HashMap<String, String> extras;
		private String title;
		private String subtitle;
		private String targetUrl;
		private long timestamp;
		/**
		 * Array and map arguments are stored as given, not copied, so later changes by the sender
		 * show through the getters.
		 */
		private String[] attachments;

		/**
		 * 是否有声音，默认为true
		 */
		public boolean isSound() {
			return sound;
		}

		/**
		 * 是否有弹出框，默认为true
		 */
		public boolean isAlert() {
			return alert;
		}

		/**
		 * 是否震动，默认为true
		 */
		public boolean isVibrate() {
			return vibrate;
		}

		/**
		 * 返回推送内容
		 */
		public String getContent() {
			return content;
		}

		/**
		 * 返回通知生成的时间戳
		 */
		public long getTimestamp() {
			return timestamp;
		}

		/**
		 * 返回推送标题文字
		 */
		public String getTitle() {
			return title;
		}

		/**
		 * 返回推送类型
		 */
		public int getType() {
			return type;
		}

		/**
		 * 返回通知副标题
		 */
		public String getSubtitle() {
			return subtitle;
		}

		/**
		 * 返回跳转目标地址
		 */
		public String getTargetUrl() {
			return targetUrl;
		}

		/**
		 * 返回通知附件
		 */
		public String[] getAttachments() {
			return attachments;
		}

		/**
		 * 设置是否有声音
		 */
		public void setSound(boolean sound) {
			this.sound = sound;
		}

		/**
		 * 设置是否有弹出框
		 */
		public void setAlert(boolean alert) {
			this.alert = alert;
		}

		/**
		 * 设置是否震动
		 */
		public void setVibrate(boolean vibrate) {
			this.vibrate = vibrate;
		}

		/**
		 * 返回扩展字段内容
		 */
		public HashMap<String, String> getExtras() {
			return extras;
		}

		/**
		 * 设置通知副标题
		 */
		public void setSubtitle(String subtitle) {
			this.subtitle = subtitle;
		}

		/**
		 * 设置推送类型
		 */
		public void setType(int type) {
			this.type = type;
		}

		/**
		 * 设置推送标题文字
		 */
		public void setTitle(String title) {
			this.title = title;
		}

		/**
		 * 设置通知附件
		 */
		public void setAttachments(String[] attachments) {
			this.attachments = attachments;
		}

		/**
		 * 设置扩展字段内容
		 */
		public void setExtras(HashMap<String, String> extras) {
			this.extras = extras;
		}

		/**
		 * 设置推送内容
		 */
		public void setContent(String content) {
			this.content = content;
		}

		/**
		 * 设置通知生成的时间戳
		 */
		public void setTimestamp(long timestamp) {
			this.timestamp = timestamp;
		}

		/**
		 * 设置跳转目标地址
		 */
		public void setTargetUrl(String targetUrl) {
			this.targetUrl = targetUrl;
		}

	}

	/**
	 * A non-static inner class, so creating one needs an enclosing PushApi instance. It adds
	 * messageType, which sendPush passes to the SDK alongside the inherited fields.
	 */
	class PushRecord extends PushMessage {

		public PushRecord() {
		}
		public PushRecord(int type, String content, String title, String subtitle, String[] attachments, HashMap<String, String> extras, String targetUrl, long timestamp, boolean sound, boolean alert, boolean vibrate) {
			super(type, content, title, subtitle, attachments, extras, targetUrl, timestamp, sound, alert, vibrate);
		}
		public int getMessageType() {
			return this.messageType;
		}

		public void setMessageType(int messageType) {
			this.messageType = messageType;
		}

		/**
		 * Defaults to 0 unless it is set, and sendPush forwards whatever value is present.
		 */
		private int messageType;

	}

	/**
	 * Implemented by callers to build notifications. setNotificationBuilder adapts it to the SDK
	 * interface, and a Throwable thrown here is replaced with an empty Notification.
	 */
	public static interface NotificationBuilder {
		Notification buildNotification(Context context, NotificationManager notificationManager, long notifyId, String title, String text, String msg, int icon, int appIcon, String channelId, String[] pics, boolean hasRing, boolean hasVibrate, boolean hasLight);
	}

	/**
	 * Holds the data of a clicked notification. There is no no-argument constructor, so instances
	 * always start from all four values.
	 */
	public static class CodedPushMessage implements Bundleable, Serializable {

		public CodedPushMessage(String code, HashMap<String, String> extras, String content, long timestamp) {
			this.code = code;
			this.extras = extras;
			this.content = content;
			this.timestamp = timestamp;
		}

		private String content;
		private long timestamp;
		private String code;
		private HashMap<String, String> extras;

		/**
		 * 返回通知或透传内容
		 */
		public String getContent() {
			return content;
		}

		/**
		 * 返回通知生成的时间戳
		 */
		public long getTimestamp() {
			return timestamp;
		}

		/**
		 * 返回扩展字段内容
		 */
		public HashMap<String, String> getExtras() {
			return extras;
		}

		/**
		 * 返回消息编码
		 */
		public String getCode() {
			return code;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public void setCode(String code) {
			this.code = code;
		}

		public void setExtras(HashMap<String, String> extras) {
			this.extras = extras;
		}

		public void setTimestamp(long timestamp) {
			this.timestamp = timestamp;
		}

	}

}
