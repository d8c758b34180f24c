/*
 * Meizu channel plugin that forwards PushPlugin calls to the static Meizu PushManager API, using
 * the context from MobSDK and the appId and appKey fields inherited from PushPlugin. The push id
 * is fetched from PushManager on every call rather than cached. Alias and tag operations made
 * while there is no push id are put into MeizuMessageQueue with event 4 for alias or 5 for tags,
 * followed by a register call. The queue is drained by MeizuMessageReceiver when its registration
 * event delivers an id.
 */
package com.mob.pushsdk.plugins.meizu;

import android.content.Context;
import android.text.TextUtils;

import com.meizu.cloud.pushsdk.PushManager;
import com.mob.MobSDK;
import com.mob.pushsdk.Callback2;
import com.mob.pushsdk.base.PushPlugin;
import com.mob.pushsdk.core.PushConfig;
import com.mob.pushsdk.core.Utils;
import com.mob.pushsdk.log.MobLog;

public class MeizuPushPlugin extends PushPlugin {

	private Context context;
	private PushConfig pushConfig;

	public MeizuPushPlugin() {
		context = MobSDK.getContext();
		MobLog.getInstance().d("MobPush-MEIZU plugins initing", new Object[0]);
		pushConfig = PushConfig.getInstance();
		init("", "");
	}
	/**
	 * Stays empty until Meizu registration has produced an id, which is what the alias and tag
	 * methods test.
	 */
	private String getPushId(){
		return PushManager.getPushId(context);
	}
	@Override
	public void onStart() {

	}

	@Override
	public void onStop() {

	}

	@Override
	public void init(String appId, String appKey) {
		super.init(appId, appKey);

	}


	@Override
	public void unregister() {
		PushManager.unRegister(context,appId,appKey);
	}

	@Override
	public void disablePush() {
		PushManager.switchPush(context,appId,appKey,getPushId(),0,false);
	}

	@Override
	public void enablePush() {
		PushManager.switchPush(context,appId,appKey,getPushId(),0,true);
	}

	@Override
	public String getVersion() {
		return "";
	}

	@Override
	public void register() {
		// Registration is skipped while PushConfig reports push as disabled.
		if (pushConfig.isPushEnabled()) {
			PushManager.register(context,appId,appKey);
		}
	}

	@Override
	public boolean isPushAvailable() {
		// Always returns true, whatever checkPush finds.
		PushManager.checkPush(context,appId,appKey,getPushId());
		return true;
	}

	@Override
	public void setAlias(String alias) {
		if (TextUtils.isEmpty(getPushId())) {
			// Queued as event 4 with action 1, then register is started so that the registration
			// result can drain the queue.
			enqueue(alias, 4, 1);
			register();
		}else{
			PushManager.subScribeAlias(context,appId,appKey,getPushId(),alias);
		}
	}

	@Override
	public void removeAlias(String... alias) {
		if (TextUtils.isEmpty(getPushId())) {
			// Several aliases are queued as one comma-joined value, e.g. {"a","b"} becomes "a,b".
			// Once an id exists, each alias is unsubscribed separately, and a null or empty array
			// does nothing.
			enqueue(Utils.join(alias, ","), 4, 2);
			register();
		} else {
			if (alias != null && alias.length > 0) {
				for (String s : alias) {
					PushManager.unSubScribeAlias(context,appId,appKey,getPushId(),s);
				}
			}
		}
	}

	@Override
	public void addTags(String tag) {
		if (TextUtils.isEmpty(getPushId())) {
			enqueue(tag, 5, 1);
			register();
		}else{
			PushManager.subScribeTags(context,appId,appKey,getPushId(),tag);
		}
	}

	@Override
	public void removeTags(String tag) {
		if (TextUtils.isEmpty(getPushId())) {
			enqueue(tag, 5, 2);
			register();
		}else{
			PushManager.unSubScribeTags(context,appId,appKey,getPushId(),tag);
		}
	}

	@Override
	public void removeAllTags(String... tags) {
		if (TextUtils.isEmpty(getPushId())) {
			// The tags are only used for the queued value; once an id exists, every tag is
			// unsubscribed regardless of the argument.
			enqueue(Utils.join(tags, ","), 5, 3);
			register();
		}else{
			PushManager.unSubScribeAllTags(context,appId,appKey,getPushId());
		}
	}



	@Override
	public void setPushEnabled(boolean enable) {
		// Differs from setNotificationEnabled only in the type argument passed to switchPush, 0
		// here and 1 there.
		PushManager.switchPush(context,appId,appKey,getPushId(),0,enable);
	}

	@Override
	public void setNotificationEnabled(boolean enable) {
		PushManager.switchPush(context,appId,appKey,getPushId(),1,enable);
	}

	@Override
	public void clearNotification(String notificationID, int notifyId) {
		// Clears by the numeric notifyId only, using MobSDK's context.
		PushManager.clearNotification(MobSDK.getContext(),notifyId);
	}

	@Override
	public void clearAllNotifications() {
		PushManager.clearNotification(MobSDK.getContext());
	}

	@Override
	public void onConfigChanged(int addId, int pushId, int tagsId, int msgId) {

	}

	@Override
	public void getPushId(Callback2<String> callback) {
		String pushId = PushManager.getPushId(context);
		// The id is reported even when empty, but the callback runs only for a non-empty id.
		onPushIdReceived(pushId);
		if (! TextUtils.isEmpty(pushId)) {
			callback.onResult(pushId);
		}
	}

	// Keeps the operation until a push id is available after registration
	private void enqueue(String value, int event, int action) {
		// Callers pair event 4 or 5 with action 1, 2 or 3.
		MeizuMessageQueue.MeizuStrategy strategy = new MeizuMessageQueue.MeizuStrategy(value, event, action);
		MeizuMessageQueue.getInstance().add(strategy);
	}


}
