/*
 * Returns pushManager.check on the negation of the stored flag, so expected=true checks false; a
 * false incoming flag returns false without the call.
 */
package com.mob.pushsdk.impl;

class InvertedGateTask extends PushTaskQueue.Task {

	InvertedGateTask(PushTaskQueue owner, String id, boolean expected) {
		owner.super(id);
		this.owner = owner;
		this.invert = expected;
	}

	@Override
	public boolean execute(boolean last) throws Throwable {
		return last && owner.pushManager.check(!invert);
	}

	private final PushTaskQueue owner;
	private final boolean invert;

}
