/*
 * Forwards show and hide loading requests from the fragment to its host activity, so the hosting
 * BaseMvpActivity owns the indicator.
 */
package com.zaldario.approve.base;

import com.zaldario.utils.net.libray.mvp.persenter.BasePersenter;
import com.zaldario.utils.net.libray.ui.base.MvpFragment;

public abstract class BaseMvpFragment<P extends BasePersenter> extends MvpFragment<P> {
    @Override
    public void showParentLoading() {
        // A detached fragment, or one hosted by any other activity type, skips the call and shows
        // nothing.
        if(getActivity() != null && getActivity() instanceof BaseMvpActivity)
            ((BaseMvpActivity)getActivity()).showParentLoading();
    }

    @Override
    public void hideParentLoading() {
        if(getActivity() != null && getActivity() instanceof BaseMvpActivity){
            ((BaseMvpActivity)getActivity()).hideParentLoading();
        }
    }
}
