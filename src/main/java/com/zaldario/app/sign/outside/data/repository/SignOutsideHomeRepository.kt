/*
 * Wraps the outside-sign endpoints of ApiSignOutside as cold Flows. Each suspend function gets a
 * service from Net.of, wraps its request object in NetRequest, calls one endpoint, parses the
 * reply into the stated type and emits it once. No request is sent until the returned Flow is
 * collected, and the repository keeps no state between calls. getCacheFile works differently: it
 * runs at once, copies a content Uri into the cache directory and uploads the copy through
 * JvtdUpload, which reports back through the listener. getcheckPersonalInfo also flattens grouped
 * records into one list before emitting.
 */
package com.zaldario.app.sign.outside.data.repository

import android.net.Uri
import com.zaldario.app.sign.outside.base.utils.FileUtils
import com.zaldario.app.sign.outside.data.api.ApiSignOutside
import com.zaldario.app.sign.outside.data.api.request.RequestGetCheckNum
import com.zaldario.app.sign.outside.data.api.request.RequestGetStaffCustomers
import com.zaldario.app.sign.outside.data.api.request.RequestSignOutsideSave
import com.zaldario.app.sign.outside.data.api.request.RequestSignOutsideStatistics
import com.zaldario.app.sign.outside.data.pojo.SignOutsideCustomerPojo
import com.zaldario.app.sign.outside.data.pojo.SignOutsideMineInfoPojo
import com.zaldario.app.sign.outside.data.pojo.SignOutsideSignDetailPojo
import com.zaldario.app.sign.outside.data.pojo.SignOutsideSignDistributedPojo
import com.zaldario.app.sign.outside.data.pojo.SignOutsideSignInfoEntity
import com.zaldario.app.sign.outside.data.pojo.SignOutsideStatisticsPojo
import com.zaldario.common.OriginalContext
import com.zaldario.common.net.Net
import com.zaldario.common.net.NetRequest
import com.zaldario.service.ossfile.UploadListener
import com.zaldario.service.ossfile.upload.JvtdUpload
import java.io.File
import kotlinx.coroutines.flow.flow

class SignOutsideHomeRepository {
    private val TAG = "SignOutsideHomeRepository"

    /**
     * The request runs inside the flow builder, so each collection of the returned Flow sends a
     * new request and emits a single parsed Int.
     */
    suspend fun getCheckNum(dayTime: String?, checkType: Int?) = flow {
        val service = Net.of(ApiSignOutside::class.java)
        val request =
            NetRequest<RequestGetCheckNum>(RequestGetCheckNum(dayTime, checkType))
        service.getCheckNum(request)
            .parse<Int>().let { emit(it) }
    }

    suspend fun getStaffCustomers(req: RequestGetStaffCustomers) = flow {
        val service = Net.of(ApiSignOutside::class.java)
        val request =
            NetRequest<RequestGetStaffCustomers>(req)
        service.getStaffCustomers(request)
            .parse<List<SignOutsideCustomerPojo>>().let { emit(it) }
    }

    suspend fun outCheckSave(req: RequestSignOutsideSave) = flow {
        val service = Net.of(ApiSignOutside::class.java)
        val request =
            NetRequest<RequestSignOutsideSave>(req)
        service.outCheckSave(request)
            .parse<Any>().let { emit(it) }
    }

    fun getCacheFile(uri: Uri, listener: UploadListener) {
        // The MIME type comes from the content resolver, and the non-null assertion throws if
        // OriginalContext has no context yet.
        val mime: String? = OriginalContext.INSTANCE.context!!.contentResolver.getType(uri)
        // The cache file is named with the current time in milliseconds, with the MIME subtype as
        // its extension, e.g. "image/jpeg" gives "1700000000000.jpeg"; with an unknown type the
        // name has no extension.
        val cacheFile = File(
            OriginalContext.INSTANCE.context?.cacheDir,
            System.currentTimeMillis().toString() + (mime?.let { "." + it.substring(it.indexOf("/") + 1) } ?: "")
        )
        // The copy must finish before the upload because the upload reads the cached file. This
        // method does not delete the copy.
        FileUtils.copy(uri, cacheFile)
        JvtdUpload.instance.upload(cacheFile, listener = listener)
    }


    suspend fun getSignOutsideRecord(request:RequestSignOutsideStatistics) = flow {
        val service = Net.of(ApiSignOutside::class.java)
        val netReq = NetRequest<RequestSignOutsideStatistics>(request)
        service.getOutCheckList(netReq).parse<SignOutsideStatisticsPojo>().let {
            emit(it)

        }
    }

    /**
     * Unlike the other calls, this one post-processes the parsed result. A null pojo is emitted
     * unchanged without any processing.
     */
    suspend fun getcheckPersonalInfo(request: RequestSignOutsideStatistics) = flow {
        val service = Net.of(ApiSignOutside::class.java)
        val netReq = NetRequest<RequestSignOutsideStatistics>(request)
        service.getMyOutCheckInfo(netReq).parse<SignOutsideMineInfoPojo>().let { pojo ->

            pojo?.let {
                val localSignInfoList = mutableListOf<SignOutsideSignInfoEntity>()
                // The entries are group names mapped to record lists. For example, {"A": [x, null,
                // y], "B": null} becomes [x, y], with localGroupName "A" on both records. Null
                // lists and null records are skipped. Records keep the map's iteration order.
                val rawValues = it.list?.entries
                if (!rawValues.isNullOrEmpty()) {
                    rawValues.forEach {
                        val key = it.key
                        it.value?.forEach {
                            if (it != null) {
                                it.localGroupName = key
                                localSignInfoList.add(it)
                            }
                        }
                    }
                }

                // Assigned even when there is nothing to flatten, so a missing or empty list gives
                // an empty localList rather than a stale or null one.
                it.localList = localSignInfoList
            }
            emit(pojo)
        }
    }

    /**
     * 获取分布地图
     */
    suspend fun getMyHistoryMap(req: RequestSignOutsideStatistics) = flow {
        val service = Net.of(ApiSignOutside::class.java)
        val netReq = NetRequest<RequestSignOutsideStatistics>(req)
        service.getGeographic(netReq).parse<SignOutsideSignDistributedPojo>().let {

            emit(it)
        }
    }

    /**
     * The parsed detail is emitted as is. The nested let adds no handling.
     */
    suspend fun getSignDetail(request: RequestSignOutsideStatistics) = flow {
        val service = Net.of(ApiSignOutside::class.java)
        val netReq = NetRequest<RequestSignOutsideStatistics>(request)
        service.getOutCheckDetail(netReq).parse<SignOutsideSignDetailPojo>().let {
            it.let {
                emit(it)
            }
        }
    }

}
