/*
 * Describes one file to preview by its name, type and URL.
 */
package com.zaldario.app.daily.record.data.bean

data class PreviewFileBean(val fileName:String, val fileType:String,val fileUrl:String)
