/*
 * Activity built on MvpActivity that supplies no presenter, because createPresenter returns null.
 */
package com.zaldario.business.infinite.libray.infinite;

import com.zaldario.utils.net.libray.mvp.persenter.BasePersenter;
import com.zaldario.utils.net.libray.ui.base.MvpActivity;

public class InfiniteFoldingActivty extends MvpActivity {

    @Override
    protected BasePersenter createPresenter() {
        return null;
    }

}
