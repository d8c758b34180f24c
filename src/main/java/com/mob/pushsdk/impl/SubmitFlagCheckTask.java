/*
 * Returns pushManager.checkFlag for the stored boolean when the incoming flag is true; when it is
 * false, returns false without calling the manager.
 */
package com.mob.pushsdk.impl;

class SubmitFlagCheckTask extends PushTaskQueue.Task {

	SubmitFlagCheckTask(PushTaskQueue owner, String id, boolean valueToSubmitAndCheck) {
		owner.super(id);
		this.owner = owner;
		value = valueToSubmitAndCheck;
	}

	@Override
	boolean execute(boolean last) throws Throwable {
		return last && owner.pushManager.checkFlag(value);
	}

	private final PushTaskQueue owner;
	private final boolean value;

}
