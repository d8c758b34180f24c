/*
 * A process-wide queue of pending alias, tag and notification operations. Callers enqueue them
 * with add, and drain later replays them in arrival order. Each entry's type and pushId codes
 * select one PushPlugin call, with the action string as its argument. The single instance is
 * created lazily with double-checked locking.
 */
package com.mob.pushsdk.plugins.meizu;

import com.mob.pushsdk.base.PushPlugin;
import com.mob.pushsdk.log.PushLog;

import java.util.concurrent.ConcurrentLinkedQueue;

public class MeizuMessageQueue {

    /**
     * volatile stops other threads from seeing a partly constructed instance through the unlocked
     * first check.
     */
    private static volatile MeizuMessageQueue instance;

    private ConcurrentLinkedQueue<MeizuStrategy> queue;

    private MeizuMessageQueue() {
        queue = new ConcurrentLinkedQueue<>();
    }

    public static MeizuMessageQueue getInstance() {
        if (instance == null) {
            synchronized (MeizuMessageQueue.class) {
                if (instance == null) {
                    instance = new MeizuMessageQueue();
                }
            }
        }
        return instance;
    }

    public void add(MeizuStrategy strategy) {
        // Null entries are dropped, since ConcurrentLinkedQueue throws on null.
        if (strategy != null) {
            this.queue.add(strategy);
        }
    }

    public void drain() {
        // Locking the queue lets only one drain run at a time; add takes no lock, so entries added
        // mid-drain are picked up by the same loop.
        synchronized (queue) {
            if (queue.isEmpty()) return;
            while (!queue.isEmpty()) {
                // peek leaves the entry queued while it runs; if execute throws, the exception
                // leaves drain and the entry stays at the head.
                MeizuStrategy strategy = queue.peek();
                if (strategy == null) {
                    break;
                }
                execute(strategy);
                try {
                    queue.remove(strategy);
                } catch (Throwable t) {
                    PushLog.getInstance().debug("MobPush-MEIZU: synchronize meizu strategy error："+t, new Object[0]);
                }
            }
        }
    }

    private void execute(MeizuStrategy strategy) {
        if (strategy == null) return;
        // For example, type 5 with pushId 3 and action "x" calls deleteTags(["x"]); combinations
        // not listed run nothing but are still removed by drain.
        switch (strategy.getType()) {
            case 4:
                if (strategy.getPushId() == 1) {
                    PushPlugin.getInstance().clearNotification(strategy.getAction());
                } else if (strategy.getPushId() == 2) {
                    PushPlugin.getInstance().removeAllTags(new String[]{strategy.getAction()});
                }
                break;
            case 5:
                if (strategy.getPushId() == 1) {
                    PushPlugin.getInstance().setAlias(strategy.getAction());
                } else if (strategy.getPushId() == 2) {
                    PushPlugin.getInstance().addTags(strategy.getAction());
                } else if (strategy.getPushId() == 3) {
                    PushPlugin.getInstance().deleteTags(new String[]{strategy.getAction()});
                }
                break;
            default:
                break;
        }

    }

    /**
     * Holds an action string with the two numeric codes that execute switches on; the fields are
     * set once in the constructor.
     */
    public static class MeizuStrategy {

        private int type;
        private int pushId;
        private String action;

        public MeizuStrategy(String action, int type, int pushId) {
            this.action = action;
            this.type = type;
            this.pushId = pushId;
        }

        public int getType() {
            return type;
        }

        public int getPushId() {
            return pushId;
        }

        public String getAction() {
            return action;
        }
    }
}
