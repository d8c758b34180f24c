/*
 * Tracks pushed message IDs to filter out duplicates and batches acknowledgements to AckApi.
 * checkAndAddMessage records each new ID in msgList, saves the set through AckMessageStore, marks
 * offline and guard IDs, and posts handler message 0. handleMessage turns message 0 into sendAcks
 * on a two-thread pool; that task sends offline acks, then the main batch without guard IDs, then
 * guard acks. IDs restored at construction also go into lastMsgList, which counts toward duplicate
 * checks until message 1 drops it. The sets and the offline map are only touched while holding the
 * msgList lock.
 */
package com.mob.pushsdk.impl;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.mob.tools.Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwww;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MessageAckManager implements Handler.Callback {
    private static MessageAckManager instance = null;
    private ExecutorService executor = Executors.newFixedThreadPool(2);
    /**
     * Interval in seconds between scheduled sends; 0 makes every new ID trigger an immediate send.
     */
    private int msgAckInterval = 60;
    /**
     * Time from SystemClock.elapsedRealtime in milliseconds; starting at 0 lets the first new ID
     * schedule a send.
     */
    private long lastAckTime = 0;

    private Handler handler;
    private HashSet<String> msgList;
    private HashSet<String> lastMsgList;
    /**
     * Holds only IDs whose offline flag was 1, so the lookup in ackOfflineMessages always sees 1
     * for entries put here.
     */
    private HashMap<String, Integer> msgOfflineMap = new HashMap<String, Integer>();
    /**
     * IDs acknowledged through sendGuardAck instead of the main batch; cleared only after a
     * successful guard send.
     */
    private HashSet<String> msgGuardSet = new HashSet<String>();

    private MessageAckManager() {
        handler = com.mob.tools.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this);
        msgList = com.mob.pushsdk.base.AckMessageStore.getAckMessages();
        if (msgList == null) {
            msgList = new HashSet<String>();
        } else {
            lastMsgList = new HashSet<String>();
            lastMsgList.addAll(msgList);
        }


        // Message 0 sends any restored IDs right away; message 1 fires after 30 * 60 * 1000 =
        // 1,800,000 ms and drops lastMsgList.
        handler.sendEmptyMessage(0);
        handler.sendEmptyMessageDelayed(1, 30 * 60 * 1000);
    }

    public synchronized static MessageAckManager getInstance() {
        if (instance == null) {
            instance = new MessageAckManager();
        }
        return instance;
    }

    public void updateConfig() {
        HashMap<String, Object> message = com.mob.pushsdk.base.PushConfig.getConfig(false);
        if (message == null) {
            return;
        }
        // The reportAckTime value, resolved with 60 as the default argument, replaces the interval
        // that checkAndAddMessage uses for throttling.
        msgAckInterval = Wwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(message.get("reportAckTime"), 60);
    }

    private void sendAcks() {

        executor.submit(new Runnable() {
            @Override
            public void run() {
                boolean ackSuccess = false;
                synchronized (msgList) {
                    // Guard IDs are taken out of msgList so they are acked only once, by
                    // ackGuardMessages.
                    msgList.removeAll(msgGuardSet);
                    String[] acks = msgList.toArray(new String[0]);
                    String[] ackGuards = msgGuardSet.toArray(new String[0]);
                    try {

                        if (acks != null && acks.length > 0) {
                            // Offline acks are sent before the main batch; IDs kept in
                            // msgOfflineMap after a failed offline send are looked up again
                            // with the next batch.
                            ackOfflineMessages();
                            if (com.mob.pushsdk.base.AckApi.sendAck(acks) != null) {
                                ackSuccess = true;
                            }
                        }
                        if (ackGuards != null && ackGuards.length > 0) {
                            ackGuardMessages(ackGuards);
                        }
                    } catch (Throwable e) {
                        // After any throwable the main batch is retried once, including when the
                        // failure came from the offline or guard step.
                        com.mob.pushsdk.log.PushLog.getInstance().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(e);
                        if (acks != null && acks.length > 0) {
                            try {
                                ackSuccess = com.mob.pushsdk.base.AckApi.sendAck(acks) != null;
                            } catch (Throwable t) {
                                com.mob.pushsdk.log.PushLog.getInstance().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(t);
                            }
                        }
                    } finally {
                        com.mob.pushsdk.log.PushLog.getInstance().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                "MessageAck send ackSuccess = " + ackSuccess + ", msgList = " + msgList.size(), new Object[0]);

                    }
                    // If the send fails, or if there were no main IDs, msgList and its stored copy
                    // are kept for the next run.
                    if (ackSuccess) {
                        msgList.clear();
                        com.mob.pushsdk.base.AckMessageStore.saveAckMessages(null);
                    }
                }
            }
        });
    }

    /**
     * Returns true for an empty ID or for an ID already in msgList or lastMsgList, and false for a
     * new ID. A new ID is stored and scheduled only when reAck is true, so with reAck false the
     * same ID stays new on later calls.
     */
    public boolean checkAndAddMessage(String msgId, int offline, boolean guard, boolean reAck) {

        if (TextUtils.isEmpty(msgId)) {
            return true;
        }
        boolean exist = true;
        boolean send = false;

        synchronized (msgList) {

            if (!msgList.contains(msgId) && (lastMsgList == null || !lastMsgList.contains(msgId))) {
                exist = false;
                if (reAck) {
                    msgList.add(msgId);
                    com.mob.pushsdk.base.AckMessageStore.saveAckMessages(msgList);
                    if (offline == 1) {
                        msgOfflineMap.put(msgId, offline);
                    }
                    if (guard) {
                        msgGuardSet.add(msgId);
                    }
                    if (msgAckInterval == 0) {
                        handler.sendEmptyMessage(0);
                        send = true;
                    } else {
                        // Throttle example with an interval of 60: if the last schedule was 10 s
                        // ago, 10,000 < 60,000, so no message is posted and the ID waits for the
                        // pending send. If it was 70 s ago, a send is posted for 60 s later.
                        if (SystemClock.elapsedRealtime() - lastAckTime >= msgAckInterval * 1000) {
                            handler.sendEmptyMessageDelayed(0, msgAckInterval * 1000);
                            lastAckTime = SystemClock.elapsedRealtime();
                            send = true;
                        }
                    }
                }
            }

            com.mob.pushsdk.log.PushLog.getInstance().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    "MessageAck hasPushed = " + exist + ", msgList = " + msgList.size() + ", reAck = " + reAck + ", send " + send + ", msgAckInterval = " + msgAckInterval + ",msgOfflineMap = " + msgOfflineMap + ",msgGuardSet = " + msgGuardSet, new Object[0]);
        }
        return exist;
    }


    public boolean ackMessage(com.mob.pushsdk.PushMessage message, boolean reAck) {
        if (message == null) {
            return false;
        }
        return checkAndAddMessage(message.getMessageId(), message.getOfflineFlag(), message.isGuard(), reAck);
    }

    /**
     * Collects offline IDs that are not guard IDs. The map is cleared only when sendOfflineAck
     * returns non-null. An empty list, a null result or a throwable leaves the map for the next
     * batch.
     */
    private void ackOfflineMessages() {
        boolean exception = false;
        List<String> msgs = new ArrayList<String>();
        try {
            for (String msgId : msgOfflineMap.keySet()) {
                if (!msgGuardSet.contains(msgId)) {
                    Integer offline = msgOfflineMap.get(msgId);
                    if (offline != null && offline == 1) {
                        msgs.add(msgId);
                    }
                }
            }
            com.mob.pushsdk.log.PushLog.getInstance().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("MessageAck offlineMessages = " + msgs.toString(), new Object[0]);
            boolean ret = false;
            if (msgs.size() != 0) {
                String[] ackOfflines = msgs.toArray(new String[0]);
                if (com.mob.pushsdk.base.AckApi.sendOfflineAck(ackOfflines) != null) {
                    ret = true;
                }
            }
            if (!ret) {
                return;
            }
        } catch (Throwable t) {
            exception = true;
            com.mob.pushsdk.log.PushLog.getInstance().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(t);
        }
        if (!exception) {
            msgOfflineMap.clear();
        }

    }

    /**
     * Same pattern as the offline step: a null result or a throwable returns without clearing
     * msgGuardSet. Because sendAcks removed these IDs from msgList, they are retried only from
     * this set.
     */
    private void ackGuardMessages(String[] msgIds) {
        boolean exception = false;
        try {
            com.mob.pushsdk.log.PushLog.getInstance().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("MessageAck guard msg = " + Arrays.toString(msgIds), new Object[0]);
            boolean ret = false;
            if (msgIds != null && msgIds.length != 0) {
                if (com.mob.pushsdk.base.AckApi.sendGuardAck(msgIds) != null) {
                    ret = true;
                }
            }
            if (!ret) {
                return;
            }
        } catch (Throwable t) {
            exception = true;
            com.mob.pushsdk.log.PushLog.getInstance().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(t);
        }
        if (!exception) {
            msgGuardSet.clear();
        }

    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                sendAcks();
                break;
            case 1:
                // After this message runs, duplicate checks rely on msgList alone, so a restored
                // ID that was acked and cleared counts as new again.
                if (lastMsgList != null) {
                    lastMsgList.clear();
                    lastMsgList = null;
                }
                break;
        }
        // Returning false tells the Handler the message was not fully consumed. Both message codes
        // are handled here.
        return false;
    }
}
