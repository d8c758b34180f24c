/*
 * Body for checkShare, carrying only the task identifier inside RequestData.
 */
package com.zaldario.ui.webview.data

data class CheckShareParams(val taskId: String)
