/*
 * Runs on the UI thread with a loaded result and passes it to every callback waiting in the
 * manager's pending list.
 */
package com.mob.pushsdk.impl;

import android.os.Handler;
import android.os.Message;

import com.mob.pushsdk.Callback2;

class FlushPendingHandler implements Handler.Callback {
	final ScheduledTask scheduledTask;
	final Object result;
	FlushPendingHandler(ScheduledTask scheduledTask, Object result) {
		this.scheduledTask = scheduledTask;
		this.result = result;
	}
	@Override
	public boolean handleMessage(Message msg) {
		if(scheduledTask.bindWorker.manager.pendingCallbacks != null
				&& scheduledTask.bindWorker.manager.pendingCallbacks.size() > 0) {
			for (Callback2 callback: scheduledTask.bindWorker.manager.pendingCallbacks) {
				callback.onResult(result);
			}
			scheduledTask.bindWorker.manager.pendingCallbacks.clear();
			// With the list set to null, later ScheduledTask and BindResultTask runs do nothing,
			// because both check for null first.
			scheduledTask.bindWorker.manager.pendingCallbacks = null;
		}
		return false;
	}

}
