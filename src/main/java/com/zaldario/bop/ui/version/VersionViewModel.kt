/*
 * Fetches the latest app version record on the IO dispatcher and publishes it through LiveData
 * only when an update applies. The request is built from the logged-in user read from DataBus. A
 * user with no bp list is identified by mobile, and any other user by bp, department and staff
 * ids. Observers receive null when no update is needed or the call fails.
 */
package com.zaldario.bop.ui.version

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.bop.data.api.ApiMain
import com.zaldario.bop.data.api.request.RequestVersion
import com.zaldario.bop.data.bean.AppVersionBean
import com.zaldario.common.log.ZLog
import com.zaldario.common.net.Net
import com.zaldario.databus.DataBus
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.jim.data.api.request.RequestData
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VersionViewModel : JvtdViewModel() {
    /**
     * Created lazily; postValue is used because checkVersion runs off the main thread, and a null
     * value means no update.
     */
    val versionUpdateLiveData:MutableLiveData<AppVersionBean> by lazy {  MutableLiveData()     }

    fun checkVersion() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val principalBy: DataBusLoginUserInfo? = DataBus.with<DataBusLoginUserInfo?>(DataBusLoginUserInfo::class.simpleName.toString()).value
                val value =
                    if(principalBy?.userBpList.isNullOrEmpty())
                        RequestVersion(mobile = principalBy?.mobile)
                    else
                        RequestVersion(bpId = "${principalBy?.bpId}", deptId = "${principalBy?.deptId}",staffId=principalBy?.staffId)
                val httpRs = Net.of(ApiMain::class.java)
                    .getAppVersion(
                        request =
                        RequestData<RequestVersion>(value)
                    )


                val result: AppVersionBean? = httpRs.parse()
                val buildNumber = result?.buildNumber ?: 0
                // An update is published only when the build number exceeds 229 and
                // isUpdatePermissions is "1"; a null result gives build number 0 and so counts as
                // no update.
                if (buildNumber <= 229 || result?.isUpdatePermissions != "1")
                {
                    versionUpdateLiveData.postValue(null) //当前无需更新
                }
                else{
                    versionUpdateLiveData.postValue(result) //需要更新
                }


            } catch (e: Exception) {
                // Any failure in the lookup, network call or parsing reaches observers as no
                // update and is logged.
                versionUpdateLiveData.postValue(null) //当前无需更新
                ZLog.d("checkVersion--------------->>>>>>> $e")
            }
        }
    }
}
