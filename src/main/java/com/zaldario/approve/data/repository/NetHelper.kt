package com.zaldario.approve.data.repository

import com.zaldario.databus.DataBus
import com.zaldario.resource.buskey.DataBusAppInfo

class NetHelper {
    companion object {

        private var apiPlatformEvnUrl: String? = null
        fun setApiPlatformEvnUrl(apiPlatformEvnUrl: String?) {
            this.apiPlatformEvnUrl = apiPlatformEvnUrl
        }

        /**
         * Read from the DataBus on each call, so the current environment is always used; null when
         * no DataBusAppInfo is published.
         */
        fun getApiPlatformEvnUrl(): String? {
            return DataBus.with(DataBusAppInfo::class.simpleName.toString()).value<DataBusAppInfo>()?.basePlatFormEvn
        }
    }
}
