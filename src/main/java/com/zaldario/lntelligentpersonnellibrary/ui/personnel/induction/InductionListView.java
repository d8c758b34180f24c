/*
 * Marker view contract for personnel list screens, adding nothing to NetWorkNewView.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.personnel.induction;

import com.zaldario.utils.net.libray.mvp.view.NetWorkNewView;

public interface InductionListView extends NetWorkNewView {

}
