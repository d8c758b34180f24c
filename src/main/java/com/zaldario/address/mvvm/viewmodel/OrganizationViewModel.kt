/*
 * Drives a department and staff picker. Each public loader launches an AddressRepository flow in
 * viewModelScope, and a dedicated collector or catch handler receives this ViewModel and the
 * result; results are posted to the LiveData fields below. When there is no network, department
 * and staff data are read from JSON text files under the app's external "address" directory.
 * Selection state lives in the SelectDataManager singleton. The add and remove methods change its
 * result list, totals and selectDeptIdData, then post on "UPDATE_CONTRACT_SELECT_BUS".
 * handlerResult groups the selected departments by bpId into bpIdsMap and requests a token for the
 * first key. Each removalNetStaff call then consumes one key, until "SELECT_CONTRACT_FINISH" is
 * posted.
 */
package com.zaldario.address.mvvm.viewmodel

import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.address.data.SelectDataManager
import com.zaldario.address.data.entity.DeptBean
import com.zaldario.address.data.entity.DeptStaffResultBean
import com.zaldario.address.data.entity.GroupRoleResultBean
import com.zaldario.address.data.entity.MyDeptBean
import com.zaldario.address.data.entity.PageListBean
import com.zaldario.address.data.entity.ParentDeptBean
import com.zaldario.address.data.entity.ParentDeptResultBean
import com.zaldario.address.data.entity.RoleBean
import com.zaldario.address.data.entity.SelectBpBean
import com.zaldario.address.data.entity.SelectResultBean
import com.zaldario.address.data.entity.StaffBean
import com.zaldario.address.data.repository.AddressRepository
import com.zaldario.address.uitils.LocalStorageUtils
import com.zaldario.address.uitils.UserInfoManager
import com.zaldario.common.OriginalContext
import com.zaldario.common.util.GsonUtil
import com.zaldario.common.util.IsNetwork
import com.zaldario.databus.DataBus
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * @description 部门及员工选择 ViewModel 层
 */
class OrganizationViewModel(private val addressRepository: AddressRepository) : JvtdViewModel() {

    /**
     * 导航（父级部门）
     */
    val getDeptNavigationData: MutableLiveData<ParentDeptResultBean> by lazy {
        // Created on first access, so observers and later postValue calls share this one instance.
        MutableLiveData<ParentDeptResultBean>()
    }

    /**
     * 导航（添加时，父级部门）
     */
    val addDeptNavigationData: MutableLiveData<ParentDeptBean> by lazy {
        MutableLiveData<ParentDeptBean>()
    }

    /**
     * 部门及员工数据
     */
    val getDeptAndStaffData: MutableLiveData<Pair<Boolean, DeptStaffResultBean>> by lazy {
        // The Boolean is true when every listed department and staff entry counts as selected (see
        // checkSelect); offline results always carry false.
        MutableLiveData<Pair<Boolean, DeptStaffResultBean>>()
    }

    /**
     * 部门ID数据
     */
    val getDeptIdData: MutableLiveData<Long> by lazy {
        MutableLiveData<Long>()
    }

    /**
     * 我的部门数据
     */
    val getMyDeptData: MutableLiveData<List<MyDeptBean>> by lazy {
        MutableLiveData<List<MyDeptBean>>()
    }

    /**
     * 自定义通讯录-获取所有(非默认角色)
     */
    val getGroupRoleListData: MutableLiveData<List<GroupRoleResultBean>> by lazy {
        MutableLiveData<List<GroupRoleResultBean>>()
    }

    /**
     * 自定义通讯录-获取单个数据(员工角色信息)
     */
    val getRoleByIdData: MutableLiveData<RoleBean> by lazy {
        MutableLiveData<RoleBean>()
    }

    /**
     * 选择汇报主体数据
     */
    val selectBpData: MutableLiveData<Pair<String,SelectBpBean?>> by lazy {
        // The first value is passed as the bp filter in getEntityListByNameApp, which sends null
        // until something has been posted here.
        MutableLiveData<Pair<String,SelectBpBean?>>()
    }

    /**
     * 搜索员工数据
     */
    val getSearchData: MutableLiveData<List<StaffBean?>> by lazy {
        MutableLiveData<List<StaffBean?>>()
    }

