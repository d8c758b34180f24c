/*
 * Holds the state for red envelopes in one chat. init stores the chat and, on the IO dispatcher,
 * loads its members and then fetches the envelope list shown at the top. Sender and receiver
 * avatars are filled in from those members before the list reaches observers through
 * redEnvelopeList. Status update, claim and message sending act on the message held in
 * currentRedClickMessage, so that must be set first. Send, status and claim calls ignore their
 * results and pass failures to NetErrorHelper; close and remind report back through LiveData or
 * toasts.
 */
package com.zaldario.jim.ui.redenvelope

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.common.JvtdRes
import com.zaldario.common.log.ZLog
import com.zaldario.common.net.NetErrorHelper
import com.zaldario.common.util.GsonUtil
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.jim.R
import com.zaldario.jim.data.bean.ChatTopRedEnvelopeBean
import com.zaldario.jim.data.bean.GetRedEnvelopeBean
import com.zaldario.jim.data.bean.RedEnvelopeAssisMsgBean
import com.zaldario.jim.data.db.entity.ImChatEntity
import com.zaldario.jim.data.db.entity.ImChatMemberEntity
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.data.repository.ImRedEnvelopeRepository
import com.zaldario.jim.data.repository.ImRepository
import com.zaldario.jim.ext.isSuccess
import com.zaldario.ui.toast.JvtdToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class RedEnvelopeViewModel(private val repository: ImRedEnvelopeRepository) : JvtdViewModel() {

    var chatInfo: ImChatEntity? = null

    // 会话成员，用于匹配头像
    var members: List<ImChatMemberEntity>? = null

    //当前点击红包item
    val currentRedClickMessage: MutableLiveData<ImInfoItemPojo> by lazy { MutableLiveData() }

    /**
     * Only takes effect while no chat is stored. Once a non-null chat is kept, later calls are
     * ignored, so members and the top list load once for the life of this ViewModel.
     */
    fun init(chatInfo: ImChatEntity?) {
        if (this.chatInfo == null){
            this.chatInfo = chatInfo
            updateMembers()
        }
    }

    private fun updateMembers() {
        viewModelScope.launch(Dispatchers.IO) {
            // Members are assigned before the list is requested, so the avatar matching in
            // buildRedEnvelopeReceiverHeader can see them; swapping these two lines would leave
            // avatars unmatched.
            members = ImRepository.getMembers(chatInfo?.chatId)
            getRedPkCustomSet()
        }
    }

    /**
     * 功能点：顶部显示的红包列表
     */
    val redEnvelopeList: MutableLiveData<ArrayList<ChatTopRedEnvelopeBean>> by lazy { MutableLiveData() }

    private fun getRedPkCustomSet() {
        viewModelScope.launch {
            repository.getRedPkCustomSet(chatInfo?.chatId)
                .flowOn(Dispatchers.IO)
                .catch {
                    ZLog.e(it.message)
                }
                .collect {
                    if (it.code.isSuccess()) {
                        buildRedEnvelopeReceiverHeader(it.data)
                    }
                }
        }
    }

    /**
     * 功能点：处理 发送者、接收者 头像显示
     */
    private fun buildRedEnvelopeReceiverHeader(data: ArrayList<ChatTopRedEnvelopeBean>?) {
        // Each envelope is changed in place before posting. If members is still null or no uid
        // matches, the nullable toString call stores the text "null" instead of a null.
        data?.forEach {
            it.senderPic = members?.firstOrNull{ user->
                it.senderId == user?.uid
            }?.headPortrait.toString()

            it.redpkAssignUserList?.forEach { uesr->
                uesr.pic = members?.firstOrNull{
                    // Inside this lambda `it` is the member being tested, which shadows the outer
                    // envelope `it`.
                    uesr.uid == it?.uid
                }?.headPortrait.toString()
            }
        }
        // A null data value is posted as well, which clears the list for observers.
        redEnvelopeList.postValue(data)
    }

    fun sendRedMessage(text: String?) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Reads the clicked message on the IO thread, then parses its content as JSON into
                // the envelope assistant bean.
                val clickMessage = currentRedClickMessage.value
                val bean = GsonUtil.getInstance()
                    .fromJson((clickMessage?.content).toString(), RedEnvelopeAssisMsgBean::class.java)
                // Clears the click before sending, so a repeated call without a new click parses
                // the text "null" and sends with a null clicked message.
                currentRedClickMessage.postValue(null)
                // The chatId inside the clicked message's content wins over the current chat. For
                // example, a content chatId "B" sent from chat "A" goes to "B", still using chat
                // A's type.
                val chatId = bean?.chatId ?: this@RedEnvelopeViewModel.chatInfo?.chatId
                ImRepository.sendMessage(chatId, this@RedEnvelopeViewModel.chatInfo?.type, text, clickMessage)
            }
        }
    }

    /**
     * 功能点：发红包接口
     */
    fun sendRedEnvelope(
        chatId: String?,
        chatType: Int,
        type: Int,
        sendType: Int,
        sendTime: Long?,
        redpkId: String?,
        redpkType: Int,
        redpkStatus: Int,
        totalMoney: Int,
        desc: String?,
        redpkAssignUserList: String?,
    ) {
        viewModelScope.launch {
            repository.sendRedEnvelope(chatId,
                chatType,
                type,
                sendType,
                sendTime,
                redpkId,
                redpkType,
                redpkStatus,
                totalMoney,
                desc,
                redpkAssignUserList
            )
                .flowOn(Dispatchers.IO)
                .catch {
                    // A successful response is collected and dropped; only failures produce any
                    // visible effect.
                    NetErrorHelper.doError(it)
                }
                .collect {

                }
        }
    }

    /**
     * 功能点：更新当前点击红包的状态
     */
    fun updateRedEnvelopeStatus(redStatus: Int) {
        viewModelScope.launch {
            // Uses the mid of the currently clicked message as text; with no click set, the call
            // still goes out.
            repository.updateRedEnvelopeStatus(currentRedClickMessage.value?.mid.toString(), redStatus)
                .flowOn(Dispatchers.IO)
                .catch {
                    NetErrorHelper.doError(it)
                }
                .collect {

                }
        }
    }

    /**
     * 功能点：发领取红包接口
     */
    fun sendGetRedEnvelope(chatId: String?, chatType: Int, bean: GetRedEnvelopeBean) {
        viewModelScope.launch {
            // Unlike the status update, the clicked mid is passed as is, so it may be null.
            repository.sendGetRedEnvelope(currentRedClickMessage.value?.mid, chatId, chatType, bean)
                .flowOn(Dispatchers.IO)
                .catch {
                    NetErrorHelper.doError(it)
                }
                .collect {

                }
        }
    }

    val closeTopRedEnvelopeSuccess: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    /**
     * 功能点：点击 关闭 顶部红包接口
     */
    fun closeTopRedEnvelope(redId:String) {
        viewModelScope.launch {
            repository.closeRedPkCustomSet(redId)
                .flowOn(Dispatchers.IO)
                .catch {
                    NetErrorHelper.doError(it)
                }
                .collect {
                    // Observers only ever receive true; a rejected close shows the server's
                    // message instead.
                    if (it.code.isSuccess()) {
                        closeTopRedEnvelopeSuccess.postValue(true)
                    } else {
                        JvtdToast.show(it.msg)
                    }
                }
        }
    }

    /**
     * 功能点：点击 提醒领取 顶部红包接口
     */
    fun remindTopRedEnvelope(redId:String) {
        viewModelScope.launch {
            repository.remindTopRedEnvelope(redId)
                .flowOn(Dispatchers.IO)
                .catch {
                    NetErrorHelper.doError(it)
                }
                .collect {
                    if (it.code.isSuccess()) {
                        // On success a fixed notice string is shown; otherwise the server's msg is
                        // shown.
                        JvtdToast.show(JvtdRes.getString(R.string.red_envelope_1min_notice))
                    } else {
                        JvtdToast.show(it.msg)
                    }
                }
        }
    }


}
