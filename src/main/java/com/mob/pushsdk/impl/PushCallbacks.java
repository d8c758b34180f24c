/*
 * Declares a listener that reports only success or failure, with no result data.
 */
package com.mob.pushsdk.impl;

public class PushCallbacks {

	public interface ResultListener {

		public void onSuccess();

		public void onFailure();

	}

}
