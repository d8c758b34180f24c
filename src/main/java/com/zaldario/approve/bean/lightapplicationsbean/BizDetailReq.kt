/*
 * Request for one form record. It is Parcelable so it can be passed between Android components,
 * and its fields are written and read in one fixed order.
 */
package com.zaldario.approve.bean.lightapplicationsbean

import android.os.Parcel
import android.os.Parcelable

data class BizDetailReq(
    val formDefineId: String?,//	表单定义id
    val bizRecordId: String?,//	表单记录id
    val operType: String?,//	操作类型
    val version: Int?
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them. A mismatch would put values into
     * the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(formDefineId)
        parcel.writeString(bizRecordId)
        parcel.writeString(operType)
        // writeValue keeps a null version apart from zero, which writeInt could not do.
        parcel.writeValue(version)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BizDetailReq> {
        override fun createFromParcel(parcel: Parcel): BizDetailReq {
            return BizDetailReq(parcel)
        }

        override fun newArray(size: Int): Array<BizDetailReq?> {
            return arrayOfNulls(size)
        }
    }
}