    /**
     * 登录获取token
     */
    val getLoginTokenSuccess: MutableLiveData<Pair<String,String>> by lazy {
        MutableLiveData<Pair<String,String>>()
    }

    /**
     * 集中存储部门参数
     * key:bp_id,val:bp_id下所有部门
     */
    internal val bpIdsMap = HashMap<String, ArrayList<String>>()

    /**
     * 查询所有主体
     */
    val getBpListSuccess: MutableLiveData<Pair<Boolean,ArrayList<DataBusLoginUserInfo>?>> by lazy {
        MutableLiveData<Pair<Boolean,ArrayList<DataBusLoginUserInfo>?>>()
    }

    /**
     * 根据员工id 获取部门信息
     *
     * @param staffId
     */
    fun getDeptInfoByStaffId(staffId: String) {
        viewModelScope.launch {
            // flowOn moves only the upstream repository work to IO; catch handles upstream
            // failures only, while collection stays on the launching coroutine's dispatcher.
            addressRepository.getDeptInfoByStaffId(staffId).flowOn(Dispatchers.IO).catch {
                handleGetDeptInfoError(it)
            }.collect(MyDeptCollector(this@OrganizationViewModel))
        }
    }

    /**
     * 根据部门id 获取部门信息 如果是网络异常则读取本地数据
     *
     * @param deptId
     * @param context
     */
    fun getDeptById(deptId: Int, context: Context) {
        val userInfo = UserInfoManager.getUserInfo()
        // The file name joins bpId and userId with an underscore, e.g. bpId 12 and userId 34 give
        // "12_34". A missing user yields "null_null", because toString on a null value gives
        // "null".
        val storeFileName = userInfo?.bpId.toString() + "_" + userInfo?.userId.toString()
        if (IsNetwork.isNetwork(context)) {
            viewModelScope.launch {
                addressRepository.getDeptById(deptId).flowOn(Dispatchers.IO).catch {
                    handleGetDeptByIdError(it)
                }.collect(DeptNavigationCollector(this@OrganizationViewModel))
            }
        } else {
            // Offline, the navigation comes from the cached file instead of the network.
            val privatePass = LocalStorageUtils.readFile(saveLocalStorageFile(storeFileName).absolutePath)
            // An empty or unreadable cache posts nothing, so observers keep their previous value.
            if (!TextUtils.isEmpty(privatePass)) {
                val parentDeptResultBean = GsonUtil.getInstance()
                    .fromJson(privatePass, ParentDeptResultBean::class.java)
                getDeptNavigationData.postValue(parentDeptResultBean)
                Log.d("部门数据============", parentDeptResultBean.toString())
            }
        }
    }

    /**
     * 通过部门id、主体id获取部门员工 如果是网络异常则读取本地数据
     *
     * @param deptId 部门id
     * @param bpId 主体id
     * @param context 上下文
     */
    fun getStaffListByParams(deptId: Long, bpId: String, context: Context) {
        val network = IsNetwork.isNetwork(context)
        // Only the online branch sets loading; the offline branch posts data without touching it.
        if (network) {
            loading.value = true
            viewModelScope.launch {
                addressRepository.getStaffListByParams(deptId, bpId).flowOn(Dispatchers.IO).catch {
                    StaffListByParamsCatch(this@OrganizationViewModel)(this, it)
                }.collect(StaffListCollector(this@OrganizationViewModel))
            }
        } else {
            val localStorage = getLocalStorage()
            // If the cached root is the requested department, it is used directly; otherwise the
            // cached tree is searched for it.
            if (localStorage != null && localStorage.deptId == deptId) {
                localStorageDeptAndStaffDeal(localStorage)
            } else {
                // 深度搜索匹配 deptId 所有下级
                getLocalStorageDeptAndStaff(deptId,localStorage?.deptList)
            }
            // Also logs when there is no cache, in which case localStorage prints as "null".
            Log.d("通讯录数据============", localStorage.toString())
        }
    }

