/*
 * Fetches department data from the repository on the IO dispatcher. It then either publishes a
 * staff member's departments to observers or serializes the whole department response to JSON in a
 * per-user text file. Both jobs run in viewModelScope, so collection stops when the view model is
 * cleared.
 */
package com.zaldario.address.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.address.data.entity.MyDeptBean
import com.zaldario.address.data.repository.AddressRepository
import com.zaldario.address.uitils.LocalStorageUtils
import com.zaldario.address.uitils.UserInfoManager
import com.zaldario.common.OriginalContext
import com.zaldario.common.util.GsonUtil
import com.zaldario.devkit.base.JvtdViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import java.io.File

class AddressViewModel(private val addressRepository: AddressRepository) : JvtdViewModel() {
    /**
     * Filled only by getDeptInfoByStaffId, with the data field of each emitted response; a failed
     * flow posts nothing.
     */
    val getMyDeptData by lazy { MutableLiveData<List<MyDeptBean>>() }

    // 根据人员ID获取部门信息
    fun getDeptInfoByStaffId(staffId: String) {
        viewModelScope.launch {
            addressRepository.getDeptInfoByStaffId(staffId)
                .flowOn(Dispatchers.IO)
                .catch { }
                .collect {
                    getMyDeptData.postValue(it.data)
                }
        }
    }

    // 获取所有部门信息并写入本地文件
    fun getAllDept() {
        viewModelScope.launch {
            addressRepository.getAllDept()
                .flowOn(Dispatchers.IO)
                .catch { }
                .collect {
                    // With no user info, the nullable chain stringifies to "null", so the file
                    // becomes null.txt.
                    val userId = UserInfoManager.getUserInfo()?.userId.toString()
                    LocalStorageUtils.writeFile(
                        saveLocalStorageFile(userId).absolutePath,
                        GsonUtil.getInstance().toJson(it),
                         "utf-8"
                    )
                }
        }
    }

    /**
     * Resolves <fileName>.txt under the external files subdirectory "address". If that directory
     * is unavailable, the parent is null and File treats the name as a relative path.
     */
    private fun saveLocalStorageFile(fileName: String): File {
        return File(OriginalContext.INSTANCE.context?.getExternalFilesDir("address")?.absoluteFile, "$fileName.txt")
    }
}
