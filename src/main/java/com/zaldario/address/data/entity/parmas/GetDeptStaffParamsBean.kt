/*
 * Holds private department-staff query fields, where only deptId and bpId come from the caller and
 * the rest are fixed defaults.
 */
package com.zaldario.address.data.entity.parmas

class GetDeptStaffParamsBean(
    private var deptId:Long,
    private var bpId:String ?)
{
    private var pageNum = 1
    private var pageSize = 10000
    private var state = 1 //员工状态
    private var type : String ?="staff"  // 请求类别
    private var clientType : String ?="app"  // 请求终端
}
