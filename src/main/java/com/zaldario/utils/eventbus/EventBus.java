package com.zaldario.utils.eventbus;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Event bus: objects register their public one-argument methods marked @Subscribe and receive each
 * posted event whose type their argument accepts, on the thread their ThreadMode names.
 */
public class EventBus {

    private static final EventBus DEFAULT = new EventBus();

    private final List<Subscription> subscriptions = new CopyOnWriteArrayList<>();
    private final ExecutorService executorService = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final BackgroundPoster backgroundPoster = new BackgroundPoster(this);

    public static EventBus get() {
        return DEFAULT;
    }

    /**
     * Registers the subscriber's methods. With a LifecycleOwner as owner the subscriber is also
     * unregistered when the owner is destroyed.
     */
    public void register(Object subscriber, Object owner) {
        if (isRegistered(subscriber)) {
            return;
        }
        for (Method method : subscriber.getClass().getMethods()) {
            Subscribe subscribe = method.getAnnotation(Subscribe.class);
            if (subscribe == null || Modifier.isStatic(method.getModifiers())
                    || method.getParameterTypes().length != 1) {
                continue;
            }
            subscriptions.add(new Subscription(subscriber, method, method.getParameterTypes()[0],
                    subscribe.threadMode()));
        }
        if (owner instanceof LifecycleOwner) {
            ((LifecycleOwner) owner).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    unregister(subscriber);
                }
            });
        }
    }

    public boolean isRegistered(Object subscriber) {
        for (Subscription s : subscriptions) {
            if (s.subscriber == subscriber) {
                return true;
            }
        }
        return false;
    }

    public void unregister(Object subscriber) {
        List<Subscription> removed = new ArrayList<>();
        for (Subscription s : subscriptions) {
            if (s.subscriber == subscriber) {
                s.active = false;
                removed.add(s);
            }
        }
        subscriptions.removeAll(removed);
    }

    public void post(Object event) {
        for (Subscription s : subscriptions) {
            if (!s.eventType.isInstance(event)) {
                continue;
            }
            switch (s.threadMode) {
                case MAIN:
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        invokeSubscriber(s, event);
                    } else {
                        mainHandler.post(() -> invokeSubscriber(s, event));
                    }
                    break;
                case BACKGROUND:
                    backgroundPoster.enqueue(s, event);
                    break;
                case ASYNC:
                    executorService.execute(() -> invokeSubscriber(s, event));
                    break;
                default:
                    invokeSubscriber(s, event);
                    break;
            }
        }
    }

    ExecutorService getExecutorService() {
        return executorService;
    }

    void invokeSubscriber(PendingPost pendingPost) {
        invokeSubscriber(pendingPost.subscription, pendingPost.event);
    }

    void invokeSubscriber(Subscription subscription, Object event) {
        if (!subscription.active) {
            return;
        }
        try {
            subscription.method.invoke(subscription.subscriber, event);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Subscriber " + subscription.subscriber.getClass()
                    + " threw on " + event, e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
