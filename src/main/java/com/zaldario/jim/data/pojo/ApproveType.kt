/*
 * Int codes for approval state: approval 0, agree 1, refuse 2.
 */
package com.zaldario.jim.data.pojo

object ApproveType {
    const val approval = 0
    const val agree = 1
    const val refuse = 2
}
