/*
 * Presenter for the employment screen; it adds nothing to NetWorkNewPersenter and reports results
 * to a HandleEmploymentView.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.home.handleEmployment;

import com.zaldario.utils.net.libray.mvp.persenter.NetWorkNewPersenter;

public class HandleEmploymentPresenter extends NetWorkNewPersenter {

    public HandleEmploymentPresenter(HandleEmploymentView view) {
        super(view);
    }
}
