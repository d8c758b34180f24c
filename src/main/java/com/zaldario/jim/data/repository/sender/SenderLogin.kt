/*
 * Builds the IM "login" request from the logged-in user and app info held on DataBus, and handles
 * the server's acknowledgement. processAck parses the ack into AckLoginBean, stores its session id
 * in preferences, then builds a network-constrained work request for Sync4Worker.
 */
package com.zaldario.jim.data.repository.sender

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import com.zaldario.common.storage.PreferenceHelper
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.jim.data.bean.AckLoginBean
import com.zaldario.jim.data.bean.ImLoginBean
import com.zaldario.jim.data.bean.MessageBaseBean
import com.zaldario.jim.data.worker.Sync4Worker
import com.zaldario.resource.buskey.DataBusAppInfo
import com.zaldario.resource.buskey.DataBusLoginUserInfo

class SenderLogin : SenderMessageBase<ImLoginBean>() {

    override fun getBody(): ImLoginBean {
        // Missing DataBus values leave the matching login fields null rather than failing, since
        // each is read with ?.
        val loginUserInfo = DataBus.with<DataBusLoginUserInfo>(DataBusLoginUserInfo::class.java.simpleName).value
        // Keyed by the Kotlin simple name, while the user info uses the Java one; both give the
        // bare class name.
        val appInfo = DataBus.with<DataBusAppInfo>(DataBusAppInfo::class.simpleName.toString()).value
        return ImLoginBean(loginUserInfo?.userId,loginUserInfo?.loginToken,
            loginUserInfo?.userFullName,loginUserInfo?.accessToken,appInfo?.versionName)
    }
    override fun getAction():String{
        return "login"
    }
    override suspend fun saveDB(messageBaseBean: MessageBaseBean<ImLoginBean>) {
    }
    companion object {
        suspend fun processAck(ack: String?){
            var ackLoginBean = GsonUtil.getInstance().fromJson(ack, AckLoginBean::class.java)
            // A null parse result skips both the session write and the worker step.
            if(ackLoginBean!=null){
                PreferenceHelper.setPreferenceLowSafety("params_session_id",ackLoginBean.sessionId.toString())
                startSync4Worker()
            }
        }

        private suspend fun startSync4Worker() {
            // The constraint limits the Sync4Worker request to times when a network connection is
            // up.
            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            var oneTimeWorkRequest = OneTimeWorkRequest.Builder(Sync4Worker::class.java).setConstraints(constraints).build()
        }
    }
}
