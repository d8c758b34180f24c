/*
 * Callback interface adding nothing to NetWorkNewView; used as the presenter's view type.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.home.contract;

import com.zaldario.utils.net.libray.mvp.view.NetWorkNewView;

public interface AddContractView extends NetWorkNewView {


}
