/*
 * Holds one private staffId string, settable only through the constructor.
 */
package com.zaldario.address.data.entity.parmas

class GetDeptParamsBean (
        private var staffId: String

)
