/*
 * Keeps the signed-in staff member's details in memory and in preferences as JSON, and publishes
 * them through a LiveData. The bpId, staffId and staffInfo getters each reload from that stored
 * JSON when their in-memory value is empty. loginUser is the one place that writes or clears the
 * stored record, the cached ids and the network tokens together. exitUser, accessTokenRefresh and
 * initUser build on it, running their repository calls in GlobalScope coroutines on the IO
 * dispatcher.
 */
package com.zaldario.login.data

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.common.JvtdRes
import com.zaldario.common.net.ApiException
import com.zaldario.common.net.ApiSecretHelper
import com.zaldario.common.storage.NetTokenHelper
import com.zaldario.common.storage.PreferenceHelper
import com.zaldario.common.util.ActivityUtil
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.login.R
import com.zaldario.login.data.pojo.StaffInfo
import com.zaldario.login.data.repository.LoginRepository
import com.zaldario.login.exception.ExceptionEngine
import com.zaldario.login.ui.LoginActivity
import com.zaldario.resource.buskey.DataBusAppExit
import com.zaldario.ui.toast.JvtdToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * @describe 本地用户信息
 */
object UserLocal {
    private const val KEY_USER_INFO = "key_user_info"

    private const val USER_LOGIN_ID_KEY = "user_login_id_key"

    private var staffInfo: StaffInfo? = null

    /**
     * Fed with postValue, so observers get the change later on the main thread rather than during
     * the call.
     */
    val user = MutableLiveData<StaffInfo>()

    /**
     * Returns false only when bpInfo is set and bpList is not known to be empty; a null bpList
     * makes isEmpty() yield null, which also counts as not empty, so bpInfo plus a null list gives
     * false.
     */
    fun isPerson(): Boolean {
        if ((user.value?.bpInfo != null) && (user.value?.bpList?.isEmpty() != true)) {
            return false
        }
        return true
    }

    private var bpId: String? = ""

    fun setBpId(bpId: String?) {
        this.bpId = bpId
    }

    /**
     * An empty or null bpId triggers a reload from the stored JSON; the parsed object is posted to
     * user even when it is null.
     */
    fun getBpId(): String? {
        if (TextUtils.isEmpty(bpId)) {
            val jsonStr = PreferenceHelper.getPreferenceLowSafety(KEY_USER_INFO, "")
            val obj = GsonUtil.getInstance().fromJson(jsonStr, StaffInfo::class.java)
            user.postValue(obj)
            // An absent bpInfo leaves bpId null, so the next call reloads again.
            bpId = obj?.bpInfo?.bpId?.toString()
        }
        return bpId
    }

    fun setStaffInfo(staffInfo: StaffInfo?) {
        this.staffInfo = staffInfo
    }

    /**
     * Reloads from preferences on every call while nothing is cached, so isLogin also reads
     * storage until a user exists; unlike the id getters, it posts only a non-null result.
     */
    fun getStaffInfo(): StaffInfo? {
        if (staffInfo == null) {
            val jsonStr = PreferenceHelper.getPreferenceLowSafety(KEY_USER_INFO, "")
            val obj = GsonUtil.getInstance().fromJson(jsonStr, StaffInfo::class.java)
            obj?.let {
                user.postValue(it)
            }
            staffInfo = obj
        }
        return staffInfo
    }

    private var staffId: String? = ""

    fun setStaffId(staffId: String?) {
        this.staffId = staffId
    }

    fun getStaffId(): String? {
        if (TextUtils.isEmpty(staffId)) {
            val jsonStr = PreferenceHelper.getPreferenceLowSafety(KEY_USER_INFO, "")
            val obj = GsonUtil.getInstance().fromJson(jsonStr, StaffInfo::class.java)
            user.postValue(obj)
            staffId = obj?.userId
        }
        return staffId
    }

    /**
     * Passing null logs out: both ids become empty, the stored record is removed, tokens are
     * cleared and null is posted.
     */
    fun loginUser(u: StaffInfo?) {
        staffInfo = u
        if (u == null) {
            staffId = ""
            bpId = ""
            PreferenceHelper.remove(KEY_USER_INFO)
        } else {
            // bpId is stored as the string form of bpInfo.bpId, or as an empty string when there
            // is none.
            bpId = if (u.bpInfo?.bpId != null) u.bpInfo?.bpId.toString() else ""
            staffId = u.userId
            PreferenceHelper.setPreferenceLowSafety(KEY_USER_INFO, GsonUtil.getInstance().toJson(u))
        }
        setNetToken(u)
        user.postValue(u)
    }

    /**
     * Copies every token from the given info into NetTokenHelper, so a null argument clears them
     * all; the encrypt key is set only when present.
     */
    internal fun setNetToken(staffInfo: StaffInfo?) {
        NetTokenHelper.getIns().loginToken = staffInfo?.loginToken
        NetTokenHelper.getIns().accessToken = staffInfo?.accessToken
        NetTokenHelper.getIns().refreshToken = staffInfo?.refreshToken
        NetTokenHelper.getIns().authorization = staffInfo?.authorization
        staffInfo?.encryptKey?.let {
            ApiSecretHelper.ins.flutterSet(it)
        }
    }


