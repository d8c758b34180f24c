/*
 * Holds the user-page view model, which loads user records, staff details, shared-bp lookups and
 * login tokens. Each request runs its flow on the IO dispatcher and posts the result to a LiveData
 * field, while error messages go to toastShow. getLoginToken passes the token it fetches into
 * getStaffById. When the device is offline and isAddressJump is true, getStaffById instead reads a
 * department tree cached as JSON under the current user's id. It searches that tree recursively
 * and posts the matching staff record through the same LiveData.
 */
package com.zaldario.address.mvvm.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.address.data.entity.DeptBean
import com.zaldario.address.data.entity.MyDeptBean
import com.zaldario.address.data.entity.UserInfoBean
import com.zaldario.address.data.entity.UserInfoStaffBean
import com.zaldario.address.data.repository.AddressRepository
import com.zaldario.address.data.repository.UserPageRepository
import com.zaldario.address.ext.isSuccess
import com.zaldario.address.uitils.LocalStorageUtils
import com.zaldario.address.uitils.UserInfoManager
import com.zaldario.common.OriginalContext
import com.zaldario.common.util.GsonUtil
import com.zaldario.common.util.IsNetwork
import com.zaldario.devkit.base.JvtdViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import java.io.File

class UserPageViewModel(private val repository: UserPageRepository) : JvtdViewModel() {
    /**
     * The Boolean marks success, and the second value is the first returned user, or null when the
     * list is empty or the call failed.
     */
    val getUserInfoSuccess by lazy { MutableLiveData<Pair<Boolean, UserInfoBean?>>() }
    val getStaffInfoSuccess by lazy { MutableLiveData<UserInfoStaffBean>() }
    val getSameBpListSuccess by lazy { MutableLiveData<Pair<Boolean, String?>>() }

    /**
     * 根据ids批量查询用户信息/用于查询根据userId查询bpId
     */
    fun getUserInfoByIds(userId: String) {
        viewModelScope.launch {
            // flowOn moves only the upstream repository work to IO, and catch handles exceptions
            // from that upstream, posting a failure pair so observers always get a value.
            repository.getUsersByUserIds(userId).flowOn(Dispatchers.IO).catch { e ->
                toastShow.postValue(e.message)
                getUserInfoSuccess.postValue(Pair(false, null))
            }.collect { uiState ->
                if (uiState.code.isSuccess()) {
                    uiState.data!!.let {
                        getUserInfoSuccess.postValue(Pair(true, if (it.isNotEmpty()) it[0] else null))
                    }
                } else {
                    toastShow.postValue(uiState.msg)
                    getUserInfoSuccess.postValue(Pair(false, null))
                }
            }
        }
    }

    /**
     * 根据bpId+userId查询user点职员工详细信息
     */
    fun getStaffById(userId: String, bpId: String, token: String?=null,context: Context,isAddressJump:Boolean? =false) {
        // When the device is offline and isAddressJump is false, which is the default, nothing is
        // posted at all.
        if (IsNetwork.isNetwork(context)) {
            viewModelScope.launch {
                // The staff key joins both ids with an underscore, so bpId "b1" and userId "u9"
                // give "b1_u9"; the offline search matches the same format.
                repository
                    .getStaffById(bpId + "_" + userId,token=token)
                    .flowOn(Dispatchers.IO)
                    .catch { e ->
                        toastShow.postValue(e.message)

                    }
                    .collect { uiState ->
                        if (uiState.code.isSuccess()) {
                            // Only success codes post; a failed code or a caught exception leaves
                            // getStaffInfoSuccess unchanged.
                            getStaffInfoSuccess.postValue(uiState.data)
                        }
                    }
            }
        }else if (isAddressJump==true){
            // 无网络时从本地缓存的通讯录中查找
            val data= getLocalStorage()
            // Both objects are filled in place by the recursive search, so every level of the
            // search shares one department list and one result bean.
            val myStaffList = ArrayList<MyDeptBean>()
            val bean = UserInfoStaffBean()
            getLocalStorageUserData(bpId,userId, data?.deptList,myStaffList, bean)
        }
    }

