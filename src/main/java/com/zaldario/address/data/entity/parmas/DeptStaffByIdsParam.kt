/*
 * Carries nullable deptIds and a required bpId, with fixed client and type defaults.
 */
package com.zaldario.address.data.entity.parmas

class DeptStaffByIdsParam (var deptIds: String?, var bpId: String){
    var clientType: String?="app"
    var type: String?="staff"
}
