package com.zaldario.utils.eventbus;

import java.lang.reflect.Method;

/**
 * A subscriber object with one of its @Subscribe methods.
 */
final class Subscription {
    final Object subscriber;
    final Method method;
    final Class<?> eventType;
    final ThreadMode threadMode;
    /** Cleared on unregister, so events already queued are not delivered any more. */
    volatile boolean active = true;

    Subscription(Object subscriber, Method method, Class<?> eventType, ThreadMode threadMode) {
        this.subscriber = subscriber;
        this.method = method;
        this.eventType = eventType;
        this.threadMode = threadMode;
    }
}
