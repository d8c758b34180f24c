/*
 * When the incoming flag is true, hands the stored message and callback to
 * pushManager.addLocalNotification; otherwise it reports failure to the callback, if one was
 * given, as an ExtendedPushMessage with code -1.
 */
package com.mob.pushsdk.impl;

import com.mob.pushsdk.Callback2;
import com.mob.pushsdk.ExtendedPushMessage;
import com.mob.pushsdk.PushMessage;

class DispatchOrFailTask extends PushTaskQueue.Task {

	DispatchOrFailTask(PushTaskQueue owner, String id, PushMessage message2, Callback2 callback) {
		// Task is an inner class of PushTaskQueue, so the owner supplies its enclosing instance.
		owner.super(id);
		this.owner = owner;
		message = message2;
		this.callback = callback;
	}

	@Override
	boolean execute(boolean last) throws Throwable {
		if (last) {
			owner.pushManager.addLocalNotification(message, callback);
		} else {
			if (callback != null) {
				callback.onResult(new ExtendedPushMessage(-1,
						"local notification failed, please try again later"));
			}
		}
		return true;
	}

	private final PushTaskQueue owner;
	private final PushMessage message;
	private final Callback2 callback;

}
