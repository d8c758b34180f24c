package com.zaldario.utils.net.libray.mvp.persenter;

import com.zaldario.utils.net.libray.mvp.presenter.MvpPresenter;

/**
 * Presenter of the MvpActivity/MvpFragment screens: MvpPresenter under the name those screens use
 * (the view is held between attachView and detachView).
 */
@Deprecated
public class BasePersenter<V> extends MvpPresenter<V> {
}
