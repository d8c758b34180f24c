/*
 * Callback that passes a PreviewFileBean on so the file can be previewed.
 */
package com.zaldario.app.daily.record.ui.daily

import com.zaldario.app.daily.record.data.bean.PreviewFileBean

interface OnPreviewFileListener {
    fun previewFile(bean: PreviewFileBean)
}
