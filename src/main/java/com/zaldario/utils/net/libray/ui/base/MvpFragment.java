/*
 * Fragment base that creates its presenter just before the base view setup runs and detaches it
 * when the fragment's view is destroyed.
 */
package com.zaldario.utils.net.libray.ui.base;

import android.os.Bundle;
import android.view.View;

import com.zaldario.utils.net.libray.mvp.persenter.BasePersenter;

@Deprecated
public abstract class MvpFragment<P extends BasePersenter> extends BaseFragment {

    protected abstract P createPresenter();

    protected P mvpPresenter;

    @Override
    public void onViewCreated(View savedInstanceState, Bundle bundle) {
        // Set before super, so initViewListerner and initDataView, both called from the base
        // onViewCreated, can already use the presenter.
        mvpPresenter = createPresenter();
        super.onViewCreated(savedInstanceState, bundle);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
        }
    }


    public void showParentLoading() {
        showProgressBarDialog();
    }

    public void hideParentLoading() {
        dismissProgressBarDialog();
    }
}
