/*
 * Role query parameters with a nullable roleId and fixed client and type defaults.
 */
package com.zaldario.address.data.entity.parmas

class GetRoleParams(var roleId: Long?) {
    var clientType: String? = "app"
    var type: String? = "staff"
}
