/*
 * Queue task that returns pushManager.canStop() when the incoming flag is true, and false without
 * calling it otherwise.
 */
package com.mob.pushsdk.impl;

class ConditionalStopTask extends PushTaskQueue.Task {

	ConditionalStopTask(PushTaskQueue owner, String id) {
		owner.super(id);
		this.owner = owner;
	}

	@Override
	public boolean execute(boolean last) throws Throwable {
		return last && owner.pushManager.canStop();
	}

	private final PushTaskQueue owner;

}
