/*
 * Holds endpoint paths, resolved against the Retrofit base URL, for ApiDailyRecord.
 */
package com.zaldario.app.daily.record.data.api

object ApiDailyRecordConfig {

    const val GET_INFO_OF_THE_WORKBENCH_BY_PC ="visit/v1/workreport/instance/getInfoOfTheWorkbenchByPc"
}
