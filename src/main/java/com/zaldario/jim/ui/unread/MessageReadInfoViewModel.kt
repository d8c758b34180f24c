package com.zaldario.jim.ui.unread

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.jim.data.bean.ChatMemberBean
import com.zaldario.jim.data.bean.ImMsgReadStateBean
import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.db.entity.ImReadReportEntity
import com.zaldario.jim.data.repository.ImMessageRepository
import com.zaldario.jim.data.repository.MessageChangeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Who has and who has not read (or, for voice and files, received) one message; shared by the
 * activity and its two tabs.
 */
class MessageReadInfoViewModel(private val repository: ImMessageRepository) : JvtdViewModel() {

    val readInfoLiveData = MutableLiveData<ImMsgReadStateBean>()

    var chatId: String? = null
    var msgId: String? = null
    var msgContent: String? = null

    /**
     * @param type "readReport" for read state, "playReport" for received state
     */
    fun init(chatId: String?, msgId: String?, msgContent: String?, type: String) {
        this.chatId = chatId
        this.msgId = msgId
        this.msgContent = msgContent
        viewModelScope.launch(Dispatchers.IO) {
            repository.netMessageReadInfo(chatId.toString(), msgId.toString(), type)
                .catch { toastShow.postValue(it.message) }
                .collect {
                    readInfoLiveData.postValue(it)
                }
        }
    }

    /**
     * Stores the readers the server reported, so the message's read count is right offline too.
     */
    fun saveReadToDb(readMembers: ArrayList<ChatMemberBean>) {
        val mid = msgId ?: return
        viewModelScope.launch(Dispatchers.IO) {
            val entities = readMembers.map {
                ImReadReportEntity().apply {
                    this.mid = mid
                    reporterUid = it.userId.toString()
                    dbTime = System.currentTimeMillis()
                }
            }
            IMDatabase.get().imReadReportDao().insert(entities)
            MessageChangeRepository.notifyMessage(mid)
        }
    }
}
