/*
 * View contract for the confirmation presenter, adding no methods to NetWorkNewView.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.home.handleEmploymentConfirmation;

import com.zaldario.utils.net.libray.mvp.view.NetWorkNewView;

public interface HandleEmploymentConfirmationView extends NetWorkNewView {
}
