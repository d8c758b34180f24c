package com.zaldario.jim.ui.announcement.adapter

/**
 * These strings are matched by value, so changing one changes every place that uses it.
 */
const val NOTIFY_UPDATE_TOP_INFO = "notify_update_top_info"

const val NOTIFY_UPDATE_RECEIVERS_INFO = "notify_update_receivers_info"
