/*
 * Parses a comma-separated id, takes the text after the last dot as a file type, and checks a
 * string against the lowercase image extension list.
 */
package com.zaldario.app.daily.record.ext

val imagesTypes= arrayListOf("jpeg","jpg","png","gif","webp")
//参照分割  101,41  101
fun String.getDeptId(): Int {
    var list=if (this.contains(",")){
        this.split(",")
    }else{
        listOf<String>(this)
    }
    if (list.isNotEmpty() && list.size>1){
        // For "101,41" this returns 41; input without a comma returns 101.
        return list[1].toInt()
    }
    return 101
}



/**
 * 获取文件类型
 */
fun String?.getFileType(): String {
    if (isNullOrEmpty()) return ""
    var fileType = this
    if (contains(".")) {
        fileType = substring(lastIndexOf(".") + 1)
    }
    return fileType
}

/**
 * 判断是否是图片
 */
fun String?.isImage(): Boolean {
    if (isNullOrEmpty()) return false
    return imagesTypes.contains(this)
}