    /**
     * 根据部门id获取员工，未传主体id时使用当前登录用户的主体id
     */
    fun getStaffByDeptIds(deptIds: String, bpId: String? = null, token: String? = null) {
        // Nothing to fetch, so the picker is told it is finished right away and no request is
        // made.
        if (deptIds.isEmpty()) {
            DataBus.with<Boolean>("SELECT_CONTRACT_FINISH", false).postValue(true) // 操作完成
            return
        }
        // Without a bpId, the logged-in user's bpId is used; with no user info this becomes the
        // string "null".
        val endBpId = if (bpId.isNullOrEmpty()) {
            UserInfoManager.getUserInfo()?.bpId.toString()
        } else {
            bpId.toString()
        }
        viewModelScope.launch {
            // No flowOn is applied here, so the flow runs in the launching coroutine's context
            // unless the repository switches dispatchers itself.
            addressRepository.getStaffByDeptIds(deptIds, endBpId, token).catch {
                StaffByDeptIdsCatch(this@OrganizationViewModel)(this, it)
            }.collect(StaffByDeptIdsCollector(this@OrganizationViewModel))
        }
    }

    /**
     * 自定义通讯录-获取所有(非默认角色)
     *
     */
    fun getGroupRoleList() {
        // Loading is raised before the request; this method itself never lowers it.
        loading.value = true
        viewModelScope.launch {
            addressRepository.getGroupRoleList().catch {
                GroupRoleListCatch(this@OrganizationViewModel)(this, it)
            }.collect(GroupRoleListCollector(this@OrganizationViewModel))
        }
    }

    /**
     * 自定义通讯录-获取角色单个数据(员工角色信息)
     */
    fun getRoleById(roleId: Long) {
        loading.value = true
        viewModelScope.launch {
            addressRepository.getRoleById(roleId).catch {
                RoleByIdCatch(this@OrganizationViewModel)(this, it)
            }.collect(RoleByIdCollector(this@OrganizationViewModel))
        }
    }

    /**
     * 选择主体
     */
    fun selectBp(bpId: String) {
        viewModelScope.launch {
            addressRepository.selectBp(bpId).catch {
                SelectBpErrorHandler(this@OrganizationViewModel)(this, it)
            }.collect(SelectBpCollector(this@OrganizationViewModel, bpId))
        }
    }

    /**
     * 搜索查询汇报主体
     */
    fun getEntityListByNameApp(keyWord: String, context: Context) {
        val network = IsNetwork.isNetwork(context)
        if (network) {
            // A null loading value is not equal to false, so loading is raised only when it was
            // explicitly false.
            if (loading.value == false) {
                loading.value = true
            }
            viewModelScope.launch {
                addressRepository.getEntityListByNameApp(keyWord, selectBpData.value?.first).catch {
                    handleSearchError(this@OrganizationViewModel, it)
                }.collect(SearchStaffCollector(this@OrganizationViewModel))
            }
        } else {
            val localStorage = getLocalStorage()
            // The offline search starts with an empty list and walks the cached department tree.
            getLocalStorageSearchData(keyWord, ArrayList(),localStorage?.deptList)
        }
    }

    /**
     * 去除已经选中过的，或不可编辑的人
     */
    internal fun removalNetStaff(data: MutableList<StaffBean?>) {
        // Drops staff already in the result as people; department entries with the same id are not
        // matched.
        for (bean in SelectDataManager.getInstance().resultSelectData) {
            data.removeIf { it?.user?.userId == bean.id.toLong() && !bean.isDept }
        }
        // Staff whose ids are in noEditIds are removed as well, so they are never added to the
        // result.
        if (SelectDataManager.getInstance().noEditIds?.isNotEmpty() == true) {
            for (userId in SelectDataManager.getInstance().noEditIds) {
                data.removeIf { it?.user?.userId == userId.toLong() }
            }
        }
        for (bean in data) {
            // Staff without a nested user are stored with id 0.
            SelectDataManager.getInstance().resultSelectData.add(
                SelectResultBean(
                    bean?.user?.userId ?: 0,
                    bean?.staffName,
                    bean?.headPortrait,
                    bean?.position
                )
            )
        }
        if (bpIdsMap.size > 0) {
            // bpIdsMap is not changed between the token request and this call, so the HashMap
            // still yields the same first key and this removes the bp just handled.
            bpIdsMap.remove(bpIdsMap.keys.first())
        }
        // Example: {"5":[…], "7":[…]}. The first round removes "5" and requests the token for "7";
        // the second round empties the map and posts finish.
        if (bpIdsMap.size == 0) {// 操作完成
            DataBus.with<Boolean>("SELECT_CONTRACT_FINISH", false).postValue(true)
        } else {
            getLoginToken(bpIdsMap.keys.first())
        }
    }

