/*
 * Loads the approval home screen's data from ApproveRepository inside viewModelScope, runs each
 * upstream flow on Dispatchers.IO and publishes results to LiveData with postValue. Each loader
 * maps failures through ExceptionEngine into toast text, error-layout text or null values, so
 * observers can show an error state instead of stale data. It also tracks whether the back-to-top
 * control should be visible from the list's first visible position.
 */
package com.zaldario.approve.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.approve.bean.ApproveFunctionBean.FunctionData
import com.zaldario.approve.bean.ApproveFunctionBean.FunctionGroups
import com.zaldario.approve.bean.ApproveNumResBean
import com.zaldario.approve.data.repository.ApproveRepository
import com.zaldario.approve.http.exception.ExceptionEngine
import com.zaldario.devkit.base.JvtdViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class ApproveHomeViewModel(private val repository: ApproveRepository): JvtdViewModel() {
    var isToTopLiveData = MutableLiveData<Boolean>()
    var authorizationLiveData = MutableLiveData<Int>() //审批权限
    var showErrorLayout = MutableLiveData<String>()
    var approveNumLiveData = MutableLiveData<ApproveNumResBean.Data?>()
    var commonApprovalsLiveData = MutableLiveData<List<FunctionGroups>?>()
    var myQueryDataAppGroupListLiveData = MutableLiveData<Pair<List<FunctionData>?, String>>()
    var allApprovalsLiveData = MutableLiveData<List<FunctionData>?>()

    fun getAuthorization(){
        viewModelScope.launch {
            // The authorization result is not used; each emission only triggers a
            // waiting-task-count query, and that count becomes the authorization value.
            repository.getAuthorization()
                .flatMapMerge {
                    repository.queryWaitingForMeTaskCount()
                }
                .flowOn(Dispatchers.IO)
                .catch {
                    // The error layout and the toast receive the same handled message.
                    showErrorLayout.postValue(ExceptionEngine.handleException(it).message)
                    toastShow.postValue(ExceptionEngine.handleException(it).message)
                }.collect {
                    // A null response or a null count both post 0.
                    authorizationLiveData.postValue(it?.waitTaskCount ?: 0) //服务返回等待任务数量
                }
        }
    }

    /**
     * 获取”常用审批”和”所有审批”数据
     */
    fun getCommonAndAllApprovals(){
        viewModelScope.launch {
            // The suspend call is wrapped in a flow so it can be combined. combine emits only
            // after both flows have emitted, and emits again whenever either one emits a newer
            // value.
            val commonFlow = flow { emit(repository.getCommonApprove()) }
            val allFlow = repository.getAllApprove()
            combine(commonFlow,allFlow) {common,all->
                return@combine common to all
            }.flowOn(Dispatchers.IO).catch {
                // loading is cleared on both the failure and success paths. On failure both lists
                // are posted as null so observers can clear them.
                loading.postValue(false)
                toastShow.postValue(ExceptionEngine.handleException(it).message)
                showErrorLayout.postValue(ExceptionEngine.handleException(it).message)
                commonApprovalsLiveData.postValue(null)
                allApprovalsLiveData.postValue(null)
            }.collect {
                loading.postValue(false)
                commonApprovalsLiveData.postValue(it.first)
                allApprovalsLiveData.postValue(it.second)
            }
        }

    }

    /**
     * 获取“我发起的”数据
     */
    fun getMyQueryDataAppGroupList(){
        viewModelScope.launch {
            repository.getMyQueryDataAppGroupList().flowOn(Dispatchers.IO).catch {
                val msg = ExceptionEngine.handleException(it).message
                toastShow.postValue(msg)
                // The second element carries the message: an empty string on success and the
                // handled message on failure, for example (null, "timeout").
                myQueryDataAppGroupListLiveData.postValue(null to (msg ?: ""))
            }.collect {
                myQueryDataAppGroupListLiveData.postValue(it to "")
            }
        }
    }

    /**
     * 查询待审提示数量
     */
    fun queryWaitingForMeTaskCount(){
        viewModelScope.launch {
            repository.queryWaitingForMeTaskCount().flowOn(Dispatchers.IO).catch {
                // A failure posts null without showing a toast.
                approveNumLiveData.postValue(null)
            }.collect {
                approveNumLiveData.postValue(it)
            }
        }
    }

    /**
     * 根据首个可见位置切换回到顶部的显示状态
     */
    fun checkIsTopVisible(position:Int){
       // Positions 0 to 4 hide the control and position 5 or beyond shows it. Each branch posts
       // only when the current value differs.
       if(position < 5) {
           if(isToTopLiveData.value == true) {
               isToTopLiveData.postValue(false)
           }
        } else {
            if(isToTopLiveData.value != true) {
                isToTopLiveData.postValue(true)
            }
        }
    }

}
