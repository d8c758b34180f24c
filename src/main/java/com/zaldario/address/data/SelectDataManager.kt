/*
 * Keeps the state of one contact or department selection in a single shared instance, which both
 * the instance property and getInstance() return. Callers fill the lists, counters and mode flags
 * as picks are made. getResultData turns the picks into RouterResultOrganization entries, then
 * resets the state through clearData, so a second call right after returns an empty list.
 */
package com.zaldario.address.data

import com.zaldario.address.data.entity.DeptBean
import com.zaldario.address.data.entity.SelectResultBean
import com.zaldario.resource.routerResult.RouterResultOrganization

/**
 * 选择联系人的数据管理类
 */
class SelectDataManager {
    var selectDeptTotalCount: Int = 0 //选择的部门总数量
    var selectStaffTotalCount: Int = 0 //选择的联系人总数量
    var maxCount: Int = 0 //选择的联系人最大数量
    /**
     * This also steers getResultData: selected departments make it into the result only when type
     * is 1.
     */
    var type: Int = 0 //选择类型，0选择人员，1选择部门，2两者都可以
    var fromType = 0//调用选择联系人的来源：0联系人模块，1公文等其他模块
    var isSelectOne: Boolean = false//是否单选
    var paramsType = 0//export类型，0只展示本级部门的联系人，1递归展示所有子部门的联系人

    /**选择的最终结果数据**/
    var resultSelectData: MutableList<SelectResultBean> =
        mutableListOf()

    /**选择的部门结果数据**/
    var selectDeptIdData: MutableList<DeptBean> =
        mutableListOf()

    /**不可编辑的部门或联系人 ID的集合**/
    var noEditIds: MutableList<Long> =
        mutableListOf()

    var token: String? = null

    /**
     * Assigns new lists instead of clearing the old ones, so a list reference taken earlier keeps
     * its contents. maxCount, fromType and paramsType are not reset and carry over into the next
     * selection unless set again.
     */
    fun clearData() {
        resultSelectData = arrayListOf()
        selectDeptIdData = arrayListOf()
        selectDeptTotalCount = 0
        selectStaffTotalCount = 0
        noEditIds = arrayListOf()
        type = 0
        isSelectOne = false
        token = null
    }

    /**
     * 获取最终的结果数据
     * */
    fun getResultData(): ArrayList<RouterResultOrganization> {
        val resultList = arrayListOf<RouterResultOrganization>()
        resultSelectData.forEach {
            if (it.isDept) {
                // With type 2 and a selection of one department and two staff, only the two staff
                // entries come back, because the department is skipped.
                if (type == 1) {
                    resultList.add(
                        RouterResultOrganization(
                            it.id,
                            it.name,
                            staffCount = it.staffCount,
                            type = 1
                        )
                    )
                }
            } else {
                resultList.add(
                    RouterResultOrganization(
                        it.id,
                        it.name,
                        it.headPortrait,
                        it.position,
                        type = 0
                    )
                )
            }
        }
        // The reset runs after resultList is filled, and resultList is a separate list, so the
        // returned data survives while the shared state is emptied.
        clearData()
        return resultList
    }

    companion object {
        /**
         * Renames the JVM getter to instance(). Without this, the getter would be compiled as
         * getInstance() and clash with the function of the same JVM signature below.
         */
        @get:JvmName("instance")
        val instance: SelectDataManager
            get() = InstanceHelper.single

        fun getInstance(): SelectDataManager = InstanceHelper.single
    }

    object InstanceHelper {
        /**
         * A Kotlin object is initialized on first access, so this single manager is created the
         * first time instance or getInstance() is used.
         */
        val single: SelectDataManager = SelectDataManager()
    }

}
