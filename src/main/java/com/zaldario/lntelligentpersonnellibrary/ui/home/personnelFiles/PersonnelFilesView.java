/*
 * Marks the screens that receive PersonnelFilesPresenter's network callbacks.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.home.personnelFiles;

import com.zaldario.utils.net.libray.mvp.view.NetWorkNewView;

public interface PersonnelFilesView extends NetWorkNewView {
}
