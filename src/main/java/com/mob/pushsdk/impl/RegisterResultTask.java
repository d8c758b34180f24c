/*
 * Receives the loaded registration ID for a phone-binding request. It either binds the phone
 * number to that ID or reports failure to the caller's callback.
 */
package com.mob.pushsdk.impl;

import android.text.TextUtils;

import com.mob.pushsdk.core.AsyncCallback;
import com.mob.pushsdk.debug.DebugLog;
import com.mob.tools.utils.CastHelper;

class RegisterResultTask extends AsyncCallback {
	final RegisterWorker registerWorker;

	RegisterResultTask(RegisterWorker registerWorker) {
		this.registerWorker = registerWorker;
	}

	@Override
	protected void onEvent(Object object) {
		// Because the default is null, a missing ID and an empty one both take the failure branch.
		String rid = CastHelper.castToString(object, null);
		if(!TextUtils.isEmpty(rid)) {
			registerWorker.manager.bindPhoneNumber(rid, registerWorker.phoneNumber);
		} else {
			DebugLog.getInstance().log("MobPush: bind mobile failed, rid is null!");
			registerWorker.manager.notifyBindFailure(registerWorker.callback);
		}
	}
}
