/*
 * A background thread that starts a registration-ID load for binding a phone number. A
 * RegisterResultTask carries on once the ID arrives.
 */
package com.mob.pushsdk.impl;

import com.mob.pushsdk.Callback2;
import com.mob.pushsdk.core.RegistrationIdLoader;
import com.mob.pushsdk.log.PushLog;

class RegisterWorker extends Thread {
	final PushManager manager;
	final String phoneNumber;
	final Callback2 callback;

	RegisterWorker(PushManager manager, String phoneNumber, Callback2 callback) {
		this.manager = manager;
		this.phoneNumber = phoneNumber;
		this.callback = callback;
	}

	@Override
	public void run() {
		try {
			RegistrationIdLoader.load(new RegisterResultTask(this));
		} catch (Throwable t) {
			PushLog.getInstance().error(t);
			// An error while starting the load is logged and reported to the same callback through
			// the manager's failure path.
			manager.notifyBindFailure(callback);
		}
	}
}
