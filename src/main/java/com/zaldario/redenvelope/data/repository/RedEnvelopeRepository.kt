/*
 * Wraps each red-envelope and Alipay binding endpoint of RedEnvelopeApi in a cold Flow. A method
 * builds its parameter object, wraps it in RequestData, calls the API obtained from Net.of, and
 * emits the single RootBean response. Nothing runs until a collector collects, and each new
 * collection repeats the request. The class keeps no state, so calls need no order between them.
 */
package com.zaldario.redenvelope.data.repository

import com.zaldario.common.net.Net
import com.zaldario.common.net.RootBean
import com.zaldario.redenvelope.data.api.RedEnvelopeApi
import com.zaldario.redenvelope.data.entity.AuthBindInfoBean
import com.zaldario.redenvelope.data.entity.GetAuthResultBean
import com.zaldario.redenvelope.data.entity.GetRedDetailReceiveResult
import com.zaldario.redenvelope.data.entity.ReceiveCountBean
import com.zaldario.redenvelope.data.entity.RedDetailBean
import com.zaldario.redenvelope.data.entity.RedDetailReceiveBean
import com.zaldario.redenvelope.data.entity.RedEnvelopeListResult
import com.zaldario.redenvelope.data.entity.RedEnvelopeResult
import com.zaldario.redenvelope.data.entity.parmas.AuthBindParams
import com.zaldario.redenvelope.data.entity.parmas.AuthUnBindParams
import com.zaldario.redenvelope.data.entity.parmas.GetAuthInfoParams
import com.zaldario.redenvelope.data.entity.parmas.GetReceiveRedListParams
import com.zaldario.redenvelope.data.entity.parmas.GetRedDetailParams
import com.zaldario.redenvelope.data.entity.parmas.GetRedEnvelopeListParams
import com.zaldario.redenvelope.data.entity.parmas.ReceiveRedParams
import com.zaldario.redenvelope.data.entity.parmas.RequestData
import com.zaldario.redenvelope.data.entity.parmas.RequestParams
import com.zaldario.redenvelope.data.entity.parmas.ReveiveCountParams
import com.zaldario.redenvelope.data.entity.parmas.ReveiveParams
import com.zaldario.redenvelope.data.entity.parmas.SendCountParams
import com.zaldario.redenvelope.data.entity.parmas.VerifyPwdParams

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds no fields, so any instance behaves the same as any other.
 */
class RedEnvelopeRepository {
    //获取收到的红包
    fun getReceiveRedList(
        pageNum: Int,
        receiverId: String,
    ): Flow<RootBean<RedEnvelopeResult?>> =
        flow {
            // The paged query filters by receiverId. If the call throws, the exception reaches the
            // collector and nothing is emitted.
            val bean = Net.of(RedEnvelopeApi::class.java).getReceiveRed(
                RequestData(
                    ReveiveParams(
                        pageNum = pageNum,
                        receiverId = receiverId
                    )
                )
            )
            // Emits exactly one value and then completes, so callers can treat the flow as a
            // single result.
            emit(bean)
        }

    //获取收到的红包总数
    fun getReceiveRedCount(
        receiverId: String,
    ): Flow<RootBean<ReceiveCountBean?>> =
        flow {
            // Only the receiver id is sent, so the count covers every page that getReceiveRedList
            // can return.
            val bean = Net.of(RedEnvelopeApi::class.java).getReceiveRedCount(
                RequestData(
                    ReveiveCountParams(
                        receiverId = receiverId
                    )
                )
            )
            emit(bean)
        }

    //获取发出的红包
    fun getSendRedList(
        pageNum: Int,
        receiverId: String,
    ): Flow<RootBean<RedEnvelopeResult?>> =
        flow {
            // Reuses ReveiveParams but fills creator instead of receiverId, so the receiverId
            // argument selects envelopes that user created.
            val bean = Net.of(RedEnvelopeApi::class.java).getSendRed(
                RequestData(
                    ReveiveParams(
                        pageNum = pageNum,
                        creator = receiverId
                    )
                )
            )
            emit(bean)
        }

    //获取发出的红包总数
    fun getSendRedCount(
        receiverId: String,
    ): Flow<RootBean<ReceiveCountBean?>> =
        flow {
            // As in getSendRedList, the argument is sent as creator, here through SendCountParams.
            val bean = Net.of(RedEnvelopeApi::class.java).getSendRedCount(
                RequestData(
                    SendCountParams(
                        creator = receiverId
                    )
                )
            )
            emit(bean)
        }

