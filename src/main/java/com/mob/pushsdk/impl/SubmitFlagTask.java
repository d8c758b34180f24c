/*
 * Returns pushManager.submitFlag for the stored boolean when the incoming flag is true, and false
 * without calling it otherwise.
 */
package com.mob.pushsdk.impl;

class SubmitFlagTask extends PushTaskQueue.Task {

	SubmitFlagTask(PushTaskQueue owner, String id, boolean value2) {
		owner.super(id);
		this.owner = owner;
		value = value2;
	}

	@Override
	boolean execute(boolean last) throws Throwable {
		return last && owner.pushManager.submitFlag(value);
	}

	private final PushTaskQueue owner;
	private final boolean value;

}
