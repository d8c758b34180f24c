package com.zaldario.utils.net.libray.mvp.presenter;

/**
 * Base of DataPresenter: MvpPresenter under the name DataPresenter extends.
 */
public class BasePresenter<V> extends MvpPresenter<V> {
}