    /**
     * 判断是否可以选择
     */
    internal fun checkSelect(data: DeptStaffResultBean?, noEditCount: Int) {
        if (data == null) return
        var selectCount = 0
        // Marks each staff row whose userId matches a person entry in the result, and counts every
        // match.
        if (data?.pageList?.list != null && data.pageList?.list?.isNotEmpty() == true) {
            for (bean in data.pageList?.list!!) {
                for (checkBean in SelectDataManager.getInstance().resultSelectData) {
                    if (bean?.user?.userId == checkBean.id.toLong() && !checkBean.isDept) {
                        bean.selected = true
                        selectCount++
                    }
                }
            }
        }
        // Departments are matched only against department entries, so a staff id equal to a
        // department id does not mark it.
        if (data?.deptList != null) {
            for (bean in data.deptList) {
                for (checkBean in SelectDataManager.getInstance().resultSelectData) {
                    if (bean.deptId == checkBean.id.toLong() && checkBean.isDept) {
                        bean.selected = true
                        selectCount++
                    }
                }
            }
        }
        // Example: 2 departments and 3 staff, with 1 department and 2 staff selected and
        // noEditCount 2: 3 + 2 = 5 = 2 + 3, so true. Empty data with noEditCount 0 also gives
        // true.
        getDeptAndStaffData.postValue(Pair((selectCount + noEditCount) == (data.deptList?.size ?: 0) + (data.pageList?.list?.size ?: 0), data))
    }

    /**
     * 添加部分员工
     */
    fun addSelectStaff(data: List<StaffBean>) {
        val resultData = ArrayList<StaffBean?>()
        resultData.addAll(data) // 选中列表数据
        for (userId in SelectDataManager.getInstance().noEditIds) {
            resultData.removeIf { it?.user?.userId == userId.toLong() } // 去除不可编辑的员工
        }
        for (bean in SelectDataManager.getInstance().resultSelectData) {
            // Uses the nested user.userId, or the top-level userId when there is no nested user,
            // so both staff shapes are deduplicated.
            resultData.removeIf { (it?.user?.userId ?: it?.userId) == bean.id.toLong() && !bean.isDept } // 去除选择结果存在的员工
        }
        for (bean in resultData) {
            SelectDataManager.getInstance().resultSelectData.add(
                SelectResultBean(
                    bean?.user?.userId ?: bean?.userId ?: 0,
                    bean?.staffName,
                    bean?.headPortrait,
                    bean?.position
                )
            )
            // The staff total grows by one for each person actually added, after the non-editable
            // and already-selected people are filtered out.
            SelectDataManager.getInstance().selectStaffTotalCount++
        }
        // true tells observers that the selection grew.
        DataBus.with<Boolean>("UPDATE_CONTRACT_SELECT_BUS").postValue(true)
    }

    /**
     * 移除选中员工数据
     */
    fun removeSelectStaff(data: List<StaffBean>) {
        val resultData = ArrayList<StaffBean?>()
        resultData.addAll(data) // 选中列表数据
        for (userId in SelectDataManager.getInstance().noEditIds) {
            resultData.removeIf { it?.user?.userId == userId.toLong() } // 去除不可编辑的员工
        }
        for (bean in resultData) {
            // Only the nested user.userId is compared here, unlike addSelectStaff, which also
            // falls back to the top-level userId.
            if (SelectDataManager.getInstance().resultSelectData.removeIf { it.id.toLong() == bean?.user?.userId && !it.isDept }) { // 如果在数据中存在则移除
                // The count drops only when that person was actually in the result.
                SelectDataManager.getInstance().selectStaffTotalCount--
            }
        }
        // false tells observers that the selection shrank.
        DataBus.with<Boolean>("UPDATE_CONTRACT_SELECT_BUS").postValue(false)
    }

