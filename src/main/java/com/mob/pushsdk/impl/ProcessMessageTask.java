/*
 * Returns pushManager.processMessage with the stored callback when the incoming flag is true; a
 * false flag returns false and the callback is never handed over.
 */
package com.mob.pushsdk.impl;

import com.mob.pushsdk.Callback2;

class ProcessMessageTask extends PushTaskQueue.Task {

	ProcessMessageTask(PushTaskQueue owner, String id, Callback2 peer) {
		owner.super(id);
		this.owner = owner;
		callback = peer;
	}

	@Override
	boolean execute(boolean last) throws Throwable {
		return last && owner.pushManager.processMessage(callback);
	}

	private final PushTaskQueue owner;
	private final Callback2 callback;

}
