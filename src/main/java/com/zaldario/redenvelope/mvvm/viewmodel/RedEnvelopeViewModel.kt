/*
 * Sends red-envelope and Alipay-binding requests for the UI and exposes their results as LiveData
 * fields, each built lazily from a factory object the first time it is read. Each public method
 * launches a coroutine in viewModelScope, often reads the current user's id from UserInfoManager,
 * and calls one RedEnvelopeRepository method that returns a Flow. The flow's upstream runs on
 * Dispatchers.IO, its exceptions go to a catch handler, and its emissions go to a collector
 * object, and both handler and collector are given this ViewModel. Calls are not serialized: each
 * one starts its own coroutine, and all of them are cancelled when viewModelScope is cleared.
 */
package com.zaldario.redenvelope.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.redenvelope.data.entity.AuthBindInfoBean
import com.zaldario.redenvelope.data.entity.GetAuthResultBean
import com.zaldario.redenvelope.data.entity.ReceiveCountBean
import com.zaldario.redenvelope.data.entity.RedDetailBean
import com.zaldario.redenvelope.data.entity.RedDetailReceiveBean
import com.zaldario.redenvelope.data.entity.RedEnvelopeListResult
import com.zaldario.redenvelope.data.entity.RedEnvelopeResult
import com.zaldario.redenvelope.data.repository.RedEnvelopeRepository
import com.zaldario.redenvelope.uitils.UserInfoManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

/**
 * repository is internal rather than private, so code elsewhere in the module can reach it, not
 * only this class.
 */
class RedEnvelopeViewModel(internal val repository: RedEnvelopeRepository) : JvtdViewModel() {

    /**
     * lazy treats each factory object as its initializer function. The value is built on the first
     * read, under lazy's default synchronized mode, and that same instance is returned afterwards,
     * so every observer shares one object.
     */
    val getReceiveListData by lazy(ReceiveListDataFactory)
    val getReceiveCountData by lazy(ReceiveCountDataFactory)
    val getSendCountData by lazy(SendCountDataFactory)
    val openRedSuccess by lazy(OpenRedSuccessFactory)

    val getAuthParamsSuccess by lazy(GetAuthParamsSuccessFactory)
    val bindAuthSuccess by lazy(BindAuthSuccessFactory)
    val unBindAuthSuccess by lazy(UnBindAuthSuccessFactory)
    val getBindInfoSuccess by lazy(GetBindInfoSuccessFactory)
    val verifyPwdSuccess by lazy(VerifyPwdSuccessFactory)
    val getRedDetailSuccess by lazy(RedDetailSuccessFactory)
    val getDetailReceiveListSuccess by lazy(GetDetailReceiveListSuccessFactory)

    val getRedEnvelopeListSuccess by lazy(RedEnvelopeListSuccessFactory)
    val hasNextPage by lazy(HasNextPageFactory)

    /**
     * 获取收到的红包列表
     * */
    fun getReceiveList(pageNum: Int) {
        // flowOn moves only the upstream repository work to IO. The catch and collect blocks run
        // in viewModelScope on the main thread. The catch covers exceptions from upstream only,
        // not from collect.
        viewModelScope.launch {
            // If getUserInfo returns null, userInfo?.userId.toString() does not throw. It yields
            // the text "null", and the repository receives that text. The same holds everywhere
            // the user id is read below.
            val userInfo = UserInfoManager.getUserInfo()
            repository.getReceiveRedList(pageNum, userInfo?.userId.toString())
                .flowOn(Dispatchers.IO)
                .catch { handleReceiveListError(it) }
                .collect(ReceiveListCollector(this@RedEnvelopeViewModel))
        }
    }

    /**
     * 获取收到的红包统计
     * */
    fun getReceiveCount() {
        viewModelScope.launch {
            val userInfo = UserInfoManager.getUserInfo()
            repository.getReceiveRedCount(userInfo?.userId.toString())
                .flowOn(Dispatchers.IO)
                .catch { handleReceiveCountError(it) }
                .collect(ReceiveCountCollector(this@RedEnvelopeViewModel))
        }
    }

    /**
     * 获取发送的红包统计
     * */
    fun getSendCount() {
        viewModelScope.launch {
            val userInfo = UserInfoManager.getUserInfo()
            repository.getSendRedCount(userInfo?.userId.toString())
                .flowOn(Dispatchers.IO)
                .catch { handleSendCountError(it) }
                .collect(SendCountCollector(this@RedEnvelopeViewModel))
        }
    }

    /**
     * 获取发送的红包列表
     * */
    fun getSendList(pageNum: Int) {
        // Repeated calls, such as pageNum 1 and then 2 in quick succession, run as separate
        // coroutines and the earlier one is not cancelled, so their results may be collected in
        // either order.
        viewModelScope.launch {
            val userInfo = UserInfoManager.getUserInfo()
            // SendListErrorHandler is passed straight to catch, so the object itself is the catch
            // action. It is called with the FlowCollector as receiver and the Throwable as
            // argument.
            repository.getSendRedList(pageNum, userInfo?.userId.toString())
                .flowOn(Dispatchers.IO)
                .catch(SendListErrorHandler(this@RedEnvelopeViewModel))
                .collect(ReceiveListCollector(this@RedEnvelopeViewModel))
        }
    }

