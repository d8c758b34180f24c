/*
 * Drives a device screen by turning repository flows into LiveData events. Each public method
 * launches a coroutine in viewModelScope, runs the repository flow upstream on Dispatchers.IO, and
 * posts the result. On success it posts data or a success flag. Otherwise it posts the server
 * message, and if the flow throws, the exception message goes through toastShow. Observers read
 * getDeviceSuccess, logoutSuccess and the inherited loading and toastShow.
 */
package com.zaldario.login.ui.device

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.login.data.pojo.DeviceInfoBean
import com.zaldario.login.data.repository.DeviceRepository
import com.zaldario.login.ui.ext.isSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class DeviceModel constructor(private val repository: DeviceRepository) : JvtdViewModel() {
    /**
     * Lazily created; it keeps the last list posted by getDeviceList, so an observer attached
     * later still receives it.
     */
    val getDeviceSuccess by lazy { MutableLiveData<List<DeviceInfoBean>>() }
    val logoutSuccess by lazy { MutableLiveData<Boolean>() }

    //设备
    fun getDeviceList() {
        // Set before launching; both the catch and the collect branch clear it, so the loading
        // state ends whether the flow fails or emits.
        loading.postValue(true)
        viewModelScope.launch {
            repository.getUsersByUserIds()
                .flowOn(Dispatchers.IO)
                .catch {
                    loading.postValue(false)
                    toastShow.postValue(it.message)
                }.collect {
                    loading.postValue(false)
                    // A response can arrive without throwing yet still carry a failure code, so
                    // its msg is shown instead of the data.
                    if (it.code.isSuccess()) {
                        getDeviceSuccess.postValue(it.data)
                    } else {
                        toastShow.postValue(it.msg)
                    }
                }
        }
    }

    fun saveDevice(deviceIp: String, deviceName: String, deviceSystem: String) {
        viewModelScope.launch {
            repository.saveDevice(deviceIp, deviceName, deviceSystem)
                .flowOn(Dispatchers.IO)
                .catch {
                }.collect {

                }
        }
    }

    fun logoutDevice(type: Int) {
        viewModelScope.launch {
            repository.logoutDevice(type)
                .flowOn(Dispatchers.IO)
                .catch {
                    toastShow.postValue(it.message)
                }.collect {
                    if (it.code.isSuccess()) {
                        toastShow.postValue("退出成功")
                        logoutSuccess.postValue(true)
                    } else {
                        toastShow.postValue(it.msg)
                    }
                }
        }
    }

    fun updateDevice(type: Int) {
        viewModelScope.launch {
            repository.updateDevice(type)
                .flowOn(Dispatchers.IO)
                .catch {
                    toastShow.postValue(it.message)
                }.collect {
                    // Success reuses logoutSuccess, so observers of that LiveData react to both
                    // logoutDevice and updateDevice.
                    if (it.code.isSuccess()) {
                        logoutSuccess.postValue(true)
                    } else {
                        toastShow.postValue(it.msg)
                    }
                }
        }
    }
}