    /**
     * 添加部门数据
     */
    fun addSelectDept(data: List<DeptBean>) {
        val resultData = ArrayList<DeptBean?>()
        resultData.addAll(data) // 选中列表数据
        for (bean in SelectDataManager.getInstance().resultSelectData) {
            // Departments already in the result are skipped, so adding one twice does not double
            // its counts.
            resultData.removeIf { it?.deptId == bean.id.toLong() && bean.isDept } // 去除选择结果存在的部门
        }
        for (bean in resultData) {
            // Each new department adds its staffNum to the staff total and one to the department
            // total; staffNum must be non-null here.
            SelectDataManager.getInstance().selectStaffTotalCount += bean?.staffNum!!
            SelectDataManager.getInstance().selectDeptTotalCount++
            SelectDataManager.getInstance().resultSelectData.add(
                SelectResultBean(
                    bean.deptId,
                    bean.deptName,
                    bean.staffNum
                )
            )
            // Only deptId and bpId are kept, which is all that handlerResult needs to group
            // departments by bp.
            SelectDataManager.getInstance().selectDeptIdData.add(
                DeptBean().apply {
                    deptId = bean.deptId
                    bpId = bean.bpId
                }
            )
        }
        DataBus.with<Boolean>("UPDATE_CONTRACT_SELECT_BUS").postValue(true)
    }

    /**
     * 移除部门数据
     */
    fun removeSelectDept(data: List<DeptBean>) {
        for (bean in data) {
            // removed is true only if a department entry with this id was in the result.
            val removed = SelectDataManager.getInstance().resultSelectData.removeIf { it.id.toLong() == bean?.deptId && it.isDept } // 如果在数据中存在则移除
            // selectDeptIdData is cleaned whether or not a result entry was found.
            SelectDataManager.getInstance().selectDeptIdData.removeIf { it.deptId == bean?.deptId } // 如果在数据中存在则移除
            // The totals change only for departments that were actually in the result, which keeps
            // them matched to addSelectDept's increments.
            if (removed) {
                // A null staffNum leaves the staff total unchanged, but the department total still
                // drops.
                bean?.staffNum?.let { SelectDataManager.getInstance().selectStaffTotalCount -= it }
                SelectDataManager.getInstance().selectDeptTotalCount--
            }
        }
        DataBus.with<Boolean>("UPDATE_CONTRACT_SELECT_BUS").postValue(false)
    }

    /**
     * 移除总人数数据
     */
    fun removeSelectById(id: Long, bpId: Long) {
        // Removes whatever entries RemoveSelectByIdMatcher accepts for this id; the staff and
        // department totals are not changed here.
        SelectDataManager.getInstance().resultSelectData.removeIf(RemoveSelectByIdMatcher(id)) // 如果在数据中存在则移除
        // Both deptId and bpId must match, so the same deptId under another bp is kept.
        SelectDataManager.getInstance().selectDeptIdData.removeIf { it.deptId == id && it.bpId == bpId } // 如果在数据中存在则移除
        DataBus.with<Boolean>("UPDATE_CONTRACT_SELECT_BUS").postValue(false)
    }

    /**
     * 操作在选好事件
     */
    fun handlerResult() {
        // With no selected departments there is no per-bp fetch to do, so the picker finishes at
        // once.
        if (SelectDataManager.getInstance().selectDeptIdData.isEmpty()) {
            DataBus.with<Boolean>("SELECT_CONTRACT_FINISH", false).postValue(true) // 操作完成
            return
        }
        // Example: (bp 5, dept 10), (bp 5, dept 11), (bp 7, dept 20) give {"5":["10","11"],
        // "7":["20"]}.
        for (bean in SelectDataManager.getInstance().selectDeptIdData) {
            var arrayList: ArrayList<String> = ArrayList()
            if (bpIdsMap.containsKey(bean.bpId.toString())) {
                arrayList = bpIdsMap[bean.bpId.toString()]!! // 已经存在获取数据
            }
            arrayList.add(bean.deptId.toString()) // 添加此部门
            bpIdsMap[bean.bpId.toString()] = arrayList // 重新存储bp_id所有 选择部门数据
        }
        // Only this first request passes isGetStaff as true; later rounds started from
        // removalNetStaff use the default false.
        getLoginToken(bpIdsMap.keys.first(),true)
    }

    /**
     * 登录bp 获取token
     */
    fun getLoginToken(bpId: String,isGetStaff: Boolean? = false) {
        // bpId and isGetStaff are handed to the collector so it knows which bp the token belongs
        // to.
        viewModelScope.launch {
            addressRepository.getLoginToken(bpId).flowOn(Dispatchers.IO).catch {
                LoginTokenCatch(this@OrganizationViewModel)(this, it)
            }.collect(LoginTokenCollector(this@OrganizationViewModel,bpId,isGetStaff))
        }
    }

