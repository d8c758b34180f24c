/*
 * Builds address hierarchies as coroutine flows from the getStreet endpoint and caches the
 * keyword-less result in AddressData.ins.addressList, which both public methods read and write.
 * getAddress returns a single tree for a keyword search. getAddress2 walks the cached tree level
 * by level to rebuild a previously chosen address, matching each level through getSameList. When a
 * matched node has no children, it fetches them and writes them into the cached node. Nothing runs
 * until a flow is collected.
 */
package com.zaldario.approve.data.repository

import android.text.TextUtils
import com.zaldario.approve.bean.BopAddressDataBean
import com.zaldario.approve.bean.request.RequestAddress
import com.zaldario.approve.bean.response.StreeBean
import com.zaldario.approve.data.api.ApproveApiService
import com.zaldario.approve.widget.address.AddressData
import com.zaldario.common.net.Net
import com.zaldario.common.net.NetRequest
import com.zaldario.devkit.utils.CollectionUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AddressRepository {

    /**
     * An empty keyword with a cached tree emits the cache and makes no request; otherwise it
     * fetches. If the parsed response is null, nothing is emitted and the flow completes without a
     * value.
     */
    fun getAddress(bpId: String?, keywords: String): Flow<StreeBean> {
        return flow {
            val call = if (TextUtils.isEmpty(keywords) && AddressData.ins.addressList != null) {
                AddressData.ins.addressList
            } else {
                val call: StreeBean? = Net.of(ApproveApiService::class.java).getStreet(
                    NetHelper.apiPlatformEvnUrl + "form-service/action/getStreet",
                    NetRequest(RequestAddress(bpId, keywords)))
                        .parse()

                // Only the keyword-less full tree is cached, so a filtered search result never
                // replaces it.
                if (TextUtils.isEmpty(keywords)) {
                    AddressData.ins.addressList = call
                }
                call
            }
            call?.also {
                emit(it)
            }
        }
    }

    /**
     * Emits exactly one list holding up to four matched nodes in level order (adCode1, adCode2,
     * adCode3, adCode4). The list is empty when selectAddress is null or the first level finds no
     * match.
     */
    fun getAddress2(bpId: String?, type: Int, selectAddress: BopAddressDataBean?): Flow<ArrayList<StreeBean>> {
        return flow {
            val datas = arrayListOf<StreeBean>()
            // Fills the shared cache with the same empty-keyword request that getAddress uses, so
            // later calls from either method reuse it.
            if (AddressData.ins.addressList == null) {
                AddressData.ins.addressList =
                    Net.of(ApproveApiService::class.java).getStreet(
                        NetHelper.apiPlatformEvnUrl + "form-service/action/getStreet",
                        NetRequest(RequestAddress(bpId, "")))
                        .parse()
            }
            // 获取默认值，进行比较是否有回显的数据
            selectAddress?.let { address ->
                val districts = AddressData.ins.addressList?.districts?.get(0)
                // The first entry of the cached result is treated as the root, and its children
                // are matched against adCode1 or provinceName.
                if (CollectionUtils.notEmpty(districts?.districts)) {
                    val getSameList = getSameList(districts?.districts, address.adCode1, address.provinceName)
                    if (getSameList != null) {
                        datas.add(getSameList)
                        var showArea = false
                        var showCity = false
                        val showStreet: Boolean
                        // type sets the depth. Types 1 and 2 go to all four levels. Type 3 reaches
                        // the fourth level only if the address has a street or adCode4. Type 4
                        // stops after the adCode2 level because showCity stays false. Any other
                        // type returns only the first-level node. Note that showArea gates the
                        // adCode2 level and showCity gates the adCode3 level.
                        when (type) {
                            1 -> {
                                showCity = true
                                showArea = true
                                showStreet = true
                            }
                            2 -> {
                                showCity = true
                                showStreet = true
                                showArea = true
                            }
                            3 -> {
                                showCity = true
                                showArea = true
                                showStreet = if (!TextUtils.isEmpty(address.street)
                                    || !TextUtils.isEmpty(address.adCode4)) {
                                    true
                                } else {
                                    false
                                }
                            }
                            4 -> {
                                showArea = true
                                showStreet = false
                            }
                            else -> showStreet = false
                        }
                        val districtsCity: StreeBean?
                        // 需要查询二级地址，但是一级地址中没有获取到，就值获新进行查询
                        if (showArea && CollectionUtils.isEmpty(getSameList.districts)) {
                            // The parent's adcode is sent as keywords. The children are read from
                            // the first entry of the response, and a missing entry leaves the
                            // node's districts null.
                            val districts1: StreeBean? =
                                Net.of(ApproveApiService::class.java).getStreet(
                                    NetHelper.apiPlatformEvnUrl + "form-service/action/getStreet",
                                    NetRequest(RequestAddress(bpId, getSameList.adcode.toString())))
                                    .parse()
                            getSameList.districts = districts1?.districts?.getOrNull(0)?.districts
                        }
                        // 获取二级地址，如果一级地址没有则默认选择第一个进行展示
                        val districts1 = if (showArea) {
                            getSameList(getSameList.districts, address.adCode2, address.cityName)
                        } else {
                            null
                        }
                        if (districts1 != null) {
                            datas.add(districts1)
                        }
                        // The third level is only attempted when the second level matched, so a
                        // failed second-level match ends the list at one node.
                        if (showCity && districts1 != null) {
                            //需要查询三级地址，但是二级地址中没有获取到，就值获新进行查询
                            if (CollectionUtils.isEmpty(districts1.districts)) {
                                val districtsSubParent: StreeBean? =
                                    Net
                                            .of(ApproveApiService::class.java)
                                            .getStreet(
                                                NetHelper.apiPlatformEvnUrl + "form-service/action/getStreet",
                                                NetRequest(RequestAddress(bpId, districts1.adcode.toString())))
                                            .parse()
                                // If the response has no first entry, the exception from get(0) is
                                // swallowed and districts1 keeps its empty children, so the match
                                // below returns null.
                                try {
                                    districts1.districts = districtsSubParent?.districts?.get(0)?.districts
                                } catch (e: Exception) {
                                }
                            }
                            // 获取三级地址，如果二级地址没有则默认选择第一个进行展示
                            districtsCity = getSameList(districts1.districts, address.adCode3, address.areaName)
                            if (districtsCity != null) {
                                datas.add(districtsCity)
                            }
                        } else {
                            districtsCity = null
                        }
                        val districts2: StreeBean?
                        if (showStreet) {
                            // 需要查询四级地址，但是三级级地址中没有获取到，就值获新进行查询
                            val streee = districtsCity ?: districts1
                            if (CollectionUtils.isEmpty(streee?.districts)) {
                                val districtsCity1: StreeBean? =
                                    Net
                                            .of(ApproveApiService::class.java)
                                            .getStreet(
                                                NetHelper.apiPlatformEvnUrl + "form-service/action/getStreet",
                                                NetRequest(RequestAddress(bpId, streee?.adcode?.toString())))
                                            .parse()
                                streee?.run {
                                    this.districts = districtsCity1?.districts?.getOrNull(0)?.districts
                                }
                            }
                            // 获取四级地址，如果二级地址没有则默认选择第一个进行展示
                            districts2 = getSameList(streee?.districts, address.adCode4, address.street)
                            if (districts2 != null) {
                                datas.add(districts2)
                            }
                        }
                    }
                }
            }
            // The list is emitted even when empty, so collectors always receive one value.
            emit(datas)
        }
    }

    /**
     * Scans the list in order and returns the first node whose adcode string equals code or whose
     * name equals name. Because either condition is enough, an earlier name match wins over a
     * later code match. Returns null for a null or empty list or when nothing matches.
     */
    private fun getSameList(item: ArrayList<StreeBean>?, code: String?, name: String?): StreeBean? {
        if (CollectionUtils.notEmpty(item)) {
            for (b in item!!) {
                if (TextUtils.equals(b.adcode.toString(), code) || TextUtils.equals(b.name, name)) {
                    return b
                }
            }
        }
        return null
    }
}
