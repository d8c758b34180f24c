/*
 * Holds the current view; detachView nulls it, so callers must check for null.
 */
package com.zaldario.utils.net.libray.mvp.presenter;

public class MvpPresenter<V> {
    public V mvpView;

    public void attachView(V mvpView) {
        this.mvpView = mvpView;
    }

    public void detachView() {
        mvpView = null;
    }
}
