/*
 * Handler callback that passes each message to its WorkThread's onHandleMessage, whose result
 * tells the Handler whether the message was handled.
 */
package com.syrovia.common;

import android.os.Handler;
import android.os.Message;

final class WorkThreadCallback implements Handler.Callback {
    private WorkThread owner;

    WorkThreadCallback(WorkThread owner) {
        this.owner = owner;
    }

    @Override
    public final boolean handleMessage(Message message) {
        return this.owner.onHandleMessage(message);
    }
}
