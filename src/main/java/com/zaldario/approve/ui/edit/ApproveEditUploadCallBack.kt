/*
 * Handles the result of one file upload. On success it stores an ApproveFileBean under mapKey in
 * the shared uploadMap; on failure it increments the activity's uploadFailCount. Either way it
 * then calls checkUploadCount so the activity can recount.
 */
package com.zaldario.approve.ui.edit

import com.zaldario.approve.bean.ApproveFileBean
import com.zaldario.approve.oss.OaOSSUtil
import java.io.File

class ApproveEditUploadCallBack(
    private val file: File,
    private val name: String,
    private val localFilePah: String,
    private val uploadMap: MutableMap<String, ApproveFileBean>,
    private val mapKey: String,
    private val activity: ApproveEditActivity,
    private val filePaths: List<String>
) : OaOSSUtil.OssCallBack {
    override fun onSuccess(url: String) {
        // The returned url is not stored; the bean holds the file's name, its byte length as text,
        // name and the local path.
        val approveFileBean = ApproveFileBean(file.name, file.length().toString(), name, localFilePah)
        uploadMap[mapKey] = approveFileBean
        activity.checkUploadCount(filePaths,uploadMap)
    }

    override fun onFail(error: String) {
        activity.uploadFailCount += 1
        activity.checkUploadCount(filePaths,uploadMap)
    }

}