    /**
     * 批量单个人员所在bp
     */
    fun getSameBpList(userIds: List<String>) {
        viewModelScope.launch {
            repository.getSameBpList(userIds).flowOn(Dispatchers.IO).catch { e ->
                toastShow.postValue(e.message)
                getSameBpListSuccess.postValue(Pair(false, null))
            }.collect { list ->
                if (!list.isNullOrEmpty()) {
                    // Only the bpId of the first returned entry is used; an empty or null list
                    // posts failure.
                    getSameBpListSuccess.postValue(Pair(true, list.first().bpId))
                } else {
                    getSameBpListSuccess.postValue(Pair(false, null))
                }
            }
        }
    }

    /**
     * 获取登录token
     */
    fun getLoginToken(bpId: String, userId: String,context: Context) {
        viewModelScope.launch {
            // A new AddressRepository is built for each call instead of using the injected
            // repository.
            AddressRepository().getLoginToken(bpId).flowOn(Dispatchers.IO).catch { e ->
                toastShow.postValue(e.message)
            }.collect { uiState ->
                if (uiState.code.isSuccess()) {
                    // isAddressJump is left at false here, so this chained call does nothing when
                    // offline.
                    getStaffById(userId, bpId, uiState.data?.loginToken,context)
                } else {
                    toastShow.postValue(uiState.msg)
                }
            }
        }
    }
    private fun getLocalStorageUserData(bpId: String, userId: String, dataList: List<DeptBean>?, myDeptList: ArrayList<MyDeptBean>, userInfoStaffBean: UserInfoStaffBean){
        if (dataList!=null){
            dataList.forEach { deptBean ->
                deptBean.staffList?.forEach{
                    // staffId is set only when a match is filled in, so the isEmpty check lets
                    // just the first match populate and post the bean.
                    if (it.staffId==bpId+"_"+userId&&TextUtils.isEmpty(userInfoStaffBean.staffId)){

                        userInfoStaffBean.bpId=   deptBean.bpId
                        userInfoStaffBean.mobile = it.mobile
                        userInfoStaffBean.userId = it.userId
                        userInfoStaffBean.bpEmail = it.bpEmail
                        if ((it.deptList?.size ?: 0) > 0){
                            it.deptList?.forEach {dept->
                                val myDeptBean = MyDeptBean()
                                myDeptBean.name = dept.deptFullName
                                // The department id is converted with toInt, so a value that
                                // cannot be converted throws here.
                                myDeptBean.id = dept.deptId.toInt()
                                myDeptBean.parentCode = dept.parentCode
                                myDeptList.add(myDeptBean)
                            }
                            userInfoStaffBean.deptList =  myDeptList
                        }
                        userInfoStaffBean.staffName=  it.staffName
                        userInfoStaffBean.position = it.position
                        userInfoStaffBean.state =it.state.toString()
                        userInfoStaffBean.headPortrait =  it.headPortrait
                        userInfoStaffBean.staffId = it.staffId
                        getStaffInfoSuccess.postValue(userInfoStaffBean)
                    }else{
                        // For every staff entry that does not match, the child departments of the
                        // current department are searched again, so one subtree can be walked
                        // several times.
                        getLocalStorageUserData(bpId,userId, deptBean.deptList,myDeptList,userInfoStaffBean)
                    }
                }
                // Departments with no staff still descend into their child departments.
                if (deptBean.staffList.isNullOrEmpty()) {
                    getLocalStorageUserData(bpId,userId, deptBean.deptList,myDeptList,userInfoStaffBean)
                }
            }
        }

    }
    /**
     * With no logged-in user, the null userId becomes the text "null" and the file read is
     * "null.txt"; if no Gson instance is available, this returns null.
     */
    private fun  getLocalStorage():DeptBean? {
        val json2Data = LocalStorageUtils.readFile(
            saveLocalStorageFile(
                UserInfoManager.getUserInfo()?.userId.toString()
            ).absolutePath
        )
        return GsonUtil.getInstance()?.fromJson(json2Data, DeptBean::class.java)

    }
    /**
     * Builds the path of the cached file in the app's external "address" files directory without
     * writing anything.
     */
    private  fun saveLocalStorageFile(fileName: String?): File {
        return File(
            OriginalContext.INSTANCE.context?.getExternalFilesDir("address")?.absoluteFile,
            "$fileName.txt"
        )
    }
}
