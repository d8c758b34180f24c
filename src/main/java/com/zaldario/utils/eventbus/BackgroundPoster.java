/*
 * Hands events to the bus's executor: enqueue stores a subscription and event pair in a pending
 * queue and submits this runnable, and each run takes one pending post and invokes its subscriber
 * through the bus.
 */
package com.zaldario.utils.eventbus;

/**
 * Posts events in background.
 */
class BackgroundPoster implements Runnable, Poster {

    private final PendingPostQueue pendingPostQueue;
    private final EventBus eventBus;

    BackgroundPoster(EventBus eventBus) {
        this.eventBus = eventBus;
        pendingPostQueue = new PendingPostQueue();
    }

    @Override
    public void enqueue(Subscription subscription, Object event) {
        PendingPost pendingPost = PendingPost.obtainPendingPost(subscription, event);
        pendingPostQueue.enqueue(pendingPost);
        // Each enqueue submits exactly one run, matching the single post that each run removes
        // from the queue.
        eventBus.getExecutorService().execute(this);
    }

    @Override
    public void run() {
        PendingPost pendingPost = pendingPostQueue.poll();
        if (pendingPost == null) {
            throw new IllegalStateException("No pending post available");
        }
        eventBus.invokeSubscriber(pendingPost);
    }

}
