/*
 * Handles the result of one OSS upload for a file. On success it stores an ApproveFileBean built
 * from the file name, byte length as text, display name and local path in the shared uploadMap
 * under mapKey. On failure it only increments the activity's uploadFailCount and adds no entry.
 * Both paths then call checkUploadCount with the same list and map.
 */
package com.zaldario.approve.ui.look

import com.zaldario.approve.bean.ApproveFileBean
import com.zaldario.approve.oss.OaOSSUtil
import java.io.File

/**
 * 文件上传回调
 */
class UploadFileCallback(
    val file: File,
    val name: String,
    val localFilePah: String,
    val uploadMap: MutableMap<String, ApproveFileBean>,
    val mapKey: String,
    val activity: ApproveDetailsActivity,
    val filePaths: MutableList<String>
) : OaOSSUtil.OssCallBack {

    override fun onSuccess(url: String) {
        val fileBean = ApproveFileBean(
            file.name,
            file.length().toString() + "",
            name,
            localFilePah
        )
        uploadMap[mapKey] = fileBean
        activity.checkUploadCount(filePaths, uploadMap)
    }

    override fun onFail(error: String) {
        //需要部分成功吗？这里就不添加map了，表示就失败了。
        activity.uploadFailCount++
        activity.checkUploadCount(filePaths, uploadMap)
    }
}
