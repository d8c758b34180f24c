/*
 * Returns pushManager.submitString for the stored string when the incoming flag is true, and false
 * without calling it otherwise.
 */
package com.mob.pushsdk.impl;

class SubmitStringTask extends PushTaskQueue.Task {

	SubmitStringTask(PushTaskQueue owner, String id, String value2) {
		owner.super(id);
		this.owner = owner;
		value = value2;
	}

	@Override
	boolean execute(boolean last) throws Throwable {
		return last && owner.pushManager.submitString(value);
	}

	private final PushTaskQueue owner;
	private final String value;

}
