/*
 * Loads the main screen's menus, form record details, room sign-in and clock-in configuration,
 * settings and records from MainRepository, and publishes each result through LiveData for the UI
 * to observe. Every public method launches a coroutine in viewModelScope, runs the repository flow
 * on Dispatchers.IO and uses postValue, because collection can happen off the main thread.
 * Failures are handled per call: some post a message to toastShow, some show a toast directly,
 * some clear menu LiveData and some are dropped. Only getConfig keeps its Job, so a new call
 * cancels the one still running.
 */
package com.zaldario.bop.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.app.attendance.data.bean.ConfigInfoBean
import com.zaldario.app.attendance.data.bean.RequestClockBean
import com.zaldario.app.attendance.data.bean.RequestClockinGetConfig
import com.zaldario.bop.data.bean.MainMenuBean
import com.zaldario.bop.data.bean.MemberSettingBean
import com.zaldario.bop.data.repository.MainRepository
import com.zaldario.common.log.ZLog
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.ui.toast.JvtdToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class MainViewModel(
    private val repository: MainRepository
) : JvtdViewModel() {
    var oldId: String? = null
    val showLeftMenu: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    //底部按钮列表
    val tabMenuItems: MutableLiveData<List<MainMenuBean>> by lazy { MutableLiveData<List<MainMenuBean>>() }
    val moreMenuItems: MutableLiveData<List<MainMenuBean>> by lazy { MutableLiveData<List<MainMenuBean>>() }
    val personMenuItems: MutableLiveData<List<MainMenuBean>> by lazy { MutableLiveData<List<MainMenuBean>>() }

    val getFormRecordDetailSuccess: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    val configResultLiveData = MutableLiveData<ConfigInfoBean>()
    val memberSettingLiveData = MutableLiveData<MemberSettingBean>()
    val recordResultLiveData = MutableLiveData<Any>()

    //获取主界面底部菜单
    fun getMainMenuItems() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getMainMenuItems().flowOn(Dispatchers.IO).catch {
                tabMenuItems.postValue(null)
                moreMenuItems.postValue(null)
                ZLog.e("获取远程配置主界面底部菜单失败", it)
            }.collect {
                if (it != null) {
                    tabMenuItems.postValue(it)
                    // tabMenuItems gets the whole list, while the overflow gets items from index 4
                    // on, but only when there are more than five: for example, seven items give
                    // indexes 4 to 6, and exactly five give an empty list.
                    moreMenuItems.postValue(
                        if (it.size <= 5) arrayListOf() else it.subList(
                            4,
                            it.size
                        )
                    )
                } else {
                    // A null result clears only personMenuItems, so the tab and overflow LiveData
                    // keep their earlier values.
                    personMenuItems.postValue(null)
                }
            }
        }
    }

    fun getFormRecordDetail(formId: String, recordId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getFormRecordDetail(formId, recordId).flowOn(Dispatchers.IO).catch {
                toastShow.postValue(it.message)
            }.collect {
                // Only success is signalled here; the record data itself is not published.
                getFormRecordDetailSuccess.postValue(true)
            }
        }
    }

    fun roomSign(appointmentId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.signRoom(appointmentId).flowOn(Dispatchers.IO).catch {
                JvtdToast.show(it.message)
            }.collect {
                JvtdToast.show("签到成功！")
            }
        }
    }

    /*--------------------------打卡相关的-----------------------------*/
    var jobClockConfig: Job? = null

    /**
     * 获取打卡开关信息
     */
    fun getConfig(request: RequestClockinGetConfig) {
        // Cancelling the previous job stops an older request from posting its config after a newer
        // one.
        jobClockConfig?.cancel()
        jobClockConfig = viewModelScope.launch {
            // Errors are dropped without posting, so configResultLiveData keeps its last value.
            repository.getConfig(request).flowOn(Dispatchers.IO).catch {

            }.collect {
                configResultLiveData.postValue(it)
            }
        }

    }

    /**
     * 获取打卡设置对象
     *
     */
    fun getMemberSetting() {
        viewModelScope.launch {
            repository.getMemberSetting().flowOn(Dispatchers.IO).catch {

            }.collect {
                memberSettingLiveData.postValue(it)
            }
        }
    }

    fun clock(request: RequestClockBean) {
        viewModelScope.launch {
            repository.record(request).flowOn(Dispatchers.IO).catch {
                toastShow.postValue(it.message)
            }.collect {
                recordResultLiveData.postValue(it)
            }
        }
    }
}
