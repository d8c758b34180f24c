/*
 * Wraps each group announcement endpoint of ApiGroupAnnouncement in a cold Flow that, when
 * collected, builds the service through Net.of, sends the body inside RequestData, and emits the
 * single parsed result. Save and top read the instance fields rather than parameters alone, so
 * callers set those fields on this repository before collecting. Each collection repeats the
 * network call.
 */
package com.zaldario.jim.data.repository

import com.zaldario.common.net.Net
import com.zaldario.jim.data.api.ApiGroupAnnouncement
import com.zaldario.jim.data.api.request.RequestData
import com.zaldario.jim.data.api.request.RequestDeleteAnnouncementById
import com.zaldario.jim.data.api.request.RequestGetAnnouncementInfoById
import com.zaldario.jim.data.api.request.RequestGroupAnnouncementAdd
import com.zaldario.jim.data.api.request.RequestGroupAnnouncementList
import com.zaldario.jim.data.api.request.RequestLikeGroupAnnouncement
import com.zaldario.jim.data.api.request.RequestReplyAnnouncement
import com.zaldario.jim.data.api.request.RequestTopGroupAnnouncement
import com.zaldario.jim.data.bean.GroupAnnouncementDetailBean
import com.zaldario.jim.data.bean.GroupAnnouncementListBean
import com.zaldario.jim.data.constant.ImConst

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

//群公告
class ImGroupAnnouncementRepository {

    /**
     * Sent as the id when saving. A null id is passed through unchanged in the save body.
     */
    var announcementId: String? = null// 群公告id
    var chatId: String? = null//群组id
    /**
     * Used only by addOrUpdateAnnouncement, and defaults to 1 unless a caller changes it.
     */
    var chatType: Int = 1 // 默认传1
    var content: String? = null        //群公告内容
    var sendMode: String? = null    //发布方式


    /**
     * 新增跟编辑都是用一个接口
     */
    fun addOrUpdateAnnouncement(
        pushTime: Long? = null,
        sendMode: String? = null,
        status: Int? = 2,
    ): Flow<Any> {

        // The fields announcementId, chatId, chatType and content are read when the flow is
        // collected, not when it is created. Changing them between this call and collect() changes
        // what is sent. The sendMode parameter is sent, not the sendMode field, and status
        // defaults to 2. If ImConst.loginUserInfo is null, the safe call sends a null sendName.
        return flow {
            emit(
                Net.of(ApiGroupAnnouncement::class.java).saveOrUpdateAnnouncement(
                    RequestData(
                        RequestGroupAnnouncementAdd(
                            announcemenId = announcementId,
                            chatId = chatId,
                            chatType = chatType,
                            data = content,
                            pushTime = pushTime,
                            sendMode = sendMode,
                            sendName = ImConst.loginUserInfo?.userFullName,
                            status = status,
                            systemId = "bop",
                            type = 16
                        )
                    )
                ).parse()
            )
        }

    }

    //群公告列表
    fun getList(requestList: RequestGroupAnnouncementList): Flow<GroupAnnouncementListBean> {

        // The caller's request object is wrapped in RequestData unchanged. The emitted list bean
        // is whatever parse() returns for this response.
        return flow {
            emit(
                Net.of(ApiGroupAnnouncement::class.java).getAnnouncementsByChatId(
                    RequestData(requestList)
                ).parse()
            )
        }

    }

    /**
     * The uid comes from ImConst.loginUserInfo at collection time, and becomes null if no login
     * info is set. likeType is passed through as given.
     */
    fun likeGroupAnnouncement(announcemenId: String?, likeType: Int?): Flow<Any> {
        return flow {
            emit(
                Net.of(ApiGroupAnnouncement::class.java).likeGroupAnnouncement(
                    RequestData(
                        RequestLikeGroupAnnouncement(
                            announcemenId = announcemenId,
                            uid = ImConst.loginUserInfo?.userId,
                            likeType = likeType
                        )
                    )
                ).parse()
            )
        }
    }

    /**
     * Takes a non-null id. Only the id is sent, wrapped in RequestData.
     */
    fun deleteById(announcemenId: String): Flow<Any> {
        return flow {
            emit(
                Net.of(ApiGroupAnnouncement::class.java).deleteAnnouncementById(
                    RequestData(
                        RequestDeleteAnnouncementById(announcemenId = announcemenId)
                    )
                ).parse()
            )
        }

    }


    //群公告置顶
    fun topAnnouncement(announcementId: String?, isTop: Int?): Flow<Any> {
        // The announcement id comes from the parameter, while chatId still comes from the instance
        // field. That field must therefore be set before collecting.
        return flow {
            emit(
                Net.of(ApiGroupAnnouncement::class.java).topAnnouncement(
                    RequestData(
                        RequestTopGroupAnnouncement(
                            announcemenId = announcementId,
                            chatId = chatId,
                            isTop = isTop
                        )
                    )
                ).parse()
            )
        }
    }

    /**
     * Both ids are nullable and sent as given. The emitted value is the parsed detail bean.
     */
    fun getAnnouncementInfoById(announcementId: String?, msgId: String?): Flow<GroupAnnouncementDetailBean> {

        return flow {
            emit(
                Net.of(ApiGroupAnnouncement::class.java).getAnnouncementInfoById(
                    RequestData(
                        RequestGetAnnouncementInfoById(announcemenId = announcementId, msgId = msgId)
                    )
                ).parse()
            )

        }

    }

    /**
     * Unlike the other calls, this one is typed Flow<Any?>, so a null parsed result can be
     * emitted. sendMode here is an Int, whereas the save call takes a String.
     */
    fun replyAnnouncement(announcementId: String?, createBy: String?, text: String, sendMode: Int): Flow<Any?> {
        return flow {
            emit(Net.of(ApiGroupAnnouncement::class.java).replyAnnouncementComment(
                RequestData(
                    RequestReplyAnnouncement(
                        announcemenId = announcementId,
                        createBy = createBy,
                        content = text,
                        sendMode = sendMode
                    )
                )
            ).parse()
            )
        }

    }

}
