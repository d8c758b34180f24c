/*
 * Declares callbacks for previewing or only downloading a file, saving an image given as a string,
 * and requesting location.
 */
package com.zaldario.app.oldapprove.ui

import com.zaldario.app.oldapprove.data.bean.PreviewFileBean

interface OnPreviewFileListener {

    fun previewFile(fileBean: PreviewFileBean?, justDownLoad: Boolean = false)

    fun saveImage(data: String)

    fun getLocation()
}
