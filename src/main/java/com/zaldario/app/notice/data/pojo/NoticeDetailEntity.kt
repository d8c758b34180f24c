/*
 * Carries one notice's detail as nullable fields and turns its attachment JSON text into a
 * NoticeFileEntity list, parsed on first request and then cached.
 */
package com.zaldario.app.notice.data.pojo

import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil

data class NoticeDetailEntity(
        val publishBy: String?,
        val groupId: String?,
        val retractBy: Any?,
        val receiverIsread: String?,
        val title: String?,
        val content: String?,
        val topEndTime: Any?,
        val attachment: String?,
        val unReadNum: Any?,
        val updateBy: String?,
        val receiverList: Any?,
        val needConfirm: String?,
        val newsReceiverList: String?,
        val publishName: String?,
        val publishTime: String?,
        val canBeShare: String?,
        val image: String?,
        val bpId: String?,
        val operateType: Any?,
        val updateTime: String?,
        val topStartTime: Any?,
        val newsId: String?,
        val createBy: String?,
        val createTime: String?,
        val readNum: String?,
        val topStatus: String?,
        val receiverNum: Int?,
        val retractTime: Any?,
        val status: Int?
) {

    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    private var attachmentList: List<NoticeFileEntity>? = null
    //附件列表
    fun getAttachmentList():List<NoticeFileEntity>? {
        // Only a non-empty cached list is reused; a parsed empty list is parsed again on each
        // call.
        if(attachmentList != null && attachmentList!!.isNotEmpty()){
            return attachmentList
        }else if(TextUtils.isEmpty(attachment)){
            // Null or empty attachment text gives null and leaves the cache unset.
            return null
        }else {
            // The TypeToken subclass keeps the generic element type for Gson; malformed JSON is
            // not caught here.
            attachmentList = GsonUtil.getInstance().fromJson(attachment, object: TypeToken<ArrayList<NoticeFileEntity>>() {

            }.type)
            return attachmentList
        }
    }
}
