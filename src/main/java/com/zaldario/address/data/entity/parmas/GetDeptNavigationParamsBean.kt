/*
 * Holds one private Int deptId, settable only through the constructor.
 */
package com.zaldario.address.data.entity.parmas

class GetDeptNavigationParamsBean (
        private var deptId: Int

)
