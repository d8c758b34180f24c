package com.zaldario.lntelligentpersonnellibrary.ui.home.toDoList;

import com.zaldario.utils.net.libray.mvp.view.NetWorkNewView;

/**
 * Marker interface; all callbacks come from NetWorkNewView and are keyed by the apiKey each
 * presenter call passes.
 */
public interface ToDoListView extends NetWorkNewView {
}
