/*
 * Wraps the device calls of ApiMain in cold flows. Nothing is sent until a flow is collected, and
 * then Net.of builds the service and the flow emits one RootBean response. Each repeat collection
 * sends the request again. Request bodies are wrapped in RequestData, except for the device-list
 * call, which sends a bare BaseRequestParams.
 */
package com.zaldario.login.data.repository

import com.zaldario.common.net.Net
import com.zaldario.common.net.RootBean
import com.zaldario.login.data.api.ApiMain
import com.zaldario.login.data.api.request.BaseRequestParams
import com.zaldario.login.data.api.request.RequestData
import com.zaldario.login.data.api.request.RequestLogoutDeviceParams
import com.zaldario.login.data.api.request.RequestSaveDeviceParams
import com.zaldario.login.data.pojo.DeviceInfoBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeviceRepository {

    fun getUsersByUserIds(): Flow<RootBean<List<DeviceInfoBean>>> = flow {
        emit(Net.of(ApiMain::class.java).getDeviceList(BaseRequestParams()))
    }

    fun saveDevice(deviceIp: String, deviceName: String, deviceSystem: String): Flow<RootBean<Any>> = flow {
        emit(Net.of(ApiMain::class.java).saveLoginDevice(RequestData(RequestSaveDeviceParams(deviceIp, deviceName, deviceSystem))))
    }

    fun logoutDevice(type: Int): Flow<RootBean<Any>> = flow {
        emit(Net.of(ApiMain::class.java).logoutDevice(RequestData(RequestLogoutDeviceParams(type))))
    }

    /**
     * Sends the same RequestLogoutDeviceParams body as logoutDevice, and only the endpoint
     * differs.
     */
    fun updateDevice(type: Int): Flow<RootBean<Any>> = flow {
        emit(Net.of(ApiMain::class.java).updateDevice(RequestData(RequestLogoutDeviceParams(type))))
    }

}
