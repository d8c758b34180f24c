/*
 * Adapts a Handler callback to MiniStateMachine by forwarding each message's what, arg1 and obj to
 * dispatch, and reports every message as handled.
 */
package com.syrovia.common;

import android.os.Handler;
import android.os.Message;

final class HandlerListCallback implements Handler.Callback {
    private MiniStateMachine owner;

    HandlerListCallback(MiniStateMachine owner) {
        this.owner = owner;
    }

    @Override
    public final boolean handleMessage(Message message) {
        this.owner.dispatch(message.what, message.arg1, message.obj);
        return true;
    }
}
