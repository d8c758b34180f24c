/*
 * When the incoming flag is true, passes the callback to pushManager.release; otherwise it calls
 * the callback with null, if one was given. Returns true either way.
 */
package com.mob.pushsdk.impl;

import com.mob.pushsdk.Callback2;

class ReleaseOnSuccessTask extends PushTaskQueue.Task {

	ReleaseOnSuccessTask(PushTaskQueue owner, String id, Callback2 callback) {
		owner.super(id);
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	boolean execute(boolean last) throws Throwable {
		if (last) {
			owner.pushManager.release(callback);
		} else {
			if (callback != null) {
				callback.onResult(null);
			}
		}
		return true;
	}

	private final PushTaskQueue owner;
	private final Callback2 callback;

}
