/*
 * Bundle keys that WebViewModel.init reads to set the page URL, toolbar visibility, title and
 * share type.
 */
package com.zaldario.ui.webview

const val KEY_PARAMS_URL = "key_params_url"
const val KEY_PARAMS_SHOW_TOOLBAR = "key_params_show_toolbar"
const val KEY_PARAMS_TOOLBAR_TITLE = "key_params_title"
const val KEY_PARAMS_SHOW_SHARE = "KEY_PARAMS_SHOW_SHARE"
const val KEY_PARAMS_SHOW_REFRESH = "key_params_show_refresh"
