/*
 * Marks the view type HandleInductionPresenter reports to; it adds nothing to NetWorkNewView.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.home.handleInduction;

import com.zaldario.utils.net.libray.mvp.view.NetWorkNewView;

public interface HandleInductionView extends NetWorkNewView {

}
