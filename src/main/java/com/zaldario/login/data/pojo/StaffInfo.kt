/*
 * Holds a staff member's identity, token and business-partner fields, deriving a region number and
 * a display name.
 */
package com.zaldario.login.data.pojo

import android.text.TextUtils

data class StaffInfo(
  var userFullName: String?,
  var nickName: String?,
  var loginToken: String?,
  var mobile: String?,
  var accessToken: String?,
  var encryptKey: String?,
  var userId: String?,
  var refreshToken: String?,
  var authorization: String?,
  var headPortrait: String?,
  var staffId: String?,
  var staffName: String?,
  var staffCode: String?, var bpInfo: BpInfo?, var parentCode: String?, var bpList: List<BpInfo>?, var position: String?, var appUserId: String?
) {

  /**
   * 地市+“,”+区县
   */
  var deptId: Int? = null
    get() = if (!TextUtils.isEmpty(parentCode)) {
        // A value without a comma becomes a one-item list and yields 0, while "12,345" splits to
        // ["12","345"] and yields 345.
        val tempParentCode = if (parentCode != null && parentCode!!.contains(",")) {
                parentCode?.split(",")
            } else {
                listOf(parentCode)
            }
        var regionCode = 0
        if (!tempParentCode.isNullOrEmpty() && tempParentCode.size > 1) {
          // Only the second part is read, and a non-numeric part makes toInt throw
          // NumberFormatException.
          regionCode = tempParentCode[1]!!.toInt()
        }
        regionCode
      } else {
        101
    }

  /**
   * A null or empty nickName falls back to userFullName.
   */
  val userName: String?
    get() = if (TextUtils.isEmpty(nickName)) userFullName else nickName
}
