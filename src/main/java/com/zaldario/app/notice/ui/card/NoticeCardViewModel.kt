package com.zaldario.app.notice.ui.card

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.app.notice.data.api.request.RequestNotice
import com.zaldario.app.notice.data.pojo.NoticeInfoPojo
import com.zaldario.app.notice.data.repository.NoticeRepository
import com.zaldario.devkit.base.JvtdViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 *  通知卡片：最新的几条通告
 */
class NoticeCardViewModel(val repository: NoticeRepository) : JvtdViewModel() {

    val noticeList = MutableLiveData<ArrayList<NoticeInfoPojo>>()

    fun getCardList() {
        viewModelScope.launch {
            repository.getFrontItemList(RequestNotice(pageSize = 3)).flowOn(Dispatchers.IO)
                    .catch { toastShow.postValue(it.message) }
                    .collect { noticeList.postValue(it?.pageData?.list) }
        }
    }
}
