/*
 * Holds one outside sign record as nullable server fields, including separate check-in and
 * check-out images, addresses, locations and remarks; getGroupName turns it into a list header,
 * and the mutable localGroupName can override that header.
 */
package com.zaldario.app.sign.outside.data.pojo

import com.zaldario.app.sign.outside.data.api.request.SignOutsideFileEntity
import java.text.SimpleDateFormat

data class SignOutsideSignInfoEntity(
    val checkType: String?,
    val checkAddressDetail: String?,
    val img: String?,
    val checkPerson: String?,
    val bpId: String?,
    val updateTime: String?,
    val remark: String?,
    val visitObject: String?,
    val createBy: String?,
    val geographic: String?,
    val checkTime: String?,
    val createTime: String?,
    val updateBy: String?,
    val checkAddress: String?,
    val checkPersonName: String?,
    val company: String?,
    val checkId: String?,
    val imgList: List<SignOutsideFileEntity>?,
    var localGroupName: String?,
    val inRecordId: String?,
    val outRecordId: String?,
    val checkInImgList: List<SignOutsideFileEntity>?,
    val checkOutImgList: List<SignOutsideFileEntity>?,
    val inAddress: String?,
    val outAddress: String?,
    val inGeographic: String?,
    val outGeographic: String?,
    val outStartTime: String?,
    val outEndTime: String?,
    val inRemarks: String?,
    val outRemarks: String?

) {
    //创建分组头部
    fun getGroupName(): String {
        // If checkTime is null, the !! throws; if it doesn't match the parse pattern, parse
        // throws. Both land in the catch and give an empty string.
        var time = try {
            val strTime: String? = checkTime
           SimpleDateFormat("MM-dd").format(SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(strTime!!))
        } catch (e: Exception) {
            ""
        }
        // Any non-null localGroupName, even an empty one, wins; the time header is used only when
        // it is null.
        return localGroupName ?: time
    }

}
