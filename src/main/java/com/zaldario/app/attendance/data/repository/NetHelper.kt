/*
 * Supplies the platform base URL that the repository functions in this package put in front of
 * each endpoint path.
 */
package com.zaldario.app.attendance.data.repository

import com.zaldario.databus.DataBus
import com.zaldario.resource.buskey.DataBusAppInfo

class NetHelper {
    companion object {
        /**
         * 平台url
         */
        var apiPlatformEvnUrl: String? = null
            get() {
                // Each read queries DataBus under the class's simple name and ignores the stored
                // field; the result is null when no DataBusAppInfo is set.
                return (DataBus
                    .with(DataBusAppInfo::class.simpleName.toString())
                    .value as DataBusAppInfo?)
                    ?.basePlatFormEvn
            }
    }
}
