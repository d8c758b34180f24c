/*
 * Wraps the user-profile calls to ApiMain. The lookups by user id or staff id, the user source
 * query and the avatar and nickname update each return a cold Flow that builds its request body
 * and emits the single RootBean reply. The head-image upload instead copies the picked Uri through
 * FileUtils and hands the copy to JvtdUpload together with the caller's listener.
 */
package com.zaldario.login.data.repository

import android.net.Uri
import com.zaldario.common.net.Net
import com.zaldario.common.net.RootBean
import com.zaldario.common.storage.NetTokenHelper
import com.zaldario.login.data.UserLocal
import com.zaldario.login.data.api.ApiMain
import com.zaldario.login.data.api.request.BaseRequestParams
import com.zaldario.login.data.api.request.GetStaffByIdParams
import com.zaldario.login.data.api.request.RequestData
import com.zaldario.login.data.api.request.UpdateUserParams
import com.zaldario.login.data.api.request.UserInfoParams
import com.zaldario.login.data.pojo.SourceBean
import com.zaldario.login.data.pojo.UserInfoBean
import com.zaldario.login.data.pojo.UserInfoStaffBean
import com.zaldario.login.utils.FileUtils
import com.zaldario.service.ossfile.UploadListener
import com.zaldario.service.ossfile.upload.JvtdUpload
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UserPageRepository {

    /**
     * Nothing is sent until the flow is collected, and each collection repeats the request. The
     * single id is wrapped into a one-element list for UserInfoParams.
     */
    fun getUsersByUserIds(userId: String): Flow<RootBean<List<UserInfoBean>>> {
        return flow {
            val userIds = listOf(userId)
            val main = Net.of(ApiMain::class.java)
            // The access token is read at collection time, not when the method is called, and it
            // travels as a URL query parameter rather than in the body.
            val url = "operate/userPlatform/getUsersByUserIds?accessToken=" + NetTokenHelper.getIns().accessToken
            val requestData = UserInfoParams(userIds)
            val bean = main.getUsersByUserIds(url, requestData)
            emit(bean)
        }
    }
    fun getStaffById(staffId: String): Flow<RootBean<UserInfoStaffBean>> {
        return flow {
            val api = Net.of(ApiMain::class.java)
            val body = RequestData(GetStaffByIdParams(staffId))
            val bean = api.getStaffById(body)
            emit(bean)
        }
    }


    //获取用户来源
    fun getSource(): Flow<RootBean<SourceBean>> {
        return flow {
            val api = Net.of(ApiMain::class.java)
            val body = BaseRequestParams()
            val bean = api.getSource(body)
            emit(bean)
        }
    }

    /**
     * A null Uri returns at once, so the listener gets no callback at all. Otherwise the copy made
     * by FileUtils is what gets uploaded, not the Uri itself.
     */
    fun changeHeadImage(uri: Uri?, listener: UploadListener) {
        if (uri != null) {
            val copy = FileUtils.copy(uri)
            JvtdUpload.instance.upload(copy, listener = listener)
        }

    }

    fun updateAvatarAndNick(heardImg:String ?=null, nickName:String ?=null): Flow<RootBean<Any>> {
        return flow {
            // Person accounts and all other accounts post the same UpdateUserParams body to
            // different endpoints. Either argument left null is passed into the body as null.
            if (UserLocal.isPerson()){//个人版
                val api = Net.of(ApiMain::class.java)
                val body = RequestData(UpdateUserParams(heardImg, nickName))
                val bean = api.updatePersonAvatarAndNick(body)
                emit(bean)
            }else{
                val api = Net.of(ApiMain::class.java)
                val body = RequestData(UpdateUserParams(heardImg, nickName))
                val bean = api.updateUserAvatarAndNickName(body)
                emit(bean)
            }
        }
    }

}