    /**
     * removeOldLogin closes the whole app; otherwise the activity stack is unwound to
     * LoginActivity.
     */
    fun exitUser(autoStartLogin:Boolean? = true,removeOldLogin:Boolean? = false) {
        if (removeOldLogin == true) {
            ActivityUtil.closeApp()
        } else {
            ActivityUtil.closeToActivity(LoginActivity::class.java)
        }
        UserLocal.loginUser(null)
        // Without braces, the if covers only the navigation call; the logout coroutine below
        // starts whatever autoStartLogin is.
        if (autoStartLogin == true)
        ARouter.getInstance().build("/login/home").navigation()
            GlobalScope.launch {
                // logout failures are ignored
                loginRepository
                    .logout()
                    .flowOn(Dispatchers.IO)
                    .catch {
                    }.collect { }
            }
    }

    val loginRepository: LoginRepository by lazy { LoginRepository() }

    /**
     * Does nothing when no user is cached; refresh errors are swallowed and leave the old tokens
     * in place.
     */
    fun accessTokenRefresh() {
        if (getStaffInfo() == null) {
            return
        }

        GlobalScope.launch {
            loginRepository
                .accessTokenRefresh()
                .flowOn(Dispatchers.IO)
                .catch {

                }.collect {
                    // The new tokens are written onto the cached StaffInfo, and loginUser then
                    // saves it and pushes the tokens into NetTokenHelper.
                    getStaffInfo()?.accessToken = it.accessToken
                    getStaffInfo()?.refreshToken = it.refreshToken
                    UserLocal.loginUser(getStaffInfo())
                }
        }
    }

    /**
     * 初始化
     * 从缓存中读取用户信息
     *
     */
    fun initUser(refresh: Boolean? = false) {
        val jsonStr = PreferenceHelper.getPreferenceLowSafety(KEY_USER_INFO, "")
        val obj = GsonUtil.getInstance().fromJson(jsonStr, StaffInfo::class.java)
        // With no stored user, all login state is cleared at once.
        if (obj != null) {
            GlobalScope.launch {
                flow<StaffInfo?> {
                    val tempBpId = obj?.bpInfo?.bpId?.toString()
                    // Tokens from the stored record are applied before any network call, so the
                    // status and selectBp requests go out with them.
                    setNetToken(obj)
                    // When refresh is not true or there is no bpId, the cached user is emitted
                    // unchanged; collection ignores values, so nothing is saved again.
                    if (refresh != true || TextUtils.isEmpty(tempBpId)) {
                        emit(obj)
                        return@flow
                    }
                    val status = LoginRepository().checkAccountStatus(obj.mobile)
                    if (status != null) {
                        // An accountStatus of "2" throws with code "0000", whose four characters
                        // route it to the short-code branch below.
                        if (status?.accountStatus == "2") {
                            throw ApiException(
                                if (TextUtils.isEmpty(status?.msg))
                                    JvtdRes.getString(R.string.label_account_status_error_please_talk_with_admin)
                                else
                                    status?.msg, "0000"
                            )
                        }
                    }
                    val res = LoginRepository().selectBp(tempBpId, obj, null)
                    emit(res)
                }.catch {
                    if (it is ApiException) {
                        // A code shorter than five characters, such as "0000", shows its message;
                        // with refresh it posts a forced app exit, otherwise it logs the user out.
                        // Longer codes and other errors only show a toast from ExceptionEngine.
                        if ((it.code?.length ?: 0) < 5) {
                            JvtdToast.show(it.message)
                            if (refresh == true) {
                                DataBus.with<DataBusAppExit>(DataBusAppExit::class.java.simpleName).postValue(
                                    DataBusAppExit(
                                        message =
                                        if (TextUtils.isEmpty(it.message))
                                            JvtdRes.getString(R.string.label_account_status_error_please_talk_with_admin)
                                        else
                                            it?.message,
                                        forceExit = true
                                    )
                                )
                            } else {
                                UserLocal.loginUser(null)
                            }
                        } else {
                            JvtdToast.show(ExceptionEngine.handleException(it).message)
                        }
                    } else {
                        JvtdToast.show(ExceptionEngine.handleException(it).message)
                    }
                }.collect {

                }
            }
        } else {
            UserLocal.loginUser(null)
        }
    }

    fun isLogin() = getStaffInfo() != null

    /**
     * 获取用户的登录id ，可能是邮箱也可能是手机号
     */
    fun getLoginEmail(): String? = PreferenceHelper.getPreferenceLowSafety(USER_LOGIN_ID_KEY, "")

    private var loginEmail: String? = ""


    fun setLoginEmail(userId: String?) {
        loginEmail = userId
        PreferenceHelper.setPreferenceLowSafety(USER_LOGIN_ID_KEY, userId)
    }
}
