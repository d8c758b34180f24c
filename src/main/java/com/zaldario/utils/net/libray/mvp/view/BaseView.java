/*
 * Callback contract for a view that shows or hides a loading indicator.
 */
package com.zaldario.utils.net.libray.mvp.view;

@Deprecated
public interface BaseView {
    /**
     * 显示加载ing
     */
    void showLoading();

    /**
     * 隐藏加载ing
     */
    void hideLoading();


}
