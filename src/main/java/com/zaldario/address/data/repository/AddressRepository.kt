/*
 * Wraps each address-book API call in a cold Flow that emits one result. Every flow builds the
 * AddressApi proxy, wraps its parameters in RequestData and makes the call only when it is
 * collected, so each collection makes a new request. Most calls read the current token from
 * SelectDataManager at that moment. getStaffByDeptIds takes its token from the caller, and
 * selectBp, getLoginToken, getBpListByMobile and getAllDept send none.
 */
package com.zaldario.address.data.repository

import com.zaldario.address.data.SelectDataManager
import com.zaldario.address.data.api.AddressApi
import com.zaldario.address.data.entity.DeptBean
import com.zaldario.address.data.entity.SearchStaffBean
import com.zaldario.address.data.entity.StaffBean
import com.zaldario.address.data.entity.parmas.BpIdParams
import com.zaldario.address.data.entity.parmas.DeptStaffByIdsParam
import com.zaldario.address.data.entity.parmas.GetDeptNavigationParamsBean
import com.zaldario.address.data.entity.parmas.GetDeptParamsBean
import com.zaldario.address.data.entity.parmas.GetDeptStaffParamsBean
import com.zaldario.address.data.entity.parmas.GetLoginTokenParams
import com.zaldario.address.data.entity.parmas.GetRoleParams
import com.zaldario.address.data.entity.parmas.RequestData
import com.zaldario.address.data.entity.parmas.SearchStaffParams
import com.zaldario.address.uitils.UserInfoManager
import com.zaldario.common.net.Net
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AddressRepository {

    fun getDeptInfoByStaffId(staffId:String) = flow {
        val api = Net.of(AddressApi::class.java)
        val data = RequestData(GetDeptParamsBean(staffId))
        // The token is read inside the flow block, so a token changed after this method returns
        // but before collection is still used.
        val token =  SelectDataManager.getInstance().token
        emit(api.getDeptInfoByStaffId(data,token))
    }

    fun getDeptById(deptId:Int) = flow {
        val api = Net.of(AddressApi::class.java)
        val data = RequestData(GetDeptNavigationParamsBean(deptId))
        val token =  SelectDataManager.getInstance().token
        emit(api.getDeptById(data,token))
    }

    /**
     * Only an empty bpId triggers the fallback. Passing "" sends the logged-in user's bpId, for
     * example 42 becomes "42", while any non-empty value is sent unchanged.
     */
    fun getStaffListByParams(deptId:Long, bpId:String) = flow {
        var tempBpId = bpId
        if(tempBpId.isEmpty()){
            // A null user info or bpId leaves the id empty.
            tempBpId = UserInfoManager.getUserInfo()?.bpId?.toString() ?: ""
        }
        val api = Net.of(AddressApi::class.java)
        val data = RequestData(GetDeptStaffParamsBean(deptId, tempBpId))
        val token =  SelectDataManager.getInstance().token
        emit(api.getStaffListByParams(data,token))
    }


    /**
     * The token may be null and is passed through unchanged. This lets the caller query with a
     * token other than the one SelectDataManager holds.
     */
    fun getStaffByDeptIds(deptIds:String, bpId:String,token: String?) = flow {
        val api = Net.of(AddressApi::class.java)
        val data = RequestData(DeptStaffByIdsParam(deptIds, bpId))
        emit(api.getDeptStaffByIds(data,token))
    }

    fun getGroupRoleList() = flow {
        val api = Net.of(AddressApi::class.java)
        // A null role id asks for the whole group role list. getRoleById below sends a specific id
        // in the same parameter type.
        val data = RequestData(GetRoleParams(null))
        val token =  SelectDataManager.getInstance().token
        emit(api.getGroupRoleList(data,token))
    }

    fun getRoleById(roleId:Long) = flow {
        val api = Net.of(AddressApi::class.java)
        val data = RequestData(GetRoleParams(roleId))
        val token =  SelectDataManager.getInstance().token
        emit(api.getRoleById(data,token))
    }

    fun selectBp(bpId:String) = flow{
        val api = Net.of(AddressApi::class.java)
        val data = RequestData(BpIdParams(bpId))
        emit(api.selectBp(data))
    }

    /**
     * Only a null bpId falls back to the user's bpId, so an empty string is sent as is. With no
     * user info, bp stays null.
     */
    fun getEntityListByNameApp(keyWord: String,bpId: String? = null): Flow<SearchStaffBean?> = flow{
        val api = Net.of(AddressApi::class.java)
        val bp = bpId ?: UserInfoManager.getUserInfo()?.bpId?.toString()
        val params = SearchStaffParams(keyWord, bp)
        val data = RequestData(params)
        val token = SelectDataManager.getInstance().token
        val bean = api.getEntityListByNameApp(data,token)
        // Results without a user get one built from their own id and portrait
        bean.data?.list?.forEach { item ->
            if(item.user==null){
                val userBean = StaffBean.UserBean()
                userBean.userId = item.userId
                userBean.headPortrait = item.headPortrait
                item.user = userBean
            }
        }
        // Only the data part is emitted, and it may be null. The user fix-up above changes the
        // items in place before they reach the collector.
        emit(bean.data)
    }

    fun getLoginToken(bpId: String) = flow{
        val api = Net.of(AddressApi::class.java)
        val data = RequestData(GetLoginTokenParams(bpId))
        emit(api.getLoginToken(data))
    }

    fun getBpListByMobile() = flow {
        val api = Net.of(AddressApi::class.java)
        val data = RequestData(Any())
        // The cast checks only that the result is an ArrayList, not its element type. Any other
        // result type fails with ClassCastException in the collector.
        emit(api.getBpListByMobile(data).parse() as ArrayList<DataBusLoginUserInfo>)
    }

    fun getAllDept() = flow{
        val api = Net.of(AddressApi::class.java)
        val data = RequestData(Any())
        // A parse result that is not a DeptBean fails with ClassCastException when the flow is
        // collected.
        emit(api.getAllDept(data).parse() as DeptBean)
    }
}
