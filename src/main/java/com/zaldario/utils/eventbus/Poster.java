package com.zaldario.utils.eventbus;

/**
 * Delivers an event to a subscription on its own thread.
 */
interface Poster {
    void enqueue(Subscription subscription, Object event);
}
