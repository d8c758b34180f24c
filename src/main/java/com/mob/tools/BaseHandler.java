/*
 * Runs message callbacks on a dedicated looper thread that each instance creates for itself.
 * postSuccess and postFailure pack two ints and an object into a Message tagged with a reserved
 * negative code. handleMessage runs on that thread and routes those codes to onSuccess or
 * onFailure, and every other code to onMessage.
 */
package com.mob.tools;

import android.os.Handler;
import android.os.Message;

public abstract class BaseHandler implements Handler.Callback {

	/**
	 * Negative codes keep these apart from subclass message codes, so subclasses should avoid -1
	 * and -2 for their own messages.
	 */
	private static final int MSG_SUCCESS = -2;
	private static final int MSG_FAILURE = -1;
	protected final Handler handler;

	public BaseHandler() {
		this.handler = LooperThread.createHandler("s", this);
	}

	public void sendSuccess() {
		postSuccess(0, 0, null);
	}

	public void sendFailure() {
		postFailure(0, 0, null);
	}

	public final boolean handleMessage(Message msg) {
		switch (msg.what) {
			case MSG_SUCCESS: {
				onSuccess(msg);
			}
				break;
			case MSG_FAILURE: {
				onFailure(msg);
			}
				break;
			default: {
				onMessage(msg);
			}
		}
		return false;
	}

	protected void onSuccess(Message msg) {
	}

	protected void onFailure(Message msg) {
	}

	protected abstract void onMessage(Message msg);

	public void postSuccess(int arg1, int arg2, Object obj) {
		Message msg = new Message();
		msg.what = MSG_SUCCESS;
		msg.arg1 = arg1;
		msg.arg2 = arg2;
		msg.obj = obj;
		handler.sendMessage(msg);
	}

	public void postFailure(int arg1, int arg2, Object obj) {
		Message msg = new Message();
		msg.what = MSG_FAILURE;
		msg.arg1 = arg1;
		msg.arg2 = arg2;
		msg.obj = obj;
		handler.sendMessage(msg);
	}

}
