/*
 * View contract for the personnel home screen, adding nothing to NetWorkNewView.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.home;

import com.zaldario.utils.net.libray.mvp.view.NetWorkNewView;

public interface SmartPersonnelView extends NetWorkNewView {

}
