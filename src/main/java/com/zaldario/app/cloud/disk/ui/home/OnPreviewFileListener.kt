/*
 * Callbacks to open the transfer page or preview a file.
 */
package com.zaldario.app.cloud.disk.ui.home

import com.zaldario.app.cloud.disk.data.bean.PreviewFileBean

interface OnPreviewFileListener {
    fun openTransPage(message: String, type: Int)
    fun previewFile(bean: PreviewFileBean?)
}
