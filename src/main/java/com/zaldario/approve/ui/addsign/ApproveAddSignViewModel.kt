/*
 * Holds the approval context for a sign-add request and submits it. addSignSubmit turns the
 * adapter's entries into ApproveFlowUser objects through getRealUserList. It then calls
 * repository.approveAddSign on the IO dispatcher with values from UserInfoManager and the taskId
 * and instId fields, which must be set beforehand. Success posts a (true, response) pair to
 * addSignResultLiveData, failure shows a toast, and both paths clear loading.
 */
package com.zaldario.approve.ui.addsign

import com.zaldario.approve.data.repository.approveAddSign
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zaldario.approve.bean.ApproveFlowUser
import com.zaldario.approve.data.repository.ApproveRepository
import com.zaldario.approve.http.exception.ExceptionEngine
import com.zaldario.approve.utils.UserInfoManager
import com.zaldario.databus.DataBus
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import com.zaldario.resource.routerResult.RouterResultOrganization
import com.zaldario.ui.toast.JvtdToast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class ApproveAddSignViewModel constructor(private val repository: ApproveRepository) :
    JvtdViewModel() {
    var bpId: Long?
    var autoSelect: Boolean? = false
    val addSignResultLiveData: MutableLiveData<Pair<Boolean, String>> = MutableLiveData()


    var instId: String? = null
    var taskId: String? = null
    var processId: String? = null
    var multiActionType: String? = null

    init {
        // The double-bang throws if no login info value is held under this key when the view model
        // is built.
        val value = DataBus.with<DataBusLoginUserInfo>("DataBusLoginUserInfo", true).value!!
        bpId = value.bpId
    }

    /**
     * Drops the id -1 add placeholder and maps each remaining entry to a user with its name (empty
     * if null) and its id as a string.
     */
    fun getRealUserList(dataList: List<RouterResultOrganization>): List<ApproveFlowUser> {
        val realList = mutableListOf<ApproveFlowUser>()
        dataList.forEach {
            if (it.id != -1L) {
                val user = ApproveFlowUser(
                    it.name ?: "",
                    it.id.toString(),
                )
                realList.add(user)
            }
        }
        return realList
    }

    fun addSignSubmit(
        approveOpinion: String,
        signPosition: String?,
        data: List<RouterResultOrganization>
    ) {
        val userList = this.getRealUserList(data)
        // An empty result, including a list that holds only the placeholder, stops here without
        // touching loading.
        if (userList.isEmpty()) {
            JvtdToast.show("请选择加签人员")
            return
        }
        loading.value = true
        viewModelScope.launch {
            // Reads bpId from UserInfoManager rather than from this class's bpId field.
            val financialAffairId = UserInfoManager.getUserInfo()?.bpId?.toString()
            val userId = (UserInfoManager.getUserInfo()?.staffId)
            repository.approveAddSign(
                financialAffairId ?: "",
                userId ?: "",
                taskId ?: "",
                instId ?: "",
                approveOpinion,
                signPosition ?: "",
                userList
            ).flowOn(Dispatchers.IO)
                .catch { exception ->
                    withContext(Dispatchers.Main) {
                        // Maps the exception to a message for the toast and clears loading on this
                        // error path.
                        val resThrowable = ExceptionEngine.handleException(exception)
                        JvtdToast.show(resThrowable.message)
                        loading.postValue(false)
                    }
                }.collect {
                    addSignResultLiveData.postValue(Pair(true, it))
                    loading.postValue(false)
                }
        }
    }
}
