package com.zaldario.address.data

/**
 * EventBus的tag常量
 * */
object EventBusTags {

    /**
     * 更新选择的人或者部门
     * DeptBean or StaffBean
     * */
    const val UPDATE_CONTRACT_SELECT_BUS = "UPDATE_CONTRACT_SELECT_BUS"

    /**
     * 移除选择的人或者部门
     * DeptBean or StaffBean
     * */
    const val REMOVE_CONTRACT_SELECT_BUS = "REMOVE_CONTRACT_SELECT_BUS"

    /**
     * 选择选人结束，发送SelectDataManager的全局数据
     * SelectDataManager *
     * */
    const val SELECT_CONTRACT_FINISH = "SELECT_CONTRACT_FINISH"

}
