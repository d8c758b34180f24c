/*
 * Data class for one menu entry; every field is nullable and defaults to null.
 */
package com.zaldario.bop.data.bean

/**
 * Only icon is var, so it can be reassigned after construction.
 */
data class MainMenuBean(
        val menuId: String? = null,
        val name: String? = null,
        val menuIcon: String? = null,
        var icon: Int? = null,
        val sort: Int? = null,
        val actionKey: String? = null,
        val pcUrl: String? = null,
        val appUrl: String? = null,
        val appId: String? = null,
        val ruleId: String? = null,
        val ruleName: String? = null)
