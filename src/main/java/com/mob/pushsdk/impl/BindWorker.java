/*
 * A background thread that starts a registration-ID load and passes the result to a ScheduledTask.
 * If the load throws, it logs the error and posts a BindResultTask so the callback receives null.
 */
package com.mob.pushsdk.impl;

import com.mob.pushsdk.Callback2;
import com.mob.pushsdk.core.RegistrationIdLoader;
import com.mob.pushsdk.log.PushLog;
import com.mob.tools.utils.UIHandler;

class BindWorker extends Thread {
	final PushManager manager;
	final Callback2 callback;

	BindWorker(PushManager manager, Callback2 callback) {
		this.manager = manager;
		this.callback = callback;
	}

	@Override
	public void run() {
		try {
			RegistrationIdLoader.load(new ScheduledTask(this));
		} catch (Throwable t) {
			PushLog.getInstance().error(t);
			if (callback != null) {
				UIHandler.sendEmptyMessage(0, new BindResultTask(this));
			}
		}
	}

}
