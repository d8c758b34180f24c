/*
 * The three counts are strings, each defaulting to "0" in the constructor.
 */
package com.zaldario.app.daily.record.data.bean

data class DailyRecordNumBean(var needSubmitNum:String?="0",var supplyNum:String?="0",var unReadNum:String?="0")
