/*
 * Queue task that returns pushManager.stopNoArg() when the incoming flag is true, and false
 * without calling it otherwise.
 */
package com.mob.pushsdk.impl;

class ConditionalStopNoArgTask extends PushTaskQueue.Task {

	ConditionalStopNoArgTask(PushTaskQueue owner, String id) {
		owner.super(id);
		this.owner = owner;
	}

	@Override
	boolean execute(boolean last) throws Throwable {
		return last && owner.pushManager.stopNoArg();
	}

	private final PushTaskQueue owner;

}
