/*
 * Hooks for showing and hiding a loading indicator around requests.
 */
package com.zaldario.utils.net.libray.mvp.presenter;

public interface LoadingView {
    void showLoading();

    void hideLoading();
}
