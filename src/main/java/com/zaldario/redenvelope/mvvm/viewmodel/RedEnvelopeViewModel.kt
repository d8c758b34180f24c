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
 * Exposes each repository call as LiveData. Every call collects its flow in viewModelScope, so it
 * is cancelled with the view model and reports only to observers still attached.
 */
class RedEnvelopeViewModel(private val repository: RedEnvelopeRepository) : JvtdViewModel() {

    val getReceiveListData by lazy { MutableLiveData<RedEnvelopeResult>() }
    val getReceiveCountData by lazy { MutableLiveData<ReceiveCountBean>() }
    val getSendCountData by lazy { MutableLiveData<ReceiveCountBean>() }
    /**
     * The first value is true on success and false on failure. On failure the second value is
     * always null.
     */
    val openRedSuccess by lazy { MutableLiveData<Pair<Boolean, Int?>>() }

    /**
     * Same success-flag convention as openRedSuccess. The payload is the flow's emitted value and
     * is null on failure.
     */
    val getAuthParamsSuccess by lazy { MutableLiveData<Pair<Boolean, GetAuthResultBean?>>() }
    val bindAuthSuccess by lazy { MutableLiveData<Boolean>() }
    val unBindAuthSuccess by lazy { MutableLiveData<Boolean>() }
    val getBindInfoSuccess by lazy { MutableLiveData<Pair<Boolean, AuthBindInfoBean?>>() }
    val verifyPwdSuccess by lazy { MutableLiveData<Pair<Boolean, String?>>() }
    val getRedDetailSuccess by lazy { MutableLiveData<Pair<Boolean, RedDetailBean?>>() }
    val getDetailReceiveListSuccess by lazy { MutableLiveData<List<RedDetailReceiveBean>>() }

    val getRedEnvelopeListSuccess by lazy { MutableLiveData<Pair<RedEnvelopeListResult, Boolean>>() }
    val hasNextPage by lazy { MutableLiveData<Boolean>() }

    /**
     * 获取收到的红包列表
     * */
    fun getReceiveList(pageNum: Int) {
        // flowOn moves only the upstream repository work to IO. The catch and collect blocks run
        // in viewModelScope on the main thread, which is why they can assign value directly. The
        // catch covers exceptions from upstream only, not from collect.
        viewModelScope.launch {
            // When there is no user info, the safe call yields null and toString() turns it into
            // the string "null", which is then sent as the user id.
            val userInfo = UserInfoManager.getUserInfo()
            repository.getReceiveRedList(pageNum, userInfo?.userId.toString())
                .flowOn(Dispatchers.IO)
                .catch { getReceiveListData.value = null }
                .collect { getReceiveListData.value = it }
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
                .catch { getReceiveCountData.value = null }
                .collect { getReceiveCountData.value = it }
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
                .catch { getSendCountData.value = null }
                .collect { getSendCountData.value = it }
        }
    }

    /**
     * 获取发送的红包列表
     * */
    fun getSendList(pageNum: Int) {
        viewModelScope.launch {
            val userInfo = UserInfoManager.getUserInfo()
            // Results land in getReceiveListData, the same LiveData as getReceiveList, so an
            // observer of that field sees both send and receive pages.
            repository.getSendRedList(pageNum, userInfo?.userId.toString())
                .flowOn(Dispatchers.IO)
                .catch { getReceiveListData.value = null }
                .collect { getReceiveListData.value = it }
        }
    }

    /**
     * 拆红包
     * */
    fun openRed(redId: String, receiverId: String) {
        viewModelScope.launch {
            repository.openRed(redId, receiverId)
                .flowOn(Dispatchers.IO)
                .catch { openRedSuccess.value = Pair(false, null) }
                .collect { openRedSuccess.value = Pair(true, it) }
        }
    }

    /**
     * 获取支付宝用户登录参数
     * */
    fun getAlipayUserLoginParam() {
        viewModelScope.launch {
            repository.getAlipayUserLoginParam()
                .flowOn(Dispatchers.IO)
                .catch { getAuthParamsSuccess.value = Pair(false, null) }
                .collect { getAuthParamsSuccess.value = Pair(true, it) }
        }
    }

    /**
     * 绑定支付宝
     * */
    fun bindAliPay(authCode: String, authUserId: String) {
        viewModelScope.launch {
            val userInfo = UserInfoManager.getUserInfo()
            // The emitted value is ignored. Any emission counts as success, and a flow that
            // completes without emitting leaves bindAuthSuccess unchanged.
            repository.bindAliPay(userInfo?.userId.toString(), authCode, authUserId)
                .flowOn(Dispatchers.IO)
                .catch { bindAuthSuccess.value = false }
                .collect { bindAuthSuccess.value = true }
        }
    }

    /**
     * 解绑支付宝
     * */
    fun unBindAliPay() {
        viewModelScope.launch {
            val userInfo = UserInfoManager.getUserInfo()
            // As with binding, success means at least one emission. Only an upstream exception
            // posts false.
            repository.unBindAliPay(userInfo?.userId.toString())
                .flowOn(Dispatchers.IO)
                .catch { unBindAuthSuccess.value = false }
                .collect { unBindAuthSuccess.value = true }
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
                .catch { getBindInfoSuccess.value = Pair(false, null) }
                .collect { getBindInfoSuccess.value = Pair(true, it) }
        }
    }

    /**
     * 验证密码
     * */
    fun verifyPwd(mobile: String, pwd: String) {
        viewModelScope.launch {
            repository.verifyPwd(mobile, pwd)
                .flowOn(Dispatchers.IO)
                .catch { verifyPwdSuccess.value = Pair(false, it.message) }
                .collect { verifyPwdSuccess.value = Pair(true, null) }
        }
    }

    /**
     * 获得红包详情
     * */
    fun getRedDetail(redId: String, chatId: String) {
        viewModelScope.launch {
            val userInfo = UserInfoManager.getUserInfo()
            repository.getRedDetail(redId, userInfo?.userId.toString(), chatId)
                .flowOn(Dispatchers.IO)
                .catch { getRedDetailSuccess.value = Pair(false, null) }
                .collect { getRedDetailSuccess.value = Pair(true, it) }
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
            repository.getDetailReceiveRedList(pageSize, redpkId, chatId, redEnvelopeType)
                .flowOn(Dispatchers.IO)
                .catch { getDetailReceiveListSuccess.value = null }
                .collect { getDetailReceiveListSuccess.value = it }
        }
    }

    /**
     * 获取我的红包消息列表
     */
    fun getMyRedpkMsgByUid(pageNum: Int) {
        // On failure only hasNextPage is set to false and getRedEnvelopeListSuccess is left
        // unchanged. The Boolean in the emitted pair is true only when pageNum is 1, so observers
        // can tell the first page from later ones.
        viewModelScope.launch {
            repository.getMyRedpkMsgByUid(pageNum)
                .flowOn(Dispatchers.IO)
                .catch { hasNextPage.value = false }
                .collect { getRedEnvelopeListSuccess.value = Pair(it, pageNum == 1) }
        }
    }
}
