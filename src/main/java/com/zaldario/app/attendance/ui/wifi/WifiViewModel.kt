/*
 * Runs four repository requests for a manager's attendance rules: the groups they manage, and
 * listing, deleting and saving a rule's Wi-Fi entries. Each method launches in viewModelScope,
 * sets the shared loading flag, runs the repository flow on the IO dispatcher, and hands results
 * to its own LiveData. The catch blocks only clear loading, so on an upstream error the result
 * LiveData gets no new value.
 */
package com.zaldario.app.attendance.ui.wifi

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.app.attendance.data.bean.AttendanceRuleInfoBean
import com.zaldario.app.attendance.data.bean.RequestDeleteRuleWifi
import com.zaldario.app.attendance.data.bean.RequestRuleWifiList
import com.zaldario.app.attendance.data.bean.RequestSaveRuleWifi
import com.zaldario.app.attendance.data.repository.ClockInRepository
import com.zaldario.app.attendance.utils.JsonUtil
import com.zaldario.devkit.base.JvtdViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.json.JSONObject

class WifiViewModel(val repository: ClockInRepository) : JvtdViewModel() {
    /**
     * Filled only by getMyManagerGroup, after the "ruleInfo" entry is parsed into
     * AttendanceRuleInfoBean items.
     */
    val groupLiveData: MutableLiveData<List<AttendanceRuleInfoBean>> = MutableLiveData<List<AttendanceRuleInfoBean>>()
    val wifiListLiveData: MutableLiveData<Any> = MutableLiveData<Any>()
    val wifiDeleteLiveData: MutableLiveData<Any> = MutableLiveData<Any>()
    val wifiSaveLiveData: MutableLiveData<Any> = MutableLiveData<Any>()

    fun getMyManagerGroup() {
        viewModelScope.launch {
            // Set with value rather than postValue because viewModelScope starts the coroutine on
            // the main thread.
            loading.value = true
            repository.getMyManagerGroup().flowOn(Dispatchers.IO).catch {
                loading.postValue(false)
            }.collect {
                loading.postValue(false)
                // The groups come back as a JSON list under "ruleInfo"
                val objj = JSONObject(JsonUtil.objectToJson(it))
                val mAt = JsonUtil.jsonToList(objj.getString("ruleInfo"),AttendanceRuleInfoBean::class.java)
                groupLiveData.value = mAt as MutableList<AttendanceRuleInfoBean>
            }
        }
    }
    fun getMyWifiList(requestBean: RequestRuleWifiList) {
        viewModelScope.launch {
            loading.value = true
            repository.getRuleWifiList(requestBean).flowOn(Dispatchers.IO).catch {
                loading.postValue(false)
            }.collect {
                loading.postValue(false)
                // The result is passed on as returned, with no parsing, so observers must know its
                // type.
                wifiListLiveData.value = it

            }
        }
    }
    fun deleteWifi(requestBean: RequestDeleteRuleWifi) {
        viewModelScope.launch {
            loading.value = true
            repository.deleteRuleWifi(requestBean).flowOn(Dispatchers.IO).catch {
                loading.postValue(false)
            }.collect {
                loading.postValue(false)
                // Observers get the raw delete result.
                wifiDeleteLiveData.value = it

            }
        }
    }
    fun saveWifi(requestBean: RequestSaveRuleWifi) {
        viewModelScope.launch {
            loading.value = true
            repository.saveRuleWifi(requestBean).flowOn(Dispatchers.IO).catch {
                loading.postValue(false)
            }.collect {
                loading.postValue(false)
                // Observers get the raw save result.
                wifiSaveLiveData.value = it
            }
        }
    }
}
