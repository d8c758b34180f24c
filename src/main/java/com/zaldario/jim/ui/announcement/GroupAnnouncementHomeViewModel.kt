/*
 * Backs a group announcement screen: it loads a paged list, deletes an announcement after a
 * confirmation dialog, and toggles like and pin state. Each action launches a coroutine in
 * viewModelScope, sets loading, runs the repository flow on the IO dispatcher, and reports back
 * through LiveData. Errors go to toastShow, and results go to the LiveData for that action. Call
 * init before getList so the request carries the repository's chatId. The like and pin actions
 * change the given item in place and post that same object.
 */
package com.zaldario.jim.ui.announcement

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.common.JvtdRes
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.jim.R
import com.zaldario.jim.data.api.request.RequestGroupAnnouncementList
import com.zaldario.jim.data.bean.GroupAnnouncementDetailBean
import com.zaldario.jim.data.bean.GroupAnnouncementListBean
import com.zaldario.jim.data.bean.GroupAnnouncementReceiversItem
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.repository.ImGroupAnnouncementRepository
import com.zaldario.ui.dialogbox.JvtdDialog
import com.zaldario.ui.dialogbox.JvtdDialogDataBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class GroupAnnouncementHomeViewModel constructor(
    val repository: ImGroupAnnouncementRepository
) : JvtdViewModel() {
    /**
     * The request sent by getList, kept between calls; its pageNum decides how a failed load is
     * reported.
     */
    var requestList = RequestGroupAnnouncementList()

    val dataListLiveData: MutableLiveData<GroupAnnouncementListBean> = MutableLiveData()
    val deleteGroupAnnouncementLiveData: MutableLiveData<String> = MutableLiveData()
    val likeGroupAnnouncementLiveData: MutableLiveData<GroupAnnouncementDetailBean> = MutableLiveData()
    val topGroupAnnouncementLiveData: MutableLiveData<GroupAnnouncementDetailBean> = MutableLiveData()

    fun getList() {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so value is set directly here; later updates
            // use postValue.
            loading.value = true

            repository.getList(requestList)
                .flowOn(Dispatchers.IO)
                .catch {
                    toastShow.postValue(it.message)
                    loading.postValue(false)
                    // Only a failed first page posts null, so observers can clear the list; a
                    // failed later page leaves the loaded data shown.
                    if (requestList.pageNum == 1) {
                        dataListLiveData.postValue(null)
                    }
                }
                .collect {
                    loading.postValue(false)
                    dataListLiveData.postValue(it)
                }
        }
    }

    fun delete(id: String?, manager: FragmentManager) {
        // A null id returns before any dialog is shown.
        if (id == null) return

        val dialog = JvtdDialog()

        val bundle = Bundle()
        val bean = JvtdDialogDataBean().apply {
            title = JvtdRes.getString(R.string.jim_group_announcement_dialog_delete_title)
            message = JvtdRes.getString(R.string.jim_group_announcement_dialog_delete_content)
            btnTxtTitle = JvtdRes.getString(R.string.sure)
            btnCancelTitle = JvtdRes.getString(R.string.cancel)
            btnTxtColor = R.color.color_F54A45
        }
        // The dialog content travels in the fragment arguments bundle under this key.
        bundle.putSerializable("key_params_data", bean)
        dialog.arguments = bundle
        dialog.onCancelListener = { }
        // Deletion runs only on confirm; cancel does nothing.
        dialog.onOkListener = {
            viewModelScope.launch {
                loading.value = true

                repository.deleteById(id)
                    .flowOn(Dispatchers.IO)
                    .catch {
                        toastShow.postValue(it.message)
                        loading.postValue(false)
                    }
                    .collect {
                        loading.postValue(false)
                        // Posts the deleted id so an observer can remove that entry.
                        deleteGroupAnnouncementLiveData.postValue(id.toString())
                    }
            }
        }
        dialog.show(manager)
    }

    fun likeGroupAnnouncement(item: GroupAnnouncementDetailBean?) {
        if (item == null) return

        // Looks up the current user's receiver record; if there is none, a new one with isLiked 0
        // is built so the toggle has a record to flip.
        var temp = item.receivers?.find {
            it.receiverId == ImConst.loginUserInfo?.userId
        }
        if (temp == null) {
            temp = GroupAnnouncementReceiversItem(
                receiverId = ImConst.loginUserInfo?.userId,
                announcemenId = item.announcemenId,
                nickName = ImConst.loginUserInfo?.nickName,
                isLiked = 0,
                isReaded = 1,
                name = ImConst.loginUserInfo?.userFullName,
                pic = ImConst.loginUserInfo?.headPortrait,
            )
            // If receivers is null, the new record is not attached, but it still decides likeType
            // and is flipped on success.
            item.receivers?.add(temp)
        }
        val finalItem = temp

        viewModelScope.launch {
            loading.value = true

            repository.likeGroupAnnouncement(
                announcemenId = item.announcemenId,
                likeType = if (finalItem?.isLiked == 1) 0 else 1,
            ).flowOn(Dispatchers.IO)
                .catch {
                    toastShow.postValue(it.message)
                    loading.postValue(false)
                }
                .collect {
                    if (finalItem != null) {
                        // Local state flips only after success, for example 0 becomes 1; on
                        // failure the record keeps its old value.
                        finalItem.isLiked = if (finalItem.isLiked == 1) 0 else 1
                    }
                    loading.postValue(false)
                    likeGroupAnnouncementLiveData.postValue(item)
                }
        }
    }

    fun topGroupAnnouncement(item: GroupAnnouncementDetailBean?) {
        if (item == null) return

        // The target is computed before the request: isTop 1 becomes 0, and any other value
        // becomes 1.
        val isTop = if (item.isTop == 1) 0 else 1
        viewModelScope.launch {
            loading.value = true

            repository.topAnnouncement(
                announcementId = item.announcemenId,
                isTop = isTop,
            ).flowOn(Dispatchers.IO)
                .catch {
                    toastShow.postValue(it.message)
                    loading.postValue(false)
                }
                .collect {
                    loading.postValue(false)
                    // The item is updated only once the server call succeeds, so a failure leaves
                    // it unchanged.
                    item.isTop = isTop
                    topGroupAnnouncementLiveData.postValue(item)
                }
        }
    }

    fun init(bundle: Bundle?) {
        // The bundle is not read; this only copies the repository's chatId into the list request.
        requestList.chatId = repository.chatId
    }
}
