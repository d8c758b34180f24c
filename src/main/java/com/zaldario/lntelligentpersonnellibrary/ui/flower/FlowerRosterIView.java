/*
 * Marker view interface for the roster screen, adding nothing to NetWorkNewView.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.flower;

import com.zaldario.utils.net.libray.mvp.view.NetWorkNewView;

public interface FlowerRosterIView extends NetWorkNewView {
}
