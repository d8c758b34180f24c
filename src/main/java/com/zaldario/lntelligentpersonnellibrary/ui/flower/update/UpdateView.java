/*
 * Network view contract that UpdateQuitInfoActivity implements for UpdatePresenter callbacks.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.flower.update;

import com.zaldario.utils.net.libray.mvp.view.NetWorkNewView;

public interface UpdateView extends NetWorkNewView {
}
