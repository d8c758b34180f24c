package com.mob.pushsdk.impl;

import com.mob.pushsdk.core.AsyncCallback;
import com.mob.tools.utils.UIHandler;

/**
 * Receives the loaded registration ID on the loader's side.
 */
class ScheduledTask extends AsyncCallback {
	final BindWorker bindWorker;

	ScheduledTask(BindWorker bindWorker) {
		this.bindWorker = bindWorker;
	}

	@Override
	protected void onEvent(Object object) {
		// hand the result to the waiting callbacks on the UI thread
		if (bindWorker.manager.pendingCallbacks != null && bindWorker.manager.pendingCallbacks.size() > 0) {
			UIHandler.sendEmptyMessage(0, new FlushPendingHandler(this, object));
		}
	}

}
