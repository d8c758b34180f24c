/*
 * Reports activity transitions to App as user activity. Each start, resume, pause or stop of any
 * activity calls App.onUserActivity(100), while creation, destruction and state saving do nothing,
 * so once it is registered with the Application every visible lifecycle change counts as activity.
 */
package com.syrovia.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 监听应用里的 Activity 的生命周期，在启动、恢复、暂停、停止时调用 App.onUserActivity(100)。
 *
 */
final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    @SuppressWarnings("EmptyMethod")
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @SuppressWarnings("EmptyMethod")
    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        App.onUserActivity(100);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        App.onUserActivity(100);
    }

    @SuppressWarnings("EmptyMethod")
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        App.onUserActivity(100);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        App.onUserActivity(100);
    }
}
