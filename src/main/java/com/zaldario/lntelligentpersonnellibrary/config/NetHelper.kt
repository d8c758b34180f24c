/*
 * Reads the DataBusAppInfo value from DataBus, keyed by its simple class name, and returns
 * basePhpSmart, or null when no value is stored.
 */
package com.zaldario.lntelligentpersonnellibrary.config

import com.zaldario.databus.DataBus
import com.zaldario.resource.buskey.DataBusAppInfo

object NetHelper {

    fun getApiUrl(): String? {
        val dataBusAppInfo: DataBusAppInfo? = DataBus.with(DataBusAppInfo::class.simpleName.toString()).value as DataBusAppInfo?
        return dataBusAppInfo?.basePhpSmart
    }
}
