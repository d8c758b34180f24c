/*
 * Runs a hierarchical state machine whose state is one int holding up to four nested levels, one
 * per byte, with the high byte outermost and deeper levels in lower bytes. Subclasses implement
 * handleEvent. dispatchEvent offers an event to the innermost level first and bubbles it outward.
 * transitionTo sends an exit event id to each level being left, inner to outer, then an enter
 * event id to each level being entered, outer to inner, and leaves the levels both states share
 * alone. A lazily created Handler carries queued and delayed messages, and transitions requested
 * during a transition are deferred through dispatchStatus and the pending fields.
 */
package com.syrovia.common;

import android.os.Handler;
import android.os.Message;

public abstract class MiniStateMachine
{
    private static Logger logger = Logger.forName("MiniFsm");
    private static boolean debugEnabled = false;

    private String name;
    /**
     * Packed state, one level per byte; e.g. 0x01020000 is level 0x02 inside outer level 0x01,
     * with the two lowest bytes unused.
     */
    private int currentState = 0;
    private Handler handler;
    public int flags = 0;
    /**
     * 0 when idle, 1 while transitionTo runs exit and enter handlers, 2 once a nested transitionTo
     * has stored a request in the pending fields.
     */
    private byte dispatchStatus = 0;
    /**
     * These fields hold only the most recent deferred transition; a later nested request
     * overwrites an earlier one.
     */
    private int pendingState;
    private int pendingArg;
    private Object pendingObject;

    public MiniStateMachine(String name) {
        this.name = name;
    }

    /**
     * Receives the state masked to one level (e.g. 0x01020000, then 0x01000000); a nonzero return
     * stops dispatchEvent from bubbling outward and becomes its result.
     */
    public abstract int handleEvent(int stateBits, int eventId, int eventArg, Object eventData);

    /**
     * Synchronized so concurrent callers create one Handler; new Handler(Callback) binds to the
     * creating thread's Looper, so that thread receives every later message.
     */
    public final synchronized void initHandler() {
        if (handler == null) {
            handler = new Handler(new MiniStateMachineCallback(this));
        }
    }

    public final void transitionTo(int newState, int eventArg, Object eventData) {
        // Requesting the current state sends no exit or enter events.
        if (newState == currentState) {
            return;
        }
        // During exit or enter handlers the request is only recorded and runs after this
        // transition ends; during exits currentState still holds the old state for this check.
        if (dispatchStatus != 0) {
            dispatchStatus = 2;
            pendingState = newState;
            pendingArg = eventArg;
            pendingObject = eventData;
            return;
        }
        
        int oldMask = byteMask(currentState);
        int newMask = byteMask(newState);
        
        int commonMask;
        // Narrows the mask one level outward at a time until both states agree on the masked
        // bytes, giving their deepest shared level or 0; e.g. 0x01020000 and 0x01030000 give
        // 0xFF000000.
        for (commonMask = -1; commonMask != 0 && (currentState & commonMask) != (newState & commonMask); commonMask <<= 8);
        
        // 退出旧的状态节点
        dispatchStatus = 1;
        // With dispatchStatus set to 1, nested requests are deferred; levels are exited innermost
        // first, stopping before the shared level, so 0x01020000 to 0x01030000 exits only
        // 0x01020000.
        for (; oldMask != commonMask; oldMask <<= 8) {
            handleEvent(currentState & oldMask, 2130706674, eventArg, eventData);
        }
        
        // 切换状态节点
        currentState = newState;
        
        // Moves to the first level below the shared one: 0xFF000000 becomes 0xFFFF0000, and 0
        // becomes 0xFF000000 so entering starts at the outermost level.
        commonMask = 0xFF000000 | commonMask >>> 8;
        
        // Clearing the sign bit lets masks compare by depth; moving to an ancestor (0x01020000 to
        // 0x01000000) compares 0x7FFF0000 with 0x7F000000 and enters nothing.
        if ((commonMask & 0x7FFFFFFF) <= (newMask & 0x7FFFFFFF)) {
            // 进入新的状态节点
            do {
                // From state 0, entering 0x01020000 calls this for 0x01000000 and then 0x01020000.
                handleEvent(newState & commonMask, 2130706673, eventArg, eventData);
                
                if (commonMask == newMask) {
                    break;
                }
                
                // Adds the next lower byte, moving one level inward.
                commonMask |= commonMask >>> 8;
            } while ((commonMask & 0x7FFFFFFF) <= (newMask & 0x7FFFFFFF));
        }
        
        // pendingObject is cleared before recursing so the field does not keep the deferred data.
        if (dispatchStatus == 2) {
            dispatchStatus = 0;
            Object data = pendingObject;
            pendingObject = null;
            transitionTo(pendingState, pendingArg, data);
        } else {
            dispatchStatus = 0;
        }
    }
    
    public final boolean hasStartMessage() {
        return hasMessage(2130706677);
    }

    public final void postStartDelayed(long delayMillis) {
        scheduleDelayed(2130706678, delayMillis);
    }
    
