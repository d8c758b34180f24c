package com.zaldario.app.workbench.data.repository

import com.zaldario.databus.DataBus
import com.zaldario.resource.buskey.DataBusAppInfo

/**
 * Holds the platform base URL used to build full request paths.
 */
class NetHelper {
    companion object {
        // The getter always reads the current app info; the stored value is not used when reading.
        var apiPlatformEvnUrl: String? = null
            get() = (DataBus.with(DataBusAppInfo::class.simpleName.toString())
                .value as DataBusAppInfo?)?.basePlatFormEvn

            set(value) {
                // Writes are kept in the field but never returned, since the getter ignores it.
                field = value
            }
    }
}
