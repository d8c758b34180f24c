/*
 * Queue task that returns pushManager.checkState() when the incoming flag is true, and false
 * without calling it otherwise.
 */
package com.mob.pushsdk.impl;

class ConditionalCheckTask extends PushTaskQueue.Task {

	ConditionalCheckTask(PushTaskQueue owner, String id) {
		owner.super(id);
		this.owner = owner;
	}

	@Override
	public boolean execute(boolean last) throws Throwable {
		return last && owner.pushManager.checkState();
	}

	private final PushTaskQueue owner;

}
