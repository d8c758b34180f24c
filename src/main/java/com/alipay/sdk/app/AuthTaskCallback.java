/*
 * Relays a task helper's finish callback to the owning AuthTask by calling notifyFinished; the
 * start callback does nothing.
 */
package com.alipay.sdk.app;

class AuthTaskCallback
        implements internal.core.common.util.TaskHelper.Callback {
    final AuthTask authTask;

    AuthTaskCallback(AuthTask task) {
        authTask = task;
    }

    @Override
    public void onFinished() {
        authTask.notifyFinished();
    }

    @Override
    public void onStart() {
    }
}
