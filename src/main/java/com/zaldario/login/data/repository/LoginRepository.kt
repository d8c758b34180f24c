/*
 * Runs the login, registration and enterprise-selection calls, keeping the login email and
 * password in memory between calls. Every request builder reads loginEmail, so loginInput or a
 * direct assignment must come before the flows that use it. The flows are cold: each network call
 * runs only when the flow is collected. Each login and registration result goes through
 * checkAndSaveBpInfo before it is emitted. That step stores the tokens in NetTokenHelper, then
 * calls selectBp to choose an enterprise, refresh the nickname, fetch authorization and persist
 * the user through UserLocal.
 */
package com.zaldario.login.data.repository

import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.zaldario.common.net.Net
import com.zaldario.common.storage.NetTokenHelper
import com.zaldario.common.util.GsonUtil
import com.zaldario.login.data.UserLocal
import com.zaldario.login.data.api.ApiMain
import com.zaldario.login.data.api.request.RequestAuthorization
import com.zaldario.login.data.api.request.RequestChangePassword
import com.zaldario.login.data.api.request.RequestData
import com.zaldario.login.data.api.request.RequestLoginPassword
import com.zaldario.login.data.api.request.RequestLoginSms
import com.zaldario.login.data.api.request.RequestRegisterBp
import com.zaldario.login.data.api.request.RequestRegisterUser
import com.zaldario.login.data.api.request.RequestSaveDeviceParams
import com.zaldario.login.data.api.request.RequestSelectBp
import com.zaldario.login.data.api.request.RequestSms
import com.zaldario.login.data.api.request.UserInfoParams
import com.zaldario.login.data.pojo.AccountStatusByMobile
import com.zaldario.login.data.pojo.BpInfo
import com.zaldario.login.data.pojo.GetAccessTokenByRefreshTokenBean
import com.zaldario.login.data.pojo.SelectBpResponse
import com.zaldario.login.data.pojo.SendSmsResponse
import com.zaldario.login.data.pojo.StaffInfo
import com.zaldario.login.utils.DeviceUtils
import com.zaldario.login.utils.IpUtils
import com.zaldario.safe.RSA
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoginRepository {

    /**
     * 短信动作类型
     */
    var smsActionType = -1;

    /**
     * Used as the account identifier in every request built here, and as the fallback mobile in
     * checkAccountStatus.
     */
    var loginEmail = ""
    var loginPassword = ""
    var loginSmsCode = ""

    /**
     * 账号是否存在；默认false
     */
    var existFlag = false

    /**
     * TextUtils.isEmpty also accepts null, but this field cannot be null, so the result is true
     * only for an empty code.
     */
    fun isSmsNull(): Boolean {
        return TextUtils.isEmpty(loginSmsCode)
    }

    /**
     * Only the email is persisted through UserLocal. The password stays in memory until login()
     * encrypts it.
     */
    fun loginInput(username: String, password: String) {
        this.loginEmail = username
        this.loginPassword = password
        UserLocal.setLoginEmail(loginEmail)
    }

    fun loginSms(smsCode: String?): Flow<StaffInfo> {
        return flow {
            val loginBody = RequestLoginSms(loginEmail, smsCode.toString())
            // The parsed body is cast to StaffInfo, then tokens and enterprise are settled before
            // the emit. Collectors therefore receive a user that is already stored locally.
            val result = Net.of(ApiMain::class.java).login(RequestData(loginBody)).parse() as StaffInfo
            checkAndSaveBpInfo(result)
            emit(result)
        }
    }

    fun login(): Flow<StaffInfo> {
        return flow {
            // If encryption returns null, the login fails with an error.
            val pwd = RSA.encrypt(loginPassword, Net.INS.secretKey) ?: error("Password encryption failed")
            val loginBody = RequestLoginPassword(loginEmail, pwd)
            // Follows the same path as loginSms, except the body carries the RSA-encrypted
            // password instead of an SMS code.
            val result = Net.of(ApiMain::class.java).loginPassword(RequestData(loginBody)).parse() as StaffInfo
            checkAndSaveBpInfo(result)
            emit(result)
        }
    }

    /**
     * 登录前检查账号状态
     *
     * @param mobile
     */
    suspend fun checkAccountStatus(mobile: String? = null): AccountStatusByMobile {
        // A null argument falls back to loginEmail, so the status check can run right after
        // loginInput.
        return (Net.of(ApiMain::class.java).getAccountStatusByMobile(RequestData(mobile ?: loginEmail))).parse() as AccountStatusByMobile
    }

    /**
     * 登录-验证码方式-发送验证码
     *
     */
    fun sendSms(): Flow<SendSmsResponse> {
        return flow {
            // Uses the login SMS endpoint. sendSmsCommon below targets the password-recovery
            // endpoint with the same body.
            val result = Net.of(ApiMain::class.java).sendSms(RequestData(RequestSms(loginEmail))).parse()  as SendSmsResponse
            emit(result)
        }
    }
    /**
     * 修改密码-找回密码-发送验证码
     *
     */
    fun sendSmsCommon(): Flow<Any?> {
        return flow {
            val result = Net.of(ApiMain::class.java).sendSmsCommon(RequestData(RequestSms(loginEmail))).parse()
            emit(result)
        }
    }

    /**
     * 登录-验证码方式-验证验证码
     *
     * @param smsCode
     */
    fun checkSmsCode(smsCode: String?): Flow<Any?> {
        return flow {
            val loginBody = RequestLoginSms(loginEmail, smsCode.toString())
            // Only validates the code. Unlike loginSms, it stores no tokens and selects no
            // enterprise.
            val result = Net.of(ApiMain::class.java).checkSmsCode(RequestData(loginBody)).parse()
            emit(result)
        }
    }

    /**
     * 修改密码-找回密码-验证验证码
     *
     * @param smsCode
     */
    fun checkSmsCodeCommon(smsCode: String?): Flow<Any?> {
        return flow {
            val loginBody = RequestLoginSms(loginEmail, smsCode.toString())
            val result = Net.of(ApiMain::class.java).checkSmsCommon(RequestData(loginBody)).parse()
            emit(result)
        }
    }

    /**
     * 注册用户
     *
     * @param smsCode
     * @param nickName
     */
    fun registerUserByApp(smsCode: String, nickName: String): Flow<StaffInfo> {
        return flow {
            val result = Net.of(ApiMain::class.java).registerUserByApp(RequestData(RequestRegisterUser(loginEmail, smsCode, nickName))).parse() as StaffInfo
            // Fills in userId from appUserId and nickName from the argument when the reply leaves
            // them empty. This happens before checkAndSaveBpInfo, so the stored user carries both
            // values.
            if (TextUtils.isEmpty(result.userId)) {
                result.userId = result.appUserId
            }
            if (TextUtils.isEmpty(result.nickName)) {
                result.nickName = nickName
            }
            checkAndSaveBpInfo(result)
            emit(result)
        }
    }

    /**
     * 修改密码
     *
     * @param smsCode
     * @param password
     * @param againPassword
     */
    fun changePassWordByApp(smsCode: String, password: String, againPassword: String): Flow<RequestChangePassword> {
         return flow {
             // As in login, the request fails with an error when RSA encryption returns
             // null.
             val encryPwd = RSA.encrypt(password, Net.INS.secretKey) ?: error("Password encryption failed")
             val encryConfirmPwd = RSA.encrypt(againPassword, Net.INS.secretKey) ?: error("Password encryption failed")
             // Both passwords are encrypted separately, so the server compares the two values
             // itself.
             val requestChangePwd = RequestChangePassword(loginEmail, smsCode, encryPwd, encryConfirmPwd)
             Net.of(ApiMain::class.java).changePassWordByApp(RequestData(requestChangePwd)).parse()
             // The server reply is discarded and the request object is emitted instead, so
             // collectors get the email, code and encrypted passwords.
             emit(requestChangePwd)
         }
    }

    /**
     * 注册企业
     *
     * @param bpName   公司名称
     * @param industry 行业
     * @param corpType 公司性质
     */
    fun registerBp(bpName: String, industry: String, corpType: String): Flow<BpInfo> {
        return flow {
            // Only creates the enterprise. Selecting it is left to selectBp.
            val bp = Net.of(ApiMain::class.java).registerBp(RequestData(RequestRegisterBp(bpName, industry, corpType))).parse() as BpInfo
            emit(bp)
        }
    }

    /**
     * 获取BP集合
     *
     */
    suspend fun getBpListByMobile(): List<BpInfo>? {
        // Converts whatever parse returns into a typed list by serializing it to JSON and reading
        // it back with a TypeToken.
        val resultStr = GsonUtil.instance.toJson(Net.of(ApiMain::class.java).getBpListByMobile(RequestData<Any>(Any())).parse())
         return GsonUtil.instance.fromJson(resultStr, object : TypeToken<List<BpInfo?>?>() {}.type)
    }

    /**
     * 选择企业
     *
     * @param selectedBpId
     * @param saveUser
     * @param bpListSource
     */
    suspend fun selectBp(selectedBpId: String?, saveUser: StaffInfo?, bpListSource: List<BpInfo>? = null): StaffInfo? {
        var saveUser = saveUser
        // Without an explicit user, the one currently held by UserLocal is updated.
        if (saveUser == null) {
            saveUser = UserLocal.user.value
        }
        var selectBpId = selectedBpId
        var _bpList = bpListSource
        // The list is fetched only when the caller did not pass one.
        if (_bpList == null) {
            _bpList = getBpListByMobile()
        }
        // An id that is absent from the list is replaced by the first entry's id. For example, "7"
        // with list ids 3 and 5 becomes "3". With a null or empty list the id is kept unchanged.
        if (!_bpList.isNullOrEmpty()) {
            val contains: Boolean = _bpList.any { one -> TextUtils.equals(selectBpId, one.bpId?.toString()) }
            if (!contains) {
                selectBpId = _bpList[0].bpId?.toString()
            }
        }
        saveUser?.bpList = _bpList
        // The select call is skipped only when there is neither a user nor an id.
        val result: SelectBpResponse? = if (saveUser == null && TextUtils.isEmpty(selectBpId)) {
            // 首次登录如果bpId没值就不选择切换企业
            null
        } else {
            Net.of(ApiMain::class.java).selectBp(RequestData(RequestSelectBp(selectBpId))).parse() as SelectBpResponse?
        }
        // With no selection result, the user is saved and returned without any further requests.
        if (result == null) {
            UserLocal.loginUser(saveUser)
            return saveUser
        }
        // 再请求一次用户信息 切换企业后的 RSC 用户昵称有可能变化了，就需要再次调取接口
        val apiMain = Net.of(ApiMain::class.java)
        val getUsersByUserIdsResult =
            apiMain.getUsersByUserIds(
                "operate/userPlatform/getUsersByUserIds?accessToken=${NetTokenHelper.ins.accessToken}",
                UserInfoParams(userIds = listOf(result.user?.userId.toString()))
            )
        // The nickname is taken from the first entry only when the reply code is "0000" and the
        // data is non-empty.
        if (getUsersByUserIdsResult.code == "0000") {
            val userInfoBean = getUsersByUserIdsResult.data
            if (!userInfoBean.isNullOrEmpty()) {
                saveUser?.nickName = userInfoBean[0].nickName
            }
        }
        val simple = result.user
        saveUser?.loginToken = simple?.loginToken
        saveUser?.mobile = simple?.mobile
        // userId comes from the selection result, while the other identity fields come from its
        // nested user.
        saveUser?.userId = result.userId.toString()
        saveUser?.headPortrait = simple?.headPortrait
        saveUser?.userFullName = simple?.userFullName
        saveUser?.staffId = result.staffId
        saveUser?.staffName = result.staffName
        saveUser?.staffCode = result.staffCode
        saveUser?.position = result.position

        val deptList = result.deptList
        if (!deptList.isNullOrEmpty()) {
            saveUser?.parentCode = deptList[0].parentCode
        }
        val bpJsonList = simple?.bpJsonList
        if (!bpJsonList.isNullOrEmpty()) {
            // bpInfo is replaced only when bpJsonList has an entry with the chosen id. Otherwise
            // the previous bpInfo stays.
            bpJsonList.firstOrNull { TextUtils.equals(it.bpId?.toString(), selectBpId) }?.let { saveUser?.bpInfo = it }
        }
        // Authorization is requested only when both a bpId and a staffId are present. A null
        // saveUser fails the first check, so the !! operators below are reached only with a user.
        if (!saveUser?.bpInfo?.bpId?.toString().isNullOrEmpty()) {
            if (!TextUtils.isEmpty(saveUser?.staffId)) {
                val authorization = Net.of(ApiMain::class.java).getAuthorization(RequestData(RequestAuthorization(saveUser!!.staffId!!, saveUser.bpInfo!!.bpId!!)))
                saveUser.authorization = authorization.parse()?.Authorization
            }
        }
        // The updated user, with its chosen enterprise, is persisted before it is returned.
        UserLocal.loginUser(saveUser)
        return saveUser
    }

    private suspend fun checkAndSaveBpInfo(userBean: StaffInfo?) {
        // Tokens are stored before selectBp because its requests read them from NetTokenHelper.
        NetTokenHelper.ins.loginToken = userBean?.loginToken
        NetTokenHelper.ins.accessToken = userBean?.accessToken
        NetTokenHelper.ins.refreshToken = userBean?.refreshToken
        selectBp(userBean?.bpInfo?.bpId?.toString(), userBean)
        // Read after selectBp because that call writes authorization onto the same userBean when
        // userBean is non-null.
        NetTokenHelper.ins.authorization = userBean?.authorization
    }

    private suspend fun saveDevice() {
        // Sends the connection IP, the device display name and the system version.
        Net.of(ApiMain::class.java).saveLoginDevice(
            RequestData(
                RequestSaveDeviceParams(
                    IpUtils.getConnectIp(),
                    DeviceUtils.getDeviceShowName(),
                    DeviceUtils.getSystemVersion()
                )
            )
        )
    }

    fun logout(): Flow<Any?> {
        return flow {
            // Posts an empty body. Local tokens and the stored user are not cleared here.
            val result = Net.of(ApiMain::class.java).logout(RequestData<Any>(Any())).parse()
            emit(result)
        }
    }

    fun accessTokenRefresh(): Flow<GetAccessTokenByRefreshTokenBean> {
        return flow {
            // A null result ends the flow without emitting. The refreshed token is emitted and not
            // stored in NetTokenHelper here.
            val result = Net.of(ApiMain::class.java).accessTokenRefresh(RequestData<Any>(Any())).parse() as GetAccessTokenByRefreshTokenBean?
            if (result != null)
                emit(result)
        }
    }
}