    //拆红包
    fun openRed(
        redId: String,
        receiverId: String,
    ): Flow<RootBean<Any?>> =
        flow {
            // ReceiveRedParams takes its arguments by position, so redId must stay first and
            // receiverId second.
            val bean = Net.of(RedEnvelopeApi::class.java).receiveRedpk(
                RequestData(
                    ReceiveRedParams(
                        redId,
                        receiverId
                    )
                )
            )
            emit(bean)
        }

    //获取用户登录参数
    fun getAlipayUserLoginParam(): Flow<RootBean<GetAuthResultBean>> =
        flow {
            // Sends an empty RequestParams, so the result depends only on what the server derives
            // from the request itself.
            val bean = Net.of(RedEnvelopeApi::class.java)
                .getAlipayUserLoginParam(RequestData(RequestParams()))
            emit(bean)
        }

    //提交支付宝账号
    fun bindAliPay(userId: String, authCode: String, authUserId: String): Flow<RootBean<Any>> =
        flow {
            // The three ids are positional in AuthBindParams, so swapping userId and authUserId
            // would bind the wrong account.
            val bean = Net.of(RedEnvelopeApi::class.java).authBind(RequestData(AuthBindParams(
                userId, authCode, authUserId
            )))
            emit(bean)
        }

    //解绑支付宝账号
    fun unBindAliPay(userId: String): Flow<RootBean<Any?>> = flow {
        // Only the user id is sent, with no auth code.
        val bean = Net.of(RedEnvelopeApi::class.java).authUnbind(RequestData(AuthUnBindParams(
            userId
        )))
        emit(bean)
    }

    //获取支付宝绑定信息
    fun getAliBindInfo(userId: String): Flow<RootBean<AuthBindInfoBean>> = flow {
        // The declared result is non-nullable, unlike most methods here.
        val bean = Net.of(RedEnvelopeApi::class.java).getAliBindInfo(RequestData(
            GetAuthInfoParams(userId)
        ))
        emit(bean)
    }

    /**
     * Sends mobile and pwd as given. The nullable Boolean means collectors must handle a missing
     * answer as well as true or false.
     */
    fun verifyPwd(mobile:String,pwd:String): Flow<RootBean<Boolean?>> = flow {
        var bean = Net.of(RedEnvelopeApi::class.java).verifyPwd(RequestData(VerifyPwdParams(mobile, pwd)))
        emit(bean)
    }

    /** 获取红包详情*/
    fun getRedDetail(redId: String, userId: String, chatId: String): Flow<RootBean<RedDetailBean?>> = flow {

        // redId, userId and chatId are passed by position into GetRedDetailParams, so their order
        // must match its constructor.
        var bean = Net.of(RedEnvelopeApi::class.java).getRedDetail(
            RequestData(
                GetRedDetailParams(
                    redId, userId, chatId
                )
            )
        )
        emit(bean)
    }
    /** 获取普通红包领取列表*/
    fun getDetailReceiveRedList(pageSize: Int, redpkId: String?, chatId: String?): Flow<RootBean<GetRedDetailReceiveResult>> = flow {
        // The redpkId and chatId values may be null and go into the request unchanged.
        var bean = Net.of(RedEnvelopeApi::class.java).getReceiveRedList(
            RequestData(
                GetReceiveRedListParams(
                    pageSize = pageSize, redpkId = redpkId, chatId = chatId
                )
            )
        )
        emit(bean)
    }

    /** 获取红包领取列表*/
    fun getReceiveSpRedList(pageSize: Int, redpkId: String?, chatId: String?): Flow<RootBean<List<RedDetailReceiveBean>?>> = flow {
        // Builds the same GetReceiveRedListParams as getDetailReceiveRedList but calls a different
        // endpoint, which returns a nullable list directly instead of a result wrapper.
        var bean = Net.of(RedEnvelopeApi::class.java).getReceiveSpRedList(
            RequestData(
                GetReceiveRedListParams(
                    pageSize = pageSize, redpkId = redpkId, chatId = chatId
                )
            )
        )
        emit(bean)
    }
    /**获取自己的红包消息*/
    fun getMyRedpkMsgByUid(
        pageNum:Int,
    ): Flow<RootBean<RedEnvelopeListResult?>> =
        flow {
            // Only the page number is sent, with no user id, unlike the other list queries.
            val bean = Net.of(RedEnvelopeApi::class.java).getMyRedpkMsgByUid(
                RequestData(
                    GetRedEnvelopeListParams(
                        pageNum = pageNum
                    )
                )
            )
            emit(bean)
        }
}
