/*
 * Network view contract for the resignation-handover screen, adding nothing to NetWorkNewView.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.home.resignationHandover;

import com.zaldario.utils.net.libray.mvp.view.NetWorkNewView;

public interface ResignationHandoverView extends NetWorkNewView {
}
