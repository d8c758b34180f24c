/*
 * Request holding four nullable ids, written to and read from an Android Parcel so it can be
 * passed between components.
 */
package com.zaldario.approve.bean.lightapplicationsbean

import android.os.Parcel
import android.os.Parcelable

data class GetFormDealDefineJsonReqBean(
	val staffId:String?,
	val formTemplateId:String?,
	val formDefineId:String?,
	val bpId:String?
) :Parcelable{
	/**
	 * Reads the strings in the same order that writeToParcel writes them; changing only one of the
	 * two orders would swap field values.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(staffId)
		parcel.writeString(formTemplateId)
		parcel.writeString(formDefineId)
		parcel.writeString(bpId)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Named CREATOR so Parcelable lookup finds it; newArray returns an array of null slots.
	 */
	companion object CREATOR : Parcelable.Creator<GetFormDealDefineJsonReqBean> {
		override fun createFromParcel(parcel: Parcel): GetFormDealDefineJsonReqBean {
			return GetFormDealDefineJsonReqBean(parcel)
		}

		override fun newArray(size: Int): Array<GetFormDealDefineJsonReqBean?> {
			return arrayOfNulls(size)
		}
	}

}
