/*
 * Reports a failed registration-ID load on the UI thread by removing the worker's callback from
 * the manager's pending list, then calling it with null.
 */
package com.mob.pushsdk.impl;

import android.os.Handler;
import android.os.Message;

class BindResultTask implements Handler.Callback {
	final BindWorker bindWorker;

	BindResultTask(BindWorker bindWorker) {
		this.bindWorker = bindWorker;
	}

	@Override
	public boolean handleMessage(Message msg) {
		if (bindWorker.manager.pendingCallbacks != null) {
			if (bindWorker.callback != null) {
				bindWorker.manager.pendingCallbacks.remove(bindWorker.callback);
				bindWorker.callback.onResult(null);
			}
		}
		return false;
	}

}