    /**
     * 拆红包
     * */
    fun openRed(redId: String, receiverId: String) {
        // Like verifyPwd, this call does not read UserInfoManager. Both ids come from the caller
        // as given.
        viewModelScope.launch {
            repository.openRed(redId, receiverId)
                .flowOn(Dispatchers.IO)
                .catch(OpenRedErrorHandler(this@RedEnvelopeViewModel))
                .collect(OpenRedCollector(this@RedEnvelopeViewModel))
        }
    }

    /**
     * 获取支付宝用户登录参数
     * */
    fun getAlipayUserLoginParam() {
        viewModelScope.launch {
            // This catch builds a new GetAlipayUserLoginParamErrorHandler for each exception and
            // invokes it with the FlowCollector (this) and the throwable (it). That is the
            // spelled-out form of passing the handler object to catch directly.
            repository.getAlipayUserLoginParam()
                .flowOn(Dispatchers.IO)
                .catch { GetAlipayUserLoginParamErrorHandler(this@RedEnvelopeViewModel)(this, it) }
                .collect(GetAlipayUserLoginParamCollector(this@RedEnvelopeViewModel))
        }
    }

    /**
     * 绑定支付宝
     * */
    fun bindAliPay(authCode: String, authUserId: String) {
        viewModelScope.launch {
            val userInfo = UserInfoManager.getUserInfo()
            // The emitted value's code decides success, and a flow that
            // completes without emitting leaves bindAuthSuccess unchanged.
            repository.bindAliPay(userInfo?.userId.toString(), authCode, authUserId)
                .flowOn(Dispatchers.IO)
                .catch { BindAliPayErrorHandler(this@RedEnvelopeViewModel)(this, it) }
                .collect(BindAliPayCollector(this@RedEnvelopeViewModel))
        }
    }

    /**
     * 解绑支付宝
     * */
    fun unBindAliPay() {
        viewModelScope.launch {
            val userInfo = UserInfoManager.getUserInfo()
            // As with binding, success means an emission with the success code. A failure code or
            // an upstream exception posts false.
            repository.unBindAliPay(userInfo?.userId.toString())
                .flowOn(Dispatchers.IO)
                .catch(UnBindAliPayErrorHandler(this@RedEnvelopeViewModel))
                .collect(UnBindAliPayCollector(this@RedEnvelopeViewModel))
        }
    }

    /**
     * 获取支付宝绑定信息
     * */
    fun getBindInfo() {
        viewModelScope.launch {
            val userInfo = UserInfoManager.getUserInfo()
            repository.getAliBindInfo(userInfo?.userId.toString())
                .flowOn(Dispatchers.IO)
                .catch { GetBindInfoErrorHandler(this@RedEnvelopeViewModel)(this, it) }
                .collect(GetBindInfoCollector(this@RedEnvelopeViewModel))
        }
    }

    /**
     * 验证密码
     * */
    fun verifyPwd(mobile: String, pwd: String) {
        viewModelScope.launch {
            // mobile and pwd go to the repository unchanged. The outcome reaches verifyPwdSuccess
            // only through VerifyPwdCollector or VerifyPwdErrorHandler.
            repository.verifyPwd(mobile, pwd)
                .flowOn(Dispatchers.IO)
                .catch(VerifyPwdErrorHandler(this@RedEnvelopeViewModel))
                .collect(VerifyPwdCollector(this@RedEnvelopeViewModel))
        }
    }

    /**
     * 获得红包详情
     * */
    fun getRedDetail(redId: String, chatId: String) {
        viewModelScope.launch {
            val userInfo = UserInfoManager.getUserInfo()
            // The current user's id is placed between redId and chatId, matching the repository's
            // parameter order.
            repository.getRedDetail(redId, userInfo?.userId.toString(), chatId)
                .flowOn(Dispatchers.IO)
                .catch { handleRedDetailError(it) }
                .collect(RedDetailCollector(this@RedEnvelopeViewModel))
        }
    }

    /**
     * 获取红包领取列表
     * */
    fun getDetailReceiveRedList(
        pageSize: Int,
        redpkId: String?,
        chatId: String?,
        redEnvelopeType: Int?
    ) {
        viewModelScope.launch {
            // The arguments are reordered here, with redEnvelopeType first. The nullable ids and
            // type are passed on unchecked, so collectDetailReceiveRedList must accept nulls.
            collectDetailReceiveRedList(redEnvelopeType, pageSize, redpkId, chatId)
        }
    }

    /**
     * 获取我的红包消息列表
     */
    fun getMyRedpkMsgByUid(pageNum: Int) {
        // On failure only a toast is posted and getRedEnvelopeListSuccess is left unchanged. The
        // Boolean in the emitted pair is true only when pageNum is 1, so observers can tell the
        // first page from later ones.
        viewModelScope.launch {
            // Unlike the other list calls, this one reads no user id, and the repository gets only
            // pageNum. The collector also gets pageNum so it can tell which page arrived.
            repository.getMyRedpkMsgByUid(pageNum)
                .flowOn(Dispatchers.IO)
                .catch { handleMyRedpkMsgByUidError(it) }
                .collect(MyRedpkMsgByUidCollector(this@RedEnvelopeViewModel, pageNum))
        }
    }
}
