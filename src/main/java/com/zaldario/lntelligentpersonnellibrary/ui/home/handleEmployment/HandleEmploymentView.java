/*
 * View contract for the employment screen, adding no methods to NetWorkNewView.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.home.handleEmployment;

import com.zaldario.utils.net.libray.mvp.view.NetWorkNewView;

public interface HandleEmploymentView extends NetWorkNewView {
}
