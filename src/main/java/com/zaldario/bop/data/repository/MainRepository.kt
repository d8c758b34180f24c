/*
 * Wraps calls to the ApiMain network interface in cold flows, one per endpoint, each emitting a
 * single parsed result. Nothing runs until a flow is collected, and each collection builds a fresh
 * ApiMain via Net.of, wraps the arguments in RequestData or NetRequest, calls the endpoint and
 * emits whatever parse() returns. The only shared input is the cached login user read from
 * DataBus, which the menu request needs for its bpId.
 */
package com.zaldario.bop.data.repository

import com.zaldario.app.attendance.data.bean.ConfigInfoBean
import com.zaldario.app.attendance.data.bean.RequestClockBean
import com.zaldario.app.attendance.data.bean.RequestClockinGetConfig
import com.zaldario.bop.data.api.ApiMain
import com.zaldario.bop.data.api.request.FormRecordDetailParams
import com.zaldario.bop.data.api.request.RequestMenuList
import com.zaldario.bop.data.bean.MainMenuBean
import com.zaldario.bop.data.bean.MemberSettingBean
import com.zaldario.bop.data.bean.SignParams
import com.zaldario.common.net.Net
import com.zaldario.common.net.NetRequest
import com.zaldario.databus.DataBus
import com.zaldario.jim.data.api.request.RequestData
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MainRepository {
    //获取menu列表
    fun getMainMenuItems(): Flow<ArrayList<MainMenuBean>?> = flow {
        // The cached login info is looked up under the class's simple name; a missing user or a
        // null bpId emits null without any network call.
        val cacheUserInfo = DataBus.with<DataBusLoginUserInfo?>(DataBusLoginUserInfo::class.java.simpleName).value as DataBusLoginUserInfo?
        if (cacheUserInfo?.bpId == null) {
            emit(null)
        } else {
            val apiMain = Net.of(ApiMain::class.java)
            //从缓存中拿bpId
            val request = RequestData(RequestMenuList(bpId = cacheUserInfo.bpId.toString()))
            val response = apiMain.getMenuList(request)
            val items = response.parse()
            emit(items)
        }
    }
    /**
     * Record detail and room signing wrap their parameters in RequestData like the menu call,
     * while the attendance calls below use NetRequest, so the wrapper must match what each ApiMain
     * method takes.
     */
    fun getFormRecordDetail(formId:String,recordId:String):Flow<Any?> = flow {
        val apiMain = Net.of(ApiMain::class.java)
        val request = RequestData(FormRecordDetailParams(formId, recordId))
        val response = apiMain.getFormRecordDetail(request)
        val items = response.parse()
        emit(items)
    }
    fun signRoom(id:String):Flow<Any?> = flow {
        val apiMain = Net.of(ApiMain::class.java)
        val request = RequestData(SignParams(id))

        val response = apiMain.signRecordByPc(request)
        val items = response.parse()
        emit(items)
    }

    //考勤打卡 获取配置
    suspend fun getConfig(requestClockinGetConfig: RequestClockinGetConfig):Flow<ConfigInfoBean?> = flow {
        val apiMain = Net.of(ApiMain::class.java)
        val request = NetRequest(requestClockinGetConfig)
        // A non-null parse() result of another type makes this cast throw ClassCastException when
        // the flow is collected.
        @Suppress("UNCHECKED_CAST")
        val items = apiMain.getConfig(request).parse() as ConfigInfoBean?
        emit(items)
    }

    suspend fun getMemberSetting(): Flow<MemberSettingBean?> = flow {
        val apiMain = Net.of(ApiMain::class.java)
        @Suppress("UNCHECKED_CAST")
        val items = apiMain.getMemberSetting().parse() as MemberSettingBean?
        emit(items)
    }

    /**
     * With no declared return type, the Flow's element type is inferred from what parse() returns.
     */
    suspend fun record(requestClockBean: RequestClockBean) = flow {
        val apiMain = Net.of(ApiMain::class.java)
        val request = NetRequest(requestClockBean)
        val items = apiMain.record(request).parse()
        emit(items)
    }

}
