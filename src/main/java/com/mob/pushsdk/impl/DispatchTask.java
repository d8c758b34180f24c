/*
 * When the incoming flag is true, forwards the stored string and callback to pushManager.dispatch;
 * otherwise it answers the callback with null, if one was given.
 */
package com.mob.pushsdk.impl;

import com.mob.pushsdk.Callback2;

class DispatchTask extends PushTaskQueue.Task {

	DispatchTask(PushTaskQueue owner, String id, String invalidMessage, Callback2 callback) {
		owner.super(id);
		this.owner = owner;
		content = invalidMessage;
		this.callback = callback;
	}

	@Override
	boolean execute(boolean last) throws Throwable {
		if (last) {
			owner.pushManager.dispatch(content, callback);
		} else {
			if (callback != null) {
				callback.onResult(null);
			}
		}
		// Returns true on both branches, whatever dispatch does.
		return true;
	}

	private final PushTaskQueue owner;
	private final String content;
	private final Callback2 callback;

}
