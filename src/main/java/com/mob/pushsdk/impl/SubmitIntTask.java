/*
 * Returns pushManager.submitInt for the stored integer when the incoming flag is true, and false
 * without calling it otherwise.
 */
package com.mob.pushsdk.impl;

class SubmitIntTask extends PushTaskQueue.Task {

	SubmitIntTask(PushTaskQueue owner, String id, int value2) {
		owner.super(id);
		this.owner = owner;
		value = value2;
	}

	@Override
	boolean execute(boolean last) throws Throwable {
		return last && owner.pushManager.submitInt(value);
	}

	private final PushTaskQueue owner;
	private final int value;

}
