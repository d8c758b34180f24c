/*
 * Sets up one of several predefined menus on a JvtdToolbar. Each function inflates a menu
 * resource, looks up an item, takes its action provider and casts it to the expected provider
 * class before wiring listeners or style. A cast throws ClassCastException if the item carries a
 * provider of another type. Inflating adds the items to whatever menu the toolbar already has, so
 * calling a function twice adds them again.
 */
package com.zaldario.ui.toolbar

import android.annotation.SuppressLint
import android.view.View

import androidx.annotation.MenuRes
import androidx.core.view.ActionProvider
import androidx.core.view.MenuItemCompat

object JvtdToolbarHelper {
    
    fun defaultMenu(
        toolbar: JvtdToolbar,
        listenerClose: OnDefaultMenuCloseListener? = null,
        listenerMore: OnDefaultMenuMoreListener? = null,
        isLight: Boolean = false
    ) {
        inflateMenu(toolbar, R.menu.jvtd_default_menu)
        val actionProvider = getActionProvider(toolbar, R.id.jvtd_default_menu_more)
        val jvtdActionProvider = actionProvider as JvtdMoreActionProvider
        if (listenerClose != null) {
            // The close callback is bound to the path icon and the more callback to the more icon.
            jvtdActionProvider.setPathListener { listenerClose.onClose() }
        }
        if (listenerMore != null) {
            jvtdActionProvider.setMoreListener { listenerMore.onMore() }
        }
        // Applied even when no listeners are given, so the style flag is always stored.
        jvtdActionProvider.setStyle(isLight)
    }
    
    fun defaultTextMenu(
        toolbar: JvtdToolbar,
        listener: OnDefaultMenuListener? = null,
    ) {
        inflateMenu(toolbar, R.menu.jvtd_default_text_menu)
        val actionProvider = getActionProvider(toolbar, R.id.jvtd_default_text_menu)
        val jvtdActionProvider = actionProvider as JvtdTextActionProvider
        if (listener != null) {
            // The provider itself is passed back, so the handler can change its text or color.
            jvtdActionProvider.setListener { listener.onClick(jvtdActionProvider) }
        }
    }

    fun defaultSearchMenu(
        toolbar: JvtdToolbar,
        show: Boolean? = false,
        listener: JvtdSearchActionProvider.OnListener?,
    ) {
        inflateMenu(toolbar, R.menu.jvtd_default_search_menu)
        val actionProvider = getActionProvider(toolbar, R.id.jvtd_default_menu_search)
        val jvtdActionProvider = actionProvider as JvtdSearchActionProvider
        jvtdActionProvider.listener = listener
        // The provider stores both the listener and the flag, so this works whether or not its
        // view was already created.
        jvtdActionProvider.showCancelButton(show)
    }

    @SuppressLint("RestrictedApi")
    fun defaultSearchViewMenu(toolbar: JvtdToolbar): View {
        inflateMenu(toolbar, R.menu.jvtd_default_search_view_menu)
        // Unlike the other functions, this returns the inner view found by id in the item's action
        // view and leaves its setup to the caller.
        return toolbar.menu.findItem(R.id.jvtd_default_menu_search).actionView.findViewById(
            R.id.jvtd_menu_search_view
        )
    }

    fun inflateMenu(toolbar: JvtdToolbar, @MenuRes resId: Int) {
        toolbar.inflateMenu(resId)
    }
    
    fun getActionProvider(toolbar: JvtdToolbar, id: Int): ActionProvider {
        return MenuItemCompat.getActionProvider(toolbar.menu.findItem(id))
    }

    interface OnDefaultMenuCloseListener {
        fun onClose()
    }

    interface OnDefaultMenuMoreListener {
        fun onMore()
    }

    interface OnDefaultMenuListener {
        fun onClick(provider: JvtdTextActionProvider)
    }

}