    /**
     * Creates the Handler on first use; returns true after sendToTarget.
     */
    public final boolean sendMessage(int eventId, int eventArg, Object eventData) {
        initHandler();
        
        // The message carries eventId as its what-code and eventArg as arg1.
        Message msg = handler.obtainMessage(eventId, eventArg, 0, eventData);
        if (msg == null) {
            return false;
        }
        
        msg.sendToTarget();
        return true;
    }
    
    public final int dispatchEvent(int eventId) {
        return dispatchEvent(eventId, 0, null);
    }

    public final void changeState(int newState) {
        transitionTo(newState, 0, null);
    }

    /**
     * Without a Handler nothing can be queued, so there is nothing to remove.
     */
    private void removeMessage(int eventId) {
        if (handler == null) {
            return;
        }
        int messageId = toMessageId(eventId);
        handler.removeMessages(messageId);
    }
    
    public final int dispatchEvent(int eventId, int eventArg) {
        return dispatchEvent(eventId, eventArg, null);
    }

    public final void changeState(int newState, int eventArg) {
        transitionTo(newState, eventArg, null);
    }

    /**
     * In state 0x01020300 handleEvent sees 0x01020300, 0x01020000, then 0x01000000, and the loop
     * ends when the mask reaches 0. Returns the first nonzero result, 1 if a handler changed the
     * state (outer levels are skipped), else 0; in state 0 no handler runs.
     */
    public int dispatchEvent(int eventId, int eventArg, Object eventData) {
        int oldMask = byteMask(currentState);
        int oldState = currentState;
        while ((currentState & oldMask) != 0) {
        	int handleState = currentState & oldMask;
        	int handleResult = 0;
            try {
                handleResult = handleEvent(handleState, eventId, eventArg, eventData);
            } catch (Exception e) {
                logger.error("%s.stateEvent(0x%08X, 0x%08X, %d, ...) failed for exception [%s]!", name, currentState & oldMask, eventId, eventArg, e.getMessage());
            }
            if (handleResult != 0) {
                return handleResult;
            }
            if (oldState != currentState) {
                return 1;
            }
            oldMask <<= 8;
        }
        return 0;
    }
    
    public final boolean hasStopMessage() {
        return hasMessage(2130706676);
    }
    
    /**
     * In state 0x01020300, 0x01020000 and 0x01000000 match but 0x01030000 does not.
     */
    public final boolean isInState(int stateBit) {
        // Checks stateBit against the current state at stateBit's own level and outer levels.
        return stateBit == (byteMask(stateBit) & currentState);
    }
    
    public final void cancelStartDelayed() {
        removeMessage(2130706678);
    }

    public final void postStartAfterTimeout(long timeoutMillis) {
        // Waits timeoutMillis before the message fires.
        scheduleDelayed(2130706677, timeoutMillis);
    }
    
    private boolean hasMessage(int eventId) {
        if (handler == null) {
            return false;
        }
        int messageId = toMessageId(eventId);
        return handler.hasMessages(messageId);
    }

    public final void cancelStart() {
        removeMessage(2130706677);
    }
    
    public final void postStopDelayed(long delayMillis) {
        scheduleDelayed(2130706676, delayMillis);
    }
    
    public final void cancelStop() {
        removeMessage(2130706676);
    }
    
    /**
     * Unlike sendMessage this does not create the Handler, so it returns false until one exists.
     */
    public final synchronized boolean post(Runnable runnable) {
        if (handler == null) {
            return false;
        }
        return handler.post(runnable);
    }
    
    /**
     * Removing a queued message with the same id first makes repeated calls restart the delay
     * instead of stacking messages.
     */
    private void scheduleDelayed(int eventId, long delayMillis) {
        removeMessage(eventId);
        
        initHandler();
        
        int messageId = toMessageId(eventId);
        handler.sendEmptyMessageDelayed(messageId, delayMillis);
    }
    
    public final void postStepDelayed(long delayMillis) {
        scheduleDelayed(2130706675, delayMillis);
    }
    
    public final void cancelStep() {
        removeMessage(2130706675);
    }
    
    /**
     * Ids 0 to 9 are shifted by 2130706675 (0 becomes 2130706675, the id postStepDelayed uses);
     * the fixed ids used in this class pass through unchanged.
     */
    private static int toMessageId(int eventId) {
        if ((eventId >= 0) && (eventId < 10)) {
            return eventId + 2130706675;
        } else {
            return eventId;
        }
    
    }
    
    /**
     * Returns a mask over the lowest nonzero byte and every byte above it: 0x01020300 gives
     * 0xFFFFFF00, 0x01000000 gives 0xFF000000, 0 gives 0.
     */
    private static int byteMask(int stateBit) {
        if ((stateBit & 0xFF) != 0) {
            return 0xFFFFFFFF;
        }
        
        if ((stateBit & 0xFF00) != 0) {
            return 0xFFFFFF00;
        }
        
        if ((stateBit & 0xFF0000) != 0) {
            return 0xFFFF0000;
        }
        
        if ((stateBit & 0xFF000000) != 0) {
            return 0xFF000000;
        }
        
        return 0;
    }
}
