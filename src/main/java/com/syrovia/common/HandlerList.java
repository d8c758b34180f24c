/*
 * Keeps a list of Android Handlers with no nulls or duplicates and broadcasts one message to each
 * of them. sendMessage builds the message, and dispatchMessage hands each handler its own copy.
 */
package com.syrovia.common;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

public final class HandlerList {
    private ArrayList<Handler> handlers = new ArrayList<>();

    public final synchronized void removeHandler(Handler handler) {
        if (handler != null) {
            this.handlers.remove(handler);
        }
    }

    public final synchronized void addHandler(Handler handler) {
        if (!(handler == null || this.handlers.contains(handler))) {
            this.handlers.add(handler);
        }
    }

    @Override
    public final String toString() {
        return "ProcessIntent [mHandlers=" + this.handlers + "]";
    }

    private synchronized boolean dispatchMessage(Message message) {
        // Returns false when no handler is registered, so the caller can tell that nothing was
        // sent.
        if (this.handlers.size() <= 0) {
            return false;
        }
        for (Handler handler : this.handlers) {
            // Each handler receives the result of BytesUtils.copyMessage rather than the shared
            // obtained message.
            handler.sendMessage(BytesUtils.copyMessage(message));
        }
        return true;
    }

    public final boolean sendMessage(int i, Object obj) {
        return dispatchMessage(Message.obtain(null, i, 0, 0, obj));
    }
}
