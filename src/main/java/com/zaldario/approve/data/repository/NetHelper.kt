package com.zaldario.approve.data.repository

import com.zaldario.databus.DataBus
import com.zaldario.resource.buskey.DataBusAppInfo

class NetHelper {
    companion object {

        /**
         * Read from the DataBus on each call, so the current environment is always used; null when
         * no DataBusAppInfo is published. A value set is kept but not read.
         */
        var apiPlatformEvnUrl: String? = null
            get() = (DataBus.with(DataBusAppInfo::class.simpleName.toString()).value as DataBusAppInfo?)?.basePlatFormEvn
    }
}
