/*
 * Decides by file extension whether WPS should preview or edit a file. Each check builds a new
 * list of lowercase extensions and tests whether FileUtils.getFileType(fileName) is in that list.
 * The edit list is the preview list without "rtf" and "csv", so those two are preview-only.
 */
package com.zaldario.jim.base.utils

object WpsUtil {

    /**
     * 是否是WPS预览的类型
     */
    fun isWpsPreview(fileName: String?): Boolean {
        // The list is rebuilt on every call, and contains compares with equals. A match needs
        // getFileType to return the same lowercase, dotless form, and a null type gives false.
        val wpsTypes = addPreviewFile()
        return wpsTypes.contains(FileUtils.getFileType(fileName))
    }

    /**
     * 是否是WPS编辑的类型
     */
    fun isWpsEdit(fileName: String?): Boolean {
        val wpsTypes = addWpsEditFile()
        return wpsTypes.contains(FileUtils.getFileType(fileName))
    }

    /**
     * Preview set of Word, Excel, presentation and pdf extensions. Order has no effect, because
     * the list is only searched with contains.
     */
    private fun addPreviewFile(): ArrayList<String> {
        val wpsTypes = ArrayList<String>()
        // WORD 类型。WPS支持doc,docx,dotm等格式。具体可以参考WPS相关文档
        wpsTypes.add("txt")
        wpsTypes.add("doc")
        wpsTypes.add("dot")
        wpsTypes.add("wps")
        wpsTypes.add("wpt")
        wpsTypes.add("docx")
        wpsTypes.add("dotx")
        wpsTypes.add("docm")
        wpsTypes.add("dotm")
        // "rtf" is in the preview set only, so isWpsEdit returns false for it.
        wpsTypes.add("rtf")
        // EXCEL 类型。WPS支持xls,xlsx等格式。具体可以参考WPS相关文档
        wpsTypes.add("xls")
        wpsTypes.add("xlt")
        wpsTypes.add("et")
        wpsTypes.add("xlsx")
        wpsTypes.add("xltx")
        // "csv" is also preview-only and is absent from addWpsEditFile.
        wpsTypes.add("csv")
        wpsTypes.add("xlsm")
        wpsTypes.add("xltm")

        // PPT 类型。WPS支持ppt,pptx等格式。具体可以参考WPS相关文档
        wpsTypes.add("ppt")
        wpsTypes.add("pptx")
        wpsTypes.add("pptm")
        wpsTypes.add("ppsx")
        wpsTypes.add("ppsm")
        wpsTypes.add("pps")
        wpsTypes.add("potx")
        wpsTypes.add("potm")
        wpsTypes.add("dpt")
        wpsTypes.add("dps")

        // PDF 类型。WPS支持pdf等格式。具体可以参考WPS相关文档
        wpsTypes.add("pdf")
        return wpsTypes
    }

    /**
     * Edit set, the same as the preview set except that rtf and csv are left out.
     */
    private fun addWpsEditFile(): ArrayList<String> {
        val wpsTypes = ArrayList<String>()
        // WORD 类型。WPS支持doc,docx,dotm等格式。具体可以参考WPS相关文档
        wpsTypes.add("txt")
        wpsTypes.add("doc")
        wpsTypes.add("dot")
        wpsTypes.add("wps")
        wpsTypes.add("wpt")
        wpsTypes.add("docx")
        wpsTypes.add("dotx")
        wpsTypes.add("docm")
        wpsTypes.add("dotm")
        // EXCEL 类型。WPS支持xls,xlsx等格式。具体可以参考WPS相关文档
        wpsTypes.add("xls")
        wpsTypes.add("xlt")
        wpsTypes.add("et")
        wpsTypes.add("xlsx")
        wpsTypes.add("xltx")
        wpsTypes.add("xlsm")
        wpsTypes.add("xltm")

        // PPT 类型。WPS支持ppt,pptx等格式。具体可以参考WPS相关文档
        wpsTypes.add("ppt")
        wpsTypes.add("pptx")
        wpsTypes.add("pptm")
        wpsTypes.add("ppsx")
        wpsTypes.add("ppsm")
        wpsTypes.add("pps")
        wpsTypes.add("potx")
        wpsTypes.add("potm")
        wpsTypes.add("dpt")
        wpsTypes.add("dps")

        // PDF 类型。WPS支持pdf等格式。具体可以参考WPS相关文档
        wpsTypes.add("pdf")
        return wpsTypes
    }
}