    /**
     * 获取登录用户名能查看到的所有bp列表
     */
    fun getBpListByMobile() {
        viewModelScope.launch {
            addressRepository.getBpListByMobile().flowOn(Dispatchers.IO).catch {
                handleBpListError(this@OrganizationViewModel, it)
            }.collect(BpListCollector(this@OrganizationViewModel))
        }
    }

    /**
     * 处理离线员工数据
     *
     * @param deptId 查询部门id
     * @param childHead 子集合
     */
    private fun getLocalStorageDeptAndStaff(deptId: Long, childHead: List<DeptBean>?) {
        // Depth-first search of the cached tree; if no department matches, nothing is posted.
        if (childHead != null) {
            for (bean in childHead) {
                if (bean.deptId == deptId) {
                    localStorageDeptAndStaffDeal(bean)
                    // This return ends only the current level. A match found by the recursive call
                    // below does not stop this loop, so later siblings are still searched.
                    return
                }
                getLocalStorageDeptAndStaff(deptId,bean.deptList)
            }
        }
    }

    /**
     * 处理离线员工搜索匹配数据
     *
     * @param content 查询字符串内容
     * @param searchStaffList 查询集合
     * @param childHead 子集合
     */
    private fun getLocalStorageSearchData(
        content: String,
        searchStaffList: ArrayList<StaffBean?>,
        childHead: List<DeptBean>?
    ) {
        if (childHead != null) {
            for (bean in childHead) {
                if (bean.staffList != null) {
                    for (staffBean in bean.staffList!!) {
                        // A case-sensitive substring match; an empty keyword matches every named
                        // staff member.
                        if (staffBean?.staffName?.contains(content) == true) {
                            if (searchStaffList.size > 0) {
                                // Staff already collected under the same staffId are skipped.
                                if (searchStaffList.find { staffBean.staffId == it?.staffId } == null) { // 找不到
                                    searchStaffList.add(staffBean)
                                }
                            } else {
                                searchStaffList.add(staffBean)
                            }
                            // The same list is posted again after each match, so observers may see
                            // it grow; with no matches nothing is posted.
                            getSearchData.postValue(searchStaffList)
                        }
                    }
                }
                // Child departments are searched once for each department.
                getLocalStorageSearchData(content, searchStaffList, bean.deptList)
            }
        }
    }

    /**
     * 获取离线缓存
     */
    private fun getLocalStorage() : DeptBean? {
        val userInfo = UserInfoManager.getUserInfo()
        // This cache file is named by userId alone, unlike the "bpId_userId" file read in
        // getDeptById.
        val privatePass = LocalStorageUtils.readFile(saveLocalStorageFile(userInfo?.userId.toString()).absolutePath)
        // Callers null-check the result; an absent cache is treated as having no offline data.
        return GsonUtil.getInstance().fromJson(privatePass, DeptBean::class.java)
    }

    /**
     * 处理离线员工数据
     *
     * @param deptBean 部门及员工 返回相同数据结构
     */
    private fun localStorageDeptAndStaffDeal(deptBean: DeptBean) {
        // Wraps cached data in the same shape as a network result; only the list is set on the
        // page bean.
        val pageListBean = PageListBean()
        pageListBean.list = deptBean.staffList
        // false means no "all selected" state is computed for offline data.
        getDeptAndStaffData.postValue(
            Pair(
                false,
                DeptStaffResultBean(
                    deptBean.deptList,
                    pageListBean
                )
            )
        )
    }

    /**
     * 获取所有部门
     */
    fun getAllDept() {
        // Online-only, with no network check, unlike the dept and staff loaders above.
        viewModelScope.launch {
            addressRepository.getAllDept().flowOn(Dispatchers.IO).catch {
                handleGetAllDeptError(it)
            }.collect(DeptLocalStorageCollector(this@OrganizationViewModel))
        }
    }

    /**
     * 获取保存本地缓存路径
     */
    internal fun saveLocalStorageFile(fileName: String) : File {
        // Resolves to <external files>/address/<fileName>.txt. If the context or directory is
        // null, the parent is null and the path becomes relative.
        return File(OriginalContext.INSTANCE.context?.getExternalFilesDir("address")?.absoluteFile, "${fileName}.txt")
    }
}
